/*
 * Shows the station info fragment under a fixed title literal, adding it only when there is no
 * saved state to restore.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.os.Bundle;

import com.selmenix.zhejiangyunwei.view.fragment.StationInfoFrag;

public class StationInfoAct extends BaseActivity {
    @Override
    public void setActionBar() {
        setActivityTitle("信息采录");
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (savedInstanceState == null)
            addFragment(new StationInfoFrag());
    }
}
