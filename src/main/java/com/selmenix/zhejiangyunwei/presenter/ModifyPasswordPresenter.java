/*
 * Checks the three password fields of the change-password screen and, when they pass, sends the
 * hashed old and new passwords to the API and reports the reply to the view. modifyPsw shows the
 * loading indicator first. Every rejection hides it at once, while an accepted request leaves
 * hiding to ModifyPswSubscriber's onCompleted or onError. Running requests are held in one
 * CompositeSubscription so destroy can cancel them before the view reference is cleared.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.ModifyPasswordContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.AccountModel;
import com.selmenix.zhejiangyunwei.utils.Logger;
import com.selmenix.zhejiangyunwei.utils.MD5Utils;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class ModifyPasswordPresenter implements ModifyPasswordContract.Presenter {
    /**
     * destroy uses clear rather than unsubscribe: clear cancels the held requests but keeps the
     * composite usable for later adds.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private ApiClientType apiClientType;
    private ModifyPasswordContract.View viewModifyPasswordView;

    @Inject
    public ModifyPasswordPresenter(Environment environment) {
        apiClientType = environment.apiClient();
    }

    @Override
    public void setView(@NonNull ModifyPasswordContract.View view) {
        this.viewModifyPasswordView = view;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void initialize() {
    }

    @Override
    public void destroy() {
        subscriptions.clear();
        viewModifyPasswordView=null;
    }

    @Override
    public void modifyPsw() {
        showViewLoading();
        String checkPsw=viewModifyPasswordView.getCheckPsw();
        String newPsw=viewModifyPasswordView.getNewPsw();
        String oldPsw=viewModifyPasswordView.getOldPsw();
        if(TextUtils.isEmpty(checkPsw)||TextUtils.isEmpty(newPsw)||TextUtils.isEmpty(oldPsw)){
            hideViewLoading();
            viewModifyPasswordView.showError(viewModifyPasswordView.context().getString(R.string.modifyPswError));
        }else {
            boolean lengthError=newPsw.length()<6;
            if(lengthError){
                hideViewLoading();
                viewModifyPasswordView.showError(viewModifyPasswordView.context().getString(R.string.modifyPswLengthError));
            }else if(!checkPsw.equals(newPsw)){
                hideViewLoading();
                viewModifyPasswordView.showError(viewModifyPasswordView.context().getString(R.string.pwsDifferent));
            }else{
                if (oldPsw.equals(newPsw)){
                    hideViewLoading();
                    viewModifyPasswordView.showError(viewModifyPasswordView.context().getString(R.string.oldPwdEquipNew));
                }else {
                    // Both passwords are trimmed before hashing with MD5Utils.encodeMD52, so only
                    // the hashes reach modifyPassword. The subscription is kept so destroy can
                    // cancel it.
                    subscriptions.add(apiClientType.modifyPassword(MD5Utils.encodeMD52(oldPsw.trim()),MD5Utils.encodeMD52(newPsw.trim()))
                            .subscribe(new ModifyPswSubscriber()));
                }
            }
        }
    }

    private void showViewLoading() {
        this.viewModifyPasswordView.showLoading();
    }

    private void hideViewLoading() {
        this.viewModifyPasswordView.hideLoading();
    }

    /**
     * Receives the reply. onError hides the indicator and logs the message without calling
     * showError on the view.
     */
    @RxLogSubscriber
    private class ModifyPswSubscriber extends DefaultSubscriber<AccountModel> {
        @Override
        public void onCompleted() {
            ModifyPasswordPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            ModifyPasswordPresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
        }

        @Override
        public void onNext(AccountModel accountModel) {
            showInView(accountModel);
        }
    }

    /**
     * A ret equal to AppConfig.RET_OK counts as success; any other ret shows the server's own
     * message text as the error.
     */
    private void showInView(AccountModel data) {
        if(data.getRet()==AppConfig.RET_OK){
            viewModifyPasswordView.success();
        }else{
            viewModifyPasswordView.showError(data.getMsg());
        }
    }
}
