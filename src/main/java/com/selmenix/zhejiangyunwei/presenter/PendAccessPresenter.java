/*
 * Loads pile-binding data for the location stored in AppContext and passes it to the view.
 * initData shows the loading indicator, and PileBindSubscriber hides it on completion or error.
 * The request is held in a CompositeSubscription so destroy can cancel it before the view is
 * cleared.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.contract.PendAccessContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.PileBindModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class PendAccessPresenter implements PendAccessContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private PendAccessContract.View mView;
    private ApiClientType mApiClientType;
    private int pageNo = 1;

    @Inject
    PendAccessPresenter(Environment environment) {
        this.mApiClientType = environment.apiClient();
    }

    @Override
    public void pause() {

    }

    @Override
    public void setView(@NonNull PendAccessContract.View view) {
        this.mView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Clearing before nulling the view stops a late reply from reaching a null mView.
        subscriptions.clear();
        this.mView = null;
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void initData() {
        showViewLoading();
        // Longitude and latitude are read from AppContext by the keys AppConfig.LOT and
        // AppConfig.LAT, longitude first.
        subscriptions.add(mApiClientType.pileBinding(AppContext.get(AppConfig.LOT, ""), AppContext.get(AppConfig.LAT, ""))
                .subscribe(new PileBindSubscriber()));
    }

    private void showViewLoading() {
        this.mView.showLoading();
    }

    private void hideViewLoading() {
        this.mView.hideLoading();
    }

    @RxLogSubscriber
    private class PileBindSubscriber extends DefaultSubscriber<PileBindModel> {
        @Override
        public void onCompleted() {
            PendAccessPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            PendAccessPresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
        }

        @Override
        public void onNext(PileBindModel pileBindModel) {
            showInView(pileBindModel);
        }
    }

    /**
     * RET_OK renders the data, and any other ret shows the server message. Hiding the loading
     * indicator is left to the subscriber's onCompleted.
     */
    private void showInView(PileBindModel data) {
        if (data.getRet() == AppConfig.RET_OK) {
            mView.renderOrderList(data);
        } else {
            mView.showError(data.getMsg());
        }

    }
}
