/*
 * Fetches the server time and sends a time sync request for one station and piece of equipment,
 * then reports each reply to the view. initTime shows loading and passes a successful server time
 * reply to the view's success method. checkTime sends the sync request; on success it shows the
 * returned message and then calls AppManager.finishActivity. Each subscription goes into one
 * CompositeSubscription, which destroy clears before it drops the view. setView must run before
 * initTime, because both the loading indicator and the reply go through the stored view.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.app.AppManager;
import com.selmenix.zhejiangyunwei.contract.CheckTimeContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.ChargingInfoModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * 时间同步 Presenter
 */
public class CheckTimePresenter implements CheckTimeContract.Presenter {
    /**
     * Holds every request subscription started here so destroy can stop them all in one clear
     * call; in RxJava, clear (unlike unsubscribe) leaves the composite usable for later adds.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private final ApiClientType apiClientType;
    private CheckTimeContract.View view;

    @Inject
    public CheckTimePresenter(@NonNull Environment environment) {
        // The API client is taken once from the injected Environment and reused for both requests.
        this.apiClientType = environment.apiClient();
    }

    @Override
    public void initTime() {
        showViewLoading();
        subscriptions.add(apiClientType.servertime().subscribe(new ServerTiemSubscriber()));
    }

    private void showInView(ChargingInfoModel info) {

        // A reply counts as success only when its ret equals AppConfig.RET_OK; any other code
        // shows the server's message as an error.
        if (info.getRet() == AppConfig.RET_OK) {
            view.success(info);
        } else {
            view.showError(info.getMsg());
        }

    }

    @Override
    public void checkTime(String stationId,String equipId) {
        // No loading indicator is shown here, though the subscriber still hides it on completion
        // or error.
        subscriptions.add(apiClientType.stationSyctime( stationId,  equipId).subscribe(new StationSyctimeSubscriber()));
    }


    private void checkInView(ChargingInfoModel info) {

        // On success the server message still goes through showError, and only then is the
        // activity finished, so the user sees the reply text in both branches.
        if (info.getRet() == AppConfig.RET_OK) {
            view.showError(info.getMsg());
            AppManager.getAppManager().finishActivity();
        } else {
            view.showError(info.getMsg());
        }

    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    private void showViewLoading() {
        this.view.showLoading();
    }

    private void hideViewLoading() {
        this.view.hideLoading();
    }

    @Override
    public void setView(@NonNull CheckTimeContract.View view) {
        this.view = view;
    }

    @Override
    public void destroy() {
        subscriptions.clear();
        // Subscriptions are cleared before the view is nulled, so no pending callback reaches it;
        // setView must be called again before the presenter can be reused.
        this.view = null;
    }

    @RxLogSubscriber
    private class ServerTiemSubscriber extends DefaultSubscriber<ChargingInfoModel> {

        @Override
        public void onCompleted() {
            CheckTimePresenter.this.hideViewLoading();
        }

        @Override
        public void onNext(ChargingInfoModel infoModel) {
            CheckTimePresenter.this.showInView(infoModel);
        }


        @Override
        public void onError(Throwable e) {
            CheckTimePresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
        }
    }

    /**
     * Handles the station sync reply by passing it to checkInView.
     */
    @RxLogSubscriber
    private class StationSyctimeSubscriber extends DefaultSubscriber<ChargingInfoModel> {

        @Override
        public void onCompleted() {
            CheckTimePresenter.this.hideViewLoading();
        }

        @Override
        public void onNext(ChargingInfoModel infoModel) {
            CheckTimePresenter.this.checkInView(infoModel);
        }

        @Override
        public void onError(Throwable e) {
            CheckTimePresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
        }
    }
}
