/*
 * Shows the server's list of bound piles in a pull-to-refresh list. Setup follows lifecycle order:
 * onCreate injects the presenter, then BaseFragment.onCreateView binds the views and calls
 * processLogic to build the adapter and listeners. After that, onViewCreated hands the presenter
 * this view and sets isPrepared, and the later visibility check in lazyLoad starts an automatic
 * refresh. A pull asks the presenter for data only when the user is logged in. The presenter
 * answers through renderOrderList, which replaces the rows, and through hideLoading or fail, which
 * end the refresh indicator.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.contract.HistoryAccessContract;
import com.selmenix.zhejiangyunwei.model.PileBindModel;
import com.selmenix.zhejiangyunwei.presenter.HistoryAccessPresenter;
import com.selmenix.zhejiangyunwei.view.adapter.QuickAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.RecyclerHolder;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 已接入：服务器上已绑定的桩，下拉刷新；行与待接入相同，但没有绑定按钮。
 */
public class AlreadyAccessFrag extends BaseFragment implements HistoryAccessContract.View {

    @Inject
    HistoryAccessPresenter mPresenter;
    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView mRecyclerView;

    private QuickAdapter<PileBindModel.ListBean> mQuickAdapter;
    /**
     * The empty list the adapter starts with; renderOrderList later hands the adapter the server's
     * list in its place.
     */
    private List<PileBindModel.ListBean> mPileList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.layout_base_recyclerview;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LsApplication application = (LsApplication) mActivity.getApplication();
        application.getApplicationComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setView(this);
        isPrepared = true;
    }

    @Override
    protected void processLogic() {
        mQuickAdapter = new QuickAdapter<PileBindModel.ListBean>(mActivity, R.layout.item_pending_access, mPileList) {
            @Override
            protected void convert(RecyclerHolder holder, PileBindModel.ListBean bean, int position) {
                holder.setText(R.id.tv_station_number, bean.getCommaddr());
                holder.setText(R.id.tv_station_distance, bean.getDistance() + "km");
                holder.setText(R.id.tv_protocol_code, bean.getProtocol());
                holder.setText(R.id.tv_station_time, "上线时间：" + bean.getTime());
                // The row layout has a binding button; this screen hides it on every bind.
                holder.setVisible(R.id.tv_pile_binding, false);
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mQuickAdapter);
        mRecyclerView.setOnRefreshListener(() -> {
            if (AppContext.getInstance().isLogin()) {
                mPresenter.initData();
            } else {
                // Not logged in: the pull is ended at once instead of leaving the spinner running.
                mRecyclerView.setRefreshCompleted(false);
            }
        });
        mRecyclerView.setOnLoadMoreListener(() -> {
            // With fewer than 20 rows in the adapter, no load-more call is made and the indicator
            // is closed. At 20 or more rows, the presenter's loadMore is called.
            if (mQuickAdapter.getDatas().size() < 20) {
                mRecyclerView.setRefreshCompleted(false);
            } else {
                mPresenter.loadMore();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // 每次切到本页时刷新
        if (isPrepared && isVisible) {
            // Posted to the window's decor view, so the refresh starts from the message queue
            // after the current callback returns rather than inside it.
            mActivity.getWindow().getDecorView().post(() -> mRecyclerView.startAutoRefresh());
        }
    }

    @Override
    public void showLoading() {
        mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        mActivity.closeLoading();
        mRecyclerView.setRefreshCompleted(false);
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
    public void showMsg(String message) {
        mActivity.showToast(message);
    }

    @Override
    public void fail() {
        // Ends the refresh with true, where hideLoading and the not-logged-in paths pass false.
        mRecyclerView.setRefreshCompleted(true);
    }

    @Override
    public void renderOrderList(PileBindModel model) {
        List<PileBindModel.ListBean> list = model.getList();
        // A null list leaves the current rows on screen.
        if (list != null) {
            mQuickAdapter.replaceAll(list);
        }
    }

    @Override
    public void loadMoreOrders(PileBindModel model) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls still out are cancelled with the fragment, so no answer reaches a closed screen.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
