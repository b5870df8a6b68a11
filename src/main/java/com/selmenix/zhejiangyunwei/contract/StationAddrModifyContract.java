/*
 * Lets a presenter submit a station address with its longitude, latitude, city and county as
 * strings; the view adds nothing to BaseView.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;

/**
 * 充电站地址
 */

public interface StationAddrModifyContract {
    interface View extends BaseView {}
    interface Presenter extends BasePresenter<View> {

        void submitAddrInfo(String stationId,String lon,String lat,String stationAddr,
                            String city,String county);

    }
}
