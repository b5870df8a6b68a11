/*
 * Ties a presenter that loads station data, loads more, and takes an AMapLocation to a view that
 * renders a StationModel, appends more, or reports failure.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.amap.api.location.AMapLocation;
import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.StationModel;

/**
 * 充电站信息
 */
public interface StationInfoContract {
    interface View extends BaseView {
        void renderOrderList(StationModel station);

        void loadMoreOrders(StationModel station);

        void fail();
    }

    interface Presenter extends BasePresenter<View> {
        void initData();

        void loadMore();

        void place(AMapLocation mapLocation);
    }
}
