/*
 * Submits a station's new position and address and reports the server's answer. submitAddrInfo
 * shows loading and sends the six fields in order. stationInfoSubscriber hides loading and routes
 * the reply to showPileInView, where a success also calls AppManager's finishActivity. The
 * subscription sits in a CompositeSubscription that destroy clears before releasing the view.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.app.AppManager;
import com.selmenix.zhejiangyunwei.contract.StationAddrModifyContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class StationAddrModifyPresenter implements StationAddrModifyContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private ApiClientType apiClientType;
    private StationAddrModifyContract.View infoDetailView;

    @Inject
    public StationAddrModifyPresenter(Environment environment) {
        apiClientType = environment.apiClient();
    }

    @Override
    public void submitAddrInfo(String stationId, String lon, String lat, String stationAddr, String city, String county) {
        showViewLoading();
        subscriptions.add(apiClientType.staionPositionModify(stationId, lon, lat, stationAddr, city, county).subscribe(new stationInfoSubscriber()));

    }

    private void showPileInView(StationModel model) {
        // There are three outcomes. A null model shows a fixed failure text, and RET_OK shows the
        // server message and then calls finishActivity. Any other ret shows the message only,
        // leaving the screen open.
        if (model != null) {
            if (model.getRet() == AppConfig.RET_OK) {
                infoDetailView.showMsg(model.getMsg());
                // Called after showMsg, so the message reaches the view first.
                AppManager.getAppManager().finishActivity();
            } else {
                infoDetailView.showMsg(model.getMsg());
            }
        } else {
            infoDetailView.showMsg("提交失败");
        }
    }

    @Override public void setView(@NonNull StationAddrModifyContract.View view) {
        infoDetailView = view;
    }

    private void showViewLoading() {
        infoDetailView.showLoading();
    }

    private void hideViewLoading() {
        infoDetailView.hideLoading();
    }

    @Override
    public void destroy() {
        subscriptions.clear();
        infoDetailView = null;
    }

    @Override public void pause() {
    }

    @Override public void resume() {
    }

    @RxLogSubscriber
    private final class stationInfoSubscriber extends DefaultSubscriber<StationModel> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onNext(StationModel model) {
            showPileInView(model);
        }

        @Override
        public void onError(Throwable e) {
            // Logged only; a transport error sends no message to the view.
            hideViewLoading();
            Logger.e(e.getMessage());
        }
    }
}
