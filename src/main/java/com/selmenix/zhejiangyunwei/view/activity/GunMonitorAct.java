/*
 * Forwards the intent's station and data parcelables to a gun monitor fragment as arguments, under
 * the same keys, and sets no title.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.os.Bundle;
import android.os.Parcelable;

import com.selmenix.zhejiangyunwei.view.fragment.GunMonitorFrag;

public class GunMonitorAct extends BaseActivity {

    @Override
    public void setActionBar() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        Parcelable stationInfo = getIntent().getParcelableExtra("PARCELABLE");
        Parcelable data = getIntent().getParcelableExtra("data");
        if (savedInstanceState == null) {
            GunMonitorFrag gunMonitorFrag = new GunMonitorFrag();
            // Data is forwarded only when station info is present, so without station info the
            // fragment gets no arguments even if data exists.
            if (stationInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("PARCELABLE", stationInfo);
                bundle.putParcelable("data", data);
                gunMonitorFrag.setArguments(bundle);
            }
            addFragment(gunMonitorFrag);
        }
    }
}
