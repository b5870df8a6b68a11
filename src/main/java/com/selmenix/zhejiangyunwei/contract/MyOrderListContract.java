/*
 * Paged FaultInfoModel order list with actions: faultOprater takes an order id, a status and a
 * cancel remark, cancelTemplate takes nothing, and the view also has receiveSuccess and
 * cancelOrderTemplateSuccess, which gets a list of strings.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;

import java.util.List;

public interface MyOrderListContract {
    interface View extends BaseView {
        void initOrderList(FaultInfoModel model);

        void loadMoreOrders(FaultInfoModel model);

        void fail();

        void success(FaultInfoModel model);

        void receiveSuccess(FaultInfoModel model);

        void cancelOrderTemplateSuccess(List<String> deleteList);
    }

    interface Presenter extends BasePresenter<View> {
        void initData();

        void loadMoreData();

        void faultOprater(String orderId, String status, String cancelRemark);

        void cancelTemplate();
    }
}
