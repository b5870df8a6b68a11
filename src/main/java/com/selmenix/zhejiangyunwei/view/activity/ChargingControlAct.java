/*
 * Shows ChargingControlFrag under the base toolbar, adding it only on first creation so a restored
 * instance is not doubled; setActionBar leaves the defaults.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.os.Bundle;

import com.selmenix.zhejiangyunwei.view.fragment.ChargingControlFrag;

public class ChargingControlAct extends BaseActivity {
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            addFragment(new ChargingControlFrag());
        }
    }

    @Override
    public void setActionBar() {
    }
}
