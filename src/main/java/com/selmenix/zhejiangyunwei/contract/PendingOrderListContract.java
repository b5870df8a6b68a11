/*
 * Paged FaultInfoModel order list in which faultOprater takes only an order id and a status, with
 * no cancel remark, and which has no template call; the view still has success and receiveSuccess.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;

public interface PendingOrderListContract {
    interface View extends BaseView {
        void initOrderList(FaultInfoModel model);

        void loadMoreOrders(FaultInfoModel model);

        void fail();

        void success(FaultInfoModel model);

        void receiveSuccess(FaultInfoModel model);
    }

    interface Presenter extends BasePresenter<View> {
        void initData();

        void loadMoreData();

        void faultOprater(String orderId, String status);
    }
}
