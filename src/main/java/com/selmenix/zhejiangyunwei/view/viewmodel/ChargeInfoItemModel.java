/*
 * Epoxy model for a row of two text cells, each built from a label string and a value string. Its
 * holder receives both TextViews through Butter Knife.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.selmenix.zhejiangyunwei.R;

/**
 * A two-column row. bind writes each name followed by its info.
 */
@EpoxyModelClass(layout = R.layout.charge_info_item)
public abstract class ChargeInfoItemModel extends EpoxyModelWithHolder<ChargeInfoItemModel.ChargeViewModel> {

    @EpoxyAttribute
    String leftNameStr;
    @EpoxyAttribute
    String rightNameStr;
    @EpoxyAttribute
    String leftInfoStr;
    @EpoxyAttribute
    String rightInfoStr;

    @Override
    public void bind(ChargeViewModel holder) {
        // Plain concatenation prints a null part as "null": leftNameStr "Fee: " with leftInfoStr
        // null shows "Fee: null".
        holder.leftTv.setText(leftNameStr + leftInfoStr);
        holder.rightTv.setText(rightNameStr + rightInfoStr);
    }

    /**
     * Nothing to release, since bind sets no listeners.
     */
    @Override
    public void unbind(ChargeViewModel holder) {

    }

    public static class ChargeViewModel extends BaseEpoxyHolder {

        @BindView(R.id.leftTv)
        TextView leftTv;
        @BindView(R.id.rightTv)
        TextView rightTv;
    }

}
