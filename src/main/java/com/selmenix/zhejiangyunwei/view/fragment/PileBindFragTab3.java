/*
 * Hosts two pages in a pager, pending-access and already-access pile lists, with two radio buttons
 * to switch between them. processLogic adds the two child fragments in a fixed order, and
 * onClick's page indices 0 and 1 depend on that order. Page titles come from the tab3_item_name
 * string array, which is bound before processLogic uses it.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.view.adapter.ViewPagerAdapter;
import com.selmenix.zhejiangyunwei.view.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PileBindFragTab3 extends BaseFragment {

    @BindArray(R.array.tab3_item_name)
    String[] mTitleArr;
    @BindView(R.id.view_pager)
    CustomViewPager mViewPager;
    @BindView(R.id.rb_pending_access)
    RadioButton mRbPendingAccess;
    @BindView(R.id.rb_already_access)
    RadioButton mRbAlreadyAccess;
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void processLogic() {
        PendingAccessFrag pendingAccessFrag = new PendingAccessFrag();
        AlreadyAccessFrag alreadyAccessFrag = new AlreadyAccessFrag();
        mFragments.add(pendingAccessFrag);
        mFragments.add(alreadyAccessFrag);
        // The child fragment manager is used because the pages live inside this fragment; titles
        // and fragments are paired by position, so the array's order matches pending first, then
        // already.
        mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), Arrays.asList(mTitleArr), mFragments));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pile_bind_tab3;
    }

    @OnClick({R.id.rb_already_access, R.id.rb_pending_access})
    public void onClick(View view) {
        switch (view.getId()) {
            // Index 0 is the pending-access fragment, as added first in processLogic.
            case R.id.rb_pending_access:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.rb_already_access:
                mViewPager.setCurrentItem(1);
                break;
        }
    }
}
