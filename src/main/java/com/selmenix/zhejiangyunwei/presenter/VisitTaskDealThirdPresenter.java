/*
 * Sends one scored check item to the server and passes the reply to an attached view. setView must
 * run before uploadScore, which calls view.showLoading at once; the request is kept in a
 * CompositeSubscription that destroy clears before dropping the view. A null model, or one whose
 * ret is not AppConfig.RET_OK, shows an error and finishes the current activity through
 * AppManager, while an OK model goes to view.success.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.app.AppManager;
import com.selmenix.zhejiangyunwei.contract.VisitTaskDealThirdContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class VisitTaskDealThirdPresenter implements VisitTaskDealThirdContract.Presenter {
    /**
     * Collects each upload's subscription; clear in destroy unsubscribes them and leaves the set
     * usable for later uploads.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    public VisitTaskDealThirdPresenter(Environment environment) {
        apiClientType = environment.apiClient();
    }

    private VisitTaskDealThirdContract.View view;

    private ApiClientType apiClientType;

    @Override
    public void uploadScore(String vistTaskId, String checkType, String checkItemId, String equipId, String checkedValue, String checkedText) {
        view.showLoading();
        // the equipId is only sent for check type "01"
        if (!"01".equals(checkType)) {
            equipId = "";
        }
        // The request starts on subscribe. Every callback uses view, so the view must stay
        // attached until one fires, because destroy sets it to null.
        subscriptions.add(apiClientType.visttaskDeal(vistTaskId, checkType, checkItemId, equipId, checkedValue, checkedText)
                .subscribe(new VisttaskDealSubscriber()));
    }

    /**
     * Every terminal path hides the loading indicator; an error is only logged, so in that case
     * the view gets neither showError nor a finished activity.
     */
    @RxLogSubscriber
    private class VisttaskDealSubscriber extends DefaultSubscriber<VisitTaskModel> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onNext(VisitTaskModel model) {
            showInView(model);
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            Logger.e(e.getMessage());
        }
    }

    private void showInView(VisitTaskModel model) {
        // Example: ret equal to RET_OK calls success; any other ret shows the model's msg and
        // closes the activity; a null model shows the fixed failure text instead.
        if (model == null || model.getRet() != AppConfig.RET_OK) {
            view.showError(model == null ? "请求失败" : model.getMsg());
            AppManager.getAppManager().finishActivity();
        } else {
            view.success(model);
        }
    }

    private void showViewLoading() {
        view.showLoading();
    }

    private void hideViewLoading() {
        view.hideLoading();
    }

    @Override
    public void setView(@NonNull VisitTaskDealThirdContract.View view) {
        this.view = view;
    }

    @Override
    public void destroy() {
        subscriptions.clear();
        this.view = null;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
}
