package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.StationPileMonitorModel;

import rx.Observable;

/**
 * 电站桩监控 Contract
 */

public interface StationPileMonitorContract {

    interface View extends BaseView{
        void initInfoSuccess(StationPileMonitorModel model);

        void loadMoreInfoSuccess(StationPileMonitorModel model);
    }

    /**
     * Unlike the power station monitor, these loads take no station id, and errors come through the
     * errors stream.
     */
    interface Presenter extends BasePresenter<View>{

        void initStaionPileMonitorInfo();

        void loadMoreStaionPileMonitorInfo();

        Observable<String> errors();
    }

}
