/*
 * Abstract base for toolbar screens: onCreate inflates a shared layout, registers the activity
 * with AppManager, binds views with ButterKnife and then calls the subclass and toolbar setup
 * hooks in a fixed order. Subclasses supply content through processLogic, usually via addFragment,
 * and configure the toolbar in setActionBar with the title, left and right text helpers.
 * afterSettingActionBar installs the toolbar as the support action bar and makes its navigation
 * button finish the top activity through AppManager. It also owns a loading dialog and a location
 * request whose result is written into AppContext.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.app.AppManager;
import com.selmenix.zhejiangyunwei.gaode.LocationTask;
import com.selmenix.zhejiangyunwei.gaode.OnLocationChangeListener;
import com.selmenix.zhejiangyunwei.internal.di.components.ApplicationComponent;
import com.selmenix.zhejiangyunwei.internal.di.module.ActivityModule;
import com.selmenix.zhejiangyunwei.utils.Logger;
import com.selmenix.zhejiangyunwei.view.widget.LoadingDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * Base activity class with a toolbar.
 * <p>
 * Your subclasses must implemented the abstract methods that define the
 * behavior of the toolbar in the created view.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Toolbar mToolbar;
    private TextView mToolbarRightTv;
    private TextView mToolbarLeftTv;
    private TextView mToolbarTitleTv;
    private CoordinatorLayout rootLayout;
    private LoadingDialog loadingDialog;
    private Toolbar.OnMenuItemClickListener onMenuItemClickListener;
    private RxPermissions mRxPermissions;

    /**
     * Order matters: mToolbar is still null when processLogic runs, because beforeSetActionBar
     * assigns it only afterwards, so processLogic may use the title, left and right text views and
     * the loading dialog but not getToolbar, setToolbarGone or other mToolbar methods.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplicationComponent().inject(this);
        setContentView(R.layout.layout_base_drawer);
        AppManager.getAppManager().addActivity(BaseActivity.this);
        mRxPermissions = new RxPermissions(this);
        initLoading();
        rootLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        mToolbarRightTv = (TextView) findViewById(R.id.toolbar_right);
        mToolbarLeftTv = (TextView) findViewById(R.id.toolbar_left);
        mToolbarTitleTv = (TextView) findViewById(R.id.toolbar_title);
        inject();
        processLogic(savedInstanceState);
        beforeSetActionBar();
        isGoBack(true);
        setActionBar();
        afterSettingActionBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /*设置是否显示返回按钮*/
    public void isTurnOnToggle(boolean isTurnOn) {
        // Same effect as isGoBack; passing false leaves any icon already set in place rather than
        // removing it.
        if (isTurnOn) {
            mToolbar.setNavigationIcon(R.mipmap.title_back);
        }
    }

    /**
     * Get the Main Application component for dependency injection.
     *
     * @return {@link ApplicationComponent}
     */
    protected ApplicationComponent getApplicationComponent() {
        return ((LsApplication) getApplication()).getApplicationComponent();
    }

    /**
     * Get an Activity module for dependency injection.
     *
     * @return {@link ActivityModule}
     */
    protected ActivityModule getActivityModule() {
        // Builds a new module on every call; nothing here keeps it.
        return new ActivityModule(this);
    }

    /**
     * Inject dependencies.
     */
    private void inject() {
        ButterKnife.bind(this);
    }

    /**
     * Adds rather than replaces, so each call stacks another fragment in the content frame;
     * subclasses call it only when savedInstanceState is null because the fragment manager
     * restores existing fragments after recreation.
     */
    protected void addFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.appContentFLayout, fragment);
        fragmentTransaction.commit();
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    private void initLoading() {
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * The dialog is created in onCreate before processLogic, so these loading helpers work from
     * processLogic onward.
     */
    public void showLoading() {
        loadingDialog.show();
    }

    public void showLoading(String text) {
        loadingDialog.show(text);
    }

    public void closeLoading() {
        loadingDialog.dismiss();
    }

    /**
     * The listener is only stored here and handed to the toolbar in afterSettingActionBar, so it
     * must be set before that, from processLogic or setActionBar; a later call does not reach the
     * toolbar.
     */
    public void setMenuClickListener(Toolbar.OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    /**
     * afterSettingActionBar installs its own finishing listener at the end of onCreate, so a
     * listener set from processLogic or setActionBar is overwritten; only calls made after
     * onCreate stick.
     */
    public void setOnNavigationClickListener(View.OnClickListener onNavigationClickListener) {
        mToolbar.setNavigationOnClickListener(onNavigationClickListener);
    }

    public void beforeSetActionBar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setTitle("");
        mToolbar.setEnabled(true);
    }

    /**
     * The action bar's own title is hidden, leaving the title to mToolbarTitleTv as set through
     * setActivityTitle.
     */
    private void afterSettingActionBar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Back navigation goes through AppManager, which received this activity in onCreate,
        // rather than calling finish directly.
        mToolbar.setNavigationOnClickListener(view -> {
            AppManager.getAppManager().finishActivity();
        });
        mToolbar.setOnMenuItemClickListener(onMenuItemClickListener);
    }

    public void isGoBack(boolean isGoBack) {
        if (isGoBack) {
            mToolbar.setNavigationIcon(R.mipmap.title_back);
        }
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public void setToolbarGone() {
        mToolbar.setVisibility(View.GONE);
    }

    public void setToolbarVisible() {
        mToolbar.setVisibility(View.VISIBLE);
    }

    protected abstract void processLogic(Bundle savedInstanceState);

    /**
     * Set the toolbar layout for the concrete activity.
     * Implement this method in the subclass to instantiate the
     * corresponding toolbar.
     */
    public abstract void setActionBar();

    public TextView getRightTv() {
        return mToolbarRightTv;
    }

    public void setRight(@StringRes int res) {
        mToolbarRightTv.setText(res);
    }

    public void setRight(String s) {
        mToolbarRightTv.setText(s);
    }

    /**
     * Puts the drawable to the right of any text; the zeros leave the other three sides empty.
     */
    public void setRightImg(@DrawableRes int res) {
        mToolbarRightTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
    }

    public void setRightOnClickListener(View.OnClickListener onClickListener) {
        mToolbarRightTv.setOnClickListener(onClickListener);
    }

    public TextView getLeftTv() {
        return mToolbarLeftTv;
    }

    public void setLeft(@StringRes int res) {
        mToolbarLeftTv.setText(res);
    }

    public void setLeft(String s) {
        mToolbarLeftTv.setText(s);
    }

    public void setLeftImg(@DrawableRes int res) {
        mToolbarLeftTv.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
    }

    public void setLeftOnClickListener(View.OnClickListener onClickListener) {
        mToolbarLeftTv.setOnClickListener(onClickListener);
    }

    public void setActivityTitle(String s) {
        mToolbarTitleTv.setText(s);
    }

    public void setActivityImg(@DrawableRes int res) {
        mToolbarTitleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
    }

    public void setActivityTitle(@StringRes int res) {
        mToolbarTitleTv.setText(res);
    }

    /**
     * Locating starts once the location permission is granted, at once if it already was.
     */
    public void getLocation() {
        // The locate is started only inside the grant callback; a denial ends the flow with no
        // location stored and no message shown.
        mRxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        LocationTask.getInstance(this).startSingleLocate();
                    } else {
                        // Oups permission denied
                    }
                });

        LocationTask locationTask = LocationTask.getInstance(this);
        // The listener is attached after the request is issued, on the same LocationTask instance
        // that the grant branch uses.
        locationTask.setOnLocationChangeListener(new OnLocationChangeListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                Logger.e("城市=====" + location.getCity());
                // Only successful fixes are stored. Each fix is saved twice, as strings under LAT
                // and LOT and as floats under LAT1 and LOT1. The float cast keeps about seven
                // significant digits, so 30.27412345 becomes roughly 30.274124.
                if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    AppContext.set(AppConfig.CITY, location.getCity());
                    AppContext.set(AppConfig.LAT, "" + location.getLatitude());
                    AppContext.set(AppConfig.LOT, "" + location.getLongitude());
                    AppContext.set(AppConfig.LAT1, (float) location.getLatitude());
                    AppContext.set(AppConfig.LOT1, (float) location.getLongitude());
                }
            }
        });
    }
}
