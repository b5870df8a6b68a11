/*
 * Fetches a list of stations near the device's position and hands it to a view. The location from
 * place(), or the coordinates stored in AppContext, fill the request. OperOrderSubscriber receives
 * the StationModel, and showInView merges its groups with transformData before choosing which view
 * callback to run. setView must come before initData, because every result path calls the view.
 * destroy unsubscribes pending requests before dropping the view.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.contract.StationInfoContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class StationInfoPresenter implements StationInfoContract.Presenter {
    /**
     * Holds every request started here so destroy can cancel them together; clear() unsubscribes
     * them but keeps the composite usable for later adds.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private StationInfoContract.View view;
    private ApiClientType apiClientType;
    /**
     * Decides in showInView whether a result replaces the list or extends it; at its initial 1,
     * the list goes to renderOrderList.
     */
    private int pageNo = 1;

    private AMapLocation aMapLocation;

    @Inject
    StationInfoPresenter(final Environment environment) {
        this.apiClientType = environment.apiClient();
    }

    @Override
    public void setView(@NonNull StationInfoContract.View view) {
        this.view = view;
    }

    /**
     * place() must be called first, since the request reads aMapLocation. The coordinates are sent
     * as decimal strings; without a known position, those kept at the start are sent.
     */
    @Override
    public void initData() {
        // Longitude is the fourth argument and latitude the fifth. A known position's coordinates
        // become strings by concatenation with "", and AppContext.get falls back to "" when
        // nothing is stored. No loading indicator is shown before this request, but both
        // completion and error hide it.
        subscriptions.add(apiClientType.stations("", "", "",
                aMapLocation == null ? AppContext.get(AppConfig.LOT, "") : aMapLocation.getLongitude() + "",
                aMapLocation == null ? AppContext.get(AppConfig.LAT, "") : aMapLocation.getLatitude() + "",
                "", "", "", "", "", "02", "1").subscribe(new OperOrderSubscriber()));
    }

    @Override
    public void loadMore() {

    }

    @RxLogSubscriber
    private class OperOrderSubscriber extends DefaultSubscriber<StationModel> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onNext(StationModel response) {
            showInView(response);
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            Logger.e(e.getMessage());
        }
    }

    private void showInView(StationModel response){
        // A ret other than AppConfig.RET_OK, or an OK result with a null or empty group list, ends
        // in view.fail(); the server message is shown first only when it is not empty.
        if (response.getRet() == AppConfig.RET_OK) {
            transformData(response);
            if(response.getChcGroupList() != null && response.getChcGroupList().size() > 0){
                if (pageNo == 1) {
                    view.renderOrderList(response);
                } else {
                    view.loadMoreOrders(response);
                }
            }else {
                if (!TextUtils.isEmpty(response.getMsg())) {
                    view.showError(response.getMsg());
                }
                view.fail();
            }
        } else {
            if (!TextUtils.isEmpty(response.getMsg())) {
                view.showError(response.getMsg());
            }
            view.fail();
        }
    }

    /**
     * Flattens the groups in place: each group after the first has its chcList appended to the
     * first group's list. Groups of 2, 3 and 1 items leave the first with 6, while the others keep
     * theirs. The same model is returned, and a null or empty group list leaves it untouched.
     */
    public StationModel transformData(StationModel model) {
        if(model.getChcGroupList() != null && model.getChcGroupList().size() > 0){
            for (int i = 1; i<model.getChcGroupList().size(); i++){
                model.getChcGroupList().get(0).getChcList().addAll(model.getChcGroupList().get(i).getChcList());
            }
        }

        return model;
    }

    private void showViewLoading() {
        view.showLoading();
    }

    private void hideViewLoading() {
        view.hideLoading();
    }

    @Override
    public void place(AMapLocation aLocation) {
        this.aMapLocation = aLocation;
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
        // Must run before view is set to null, since hideViewLoading calls the view.
        hideViewLoading();
        view = null;
    }
}
