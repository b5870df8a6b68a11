/*
 * Sends a pile binding request of protocol code, equipment id and comm address, then shows the
 * server's reply on the attached view. submitPileBinding turns loading on, and ResultSubscriber
 * turns it off on completion or error. Its subscription lives in a CompositeSubscription that
 * destroy clears before dropping the view, so setView must be called first.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.PileBindingContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class PileBindingPresenter implements PileBindingContract.Presenter{
    private final CompositeSubscription subscriptions = new CompositeSubscription();


    private ApiClientType mApiClientType;
    private PileBindingContract.View mView;

    private int pageNo = 1;//第几页

    @Inject
    PileBindingPresenter(Environment environment) {
        mApiClientType = environment.apiClient();
    }


    @Override
    public void setView(@NonNull PileBindingContract.View view) {
        mView = view;
    }

    @Override
    public void destroy() {
        subscriptions.clear();
        mView = null;
    }


    @Override
    public void submitPileBinding(String protocolCode, String equipId, String commaddr) {
        mView.showLoading();
        subscriptions.add(mApiClientType.pileBindCommaddr(protocolCode,equipId,commaddr).subscribe(new ResultSubscriber()));
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @RxLogSubscriber
    private final class ResultSubscriber extends DefaultSubscriber<FaultInfoModel> {
        @Override
        public void onCompleted() {
            mView.hideLoading();
        }

        @Override
        public void onNext(FaultInfoModel faultInfoModel) {
            // RET_OK hands the message to PileBindingResult as the success text; any other ret
            // shows the same field through showMsg.
            if (faultInfoModel.getRet()== AppConfig.RET_OK) {
                mView.PileBindingResult(faultInfoModel.getMsg());
            }else {
               mView.showMsg(faultInfoModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            // Errors are only logged after loading ends; the view gets no message.
            mView.hideLoading();
            Logger.e(e.getMessage());
        }
    }
}
