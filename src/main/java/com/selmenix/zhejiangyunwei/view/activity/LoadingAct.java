/*
 * Splash screen that hides the toolbar, shows a full-screen loading image and, after 3.5 seconds
 * on the main thread, opens the login screen.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class LoadingAct extends BaseActivity {

    @Inject
    SharedPreferences mPreferences;

    @BindView(R.id.appContentFLayout) FrameLayout mFrameLayout;

    /**
     * Kept so that onDestroy can cancel the pending jump to login.
     */
    private Subscription timer;

    @Override
    public void setActionBar() {
        setToolbarGone();       // 隐藏ActionBar
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        getLocation();
        mFrameLayout.setBackgroundResource(R.mipmap.loading);
        // The timer emits once after 3500 ms on the main thread. The map runs the navigation as a
        // side effect and returns null, and subscribe is given no handlers.
        timer = Observable.timer(3500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(aLong -> {
                    ActivityManager.startLoginAct(this);
                    return null;
                }).subscribe();

    }

    /** A splash closed before the delay opens nothing. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.unsubscribe();
    }
}
