/*
 * Pairs a view that exposes a station id and accepts a StationModel with a presenter whose
 * stationDetail call takes no arguments.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.StationModel;

/**
 * 充电站 - 充电站信息（图片，等级）
 */

public interface StationInfoImageContract {
    interface View extends BaseView{

        String stationId();

        void stationInfo(StationModel model);
    }

    interface Presenter extends BasePresenter<View>{

        void stationDetail();
    }

}
