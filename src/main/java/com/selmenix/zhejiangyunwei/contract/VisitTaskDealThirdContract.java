package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.internal.di.PerActivity;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;

@PerActivity
public interface VisitTaskDealThirdContract {
    interface View extends BaseView {
        void success(VisitTaskModel model);

        void fail();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * All arguments are positional strings, so callers must keep the order vistTaskId, checkType,
         * checkItemId, equipId, checkedValue, checkedText.
         */
        void uploadScore(String vistTaskId, String checkType, String checkItemId, String equipId, String checkedValue, String checkedText);
    }
}
