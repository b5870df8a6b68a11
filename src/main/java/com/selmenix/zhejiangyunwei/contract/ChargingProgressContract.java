/*
 * View and presenter for a charging-progress screen. The presenter has a single call, initData.
 * The view receives a ChargingInfoModel through success or failCharge, or nested CodeModel lists
 * through chargeInfo.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.ChargingInfoModel;
import com.selmenix.zhejiangyunwei.model.CodeModel;

import java.util.List;

public interface ChargingProgressContract {
    interface View extends BaseView {
        void success(ChargingInfoModel model);

        void failCharge(ChargingInfoModel model);

        void chargeInfo(List<List<CodeModel>> model);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * One call takes gunId, control, controlCondition and controlConditionVal together, all as strings.
         */
        void initData(String gunId, String control, String controlCondition, String controlConditionVal);

    }
}
