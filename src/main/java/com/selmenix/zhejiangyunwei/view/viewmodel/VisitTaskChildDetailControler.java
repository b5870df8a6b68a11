/*
 * Builds the list for one sub-item of a visit task: one checkbox row per check-item note, then a
 * fixed "检查说明" group header and a row that shows the check description. Each row's icon comes from
 * that note's selectFlag. Tapping a row hands that note to AdapterCallbacks.itemClick.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import com.airbnb.epoxy.TypedEpoxyController;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;

public class VisitTaskChildDetailControler extends TypedEpoxyController<VisitTaskModel.DataBean.ListBean.SublistBean> {
    private final AdapterCallbacks callbacks;

    public VisitTaskChildDetailControler(AdapterCallbacks callbacks) {
        this.callbacks = callbacks;
        setDebugLoggingEnabled(true);
    }

    @Override
    protected void buildModels(VisitTaskModel.DataBean.ListBean.SublistBean data) {
        //循环添加上ChildCheckItemModel
        for (int j = 0; j < data.getCheckItemNoteList().size(); j++) {
            // Copied into a per-pass local because the click lambda can only capture an
            // effectively final variable, and j changes with every pass.
            int index = j;
            // A selected note gets the pressed checkbox image and any other note gets the normal
            // one. For example, flags true, false give pressed, normal.
            if (data.getCheckItemNoteList().get(j).isSelectFlag()) {
                add(new ChildCheckItemModel_()
                        .itemName(data.getCheckItemNoteList().get(j).getCodeName())
                        .image(R.mipmap.checkbox_pressed)
                        .clickListener(v -> callbacks.itemClick(data.getCheckItemNoteList().get(index)))
                        .id(j));
            } else {
                add(new ChildCheckItemModel_()
                        .itemName(data.getCheckItemNoteList().get(j).getCodeName())
                        .image(R.mipmap.checkbox_normal)
                        .clickListener(v -> callbacks.itemClick(data.getCheckItemNoteList().get(index)))
                        .id(j));
            }
        }
        new GroupItemModel_()
                .id("groupItemInfo")
                .groupNameTv("检查说明")
                .addTo(this);
        // This row takes its id from the sub-item's check item id rather than from a position.
        add(new ChildButtonModel_()
                .groupNameTv(data.getCheckDesc())
                .id(data.getCheckItemId()));

    }

    public interface AdapterCallbacks {
        void itemClick(VisitTaskModel.DataBean.ListBean.SublistBean.CheckItemBean modle);
    }
}
