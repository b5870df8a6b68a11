/*
 * Epoxy model for one price group row: Epoxy fills the three attribute fields, bind copies them
 * onto the holder's views, and unbind drops the button listener.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.selmenix.zhejiangyunwei.R;

/**
 * Price group header (charge_info_group): the group name and a button shown when flag is set.
 */
@EpoxyModelClass(layout = R.layout.charge_info_group)
public abstract class ChargePriceModel extends EpoxyModelWithHolder<ChargePriceModel.ChargeGroupViewModel> {

    @EpoxyAttribute
    String leftStr;
    @EpoxyAttribute
    boolean flag;
    /**
     * DoNotHash leaves the listener out of the model's equals and hashCode, so a new listener
     * object alone does not make Epoxy treat the row as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;

    @Override
    public void bind(ChargeGroupViewModel holder) {
        holder.groupNameTv.setText(leftStr);
        // INVISIBLE rather than GONE keeps the button's space in the row when flag is false.
        holder.stopBtn.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
        holder.stopBtn.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(ChargeGroupViewModel holder) {
        // Clears the listener so a recycled holder does not keep calling, or holding on to, the
        // previous model's listener.
        holder.stopBtn.setOnClickListener(null);
    }

    public static class ChargeGroupViewModel extends BaseEpoxyHolder {

        @BindView(R.id.groupNameTv)
        TextView groupNameTv;
        @BindView(R.id.stopBtn)
        Button stopBtn;
    }

}
