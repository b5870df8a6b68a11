/*
 * Loads station pile monitoring data page by page and passes each page to a view. The init and
 * load-more entry points set pageNo and share one request method. StationPileSubscriber sends a
 * result to the first-page or next-page view callback according to that same pageNo, and rolls the
 * number back when a request fails. Errors piped from the request reach a PublishSubject that
 * errors() exposes as message strings.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.StationPileMonitorContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.libs.rx.transformers.Transformers;
import com.selmenix.zhejiangyunwei.model.StationPileMonitorModel;
import com.selmenix.zhejiangyunwei.services.apiresponses.ErrorEnvelope;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class StationPileMonitorPresenter implements StationPileMonitorContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    public final StationPileMonitorContract.Presenter errors;

    private StationPileMonitorContract.View view;
    private final ApiClientType client;
    /**
     * A PublishSubject emits only to observers subscribed at that moment, so an error raised
     * before anyone subscribes to errors() is not seen.
     */
    private final PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    private int pageNo = 1;

    @Inject
    public StationPileMonitorPresenter(final Environment environment) {
        this.client = environment.apiClient();

        this.errors = this;
    }

    @Override
    public void initStaionPileMonitorInfo() {
        // Reset before the request so showInView sends the answer to initInfoSuccess.
        pageNo = 1;
        getStaionPileMonitorInfo();
    }

    @Override
    public void loadMoreStaionPileMonitorInfo() {
        // Incremented before the request: from page 2 this asks for page 3, and if that request
        // fails, onError drops pageNo back to 2.
        pageNo += 1;
        getStaionPileMonitorInfo();
    }

    private void getStaionPileMonitorInfo(){
        // The page number is sent as a string together with AppConfig.PAGE_NUM. The compose step
        // hands errors to the error subject through Transformers.pipeApiErrorsTo before the
        // subscriber sees the stream.
        subscriptions.add(client.stationMonitor(pageNo + "", AppConfig.PAGE_NUM)
                .compose(Transformers.pipeApiErrorsTo(error))
                .subscribe(new StationPileSubscriber()));
    }

    @Override
    public Observable<String> errors() {
        // Each ErrorEnvelope is turned into its errorMessage string.
        return error.map(ErrorEnvelope::errorMessage);
    }

    @RxLogSubscriber
    private class StationPileSubscriber extends DefaultSubscriber<StationPileMonitorModel> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onNext(StationPileMonitorModel response) {
           showInView(response);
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

    private void showInView(StationPileMonitorModel response) {
        // A non-OK ret only shows the server message; pageNo keeps its value.
        if (response.getRet() == AppConfig.RET_OK) {
            if (pageNo == 1){
                view.initInfoSuccess(response);
            }else {
                view.loadMoreInfoSuccess(response);
            }
        } else {
            view.showError(response.getMsg());
        }
    }

    private void showViewLoading() {
        view.showLoading();
    }

    private void hideViewLoading() {
        view.hideLoading();
    }

    @Override
    public void setView(@NonNull StationPileMonitorContract.View view) {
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
        // Must come before view is set to null, since hideViewLoading calls the view.
        hideViewLoading();
        view = null;
    }
}
