/*
 * Connects a price screen to its presenter: both presenter calls take a station id and an
 * equipment id, and the view receives nested CodeModel lists through success.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.CodeModel;

import java.util.List;

public interface ChargingPriceContract {
    interface View extends BaseView {
        void success(List<List<CodeModel>> model);
    }

    interface Presenter extends BasePresenter<View> {
        void initData(String stationId, String equipId);
        /**
         * Takes the same stationId and equipId pair as initData.
         */
        void stationSycprice(String stationId, String equipId);

    }
}
