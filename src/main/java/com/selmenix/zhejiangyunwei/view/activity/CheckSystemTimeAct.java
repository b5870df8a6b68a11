/*
 * Hosts CheckSystemTimeFrag, added only on first creation, and sets a fixed toolbar title in
 * setActionBar, which onCreate calls after processLogic.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.os.Bundle;

import com.selmenix.zhejiangyunwei.view.fragment.CheckSystemTimeFrag;

public class CheckSystemTimeAct extends BaseActivity {
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            addFragment(new CheckSystemTimeFrag());
        }
    }

    @Override
    public void setActionBar() {
        setActivityTitle("系统对时");
    }
}
