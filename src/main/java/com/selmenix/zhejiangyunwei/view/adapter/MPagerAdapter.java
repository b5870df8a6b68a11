/*
 * Backs a ViewPager with a list of fragments: getItem returns the fragment at that position, and
 * getCount returns the list size. The list is held by reference, and getItem is asked only when
 * the FragmentManager has no fragment for a position yet.
 */
package com.selmenix.zhejiangyunwei.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the home screen's fragments, in list order.
 */
public class MPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public MPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
