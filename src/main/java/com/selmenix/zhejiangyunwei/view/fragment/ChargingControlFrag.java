/*
 * Lists the charging guns of one piece of equipment, each row with start and stop buttons.
 * onCreate injects the presenter and reads a FaultInfoModel from the host activity. processLogic
 * binds the list to queryListBean, sets up pull-to-refresh and load-more, and schedules an
 * automatic refresh. The presenter answers with initOrderList, loadMoreOrders or fail, which
 * replace or extend queryListBean and end the refresh. A start tap remembers its gun in
 * mGunListBean, so startChargeSuccess can open the charging progress screen for it.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;

import butterknife.BindView;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.contract.ChargingControlContract;
import com.selmenix.zhejiangyunwei.model.ChargingInfoModel;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.presenter.ChargingControlPresenter;
import com.selmenix.zhejiangyunwei.utils.VisitTaskStatus;
import com.selmenix.zhejiangyunwei.view.adapter.QuickAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.RecyclerHolder;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChargingControlFrag extends BaseFragment implements ChargingControlContract.View {

    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView recyclerView;

    @Inject
    ChargingControlPresenter chargingControlPresenter;

    /**
     * Wraps queryListBean itself, so the callbacks that change that list only need to notify or
     * replace through this adapter.
     */
    private QuickAdapter<StationModel.DataBean.GunListBean> mAdapter;
    List<StationModel.DataBean.GunListBean> queryListBean = new ArrayList<>();

    FaultInfoModel faultInfoModel;
    String equipName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);

        // Supplies the station and equipment ids for every request and the screen title;
        // processLogic guards it before setting the title.
        faultInfoModel = ActivityManager.getParcelableExtra(mActivity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_base_recyclerview;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chargingControlPresenter.setView(this);
    }

    @Override
    protected void processLogic() {
        // The adapter and listeners are set before the refresh is scheduled, so the first load
        // already has somewhere to land.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = adapter(queryListBean);
        recyclerView.setAdapter(mAdapter);
        // Ids are turned into strings by concatenation, e.g. equipId 12 becomes "12". A refresh
        // reloads the first page; a record without data has none, so the refresh just ends.
        recyclerView.setOnRefreshListener(() -> {
            if (faultInfoModel.getData() != null) {
                chargingControlPresenter.initData("" + faultInfoModel.getData().getStationId(), "" + faultInfoModel.getData().getEquipId());
            } else {
                recyclerView.setRefreshCompleted(false);
            }
        });
        recyclerView.setOnLoadMoreListener(() -> {
            // Pages hold 20 rows. Fewer than 20 shown rows means the last page already arrived, so
            // load-more ends without a call. For example, 13 rows stop here, while 20 rows request
            // the next page.
            if (mAdapter.getDatas().size() < 20) {
                recyclerView.setRefreshCompleted(false);
            } else {
                chargingControlPresenter.loadMoreData("" + faultInfoModel.getData().getStationId(), "" + faultInfoModel.getData().getEquipId());
            }
        });

        if (faultInfoModel != null && faultInfoModel.getData() != null) {
            mActivity.setActivityTitle(faultInfoModel.getData().getEquipName());
            equipName = faultInfoModel.getData().getEquipName();
        }
        // Posting delays the first automatic refresh until after processLogic has returned and the
        // current main-thread work is done.
        mActivity.getWindow().getDecorView().post(() -> recyclerView.startAutoRefresh());
    }


    @Override
    public void fail() {
        // A failure ends the refresh with true, the same flag passed after a full page, so the
        // list keeps accepting load-more.
        recyclerView.setRefreshCompleted(true);
    }

    @Override
    public void initOrderList(StationModel model) {
        // Clears before adding, so a refresh shows only the new first page, never duplicates of
        // earlier rows.
        queryListBean.clear();
        queryListBean.addAll(model.getData().getGunList());
        mAdapter.replaceAll(queryListBean);
        recyclerView.setRefreshCompleted(true);
    }

    @Override
    public void loadMoreOrders(StationModel model) {
        queryListBean.addAll(model.getData().getGunList());
        mAdapter.notifyDataSetChanged();
        // Exactly 20 items in model.getList() keeps load-more open; any other count, for example
        // 7, closes it.
        if (model.getList().size() == 20) {
            recyclerView.setRefreshCompleted(true);
        } else {
            recyclerView.setRefreshCompleted(false);
        }
    }

    @Override
    public void startChargeSuccess(ChargingInfoModel model) {
        showMsg(model.getMsg());
        // Opens the progress screen for the gun whose start button was tapped last.
        ActivityManager.startChargingProgressAct(mActivity, mGunListBean);
    }

    @Override
    public void stopChargeSuccess(ChargingInfoModel model) {
        showMsg(model.getMsg());
    }

    /**
     * Set by the start button handler in adapter and read by startChargeSuccess; it stays null
     * until a start button has been tapped.
     */
    private StationModel.DataBean.GunListBean mGunListBean;

    private QuickAdapter<StationModel.DataBean.GunListBean> adapter(List<StationModel.DataBean.GunListBean> list) {
        return new QuickAdapter<StationModel.DataBean.GunListBean>(mActivity, R.layout.item_charging_control, list) {

            @Override
            protected void convert(RecyclerHolder holder, StationModel.DataBean.GunListBean gunListBean, int position) {
                holder.setText(R.id.gunNameTv, gunListBean.getGunName());
                holder.setText(R.id.qrCodeTv, gunListBean.getQrCode());
                // Each detail line fills the history_item string with a label and a value and
                // renders it as HTML; the gun id becomes a string by concatenation.
                holder.setText(R.id.gunIdTv, Html.fromHtml(mActivity.getResources().getString(R.string.history_item, "枪口号：", "" + gunListBean.getGunId())));
                holder.setText(R.id.changeStatusTimeTv, Html.fromHtml(mActivity.getResources().getString(R.string.history_item, "状态变化时间：", "")));
                // The raw gun status is turned into display text by
                // VisitTaskStatus.getChargeStatus.
                holder.setText(R.id.gunStatusTv, Html.fromHtml(mActivity.getResources().getString(R.string.history_item, "状态：", VisitTaskStatus.getChargeStatus(gunListBean.getGunStatus()))));
                holder.setText(R.id.lineStatusTv, Html.fromHtml(mActivity.getResources().getString(R.string.history_item, "连接线：", "")));
                holder.setOnClickListener(R.id.startBtn, view -> {
                    mGunListBean = gunListBean;
                    // The start and stop requests differ only in their second argument, "1" for
                    // start and "0" for stop; both send the gun id as a string.
                    chargingControlPresenter.startChargeControl("" + gunListBean.getGunId(), "1", "4", "");
                });
                holder.setOnClickListener(R.id.stopBtn, view -> {
                    chargingControlPresenter.stopChargeControl("" + gunListBean.getGunId(), "0", "4", "");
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
    public void showError(String msg) {
        // Errors and plain messages both appear as a toast on the host activity.
        mActivity.showToast(msg);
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
    public void onDestroy() {
        super.onDestroy();
        // Calls still out are cancelled with the fragment, so no answer reaches a closed screen.
        if (chargingControlPresenter != null) {
            chargingControlPresenter.destroy();
        }
    }
}
