/*
 * Shows the charging guns of one station, grouped under their piles in an expandable list, with
 * per-state counts above it and five tabs that filter the list by gun state. The station passed in
 * the fragment arguments gives the first counts. Each refresh, started on resume or by pulling,
 * asks the presenter for the station's piles, and initInfoSuccess then recounts the states and
 * rebuilds the list. The selected tab's position is kept in status, which generateData reads to
 * decide which guns become rows, so refreshes and tab switches both go through it. The last loaded
 * model is kept so that a tab switch can rebuild the rows without a new request.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.contract.PowerStationMonitorContract;
import com.selmenix.zhejiangyunwei.model.Gun;
import com.selmenix.zhejiangyunwei.model.Pile;
import com.selmenix.zhejiangyunwei.model.PowerStationMonitorModel;
import com.selmenix.zhejiangyunwei.model.StationPileMonitorModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.presenter.PowerStationMonitorPresenter;
import com.selmenix.zhejiangyunwei.utils.ListUtils;
import com.selmenix.zhejiangyunwei.utils.StringUtils;
import com.selmenix.zhejiangyunwei.utils.TimeUtils;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class PowerStationMonitorFrag extends BaseFragment implements PowerStationMonitorContract.View, TabLayout.OnTabSelectedListener {
    /**
     * Given this fragment as its view in onViewCreated, and asked for data on every refresh.
     */
    @Inject
    PowerStationMonitorPresenter mPresenter;
    /**
     * Last non-empty result from initInfoSuccess; it stays null until then, which onTabSelected
     * checks before filtering.
     */
    private PowerStationMonitorModel powerStationMonitorModel;
    private ExpandableItemAdapter mAdapter;
    @BindView(R.id.stationNameTv)
    TextView mStationNameTv;
    @BindView(R.id.freeNumTv)
    TextView mFreeNumTv;
    @BindView(R.id.chargingNumTv)
    TextView mChargingNumTv;
    @BindView(R.id.faultNumTv)
    TextView mFaultNumTv;
    @BindView(R.id.offLineNumTv)
    TextView mOffLineNumTv;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView recyclerView;

    /**
     * Rows handed to the adapter: Pile headers with their Gun children. A refresh swaps in a new
     * list, and page loads append to it.
     */
    List<MultiItemEntity> queryListBean = new ArrayList<>();

    /**
     * Station id from the arguments, sent with every refresh; it stays null when there are no
     * arguments or no station in them.
     */
    private String mStationId;

    /**
     * Injection runs here, before onViewCreated, so mPresenter exists by the time the view is set
     * on it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_power_station_monitor;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setView(this);

        mActivity.setActivityTitle("充电桩监测");
        // Tab positions 0 to 4 are the values of status that the cases in generateData switch on.
        tabs.addTab(tabs.newTab().setText("全部"));
        tabs.addTab(tabs.newTab().setText("待机"));
        tabs.addTab(tabs.newTab().setText("充电"));
        tabs.addTab(tabs.newTab().setText("故障"));
        tabs.addTab(tabs.newTab().setText("离线"));
        // Registered after the tabs exist, so the first tab's initial selection reaches no
        // listener and status keeps its start value 0.
        tabs.addOnTabSelectedListener(this);

        // Each error message from the presenter is shown on the main thread; hideLoading also ends
        // the refresh state, so a failed refresh does not keep spinning.
        mPresenter.errors.errors().observeOn(AndroidSchedulers.mainThread()).subscribe(e -> {
            Toast.makeText(mActivity, e, Toast.LENGTH_SHORT).show();
            hideLoading();
        });
    }

    @Override
    protected void processLogic() {
        // The arguments carry the chosen station under the key "PARCELABLE"; without them, or with
        // no station in them, the count labels keep their layout text.
        Bundle bundle = getArguments();
        if (bundle != null) {
            StationPileMonitorModel.StationListBean stationBean = bundle.getParcelable("PARCELABLE");
            if (stationBean != null) {
                mStationId = StringUtils.nullStrToEmpty(stationBean.getStationId());
                mStationNameTv.setText(StringUtils.nullStrToEmpty(stationBean.getStationName()));
                int freeNum = 0;
                int chargingNum = 0;
                int faultNum = 0;
                int offLineNum = 0;
                try {
                    // Each total adds the AC and DC figures, e.g. AC free "3" and DC free "2" give
                    // 5. A value that fails to parse, null included, throws and skips the rest, so
                    // sums computed before it keep their values and later ones stay 0.
                    freeNum = Integer.valueOf(stationBean.getAcFreeNum()) + Integer.valueOf(stationBean.getDcFreeNum());
                    chargingNum = Integer.valueOf(stationBean.getAcChargingNum()) + Integer.valueOf(stationBean.getDcChargingNum());
                    faultNum = Integer.valueOf(stationBean.getAcFaultNum()) + Integer.valueOf(stationBean.getDcFaultNum());
                    offLineNum = Integer.valueOf(stationBean.getAcOffLineNum()) + Integer.valueOf(stationBean.getDcOffLineNum());
                } catch (Exception ex) {
                    // counts that could not be parsed stay 0
                }
                mFreeNumTv.setText("待机：" + freeNum);
                mChargingNumTv.setText("充电：" + chargingNum);
                mFaultNumTv.setText("故障：" + faultNum);
                mOffLineNumTv.setText("离线：" + offLineNum);
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        // The adapter shares queryListBean, which is empty at this point, so rows appear only
        // after the first successful load.
        mAdapter = new ExpandableItemAdapter(queryListBean);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.expandAll();

        // Pull and auto refresh both land here; when no user is logged in, no request is sent and
        // the refresh is ended with false.
        recyclerView.setOnRefreshListener(() -> {
            if (AppContext.getInstance().isLogin()) {
                mPresenter.initStaionPileMonitorInfo(mStationId);
            } else {
                recyclerView.setRefreshCompleted(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted to the decor view so the auto refresh starts once the current main-thread work,
        // including laying out the list, has run; each resume therefore reloads the station.
        mActivity.getWindow().getDecorView().post(() -> recyclerView.startAutoRefresh());
    }

    @Override
    public void showLoading() {
        mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        // Besides closing the activity's dialog, this ends the list's refresh state, so every path
        // that hides loading also stops the pull indicator.
        mActivity.closeLoading();
        recyclerView.setRefreshCompleted(true);
    }

    @Override
    public void showError(String message) {
        mActivity.showToast(message);
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public Context context() {
        return mActivity;
    }

    @Override
    public void initInfoSuccess(PowerStationMonitorModel powerStationMonitorModel) {

        // A null model or an empty pile list leaves the counts, the rows and the stored model as
        // they were.
        if (powerStationMonitorModel != null && !ListUtils.isEmpty(powerStationMonitorModel.getPileList())) {
            this.powerStationMonitorModel=powerStationMonitorModel;
            int freeNum = 0;
            int chargingNum = 0;
            int faultNum = 0;
            int offLineNum = 0;

            int allNum = 0;
            // Counts every gun, not only those the selected tab shows. Example: guns in states
            // "0", "1", "3" and "5" give standby 2, charging 1, fault 0, offline 1 and a total of
            // 4; a gun in any other state adds only to the total.
            for (PowerStationMonitorModel.PileListBean pileBean : powerStationMonitorModel.getPileList()) {
                if (pileBean != null && pileBean.getGunList() != null && pileBean.getGunList().size() > 0) {
                    allNum += pileBean.getGunList().size();
                    for (PowerStationMonitorModel.PileListBean.GunListBean gunBean : pileBean.getGunList()) {
                        if ("0".equals(gunBean.getGunState())) {
                            freeNum = freeNum + 1;
                        } else if ("1".equals(gunBean.getGunState())) {
                            chargingNum = chargingNum + 1;
                        } else if ("2".equals(gunBean.getGunState())) {
                            faultNum = faultNum + 1;
                        } else if ("3".equals(gunBean.getGunState())) {
                            freeNum = freeNum + 1;
                        } else if ("5".equals(gunBean.getGunState())) {
                            offLineNum = offLineNum + 1;
                        }
                    }
                }
            }

            mFreeNumTv.setText("待机：" + freeNum);
            mChargingNumTv.setText("充电：" + chargingNum);
            mFaultNumTv.setText("故障：" + faultNum);
            mOffLineNumTv.setText("离线：" + offLineNum);
            // The station name now comes from this result and carries the gun total, replacing the
            // name set from the arguments.
            mStationNameTv.setText(StringUtils.nullStrToEmpty(powerStationMonitorModel.getStationName())+" (枪总数："+allNum+")");

            queryListBean.clear();
            // The rows are rebuilt through generateData, so the selected tab's filter applies to
            // the refreshed list as well.
            queryListBean = generateData(powerStationMonitorModel);
            mAdapter.setNewData(queryListBean);
            mAdapter.expandAll();

            recyclerView.setRefreshCompleted(true);
        }

    }

    @Override
    public void loadMoreInfoSuccess(PowerStationMonitorModel powerStationMonitorModel) {
        if (powerStationMonitorModel != null && powerStationMonitorModel.getPileList() != null) {
            queryListBean.addAll(generateData(powerStationMonitorModel));
        }
        // queryListBean already holds the new page after the earlier ones: it is shown as it is.
        mAdapter.setNewData(queryListBean);
        mAdapter.expandAll();
        // The refresh view gets true only when this page held exactly 20 piles; a shorter or
        // longer page, a null model or a null list all pass false.
        if (powerStationMonitorModel != null && powerStationMonitorModel.getPileList() != null && powerStationMonitorModel.getPileList().size() == 20) {
            recyclerView.setRefreshCompleted(true);
        } else {
            recyclerView.setRefreshCompleted(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter's work along with the fragment; the call is skipped if no presenter
        // was injected.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The position is stored first, so even when no data has arrived yet, the next load is
        // filtered by this tab.
        status = tab.getPosition();
        // nothing to filter until the first load has finished
        if (powerStationMonitorModel == null) {
            return;
        }
        // Rebuilds from the stored model, so switching tabs sends no request.
        mAdapter.setNewData(generateData(powerStationMonitorModel));
        mAdapter.expandAll();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Two-level list: TYPE_LEVEL_0 rows are Pile headers and TYPE_LEVEL_1 rows are their Gun
     * children, each type bound to its own layout; expandAll shows the children under every
     * header.
     */
    public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        public static final int TYPE_LEVEL_0 = 2;
        public static final int TYPE_LEVEL_1 = 3;

        public ExpandableItemAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_power_station_monitor_list_title_view);
            addItemType(TYPE_LEVEL_1, R.layout.item_power_station_monitor_list_);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final MultiItemEntity item) {
            // Relies on Pile items reporting TYPE_LEVEL_0 and Gun items reporting TYPE_LEVEL_1;
            // any other pairing makes the casts below fail.
            switch (holder.getItemViewType()) {
                case TYPE_LEVEL_0:
                    Pile pile = ((Pile) item);
                    // The pile title fills both the title view and the tip view.
                    holder.setText(R.id.title, pile.getTitle());
                    holder.setText(R.id.title_tip, pile.getTitle());
                    break;
                case TYPE_LEVEL_1:
                    final PowerStationMonitorModel.PileListBean.GunListBean gun = ((Gun) item).getGun();

                    // Tapping a gun row opens the gun monitor screen with the gun and the pile it
                    // belongs to.
                    holder.itemView.setOnClickListener(v -> {
                        ActivityManager.startGunMonitorAct(mActivity, gun, ((Gun) item).getPile());
                    });

                    // A reused row may still show another gun's fault; only a fault gun fills it in.
                    holder.setText(R.id.faultInfoTv, "");
                    // Each state branch sets the label text, its background and whether the SOC
                    // view shows; only the standby branch chooses the fast or slow icon, by the
                    // gun sub type "02".
                    if ("0".equals(gun.getGunState())) {
                        if ("02".equals(gun.getGunSubType())) {
                            holder.setImageResource(R.id.gunSubTypeIv, R.mipmap.icon_fast);
                        } else {
                            holder.setImageResource(R.id.gunSubTypeIv, R.mipmap.icon_slow);
                        }
                        holder.setVisible(R.id.socTv, false);
                        holder.setText(R.id.gunStateTv, "待机");
                        holder.setBackgroundRes(R.id.gunStateTv, R.drawable.shape_green_status_radius);
                    } else if ("1".equals(gun.getGunState())) {
                        holder.setText(R.id.gunStateTv, "充电");
                        holder.setVisible(R.id.socTv, true);
                        holder.setText(R.id.socTv, "SOC:" + StringUtils.nullStrToInput(gun.getSoc(), "0") + "%");
                        holder.setBackgroundRes(R.id.gunStateTv, R.drawable.shape_orange_status_radius);
                    } else if ("2".equals(gun.getGunState())) {
                        holder.setVisible(R.id.socTv, false);
                        holder.setText(R.id.gunStateTv, "故障");
                        holder.setBackgroundRes(R.id.gunStateTv, R.drawable.shape_red_status_radius);
                        holder.setText(R.id.faultInfoTv, StringUtils.nullStrToEmpty(gun.getFaultInfo()));
                    } else if ("3".equals(gun.getGunState())) {
                        holder.setVisible(R.id.socTv, false);
                        holder.setText(R.id.gunStateTv, "插枪（未充电）");
                        holder.setBackgroundRes(R.id.gunStateTv, R.drawable.shape_red_status_radius);
                    } else if ("5".equals(gun.getGunState()) || TextUtils.isEmpty(gun.getGunState())) {
                        holder.setVisible(R.id.socTv, false);
                        holder.setText(R.id.gunStateTv, "离线");
                        holder.setBackgroundRes(R.id.gunStateTv, R.drawable.shape_gray_status_radius);
                    }

                    // Set for every state, so a reused row never keeps another gun's code, name or
                    // duration.
                    holder.setText(R.id.gunCodeTv, StringUtils.nullStrToEmpty(gun.getGunCode()));
                    holder.setText(R.id.gunNameTv, StringUtils.nullStrToEmpty(gun.getGunName()));
                    holder.setText(R.id.durationTv, "时长:" + TimeUtils.getTimeMinuteToHours(gun.getDuration()));
                    break;
            }
        }
    }


    /**
     * Position of the selected tab, from 0 to 4; it starts at 0, which makes generateData keep
     * every gun.
     */
    private int status=0;

    /**
     * Turns the model into rows: one Pile per pile bean, holding a Gun for each of its guns that
     * passes the status filter, while piles left with no guns are dropped. Example: with status 2,
     * a pile whose guns are in states "0", "1" and "1" gives one header with two rows, and a pile
     * with only "0" guns gives nothing.
     */
    private ArrayList<MultiItemEntity> generateData(PowerStationMonitorModel data) {

        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (PowerStationMonitorModel.PileListBean pileBean : data.getPileList()) {
            Pile pile = new Pile(pileBean.getPileName());
            if (!ListUtils.isEmpty(pileBean.getGunList())) {
                for (PowerStationMonitorModel.PileListBean.GunListBean gun : pileBean.getGunList()) {

                        switch (status) {
                            case 0:
                                pile.addSubItem(new Gun(gun,pileBean));
                                break;
                            case 1:
                                if (TextUtils.equals("0",gun.getGunState())) {
                                    pile.addSubItem(new Gun(gun,pileBean));
                                }
                                break;
                            case 2:
                                if (TextUtils.equals("1",gun.getGunState())) {
                                    pile.addSubItem(new Gun(gun,pileBean));
                                }
                                break;
                            case 3:
                                // The fault tab takes guns in state "3" as well as state "2".
                                if (TextUtils.equals("2",gun.getGunState()) || TextUtils.equals("3",gun.getGunState())) {
                                    pile.addSubItem(new Gun(gun,pileBean));
                                }
                                break;
                            case 4:
                                if (TextUtils.equals("5",gun.getGunState())) {
                                    pile.addSubItem(new Gun(gun,pileBean));
                                }
                                break;
                        }




                }
            }
            // A pile with no gun list, or with no gun passing the filter, gets no header.
            if (!ListUtils.isEmpty(pile.getSubItems())) {
                res.add(pile);
            }
        }
        return res;
    }
}
