/*
 * Looks up a pile by a scanned code and hands the returned station model to the attached view.
 * loadPileDetails turns loading on, and PileSubscriber turns it off on completion or error. Its
 * subscription is held in a CompositeSubscription that destroy clears.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.contract.ScanContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class ScanPresenter implements ScanContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private ApiClientType apiClientType;
    private ScanContract.View viewScanView;

    @Inject
    ScanPresenter(Environment environment) {
        apiClientType = environment.apiClient();
    }

    @Override
    public void setView(@NonNull ScanContract.View view) {
        viewScanView = view;
    }

    @Override
    public void destroy() {
        subscriptions.clear();
        // Runs before the view is nulled, since hideViewLoading calls the view directly; destroy
        // therefore needs setView to have happened.
        hideViewLoading();
        viewScanView = null;
    }

    /**
     * 加载部桩详情
     *
     * @param code 桩编号
     */
    @Override
    public void loadPileDetails(String code) {
        showViewLoading();
        // The code fills the middle argument of staionPilelist; the first and third are passed
        // empty.
        subscriptions.add(apiClientType.staionPilelist("", code, "").subscribe(new PileSubscriber()));
    }

    private void showViewLoading() {
        viewScanView.showLoading();
    }

    private void hideViewLoading() {
        viewScanView.hideLoading();
    }

    private void showPileInView(StationModel model) {
        // The model reaches success as received, with no ret check.
        viewScanView.success(model);
    }

    @Override public void pause() {
    }

    @Override public void resume() {
    }

    @RxLogSubscriber
    private final class PileSubscriber extends DefaultSubscriber<StationModel> {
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
            // Errors are only logged; the view sees loading end with no success call.
            hideViewLoading();
            Logger.e(e.getMessage());
        }
    }
}
