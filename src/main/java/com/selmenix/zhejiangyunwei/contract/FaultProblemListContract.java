/*
 * Minimal contract: the presenter's initData takes no arguments, and the view's success receives a
 * ProblemCodeModel.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.ProblemCodeModel;

public interface FaultProblemListContract {
    interface View extends BaseView {
        void success(ProblemCodeModel model);
    }

    interface Presenter extends BasePresenter<View> {
        void initData();
    }
}
