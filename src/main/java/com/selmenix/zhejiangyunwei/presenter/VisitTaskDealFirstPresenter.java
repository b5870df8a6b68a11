/*
 * Shows one visit task's detail and submits it together with the stored position. initData and
 * submitData both show a loading indicator and read the task id from the view, so setView must
 * come first. Each request has its own subscriber, which hides the indicator when the request ends
 * and forwards the VisitTaskModel to showInView or submitInfoView. A successful submit closes the
 * current activity through AppManager.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.app.AppManager;
import com.selmenix.zhejiangyunwei.contract.VisitTaskDealFirstContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class VisitTaskDealFirstPresenter implements VisitTaskDealFirstContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private VisitTaskDealFirstContract.View view;
    private ApiClientType apiClientType;

    @Inject
    public VisitTaskDealFirstPresenter(Environment environment) {
        this.apiClientType = environment.apiClient();
    }

    @Override
    public void initData() {
        showViewLoading();
        // The task id is read from the view when initData runs, so the view must already hold it.
        subscriptions.add(apiClientType.visttaskDetail(view.vistTaskId()).subscribe(new OperOrderSubscriber()));
    }

    @RxLogSubscriber
    private class OperOrderSubscriber extends DefaultSubscriber<VisitTaskModel> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onNext(VisitTaskModel response) {
            showInView(response);
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            Logger.e(e.getMessage());
        }
    }

    private void showInView(VisitTaskModel response){
        // An OK ret passes the model to success; any other ret shows the server message and then
        // calls fail.
        if (response != null && response.getRet() == AppConfig.RET_OK) {
            view.success(response);
        } else {
            view.showError(response.getMsg());
            view.fail();
        }
    }

    @Override
    public void submitData() {
        showViewLoading();
        // Sends the task id as a string, with the longitude and latitude last stored in
        // AppContext. Each falls back to "" when nothing is stored; no fresh location is taken
        // here.
        subscriptions.add(apiClientType.visttaskSubmit( view.vistTaskId() + "",
                AppContext.get(AppConfig.LOT, ""),
                AppContext.get(AppConfig.LAT, ""))
                .subscribe(new SubmitInfoSubscriber()));
    }

    @RxLogSubscriber
    private class SubmitInfoSubscriber extends DefaultSubscriber<VisitTaskModel> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onNext(VisitTaskModel response) {
            submitInfoView(response);
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            Logger.e(e.getMessage());
        }
    }

    private void submitInfoView(VisitTaskModel response){
        // On an OK ret the server message is still shown before finishActivity closes the current
        // activity. Any other ret shows the message and calls fail.
        if (response != null && response.getRet() == AppConfig.RET_OK){
            view.showError(response.getMsg());
            AppManager.getAppManager().finishActivity();
        }else {
            view.showError(response.getMsg());
            view.fail();
        }
    }

    private void showViewLoading() {
        view.showLoading();
    }

    private void hideViewLoading() {
        view.hideLoading();
    }

    @Override
    public void setView(@NonNull VisitTaskDealFirstContract.View view) {
        this.view = view;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // The loading indicator is not hidden here; requests are unsubscribed first, and only then
        // is the view dropped.
        subscriptions.clear();
        view = null;
    }
}
