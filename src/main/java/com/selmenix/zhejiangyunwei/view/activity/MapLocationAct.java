/*
 * Shows a map location fragment under a resource title, passing the intent's "PARCELABLE" extra,
 * read as a whole Bundle, as the fragment's arguments.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.os.Bundle;

import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.view.fragment.MapLocationFrag;

public class MapLocationAct extends BaseActivity {
    @Override
    public void setActionBar() {
        setActivityTitle(R.string.station_map_title_detail);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getBundleExtra("PARCELABLE");
        if (savedInstanceState == null) {
            MapLocationFrag locationFrag = new MapLocationFrag();
            // Without that bundle the fragment is still added, but with no arguments.
            if (bundle != null) {
                locationFrag.setArguments(bundle);
            }
            addFragment(locationFrag);
        }
    }
}
