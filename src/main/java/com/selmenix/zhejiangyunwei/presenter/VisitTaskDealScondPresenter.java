/*
 * Requests the detail of one visit task check item and reports it to a view. initData shows a
 * loading indicator and passes its three ids to visttaskItemdetail. OperOrderSubscriber hides the
 * indicator when the request completes or fails, and showInView picks success or error. setView
 * must be called before initData, and destroy unsubscribes before dropping the view.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.VisitTaskDealSecondContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * Shows the detail of one visit task item, identified by task, check item group and check item ids.
 */
public class VisitTaskDealScondPresenter implements VisitTaskDealSecondContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private VisitTaskDealSecondContract.View view;
    private ApiClientType apiClientType;

    @Inject
    public VisitTaskDealScondPresenter(Environment environment) {
        this.apiClientType = environment.apiClient();
    }

    @Override
    public void initData(String vistTaskId, String checkItemIdGroup, String checkItemId) {
        showViewLoading();
        // The ids are passed unchanged, in the order task, group, item. The subscription is kept
        // so that destroy can cancel it.
        subscriptions.add(apiClientType.visttaskItemdetail(vistTaskId, checkItemIdGroup, checkItemId).subscribe(new OperOrderSubscriber()));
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
        if(response != null && response.getRet() == AppConfig.RET_OK){
            view.success(response);
        } else {
            // A null response shows the fixed failure text and a non-OK ret shows the server
            // message; both then call fail.
            view.showError(response == null ? "请求失败" : response.getMsg());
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
    public void setView(@NonNull VisitTaskDealSecondContract.View view) {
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
        // Clearing comes first so that a late response is no longer delivered to a view that is
        // about to become null.
        subscriptions.clear();
        view = null;
    }
}
