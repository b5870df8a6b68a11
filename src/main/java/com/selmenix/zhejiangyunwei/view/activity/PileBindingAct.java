/*
 * Passes the intent's station parcelable to a pile binding fragment, re-wrapped in a new bundle
 * under the same "PARCELABLE" key, under a resource title.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.os.Bundle;
import android.os.Parcelable;

import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.view.fragment.PileBindingFrag;

public class PileBindingAct extends BaseActivity {

    @Override
    public void setActionBar() {
        setActivityTitle(R.string.pile_station_binding);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        Parcelable stationInfo = getIntent()
                .getParcelableExtra("PARCELABLE");
        // The extra is read on every creation but used only on a fresh start, when the fragment is
        // built.
        if (savedInstanceState == null) {
            PileBindingFrag bindingFrag = new PileBindingFrag();
            if (stationInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("PARCELABLE", stationInfo);
                bindingFrag.setArguments(bundle);
            }
            addFragment(bindingFrag);
        }
    }
}
