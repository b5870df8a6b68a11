/*
 * Drives a two-step password reset. getVerification checks the mobile number from the view and
 * asks the server for a code with a signed, timestamped request. reset checks the two password
 * fields and sends an MD5 hash of the new password along with the code and the mobile.
 * verification() sets the random and timestamp fields, and sign() reads them, so both must be
 * assigned before the signature is built. Every request joins one CompositeSubscription, which
 * destroy clears before it releases the view.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.text.TextUtils;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.ForgetContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.Verification;
import com.selmenix.zhejiangyunwei.utils.CryptUtil;
import com.selmenix.zhejiangyunwei.utils.Logger;
import com.selmenix.zhejiangyunwei.utils.MD5Utils;
import com.selmenix.zhejiangyunwei.utils.MathUtils;
import com.selmenix.zhejiangyunwei.utils.StringUtils;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 *
 * 忘记密码Presentr
 *
 */
public class ForgetPresenter implements ForgetContract.Presenter {
    /**
     * Holds every request in flight so destroy can unsubscribe them together; after clear() it
     * still accepts new requests.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private ForgetContract.View viewForgetView;
    private ApiClientType apiClient;
    /**
     * Three characters from MathUtils.getCharAndNumr(3), made new for each code request; sign()
     * takes them one at a time by substring, so it needs at least three.
     */
    private String random;
    /**
     * Current time in milliseconds with random appended, e.g. 1234567890123 and "x7k" give
     * "1234567890123x7k"; it is both sent to the server and signed.
     */
    private String timestamp;

    @Inject
    public ForgetPresenter(Environment environment) {
        this.apiClient = environment.apiClient();
    }

    @Override
    public void setView(ForgetContract.View viewForgetView) {
        this.viewForgetView = viewForgetView;
    }

    @Override
    public void pause() {

    }

    @Override
    public void getVerification() {
        // An empty mobile and one shorter than 11 characters each get their own message and return
        // early; only input of 11 or more characters reaches the request.
        if (TextUtils.isEmpty(viewForgetView.mobile())) {
            viewForgetView.showError(viewForgetView.context().getString(R.string.mobile_verification));
            return;
        } else if (viewForgetView.mobile().toString().length() < 11) {
            viewForgetView.showError(viewForgetView.context().getString(R.string.mobile_verification_sure));
            return;
        }
        verification();
    }

    @Override
    public void reset() {
        setPassword();
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Unsubscribes first so no callback reaches the view after it is nulled; hideLoading runs
        // while the view is still set.
        subscriptions.clear();
        hideViewLoading();
        this.viewForgetView = null;
    }

    private void showViewLoading() {
        this.viewForgetView.showLoading();
    }

    private void hideViewLoading() {
        this.viewForgetView.hideLoading();
    }

    /**
     * Handles the code request: with RET_OK it shows the server message and starts the view's
     * countdown through startTime; with any other ret it shows only the message; on error it logs
     * and hides loading without telling the user.
     */
    @RxLogSubscriber
    private class VerificationSubscriber extends DefaultSubscriber<Verification> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }


        @Override
        public void onNext(Verification verification) {
            if (verification.getRet() == AppConfig.RET_OK) {
                viewForgetView.showError(verification.getMsg());
                viewForgetView.startTime();
            }else {
                viewForgetView.showError(verification.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.e(e.getMessage());
            hideViewLoading();
        }
    }

    /**
     * Moves on to setPassword when the server accepts a code; on error it hides loading, logs, and
     * clears the entered code through cleanVerification.
     */
    @RxLogSubscriber
    private class ForgetVerificationSubscriber extends DefaultSubscriber<Verification> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onNext(Verification verification) {
            if (verification.getRet() == AppConfig.RET_OK) {
                setPassword();
            }else {
                viewForgetView.showError(verification.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            Logger.e(e.getMessage());
            viewForgetView.cleanVerification();
        }
    }

    /**
     * Handles the reset reply: a null body shows a fixed retry message; RET_OK shows the message
     * and then calls success; any other ret shows only the message.
     */
    @RxLogSubscriber
    private class ForgetSubscriber extends DefaultSubscriber<Verification> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onNext(Verification verification) {
            if (verification != null) {
                if (verification.getRet() == AppConfig.RET_OK) {
                    viewForgetView.showMsg(verification.getMsg());
                    viewForgetView.success();
                }else {
                    viewForgetView.showMsg(verification.getMsg());
                }
            }else {
                viewForgetView.showMsg("请求失败，请重试");
            }
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            Logger.e(e.getMessage());
        }
    }

    /**
     * random and timestamp are refreshed before sign() runs because sign reads both fields for
     * this request.
     */
    private void verification() {
        random = MathUtils.getCharAndNumr(3);
        timestamp = System.currentTimeMillis() + random;
        subscriptions.add(apiClient.verification("03", viewForgetView.mobile().toString().trim(), timestamp, sign())
                .subscribe(new VerificationSubscriber()));
        showViewLoading();
    }


    /**
     * Interleaves the three random characters with fixed text, the mobile M and the timestamp T,
     * e.g. random "x7k" gives "xmobile7" + M + "k" + T. That string is MD5-hashed, encrypted with
     * CryptUtil under a fixed key, trimmed and stripped of blanks. If encryption throws, the stack
     * trace is printed and an empty string is returned as the signature.
     */
    private String sign() {
        String front = random.substring(0,1);
        String behind = random.substring(1,2);
        String end = random.substring(2,3);
        String sign = front + "mobile" + behind + viewForgetView.mobile().toString() + end + timestamp;
        sign = MD5Utils.encodeMD52(sign);
        //加密
        try {
            return StringUtils.replaceBlank(CryptUtil.encrypt(sign, "YOUR_SIGN_KEY").trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Rejects the input when either field is empty after trimming, and then when the two differ;
     * only matching non-empty values show loading and submit. Both checks use trimmed text, so
     * leading or trailing spaces never become part of the password.
     */
    private void setPassword() {
        if (TextUtils.isEmpty(viewForgetView.password().toString().trim()) || TextUtils.isEmpty(viewForgetView.confirmPassword().toString().trim())) {
            viewForgetView.showError(viewForgetView.context().getString(R.string.error_password_null));
        }else {
            if (!viewForgetView.password().toString().trim().equals(viewForgetView.confirmPassword().toString().trim())) {
                viewForgetView.showError(viewForgetView.context().getString(R.string.error_password));
                return;
            }
            showViewLoading();
            // Only the MD5 of the trimmed password is sent, never the plain text.
            String pass = MD5Utils.encodeMD52(viewForgetView.password().toString().trim());
            subscriptions.add(apiClient.forgetAcctPass(pass, viewForgetView.verificationCode().toString().trim(), viewForgetView.mobile().toString().trim())
            .subscribe(new ForgetSubscriber()));
        }
    }
}
