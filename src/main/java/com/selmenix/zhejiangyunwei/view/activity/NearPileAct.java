/*
 * Wraps the intent's station parcelable in a new bundle under the same key and gives it to a
 * nearby-pile fragment, titled from resources.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.os.Bundle;
import android.os.Parcelable;

import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.view.fragment.NearPileFrag;

public class NearPileAct extends BaseActivity {
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        Parcelable stationInfo = getIntent().getParcelableExtra("PARCELABLE");
        if (savedInstanceState == null) {
            NearPileFrag nearPileFrag = new NearPileFrag();
            // When the extra is missing, the fragment is still added but with no arguments.
            if (stationInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("PARCELABLE", stationInfo);
                nearPileFrag.setArguments(bundle);
            }
            addFragment(nearPileFrag);
        }
    }

    @Override
    public void setActionBar() {
        setActivityTitle(R.string.near_pile_title);
    }
}
