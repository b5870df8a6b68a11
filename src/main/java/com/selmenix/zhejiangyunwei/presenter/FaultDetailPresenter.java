/*
 * Loads one fault's details and submits a handling decision for it. initData requests the details
 * using the fault id that the view supplies, and passes a successful FaultInfoModel to the view.
 * submitInfo sends the operate flag, fault id, handling status and description, plus the values
 * stored under AppConfig.LOT and AppConfig.LAT in AppContext. Both requests share a
 * CompositeSubscription that destroy clears before it drops the view. setView must come before
 * either call, since loading is shown through the view.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.contract.FaultDetailContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * 故障详情
 */

public class FaultDetailPresenter implements FaultDetailContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();


    private final ApiClientType apiClientType;
    private FaultDetailContract.View faultDetailView;
    private Context context;

    @Inject
    public FaultDetailPresenter(@NonNull Environment environment, Context context) {
        this.apiClientType = environment.apiClient();
        this.context = context;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void initData() {
        showViewLoading();
        subscriptions.add(apiClientType.faultDetail(faultDetailView.getFaultId()).subscribe(new FaultOrderDetailSubscriber()));
    }


    private void showView(FaultInfoModel info) {
        // Only a ret equal to AppConfig.RET_OK counts as success; any other code shows the server
        // message.
        if (info.getRet() == AppConfig.RET_OK) {
            faultDetailView.success(info);
        } else {
            faultDetailView.showMsg(info.getMsg());
        }
    }


    @Override
    public void submitInfo(String operateFlag,
                           String faultId,
                           String hdlStatus,
                           String hdlDesc) {
        showViewLoading();
        // The AppConfig.LOT and AppConfig.LAT values are read from AppContext at submit time, so
        // each request carries whatever is stored at that moment.
        subscriptions.add(apiClientType.faultHdl(operateFlag,
                faultId,
                hdlStatus,
                hdlDesc,
                AppContext.get(AppConfig.LOT, ""),
                AppContext.get(AppConfig.LAT, "")).subscribe(new submitInfoSubscriber()));
    }

    private void submitReturnView(FaultInfoModel info) {
        // On success the server message goes to submitSuccess instead of showMsg, which lets the
        // view treat a finished submit differently from a rejected one.
        if (info.getRet() == AppConfig.RET_OK) {
            faultDetailView.submitSuccess(info.getMsg());
        } else {
            faultDetailView.showMsg(info.getMsg());
        }
    }


    private void showViewLoading() {
        faultDetailView.showLoading();
    }

    private void hideViewLoading() {
        faultDetailView.hideLoading();
    }


    @Override
    public void setView(@NonNull FaultDetailContract.View view) {
        this.faultDetailView = view;
    }

    @Override
    public void destroy() {
        // Subscriptions are cleared first, so no callback reaches the view after it is set to
        // null.
        subscriptions.clear();
        this.faultDetailView = null;
    }


    /**
     * Both subscribers hide loading on completion and on error. A failed detail request is only
     * logged; a failed submit also asks the user to try again.
     */
    @RxLogSubscriber
    private final class FaultOrderDetailSubscriber extends DefaultSubscriber<FaultInfoModel> {
        @Override
        public void onCompleted() {
            FaultDetailPresenter.this.hideViewLoading();
        }

        @Override
        public void onNext(FaultInfoModel faultInfoModel) {
            FaultDetailPresenter.this.showView(faultInfoModel);
        }


        @Override
        public void onError(Throwable e) {
            FaultDetailPresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
        }

    }


    @RxLogSubscriber
    private final class submitInfoSubscriber extends DefaultSubscriber<FaultInfoModel> {
        @Override
        public void onCompleted() {
            FaultDetailPresenter.this.hideViewLoading();
        }

        @Override
        public void onNext(FaultInfoModel faultInfoModel) {
            FaultDetailPresenter.this.submitReturnView(faultInfoModel);
        }


        @Override
        public void onError(Throwable e) {
            FaultDetailPresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
            faultDetailView.showMsg("请求失败，请重试");
        }

    }

}
