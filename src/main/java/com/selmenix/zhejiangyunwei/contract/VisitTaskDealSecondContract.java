package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.internal.di.PerActivity;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;

@PerActivity
public interface VisitTaskDealSecondContract {
    interface View extends BaseView {
        void success(VisitTaskModel model);

        void fail();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes the task id together with the check item group and check item ids. The outcome
         * comes back through success or fail.
         */
        void initData(String vistTaskId, String checkItemIdGroup, String checkItemId);
    }
}
