/*
 * Renders a visit task as a header followed by its check groups, with each group header placed
 * above that group's sub-item rows. The header text and background colour come from the task data.
 * The cycle days are turned into text and a colour resource through VisitTaskStatus. Each sub-item
 * bean is stamped with its parent group's id and check type before its row is built. Tapping a row
 * hands that stamped bean to AdapterCallbacks.itemClick.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.content.Context;

import com.airbnb.epoxy.TypedEpoxyController;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;
import com.selmenix.zhejiangyunwei.utils.VisitTaskStatus;

import java.util.ArrayList;
import java.util.List;

public class VisitTaskControler extends TypedEpoxyController<VisitTaskModel> {

    /**
     * Used only to resolve the header's background colour resource.
     */
    Context context;

    private final AdapterCallbacks callbacks;

    public VisitTaskControler(Context context, AdapterCallbacks callbacks) {
        this.callbacks = callbacks;
        this.context = context;
        setDebugLoggingEnabled(true);
    }

    @Override
    protected void buildModels(VisitTaskModel data) {
        //添加header
        new HeaderModel_()
                .id("header")
                .recycleTime(VisitTaskStatus.getRecycleTime(data.getData().getCycleDays()))
                .stationName(data.getData().getStationName())
                .status(VisitTaskStatus.getTaskStatus(data.getData().getTaskStatus()))
                .creatTime(data.getData().getPlanVistDate())
                .mode(data.getData().getVistTaskName())
                .score(data.getData().getScore())
                .dealTime(data.getData().getTaskDate())
                .bgColor(context.getResources().getColor(VisitTaskStatus.getRecycleTimeColor(data.getData().getCycleDays())))
                .addTo(this);

        //添加groupItem
        List<List<ChildItemModel_>> listViews = new ArrayList<>();
        // The child rows for every group are built here first. The second loop then emits them by
        // the same index i, so group i's rows always follow group i's header.
        for (int i = 0; i < data.getData().getList().size(); i++) {
            //初始化一个临时容器, 用于保存ChildItemModel的布局
            List<ChildItemModel_> childs = new ArrayList<>();
            //循环添加上ChildItemModel
            for (int j = 0; j < data.getData().getList().get(i).getSublist().size(); j++) {

                VisitTaskModel.DataBean.ListBean.SublistBean bean = data.getData().getList().get(i).getSublist().get(j);

                // These set calls change the shared model beans. The clicked bean therefore
                // reaches itemClick carrying its parent group's id and check type, because the
                // sub-item has no link back to its group.
                bean.setCheckItemIdGroup(data.getData().getList().get(i).getCheckItemId() + "");
                bean.setCheckType(data.getData().getList().get(i).getCheckType() + "");

                // The score label appends "分" to the checked value, so a value of 5 shows as "5分".
                childs.add(new ChildItemModel_()
                        .itemName(data.getData().getList().get(i).getSublist().get(j).getCheckItemName())
                        .stationScore(data.getData().getList().get(i).getSublist().get(j).getCheckedValue()+"分")
                        .clickListener(v -> callbacks.itemClick(bean))
                        .id(data.getData().getList().get(i).getCheckItemId(), j));
            }
            listViews.add(childs);
        }
        for (int i = 0; i < data.getData().getList().size(); i++) {
            add(new GroupItemModel_()
                    .groupNameTv(data.getData().getList().get(i).getCheckItemName())
                    .id(data.getData().getList().get(i).getCheckItemId()));
            // Adds each child row model of group i, in list order, right after that group's
            // header.
            add(listViews.get(i));
        }
    }

    public interface AdapterCallbacks {
        void itemClick(VisitTaskModel.DataBean.ListBean.SublistBean modle);
    }
}
