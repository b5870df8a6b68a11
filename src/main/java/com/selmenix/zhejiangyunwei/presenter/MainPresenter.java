/*
 * Builds the main screen's bottom tabs and its pager of four fragments, and hands both to the
 * attached view. setView must run before initToolbar or initViewPager, because both push their
 * results straight into the view. destroy drops the view again. The icon, tab and fragment lists
 * are fields that are only ever appended to, so a second init call adds to what the first one
 * left.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.selmenix.zhejiangyunwei.contract.MainContract;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.model.TabModel;
import com.selmenix.zhejiangyunwei.view.adapter.MPagerAdapter;
import com.selmenix.zhejiangyunwei.view.fragment.ChargingOperationFrag;
import com.selmenix.zhejiangyunwei.view.fragment.FaultFragTab1;
import com.selmenix.zhejiangyunwei.view.fragment.StationPileMonitorFrag;
import com.selmenix.zhejiangyunwei.view.fragment.VisttaskFragTab2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainPresenter implements MainContract.Presenter {
    @Inject
    public MainPresenter() {
    }

    private MainContract.View viewMainView;
    private List<Integer> mIconUnSelectIds = new ArrayList<>();
    private List<Integer> mIconSelectIds = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private ApiClientType apiClient;
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Walks the unselected icon array by index and takes the title and selected icon at the same
     * index, so mTitles and the selected array need at least as many entries. An entry that is not
     * a resource becomes id 0. Both arrays are recycled here, so the caller must not read them
     * afterwards.
     */
    @Override
    public void initToolbar(String[] mTitles, TypedArray mIconUnselectIds, TypedArray
            mIconSelectIds) {
        /*图标*/
        for (int i = 0; i < mIconUnselectIds.length(); i++) {
            this.mIconUnSelectIds.add(mIconUnselectIds.getResourceId(i, 0));
            this.mIconSelectIds.add(mIconSelectIds.getResourceId(i, 0));
            mTabEntities.add(new TabModel(mTitles[i], this.mIconSelectIds.get(i), this.mIconUnSelectIds.get(i)));
        }
        mIconUnselectIds.recycle();
        mIconSelectIds.recycle();
        viewMainView.setToolbar(mTabEntities);
    }

    /**
     * Fragments line up with tabs only by position: monitor, charging, fault, then visit task.
     * This order has to follow the title order given to initToolbar.
     */
    @Override
    public void initViewPager(FragmentManager manager) {
        FaultFragTab1 faultFragTab1 = new FaultFragTab1();
        VisttaskFragTab2 visttaskFrag = new VisttaskFragTab2();
        StationPileMonitorFrag stationPileMonitorFrag = new StationPileMonitorFrag();
        ChargingOperationFrag chargingOperationFrag = new ChargingOperationFrag();
        mFragments.add(stationPileMonitorFrag);
        mFragments.add(chargingOperationFrag);
        mFragments.add(faultFragTab1);
        mFragments.add(visttaskFrag);
        MPagerAdapter pagerAdapter = new MPagerAdapter(manager, mFragments);
        viewMainView.setViewPagerAdapter(pagerAdapter);
    }

    @Override
    public void setView(@NonNull MainContract.View view) {
        this.viewMainView = view;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Once the view is null, calling either init method throws, because both dereference it.
        this.viewMainView = null;
    }
}
