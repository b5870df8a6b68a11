/*
 * Shows a fault-problem list fragment under a title from string resources, and always forwards
 * false to the base back handling.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.os.Bundle;

import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.view.fragment.FaultProblemListFrag;

public class FaultProblemAct extends BaseActivity {

    @Override
    public void setActionBar() {
        setActivityTitle(R.string.fault_problem_title);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (savedInstanceState == null)
            addFragment(new FaultProblemListFrag());
    }

    @Override
    public void isGoBack(boolean back) {
        // The incoming flag is ignored, so the base class always receives false.
        super.isGoBack(false);
    }
}
