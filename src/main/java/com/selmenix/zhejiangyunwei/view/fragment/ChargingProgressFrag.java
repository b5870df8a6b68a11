/*
 * Shows the live charging details of one charging gun and offers a restart when a charge fails.
 * processLogic reads the gun record from the activity's extras, titles the screen with the
 * equipment name and gun id, and attaches the ChargeProgressInfoControler's adapter. Each resume
 * calls the presenter's initData with the gun id. Results come back through chargeInfo, which
 * hides the failure panel and replaces the list, or through failCharge, which shows the panel, the
 * restart button and a message. An item tap from the controller repeats the request with a
 * different second argument.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.contract.ChargingProgressContract;
import com.selmenix.zhejiangyunwei.model.ChargingInfoModel;
import com.selmenix.zhejiangyunwei.model.CodeModel;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.presenter.ChargingProgressPresenter;
import com.selmenix.zhejiangyunwei.view.viewmodel.ChargeProgressInfoControler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 充电进度
 */
public class ChargingProgressFrag extends BaseFragment implements ChargingProgressContract.View, ChargeProgressInfoControler.AdapterCallbacks {


    /**
     * Injected in onCreate and given this view in onViewCreated; onResume relies on both steps
     * having run.
     */
    @Inject
    ChargingProgressPresenter chargingProgressPresenter;

    @BindView(R.id.chargeProgressTv)
    TextView chargeProgressTv;

    @BindView(R.id.chargeLay)
    LinearLayout chargeLay;
    /**
     * Read in processLogic. Every request builds its first argument from this record's gun id.
     */
    StationModel.DataBean.GunListBean gunListBean;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charge_progress;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chargingProgressPresenter.setView(this);
    }

    @Override
    protected void processLogic() {
        gunListBean = ActivityManager.getParcelableExtra(mActivity);
        // Example: equipment name A with gun id 2 gives the title "A-2".
        mActivity.setActivityTitle(gunListBean.getEquipName()+"-"+gunListBean.getGunId());
        controller = new ChargeProgressInfoControler(mActivity, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(controller.getAdapter());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the gun id, then "1", "4" and a final argument. onClick sends the same four
        // arguments; itemClick differs only in the second one.
        chargingProgressPresenter.initData(gunListBean.getGunId() + "","1","4","");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroy is called without a null check, so injection in onCreate must have succeeded.
        chargingProgressPresenter.destroy();
    }

    /**
     * The groups of the last delivery to chargeInfo.
     */
    List<List<CodeModel>> chargeInfo = new ArrayList<>();

    @Override
    public void success(ChargingInfoModel chargingInfoModel) {

    }

    @Override
    public void failCharge(ChargingInfoModel chargingInfoModel) {
        // chargeInfo later hides only chargeLay and leaves reStartBtn's own visibility as it is
        // set here.
        chargeLay.setVisibility(View.VISIBLE);
        reStartBtn.setVisibility(View.VISIBLE);
        showMsg(chargingInfoModel.getMsg());
    }

    @Override
    public void chargeInfo(List<List<CodeModel>> codeModels) {
        chargeLay.setVisibility(View.GONE);
        // Cleared and refilled in place, so the controller is always given the same list object.
        // An empty delivery empties the display.
        chargeInfo.clear();
        chargeInfo.addAll(codeModels);
        updateController();
    }

    private ChargeProgressInfoControler controller;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.reStartBtn)
    Button reStartBtn;

    /**
     * Called by the controller through AdapterCallbacks. It sends "0" as the second argument where
     * the other requests send "1".
     */
    @Override
    public void itemClick() {
        chargingProgressPresenter.initData(gunListBean.getGunId() + "","0","4","");

    }

    private void updateController() {
        controller.setData(chargeInfo);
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
    public void showError(String error) {
        mActivity.showToast(error);
    }

    @Override
    public Context context() {
        return mActivity;
    }

    @Override
    public void showMsg(String msg) {
        mActivity.showToast(msg);
    }

    @OnClick(R.id.reStartBtn)
    public void onClick() {
        // A restart repeats the resume request. The binding's debouncing listener ignores taps
        // that follow too closely.
        chargingProgressPresenter.initData(gunListBean.getGunId() + "","1","4","");
    }
}
