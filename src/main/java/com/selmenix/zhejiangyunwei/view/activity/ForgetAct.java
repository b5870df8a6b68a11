/*
 * Shows the password-reset fragment under a fixed title literal rather than a string resource.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.os.Bundle;

import com.selmenix.zhejiangyunwei.view.fragment.ForgetFrag;

public class ForgetAct extends BaseActivity {

    @Override
    public void setActionBar() {
        setActivityTitle("忘记密码");
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The fragment is added only on a fresh start, not when the screen is recreated.
        if (savedInstanceState == null)
            addFragment(new ForgetFrag());
    }
}
