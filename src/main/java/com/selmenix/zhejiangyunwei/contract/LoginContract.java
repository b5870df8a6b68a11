/*
 * login() takes no arguments; the view supplies mobile and password through getters and receives
 * an AccountModel through success, and errors() streams failure messages.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.AccountModel;

import rx.Observable;

public interface LoginContract {
    interface View extends BaseView {
        String mobile();

        void success(AccountModel loginEntity);

        String password();

        void reset();

    }

    interface Presenter extends BasePresenter<View> {

        void login();

        Observable<String> errors();
    }
}
