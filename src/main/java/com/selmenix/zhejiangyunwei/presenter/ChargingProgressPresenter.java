/*
 * Starts a charging session for a gun, then polls its live charging data for the progress screen.
 * initData sends the control command; when its response arrives, an interval timer calls
 * chargingProcess for the stored gunId on each tick. Each poll result is turned by transInfoData
 * into row groups for the view, or passed to failCharge when its ret is not OK. The timer lives in
 * its own subscription field while the command and every poll request go into the shared
 * CompositeSubscription, and destroy cancels both.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.ChargingProgressContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.ChargingInfoModel;
import com.selmenix.zhejiangyunwei.model.CodeModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 充电进度界面 Presenter
 */

public class ChargingProgressPresenter  implements ChargingProgressContract.Presenter {

    private ChargingProgressContract.View view;

    /**
     * Kept apart from the composite so a later command response can replace the running timer
     * instead of adding a second one.
     */
    private Subscription subscription;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private ApiClientType apiClientType;
    /**
     * Set by initData and read by every polling tick.
     */
    String gunId;

    String control;

    @Inject
    public ChargingProgressPresenter(final @NonNull Environment environment) {
        this.apiClientType = environment.apiClient();
    }

    @Override
    public void initData(String gunId, String control, String controlCondition, String controlConditionVal) {
        // Loading shown here ends only when a poll request completes or errors, or when the
        // command itself fails.
        showViewLoading();
        this.gunId = gunId;
        subscriptions.add(apiClientType.chargingControl(gunId, control, controlCondition, controlConditionVal)
                .subscribe(new OperOrderSubscriber()));
    }

    // 每 15 秒轮询一次充电过程数据
    private void showInView(ChargingInfoModel beans) {
        // Stopping any earlier timer first keeps a single poll loop running if another command
        // response arrives.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // An initial delay of 0 makes the first poll fire at once, then at 15 s, 30 s and so on;
        // ticks are observed on the Android main thread.
        subscription = Observable.interval(0,15, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Each tick issues a fresh request with its own ChargingProcessSubscriber and
                    // adds it to subscriptions so destroy can cancel one still in flight.
                    subscriptions.add(apiClientType.chargingProcess(gunId)
                            .subscribe(new ChargingProcessSubscriber()));
                });
    }


    private void showChargeInfoView(ChargingInfoModel beans) {
        // beans must be non-null; a non-OK ret hands the whole model to failCharge, and polling
        // continues because nothing here stops the timer.
        if (beans.getRet() == AppConfig.RET_OK) {
            view.chargeInfo(transInfoData(beans));
        } else {
            view.failCharge(beans);
        }
    }

    private void showViewLoading() {
        this.view.showLoading();
    }

    private void hideViewLoading() {
        this.view.hideLoading();
    }

    @Override
    public void setView(@NonNull ChargingProgressContract.View view) {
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
        view = null;
        // Unsubscribing stops further ticks; the requests already started are cancelled too.
        subscriptions.clear();
        // The isUnsubscribed check skips a timer that was never started or is already stopped.
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }

    /**
     * Handles the start command: onNext starts polling, and onCompleted leaves loading shown, so
     * it stays until the first poll finishes.
     */
    @RxLogSubscriber
    private class OperOrderSubscriber extends DefaultSubscriber<ChargingInfoModel> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onNext(ChargingInfoModel result) {
            ChargingProgressPresenter.this.showInView(result);
        }

        @Override
        public void onError(Throwable e) {
            ChargingProgressPresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
        }
    }

    /**
     * Handles each poll result; every completion or error calls hideLoading, so this runs once per
     * tick.
     */
    @RxLogSubscriber
    private class ChargingProcessSubscriber extends DefaultSubscriber<ChargingInfoModel> {
        @Override
        public void onCompleted() {
            ChargingProgressPresenter.this.hideViewLoading();
        }

        @Override
        public void onNext(ChargingInfoModel result) {
            ChargingProgressPresenter.this.showChargeInfoView(result);
        }

        @Override
        public void onError(Throwable e) {
            ChargingProgressPresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
        }
    }

    /**
     * This builds three fixed groups of label rows, with 5, 4 and 2 rows. The first group carries
     * the gun's live values; the value slots of the other two stay empty.
     */
    public List<List<CodeModel>> transInfoData(ChargingInfoModel stationInfoModel) {
        List<List<CodeModel>> listsList = new ArrayList<>();
        List<CodeModel> listPoll = new ArrayList<>();
        // data must be non-null; each getter fills the value slot beside its label, for example
        // the first row pairs charging current with charging voltage.
        ChargingInfoModel.DataBean data = stationInfoModel.getData();
        CodeModel codeModel00 = new CodeModel("电流：", data.getChargeCurrent(), "电压：", data.getChargeVoltage());
        CodeModel codeModel01 = new CodeModel("电量：", data.getChargeCapacity(), "功率：", data.getChargePower());
        CodeModel codeModel02 = new CodeModel("SOC：", data.getSoc(), "车辆VIN：", data.getVin());
        CodeModel codeModel03 = new CodeModel("充电时长：", data.getChargeDuration(), "剩余时长：", data.getChargeRestTime());
        // The fee row has a single label, so its second label and value are empty strings.
        CodeModel codeModel04 = new CodeModel("费用：", data.getChargeAmount(), "", "");
        listPoll.add(codeModel00);
        listPoll.add(codeModel01);
        listPoll.add(codeModel02);
        listPoll.add(codeModel03);
        listPoll.add(codeModel04);


        List<CodeModel> listPoll1 = new ArrayList<>();
        CodeModel codeModel10 = new CodeModel("功率：", "", "", "");
        CodeModel codeModel11 = new CodeModel("A相电压：", "", "A相电流：", "");
        CodeModel codeModel12 = new CodeModel("B相电压：", "", "B相电流：", "");
        CodeModel codeModel13 = new CodeModel("C相电压：", "", "C相电流：", "");
        listPoll1.add(codeModel10);
        listPoll1.add(codeModel11);
        listPoll1.add(codeModel12);
        listPoll1.add(codeModel13);

        List<CodeModel> listPoll2 = new ArrayList<>();
        CodeModel codeModel20 = new CodeModel("功率：", "", "", "");
        CodeModel codeModel21 = new CodeModel("电压：", "", "电流：", "");
        listPoll2.add(codeModel20);
        listPoll2.add(codeModel21);



        // Group order is fixed: live values at index 0, then the four-row and two-row label
        // groups.
        listsList.add(listPoll);
        listsList.add(listPoll1);
        listsList.add(listPoll2);
        return listsList;
    }
}
