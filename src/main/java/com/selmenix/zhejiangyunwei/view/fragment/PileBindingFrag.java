/*
 * Binds a pending charging pile, passed in the arguments as a parcelable, to a station pile the
 * user picks. Tapping the station or pile name opens a picker screen, and the choice comes back as
 * an EventBus event handled on the main thread, filling mChcListBean or mPileListBean. A station
 * must be chosen before the pile picker opens. Submit sends the pending pile's protocol code and
 * comm address with the chosen pile's equipId to the presenter, and PileBindingResult shows the
 * reply and closes the activity. EventBus registration spans onCreate to onDestroy.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.contract.PileBindingContract;
import com.selmenix.zhejiangyunwei.model.PileBindModel;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.navigation.EventManager;
import com.selmenix.zhejiangyunwei.presenter.PileBindingPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 站桩绑定
 */
public class PileBindingFrag extends BaseFragment implements PileBindingContract.View {


    @BindView(R.id.tv_station_number)
    TextView mTvStationNo;
    @BindView(R.id.tv_pile_time)
    TextView mTvTime;
    @BindView(R.id.tv_protocol_code)
    TextView mTvProtocol;
    @BindView(R.id.tv_station_ip)
    TextView mTvIpPort;
    @BindView(R.id.tv_station_name)
    TextView mTvStationName;
    @BindView(R.id.tv_pile_name)
    TextView mTvPileName;
    @Inject
    PileBindingPresenter mPresenter;

    /**
     * Pile chosen in the picker, set by nearPile; submit refuses to run while it is null.
     */
    private StationModel.DataBean.PileListBean mPileListBean;
    /**
     * Pending pile read from the arguments; stays null when the fragment has no arguments.
     */
    private PileBindModel.ListBean mPileItemBean;
    /**
     * Station chosen in the picker, set by nearStation; the pile picker is opened with it.
     */
    private StationModel.ChcGroupListBean.ChcListBean mChcListBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
        // Registering in onCreate keeps picker events arriving for the fragment's whole life,
        // until onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void processLogic() {
        // The presenter gets its view before the argument checks, so it is set even when the
        // method returns early.
        mPresenter.setView(this);
        Bundle bundle = getArguments();
        // Without arguments, the fields stay empty and mPileItemBean stays null. With arguments
        // but no "PARCELABLE" entry, the hosting activity is closed instead.
        if (null == bundle) return;
        mPileItemBean = bundle.getParcelable("PARCELABLE");
        if (null == mPileItemBean) {
            mActivity.finish();
            return;
        }
        mTvStationNo.setText(mPileItemBean.getCommaddr());
        mTvTime.setText(mPileItemBean.getTime());
        mTvProtocol.setText(mPileItemBean.getProtocolCode());
        // IP and port are shown only when both are non-empty; an IP with an empty port leaves the
        // text view as it was.
        if (!TextUtils.isEmpty(mPileItemBean.getIp()) && !TextUtils.isEmpty(mPileItemBean.getPort()))
            mTvIpPort.setText(mPileItemBean.getIp() + ":" + mPileItemBean.getPort());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pile_binding;
    }

    @OnClick({R.id.btn_submit, R.id.tv_station_name, R.id.tv_pile_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_station_name:
                //查找当前地点最近的站
                ActivityManager.startNearStationAct(mActivity);
                break;
            case R.id.tv_pile_name:
                //查找当前地点最近的桩
                if (null == mChcListBean) mActivity.showToast("请先选择充电站");
                else ActivityManager.startNearPileAct(mActivity, mChcListBean);
                break;
            case R.id.btn_submit:
                // The chosen pile is checked first, then the pending pile, so only the first
                // missing one is reported.
                if (null == mPileListBean) {
                    mActivity.showToast("请选择充电桩");
                    return;
                }
                // Opened without arguments, there is no pending pile to bind.
                if (null == mPileItemBean) {
                    mActivity.showToast("无待接入的充电桩");
                    return;
                }
                mPresenter.submitPileBinding(mPileItemBean.getProtocolCode(), mPileListBean.getEquipId(), mPileItemBean.getCommaddr());
                break;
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
    public void onDestroy() {
        super.onDestroy();
        // Calls still out are cancelled with the fragment, so no answer reaches a closed screen.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        // Unregistering here pairs with the registration in onCreate, so no later event reaches a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void nearStation(EventManager.NearStation event) {
        // An event carrying a null station still clears mChcListBean but leaves the shown name
        // unchanged, so the label can show a station the pile picker will refuse.
        mChcListBean = event.chcListBean;
        if (null != mChcListBean) mTvStationName.setText(mChcListBean.getStationName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void nearPile(EventManager.NearPile event) {
        // A null pile in the event clears the choice but keeps the old name on screen, and submit
        // then asks for a pile again.
        mPileListBean = event.pileListBean;
        if (null != mPileListBean) mTvPileName.setText(mPileListBean.getEquipName());
    }

    @Override
    public void PileBindingResult(String result) {
        mActivity.showToast(result);
        // Closes the activity after showing whatever result text the presenter passes.
        mActivity.finish();
    }
}
