/*
 * Builds on the drawer base activity and shows a station pile monitor fragment with no title,
 * added only on a fresh start.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.os.Bundle;

import com.selmenix.zhejiangyunwei.view.fragment.StationPileMonitorFrag;

public class StationPileMonitorAct extends DrawerBaseActivity {

    @Override
    public void setActionBar() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (savedInstanceState == null)
            addFragment(new StationPileMonitorFrag());
    }
}
