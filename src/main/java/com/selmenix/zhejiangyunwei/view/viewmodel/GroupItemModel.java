/*
 * Defines a group header row showing one line of text from the visit_task_deal_group layout. bind
 * writes the stored string into the holder's text view.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.selmenix.zhejiangyunwei.R;

@EpoxyModelClass(layout = R.layout.visit_task_deal_group)
public abstract class GroupItemModel extends EpoxyModelWithHolder<GroupItemModel.GroupViewModel> {
    /**
     * Holds the header text as a String, not a view, and its value takes part in equality.
     */
    @EpoxyAttribute
    String groupNameTv;

    @Override
    public void bind(GroupViewModel holder) {
        holder.groupNameTv.setText(groupNameTv);
    }

    /**
     * Nothing is cleared on unbind, so the text stays until the next bind overwrites it.
     */
    @Override
    public void unbind(GroupViewModel holder) {

    }

    public static class GroupViewModel extends BaseEpoxyHolder {
        @BindView(R.id.groupNameTv)
        TextView groupNameTv;
    }
}
