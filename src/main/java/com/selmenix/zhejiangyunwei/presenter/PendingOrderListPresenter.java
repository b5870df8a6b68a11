/*
 * Loads the pending fault-order list a page at a time and sends single fault operations, passing
 * each reply to the attached view. initData resets the shared page counter to 1 and loadMoreData
 * raises it before asking. When a reply arrives, showInView reads that counter to choose between a
 * fresh list and appended orders. Every subscription sits in one CompositeSubscription that
 * destroy clears before dropping the view. setView must come first, since every callback calls the
 * view directly.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.contract.PendingOrderListContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class PendingOrderListPresenter implements PendingOrderListContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private ApiClientType apiClientType;
    private PendingOrderListContract.View pendingView;

    /**
     * Shared by both loaders and both handlers; a transport error steps it back, but a value of 1
     * stays 1.
     */
    private int pageNo = 1;//第几页

    @Inject
    public PendingOrderListPresenter(Environment environment) {
        apiClientType = environment.apiClient();
    }

    @Override
    public void initData() {
        pageNo = 1; //第一页
        // Location comes from AppContext under LOT and LAT, with empty strings as the fallback,
        // and the page goes out as text, e.g. "1".
        subscriptions.add(apiClientType.faultPendinglist(AppContext.get(AppConfig.LOT, ""), AppContext.get(AppConfig.LAT, ""),
                "", "", pageNo + "", AppConfig.PAGE_NUM).subscribe(new OperOrderSubscriber()));
    }

    @Override
    public void loadMoreData() {
        // Raised before the request so the handler sees the page asked for; after initData, two
        // calls ask for pages 2 and 3.
        pageNo++;
        subscriptions.add(apiClientType.faultPendinglist(AppContext.get(AppConfig.LOT, ""), AppContext.get(AppConfig.LAT, ""),
                "", "", pageNo + "", AppConfig.PAGE_NUM).subscribe(new OperOrderSubscriber()));
    }

    private void showInView(FaultInfoModel faultInfoModel) {
        // The page is read when the reply arrives: page 1 goes to initOrderList and any later page
        // to loadMoreOrders. A non-OK ret shows the message and signals fail but keeps pageNo
        // raised.
        if (faultInfoModel.getRet() == AppConfig.RET_OK) {
            if (pageNo == 1) {
                pendingView.initOrderList(faultInfoModel);
            } else {
                pendingView.loadMoreOrders(faultInfoModel);
            }
        } else {
            pendingView.showError(faultInfoModel.getMsg());
            pendingView.fail();
        }

    }

    @Override
    public void faultOprater(String faultId, String operateId) {
        showViewLoading();
        subscriptions.add(apiClientType.faultOprater(faultId, operateId, "").subscribe(new faultOpraterSubscriber()));
    }

    private void faultOpraterView(FaultInfoModel model) {
        // A non-OK ret only signals fail; unlike the list path, no message is shown.
        if (model.getRet() == AppConfig.RET_OK) {
            pendingView.receiveSuccess(model);
        } else {
            pendingView.fail();
        }
    }

    private void showViewLoading() {
        pendingView.showLoading();
    }

    private void hideViewLoading() {
        pendingView.hideLoading();
    }

    @Override
    public void setView(@NonNull PendingOrderListContract.View view) {
        this.pendingView = view;
    }

    @Override
    public void destroy() {
        // clear() unsubscribes pending requests but leaves the composite usable for later ones.
        subscriptions.clear();
        pendingView = null;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Loading is hidden on both completion and error, so the indicator clears either way. An error
     * is logged, ends the refresh and lowers the page again.
     */
    @RxLogSubscriber
    private class OperOrderSubscriber extends DefaultSubscriber<FaultInfoModel> {
        @Override
        public void onCompleted() {
            hideViewLoading();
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

        @Override
        public void onNext(FaultInfoModel faultInfoModel) {
            showInView(faultInfoModel);
        }
    }

    /**
     * An operation error hides loading and logs, but never calls fail on the view.
     */
    @RxLogSubscriber
    private class faultOpraterSubscriber extends DefaultSubscriber<FaultInfoModel> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onNext(FaultInfoModel faultInfoModel) {
            faultOpraterView(faultInfoModel);
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            Logger.e(e.getMessage());
        }
    }
}
