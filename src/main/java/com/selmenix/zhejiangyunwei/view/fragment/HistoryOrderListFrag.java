/*
 * Shows a pull-to-refresh list of past fault orders and opens an order's detail screen on tap.
 * Injection in onCreate and the presenter link in onViewCreated must come before lazyLoad, which
 * starts an automatic refresh only once the view is prepared and visible. A refresh asks the
 * presenter for the first page if the user is logged in, and a load-more asks for the next page.
 * The presenter answers through initOrderList and loadMoreOrders, which rewrite or extend
 * queryListBean and refresh the adapter. Pages hold 20 orders, and that size decides when loading
 * more stops.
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
import com.selmenix.zhejiangyunwei.contract.HistoryOrderContract;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.presenter.HistoryOrderPresenter;
import com.selmenix.zhejiangyunwei.utils.ListUtils;
import com.selmenix.zhejiangyunwei.utils.VisitTaskStatus;
import com.selmenix.zhejiangyunwei.view.adapter.MultiItemTypeAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.QuickAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.RecyclerHolder;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HistoryOrderListFrag extends DrawerBaseFragment implements HistoryOrderContract.View {

    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView recyclerView;
    @BindView(R.id.empty_text_view)
    TextView emptyTextView;

    @Inject
    HistoryOrderPresenter historyOrderPresenter;


    private QuickAdapter<FaultInfoModel.ListBean> mAdapter;

    /**
     * Rows behind the list; initOrderList replaces its contents and loadMoreOrders appends to it,
     * so it is kept as one instance and never reassigned.
     */
    List<FaultInfoModel.ListBean> queryListBean = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs here, before onViewCreated reads historyOrderPresenter.
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        historyOrderPresenter.setView(this);
        // lazyLoad returns early until this flag is set, so no refresh starts before the presenter
        // has a view.
        isPrepared = true;
    }

    @Override
    protected void processLogic() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = adapter(queryListBean);
        recyclerView.setAdapter(mAdapter);
        // Without a login the refresh is closed at once with false, and the presenter is not
        // called.
        recyclerView.setOnRefreshListener(() -> {
            if (AppContext.getInstance().isLogin()) {
                historyOrderPresenter.initData();
            } else {
                recyclerView.setRefreshCompleted(false);
            }
        });
        recyclerView.setOnLoadMoreListener(() -> {
            // A first page with fewer than 20 rows means there is nothing more to load: 12 rows
            // closes the load at once with false, while 20 rows asks the presenter for the next
            // page.
            if (mAdapter.getDatas().size() < 20) {
                recyclerView.setRefreshCompleted(false);
            } else {
                historyOrderPresenter.loadMoreData();
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // The clicked item is cast to the row type and passed with the "history" tag to
                // the detail screen.
                ActivityManager.startFaultDetailAct(mActivity, (FaultInfoModel.ListBean) o, "history");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // Long presses are not consumed.
                return false;
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        mActivity.showToast(msg);
    }

    @Override
    public void fail() {
        // Closes the refresh indicator after a failed call, with the same true flag a full page
        // gets.
        recyclerView.setRefreshCompleted(true);
    }

    @Override
    public void initOrderList(FaultInfoModel orderListModel) {
        // The empty-state text is set only here, from the first page; a later page never changes
        // it.
        if (ListUtils.isEmpty(orderListModel.getList())) {
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
        }
        // Clearing before adding makes a refresh replace earlier rows instead of stacking them.
        queryListBean.clear();
        queryListBean.addAll(orderListModel.getList());
        mAdapter.replaceAll(queryListBean);
        recyclerView.setRefreshCompleted(true);
    }

    @Override
    public void loadMoreOrders(FaultInfoModel orderListModel) {
        queryListBean.addAll(orderListModel.getList());
        mAdapter.notifyDataSetChanged();
        // The flag is true only when this page held exactly 20 rows: 20 rows pass true, 7 rows
        // pass false, so a short page is treated as the last one.
        if (orderListModel.getList().size() == 20) {
            recyclerView.setRefreshCompleted(true);
        } else {
            recyclerView.setRefreshCompleted(false);
        }
    }

    @Override
    public void success(FaultInfoModel model) {

    }

    private QuickAdapter<FaultInfoModel.ListBean> adapter(List<FaultInfoModel.ListBean> list) {

        return new QuickAdapter<FaultInfoModel.ListBean>(mActivity, R.layout.item_pending_order_list, list) {
            @Override
            protected void convert(RecyclerHolder holder, FaultInfoModel.ListBean bean, int position) {
                // Station and equipment names share one line, joined by a hyphen; the status cell
                // shows the text VisitTaskStatus gives for the task status.
                holder.setText(R.id.stationNameTv, bean.getStationName() + "-" + bean.getEquipName());
                holder.setText(R.id.orderTimeTv, bean.getFaultTime());
                holder.setText(R.id.orderNoTv, VisitTaskStatus.getTaskStatus(bean.getTaskStatus()));
                holder.setText(R.id.problemTv, bean.getFaultDesc());
                holder.setText(R.id.faultLevelTv, bean.getLevelName());
                // Both button areas of the shared row layout are hidden, so history rows show no
                // actions.
                holder.setVisible(R.id.btnlayout, false);
                holder.setVisible(R.id.btnView, false);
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
    protected void lazyLoad() {
        super.lazyLoad();
        if (!isPrepared || !isVisible) {
            return;
        }
        // Posting to the decor view delays the auto refresh until the main thread has finished its
        // current work.
        mActivity.getWindow().getDecorView().post(() -> recyclerView.startAutoRefresh());
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_base_recyclerview;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls still out are cancelled with the fragment, so no answer reaches a closed screen.
        if (historyOrderPresenter != null) {
            historyOrderPresenter.destroy();
        }
    }
}
