/*
 * Shows a station position edit fragment with no title, adding it only on a fresh start, and
 * always forwards false to the base back handling.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.os.Bundle;

import com.selmenix.zhejiangyunwei.view.fragment.StationPositionModifyFrag;

public class StaionPositionModifyAct extends BaseActivity {
    @Override
    public void setActionBar() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (savedInstanceState == null)
            addFragment(new StationPositionModifyFrag());
    }

    @Override
    public void isGoBack(boolean back) {
        super.isGoBack(false);
    }
}
