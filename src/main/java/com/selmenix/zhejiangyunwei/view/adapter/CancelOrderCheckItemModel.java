/*
 * Declares the Epoxy model for one cancel-order checkbox row. Epoxy's processor turns it into
 * CancelOrderCheckItemModel_, and bind copies the four attributes onto a CancelOrderCheckItemView.
 */
package com.selmenix.zhejiangyunwei.view.adapter;

import android.view.View;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.selmenix.zhejiangyunwei.R;

@EpoxyModelClass(layout = R.layout.model_cancel_order_check)
public abstract class CancelOrderCheckItemModel extends EpoxyModel<CancelOrderCheckItemView> {

    @EpoxyAttribute
    String title;
    /**
     * Boxed, but bind passes it to setCheck(boolean), so it must be non-null by bind time or
     * unboxing throws.
     */
    @EpoxyAttribute
    Boolean check;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener onClickListener;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    @Override
    public void bind(CancelOrderCheckItemView view) {
        super.bind(view);
        view.setOnCheckedChangeListener(onCheckedChangeListener);
        view.setTitle(title);
        view.setCheck(check);
        view.setOnCheckedClickListener(onClickListener);
    }
}
