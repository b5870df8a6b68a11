package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.contract.NearStationContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the nearby station list. The request parameters are fixed literals, not values
 * from the view.
 */
public class NearStationPresenter implements NearStationContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private NearStationContract.View reaminView;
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
        this.reaminView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initData() {
        reaminView.showLoading();
        // Every argument here is a constant, so the result does not depend on the view or on
        // device location.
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
            reaminView.fail();
        }

        @Override
        public void onNext(StationModel stationModel) {
            showInView(stationModel);
        }
    }

    private void showInView(StationModel data) {
        // Groups are merged before checking, so the view receives everything in group 0.
        if (data.getRet() == 200) {
            data = transformData(data);
            // A missing or empty group list counts as a failure even when ret is 200.
            if (data.getChcGroupList() != null && data.getChcGroupList().size() > 0) {
                // pageNo never changes in this class, so this always renders a fresh list.
                if (pageNo == 1) {
                    reaminView.renderOrderList(data);
                } else {
                    reaminView.loadMoreOrders(data);
                }
            } else {
                reaminView.showError(data.getMsg());
                reaminView.fail();
            }

        } else {
            reaminView.showError(data.getMsg());
            reaminView.fail();
        }

    }

    /**
     * Changes data in place by appending the chcList of groups 1..n-1 onto group 0's chcList, and
     * the later groups remain. Example: groups of 2, 3 and 1 items leave group 0 with 6. Group 0's
     * list must be non-null and mutable.
     */
    public StationModel transformData(StationModel data) {
        if (data.getChcGroupList() != null && data.getChcGroupList().size() > 0) {
            for (int i = 1; i < data.getChcGroupList().size(); i++)
                data.getChcGroupList().get(0).getChcList().addAll(data.getChcGroupList().get(i).getChcList());
        }
        return data;
    }

    private void showViewLoading() {
        this.reaminView.showLoading();
    }

    private void hideViewLoading() {
        this.reaminView.hideLoading();
    }

    @Override
    public void destroy() {
        subscriptions.clear();
        // Loading is hidden before the view is cleared, so setView must have been called.
        hideViewLoading();
        reaminView = null;
    }
}
