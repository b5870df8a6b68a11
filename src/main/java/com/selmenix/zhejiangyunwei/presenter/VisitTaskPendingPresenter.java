/*
 * Loads the pending visit task list page by page, sending with each request the values stored in
 * AppContext under AppConfig.LOT and AppConfig.LAT, and hands each page to the view. initData
 * resets pageNo to 1 and loadMoreData advances it first; the same field, read on reply, decides
 * whether the list is replaced or extended. Network errors step pageNo back and call fail, as do
 * null or non-OK replies. setView must precede any reply, since every callback uses pendingView.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.contract.VisitTaskPendingContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class VisitTaskPendingPresenter implements VisitTaskPendingContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    public VisitTaskPendingPresenter(Environment environment) {
        apiClientType = environment.apiClient();
    }

    private VisitTaskPendingContract.View pendingView;

    private ApiClientType apiClientType;

    /**
     * Page last requested, never below 1; read on reply to pick initOrderList or loadMoreOrders.
     */
    private int pageNo = 1;
    private int historyPageNo = 1;

    @Override
    public void initData(int type) {
        pageNo = 1;
        // Both stored values are read afresh at each request, so a reload after they change sends
        // the new ones; the page goes as its decimal string.
        subscriptions.add(apiClientType.visttaskPendinglist(AppContext.get(AppConfig.LOT, ""),
                AppContext.get(AppConfig.LAT, ""), pageNo + "", AppConfig.PAGE_NUM)
                .subscribe(new OperOrderSubscriber()));
    }

    @Override
    public void loadMoreData(int type) {
        // Example: from page 2 this requests page 3; a failure sends onError back to page 2 for
        // the next try.
        pageNo++;
        subscriptions.add(apiClientType.visttaskPendinglist(AppContext.get(AppConfig.LOT, ""),
                AppContext.get(AppConfig.LAT, ""), pageNo + "", AppConfig.PAGE_NUM)
                .subscribe(new OperOrderSubscriber()));
    }

    @RxLogSubscriber
    private class OperOrderSubscriber extends DefaultSubscriber<VisitTaskModel> {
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
            // A failed page is asked for again at the next load.
            if (pageNo > 1) {
                pageNo--;
            }
            pendingView.fail();
        }
    }

    private void showInView(VisitTaskModel model) {
        if (model == null || model.getRet() != AppConfig.RET_OK) {
            pendingView.showError(model == null ? "请求失败" : model.getMsg());
            pendingView.fail();
        } else {
            if (pageNo == 1) {
                pendingView.initOrderList(model);
            } else {
                pendingView.loadMoreOrders(model);
            }
        }
    }

    private void showViewLoading() {
        pendingView.showLoading();
    }

    private void hideViewLoading() {
        pendingView.hideLoading();
    }

    @Override
    public void setView(@NonNull VisitTaskPendingContract.View view) {
        this.pendingView = view;
    }

    @Override
    public void destroy() {
        // Unsubscribing first stops pending page requests before pendingView is dropped.
        subscriptions.clear();
        this.pendingView = null;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
}
