/*
 * Shows a refreshable list of fault orders loaded through an injected presenter, which calls back
 * into this view with the first page (initOrderList), further pages (loadMoreOrders), failures
 * (fail) and the outcome of taking an order (receiveSuccess). The presenter is injected in
 * onCreate and given this view in onViewCreated. processLogic then sets up the layout manager,
 * adapter and listeners before queuing an auto-refresh. queryListBean is shared between refresh
 * and load-more: a refresh replaces its contents and a load-more appends to them. Pages are
 * counted as 20 rows, and a shorter page means there is nothing more to load.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.contract.PendingOrderListContract;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;
import com.selmenix.zhejiangyunwei.presenter.PendingOrderListPresenter;
import com.selmenix.zhejiangyunwei.utils.ListUtils;
import com.selmenix.zhejiangyunwei.utils.Logger;
import com.selmenix.zhejiangyunwei.utils.VisitTaskStatus;
import com.selmenix.zhejiangyunwei.view.adapter.MultiItemTypeAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.QuickAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.RecyclerHolder;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 待处理订单列表
 */
public class PendingOrderListFrag extends DrawerBaseFragment implements PendingOrderListContract.View {


    @Inject
    PendingOrderListPresenter pendingOrderListPresenter;
    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView recyclerView;
    /**
     * Rows shown in the list, handed to the adapter when it is built; loadMoreOrders appends here
     * and only notifies the adapter, so new rows appear only if the adapter reads this same list.
     */
    List<FaultInfoModel.ListBean> queryListBean = new ArrayList<>();
    @BindView(R.id.empty_text_view)
    TextView emptyTextView;
    private QuickAdapter<FaultInfoModel.ListBean> mAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setting isPrepared tells lazyLoad that the presenter has its view and the bound views
        // exist; until then lazyLoad returns early.
        pendingOrderListPresenter.setView(this);
        isPrepared = true;
    }

    @Override
    protected void processLogic() {

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = adapter(queryListBean);
        recyclerView.setAdapter(mAdapter);

        // A refresh while logged out sends no request and just ends the spinner, passing false,
        // the same flag used when no further page is expected.
        recyclerView.setOnRefreshListener(() -> {
            if (AppContext.getInstance().isLogin()){
                pendingOrderListPresenter.initData();
            } else {
                recyclerView.setRefreshCompleted(false);
            }
        });
        recyclerView.setOnLoadMoreListener(() -> {
            // A first page of fewer than 20 rows means there is nothing more to fetch. For
            // example, 12 rows ends load-more with false, while 20 rows asks the presenter for the
            // next page.
            if (mAdapter.getDatas().size() < 20) {
                recyclerView.setRefreshCompleted(false);
            } else {
                pendingOrderListPresenter.loadMoreData();
            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                return false;
            }
        });
        // Posting to the decor view queues the auto-refresh on the UI thread, so it runs after the
        // listeners above are in place.
        mActivity.getWindow().getDecorView().post(() -> {
            recyclerView.startAutoRefresh();
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_base_recyclerview;
    }

    @Override
    public void success(FaultInfoModel t) {
    }

    @Override
    public void fail() {
        // Ends the refresh or load on failure, passing true as initOrderList does on success.
        recyclerView.setRefreshCompleted(true);
    }

    @Override
    public void initOrderList(FaultInfoModel faultInfoModel) {
        // The empty-state text follows the new page: a list with no rows shows it, and any rows
        // hide it.
        if (ListUtils.isEmpty(faultInfoModel.getList())) {
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
        }
        // The shared list is cleared before refilling, so a refresh drops every page loaded
        // earlier instead of stacking on them.
        queryListBean.clear();
        queryListBean.addAll(faultInfoModel.getList());
        mAdapter.replaceAll(queryListBean);
        recyclerView.setRefreshCompleted(true);
    }

    @Override
    public void loadMoreOrders(FaultInfoModel faultInfoModel) {
        queryListBean.addAll(faultInfoModel.getList());
        mAdapter.notifyDataSetChanged();
        // A full page of exactly 20 new rows means more may follow (true). For example, 7 rows
        // ends loading with false.
        if (faultInfoModel.getList().size() == 20) {
            recyclerView.setRefreshCompleted(true);
        } else {
            recyclerView.setRefreshCompleted(false);
        }
    }

    @Override
    public void receiveSuccess(FaultInfoModel faultInfoModel) {
        // After an order is taken, the first page is reloaded so the row's status and button text
        // reflect the change.
        showMsg(faultInfoModel.getMsg());
        pendingOrderListPresenter.initData();
    }


    private QuickAdapter<FaultInfoModel.ListBean> adapter(List<FaultInfoModel.ListBean> data) {
        return new QuickAdapter<FaultInfoModel.ListBean>(
                mActivity, R.layout.item_pending_order_list, data) {
            @Override
            protected void convert(RecyclerHolder holder, FaultInfoModel.ListBean item, int position) {
                // Station and equipment names are joined with "-", and the distance gets a "km"
                // suffix.
                holder.setText(R.id.stationNameTv, item.getStationName() + "-" + item.getEquipName());
                holder.setText(R.id.orderTimeTv, item.getFaultTime());
                holder.setText(R.id.orderNoTv, item.getEquipNo());
                holder.setText(R.id.orderDistanceTv, item.getDistance() + "km");
                holder.setText(R.id.orderStatusTv, VisitTaskStatus.getTaskStatus(item.getTaskStatus()));
                holder.setText(R.id.problemTv, item.getFaultDesc());
                holder.setText(R.id.faultLevelTv, item.getLevelName());

                // Status "01" or "02" labels the button as accept, and any other status labels it
                // as return; either label sends operation "01" with the row's wkstId.
                if (item.getTaskStatus().equals("01") || item.getTaskStatus().equals("02")) {
                    holder.setText(R.id.receiveBtn, "接单");
                } else {
                    holder.setText(R.id.receiveBtn, "退单");
                }
                holder.setBackgroundColor(R.id.receiveBtn, getResources().getColor(R.color.colot_item_bg));
                holder.setOnClickListener(R.id.receiveBtn, view -> pendingOrderListPresenter.faultOprater("" + item.getWkstId(), "01"));
                // The deal button is hidden on every row of this list.
                holder.setVisible(R.id.dealBtn, false);
            }
        };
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


    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Refreshes only when the views are prepared and the fragment is visible; otherwise it
        // does nothing.
        if (!isPrepared || !isVisible) {
            return;
        }
        mActivity.getWindow().getDecorView().post(() -> {
            recyclerView.startAutoRefresh();
        });
        Logger.e("PendingOrderListFrag============lazyLoad============");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls still out are cancelled with the fragment, so no answer reaches a closed screen.
        if (pendingOrderListPresenter != null) {
            pendingOrderListPresenter.destroy();
        }
    }
}
