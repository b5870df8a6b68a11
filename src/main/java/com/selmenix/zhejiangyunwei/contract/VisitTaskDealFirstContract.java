/*
 * Pairs a view that supplies an int vistTaskId and takes success or fail with a presenter whose
 * load and submit calls take no arguments; marked @PerActivity.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.internal.di.PerActivity;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;

/**
 * 任务
 */
@PerActivity
public interface VisitTaskDealFirstContract {
    interface View extends BaseView {
        void success(VisitTaskModel model);

        void fail();

        int vistTaskId();
    }

    interface Presenter extends BasePresenter<View> {
        void initData();

        void submitData();
    }
}
