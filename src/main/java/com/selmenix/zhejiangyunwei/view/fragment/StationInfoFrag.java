/*
 * Shows a station's name, address and photo count, and opens the screens for changing its position
 * or seeing it on a map. The station comes from the activity's parcelable extra in processLogic.
 * The photo count is requested from the presenter on every resume and delivered to stationInfo.
 * While the fragment lives it is registered with EventBus, so address and photo count changes
 * posted elsewhere update the labels on the main thread; the registration in onCreate is paired
 * with the unregistration in onDestroy.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.contract.StationInfoImageContract;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.navigation.EventManager;
import com.selmenix.zhejiangyunwei.presenter.StationInfoImagePresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础信息详情
 */
public class StationInfoFrag extends BaseFragment implements StationInfoImageContract.View {

    Unbinder unbinder;
    @BindView(R.id.stationNameTv)
    TextView stationNameTv;
    @BindView(R.id.stationAddrTv)
    TextView stationAddrTv;
    @BindView(R.id.photoTv)
    TextView photoTv;
    @Inject
    StationInfoImagePresenter presenter;
    @BindView(R.id.coordinatorLayout)
    LinearLayout coordinatorLayout;

    /**
     * The station shown here; it is set only in processLogic, and the click handlers and stationId
     * read it, so processLogic must run first.
     */
    StationModel.ChcGroupListBean.ChcListBean chcListBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_station_info_msg;
    }

    /**
     * The presenter is injected here rather than in onCreate; onResume, which uses it, comes later
     * in the lifecycle.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
        presenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the station detail every time the screen comes back, so the photo count stays
        // current.
        presenter.stationDetail();
    }

    @Override
    protected void processLogic() {
        chcListBean = ActivityManager.getParcelableExtra(mActivity);
        stationNameTv.setText(chcListBean.getStationName());
        stationAddrTv.setText(chcListBean.getStationAddr());
    }

    @OnClick({R.id.photoTv, R.id.stationAddrTv})
    public void onClick(View view) {
        // photoTv opens the position screen and the address opens the map; both receive the same
        // station bean.
        switch (view.getId()) {
            case R.id.photoTv:
                ActivityManager.startPositionModifyAct(mActivity, chcListBean);
                break;
            case R.id.stationAddrTv:
                ActivityManager.startMapLocationAct(mActivity, chcListBean);
                break;
            default:
                break;

        }
    }

    /**
     * A posted address change replaces the shown address; ThreadMode.MAIN lets the label be
     * updated whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setChangeCity(EventManager.changeStationAddr changeStationAddr) {
        stationAddrTv.setText(changeStationAddr.stationAddr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photoNum(EventManager.photoNum photoNum) {
        photoTv.setText(photoNum.photonum + "张");
    }

    @Override
    public String stationId() {
        // Appending "" turns the id into a String; a null id becomes the text "null".
        return chcListBean.getStationId() + "";
    }

    @Override
    public void stationInfo(StationModel stationModel) {
        // The count is the size of the returned image list, e.g. three images show 3张.
        photoTv.setText(stationModel.getData().getImgList().size()+"张");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls still out are cancelled with the fragment, so no answer reaches a closed screen.
        if (presenter != null) {
            presenter.destroy();
        }
        EventBus.getDefault().unregister(this);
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
}
