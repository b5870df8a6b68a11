/*
 * Hosts three order lists (pending, mine and history) in a pager that three radio buttons switch
 * between. While it is visible, it also controls the hosting activity's title and right-hand
 * action. processLogic builds the pages. lazyLoad sets the title and the add-fault action and
 * returns to the first page. onInvisible hides that action and moves to the second page.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.view.adapter.ViewPagerAdapter;
import com.selmenix.zhejiangyunwei.view.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FaultFragTab1 extends DrawerBaseFragment {
    @BindView(R.id.rb_pending_list)
    RadioButton rbPendingList;
    @BindView(R.id.rb_my_list)
    RadioButton rbMyList;
    @BindView(R.id.rb_history_list)
    RadioButton rbHistoryList;
    @BindView(R.id.view_pager)
    CustomViewPager mViewPager;
    @BindArray(R.array.tab1_item_name)
    String[] mTitleArr;

    /**
     * Kept in this order, which the pager indices 0, 1 and 2 used in onClick and lazyLoad rely on.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fault_tab1;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
        isPrepared = true;
    }


    @Override
    protected void processLogic() {
        PendingOrderListFrag pendingFrag = new PendingOrderListFrag();
        MyOrderListFrag myFrag = new MyOrderListFrag();
        HistoryOrderListFrag historyFrag = new HistoryOrderListFrag();

        mFragments.add(pendingFrag);
        mFragments.add(myFrag);
        mFragments.add(historyFrag);

        // With three pages, a limit of 3 keeps every page alive while switching between them.
        mViewPager.setOffscreenPageLimit(3);
        // Titles come from R.array.tab1_item_name and are paired with mFragments by position.
        mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), Arrays.asList(mTitleArr), mFragments));
    }

    @OnClick({R.id.rb_pending_list, R.id.rb_my_list, R.id.rb_history_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_pending_list:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.rb_my_list:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.rb_history_list:
                mViewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Acts only once the views exist and the tab is showing.
        if (!isPrepared || !isVisible) return;
        mActivity.setActivityTitle(R.string.fault_order_title);
        mActivity.setRight(R.string.fault_add_title);
        mActivity.getRightTv().setVisibility(View.VISIBLE);
        // Replaces whatever right-hand action another screen had set.
        mActivity.setRightOnClickListener(view -> ActivityManager.startFaultAddAct(mActivity));

        rbPendingList.setChecked(true);
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Skips while the tab is still visible or before its views exist.
        if (isVisible || !isPrepared) return;
        mActivity.getRightTv().setVisibility(View.GONE);

        // Leaves the pager on the second page while hidden; the next lazyLoad moves it back to the
        // first page.
        mViewPager.setCurrentItem(1);
        rbMyList.setChecked(true);
    }
}
