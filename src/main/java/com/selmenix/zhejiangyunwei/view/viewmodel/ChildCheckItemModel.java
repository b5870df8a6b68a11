/*
 * Describes a row for the item_problem_list layout with an image resource, a name and a click
 * listener; bind pushes all three into the holder's views and unbind removes the click listener
 * from itemLay.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.selmenix.zhejiangyunwei.R;

@EpoxyModelClass(layout = R.layout.item_problem_list)
public abstract class ChildCheckItemModel extends EpoxyModelWithHolder<ChildCheckItemModel.GroupViewModel> {
    @DrawableRes
    @EpoxyAttribute
    int image;
    @EpoxyAttribute
    String itemName;
    /**
     * DoNotHash keeps the listener out of the hash, so a new listener instance by itself does not
     * mark the row as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;

    @Override
    public void bind(GroupViewModel holder) {
        holder.selectCb.setImageResource(image);
        holder.itemNameTv.setText(itemName);
        holder.itemLay.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(GroupViewModel holder) {
        // Removing the listener on unbind stops a recycled view from running the previous row's
        // handler.
        holder.itemLay.setOnClickListener(null);
    }

    static public class GroupViewModel extends BaseEpoxyHolder {
        @BindView(R.id.selectCb)
        ImageView selectCb;
        @BindView(R.id.problemNameTv)
        TextView itemNameTv;
        @BindView(R.id.itemLay)
        LinearLayout itemLay;
    }
}
