/*
 * Fetches bound piles for the values stored in AppContext under AppConfig.LOT and AppConfig.LAT
 * and passes the reply to the view. initData sends one request; PileBindSubscriber renders the
 * list on RET_OK and otherwise shows the server message. Requests are held in a
 * CompositeSubscription that destroy clears before dropping the view.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.contract.HistoryAccessContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.PileBindModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class HistoryAccessPresenter implements HistoryAccessContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private HistoryAccessContract.View mView;
    private ApiClientType mApiClientType;

    private int pageNo = 1;

    @Inject
    HistoryAccessPresenter(Environment environment) {
        this.mApiClientType = environment.apiClient();
    }

    @Override
    public void setView(@NonNull HistoryAccessContract.View view) {
        mView = view;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Only unsubscribes and drops the view; hideLoading is not called here.
        subscriptions.clear();
        mView = null;
    }

    @Override
    public void initData() {
        // A stored value that is missing is sent as an empty string; the request is still made.
        subscriptions.add(mApiClientType.pileBinded(AppContext.get(AppConfig.LOT,""), AppContext.get(AppConfig.LAT,""))
                .subscribe(new PileBindSubscriber()));
    }

    @Override
    public void loadMore() {

    }

    private void showViewLoading() {
        mView.showLoading();
    }

    private void hideViewLoading() {
        mView.hideLoading();
    }

    @RxLogSubscriber
    private class PileBindSubscriber extends DefaultSubscriber<PileBindModel> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onNext(PileBindModel pileBindModel) {
            showInView(pileBindModel);
        }

        /**
         * Failures are only logged and loading is hidden; the view shows no error message.
         */
        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            Logger.e(e.getMessage());
        }
    }

    /**
     * RET_OK passes the whole model to renderOrderList; any other ret shows its message.
     */
    private void showInView(PileBindModel model) {
        if(model.getRet() == AppConfig.RET_OK) {
            mView.renderOrderList(model);
        }else {
            mView.showError(model.getMsg());
        }
    }
}
