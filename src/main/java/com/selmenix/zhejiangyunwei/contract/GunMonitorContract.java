/*
 * Every presenter request names a station, a pile and a gun, and the three record calls also take
 * a start and an end time. Results reach the view as a GunMonitorModel, or as initial and
 * load-more ChargeRecordModel results through separate callbacks. errors() streams failure
 * messages.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.ChargeRecordModel;
import com.selmenix.zhejiangyunwei.model.GunMonitorModel;

import rx.Observable;

public interface GunMonitorContract {
    interface View extends BaseView {

        void initGunInfoSuccess(GunMonitorModel model);

        void initInfoSuccess(ChargeRecordModel model);

        void loadMoreInfoSuccess(ChargeRecordModel model);
    }

    interface Presenter extends BasePresenter<View> {
        void getGunMonitorInfo(String stationId, String pileId, String gunId);
        Observable<String> errors();
        void initChargeRecordInfo(String stationId, String pileId, String gunId, String startTime, String endTime);
        void loadMoreChargeRecordInfo(String stationId, String pileId, String gunId, String startTime, String endTime);
        void initGunMonitorInfo(String stationId, String pileId, String gunId, String startTime, String endTime);
    }
}
