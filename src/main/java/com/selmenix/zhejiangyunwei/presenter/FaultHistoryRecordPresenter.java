/*
 * Pages through fault history records. initData resets the page counter to 1 and requests that
 * page, while loadMore advances the counter and requests the next one. showInView reads the
 * counter to decide whether a reply replaces the list or is appended to it. Every request uses
 * AppConfig.PAGE_NUM as the page size and goes into one CompositeSubscription that destroy clears.
 * Neither request shows a loading indicator, though completion and errors hide it.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.FaultHistoryRecordContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * 历史记录
 */
public class FaultHistoryRecordPresenter implements FaultHistoryRecordContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private FaultHistoryRecordContract.View historyView;
    private ApiClientType apiClientType;
    /**
     * Page counter shared by the requests and the reply handling; it starts at 1 and is sent to
     * the API as a string.
     */
    private int pageNo = 1;

    @Inject
    public FaultHistoryRecordPresenter(@NonNull Environment environment) {
        this.apiClientType = environment.apiClient();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void initData() {
        pageNo = 1;
        subscriptions.add(apiClientType.faultHistroy(pageNo + "", AppConfig.PAGE_NUM).subscribe(new OperOrderSubscriber()));
    }

    @Override
    public void loadMore() {
        // The counter moves before the request is sent, so the reply for page 2 finds pageNo at 2
        // and is appended.
        pageNo++;
        subscriptions.add(apiClientType.faultHistroy(pageNo + "", AppConfig.PAGE_NUM).subscribe(new OperOrderSubscriber()));
    }

    private void showInView(FaultInfoModel info) {

        if (info.getRet() == AppConfig.RET_OK) {
            // The routing reads the counter when the reply arrives: page 1 replaces the list, and
            // any later page is appended.
            if (pageNo == 1) {
                historyView.renderOrderList(info);
            } else {
                historyView.loadMoreOrders(info);
            }
        } else {
            // A reply whose ret is not OK shows the server message and then signals failure to the
            // view through fail.
            historyView.showError(info.getMsg());
            historyView.fail();
        }
    }

    @Override
    public void setView(@NonNull FaultHistoryRecordContract.View view) {
        this.historyView = view;
    }

    @Override
    public void destroy() {
        subscriptions.clear();
        // Loading is hidden before the view is dropped, so no indicator stays on screen.
        this.hideViewLoading();
        this.historyView = null;
    }


    private void showViewLoading() {
        this.historyView.showLoading();
    }

    private void hideViewLoading() {
        this.historyView.hideLoading();
    }

    @RxLogSubscriber
    private class OperOrderSubscriber extends DefaultSubscriber<FaultInfoModel> {

        @Override
        public void onCompleted() {
            FaultHistoryRecordPresenter.this.hideViewLoading();
        }

        @Override
        public void onNext(FaultInfoModel infoModel) {
            FaultHistoryRecordPresenter.this.showInView(infoModel);
        }


        @Override
        public void onError(Throwable e) {
            FaultHistoryRecordPresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
            // A failed page is asked for again at the next load.
            if (pageNo > 1) {
                // For example, if loadMore moves to page 3 and the request errors, the counter
                // drops back to 2 and the next loadMore asks for page 3 again; the guard keeps the
                // counter from going below 1.
                pageNo--;
            }
            historyView.fail();
        }
    }
}
