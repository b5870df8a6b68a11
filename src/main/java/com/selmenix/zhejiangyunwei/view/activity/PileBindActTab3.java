/*
 * Shows the tab-three pile binding fragment under a fixed title literal, adding it only when no
 * saved state is present.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.os.Bundle;

import com.selmenix.zhejiangyunwei.view.fragment.PileBindFragTab3;

public class PileBindActTab3 extends BaseActivity {

    @Override
    public void setActionBar() {
        setActivityTitle("调试接入");
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (savedInstanceState == null)
            addFragment(new PileBindFragTab3());
    }
}
