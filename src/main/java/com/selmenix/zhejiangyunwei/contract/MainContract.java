/*
 * Builds the main tab bar and pager: initToolbar takes the titles and two icon TypedArrays and the
 * view gets tab entries through setToolbar, while initViewPager takes a FragmentManager and the
 * view gets an MPagerAdapter.
 */
package com.selmenix.zhejiangyunwei.contract;

import android.content.res.TypedArray;
import android.support.v4.app.FragmentManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.view.adapter.MPagerAdapter;

import java.util.ArrayList;

public interface MainContract {
    interface View extends BaseView {
        void setViewPagerAdapter(MPagerAdapter adapter);

        void setToolbar(ArrayList<CustomTabEntity> data);

    }

    interface Presenter extends BasePresenter<View> {
        void initToolbar(String[] mTitles, TypedArray mIconUncheckIds, TypedArray mIconCheckIds);

        void initViewPager(FragmentManager fragmentManager);
    }
}
