package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;

import java.util.List;

public interface FaultDetailContract {
    interface View extends BaseView {
        void success(FaultInfoModel model);
        void submitSuccess(String successTip);
        String getFaultId();
        String dealResult();
        String dealDetailText();
        List<String> getDealImageList();
    }

    interface Presenter extends BasePresenter<View> {
        void initData();
        /**
         * Other inputs come from View getters, but submission takes serialNo, orderStatus, reason
         * and remark as arguments.
         */
        void submitInfo(String serialNo, String orderStatus, String reason, String remark);
    }
}
