/*
 * Shows the price data of one charging device in a list and lets the user ask for a price sync for
 * it. processLogic reads the device record from the activity's extras, sets the title and attaches
 * the ChargePriceControler's adapter. Every resume then asks ChargingPricePresenter for data, and
 * success hands the grouped CodeModel lists to the controller. The presenter is injected in
 * onCreate and receives this view in onViewCreated, so both steps come before onResume uses it.
 * Loading, error and message callbacks go to the activity's own dialogs and toasts.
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
import butterknife.OnClick;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.contract.ChargingPriceContract;
import com.selmenix.zhejiangyunwei.model.CodeModel;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.presenter.ChargingPricePresenter;
import com.selmenix.zhejiangyunwei.view.viewmodel.ChargePriceControler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 电价信息
 */

public class ChargingPriceFrag extends BaseFragment implements ChargingPriceContract.View {
    /**
     * Filled by the application component during onCreate; it is null before that.
     */
    @Inject
    ChargingPricePresenter chargingPricePresenter;

    @BindView(R.id.lastChargeTimeTv)
    TextView lastChargeTimeTv;
    List<List<CodeModel>> chargeInfo = new ArrayList<>();

    private String equipName;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ChargePriceControler controller;

    @BindView(R.id.submitBtn)
    TextView submitBtn;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charge_price;
    }

    /**
     * Injection runs after super.onCreate and assigns chargingPricePresenter through the members
     * injector.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chargingPricePresenter.setView(this);
    }

    /**
     * Set in processLogic from the activity's extras. onResume and onClick check only its data for
     * null, not the model itself.
     */
    private FaultInfoModel faultInfoModel;

    @Override
    protected void processLogic() {
        // If the record has no data, the title and equipName stay as they were. The list is still
        // set up, and onResume then sends no request.
        faultInfoModel = ActivityManager.getParcelableExtra(mActivity);
        if (faultInfoModel.getData() != null) {
            mActivity.setActivityTitle(faultInfoModel.getData().getEquipName());
            equipName = faultInfoModel.getData().getEquipName();
        }
        // The controller owns the adapter and later data reaches it through setData, so the
        // adapter is attached only once, here.
        controller = new ChargePriceControler(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(controller.getAdapter());
    }

    /**
     * Reloads price data on every resume, keyed by station and equipment id, when the record
     * carries data. Both ids are sent as strings built with + "".
     */
    @Override
    public void onResume() {
        super.onResume();
        if (faultInfoModel.getData() != null) {
            chargingPricePresenter.initData(faultInfoModel.getData().getStationId() + "",
                    faultInfoModel.getData().getEquipId() + "");
        }
    }

    @Override
    public void success(List<List<CodeModel>> codeModels) {
        // Each inner list is one group from the presenter. The whole set is passed straight to the
        // controller; the chargeInfo field is not touched.
        updateController(codeModels);
    }

    private void updateController(List<List<CodeModel>> chargeInfo) {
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

    @OnClick(R.id.submitBtn)
    public void onClick() {
        // Sends the same two ids as onResume, but to the sync call. If the record has no data, the
        // tap does nothing.
        if (faultInfoModel.getData() != null) {
            chargingPricePresenter.stationSycprice(faultInfoModel.getData().getStationId() + "",
                    faultInfoModel.getData().getEquipId() + "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls still out are cancelled with the fragment, so no answer reaches a closed screen.
        if (chargingPricePresenter != null) {
            chargingPricePresenter.destroy();
        }
    }
}
