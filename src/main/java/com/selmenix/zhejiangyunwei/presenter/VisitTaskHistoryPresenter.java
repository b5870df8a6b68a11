/*
 * Loads the visit task history list page by page and hands each page to the view. initData resets
 * pageNo to 1 and loadMoreData advances it before requesting, and the same field, read when the
 * reply arrives, decides whether the view's list is replaced or extended. Network errors step
 * pageNo back and call view.fail, as do replies that are null or not RET_OK. setView must precede
 * any reply, since every callback uses view.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.VisitTaskHistoryContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class VisitTaskHistoryPresenter implements VisitTaskHistoryContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    public VisitTaskHistoryPresenter(Environment environment) {
        apiClientType = environment.apiClient();
    }

    private VisitTaskHistoryContract.View view;

    private ApiClientType apiClientType;

    /**
     * Page last requested, never below 1; showInView reads it to choose between initOrderList and
     * loadMoreOrders.
     */
    private int pageNo = 1;
    private int historyPageNo = 1;

    @Override
    public void initData(int type) {
        pageNo = 1;
        // The page goes as its decimal string, so page 1 is sent as "1".
        subscriptions.add(apiClientType.visttaskHistorylist(pageNo + "", AppConfig.PAGE_NUM)
                .subscribe(new OperOrderSubscriber()));
    }

    @Override
    public void loadMoreData(int type) {
        // Advanced before the request: at page 2 a call asks for page 3, and if that fails onError
        // returns pageNo to 2.
        pageNo++;
        subscriptions.add(apiClientType.visttaskHistorylist(pageNo + "", AppConfig.PAGE_NUM)
                .subscribe(new OperOrderSubscriber()));
    }

    @RxLogSubscriber
    private class OperOrderSubscriber extends DefaultSubscriber<VisitTaskModel> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onNext(VisitTaskModel model) {
            showInView(model);
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            Logger.e(e.getMessage());
            // A failed page is asked for again at the next load.
            if (pageNo > 1) {
                pageNo--;
            }
            view.fail();
        }
    }

    private void showInView(VisitTaskModel model) {
        if (model == null || model.getRet() != AppConfig.RET_OK) {
            view.showError(model == null ? "请求失败" : model.getMsg());
            view.fail();
        } else {
            if (pageNo == 1) {
                view.initOrderList(model);
            } else {
                view.loadMoreOrders(model);
            }
        }
    }

    private void showViewLoading() {
        view.showLoading();
    }

    private void hideViewLoading() {
        view.hideLoading();
    }

    @Override
    public void setView(@NonNull VisitTaskHistoryContract.View view) {
        this.view = view;
    }

    @Override
    public void destroy() {
        subscriptions.clear();
        this.view = null;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
}
