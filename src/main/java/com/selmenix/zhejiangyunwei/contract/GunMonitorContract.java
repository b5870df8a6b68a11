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
        /**
         * Every parameter is a String, so callers must keep the declared order; the compiler
         * cannot catch swapped arguments.
         */
        void getGunMonitorInfo(String userId, String token, String deviced);
        /**
         * errors() is an rx Observable of message strings for the view to subscribe to.
         */
        Observable<String> errors();
        void initChargeRecordInfo(String phone, String token, String mobile, String psw, String num);
        /**
         * Takes exactly the same parameters as initChargeRecordInfo.
         */
        void loadMoreChargeRecordInfo(String phone, String token, String mobile, String psw, String num);
        void initGunMonitorInfo(String stationId, String deviced, String num, String seq, String fromNum);
    }
}
