/*
 * Hosts the pending and history visit-task lists as pages 0 and 1 of a view pager, switched by two
 * radio buttons. processLogic builds both child fragments and the pager. When the tab becomes
 * visible, lazyLoad sets the title, hides the activity's right text and returns to the pending
 * page; when it is hidden, onInvisible moves to the history page.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.view.adapter.ViewPagerAdapter;
import com.selmenix.zhejiangyunwei.view.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VisttaskFragTab2 extends DrawerBaseFragment {

    /**
     * Adding order sets the page indexes, pending at 0 and history at 1, which onClick relies on;
     * titles are paired with pages by position in mTitleArr.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @BindView(R.id.view_pager)
    CustomViewPager mViewPager;
    @BindArray(R.array.tab2_item_name)
    String[] mTitleArr;

    @BindView(R.id.rb_history_list)
    RadioButton rbHistoryList;
    @BindView(R.id.rb_pending_list)
    RadioButton rbPendingList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vist_task_tab2;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
        isPrepared = true;
    }

    @Override
    protected void processLogic() {
        VisitTaskPendingFrag pendingListFragment = new VisitTaskPendingFrag();
        VisitTaskHistoryFrag historyListFragment=new VisitTaskHistoryFrag();
        mFragments.add(pendingListFragment);
        mFragments.add(historyListFragment);
        mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), Arrays.asList(mTitleArr), mFragments));
        // A limit of 2 keeps both pages alive while switching, as there are only two.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0);
    }


    @OnClick({R.id.rb_history_list, R.id.rb_pending_list})
    public void onClick(View v) {
        switch (v.getId()) {
            // Each button maps to the index its fragment got in processLogic.
            case R.id.rb_pending_list:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.rb_history_list:
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (isPrepared && isVisible) {
            mActivity.setActivityTitle(R.string.visit_task_title);
            mActivity.getRightTv().setVisibility(View.INVISIBLE);
            Log.d("VisttaskFragTab2", "lazyLoad: ");
            // Every time the tab is shown it starts on the pending page with that button checked.
            rbPendingList.setChecked(true);
            mViewPager.setCurrentItem(0);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isPrepared) {
            // When the tab is hidden the pager moves to the history page; the isPrepared check
            // skips this before the views are bound.
            rbHistoryList.setChecked(true);
            mViewPager.setCurrentItem(1);
        }

    }

}
