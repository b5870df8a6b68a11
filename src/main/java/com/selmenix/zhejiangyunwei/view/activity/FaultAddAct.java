/*
 * Hosts FaultAddFrag, added only on first creation so a restored fragment is not duplicated, and
 * sets the toolbar title from a string resource.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.os.Bundle;

import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.view.fragment.FaultAddFrag;

public class FaultAddAct extends BaseActivity {
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            addFragment(new FaultAddFrag());
        }
    }

    @Override
    public void setActionBar() {
        setActivityTitle(R.string.fault_add_title);
    }
}
