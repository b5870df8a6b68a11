/*
 * Main screen that holds a tab bar over a paging view of child fragments. onViewCreated links the
 * presenter and asks it to set up the tabs from the bound title and icon arrays and the pager from
 * the child fragment manager. setToolbar and setViewPagerAdapter apply tab entries and a pager
 * adapter to the views. Selecting a tab moves the pager to the same index.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.contract.MainContract;
import com.selmenix.zhejiangyunwei.presenter.MainPresenter;
import com.selmenix.zhejiangyunwei.view.adapter.MPagerAdapter;
import com.selmenix.zhejiangyunwei.view.widget.CustomViewPager;

import java.util.ArrayList;

import javax.inject.Inject;

public class MainFrag extends DrawerBaseFragment implements MainContract.View {

    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    CustomViewPager mViewPager;

    @Inject
    MainPresenter mMainPresenter;

    @BindArray(R.array.main_tab_drawable_normal)
    TypedArray normalArr;
    @BindArray(R.array.main_tab_drawable_press)
    TypedArray pressArr;
    @BindArray(R.array.main_tab_name)
    String[] titleArr;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before onViewCreated, which calls mMainPresenter.
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMainPresenter.setView(this);
        // Also on a saved state: the new view's tabs and pager need their data and adapter; the
        // pager finds the restored pages by their tags.
        mMainPresenter.initToolbar(titleArr, normalArr, pressArr);
        // With the child fragment manager, the pages are nested fragments owned by this fragment.
        mMainPresenter.initViewPager(getChildFragmentManager());
    }


    @Override
    protected void processLogic() {
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab positions map one to one onto pager pages, so tabs and pages must come in
                // the same order.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void showLoading() {
        mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        mActivity.closeLoading();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context context() {
        // Unlike the other fragments, this returns the application context and not the activity.
        return mActivity.getApplicationContext();
    }

    @Override
    public void showMsg(String msg) {
        mActivity.showToast(msg);
    }

    @Override
    public void setToolbar(ArrayList<CustomTabEntity> list) {
        mTabLayout.setTabData(list);
    }

    @Override
    public void setViewPagerAdapter(MPagerAdapter mPagerAdapter) {
        // The offscreen limit is set before the adapter, so it is already in place when the first
        // pages are built.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mPagerAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMainPresenter != null) {
            mMainPresenter.destroy();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }
}
