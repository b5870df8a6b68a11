/*
 * The view exposes the old, new and confirmation passwords through getters, the presenter's
 * modifyPsw and initialize take no arguments, and success signals completion.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;

public interface ModifyPasswordContract {
    interface View extends BaseView {//修改密码View接口

        void success();

        String getOldPsw();

        String getNewPsw();

        String getCheckPsw();
    }

    interface Presenter extends BasePresenter<View> {//修改密码Presenter接口

        void modifyPsw();

        void initialize();
    }
}
