package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.PowerStationMonitorModel;

import rx.Observable;

/**
 * 电站监控  Contract
 */

public interface PowerStationMonitorContract {
    interface View extends BaseView{
        void initInfoSuccess(PowerStationMonitorModel model);

        void loadMoreInfoSuccess(PowerStationMonitorModel model);
    }

    interface Presenter extends BasePresenter<View>{

        /**
         * Loads the first page for the given station, and loadMore continues from there.
         */
        void initStaionPileMonitorInfo(String stationId);

        void loadMoreStaionPileMonitorInfo(String stationId);

        /**
         * Error messages arrive on this stream rather than through a View callback.
         */
        Observable<String> errors();
    }
}
