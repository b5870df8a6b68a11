/*
 * Shows the tab-four station info fragment under its own fixed title literal, added only when
 * there is no saved state.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.os.Bundle;

import com.selmenix.zhejiangyunwei.view.fragment.StationInfoFragTab4;

public class StationInfoActTab4 extends BaseActivity {
    @Override
    public void setActionBar() {
        setActivityTitle("信息采集");
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (savedInstanceState == null)
            addFragment(new StationInfoFragTab4());
    }
}
