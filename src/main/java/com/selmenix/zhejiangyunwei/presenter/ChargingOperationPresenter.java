/*
 * Fetches charging-operation statistics and a station monitor list and passes each to the attached
 * view. Both requests are composed with Transformers.pipeApiErrorsTo(error), and errors() maps
 * whatever reaches the error subject to its errorMessage text. Responses arrive in two inner
 * subscribers that hide loading and hand the model to the matching showInView overload; no method
 * here calls showViewLoading. destroy clears every request, hides loading and then drops the view.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.ChargingOperationContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.libs.rx.transformers.Transformers;
import com.selmenix.zhejiangyunwei.model.ChargingOperationModel;
import com.selmenix.zhejiangyunwei.model.StationPileMonitorModel;
import com.selmenix.zhejiangyunwei.services.apiresponses.ErrorEnvelope;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class ChargingOperationPresenter implements ChargingOperationContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final ApiClientType client;
    private ChargingOperationContract.View view;
    /**
     * Error envelopes from both requests land here; a PublishSubject only delivers items emitted
     * after a subscriber joins, so the view must subscribe to errors() before a request fails to
     * see that error.
     */
    private final PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    @Inject
    public ChargingOperationPresenter(final @NonNull Environment environment) {
        this.client = environment.apiClient();
    }

    @Override
    public void getChargingOperationInfo(String dateTime, String statType, String stationId) {
        subscriptions.add(client.chargingOperation(dateTime, statType, stationId)
                .compose(Transformers.pipeApiErrorsTo(error))
                .subscribe(new ChargingOperationSubscriber()));
    }

    @Override
    public void getStationDetail() {
        // Sends an empty first argument and AppConfig.PAGE_NUM, unlike getChargingOperationInfo,
        // which passes its caller's arguments through.
        subscriptions.add(client.stationMonitor("",  AppConfig.PAGE_NUM)
                .compose(Transformers.pipeApiErrorsTo(error))
                .subscribe(new MyStationListSubscriber()));
    }

    public final ChargingOperationContract.Presenter errors = this;

    @Override
    public Observable<String> errors() {
        // Maps each envelope to its message text; this is a live stream with no replay of earlier
        // errors.
        return error.map(ErrorEnvelope::errorMessage);
    }

    /**
     * bean must be non-null; an OK ret goes to getChargingOperationSuccess, any other ret sends
     * its msg to showError.
     */
    private void showInView(ChargingOperationModel bean) {
        if(bean.getRet() == AppConfig.RET_OK){
            view.getChargingOperationSuccess(bean);
        }else {
            view.showError(bean.getMsg());
        }
    }

    private void showInView(StationPileMonitorModel bean) {
        if(bean.getRet() == AppConfig.RET_OK){
            view.stationInfo(bean);
        }else {
            view.showError(bean.getMsg());
        }
    }

    private void showViewLoading() {
        this.view.showLoading();
    }

    private void hideViewLoading() {
        this.view.hideLoading();
    }

    @Override
    public void setView(@NonNull ChargingOperationContract.View view) {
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
        subscriptions.clear();
        // hideViewLoading dereferences view, so it must run before view is set to null; swapping
        // these two lines would throw.
        this.hideViewLoading();
        view = null;
    }


    /**
     * onError only hides loading and logs the message; it shows no text to the view.
     */
    @RxLogSubscriber
    private class ChargingOperationSubscriber extends DefaultSubscriber<ChargingOperationModel> {
        @Override
        public void onCompleted() {
            ChargingOperationPresenter.this.hideViewLoading();
        }

        @Override
        public void onNext(ChargingOperationModel result) {
            ChargingOperationPresenter.this.showInView(result);
        }

        @Override
        public void onError(Throwable e) {
            ChargingOperationPresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
        }
    }

    /**
     * Same pattern as ChargingOperationSubscriber, applied to the station monitor list.
     */
    @RxLogSubscriber
    private class MyStationListSubscriber extends DefaultSubscriber<StationPileMonitorModel> {
        @Override
        public void onCompleted() {
            ChargingOperationPresenter.this.hideViewLoading();
        }

        @Override
        public void onNext(StationPileMonitorModel result) {
            ChargingOperationPresenter.this.showInView(result);
        }

        @Override
        public void onError(Throwable e) {
            ChargingOperationPresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
        }
    }
}
