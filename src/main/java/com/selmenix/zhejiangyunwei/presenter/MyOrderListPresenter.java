/*
 * Loads the user's fault work-order list page by page for a given location, sends operations on a
 * single work order, and fetches cancel-reason names. latlng must be called before initData or
 * loadMoreData, since both read the stored coordinates. pageNo is shared by the loaders and the
 * subscriber: initData resets it to 1, loadMoreData raises it, and a failed load lowers it.
 * showInView uses it to choose between replacing and extending the list. All requests go into one
 * CompositeSubscription, which destroy clears before dropping the view.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.MyOrderListContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.ConfigResult;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class MyOrderListPresenter implements MyOrderListContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private ApiClientType apiClientType;
    private MyOrderListContract.View view;
    /**
     * Current page, starting at 1. Page 1 means the view's list is replaced rather than extended.
     */
    private int pageNo = 1;
    private LatLng latLng;

    @Inject
    public MyOrderListPresenter(Environment environment) {
        this.apiClientType = environment.apiClient();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void initData() {
        pageNo = 1;
        // Longitude is sent before latitude, each turned into a string by concatenation, with the
        // page size from AppConfig.PAGE_NUM. No loading indicator is shown here, though the
        // subscriber hides it when done.
        subscriptions.add(apiClientType.faultMylist(latLng.longitude + "", latLng.latitude + "", pageNo + "",AppConfig.PAGE_NUM)
                .subscribe(new OperOrderSubscriber()));
    }

    @Override
    public void loadMoreData() {
        // The page number goes up before the request; a failed request lowers it again.
        pageNo++;
        subscriptions.add(apiClientType.faultMylist(latLng.longitude + "", latLng.latitude + "", pageNo + "",AppConfig.PAGE_NUM)
                .subscribe(new OperOrderSubscriber()));
    }

    public void latlng(LatLng latLng) {
        this.latLng = latLng;
    }


    @RxLogSubscriber
    private class OperOrderSubscriber extends DefaultSubscriber<FaultInfoModel> {
        @Override
        public void onCompleted() {
            MyOrderListPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            MyOrderListPresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
            // A failed page is asked for again at the next load.
            if (pageNo > 1) {
                pageNo--;
            }
            view.fail();
        }

        @Override
        public void onNext(FaultInfoModel faultInfoModel) {
            showInView(faultInfoModel);
        }
    }

    @RxLogSubscriber
    private class faultOpraterSubscriber extends DefaultSubscriber<FaultInfoModel> {
        @Override
        public void onCompleted() {
            MyOrderListPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            MyOrderListPresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
        }

        @Override
        public void onNext(FaultInfoModel faultInfoModel) {
            faultOpraterView(faultInfoModel);
        }
    }

    /**
     * A ret other than RET_OK shows the server message and calls fail, but leaves pageNo
     * unchanged.
     */
    private void showInView(FaultInfoModel data) {
        if (data.getRet() == AppConfig.RET_OK) {
            if (pageNo == 1) {
                view.initOrderList(data);
            } else {
                view.loadMoreOrders(data);
            }
        } else {
            view.showError(data.getMsg());
            view.fail();
        }

    }

    @Override
    public void faultOprater(String workOrderId,String status,String memo) {
        showViewLoading();
        subscriptions.add(apiClientType.faultOprater(workOrderId, status, memo)
                .subscribe(new faultOpraterSubscriber()));
    }

    @Override
    public void cancelTemplate() {
        // Fetches cancel-reason templates without a loading indicator. Errors are only logged; on
        // success the item names go to the view in list order.
        subscriptions.add(apiClientType.cancelOrderTemplate().subscribe(data->cancelOrderTemplateSuccess(data), e -> Logger.e(e.getMessage())));
    }

    private void cancelOrderTemplateSuccess(ConfigResult data) {
        List<String> filedata = new ArrayList<>();
        for (ConfigResult.ListBean listBean : data.getList()) {
            filedata.add(listBean.getName());
        }
        view.cancelOrderTemplateSuccess(filedata);
    }

    private void faultOpraterView(FaultInfoModel data) {
        if (data.getRet() == AppConfig.RET_OK) {
            view.receiveSuccess(data);
        } else {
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
    public void setView(@NonNull MyOrderListContract.View view) {
        this.view = view;
    }

    @Override
    public void destroy() {
        // Clearing first cancels pending requests, so their callbacks cannot reach the view after
        // it is set to null.
        subscriptions.clear();
        this.view = null;
    }


}
