/*
 * Declares the Epoxy row model for one price line: two string attributes shown in the left and
 * right TextViews of the charge_price_item layout, read through a holder whose views are bound by
 * id.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.selmenix.zhejiangyunwei.R;

@EpoxyModelClass(layout = R.layout.charge_price_item)
public abstract class ChargePriceItemModel extends EpoxyModelWithHolder<ChargePriceItemModel.ChargeViewModel> {

    @EpoxyAttribute
    String leftNameStr;
    @EpoxyAttribute
    String rightNameStr;


    @Override
    public void bind(final ChargeViewModel chargeViewModel) {
        // A null attribute is passed through as is, and TextView shows empty text for null.
        chargeViewModel.leftTv.setText(leftNameStr);
        chargeViewModel.rightTv.setText(rightNameStr);
    }

    @Override
    public void unbind(ChargeViewModel chargeViewModel) {

    }

    public static class ChargeViewModel extends BaseEpoxyHolder {

        @BindView(R.id.leftTv)
        TextView leftTv;
        @BindView(R.id.rightTv)
        TextView rightTv;
    }

}
