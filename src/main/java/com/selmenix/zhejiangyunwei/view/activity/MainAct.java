/*
 * Drawer home screen that shows the main fragment, forwards false to back handling, and exits the
 * app only on two back presses within two seconds.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.os.Bundle;

import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppManager;
import com.selmenix.zhejiangyunwei.view.fragment.MainFrag;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MainAct extends DrawerBaseActivity {

    /**
     * True only during the two seconds after a first back press.
     */
    private boolean doubleBackToExitPressedOnce;


    @Override
    public void setActionBar() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (savedInstanceState == null)
            addFragment(new MainFrag());
    }

    @Override
    public void isGoBack(boolean back) {
        super.isGoBack(false);
    }

    @Override
    public void onBackPressed() {
        // For example, a press at 0 s sets the flag and shows the hint, and a press at 1.5 s
        // exits. A press at 2.5 s finds the flag reset and starts over.
        if (doubleBackToExitPressedOnce) {
            AppManager.getAppManager().AppExit();

        } else {
            this.doubleBackToExitPressedOnce = true;
            showToast(getString(R.string.exit));

            Observable.timer(2000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .map(aLong -> {
                        doubleBackToExitPressedOnce = false;
                        return null;
                    }).subscribe();
        }
    }
}
