/*
 * Shows a list of charging stations with AC and DC pile counts, loads pages from the presenter,
 * and filters the loaded list locally from a search box. The presenter fills queryListBean through
 * initInfoSuccess, which replaces it, and loadMoreInfoSuccess, which appends to it; the adapter is
 * built from queryListBean. Typing or pressing search runs editSearchQuery, which rebuilds
 * searchListBean from the matching stations and puts that list into the adapter, and an empty box
 * puts queryListBean back. The presenter is injected in onCreate and given this view in
 * onViewCreated, before lazyLoad or onResume post an auto refresh.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.contract.StationPileMonitorContract;
import com.selmenix.zhejiangyunwei.model.StationPileMonitorModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.presenter.StationPileMonitorPresenter;
import com.selmenix.zhejiangyunwei.utils.KMPAlgorithm;
import com.selmenix.zhejiangyunwei.view.adapter.MultiItemTypeAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.QuickAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.RecyclerHolder;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Description: 站桩监测Fragment
 */
public class StationPileMonitorFrag extends DrawerBaseFragment implements StationPileMonitorContract.View {

    /**
     * Filled by the Dagger component during onCreate, through the generated injector's direct
     * field write.
     */
    @Inject
    StationPileMonitorPresenter mPresenter;

    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView recyclerView;

    @BindView(R.id.searchEdit)
    EditText searchEdit;

    @BindView(R.id.clear)
    ImageView clear;

    /**
     * Built in processLogic; its contents switch between queryListBean and searchListBean as the
     * search text changes.
     */
    private QuickAdapter<StationPileMonitorModel.StationListBean> mAdapter;

    /**
     * Every station loaded so far, in server order; searches always filter this list, never the
     * filtered result.
     */
    private List<StationPileMonitorModel.StationListBean> queryListBean = new ArrayList<>();
    /**
     * Cleared at the start of each search and refilled with that search's matches only.
     */
    private List<StationPileMonitorModel.StationListBean> searchListBean = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //依赖注入的入口
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view must be attached before any refresh can call back into initInfoSuccess or
        // hideLoading.
        mPresenter.setView(this);

        //RxJava统一错误处理
        mPresenter.errors.errors()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    // Each error message from the presenter's shared error stream is shown on the
                    // main thread.
                    Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                    // hideLoading also completes the pull-to-refresh, so a failed request does not
                    // leave the refresh indicator running.
                    hideLoading();
                });
    }

    @Override
    protected void processLogic() {
        mActivity.setActivityTitle("站桩监测");
        mActivity.getRightTv().setVisibility(View.INVISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = adapter(queryListBean);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setOnRefreshListener(() -> {
            // A refresh only asks the presenter for data when a user is logged in; otherwise it
            // ends at once with false.
            if (AppContext.getInstance().isLogin()) {
                mPresenter.initStaionPileMonitorInfo();
            } else {
                recyclerView.setRefreshCompleted(false);
            }
        });
        recyclerView.setOnLoadMoreListener(() -> {
            // Pages hold 20 stations, so fewer than 20 shown items means no further page is
            // requested: with 15 items, load-more ends without calling the presenter.
            if (mAdapter.getDatas().size() < 20) {
                recyclerView.setRefreshCompleted(false);
            } else {
                mPresenter.loadMoreStaionPileMonitorInfo();
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // The cast holds because the adapter is built only over StationListBean items; the
                // clicked station is passed to the next activity.
                ActivityManager.startPowerStaionMonitorAct(mActivity, ((StationPileMonitorModel.StationListBean) o));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                return false;
            }
        });

        // 搜索框编辑监听
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; any other action returns false so
                // the default handling still runs.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH: {
                        //搜索查询事件
                        editSearchQuery(queryListBean, searchEdit.getText().toString());
                        return true;
                    }
                    default:
                        return false;
                }
            }
        });

        // EditText文字改变事件监听
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当EditText为空的时候清除图标消失
                if ("".equals(searchEdit.getText().toString())) {
                    searchListBean.clear();
                    clear.setVisibility(View.GONE);
                } else {
                    clear.setVisibility(View.VISIBLE);
                }
                // Runs on every change, including the change to empty. An empty query matches
                // nothing, so the adapter briefly gets the empty searchListBean until
                // afterTextChanged, which runs after this, restores the full list.
                editSearchQuery(queryListBean, s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box always ends with the full loaded list on screen.
                if (TextUtils.isEmpty(s)) {
                    mAdapter.replaceAll(queryListBean);

                }
            }
        });

        // Setting empty text fires the TextWatcher above, which also restores the full list and
        // hides this icon.
        clear.setOnClickListener(v -> {
            //一键清空输入框图标
            searchEdit.setText("");
            clear.setVisibility(View.GONE);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_station_pile_monitor;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // isPrepared and isVisible come from the base fragment; a refresh starts only when the
        // views exist and the fragment is shown.
        if (isPrepared && isVisible) {
            mActivity.setActivityTitle("站桩监测");
            mActivity.getRightTv().setVisibility(View.INVISIBLE);
            // Posted to the decor view so the refresh starts after the current layout pass, not
            // while the list is still being laid out.
            mActivity.getWindow().getDecorView().post(() -> {
                recyclerView.startAutoRefresh();
            });
        }
    }

    /**
     * Filters the given list by station name into searchListBean and shows the result. With no
     * loaded stations it returns before touching the adapter.
     */
    private void editSearchQuery(List<StationPileMonitorModel.StationListBean> queryListBean, String query) {
        searchListBean.clear();
        if (queryListBean == null || queryListBean.size() == 0) {
            // showMsg does nothing in this fragment, so an empty source only leaves searchListBean
            // cleared.
            showMsg("");
            return;
        }
        for (StationPileMonitorModel.StationListBean stationListBean : queryListBean) {
            // Stations with no name are never matched; query comes from toString and is never null.
            if (stationListBean.getStationName() != null && !query.equals("")) {
                // KMPAlgorithm.matchString takes the station name first and the query second.
                if (KMPAlgorithm.matchString(stationListBean.getStationName(), query)) {
                    searchListBean.add(stationListBean);
                }
            }
        }
        // While a search is active the adapter shows searchListBean, not queryListBean.
        mAdapter.replaceAll(searchListBean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, not just the first, posts a fresh auto refresh after layout.
        mActivity.getWindow().getDecorView().post(() -> {
            recyclerView.startAutoRefresh();
        });
    }

    @Override
    public void showLoading() {
        mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        mActivity.closeLoading();
        // Completes refresh with true, so load-more stays possible after errors and after loading
        // finishes.
        recyclerView.setRefreshCompleted(true);
    }

    /**
     * Does nothing.
     */
    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showError(String msg) {
        mActivity.showToast(msg);
    }

    @Override
    public Context context() {
        return mActivity;
    }

    /**
     * A refresh replaces the whole list with the first page and puts the full list back into the
     * adapter, dropping any filtered view.
     */
    @Override
    public void initInfoSuccess(StationPileMonitorModel monitorModel) {

        queryListBean.clear();
        queryListBean.addAll(monitorModel.getStationList());
        mAdapter.replaceAll(queryListBean);
        recyclerView.setRefreshCompleted(true);
    }

    @Override
    public void loadMoreInfoSuccess(StationPileMonitorModel monitorModel) {
        // New stations are appended to queryListBean and the adapter is only notified, not given a
        // new list.
        queryListBean.addAll(monitorModel.getStationList());
        mAdapter.notifyDataSetChanged();
        // More pages stay possible only when this page had exactly 20 stations; a page of 12 ends
        // with false.
        if (monitorModel != null && monitorModel.getStationList() != null && monitorModel.getStationList().size() == 20) {
            recyclerView.setRefreshCompleted(true);
        } else {
            recyclerView.setRefreshCompleted(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the presenter's work when the fragment is destroyed.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    /**
     * 站桩监测列表adapter
     */
    private QuickAdapter<StationPileMonitorModel.StationListBean> adapter(List<StationPileMonitorModel.StationListBean> dataList) {
        // Binds each station into the item layout: a title line with the gun total, and two lines
        // each for AC and DC counts.
        return new QuickAdapter<StationPileMonitorModel.StationListBean>(mActivity, R.layout.item_station_pile_monitor_list, dataList) {
            @Override
            protected void convert(RecyclerHolder holder, StationPileMonitorModel.StationListBean stationListBean, int position) {
                // The inner parentheses make the two counts add as numbers before joining the
                // text, so 4 AC and 6 DC piles show 枪总数：10.
                holder.setText(R.id.stationNameTv, stationListBean.getStationName() + " (枪总数："
                        + (Integer.valueOf(stationListBean.getAcPileSum())
                        + Integer.valueOf(stationListBean.getDcPileSum()))
                        + ")");
                // Each line pairs two counts separated by a full-width space, such as idle and
                // charging for AC here.
                holder.setText(R.id.acFreeNumChargingNumTv,
                        "待机：" + stationListBean.getAcFreeNum()
                                + "　充电：" + stationListBean.getAcChargingNum());
                holder.setText(R.id.acFaultNumOffLineNumTv,
                        "故障：" + stationListBean.getAcFaultNum()
                                + "　离线：" + stationListBean.getAcOffLineNum());
                holder.setText(R.id.dcFreeNumChargingNumTv,
                        "待机：" + stationListBean.getDcFreeNum()
                                + "　充电：" + stationListBean.getDcChargingNum());
                holder.setText(R.id.dcFaultNumOffLineNumTv,
                        "故障：" + stationListBean.getDcFaultNum()
                                + "　离线：" + stationListBean.getDcOffLineNum());
            }
        };
    }

}
