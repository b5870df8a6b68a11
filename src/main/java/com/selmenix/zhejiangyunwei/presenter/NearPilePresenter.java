/*
 * Fetches the pile list of one station, whose id comes from the view, and either renders it or
 * shows the returned message. initData shows the loading indicator, and PileSubscriber hides it
 * when the request completes or fails. destroy cancels the pending request and hides the indicator
 * before dropping the view, since both helpers go through the view reference.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.NearPileContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class NearPilePresenter implements NearPileContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private NearPileContract.View mView;
    private ApiClientType apiClientType;
    private int pageNo = 1;

    @Inject
    NearPilePresenter(Environment environment) {
        this.apiClientType = environment.apiClient();
    }

    @Override
    public void pause() {

    }

    @Override
    public void setView(@NonNull NearPileContract.View view) {
        this.mView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void loadMore() {
    }

    @Override
    public void initData() {
        mView.showLoading();
        // The two trailing arguments are passed as empty strings.
        subscriptions.add(apiClientType.staionPilelist(mView.stationId(), "", "")
                .subscribe(new PileSubscriber()));
    }


    @Override
    public void destroy() {
        // Order matters here: the request is cancelled first so no callback arrives later, and
        // hideViewLoading must run while mView is still set.
        subscriptions.clear();
        hideViewLoading();
        mView = null;
    }

    private void showPileInView(StationModel data) {
        // A null reply shows a fixed failure message, a non-OK ret shows the server message, and
        // only RET_OK renders the list.
        if (data != null) {
            if (data.getRet() == AppConfig.RET_OK) {
                mView.renderPileList(data);
            } else {
                mView.showMsg(data.getMsg());
            }
        } else {
            mView.showMsg("请求失败");
        }

    }

    private void showViewLoading() {
        this.mView.showLoading();
    }

    private void hideViewLoading() {
        this.mView.hideLoading();
    }

    /**
     * 订阅类
     */
    @RxLogSubscriber
    private final class PileSubscriber extends DefaultSubscriber<StationModel> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            Logger.e(e.getMessage());
        }

        @Override
        public void onNext(StationModel stationModel) {
            showPileInView(stationModel);
        }
    }


}
