/*
 * Shows the pending visit tasks in a pull-to-refresh recycler, fed by an injected presenter that
 * reports back through the contract's View methods. The presenter is injected in onCreate and gets
 * this view in onViewCreated. An automatic refresh is started both from lazyLoad, when the page is
 * prepared and visible, and on every onResume. A refresh loads the first page through
 * initOrderList, which replaces the rows. Load-more fetches another page only when at least 20
 * rows are shown, and loadMoreOrders appends it. Tapping a row opens the deal screen for that
 * task.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.contract.VisitTaskPendingContract;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.presenter.VisitTaskPendingPresenter;
import com.selmenix.zhejiangyunwei.utils.ListUtils;
import com.selmenix.zhejiangyunwei.utils.VisitTaskStatus;
import com.selmenix.zhejiangyunwei.view.adapter.MultiItemTypeAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.QuickAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.RecyclerHolder;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VisitTaskPendingFrag extends DrawerBaseFragment implements VisitTaskPendingContract.View {

    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView recyclerView;
    @BindView(R.id.empty_text_view)
    TextView emptyTextView;

    @Inject
    VisitTaskPendingPresenter visitTaskPendingPresenter;

    private QuickAdapter<VisitTaskModel.PendingCountBean> mAdapter;
    /**
     * Backing rows handed to mAdapter; initOrderList refills this same object and loadMoreOrders
     * appends to it.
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
    public void onResume() {
        super.onResume();
        // Refreshes each time the fragment resumes, including after returning from another
        // activity; posting runs it after the current UI-thread work.
        mActivity.getWindow().getDecorView().post(() -> recyclerView.startAutoRefresh());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        visitTaskPendingPresenter.setView(this);
        // Gates lazyLoad with isVisible, so no refresh starts before the views are bound and the
        // presenter has its view.
        isPrepared = true;
    }

    @Override
    protected void processLogic() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = adapter(queryListBean);
        recyclerView.setAdapter(mAdapter);
        // Without a login nothing is requested and the indicator closes with false; this list asks
        // the presenter with 1, the history list with 2.
        recyclerView.setOnRefreshListener(() -> {
            if (AppContext.getInstance().isLogin()) {
                visitTaskPendingPresenter.initData(1);
            } else {
                recyclerView.setRefreshCompleted(false);
            }
        });

        recyclerView.setOnLoadMoreListener(() -> {
            // Under 20 rows means the first page was short, so nothing more is asked for; 20 or
            // more rows send loadMoreData(1).
            if (mAdapter.getDatas().size() < 20) {
                recyclerView.setRefreshCompleted(false);
            } else {
                visitTaskPendingPresenter.loadMoreData(1);
            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object item, int position) {
                ActivityManager.startVisitTaskDealAct(mActivity, (VisitTaskModel.PendingCountBean) item);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object item, int position) {
                return false;
            }
        });
    }

    @Override
    public void fail() {
        // Closes the refresh after a failure and leaves the current rows in place.
        recyclerView.setRefreshCompleted(true);
    }

    @Override
    public void success(VisitTaskModel visitTaskModel) {

    }

    @Override
    public void initOrderList(VisitTaskModel visitTaskModel) {
        if (ListUtils.isEmpty(visitTaskModel.getPendingCount())) {
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
        }
        // Clears and refills the same list given to the adapter, then replaceAll shows only this
        // first page.
        queryListBean.clear();
        queryListBean.addAll(visitTaskModel.getPendingCount());
        mAdapter.replaceAll(queryListBean);
        recyclerView.setRefreshCompleted(true);
    }

    @Override
    public void loadMoreOrders(VisitTaskModel model) {
        queryListBean.addAll(model.getPendingCount());
        mAdapter.notifyDataSetChanged();
        // A full page of 20 passes true and a shorter page false, e.g. 7 rows; 20 is the size the
        // load-more listener checks before asking.
        if (model.getPendingCount().size() == 20) {
            recyclerView.setRefreshCompleted(true);
        } else {
            recyclerView.setRefreshCompleted(false);
        }
    }

    //拜访任务列表Adapter
    private QuickAdapter<VisitTaskModel.PendingCountBean> adapter(List<VisitTaskModel.PendingCountBean> datas) {
        // Binds each pending row; unlike the history rows it leaves the item layout's own
        // visibility as is and shows the distance with the station name.
        return new QuickAdapter<VisitTaskModel.PendingCountBean>(mActivity, R.layout.item_visit_task_pending_list, datas) {
            @Override
            protected void convert(RecyclerHolder holder, VisitTaskModel.PendingCountBean item, int position) {
                holder.setText(R.id.cycleDaysTv, VisitTaskStatus.getRecycleTime(item.getCycleDays()));
                holder.setBackgroundColor(R.id.cycleDaysTv, mActivity.getResources().getColor(VisitTaskStatus.getRecycleTimeColor(item.getCycleDays())));
                holder.setBackgroundColor(R.id.leftTv, mActivity.getResources().getColor(VisitTaskStatus.getRecycleTimeColor(item.getCycleDays())));
                // Station name and distance fill the two placeholders of a string resource, which
                // is then parsed as HTML so that resource can style them.
                holder.setText(R.id.stationNameTv, Html.fromHtml(getString(R.string.visit_task_station_name, item.getStationName(), item.getDistance())));
                holder.setText(R.id.orderTimeTv, item.getPlanVistDate());
                holder.setText(R.id.statusTv, VisitTaskStatus.getTaskStatus(item.getTaskStatus()));
                holder.setText(R.id.orderModeTv, item.getVistTaskName());
                // The button always reads 处理; only status "03" gets colot_item_bg, and any other
                // status gets color_99.
                holder.setText(R.id.dealBtn, "处理");
                if (item.getTaskStatus().equals("03")) {
                    holder.setBackgroundColor(R.id.dealBtn, mActivity.getResources().getColor(R.color.colot_item_bg));
                } else {
                    holder.setBackgroundColor(R.id.dealBtn, mActivity.getResources().getColor(R.color.color_99));
                }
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
        if (isPrepared && isVisible) {
            // Posted to the decor view so the refresh runs on the UI thread after the current
            // message, not inside the visibility callback.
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
        if (visitTaskPendingPresenter != null) {
            visitTaskPendingPresenter.destroy();
        }
    }
}
