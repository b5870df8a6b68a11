package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.HistoryOrderContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

public class HistoryOrderPresenter implements HistoryOrderContract.Presenter {

    private HistoryOrderContract.View pendingView;
    private ApiClientType apiClientType;

    private int pageNo = 1;

    @Inject
    public HistoryOrderPresenter(Environment environment) {
        this.apiClientType = environment.apiClient();
    }

    @Override
    public void initData() {
        pageNo = 1;
        apiClientType.faultHistroy("" + pageNo, AppConfig.PAGE_NUM)
                .subscribe(new OperOrderSubscriber());
    }

    @Override
    public void loadMoreData() {
        pageNo ++;
        apiClientType.faultHistroy("" + pageNo, AppConfig.PAGE_NUM)
                .subscribe(new OperOrderSubscriber());
    }

    @Override
    public void setView(@NonNull HistoryOrderContract.View pendingView) {
        this.pendingView = pendingView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        pendingView = null;
    }

    private void showViewLoading() {
        this.pendingView.showLoading();
    }

    private void hideViewLoading() {
        this.pendingView.hideLoading();
    }

    @RxLogSubscriber
    private class OperOrderSubscriber extends DefaultSubscriber<FaultInfoModel> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onNext(FaultInfoModel orderInfoModel) {
            showInView(orderInfoModel);
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            Logger.e(e.getMessage());
        }
    }

    private void showInView(FaultInfoModel model) {
        if(model.getRet() == 200) {
            if (pageNo == 1) {
                pendingView.initOrderList(model);
            } else {
                pendingView.loadMoreOrders(model);
            }
        }else {
            pendingView.showError(model.getMsg());
            pendingView.fail();
        }
    }
}
