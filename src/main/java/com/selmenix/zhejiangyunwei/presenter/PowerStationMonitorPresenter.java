/*
 * Fetches a station's pile-monitoring data page by page and passes each page to the attached view.
 * The init method resets the page counter to 1 and the load-more method raises it. Both then share
 * one request path. On reply, showInView reads the counter to pick the first-page or load-more
 * callback. Subscriptions collect in one CompositeSubscription that destroy clears, and errors()
 * turns envelopes from the error subject into message strings.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.PowerStationMonitorContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.PowerStationMonitorModel;
import com.selmenix.zhejiangyunwei.services.apiresponses.ErrorEnvelope;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class PowerStationMonitorPresenter implements PowerStationMonitorContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private PowerStationMonitorContract.View view;
    private final PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    private final ApiClientType client;
    private int pageNo = 1;//第几页
    /**
     * Refers to this same presenter.
     */
    public final PowerStationMonitorContract.Presenter errors = this;

    @Inject
    public PowerStationMonitorPresenter(Environment environment) {
        client = environment.apiClient();
    }

    @Override
    public void initStaionPileMonitorInfo(String stationId) {
        pageNo = 1; //第一页
        getStaionPileMonitorInfo(stationId);
    }

    @Override
    public void loadMoreStaionPileMonitorInfo(String stationId) {
        pageNo++;
        getStaionPileMonitorInfo(stationId);
    }

    private void getStaionPileMonitorInfo(String stationId) {
        // Both entry points end here, sending the current pageNo as text together with the fixed
        // value "100".
        subscriptions.add(client.pileMonitor(stationId, pageNo + "", "100")
                .subscribe(new MyPileSubscriber()));
    }

    @Override
    public Observable<String> errors() {
        // Each ErrorEnvelope pushed into the subject comes out as its errorMessage; a
        // PublishSubject gives subscribers only envelopes emitted after they subscribe.
        return error.map(ErrorEnvelope::errorMessage);
    }

    private void showInView(PowerStationMonitorModel monitorModel) {
        // A non-OK ret shows the message but leaves pageNo raised; only a transport error in
        // MyPileSubscriber steps it back.
        if (monitorModel.getRet() == AppConfig.RET_OK) {
            if (pageNo == 1) {
                view.initInfoSuccess(monitorModel);
            } else {
                view.loadMoreInfoSuccess(monitorModel);
            }
        } else {
            view.showError(monitorModel.getMsg());
        }
    }

    private void showViewLoading() {
        view.showLoading();
    }

    private void hideViewLoading() {
        view.hideLoading();
    }

    @Override
    public void setView(@NonNull PowerStationMonitorContract.View view) {
        this.view = view;
    }

    @Override
    public void destroy() {
        subscriptions.clear();
        // Runs while the view is still attached; once it is null the loading helpers would fail.
        hideViewLoading();
        view = null;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @RxLogSubscriber
    private class MyPileSubscriber extends DefaultSubscriber<PowerStationMonitorModel> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onNext(PowerStationMonitorModel monitorModel) {
            showInView(monitorModel);
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            Logger.e(e.getMessage());
            // A failed page is asked for again at the next load.
            if (pageNo > 1) {
                pageNo--;
            }
        }
    }
}
