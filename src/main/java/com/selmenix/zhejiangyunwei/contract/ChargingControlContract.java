package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.ChargingInfoModel;
import com.selmenix.zhejiangyunwei.model.StationModel;

public interface ChargingControlContract {
    interface View extends BaseView {
        void initOrderList(StationModel model);

        void loadMoreOrders(StationModel model);

        void startChargeSuccess(ChargingInfoModel model);

        void stopChargeSuccess(ChargingInfoModel model);

        void fail();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * initData and loadMoreData take the same stationId and equipId pair, paired with
         * initOrderList and loadMoreOrders.
         */
        void initData(String stationId, String equipId);

        void loadMoreData(String stationId, String equipId);

        void startChargeControl(String gunId, String control, String controlCondition, String controlConditionVal);

        /**
         * Stopping takes the same arguments as starting; both report back with a
         * ChargingInfoModel.
         */
        void stopChargeControl(String gunId, String control, String controlCondition, String controlConditionVal);
    }
}
