/*
 * Describes a row for the visit_task_deal_group layout that shows one string; bind writes it into
 * the holder's groupNameTv view, and unbind leaves the view unchanged.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.selmenix.zhejiangyunwei.R;

@EpoxyModelClass(layout = R.layout.visit_task_deal_group)
public abstract class ChildButtonModel extends EpoxyModelWithHolder<ChildButtonModel.GroupViewModel> {
    @EpoxyAttribute
    String groupNameTv;

    @Override
    public void bind(GroupViewModel holder) {
        // A null value shows as empty text.
        holder.groupNameTv.setText(groupNameTv);
    }

    @Override
    public void unbind(GroupViewModel holder) {

    }

    static public class GroupViewModel extends BaseEpoxyHolder {
        @BindView(R.id.groupNameTv)
        TextView groupNameTv;
    }
}
