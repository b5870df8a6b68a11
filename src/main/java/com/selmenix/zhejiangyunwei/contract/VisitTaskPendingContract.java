/*
 * Same shape as the history contract: initData and loadMoreData take an int type, and results
 * reach the view through initOrderList, loadMoreOrders, success or fail.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;

/**
 * 待处理任务
 */
public interface VisitTaskPendingContract {
    interface View extends BaseView {
        void initOrderList(VisitTaskModel model);

        void loadMoreOrders(VisitTaskModel model);

        void success(VisitTaskModel model);

        void fail();
    }


    interface Presenter extends BasePresenter<View> {
        void initData(int type);

        void loadMoreData(int type);
    }
}
