/*
 * Loads one charging gun's status and a paged list of its charge records for a given station, pile
 * and gun, and passes the results to the view. initGunMonitorInfo starts both requests side by
 * side. Record paging runs through pageNo: initChargeRecordInfo resets it to 1,
 * loadMoreChargeRecordInfo advances it before asking, and a failed request steps it back. API
 * error envelopes from both calls flow into one subject, which errors() exposes as message text.
 * destroy clears the shared CompositeSubscription before dropping the view.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.GunMonitorContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.libs.rx.transformers.Transformers;
import com.selmenix.zhejiangyunwei.model.ChargeRecordModel;
import com.selmenix.zhejiangyunwei.model.GunMonitorModel;
import com.selmenix.zhejiangyunwei.services.apiresponses.ErrorEnvelope;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 *
 * 枪信息监控Presentr
 *
 */
public class GunMonitorPresenter implements GunMonitorContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private GunMonitorContract.View view;
    private final ApiClientType client;
    /**
     * Receives error envelopes through Transformers.pipeApiErrorsTo; as a PublishSubject it passes
     * on only the errors raised after a caller subscribes.
     */
    private final PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    /**
     * 1-based page of charge records; showInViewChargeRecord reads it when a reply arrives to
     * choose between replacing the list and appending to it.
     */
    private int pageNo = 1;

    /**
     * Public field that refers back to this presenter, so errors() can also be reached through it.
     */
    public final GunMonitorContract.Presenter errors = this;

    @Inject
    public GunMonitorPresenter(Environment environment) {
        this.client = environment.apiClient();
    }

    @Override
    public void initGunMonitorInfo(String stationId, String pileId, String gunId, String startTime, String endTime) {
        // The two requests are independent, and each subscriber hides loading when its own request
        // finishes.
        getGunMonitorInfo(stationId, pileId, gunId);
        initChargeRecordInfo(stationId, pileId, gunId, startTime, endTime);
    }

    @Override
    public void loadMoreChargeRecordInfo(String stationId, String pileId, String gunId, String startTime, String endTime) {
        // Incremented before the request, so loading more from page 1 asks for page 2;
        // MyChargeRecordSubscriber.onError takes it back to 1 if that request fails.
        pageNo++;
        getChargeRecordInfo(stationId, pileId, gunId, startTime, endTime);
    }

    @Override
    public void getGunMonitorInfo(String stationId, String pileId,String gunId) {
        subscriptions.add(this.client.gunMonitor(stationId, pileId, gunId)
                .compose(Transformers.pipeApiErrorsTo(error))
                .subscribe(new MyGunMonitorSubscriber()));
    }

    @Override
    public void initChargeRecordInfo(String stationId, String pileId, String gunId, String startTime, String endTime) {
        // Reset so the reply goes to initInfoSuccess and replaces the list instead of appending to
        // it.
        pageNo = 1;
        getChargeRecordInfo(stationId, pileId, gunId, startTime, endTime);

    }

    private void getChargeRecordInfo(String stationId, String pileId, String gunId, String startTime, String endTime) {
        // The page number is sent as a string, and the page size comes from AppConfig.PAGE_NUM.
        subscriptions.add(this.client.chargeRecord(stationId, pileId, gunId, startTime, endTime, pageNo+"", AppConfig.PAGE_NUM)
                .compose(Transformers.pipeApiErrorsTo(error))
                .subscribe(new MyChargeRecordSubscriber()));
    }

    @Override
    public Observable<String> errors() {
        // Turns each ErrorEnvelope into its message string for the caller.
        return this.error.map(ErrorEnvelope::errorMessage);
    }

    @RxLogSubscriber
    private class MyGunMonitorSubscriber extends DefaultSubscriber<GunMonitorModel> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onNext(GunMonitorModel gunMonitorModel) {
            showInView(gunMonitorModel);
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            Logger.e(e.getMessage());
        }
    }


    @RxLogSubscriber
    private class MyChargeRecordSubscriber extends DefaultSubscriber<ChargeRecordModel> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onNext(ChargeRecordModel chargeRecordModel) {
            showInViewChargeRecord(chargeRecordModel);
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

    /**
     * RET_OK passes the model to initGunInfoSuccess; any other ret shows the server message.
     */
    private void showInView(GunMonitorModel model) {
        if(model.getRet() == AppConfig.RET_OK) {
            view.initGunInfoSuccess(model);
        }else {
            this.view.showError(model.getMsg());
        }
    }

    /**
     * With RET_OK, page 1 goes to initInfoSuccess and later pages go to loadMoreInfoSuccess; any
     * other ret shows the message and leaves pageNo unchanged.
     */
    private void showInViewChargeRecord(ChargeRecordModel model) {
        if(model.getRet() == AppConfig.RET_OK) {
            if (pageNo == 1) {
                this.view.initInfoSuccess(model);
            }else {
                this.view.loadMoreInfoSuccess(model);
            }
        }else {
            this.view.showError(model.getMsg());
        }
    }

    private void showViewLoading() {
        this.view.showLoading();
    }

    private void hideViewLoading() {
        this.view.hideLoading();
    }

    @Override
    public void setView(@NonNull GunMonitorContract.View view) {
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
        // Unsubscribes before the view is nulled so no callback reaches a null view; hideLoading
        // runs while the view is still set.
        subscriptions.clear();
        hideViewLoading();
        this.view = null;
    }
}
