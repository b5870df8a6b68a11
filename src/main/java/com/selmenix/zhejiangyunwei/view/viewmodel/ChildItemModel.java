/*
 * Defines a station row showing a name and a score in the visit_task_deal_item layout. bind copies
 * both strings into the holder's text views and attaches the click listener to the row container.
 * unbind removes that listener, and the buildable ChildItemModel_ subclass supplies setters and
 * validation.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.selmenix.zhejiangyunwei.R;

@EpoxyModelClass(layout = R.layout.visit_task_deal_item)
public abstract class ChildItemModel extends EpoxyModelWithHolder<ChildItemModel.GroupViewModel> {
    @EpoxyAttribute
    String itemName;
    @EpoxyAttribute
    String stationScore;
    /**
     * DoNotHash keeps the listener's identity out of equals and hashCode. A new listener on every
     * rebuild is therefore not treated as a changed row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;

    @Override
    public void bind(ChildItemModel.GroupViewModel holder) {
        holder.stationScoreTv.setText(stationScore);
        holder.stationNameTv.setText(itemName);
        // A null clickListener is passed straight through and leaves the row without a click
        // handler.
        holder.itemLay.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(ChildItemModel.GroupViewModel holder) {
        // Detaching the listener stops a recycled row view from still calling back into this
        // model.
        holder.itemLay.setOnClickListener(null);
    }

    /**
     * Holder whose views are filled by the matching ViewBinding class from the ids below.
     */
    public static class GroupViewModel extends BaseEpoxyHolder {
        @BindView(R.id.stationNameTv)
        TextView stationNameTv;
        @BindView(R.id.stationScoreTv)
        TextView stationScoreTv;
        @BindView(R.id.itemLay)
        LinearLayout itemLay;
    }
}
