/*
 * Hides the toolbar and shows a capture fragment, added only on a fresh start so that recreation
 * does not add another.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.os.Bundle;

import com.selmenix.zhejiangyunwei.view.fragment.CaptureFrag;

/**
 *  扫一扫二维码
 */
public class ScanAct extends BaseActivity {

    @Override
    public void setActionBar() {
        setToolbarGone();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (savedInstanceState == null)
            addFragment(new CaptureFrag());
    }
}
