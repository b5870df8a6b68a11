/*
 * Paged FaultInfoModel list: the view has a render call, a load-more call and fail, and neither
 * presenter call takes arguments.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;

public interface FaultHistoryRecordContract {
    interface View extends BaseView {
        void renderOrderList(FaultInfoModel model);

        void loadMoreOrders(FaultInfoModel model);

        void fail();
    }

    interface Presenter extends BasePresenter<View> {
        void initData();

        void loadMore();
    }
}
