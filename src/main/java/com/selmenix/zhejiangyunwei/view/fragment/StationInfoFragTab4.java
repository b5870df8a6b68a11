/*
 * Shows a searchable, pull-to-refresh list of stations for the station-info tab, with each row's
 * straight-line distance from the device's last known position. Data comes from the injected
 * StationInfoPresenter through renderOrderList for the first page and loadMoreOrders for later
 * pages, both of which fill queryListBean. The search box filters that list into searchListBean,
 * and the adapter is switched between the two lists. The presenter must be injected in onCreate
 * and given this view in onViewCreated before processLogic sets up the listeners, and onResume
 * starts an automatic refresh only for a logged-in user.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.contract.StationInfoContract;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.presenter.StationInfoPresenter;
import com.selmenix.zhejiangyunwei.utils.KMPAlgorithm;
import com.selmenix.zhejiangyunwei.utils.TypeConversionUtils;
import com.selmenix.zhejiangyunwei.view.adapter.MultiItemTypeAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.QuickAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.RecyclerHolder;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StationInfoFragTab4 extends BaseFragment implements StationInfoContract.View {
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.clear)
    ImageView clear; // 取消输入
    @BindView(R.id.topLayout)
    LinearLayout topLayout; // 搜索布局
    @BindView(R.id.line)
    View line; // 搜索布局下面
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView mHTRefreshRecyclerView;

    /**
     * Created in onCreate from the application context. Its last known location is read both when
     * the presenter is given a place and each time a row is bound.
     */
    private AMapLocationClient aMapLocationClient;

    @Inject
    StationInfoPresenter stationInfoPresenter;

    private QuickAdapter<StationModel.ChcGroupListBean.ChcListBean> mAdapter;

    List<StationModel.ChcGroupListBean.ChcListBean> searchListBean; // 搜索列表的信息
    List<StationModel.ChcGroupListBean.ChcListBean> queryListBean; // 原始数据列表信息

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_station_info;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LsApplication) (mActivity.getApplication())).getApplicationComponent().inject(this);
        aMapLocationClient = new AMapLocationClient(this.getActivity().getApplicationContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands this fragment to the presenter so that its callbacks (renderOrderList,
        // loadMoreOrders, fail and the loading and toast methods) reach this view.
        stationInfoPresenter.setView(this);
    }

    @Override
    protected void processLogic() {
        // Both lists are created once here and afterwards only cleared and refilled, so the
        // listeners below keep working on the same instances.
        queryListBean = new ArrayList<>();
        searchListBean = new ArrayList<>();
        mHTRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        if (stationInfoPresenter != null) {
            stationInfoPresenter.place(aMapLocationClient.getLastKnownLocation());
            // The adapter starts with no data; rows arrive later through replaceAll once the
            // presenter answers.
            mAdapter = adapter(null);
            mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, Object data, int position) {
                    // The clicked row's bean is passed on to open the station detail screen.
                    StationModel.ChcGroupListBean.ChcListBean chcListBean = (StationModel.ChcGroupListBean.ChcListBean) data;
                    ActivityManager.startStationInfoAct(mActivity, chcListBean);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object data, int position) {
                    return false;
                }
            });
            mHTRefreshRecyclerView.setAdapter(mAdapter);
            mHTRefreshRecyclerView.setOnRefreshListener(() -> {
                // When the user is not logged in, no request is made and the refresh indicator is
                // completed with false.
                if (AppContext.getInstance().isLogin()) {
                    stationInfoPresenter.initData();
                } else {
                    mHTRefreshRecyclerView.setRefreshCompleted(false);
                }
            });
            mHTRefreshRecyclerView.setOnLoadMoreListener(() -> {
                // The count is of what the adapter currently shows, which is the filtered list
                // while a search is active. For example, 12 rows stop here with false, while 20 or
                // more rows call loadMore.
                if (mAdapter.getDatas().size() < 20) {
                    mHTRefreshRecyclerView.setRefreshCompleted(false);
                } else {
                    stationInfoPresenter.loadMore();
                }
            });
            clear.setOnClickListener(v -> {
                // Setting empty text also fires the text watcher; the replaceAll that follows
                // makes sure the full list is shown.
                searchEdit.setText("");
                clear.setVisibility(View.GONE);
                mAdapter.replaceAll(queryListBean);
            });
        }

        // 搜索事件
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否是"搜索"键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 执行查询
                    query(queryListBean, searchEdit.getText().toString());
                    return true;
                }
                return false;
            }
        });

        // 搜索文本
        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 有文字就显示清除按钮
                if ("".equals(searchEdit.getText().toString())) {
                    searchListBean.clear();
                    clear.setVisibility(View.GONE);
                } else {
                    clear.setVisibility(View.VISIBLE);
                }
                // Filtering runs on every text change, not only on the search key. With empty
                // text, query matches nothing and shows an empty list, and afterTextChanged, which
                // runs after this method, then restores queryListBean.
                query(queryListBean, searchEdit.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 无文字就显示之前的列表，有文字显示查询列表
                if ("".equals(s.toString())) {
                    mAdapter.replaceAll(queryListBean);
                }
            }
        });
    }

    /**
     * 搜索站点信息
     *
     * @param listBean
     * @param query
     */
    private void query(List<StationModel.ChcGroupListBean.ChcListBean> listBean, String query) {
        // searchListBean is reset first so that each call reflects only the current query.
        searchListBean.clear();
        // With no stations loaded, this only calls showMsg and leaves the adapter's rows
        // unchanged.
        if (listBean == null || listBean.size() == 0) {
            showMsg("");
        } else {
            // 查找
            for (StationModel.ChcGroupListBean.ChcListBean e : listBean) {
                // Rows with a null name are skipped, and an empty query matches nothing. For
                // example, 30 loaded stations with query "" give an empty searchListBean.
                if (e.getStationName() != null && !query.equals("")) {
                    // A row is kept when KMPAlgorithm.matchString(name, query) returns true, and
                    // kept rows stay in listBean order.
                    if (KMPAlgorithm.matchString(e.getStationName(), query)) {
                        searchListBean.add(e);
                    }
                }
            }
            // 刷新数据
            mAdapter.replaceAll(searchListBean);
        }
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
    public void fail() {
        // On failure the empty-state text is made visible and the refresh indicator is completed
        // with true.
        empty.setVisibility(View.VISIBLE);
        mHTRefreshRecyclerView.setRefreshCompleted(true);
    }

    @Override
    public void renderOrderList(StationModel info) {
        // The search box is cleared before the new data goes in, so any refresh this triggers
        // through the watcher runs on the old list, and the lines below then replace it.
        searchEdit.setText("");
        queryListBean.clear();
        // Only the stations of the first group are used, so the response must hold at least one
        // group or get(0) throws.
        queryListBean.addAll(info.getChcGroupList().get(0).getChcList());
        mAdapter.replaceAll(queryListBean);
        mHTRefreshRecyclerView.setRefreshCompleted(true);
    }

    @Override
    public void loadMoreOrders(StationModel info) {
        // Appends the next page to the full list and asks the adapter to redraw.
        queryListBean.addAll(info.getChcGroupList().get(0).getChcList());
        mAdapter.notifyDataSetChanged();
        // A page of exactly 20 stations passes true, and anything shorter passes false. For
        // example, a final page of 7 stations passes false.
        if (info.getChcGroupList().get(0).getChcList().size() == 20) {
            mHTRefreshRecyclerView.setRefreshCompleted(true);
        } else {
            mHTRefreshRecyclerView.setRefreshCompleted(false);
        }
    }

    private QuickAdapter<StationModel.ChcGroupListBean.ChcListBean> adapter(List<StationModel.ChcGroupListBean.ChcListBean> listBeen) {
        return new QuickAdapter<StationModel.ChcGroupListBean.ChcListBean>(mActivity, R.layout.item_station_info, listBeen) {
            @Override
            protected void convert(RecyclerHolder holder, StationModel.ChcGroupListBean.ChcListBean item, int position) {
                holder.setText(R.id.stationNameTv, item.getStationName());
                // Without a known position (e.g. location turned off) no distance is shown.
                AMapLocation here = aMapLocationClient.getLastKnownLocation();
                holder.setText(R.id.distanceTv, here == null ? "" : AMapUtils.calculateLineDistance(new LatLng(here.getLatitude(),
                        here.getLongitude()), new LatLng(TypeConversionUtils.toDouble(item.getLat()),
                        TypeConversionUtils.toDouble(item.getLon()))) / 1000 + " km");
                holder.setText(R.id.stationAddrTv, item.getStationAddr());
            }
        };
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The title and back-button state are set only once the view is prepared and the tab is
        // visible.
        if (!isPrepared || !isVisible) {
            return;
        }
        mActivity.setActivityTitle(R.string.station_info_title);
        mActivity.isGoBack(false);
    }

    @Override
    public void onResume() {
        if (stationInfoPresenter != null && AppContext.getInstance().isLogin()) {
            // Posting to the decor view queues the auto-refresh behind the work the UI thread is
            // currently doing instead of starting it inside onResume.
            mActivity.getWindow().getDecorView().post(() -> mHTRefreshRecyclerView.startAutoRefresh());
        }
        super.onResume();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (!isVisible && isPrepared) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told about destruction only if it was injected.
        if (stationInfoPresenter != null) {
            stationInfoPresenter.destroy();
        }
    }
}
