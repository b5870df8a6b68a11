/*
 * The presenter loads data or more data for an int type, and the view takes the first
 * VisitTaskModel in initOrderList and later ones in loadMoreOrders, plus success and fail.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;

/**
 * 任务
 */
public interface VisitTaskHistoryContract {
    interface View extends BaseView {
        void initOrderList(VisitTaskModel model);

        void loadMoreOrders(VisitTaskModel moreModel);

        void success(VisitTaskModel model);

        void fail();
    }

    interface Presenter extends BasePresenter<View> {
        void initData(int type);

        void loadMoreData(int type);
    }
}
