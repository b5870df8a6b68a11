/*
 * Pages through the fault history list. initData requests page 1, and loadMoreData advances pageNo
 * and requests the next page, each page with AppConfig.PAGE_NUM rows. One subscriber class handles
 * every reply and uses pageNo at reply time to choose between initOrderList and loadMoreOrders. A
 * server error or a failed request calls the view's fail, and a failed request also steps pageNo
 * back.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.HistoryOrderContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class HistoryOrderPresenter implements HistoryOrderContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private HistoryOrderContract.View view;
    private ApiClientType apiClientType;

    private int pageNo = 1;

    @Inject
    public HistoryOrderPresenter(Environment environment) {
        this.apiClientType = environment.apiClient();
    }

    @Override
    public void initData() {
        // Reset before the request so the reply is treated as the first page.
        pageNo = 1;
        subscriptions.add(apiClientType.faultHistroy("" + pageNo, AppConfig.PAGE_NUM)
                .subscribe(new OperOrderSubscriber()));
    }

    @Override
    public void loadMoreData() {
        // After page 2 is shown this asks for page 3; if that request fails, onError brings pageNo
        // back to 2.
        pageNo ++;
        subscriptions.add(apiClientType.faultHistroy("" + pageNo, AppConfig.PAGE_NUM)
                .subscribe(new OperOrderSubscriber()));
    }

    @Override
    public void setView(@NonNull HistoryOrderContract.View view) {
        this.view = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribes before the view is nulled so no reply reaches a null view; hideLoading is
        // not called here.
        subscriptions.clear();
        view = null;
    }

    private void showViewLoading() {
        this.view.showLoading();
    }

    private void hideViewLoading() {
        this.view.hideLoading();
    }

    @RxLogSubscriber
    private class OperOrderSubscriber extends DefaultSubscriber<FaultInfoModel> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onNext(FaultInfoModel orderInfoModel) {
            showInView(orderInfoModel);
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            Logger.e(e.getMessage());
            // A failed page is asked for again at the next load.
            if (pageNo > 1) {
                pageNo--;
            }
            // fail is called on every request error, in addition to hiding loading.
            view.fail();
        }
    }

    /**
     * RET_OK on page 1 replaces the list, and on a later page appends to it; any other ret shows
     * the message and calls fail without changing pageNo.
     */
    private void showInView(FaultInfoModel model) {
        if(model.getRet() == AppConfig.RET_OK) {
            if (pageNo == 1) {
                view.initOrderList(model);
            } else {
                view.loadMoreOrders(model);
            }
        }else {
            view.showError(model.getMsg());
            view.fail();
        }
    }
}
