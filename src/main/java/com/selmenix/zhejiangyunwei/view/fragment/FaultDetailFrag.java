/*
 * Shows one fault order's details and lets the user record how it was handled. onCreate injects
 * the presenter. onViewCreated attaches this view to the presenter, reads the fault entry from the
 * launching activity and asks the presenter to load the detail, which comes back through success.
 * processLogic builds the handling-status picker, the photo grid and the save and submit buttons,
 * and each button hands the picker's tag and the typed text to submitInfo. success fills the
 * labels and, depending on the task status, either locks the form or refills it for editing;
 * onDestroy releases the presenter.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppManager;
import com.selmenix.zhejiangyunwei.contract.FaultDetailContract;
import com.selmenix.zhejiangyunwei.model.CodeModel;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.presenter.FaultDetailPresenter;
import com.selmenix.zhejiangyunwei.utils.VisitTaskStatus;
import com.selmenix.zhejiangyunwei.view.adapter.QuickAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FaultDetailFrag extends BaseFragment implements FaultDetailContract.View {

    /**
     * Filled by the application component in onCreate. The detail load, the save and submit
     * actions and the cleanup in onDestroy all go through it.
     */
    @Inject
    FaultDetailPresenter faultOrderDetailPresenter;

    @BindView(R.id.stationNameTv)
    TextView stationNameTv;
    @BindView(R.id.orderStatusTv)
    TextView orderStatusTv;
    @BindView(R.id.appTv)
    TextView appTv;
    @BindView(R.id.equipNameTv)
    TextView equipNameTv;
    @BindView(R.id.problemTv)
    TextView problemTv;
    @BindView(R.id.faultSourceTv)
    TextView faultSourceTv;
    @BindView(R.id.operatorNameTv)
    TextView operatorNameTv;
    @BindView(R.id.operatorTimeTv)
    TextView operatorTimeTv;
    @BindView(R.id.dealNameTv)
    TextView dealNameTv;
    @BindView(R.id.dealTimeTv)
    TextView dealTimeTv;
    @BindView(R.id.problemRecycleView)
    RecyclerView problemRecycleView;
    @BindView(R.id.detailStatusTv)
    TextView detailStatusTv;
    @BindView(R.id.emptyTv)
    TextView emptyTv;
    @BindView(R.id.dealRecycleView)
    RecyclerView dealRecycleView;
    @BindView(R.id.dealDetailTv)
    EditText dealDetailTv;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.chargeControlTv)
    TextView chargeControlTv;
    @BindView(R.id.actionPriceTv)
    TextView actionPriceTv;
    @BindView(R.id.actionSystemTimeTv)
    TextView actionSystemTimeTv;
    @BindView(R.id.bottomLay)
    FrameLayout bottomLay;

    private QuickAdapter<String> problemAdapter;//问题照片适配器
    /**
     * Null until success runs. The right-hand action and the bottom panel's screens read it, so
     * the panel stays closed while it is null.
     */
    FaultInfoModel faultInfoModel;
    /**
     * Entry passed with the launching intent; getFaultId and the read-only check in onViewCreated
     * read it.
     */
    FaultInfoModel.ListBean faultListBean;
    /**
     * The same list object is handed to the photo adapter, so adding to it and then calling
     * replaceAll refreshes the grid.
     */
    List<String> problemImgList = new ArrayList<>();//问题照片列表
    /**
     * Task status code of the loaded detail. "05", "06" and "07" make the form read-only, and "04"
     * makes it editable again.
     */
    private String statusStr = "";//订单状态的代码

    /**
     * Set from the intent's "tag" extra only when that extra is non-empty; that same condition
     * hides the save and submit buttons.
     */
    private String tag;
    /**
     * Wheel picker over dealStatusList, built once in dealStatusOption and opened by tapping
     * detailStatusTv.
     */
    private OptionsPickerView pvOptionsDealStatus;
    /**
     * Handling-status choices as name/code pairs. The code of the chosen pair is what
     * detailStatusTv's tag carries to the presenter.
     */
    private ArrayList<CodeModel> dealStatusList;//处理状态


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Joins the options menu, then lets the application component fill the @Inject field
        // before any view exists.
        setHasOptionsMenu(true);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before initData so that what the load reports can reach this
        // fragment.
        faultOrderDetailPresenter.setView(this);
        faultListBean = ActivityManager.getParcelableExtra(mActivity);
        if (faultOrderDetailPresenter != null) {
            faultOrderDetailPresenter.initData();
        }
        // Orders in status "05", "06" or "07" are shown read-only, so the right-hand action that
        // opens the bottom panel is hidden.
        if ("05".equals(faultListBean.getTaskStatus())
                || "06".equals(faultListBean.getTaskStatus())
                || "07".equals(faultListBean.getTaskStatus())) {
            mActivity.getRightTv().setVisibility(View.GONE);
        }
    }

    @Override
    protected void processLogic() {
        // A non-empty "tag" extra puts the screen in view-only mode by hiding both buttons.
        // success can show them again for status "04".
        if (!TextUtils.isEmpty(getActivity().getIntent().getStringExtra("tag"))) {
            tag = getActivity().getIntent().getStringExtra("tag");
            btnSave.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
        }
        // Codes are "01" to "04" and "99". The first entry is the default, so a form the user
        // never touches submits code "01".
        dealStatusList = new ArrayList<>();
        dealStatusList.add(new CodeModel("已处理", "01"));
        dealStatusList.add(new CodeModel("误报无需处理", "02"));
        dealStatusList.add(new CodeModel("已恢复正常", "03"));
        dealStatusList.add(new CodeModel("无法处理，需更换设备（零部件）", "04"));
        dealStatusList.add(new CodeModel("其他", "99"));
        detailStatusTv.setText(dealStatusList.get(0).codeName);
        detailStatusTv.setTag(dealStatusList.get(0).codeNo);
        // Called after the list is filled, because the picker takes its options from it.
        dealStatusOption();
        //问题照片适配器
        GridLayoutManager problemLayoutManager = new GridLayoutManager(mActivity, 4);
        problemRecycleView.setLayoutManager(problemLayoutManager);
        problemAdapter = problemAdapter(problemImgList);
        problemRecycleView.setAdapter(problemAdapter);

        // The fault id comes from the launching intent, so both buttons work before the detail has
        // loaded or when it failed. The only difference between them is the first argument: "02"
        // submits and "01" saves for later.
        btnSubmit.setOnClickListener(view -> faultOrderDetailPresenter.submitInfo("02", getFaultId(),
                detailStatusTv.getTag().toString(), dealDetailTv.getText().toString()));//处理后,提交
        btnSave.setOnClickListener(view -> faultOrderDetailPresenter.submitInfo("01", getFaultId(),
                detailStatusTv.getTag().toString(), dealDetailTv.getText().toString()));//暂存
        // The picker's listener writes the chosen name and code back into this view.
        detailStatusTv.setOnClickListener(view -> pvOptionsDealStatus.show());
        // The "…" action only opens the bottom panel, once the detail has loaded: its screens are
        // given faultInfoModel. onClick hides the panel again after any choice.
        mActivity.setRight("…");
        mActivity.getRightTv().setTextSize(30);
        mActivity.setRightOnClickListener(view -> bottomLay.setVisibility(faultInfoModel == null ? View.GONE : View.VISIBLE));
    }

    @Override
    public String getFaultId() {
        // Appending "" turns the id into a string whatever its declared type.
        return faultListBean.getFaultId() + "";
    }

    @Override
    public void success(FaultInfoModel faultInfoNodel) {
        // Kept so that the bottom panel and its screens can use the loaded detail.
        faultInfoModel = faultInfoNodel;
        // Header text is the station name, a hyphen, then the equipment name.
        stationNameTv.setText(faultInfoNodel.getData().getStationName() + "-" + faultInfoNodel.getData().getEquipName());
        statusStr = faultInfoNodel.getData().getTaskStatus();
        // VisitTaskStatus turns the status code and the fault-source code into display text.
        orderStatusTv.setText(VisitTaskStatus.getTaskStatus(faultInfoNodel.getData().getTaskStatus()));
        appTv.setText("编号：" + faultInfoNodel.getData().getEquipNo());
        equipNameTv.setText("设备：" + faultInfoNodel.getData().getEquipName());
        problemTv.setText("描述：" + faultInfoNodel.getData().getFaultDesc());
        faultSourceTv.setText(VisitTaskStatus.getFaultSource(faultInfoNodel.getData().getFaultSource()));
        operatorNameTv.setText("登记人：" + faultInfoNodel.getData().getDiscoverUser());
        operatorTimeTv.setText("登记时间：" + faultInfoNodel.getData().getFaultTime());
        dealNameTv.setText("处理人：" + faultInfoNodel.getData().getAccountName());
        // Checked so that a null or empty handling time shows only the label, instead of "null"
        // after it.
        if (TextUtils.isEmpty(faultInfoNodel.getData().getHdlTime())) {
            dealTimeTv.setText("处理时间：");
        } else {
            dealTimeTv.setText("处理时间：" + faultInfoNodel.getData().getHdlTime());
        }

        // Only the URL of each image entry is kept. problemImgList is
        // the same list the adapter was built on.
        for (int i = 0; i < faultInfoNodel.getData().getImagesList().size(); i++) {
            problemImgList.add(faultInfoNodel.getData().getImagesList().get(i).getUrl());
        }
        problemAdapter.replaceAll(problemImgList);

        //这些状态下只读展示处理结果
        if (statusStr.equals("05") || statusStr.equals("06") || statusStr.equals("07")) {
            detailStatusTv.setEnabled(false);
            dealDetailTv.setEnabled(false);
            btnSave.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            // Looks up the saved handling code in dealStatusList to show its name. An empty or
            // unmatched code leaves the default text in place.
            for (int i = 0; i < dealStatusList.size(); i++) {
                if (!TextUtils.isEmpty(faultInfoModel.getData().getHdlStatus())
                        && faultInfoModel.getData().getHdlStatus().equals(dealStatusList.get(i).codeNo)) {
                    detailStatusTv.setText(dealStatusList.get(i).codeName);
                }
            }
            dealDetailTv.setText(faultInfoModel.getData().getHdlDesc());
        } else if (statusStr.equals("04")) {//回填处理结果，可再次编辑
            // Unlike the read-only branch, this also sets the tag, so a later save or submit sends
            // the saved code unless the user picks another.
            for (int i = 0; i < dealStatusList.size(); i++) {
                if (!TextUtils.isEmpty(faultInfoModel.getData().getHdlStatus())
                        && faultInfoModel.getData().getHdlStatus().equals(dealStatusList.get(i).codeNo)) {
                    detailStatusTv.setText(dealStatusList.get(i).codeName);
                    detailStatusTv.setTag(dealStatusList.get(i).codeNo);
                }
            }
            dealDetailTv.setText(faultInfoModel.getData().getHdlDesc());
            // These are shown even when a "tag" extra hid them in processLogic.
            btnSave.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void submitSuccess(String message) {
        showMsg(message);
        // Shows the presenter's message first, then asks AppManager to finish the activity.
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void showLoading() {
        mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        mActivity.closeLoading();
    }

    /**
     * Errors and plain messages both appear as toasts on the hosting activity.
     */
    @Override
    public void showError(String errorMsg) {
        mActivity.showToast(errorMsg);
    }

    @Override
    public Context context() {
        return mActivity;
    }

    @Override
    public void showMsg(String msg) {
        mActivity.showToast(msg);
    }

    /**
     * Binds each URL to a Fresco image view in a grid cell. The image is loaded from the list
     * passed in, indexed by position, while a tap opens the preview with item.
     */
    private QuickAdapter<String> problemAdapter(List<String> problemImgList) {// 问题照片适配器
        return new QuickAdapter<String>(mActivity, R.layout.item_image, problemImgList) {
            @Override
            protected void convert(RecyclerHolder vh, String item, int position) {
                vh.setFrescoNet(R.id.simpleImage, problemImgList.get(position));
                vh.getView(R.id.simpleImage).setOnClickListener(view ->
                        ActivityManager.startPreviewAct(FaultDetailFrag.this.mActivity, item));
            }
        };
    }

    @Override
    public List<String> getDealImageList() {
        return null;
    }


    @Override
    public String dealResult() {
        return detailStatusTv.getTag().toString();
    }

    @Override
    public String dealDetailText() {
        return dealDetailTv.getText().toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls still out are cancelled with the fragment, so no answer reaches a closed screen.
        if (faultOrderDetailPresenter != null) {
            faultOrderDetailPresenter.destroy();
        }
    }

    /**
     * Builds the picker once. options1 indexes dealStatusList, and the other two option indexes
     * are ignored.
     */
    private void dealStatusOption() {
        //条件选择器
        pvOptionsDealStatus = new OptionsPickerView<>(mActivity);
        //选项1
        pvOptionsDealStatus.setPicker(dealStatusList);
        pvOptionsDealStatus.setTitle("问题状态");
        pvOptionsDealStatus.setCyclic(false);
        // Starts on the first entry, matching the default that processLogic puts into
        // detailStatusTv.
        pvOptionsDealStatus.setSelectOptions(0);
        // Only the first wheel is used; its text size is set to 16.
        WheelView wv = (WheelView) pvOptionsDealStatus.findViewById(R.id.options1);
        wv.setTextSize(16f);
        //监听确定选择按钮
        pvOptionsDealStatus.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Copies the chosen pair into the status view, so the shown name and the code sent
                // on save or submit match.
                detailStatusTv.setText(dealStatusList.get(options1).getCodeName());
                detailStatusTv.setTag(dealStatusList.get(options1).getCodeNo());
            }
        });
    }

    /**
     * Each of the three action views opens its own screen with the loaded detail, while emptyTv
     * falls to the default branch and only closes the panel. The panel is hidden after every tap.
     */
    @OnClick({R.id.chargeControlTv, R.id.actionPriceTv, R.id.actionSystemTimeTv, R.id.emptyTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chargeControlTv:
                ActivityManager.startChargingControlAct(mActivity, faultInfoModel);
                break;
            case R.id.actionPriceTv:
                ActivityManager.startChargingPriceAct(mActivity, faultInfoModel);
                break;
            case R.id.actionSystemTimeTv:
                ActivityManager.startCheckSystemTimeAct(mActivity, faultInfoModel);
                break;
            default:
                break;
        }
        bottomLay.setVisibility(View.GONE);
    }
}
