/*
 * Pairs a view and a presenter for a station's charging statistics. getChargingOperationInfo takes
 * a date, a statistic type and a station id; results come back through getChargingOperationSuccess
 * and stationInfo, and errors() streams failure messages.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.ChargingOperationModel;
import com.selmenix.zhejiangyunwei.model.StationPileMonitorModel;

import rx.Observable;

public interface ChargingOperationContract {
    interface View extends BaseView {
        void getChargingOperationSuccess(ChargingOperationModel model);
        void stationInfo(StationPileMonitorModel model);
    }

    interface Presenter extends BasePresenter<View> {
        void getChargingOperationInfo(String dateTime, String statType, String stationId);
        Observable<String> errors();
        void getStationDetail();
    }
}
