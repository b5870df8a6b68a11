/*
 * Checks the account and password from the view, sends a login request with the password
 * MD5-hashed, and on success stores the user and tokens in CurrentUserType before telling the
 * view. API error envelopes go into the error subject, and errors() exposes them as message
 * strings. LoginSubscriber handles the reply body. destroy clears the request's
 * CompositeSubscription before releasing the view.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.LoginContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.entity.User;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.CurrentUserType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.libs.rx.transformers.Transformers;
import com.selmenix.zhejiangyunwei.model.AccountModel;
import com.selmenix.zhejiangyunwei.services.apiresponses.ErrorEnvelope;
import com.selmenix.zhejiangyunwei.utils.Logger;
import com.selmenix.zhejiangyunwei.utils.MD5Utils;

import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import rx.subjects.PublishSubject;

/**
 * 登陆Presentr
 */
public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View viewLoginView;
    private final CurrentUserType currentUser;
    private final ApiClientType client;
    /**
     * Filled by Transformers.pipeApiErrorsTo on the login request; as a PublishSubject it gives
     * subscribers only the errors raised after they subscribe.
     */
    private final PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Public field that refers back to this presenter, exposing errors() through it.
     */
    public final LoginContract.Presenter errors = this;

    @Inject
    public LoginPresenter(Environment environment) {
        this.client = environment.apiClient();
        this.currentUser = environment.currentUser();
    }

    @Override
    public void login() {
        Pattern.compile("^1(3|4|5|7|8)\\d{9}$");

        // An empty account or an empty password stops here with a fixed message, and no request is
        // made.
        if (TextUtils.isEmpty(viewLoginView.mobile())){
            viewLoginView.showError("请输入账号");
            hideViewLoading();
            return;
        }

        if (TextUtils.isEmpty(viewLoginView.password())) {
            viewLoginView.showError("请输入密码");
            hideViewLoading();
            return;
        }
        // Loading is shown only once both fields are filled.
        showViewLoading();

        // Only the MD5 hash of the password is passed to the client.
        String encryptedPassword = MD5Utils.encodeMD52(viewLoginView.password());

        // Every argument except the account and the hashed password is a fixed literal; the
        // account is sent as entered, without trimming.
        subscriptions.add(this.client.login("01", "127.0.0.1", viewLoginView.mobile(), encryptedPassword, "03")
                .compose(Transformers.pipeApiErrorsTo(error))
                .subscribe(new LoginSubscriber()));
    }

    @Override
    public Observable<String> errors() {
        return this.error.map(ErrorEnvelope::errorMessage);
    }

    @RxLogSubscriber
    private class LoginSubscriber extends DefaultSubscriber<AccountModel> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onNext(AccountModel accountModel) {
            showInView(accountModel);
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            Logger.e(e.getMessage());
        }
    }

    /**
     * On RET_OK the message is shown and the session is stored, with a user built from getCustName
     * plus the token and refresh token, before success is called, so the view reacts to an already
     * logged-in user. Any other ret shows only the message.
     */
    private void showInView(AccountModel model) {
        if(model.getRet() == AppConfig.RET_OK) {
            viewLoginView.showMsg(model.getMsg());
            currentUser.login(User.create(model.getCustName()), model.getToken(), model.getRefreshToken());
            this.viewLoginView.success(model);
        }else {
            this.viewLoginView.showError(model.getMsg());
        }
    }

    private void showViewLoading() {
        this.viewLoginView.showLoading();
    }

    private void hideViewLoading() {
        this.viewLoginView.hideLoading();
    }

    @Override
    public void setView(@NonNull LoginContract.View viewLoginView) {
        this.viewLoginView = viewLoginView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribes before the view is nulled; hideLoading runs while the view is still set.
        subscriptions.clear();
        hideViewLoading();
        this.viewLoginView = null;
    }
}
