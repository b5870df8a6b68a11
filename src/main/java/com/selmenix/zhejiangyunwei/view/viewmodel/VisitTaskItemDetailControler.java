/*
 * Builds the detail list for a visit task, with no header, as group headers each followed by their
 * sub-item rows. Each row shows its checked text and its checked value is not displayed. Each bean
 * is stamped with its parent group's id but not with a check type. Whether a row can be tapped
 * depends on the task status.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import com.airbnb.epoxy.TypedEpoxyController;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;

import java.util.ArrayList;
import java.util.List;

public class VisitTaskItemDetailControler extends TypedEpoxyController<VisitTaskModel> {

    private final AdapterCallbacks callbacks;

    public VisitTaskItemDetailControler(AdapterCallbacks callbacks) {
        this.callbacks = callbacks;
        setDebugLoggingEnabled(true);
    }

    @Override
    protected void buildModels(VisitTaskModel data) {
        //添加groupItem
        List<List<ChildItemModel_>> listViews = new ArrayList<>();
        // Rows are gathered per group first, and the loop below emits them by matching index i
        // after each group header.
        for (int i = 0; i < data.getData().getList().size(); i++) {
            //初始化一个临时容器, 用于保存ChildItemModel的布局
            List<ChildItemModel_> childs = new ArrayList<>();
            //循环添加上ChildItemModel
            for (int j = 0; j < data.getData().getList().get(i).getSublist().size(); j++) {

                VisitTaskModel.DataBean.ListBean.SublistBean bean = data.getData().getList().get(i).getSublist().get(j);

                // Changes the shared model bean so that itemClick can tell which group the tapped
                // sub-item belongs to.
                bean.setCheckItemIdGroup(data.getData().getList().get(i).getCheckItemId() + "");

                // Task status codes "05", "06" and "07" produce rows with no click listener, so
                // tapping them does nothing. Any other code, such as "04", gets a listener that
                // hands the bean to itemClick.
                if (data.getData().getTaskStatus().equals("05")||data.getData().getTaskStatus().equals("06")||data.getData().getTaskStatus().equals("07")) {
                    childs.add(new ChildItemModel_()
                            .itemName(data.getData().getList().get(i).getSublist().get(j).getCheckItemName())
                            .stationScore(data.getData().getList().get(i).getSublist().get(j).getCheckedText())
                            .id(data.getData().getList().get(i).getCheckItemId(), j));
                } else {
                    childs.add(new ChildItemModel_()
                            .itemName(data.getData().getList().get(i).getSublist().get(j).getCheckItemName())
                            .stationScore(data.getData().getList().get(i).getSublist().get(j).getCheckedText())
                            .clickListener(v -> callbacks.itemClick(bean))
                            .id(data.getData().getList().get(i).getCheckItemId(), j));
                }

            }
            listViews.add(childs);
        }
        for (int i = 0; i < data.getData().getList().size(); i++) {
            add(new GroupItemModel_()
                    .groupNameTv(data.getData().getList().get(i).getCheckItemName())
                    .id(data.getData().getList().get(i).getCheckItemId()));
            add(listViews.get(i));
        }
    }

    public interface AdapterCallbacks {
        void itemClick(VisitTaskModel.DataBean.ListBean.SublistBean modle);
    }
}
