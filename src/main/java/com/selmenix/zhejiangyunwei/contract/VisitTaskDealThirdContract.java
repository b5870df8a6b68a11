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
         * All arguments are positional strings, so callers must keep the order id, s1, s2, s3, s5,
         * s6.
         */
        void uploadScore(String id, String s1, String s2, String s3, String s5, String s6);
    }
}
