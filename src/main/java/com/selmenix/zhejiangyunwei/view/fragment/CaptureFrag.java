/*
 * Shows a camera QR scanner and turns a successful scan into an event for the rest of the app.
 * Once the view exists, initialize wires the back controls, the scanner delegate and a flashlight
 * toggle. onResume starts the camera, onStop stops it, and onDestroy releases the scanner and the
 * presenter. A decoded string produces a vibration and is posted on the default EventBus as a
 * GetGunNo event, and then the top activity is finished through AppManager. Presenter callbacks
 * mostly forward to the host activity; a presenter success also finishes the activity.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppManager;
import com.selmenix.zhejiangyunwei.contract.ScanContract;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.navigation.EventManager;
import com.selmenix.zhejiangyunwei.presenter.ScanPresenter;
import com.selmenix.zhejiangyunwei.utils.BitmapUtil;
import com.selmenix.zhejiangyunwei.utils.Logger;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements QRCodeView.Delegate so scan results and camera errors arrive here, and
 * ScanContract.View so ScanPresenter can drive the screen.
 */
public class CaptureFrag extends BaseFragment implements QRCodeView.Delegate, ScanContract.View {

    @BindView(R.id.zxingview)
    ZXingView zXingView;
    @BindView(R.id.backIv)
    ImageView mBackIv;
    @BindView(R.id.lightTB)
    TextView mLightTB;
    /**
     * Points at the same ZXingView as zXingView once initialize has run; it is null before that,
     * and the lifecycle methods check for that.
     */
    private QRCodeView mQRCodeView;
    private SurfaceHolder surfaceHolder;
    private String characterSet;
    private RxPermissions rxPermissions;
    private boolean vibrate;
    private boolean playBeep;
    /**
     * Flashlight state for the mLightTB toggle; it starts false, so the first tap turns the light
     * on.
     */
    private boolean isOpenLight;
    private String equipId;
    private static final float BEEP_VOLUME = 0.10f;

    @Inject
    ScanPresenter scanPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_capture;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must finish here, before onViewCreated calls setView on scanPresenter, because
        // that field stays null until inject fills it.
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);

        rxPermissions = new RxPermissions(mActivity);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scanPresenter.setView(this);
        // Also on a restored state: the new view needs its scanner, delegate and buttons wired.
        initialize();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }

    @Override
    protected void processLogic() {

    }

    private void initialize() {
        // The activity's left text and the back image both end the screen the same way, by
        // finishing the top activity through AppManager.
        mActivity.getLeftTv().setOnClickListener(view -> AppManager.getAppManager().finishActivity());
        mBackIv.setOnClickListener(view -> AppManager.getAppManager().finishActivity());
        mQRCodeView = zXingView;
        mQRCodeView.setDelegate(this);

        mLightTB.setOnClickListener(view -> {
            // Each tap flips isOpenLight, switches the flashlight to match, and swaps the icon and
            // label so they show the action the next tap will take.
            if (isOpenLight) {
                isOpenLight = false;
                mQRCodeView.closeFlashlight();
                BitmapUtil.setTopDrawable(mActivity, R.mipmap.scan_light_icon, mLightTB, "打开照明", null);
            } else {
                isOpenLight = true;
                mQRCodeView.openFlashlight();
                BitmapUtil.setTopDrawable(mActivity, R.mipmap.scan_light_press, mLightTB, "关闭照明", null);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume restarts the camera, the scan frame and spotting, since onStop stops the
        // camera; the check skips this when initialize has not yet set mQRCodeView.
        if (mQRCodeView != null) {
            mQRCodeView.startCamera();
            mQRCodeView.showScanRect();
            mQRCodeView.startSpot();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mQRCodeView != null) {
            mQRCodeView.stopCamera();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the scanner first, then lets the presenter drop its work, each only if it was
        // ever set.
        if (mQRCodeView != null) {
            mQRCodeView.onDestroy();
        }
        if (scanPresenter != null) {
            scanPresenter.destroy();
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
    public void showError(String msg) {

    }

    @Override
    public Context context() {
        return mActivity;
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showDialog(String msg) {
        Logger.e("showDialog===================" + msg);
    }

    @Override
    public void success(StationModel stationModel) {
        Logger.e("success===================");
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void onScanQRCodeSuccess(String equipId) {
        // Order on a decode: vibrate, remember the text, post it as GetGunNo to EventBus
        // subscribers, then finish the top activity.
        vibrate();

        this.equipId = equipId;

        EventBus.getDefault().post(new EventManager.GetGunNo(equipId));

        AppManager.getAppManager().finishActivity();

        mQRCodeView.startSpotDelay(1000);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    private void vibrate() {
        // One vibration of 200 milliseconds through the system vibrator service.
        Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }
}
