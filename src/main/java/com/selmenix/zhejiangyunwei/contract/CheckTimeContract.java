package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.ChargingInfoModel;

public interface CheckTimeContract {
    interface View extends BaseView {
        void success(ChargingInfoModel model);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * checkTime takes stationId and equipId; initTime takes none. Both report through success.
         */
        void checkTime(String stationId,String equipId);
        void initTime();
    }
}
