/*
 * Passes the intent's station parcelable, re-wrapped under the same key, to a power station
 * monitor fragment; no title is set.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.os.Bundle;
import android.os.Parcelable;

import com.selmenix.zhejiangyunwei.view.fragment.PowerStationMonitorFrag;

public class PowerStationMonitorAct extends BaseActivity {
    @Override
    public void setActionBar() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        Parcelable stationInfo = getIntent().getParcelableExtra("PARCELABLE");
        if (savedInstanceState == null) {
            PowerStationMonitorFrag powerStationMonitorFrag = new PowerStationMonitorFrag();
            // A missing extra still adds the fragment, just without arguments, so getArguments()
            // there returns null.
            if (stationInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("PARCELABLE", stationInfo);
                powerStationMonitorFrag.setArguments(bundle);
            }
            addFragment(powerStationMonitorFrag);
        }
    }
}
