/*
 * Paged StationModel list: initData and loadMore take no arguments, and the view has render,
 * load-more and fail callbacks.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.StationModel;

public interface NearStationContract {
    interface View extends BaseView {
        void renderOrderList(StationModel model);

        void loadMoreOrders(StationModel model);

        void fail();
    }

    interface Presenter extends BasePresenter<View> {
        void initData();

        void loadMore();
    }
}
