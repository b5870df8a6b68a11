/*
 * Requests charging stations with a fixed set of query values and shows them in the view as one
 * flat list. initData shows the loading indicator and OperOrderSubscriber hides it. showInView
 * first merges every station group into the first group before rendering. An OK reply with no
 * groups is handled like a failed one: an error message plus fail.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.NearStationContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class NearStationPresenter implements NearStationContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private NearStationContract.View view;
    private ApiClientType apiClientType;
    private int pageNo = 1;

    @Inject
    NearStationPresenter(Environment environment) {
        this.apiClientType = environment.apiClient();
    }

    @Override
    public void pause() {

    }

    @Override
    public void setView(@NonNull NearStationContract.View view) {
        this.view = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initData() {
        view.showLoading();
        // The query values are fixed literals, not taken from the view. The empty strings leave
        // the remaining parameters blank.
        subscriptions.add(apiClientType.stations("330100","","","120.157890",
                "30.326499","","","","","")
                .subscribe(new OperOrderSubscriber()));

    }

    @Override
    public void loadMore() {
    }

    @RxLogSubscriber
    private class OperOrderSubscriber extends DefaultSubscriber<StationModel> {
        @Override
        public void onCompleted() {
            NearStationPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            NearStationPresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
            view.fail();
        }

        @Override
        public void onNext(StationModel stationModel) {
            showInView(stationModel);
        }
    }

    private void showInView(StationModel data) {
        if (data.getRet() == AppConfig.RET_OK) {
            data = transformData(data);
            if (data.getChcGroupList() != null && data.getChcGroupList().size() > 0) {
                // Nothing in this class changes pageNo, so it stays 1 and this branch renders
                // rather than appends.
                if (pageNo == 1) {
                    view.renderOrderList(data);
                } else {
                    view.loadMoreOrders(data);
                }
            } else {
                view.showError(data.getMsg());
                view.fail();
            }

        } else {
            view.showError(data.getMsg());
            view.fail();
        }

    }

    /**
     * Merges in place: each later group's chcList is appended to the first group's chcList, and
     * the later groups keep their own lists. With groups of 2, 3 and 1 stations, the first group
     * ends with 6 and the others are unchanged. The same object is returned, and the first group's
     * list must accept addAll.
     */
    public StationModel transformData(StationModel data) {
        if (data.getChcGroupList() != null && data.getChcGroupList().size() > 0) {
            for (int i = 1; i < data.getChcGroupList().size(); i++)
                data.getChcGroupList().get(0).getChcList().addAll(data.getChcGroupList().get(i).getChcList());
        }
        return data;
    }

    private void showViewLoading() {
        this.view.showLoading();
    }

    private void hideViewLoading() {
        this.view.hideLoading();
    }

    @Override
    public void destroy() {
        // The request is cancelled first so no callback can arrive afterwards, and the indicator
        // is hidden while view is still set.
        subscriptions.clear();
        hideViewLoading();
        view = null;
    }
}
