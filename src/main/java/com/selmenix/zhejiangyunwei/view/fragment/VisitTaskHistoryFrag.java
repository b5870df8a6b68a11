/*
 * Shows the history list of visit tasks in a pull-to-refresh recycler, fed by an injected
 * presenter that reports back through the contract's View methods. The presenter is injected in
 * onCreate and gets this view in onViewCreated, which also sets isPrepared. lazyLoad then starts
 * an automatic refresh once the page is both prepared and visible. A refresh asks for the first
 * page, and initOrderList replaces the rows. Load-more asks for another page only when at least 20
 * rows are shown, and loadMoreOrders appends it. Tapping a row opens the deal screen for that
 * task.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.contract.VisitTaskHistoryContract;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.presenter.VisitTaskHistoryPresenter;
import com.selmenix.zhejiangyunwei.utils.ListUtils;
import com.selmenix.zhejiangyunwei.utils.VisitTaskStatus;
import com.selmenix.zhejiangyunwei.view.adapter.MultiItemTypeAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.QuickAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.RecyclerHolder;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VisitTaskHistoryFrag extends DrawerBaseFragment implements VisitTaskHistoryContract.View {

    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView recyclerView;
    @BindView(R.id.empty_text_view)
    TextView emptyTextView;

    @BindArray(R.array.tab2_recycle_time)
    String[] mRecycleTime;
    @BindArray(R.array.tab2_recycle_color)
    TypedArray mRecycleColor;

    @Inject
    VisitTaskHistoryPresenter visitTaskHistoryPresenter;

    /**
     * Built in processLogic over queryListBean, so it is null until that runs; the refresh and
     * load-more listeners and the result callbacks all go through it.
     */
    private QuickAdapter<VisitTaskModel.PendingCountBean> mAdapter;
    /**
     * Backing rows handed to mAdapter: initOrderList clears and refills this same object and
     * loadMoreOrders appends to it.
     */
    List<VisitTaskModel.PendingCountBean> queryListBean = new ArrayList<>();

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
        visitTaskHistoryPresenter.setView(this);
        // Together with isVisible this gates lazyLoad, so no refresh starts before the views are
        // bound and the presenter has its view.
        isPrepared = true;
    }

    @Override
    protected void processLogic() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = adapter(queryListBean);
        recyclerView.setAdapter(mAdapter);
        // With no user logged in nothing is requested and the indicator is closed at once with
        // false; this list asks the presenter with 2, while the pending list passes 1.
        recyclerView.setOnRefreshListener(() -> {
            if (AppContext.getInstance().isLogin()) {
                visitTaskHistoryPresenter.initData(2);
            } else {
                recyclerView.setRefreshCompleted(false);
            }
        });

        recyclerView.setOnLoadMoreListener(() -> {
            // Fewer than 20 rows means the first page was short, so no further page is asked for:
            // 13 rows close the load-more at once, while 20 or 40 rows send loadMoreData(2).
            if (mAdapter.getDatas().size() < 20) {
                recyclerView.setRefreshCompleted(false);
            } else {
                visitTaskHistoryPresenter.loadMoreData(2);
            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object item, int position) {
                // The item arrives typed as Object, so it is cast back to the bean type the
                // adapter holds.
                ActivityManager.startVisitTaskDealAct(mActivity, (VisitTaskModel.PendingCountBean) item);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object item, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    public void fail() {
        // Closes the refresh indicator after a failed request with the same true flag a full page
        // gets; the rows already shown are left as they were.
        recyclerView.setRefreshCompleted(true);
    }

    @Override
    public void success(VisitTaskModel visitTaskModel) {

    }

    @Override
    public void initOrderList(VisitTaskModel visitTaskModel) {
        // An empty result shows the empty-state text; any rows hide it again.
        if (ListUtils.isEmpty(visitTaskModel.getPendingCount())) {
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
        }
        // The list object given to the adapter is cleared and refilled, then passed to replaceAll,
        // so the adapter shows only this first page.
        queryListBean.clear();
        queryListBean.addAll(visitTaskModel.getPendingCount());
        mAdapter.replaceAll(queryListBean);
        recyclerView.setRefreshCompleted(true);
    }

    @Override
    public void loadMoreOrders(VisitTaskModel model) {
        // Appends to the list the adapter was built with and redraws every row; unlike
        // initOrderList, no empty-state check is made.
        queryListBean.addAll(model.getPendingCount());
        mAdapter.notifyDataSetChanged();
        // A full page of 20 passes true and a shorter page, such as 7 rows, passes false; 20 is
        // the same size the load-more listener checks before asking at all.
        if (model.getPendingCount().size() == 20) {
            recyclerView.setRefreshCompleted(true);
        } else {
            recyclerView.setRefreshCompleted(false);
        }
    }

    //拜访任务列表Adapter
    private QuickAdapter<VisitTaskModel.PendingCountBean> adapter(List<VisitTaskModel.PendingCountBean> datas) {
        // Binds each history row from the shared pending-list item layout, hiding dealLay and
        // showing historyLay with the score and handling time.
        return new QuickAdapter<VisitTaskModel.PendingCountBean>(mActivity, R.layout.item_visit_task_pending_list, datas) {
            @Override
            protected void convert(RecyclerHolder holder, VisitTaskModel.PendingCountBean item, int position) {
                holder.setVisible(R.id.dealLay, false);
                holder.setVisible(R.id.historyLay, true);
                // Cycle days select both a label and one color, and that color is applied to
                // cycleDaysTv and leftTv alike.
                holder.setText(R.id.cycleDaysTv, VisitTaskStatus.getRecycleTime(item.getCycleDays()));
                holder.setBackgroundColor(R.id.cycleDaysTv, mActivity.getResources().getColor(VisitTaskStatus.getRecycleTimeColor(item.getCycleDays())));
                holder.setBackgroundColor(R.id.leftTv, mActivity.getResources().getColor(VisitTaskStatus.getRecycleTimeColor(item.getCycleDays())));
                holder.setText(R.id.stationNameTv, item.getStationName());
                holder.setText(R.id.orderModeTv, item.getVistTaskName());
                holder.setText(R.id.orderTimeTv, item.getPlanVistDate());
                holder.setText(R.id.statusTv, VisitTaskStatus.getTaskStatus(item.getTaskStatus()));
                holder.setText(R.id.scoreTv, "评分：" + item.getScore() + "分");
                holder.setText(R.id.dealTimeTv, item.getTaskDate());
                // The button repeats the status text; status "01" gets colot_item_bg and any other
                // status gets color_99.
                holder.setText(R.id.dealBtn, VisitTaskStatus.getTaskStatus(item.getTaskStatus()));
                if (item.getTaskStatus().equals("01")) {
                    holder.setBackgroundColor(R.id.dealBtn, mActivity.getResources().getColor(R.color.colot_item_bg));
                } else {
                    holder.setBackgroundColor(R.id.dealBtn, mActivity.getResources().getColor(R.color.color_99));
                }
            }
        };
    }

    @Override
    public void showLoading() {
        // Loading, errors and messages are all shown by the host activity, which context() also
        // returns.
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
        if (isPrepared && isVisible) {
            // Posted to the decor view so the refresh starts on the UI thread after the current
            // message is handled, not inside the visibility callback.
            mActivity.getWindow().getDecorView().post(() -> recyclerView.startAutoRefresh());
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls still out are cancelled with the fragment, so no answer reaches a closed screen.
        if (visitTaskHistoryPresenter != null) {
            visitTaskHistoryPresenter.destroy();
        }
    }
}
