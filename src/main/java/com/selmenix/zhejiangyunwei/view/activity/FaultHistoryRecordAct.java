/*
 * Extends the drawer base rather than BaseActivity, so this history screen gets the side menu and
 * drawer toggle; it adds HistoryOrderListFrag only on first creation and sets its title from a
 * string resource.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.os.Bundle;

import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.view.fragment.HistoryOrderListFrag;

public class FaultHistoryRecordAct extends DrawerBaseActivity {
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            addFragment(new HistoryOrderListFrag());
        }
    }

    @Override
    public void setActionBar() {
        setActivityTitle(R.string.fault_add_history);
    }
}
