/*
 * Shows a nearby-station fragment under a title from string resources. The fragment takes no
 * arguments and is added only on a fresh start, not after recreation.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.os.Bundle;

import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.view.fragment.NearStationFrag;

public class NearStationAct extends BaseActivity {

    @Override
    public void setActionBar() {
        setActivityTitle(R.string.near_station_title);

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (savedInstanceState == null)
            addFragment(new NearStationFrag());

    }
}
