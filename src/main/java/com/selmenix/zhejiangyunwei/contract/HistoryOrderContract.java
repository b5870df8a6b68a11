/*
 * Paged FaultInfoModel list: the view takes an initial list, a further page, a separate success
 * result and fail, and initData and loadMoreData take no arguments.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;

public interface HistoryOrderContract {
    interface View extends BaseView {
        void initOrderList(FaultInfoModel model);

        void loadMoreOrders(FaultInfoModel model);

        void success(FaultInfoModel model);

        void fail();
    }

    interface Presenter extends BasePresenter<View> {
        void initData();

        void loadMoreData();
    }
}
