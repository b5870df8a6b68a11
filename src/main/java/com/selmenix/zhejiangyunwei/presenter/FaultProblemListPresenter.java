/*
 * Loads a list of fault problem codes for the view. initData shows loading and requests the code
 * list with the fixed argument "0201". ProblemSubscriber passes a reply whose ret equals
 * AppConfig.RET_OK to the view's success method, and otherwise passes the message to showError.
 * The subscription is held in a CompositeSubscription that destroy clears before it drops the
 * view. setView must be called first, because loading is shown through the view.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.FaultProblemListContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.ProblemCodeModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * 故障问题列表
 */

public class FaultProblemListPresenter implements FaultProblemListContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private FaultProblemListContract.View problemView;
    private final ApiClientType client;

    @Inject
    public FaultProblemListPresenter(@NonNull Environment environment) {
        client = environment.apiClient();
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
        subscriptions.add(client.faultcodeList("0201").subscribe(new ProblemSubscriber()));
    }


    private void showInView(ProblemCodeModel info) {

        // Only a ret equal to AppConfig.RET_OK passes the model to the view; any other code shows
        // the server message.
        if (info.getRet() == AppConfig.RET_OK) {
            problemView.success(info);
        } else {
            problemView.showError(info.getMsg());
        }

    }

    private void showViewLoading() {
        this.problemView.showLoading();
    }

    private void hideViewLoading() {
        this.problemView.hideLoading();
    }

    @Override
    public void setView(@NonNull FaultProblemListContract.View view) {
        this.problemView = view;
    }

    @Override
    public void destroy() {
        // Subscriptions are cleared before the view is nulled, so a late reply cannot call into a
        // dropped view.
        subscriptions.clear();
        this.problemView = null;
    }

    /**
     * On error this subscriber hides loading and only logs the message, so the view receives no
     * error text for a failed request.
     */
    @RxLogSubscriber
    private class ProblemSubscriber extends DefaultSubscriber<ProblemCodeModel> {

        @Override
        public void onCompleted() {
            FaultProblemListPresenter.this.hideViewLoading();
        }

        @Override
        public void onNext(ProblemCodeModel infoModel) {
            FaultProblemListPresenter.this.showInView(infoModel);
        }


        @Override
        public void onError(Throwable e) {
            FaultProblemListPresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
        }
    }
}
