/*
 * Lists piles waiting to be bound and opens the binding screen for the one the user picks.
 * processLogic builds the adapter and the refresh and load-more listeners, then starts an auto
 * refresh. lazyLoad starts another refresh when the fragment is prepared and visible. The
 * presenter reports back through renderOrderList, fail and the loading callbacks.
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
import com.selmenix.zhejiangyunwei.contract.PendAccessContract;
import com.selmenix.zhejiangyunwei.model.PileBindModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.presenter.PendAccessPresenter;
import com.selmenix.zhejiangyunwei.view.adapter.QuickAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.RecyclerHolder;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PendingAccessFrag extends BaseFragment implements PendAccessContract.View {

    @Inject
    PendAccessPresenter mPresenter;
    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView mRecyclerView;

    /**
     * Its rows are replaced as a whole through replaceAll in renderOrderList.
     */
    private QuickAdapter<PileBindModel.ListBean> mQuickAdapter;
    private ArrayList<PileBindModel.ListBean> mPileList;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_base_recyclerview;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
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
                // The binding button on each row opens the binding activity for that row's pile,
                // which the listener captures as bean.
                holder.setOnClickListener(R.id.tv_pile_binding, v -> {
                    //pile_bind
                    ActivityManager.startPileBindingAct(mActivity, bean);
                });
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mQuickAdapter);
        // A refresh loads data only for a logged-in user; otherwise it ends straight away with
        // false.
        mRecyclerView.setOnRefreshListener(() -> {
            if (AppContext.getInstance().isLogin()) {
                mPresenter.initData();
            } else {
                mRecyclerView.setRefreshCompleted(false);
            }
        });

        mRecyclerView.setOnLoadMoreListener(() -> {
            // Under 20 rows means no full page came back, so load-more ends with false. At 20 or
            // more it asks the presenter for the next page.
            if (mQuickAdapter.getDatas().size() < 20) {
                mRecyclerView.setRefreshCompleted(false);
            } else {
                mPresenter.loadMore();
            }
        });
        // Posted so the auto refresh runs on a later main-thread turn, after processLogic returns.
        mActivity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.startAutoRefresh();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Both flags must be set. isPrepared comes from onViewCreated and isVisible from the base
        // class, so a fragment without views or not visible starts no refresh.
        if (isPrepared && isVisible) {
            mActivity.getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.startAutoRefresh();
                }
            });
        }
    }

    @Override
    public void showLoading() {
        mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        mActivity.closeLoading();
        // Closing the loader also ends any pull or load in progress, with false.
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
        // On failure the refresh indicator stops with true, and the rows already shown stay.
        mRecyclerView.setRefreshCompleted(true);
    }

    @Override
    public void renderOrderList(PileBindModel model) {
        List<PileBindModel.ListBean> list = model.getList();
        // A null list leaves the current rows untouched; otherwise the adapter's whole content is
        // swapped.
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
