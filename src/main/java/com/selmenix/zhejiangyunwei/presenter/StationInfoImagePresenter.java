/*
 * Loads a station's details and shows either the station data or the server's message on the
 * attached view. stationDetail reads the station id from the view itself, so setView must come
 * first. The reply goes through stationDetailSubscriber to stationDetailView. The subscription is
 * kept in a CompositeSubscription that destroy clears before dropping the view.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.StationInfoImageContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class StationInfoImagePresenter implements StationInfoImageContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private ApiClientType apiClientType;
    /**
     * Set by setView and read both for the request's station id and by every callback; null after
     * destroy.
     */
    private StationInfoImageContract.View infoDetailView;

    @Inject
    public StationInfoImagePresenter(Environment environment) {
        apiClientType = environment.apiClient();
    }

    /**
     * 部桩详情
     */
    @Override
    public void stationDetail() {
        // The view's station id is the first argument; the other two are passed empty, and
        // stationDetail itself does not call showViewLoading.
        subscriptions.add(apiClientType.staionPilelist(infoDetailView.stationId(), "", "").subscribe(new stationDetailSubscriber()));
    }

    private void stationDetailView(StationModel model) {
        // RET_OK passes the model to stationInfo and any other ret shows its message. A null model
        // is dropped with no view call.
        if (model != null && model.getRet() == AppConfig.RET_OK) {
            infoDetailView.stationInfo(model);
        } else if (model != null) {
            infoDetailView.showMsg(model.getMsg());
        }
    }

    @Override public void setView(@NonNull StationInfoImageContract.View view) {
        infoDetailView = view;
    }

    private void showViewLoading() {
        infoDetailView.showLoading();
    }

    private void hideViewLoading() {
        infoDetailView.hideLoading();
    }

    @Override
    public void destroy() {
        subscriptions.clear();
        infoDetailView = null;
    }

    @Override public void pause() {
    }

    @Override public void resume() {
    }

    @RxLogSubscriber
    private final class stationDetailSubscriber extends DefaultSubscriber<StationModel> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onNext(StationModel model) {
            stationDetailView(model);
        }

        @Override
        public void onError(Throwable e) {
            // An error only hides loading and logs.
            hideViewLoading();
            Logger.e(e.getMessage());
        }
    }
}
