/*
 * Builds drawer screens on the same pattern as BaseActivity: onCreate runs the same registration,
 * binding and toolbar hooks, then initDrawer links an ActionBarDrawerToggle to the toolbar and
 * wires the side menu. The menu shows the stored phone number, confirms logout in a dialog, opens
 * password change through ActivityManager and jumps to two tab screens with CLEAR_TOP. Unlike
 * BaseActivity, the toolbar is looked up before processLogic, so subclasses may use toolbar
 * methods there. The helpers for fragments, the loading dialog, toasts and toolbar text mirror
 * BaseActivity.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.app.AppManager;
import com.selmenix.zhejiangyunwei.internal.di.components.ApplicationComponent;
import com.selmenix.zhejiangyunwei.internal.di.module.ActivityModule;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.view.widget.LoadingDialog;

/**
 * Base activity class with a toolbar.
 * <p>
 * Your subclasses must implemented the abstract methods that define the
 * behavior of the toolbar in the created view.
 */
public abstract class DrawerBaseActivity extends AppCompatActivity {

    private Toolbar mToolbar;
    private TextView mToolbarRightTv;
    private TextView mToolbarLeftTv;
    private TextView mToolbarTitleTv;
    private CoordinatorLayout rootLayout;
    private LoadingDialog loadingDialog;
    private Toolbar.OnMenuItemClickListener onMenuItemClickListener;
    NavigationView navigationView;
    ActionBarDrawerToggle toggle;
    private SimpleDraweeView simpleDraweeView;
    private TextView phoneTv;
    private TextView changePasswordTv;
    private TextView exitTv;
    private TextView infoGet;
    private TextView debugInfo;

    /**
     * initDrawer must stay last: the toggle built there with mToolbar takes over the toolbar's
     * navigation click, replacing the finish listener from afterSettingActionBar, and syncState
     * swaps in the drawer indicator in place of the back icon set by isGoBack.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplicationComponent().inject(this);
        setContentView(R.layout.layout_base_drawer);
        AppManager.getAppManager().addActivity(DrawerBaseActivity.this);
        initLoading();
        rootLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        // Assigned here and again in beforeSetActionBar, both before processLogic, so
        // setToolbarGone and setToolbarVisible work from processLogic.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbarRightTv = (TextView) findViewById(R.id.toolbar_right);
        mToolbarLeftTv = (TextView) findViewById(R.id.toolbar_left);
        mToolbarTitleTv = (TextView) findViewById(R.id.toolbar_title);
        inject();
        beforeSetActionBar();
        processLogic(savedInstanceState);
        isGoBack(true);
        setActionBar();
        afterSettingActionBar();
        initDrawer();
    }

    protected void initDrawer(){
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        toggle = new ActionBarDrawerToggle(
                this, drawer, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registers the toggle as the drawer's listener so the indicator follows drawer slides;
        // setDrawerListener replaces any listener set earlier.
        drawer.setDrawerListener(toggle);
        // syncState matches the indicator to the drawer's current open state, and onDrawerClosed
        // then forces it to the closed position.
        toggle.syncState();
        toggle.onDrawerClosed(drawer);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        exitTv = (TextView) findViewById(R.id.exitTv);
        phoneTv = (TextView) findViewById(R.id.phoneTv);
        changePasswordTv = (TextView) findViewById(R.id.changePasswordTv);
        infoGet = (TextView) findViewById(R.id.info_get);
        debugInfo = (TextView) findViewById(R.id.debug_info);
        simpleDraweeView = (SimpleDraweeView) findViewById(R.id.headImg);
        // Shows the phone number stored under PHONE_KEY, or empty text when none is stored; it is
        // read once, so a later change shows only after the activity is recreated.
        phoneTv.setText(AppContext.get(AppConfig.PHONE_KEY, ""));
        // Logout happens only on the positive button; the negative button just closes the dialog.
        exitTv.setOnClickListener(view -> {
                    new MaterialDialog.Builder(DrawerBaseActivity.this)
                            .title("温馨提示")
                            .content("是否确认退出登录?")
                            .positiveText(R.string.ok)
                            .onPositive((dialog, which) -> {
                                AppContext.getInstance().Logout();
                            })
                            .negativeText("取消")
                            .show();
                }
        );

        changePasswordTv.setOnClickListener(view -> {
            ActivityManager.startModifyPasswordAct(DrawerBaseActivity.this);
        });

        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing StationInfoActTab4 in
        // the task and brings that one forward, recreated under the standard launch mode, instead
        // of stacking a second copy; the debug entry below does the same for PileBindActTab3.
        infoGet.setOnClickListener(view -> {
            Intent intent = new Intent(DrawerBaseActivity.this, StationInfoActTab4.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });

        debugInfo.setOnClickListener(view -> {
            Intent intent = new Intent(DrawerBaseActivity.this, PileBindActTab3.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
    }

    /**
     * Looks the drawer up again on each call instead of keeping the instance used by initDrawer.
     */
    public DrawerLayout getDrawerLayout(){
        return (DrawerLayout) findViewById(R.id.drawer_layout);
    }
    /*设置是否显示返回按钮*/
    public void isTurnOnToggle(boolean isTurnOn) {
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
        return new ActivityModule(this);
    }

    /**
     * Inject dependencies.
     */
    private void inject() {
        ButterKnife.bind(this);
    }

    /**
     * Adds without replacing, so callers guard with savedInstanceState == null to avoid a second
     * copy after restore.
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
     * Stored only; afterSettingActionBar hands it to the toolbar near the end of onCreate, so it
     * must be set from processLogic or setActionBar.
     */
    public void setMenuClickListener(Toolbar.OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    /**
     * A call during processLogic or setActionBar is overwritten, first by afterSettingActionBar
     * and then by the drawer toggle; a call after onCreate replaces the toggle's drawer handling
     * on the navigation button.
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
     * Hides the action bar's own title so only mToolbarTitleTv shows text; the stored menu click
     * listener is applied once, here.
     */
    private void afterSettingActionBar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        mToolbar.setNavigationOnClickListener(view -> {
            AppManager.getAppManager().finishActivity();
        });
        mToolbar.setOnMenuItemClickListener(onMenuItemClickListener);
    }

    /**
     * Passing false does nothing rather than hiding an icon already set.
     */
    public void isGoBack(boolean isGoBack) {
        if (isGoBack) {
            mToolbar.setNavigationIcon(R.mipmap.title_back);
        }
    }

    public void setToolbarGone(){
        mToolbar.setVisibility(View.GONE);
    }

    public void setToolbarVisible(){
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
     * Places the drawable at the right end of the text, leaving the other sides empty.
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

}
