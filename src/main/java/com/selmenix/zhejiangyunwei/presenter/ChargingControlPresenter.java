/*
 * Drives the charging-control screen: it loads a station's pile list and sends start or stop
 * commands for a charging gun, then reports each outcome to the attached view. Each public request
 * first shows the view's loading state, then subscribes one of three inner subscribers whose
 * callbacks hide loading and route the response to a matching helper. All requests share one
 * CompositeSubscription so destroy can cancel them together. setView must run before any request,
 * because every request calls the view at once.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.google.gson.Gson;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.ChargingControlContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.ChargingInfoModel;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.subscriptions.CompositeSubscription;

/**
 * 充电控制界面 Presenter
 */

public class ChargingControlPresenter  implements ChargingControlContract.Presenter {
    /**
     * Holds every in-flight request so destroy can cancel them with a single clear; after clear
     * the composite still accepts new requests.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private ChargingControlContract.View view;

    /**
     * Read by the StationModel showInView overload: 1 means the response replaces the list, any
     * higher value means it is appended.
     */
    private int pageNo = 1;

    private ApiClientType apiClientType;

    @Inject
    public ChargingControlPresenter(final @NonNull Environment environment) {
        this.apiClientType = environment.apiClient();
    }

    @Override
    public void initData(String stationId, String equipId) {
        showViewLoading();
        // Reset before the request so the response is delivered through initOrderList.
        this.pageNo = 1;
        subscriptions.add(apiClientType.staionPilelist(stationId, "", equipId)
                .subscribe(new OperOrderSubscriber()));
    }

    @Override
    public void loadMoreData(String stationId, String equipId) {
        showViewLoading();
        // Incremented before the request so that, for example, going from 1 to 2 makes the
        // response go to loadMoreOrders instead of initOrderList.
        this.pageNo = pageNo + 1;
        subscriptions.add(apiClientType.staionPilelist(stationId, "", equipId)
                .subscribe(new OperOrderSubscriber()));
    }

    /**
     * 启动充电
     * @param gunId 充电枪id
     * @param control 控制
     * @param controlCondition 控制条件
     * @param controlConditionVal 控制条件值
     */
    @Override
    public void startChargeControl(String gunId, String control, String controlCondition, String controlConditionVal) {
        showViewLoading();
        // Uses the same chargingControl call as stopChargeControl; only the subscriber differs, so
        // success reaches the view through startChargeSuccess rather than stopChargeSuccess.
        subscriptions.add(apiClientType.chargingControl(gunId, control, controlCondition, controlConditionVal)
                .subscribe(new StartChargeSubscriber()));
    }

    /**
     * 停止充电
     * @param gunId 充电枪id
     * @param control 控制
     * @param controlCondition 控制条件
     * @param controlConditionVal 控制条件值
     */
    @Override
    public void stopChargeControl(String gunId, String control, String controlCondition, String controlConditionVal) {
        showViewLoading();
        // Same endpoint as startChargeControl; StopChargeSubscriber routes success to
        // stopChargeSuccess.
        subscriptions.add(apiClientType.chargingControl(gunId, control, controlCondition, controlConditionVal)
                .subscribe(new StopChargeSubscriber()));
    }


    /**
     * Used by StopChargeSubscriber: a non-null response whose ret equals AppConfig.RET_OK counts
     * as success, a null response shows a fixed failure text, and any other ret shows the server's
     * msg.
     */
    private void showInView(ChargingInfoModel beans) {
        if(beans != null && beans.getRet() == AppConfig.RET_OK){
            view.stopChargeSuccess(beans);
        }else {
            view.showError(beans == null ? "请求失败" : beans.getMsg());
        }

    }

    /**
     * Start counterpart of the overload above, with the same success test but reporting through
     * startChargeSuccess.
     */
    private void showInViewStart(ChargingInfoModel beans) {
        if(beans != null && beans.getRet() == AppConfig.RET_OK){
            view.startChargeSuccess(beans);
        }else {
            view.showError(beans == null ? "请求失败" : beans.getMsg());
        }
    }

    /**
     * bean must be non-null because getRet is called directly; on success pageNo picks the replace
     * or append path, and on a non-OK ret the view gets the message and then fail.
     */
    private void showInView(StationModel bean) {
        if (bean.getRet() == AppConfig.RET_OK) {
            if(pageNo == 1){
                view.initOrderList(bean);
            }else {
                view.loadMoreOrders(bean);
            }
        } else {
            view.showError(bean.getMsg());
            view.fail();
        }
    }

    private void showViewLoading() {
        this.view.showLoading();
    }

    private void hideViewLoading() {
        this.view.hideLoading();
    }

    @Override
    public void setView(@NonNull ChargingControlContract.View view) {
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
        // Clearing first unsubscribes the inner subscribers before the view reference is dropped.
        subscriptions.clear();
        view = null;
    }


    /**
     * Handles the pile-list response; on error it hides loading, logs the message and calls fail
     * without showing any error text.
     */
    @RxLogSubscriber
    private class OperOrderSubscriber extends DefaultSubscriber<StationModel> {
        @Override
        public void onCompleted() {
            ChargingControlPresenter.this.hideViewLoading();
        }

        @Override
        public void onNext(StationModel result) {
            ChargingControlPresenter.this.showInView(result);
        }

        @Override
        public void onError(Throwable e) {
            ChargingControlPresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
            ChargingControlPresenter.this.view.fail();
        }
    }

    /**
     * onNext goes to showInViewStart; on error it tries to read the HTTP error body as a
     * ChargingInfoModel and show its msg.
     */
    @RxLogSubscriber
    private class StartChargeSubscriber extends DefaultSubscriber<ChargingInfoModel> {
        @Override
        public void onCompleted() {
            ChargingControlPresenter.this.hideViewLoading();
        }

        @Override
        public void onNext(ChargingInfoModel result) {
            ChargingControlPresenter.this.showInViewStart(result);
        }

        @Override
        public void onError(Throwable e) {
            ChargingControlPresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
            // Any exception in this block, such as an error that is not an HttpException, a
            // missing body or unparsable JSON, is caught, and the view then gets no error text.
            try {
                String errorBody =  ((HttpException) e).response().errorBody().string();
                Gson gson = new Gson();
                ChargingInfoModel myErrors  = gson.fromJson(errorBody, ChargingInfoModel.class);
                ChargingControlPresenter.this.view.showError(myErrors.getMsg());
            }catch (Exception e1){

            }

        }
    }

    /**
     * Same as StartChargeSubscriber except that onNext uses the showInView overload that reports
     * stopChargeSuccess.
     */
    @RxLogSubscriber
    private class StopChargeSubscriber extends DefaultSubscriber<ChargingInfoModel> {
        @Override
        public void onCompleted() {
            ChargingControlPresenter.this.hideViewLoading();
        }

        @Override
        public void onNext(ChargingInfoModel result) {
            ChargingControlPresenter.this.showInView(result);
        }

        @Override
        public void onError(Throwable e) {
            ChargingControlPresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
            try {
                String errorBody =  ((HttpException) e).response().errorBody().string();
                Gson gson = new Gson();
                ChargingInfoModel myErrors  = gson.fromJson(errorBody, ChargingInfoModel.class);
                ChargingControlPresenter.this.view.showError(myErrors.getMsg());
            }catch (Exception e1){

            }
        }
    }
}
