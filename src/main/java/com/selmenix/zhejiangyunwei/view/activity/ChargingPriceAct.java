/*
 * Hosts ChargingPriceFrag, adding it only on first creation like the other fragment hosts; the
 * toolbar keeps its default back button and gets no title.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.os.Bundle;

import com.selmenix.zhejiangyunwei.view.fragment.ChargingPriceFrag;

public class ChargingPriceAct extends BaseActivity {
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            addFragment(new ChargingPriceFrag());
        }
    }

    @Override
    public void setActionBar() {
    }
}
