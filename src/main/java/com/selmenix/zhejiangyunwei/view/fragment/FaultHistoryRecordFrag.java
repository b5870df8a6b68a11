/*
 * Shows the fault history as a pull-to-refresh list whose data comes from an injected presenter.
 * onCreate fills the presenter from the application's component, onViewCreated hands the fragment
 * to it as its view, and processLogic wires the refresh listener and starts a refresh once the
 * window is laid out. A refresh asks the presenter to load only while the user is logged in. The
 * presenter reports back through the view methods below, and onDestroy releases it.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.contract.FaultHistoryRecordContract;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;
import com.selmenix.zhejiangyunwei.presenter.FaultHistoryRecordPresenter;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import javax.inject.Inject;

/**
 * 故障历史列表
 */
public class FaultHistoryRecordFrag extends BaseFragment implements FaultHistoryRecordContract.View {

    @Inject
    FaultHistoryRecordPresenter faultHistoryRecordPresenter;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView mHTRefreshRecyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come after super.onCreate and before onViewCreated, which dereferences
        // the presenter without a null check.
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        faultHistoryRecordPresenter.setView(this);
    }

    @Override
    protected void processLogic() {
        mHTRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        if (faultHistoryRecordPresenter != null) {
            mHTRefreshRecyclerView.setOnRefreshListener(() -> {
                        // Without a login no request is made, so the refresh has to be ended here
                        // or the list would stay in its refreshing state.
                        if(AppContext.getInstance().isLogin()){
                            faultHistoryRecordPresenter.initData();
                        }else {
                            mHTRefreshRecyclerView.setRefreshCompleted(false);
                        }
                    }
            );
            mHTRefreshRecyclerView.setOnLoadMoreListener(
                    () -> {
                    }
            );

        }
        // Posting to the decor view queues the auto refresh behind the current work on the main
        // thread, so the list is laid out before the refresh starts.
        mActivity.getWindow().getDecorView().post(() ->
                mHTRefreshRecyclerView.startAutoRefresh());
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fault_history_record;
    }

    @Override
    public void showLoading() {
        mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        mActivity.closeLoading();
    }

    @Override
    public void showError(String message) {
        mActivity.showToast(message);
    }

    @Override
    public Context context() {
        return mActivity;
    }

    @Override
    public void showMsg(String msg) {
        mActivity.showToast(msg);

    }

    /**
     * Ends the refresh started by the listener when the presenter reports a failed load.
     */
    @Override
    public void fail() {
        mHTRefreshRecyclerView.setRefreshCompleted(true);
    }

    @Override
    public void renderOrderList(FaultInfoModel data) {

    }

    @Override
    public void loadMoreOrders(FaultInfoModel data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its work when the fragment goes away.
        if (faultHistoryRecordPresenter != null) {
            faultHistoryRecordPresenter.destroy();
        }
    }
}
