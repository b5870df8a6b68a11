/*
 * Hosts ChargingProgressFrag. On every creation, including restores, it reads a parcelable
 * gun-list entry through ActivityManager.getParcelableExtra into gunListBean, while the fragment
 * itself is added only when savedInstanceState is null.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.os.Bundle;

import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.view.fragment.ChargingProgressFrag;

public class ChargingProgressAct extends BaseActivity{

    StationModel.DataBean.GunListBean gunListBean;

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        gunListBean = ActivityManager.getParcelableExtra(this);
        if (savedInstanceState == null) {
            addFragment(new ChargingProgressFrag());
        }
    }

    @Override
    public void setActionBar() {
    }
}
