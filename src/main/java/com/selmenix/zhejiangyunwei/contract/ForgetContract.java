/*
 * The view hands its inputs to the presenter as Editable fields plus a SharedPreferences, and it
 * offers startTime, cleanVerification, success and showMsg for screen updates.
 */
package com.selmenix.zhejiangyunwei.contract;

import android.content.SharedPreferences;
import android.text.Editable;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;

public interface ForgetContract {
    interface View extends BaseView {
        Editable mobile();

        Editable verificationCode();

        Editable password();

        Editable confirmPassword();

        void success();

        void startTime();

        SharedPreferences preferences();

        void cleanVerification();

        @Override
        void showMsg(String msg);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Matches the inherited setView with T bound to View, so it adds no new method.
         */
        void setView(ForgetContract.View view);

        void getVerification();

        void reset();
    }
}
