/*
 * Shows live charging data and a charge-record list for one charging gun, and reloads both through
 * an injected presenter. processLogic reads the gun bean from the arguments, sets the title and
 * which panels are visible for the gun state, and wires up the list, pull-to-refresh and
 * load-more. onResume, pull-to-refresh and load-more all call the presenter with the stored gun id
 * and today's date. The presenter answers through the contract callbacks: initGunInfoSuccess fills
 * the live panel, initInfoSuccess replaces the list, and loadMoreInfoSuccess appends to it. Errors
 * arrive on a stream that is observed on the main thread.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.contract.GunMonitorContract;
import com.selmenix.zhejiangyunwei.model.ChargeRecordModel;
import com.selmenix.zhejiangyunwei.model.GunMonitorModel;
import com.selmenix.zhejiangyunwei.model.PowerStationMonitorModel;
import com.selmenix.zhejiangyunwei.presenter.GunMonitorPresenter;
import com.selmenix.zhejiangyunwei.utils.StringUtils;
import com.selmenix.zhejiangyunwei.utils.TimeUtils;
import com.selmenix.zhejiangyunwei.utils.TypeConversionUtils;
import com.selmenix.zhejiangyunwei.view.adapter.MultiItemTypeAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.QuickAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.RecyclerHolder;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * mPresenter must be injected in onCreate before onViewCreated runs, because onViewCreated
 * dereferences it straight away.
 */
public class GunMonitorFrag extends BaseFragment implements GunMonitorContract.View {

    /**
     * The view fields below are filled from the layout ids named in each annotation when the view
     * is bound, and set back to null on unbind.
     */
    @BindView(R.id.recyclerView)   HTRefreshRecyclerView recyclerView;
    @BindView(R.id.chargeCurrentTv)    TextView mChargeCurrentTv;
    @BindView(R.id.chargeVoltageTv)    TextView mChargeVoltageTv;
    @BindView(R.id.chargeDurationTv)   TextView mChargeDurationTv;
    @BindView(R.id.chargeCapacityTv)   TextView mChargeCapacityTv;
    @BindView(R.id.chargeAmountTv) TextView mChargeAmountTv;
    @BindView(R.id.temperatureTv)  TextView mTemperatureTv;
    @BindView(R.id.socTv)  TextView mSocTv;
    @BindView(R.id.batteryPgb)
    ProgressBar mBatteryPgb;
    @BindView(R.id.socRelativeLayout)    RelativeLayout socRelativeLayout;
    @BindView(R.id.bodyRelativeLayout)
    RelativeLayout bodyRelativeLayout;
    @BindView(R.id.currentChargeInfoTv)
    TextView currentChargeInfoTv;
    /**
     * Label whose text becomes the work-order number heading when the gun state is "2".
     */
    @BindView(R.id.no)   TextView no;
    @BindView(R.id.faultTitle)    TextView faultTitle;
    @BindView(R.id.faultTime)TextView faultTime;
    /**
     * Shown when the record response or its list is null, and hidden otherwise.
     */
    @BindView(R.id.emptyView)    TextView mEmptyView;
    @BindView(R.id.srl)SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set by the application component in onCreate, and null until then.
     */
    @Inject    GunMonitorPresenter mPresenter;

    /**
     * Created in processLogic over queryListBean. The load-more listener reads its data size to
     * decide whether to request another page.
     */
    private QuickAdapter<ChargeRecordModel.DataListBean> mAdapter;

    /**
     * Rows for the record list. They are cleared and refilled on each initial load, and appended
     * to on each loaded page.
     */
    List<ChargeRecordModel.DataListBean> queryListBean = new ArrayList<>();

    private PowerStationMonitorModel.PileListBean pile;
    /**
     * Gun id sent with every presenter query. It stays null when there is no argument bundle or no
     * parcelable bean.
     */
    private String mGunId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // After the superclass call, the application component fills mPresenter, which every later
        // lifecycle step relies on.
        super.onCreate(savedInstanceState);

        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setView(this);  //绑定当前View
        // The handler touches views, so it runs on the main thread. It shows a toast, closes the
        // loading dialog and stops the pull-to-refresh spinner, so a failed request does not leave
        // the spinner running.
        mPresenter.errors.errors()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msg -> {
                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                    hideLoading();
                    swipeRefreshLayout.setRefreshing(false);
                });
    }

    @Override
    protected void processLogic() {
        //获取Fragment的参数Bundle
        Bundle bundle = getArguments();
        // Stays unassigned when the bundle is absent, and all state-dependent setup below is then
        // skipped.
        PowerStationMonitorModel.PileListBean.GunListBean gunListBean;
        if(bundle !=null){
            //获取Bundle中的参数
            gunListBean = bundle.getParcelable("PARCELABLE");
            // A missing "PARCELABLE" key gives null, which skips the id, title and state setup.
            if(gunListBean!=null){
                mGunId = StringUtils.nullStrToEmpty(gunListBean.getGunId());
                mActivity.setActivityTitle(StringUtils.nullStrToEmpty(gunListBean.getGunName()));
                // Only states "1", "2", "0", "3" and "5" change the layout; any other value keeps
                // the layout's default visibility. State "1" reveals the live charging panels, and
                // the others reveal the duration line with a fault, standby or offline label.
                switch (gunListBean.getGunState()){
                    case "1":
                        bodyRelativeLayout.setVisibility(View.VISIBLE);
                        socRelativeLayout.setVisibility(View.VISIBLE);
                        currentChargeInfoTv.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        faultTime.setVisibility(View.VISIBLE);
                        // The duration is formatted by TimeUtils.getTimeMinuteToHours. State "2"
                        // also sets the fault text and the work-order heading.
                        faultTime.setText("故障时长:"+ TimeUtils.getTimeMinuteToHours( gunListBean.getDuration()));
                        faultTitle.setText(gunListBean.getFaultInfo());
                        no.setText("工单编号:");
                        break;
                    case "0":
                        faultTime.setVisibility(View.VISIBLE);
                        faultTime.setText("待机时长:"+ TimeUtils.getTimeMinuteToHours( gunListBean.getDuration()));
                        break;
                    // States "0" and "3" produce the same standby-duration label.
                    case "3":
                        faultTime.setVisibility(View.VISIBLE);
                        faultTime.setText("待机时长:"+ TimeUtils.getTimeMinuteToHours( gunListBean.getDuration()));
                        break;
                    case "5":
                        faultTime.setVisibility(View.VISIBLE);
                        faultTime.setText("离线时长:"+ TimeUtils.getTimeMinuteToHours( gunListBean.getDuration()));
                        break;
                }
            }
        }
        //recyclerView布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is built over queryListBean, the same list the success callbacks write into.
        mAdapter = adapter(queryListBean);
        recyclerView.setAdapter(mAdapter);
        //SwipeRefreshLayout下拉刷新监听
        swipeRefreshLayout.setColorSchemeResources(R.color.color_theme);
        // Pull-to-refresh repeats the onResume query: both leading arguments are null, followed by
        // mGunId, today's date as yyyy-MM-dd and an empty string.
        swipeRefreshLayout.setOnRefreshListener(() -> {
                SimpleDateFormat simpleDateFormat =new SimpleDateFormat("yyyy-MM-dd");
                String currentTime = simpleDateFormat.format(new Date());
                mPresenter.initGunMonitorInfo(null,null,mGunId,currentTime,"");
        });
        //recyclerView加载更多
        recyclerView.setOnLoadMoreListener(() -> {
            // Fewer than 20 rows is treated as nothing left to fetch, so the list state is ended
            // with false and no request is sent. This is the same size that loadMoreInfoSuccess
            // tests for a full page. With 20 or more rows, the next request uses the same
            // arguments as the first load.
            if (mAdapter.getDatas().size() < 20) {
                recyclerView.setRefreshCompleted(false);
            } else {
                SimpleDateFormat simpleDateFormat =new SimpleDateFormat("yyyy-MM-dd");
                String currentTime = simpleDateFormat.format(new Date());
                mPresenter.loadMoreChargeRecordInfo(null,null,mGunId,currentTime,"");
            }
        });
        //recyclerView设置点击事件
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gun_monitor;
    }

    @Override
    public void onResume() {
        // Each time the fragment resumes, it sends the same query as pull-to-refresh, using the
        // mGunId set in processLogic.
        super.onResume();
//        界面显示时刷新
        SimpleDateFormat simpleDateFormat =new SimpleDateFormat("yyyy-MM-dd");
        String currentTime = simpleDateFormat.format(new Date());
                    mPresenter.initGunMonitorInfo(null,null,mGunId,currentTime,"");
    }

    @Override
    public void showLoading() {
        mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        mActivity.closeLoading();
        // Also ends the list's refresh/load-more state with true, the value used when a full page
        // arrives.
        recyclerView.setRefreshCompleted(true);
    }

    /**
     * Messages sent here are dropped. Errors reach the user through showError or the error stream
     * instead.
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

    @Override
    public void initGunInfoSuccess(GunMonitorModel gunMonitorModel) {
        // The spinner stops even when the response has no rows; in that case the panel keeps its
        // previous values.
        swipeRefreshLayout.setRefreshing(false);
        //初始化-充电枪充电信息
        if(gunMonitorModel !=null &&gunMonitorModel.getDataList()!=null&&gunMonitorModel.getDataList().size()>0) {
            // Only the first row is displayed, and any further rows are ignored.
            GunMonitorModel.DataListBean dataListBean = gunMonitorModel.getDataList().get(0);
//          充电枪信息赋值
            mChargeCurrentTv.setText(StringUtils.nullStrToEmpty(dataListBean.getChargeCurrent()));
            mChargeVoltageTv.setText(StringUtils.nullStrToEmpty(dataListBean.getChargeVoltage()));
            mChargeDurationTv.setText(StringUtils.nullStrToEmpty(dataListBean.getChargeDuration()));
            mChargeCapacityTv.setText(StringUtils.nullStrToEmpty(dataListBean.getChargeCapacity()));
            mChargeAmountTv.setText(StringUtils.nullStrToEmpty(dataListBean.getChargeAmount()));
            // Builds three lines, with two labels on the first and last lines joined by a
            // full-width space.
            currentChargeInfoTv.setText("VIN:"+StringUtils.nullStrToEmpty(dataListBean.getVin())
                    +"　车牌:"+StringUtils.nullStrToEmpty(dataListBean.getLicensePlate())
                    +"\n卡号/手机号:"+StringUtils.nullStrToEmpty(dataListBean.getAccount())
                    +"\n开始时间:"+ StringUtils.nullStrToEmpty(dataListBean.getChargeTime())
                    +"　剩余时间:"+ StringUtils.nullStrToEmpty(dataListBean.getChargeRestTime()));
//       温度显示
            if(TextUtils.isEmpty(dataListBean.getTemperature())){
                // TextUtils.isEmpty also treats null as empty. INVISIBLE keeps the view's space in
                // the layout.
                mTemperatureTv.setVisibility(View.INVISIBLE);
            }else {
                mTemperatureTv.setVisibility(View.VISIBLE);
                mTemperatureTv.setText(StringUtils.nullStrToEmpty(dataListBean.getTemperature()+"°C"));
            }
//        电量显示
            int soc=0;
            try {
                // A null or non-numeric SOC throws and is swallowed, leaving 0. For example, "85"
                // shows "85%" and sets the battery bar to 85, while "85.5" fails Integer.valueOf
                // and shows "0%".
                soc =Integer.valueOf(dataListBean.getSoc());
            }catch (Exception e){
            }
            mSocTv.setText(soc+"%");
            mBatteryPgb.setProgress(soc);
        }
    }

    @Override
    public void initInfoSuccess(ChargeRecordModel chargeRecordModel) {
        // Clearing first makes a refresh replace the previous rows rather than extend them. A null
        // response leaves the list empty and shows the empty view.
        queryListBean.clear();
        //充电枪充电历史信息
        if(chargeRecordModel !=null && chargeRecordModel.getDataList()!=null) {
            mEmptyView.setVisibility(View.GONE);
            queryListBean.addAll(chargeRecordModel.getDataList());
        }else {
            mEmptyView.setVisibility(View.VISIBLE);
        }
        mAdapter.replaceAll(queryListBean);
        // Ends the refresh state with true, the same value loadMoreInfoSuccess passes after a full
        // page of 20.
        recyclerView.setRefreshCompleted(true);
    }

    @Override
    public void loadMoreInfoSuccess(ChargeRecordModel chargeRecordModel) {
        if(chargeRecordModel !=null && chargeRecordModel.getDataList()!=null) {
            // Rows are appended to queryListBean. A null response adds nothing, but the adapter is
            // still notified.
            queryListBean.addAll(chargeRecordModel.getDataList());
        }
        mAdapter.notifyDataSetChanged();
        // Exactly 20 rows passes true. A page of 13 rows or a null response passes false, as the
        // load-more listener does when fewer than 20 rows are loaded.
        if(chargeRecordModel !=null && chargeRecordModel.getDataList()!=null&& chargeRecordModel.getDataList().size()==20) {
            recyclerView.setRefreshCompleted(true);
        }else {
            recyclerView.setRefreshCompleted(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids calling destroy when injection never ran; otherwise the presenter is
        // released along with the fragment.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
//    列表适配器
    private QuickAdapter<ChargeRecordModel.DataListBean> adapter(List<ChargeRecordModel.DataListBean> data) {
        return new QuickAdapter<ChargeRecordModel.DataListBean>(mActivity, R.layout.item_charge_record_list, data) {
            @Override
            protected void convert(RecyclerHolder holder, ChargeRecordModel.DataListBean dataListBean, int position) {
                // A null entry leaves the recycled row showing whatever it was last bound to.
                if(dataListBean!=null) {
                    holder.setText(R.id.gunCodeTv, StringUtils.nullStrToEmpty(dataListBean.getGunName()));
                    // Begin and end times are joined with no separator between them.
                    holder.setText(R.id.chargeTimeTv,
                            StringUtils.nullStrToEmpty(dataListBean.getChargeBeginTime()) +StringUtils.nullStrToEmpty(dataListBean.getChargeEndTime()) );
                    holder.setText(R.id.chargeDurationChargingCapacityServiceChargeTv, "车牌:"
                            + StringUtils.nullStrToEmpty(dataListBean.getLicensePlate())
                            + "时长:" + StringUtils.nullStrToEmpty(dataListBean.getChargeDuration())
                            + "h | 电量:" + StringUtils.nullStrToEmpty(dataListBean.getChargingCapacity())
                            + "kWh | 金额:" + StringUtils.nullStrToEmpty(TypeConversionUtils.toDouble(dataListBean.getServiceCharge())
                            + TypeConversionUtils.toDouble(dataListBean.getChargingCost()) + "")
                            + "元");
                    // The account goes into licensePlateTv under a number label. An empty account
                    // hides that view with INVISIBLE, keeping its space in the row.
                    if (TextUtils.isEmpty(dataListBean.getAccount())) {
                        holder.setVisible(R.id.licensePlateTv, View.INVISIBLE);
                    } else {
                        holder.setVisible(R.id.licensePlateTv, View.VISIBLE);
                        holder.setText(R.id.licensePlateTv, "号码：" + StringUtils.nullStrToEmpty(dataListBean.getAccount()));
                    }

                    // The VIN follows the same rule in vinTv.
                    if (TextUtils.isEmpty(dataListBean.getVin())) {
                        holder.setVisible(R.id.vinTv, View.INVISIBLE);
                    } else {
                        holder.setVisible(R.id.vinTv, View.VISIBLE);
                        holder.setText(R.id.vinTv, "车架：" + StringUtils.nullStrToEmpty(dataListBean.getVin()));
                    }
                }
            }
        };
    }
}
