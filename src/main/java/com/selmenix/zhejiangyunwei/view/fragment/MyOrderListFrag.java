/*
 * Shows open fault orders as a list that can be refreshed by pulling and extended page by page.
 * onCreate registers with EventBus and gets the presenter injected, and onViewCreated hands the
 * presenter this view. processLogic then gives the presenter a position, wires the list and asks
 * for cancel reasons. Results arrive through initOrderList, loadMoreOrders and fail, while
 * lazyLoad and onResume start an automatic refresh. Tapping a row or 处理 opens the fault detail.
 * Tapping 退单 opens a sheet of reasons, and the chosen reason returns as an EventBus event that is
 * passed on through faultOprater.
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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.contract.MyOrderListContract;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.navigation.EventManager;
import com.selmenix.zhejiangyunwei.presenter.MyOrderListPresenter;
import com.selmenix.zhejiangyunwei.utils.ListUtils;
import com.selmenix.zhejiangyunwei.utils.TypeConversionUtils;
import com.selmenix.zhejiangyunwei.utils.VisitTaskStatus;
import com.selmenix.zhejiangyunwei.view.adapter.MultiItemTypeAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.QuickAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.RecyclerHolder;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 未结单
 */
public class MyOrderListFrag extends DrawerBaseFragment implements MyOrderListContract.View {
    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView recyclerView;
    @BindView(R.id.empty_text_view)
    TextView emptyTextView;
    @Inject
    MyOrderListPresenter myOrderListPresenter;
    /**
     * Holds the adapter's rows: initOrderList replaces its contents and loadMoreOrders appends to
     * it.
     */
    List<FaultInfoModel.ListBean> queryListBean = new ArrayList<>();
    private QuickAdapter<FaultInfoModel.ListBean> mAdapter;
    /**
     * Built only when cancelOrderTemplateSuccess delivers the reasons, so it stays null until
     * then.
     */
    private CancelFalutOrderFragment mBottomSheetDialog;
    /**
     * The item whose 退单 button was tapped last; onEventCancelOrder sends the chosen reason for
     * this item.
     */
    private FaultInfoModel.ListBean falutInfo;

    public MyOrderListFrag() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_base_recyclerview;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEventCancelOrder receives events for
        // the fragment's whole life.
        EventBus.getDefault().register(this);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myOrderListPresenter.setView(this);
        // isPrepared gates lazyLoad, so no refresh starts before the presenter has its view.
        isPrepared = true;
    }

    /** Unregistered with the fragment, not its view: a view made again still gets the reasons. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls still out are cancelled with the fragment, so no answer reaches a closed screen.
        if (myOrderListPresenter != null) {
            myOrderListPresenter.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void processLogic() {
        AMapLocationClient aMapLocationClient = new AMapLocationClient(getContext().getApplicationContext());
        // The last known position goes to the presenter before the list is set up or any refresh
        // starts. Without one (e.g. a fresh install), the position kept at the start is used.
        AMapLocation aMapLocation = aMapLocationClient.getLastKnownLocation();
        myOrderListPresenter.latlng(aMapLocation == null
                ? new LatLng(TypeConversionUtils.toDouble(AppContext.get(AppConfig.LAT, "")), TypeConversionUtils.toDouble(AppContext.get(AppConfig.LOT, "")))
                : new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = adapter(queryListBean);
        recyclerView.setAdapter(mAdapter);
        // A pull asks for the first page only when signed in; otherwise the spinner stops at once
        // and no request is made.
        recyclerView.setOnRefreshListener(() -> {
            if (!AppContext.getInstance().isLogin()) {
                recyclerView.setRefreshCompleted(false);
            } else {
                myOrderListPresenter.initData();
            }

        });
        // Fewer than 20 rows means the first page was not full, so there is nothing more to fetch.
        // For example, 13 rows ends the load at once, while 20 or 40 rows ask the presenter for
        // the next page.
        recyclerView.setOnLoadMoreListener(() -> {
            if (mAdapter.getDatas().size() < 20)
                recyclerView.setRefreshCompleted(false);
            else
                myOrderListPresenter.loadMoreData();
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                ActivityManager.startFaultDetailAct(mActivity, (FaultInfoModel.ListBean) o);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                return false;
            }
        });
        // Fetches the cancel reasons that cancelOrderTemplateSuccess turns into the bottom sheet.
        myOrderListPresenter.cancelTemplate();
    }

    @Override
    public void success(FaultInfoModel faultInfoModel) {

    }

    @Override
    public void fail() {
        // Stops the spinner after a failed request; the rows already shown stay as they were.
        recyclerView.setRefreshCompleted(true);
    }

    @Override
    public void initOrderList(FaultInfoModel data) {
        // An empty first page shows the empty text. The list is then cleared and refilled, so no
        // rows from an earlier load remain.
        if (ListUtils.isEmpty(data.getList())) {
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
        }
        queryListBean.clear();
        queryListBean.addAll(data.getList());
        mAdapter.replaceAll(queryListBean);
        recyclerView.setRefreshCompleted(true);
    }

    @Override
    public void loadMoreOrders(FaultInfoModel data) {
        queryListBean.addAll(data.getList());
        mAdapter.notifyDataSetChanged();
        // A full page of 20 passes true, so another page may follow. A short page, for example 7
        // rows, passes false and ends loading.
        if (data.getList().size() == 20)
            recyclerView.setRefreshCompleted(true);
        else
            recyclerView.setRefreshCompleted(false);
    }

    @Override
    public void receiveSuccess(FaultInfoModel data) {
        // After a cancel succeeds, the sheet closes, the returned message is shown and the first
        // page is reloaded.
        mBottomSheetDialog.dismiss();
        showMsg(data.getMsg());
        myOrderListPresenter.initData();
    }

    @Override
    public void cancelOrderTemplateSuccess(List<String> strings) {
        // Each delivery replaces the sheet with one that lists the new reasons.
        mBottomSheetDialog = CancelFalutOrderFragment.newInstance(strings);
    }

    private QuickAdapter<FaultInfoModel.ListBean> adapter(List<FaultInfoModel.ListBean> dataList) {
        return new QuickAdapter<FaultInfoModel.ListBean>(mActivity, R.layout.item_pending_order_list, dataList) {
            @Override
            protected void convert(RecyclerHolder helper, final FaultInfoModel.ListBean item, int position) {
                helper.setText(R.id.stationNameTv, item.getStationName() + "-" + item.getEquipName());
                helper.setText(R.id.orderTimeTv, item.getFaultTime());
                helper.setText(R.id.orderNoTv, item.getEquipNo());
                // The distance is shown as given plus a unit, so 3.5 becomes "3.5km".
                helper.setText(R.id.orderDistanceTv, item.getDistance() + "km");
                helper.setText(R.id.orderStatusTv, VisitTaskStatus.getTaskStatus(item.getTaskStatus()));
                helper.setText(R.id.problemTv, item.getFaultDesc());
                helper.setText(R.id.faultLevelTv, item.getLevelName());
                helper.setText(R.id.receiveBtn, "退单");
                helper.setText(R.id.dealBtn, "处理");
                // If no sheet has been built yet, the tap shows nothing but still records the
                // item.
                helper.setOnClickListener(R.id.receiveBtn, v -> {
                    if (mBottomSheetDialog != null)
                        mBottomSheetDialog.show(getChildFragmentManager(), "bottom_fragment");
                    falutInfo = item;
                });
                helper.setOnClickListener(R.id.dealBtn, v -> {
                    ActivityManager.startFaultDetailAct(mActivity, item);
                });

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
    public void showMsg(String message) {
        mActivity.showToast(message);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (!isPrepared || !isVisible) {
            return;
        }
        // Posting to the decor view delays the automatic refresh until the view is laid out, and
        // only after both isPrepared and isVisible hold.
        mActivity.getWindow().getDecorView().post(() -> recyclerView.startAutoRefresh());
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts the same automatic refresh, so the list is reloaded every time the
        // fragment returns to the foreground.
        mActivity.getWindow().getDecorView().post(() -> recyclerView.startAutoRefresh());
    }

    /**
     * Runs on the main thread. The reason from the event and the id of falutInfo go to
     * faultOprater together with the action code "02".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCancelOrder(EventManager.cancelReason msg) {
        showLoading();
        myOrderListPresenter.faultOprater(falutInfo.getWkstId() + "", "02", msg.reason);
    }
}
