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
         * Other inputs come from View getters, but submission takes operateFlag, faultId,
         * hdlStatus and hdlDesc as arguments.
         */
        void submitInfo(String operateFlag, String faultId, String hdlStatus, String hdlDesc);
    }
}
