/*
 * Fills a MainFrag's view fields from an inflated layout and its tab resources, and clears the
 * views again on unbind. The constructor finds the pager and the tab bar by id, and fails if
 * either is absent or of another type. It then loads the tab titles and the normal and pressed
 * drawable arrays. unbind may run only once, after which the target is dropped.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.view.widget.CustomViewPager;

public class MainFrag_ViewBinding implements Unbinder {

    private MainFrag target;

    @UiThread
    public MainFrag_ViewBinding(MainFrag target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager
                , "field 'mViewPager'", CustomViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout
                , "field 'mTabLayout'", CommonTabLayout.class);

        Resources res = source.getContext().getResources();
        target.titleArr = res.getStringArray(R.array.main_tab_name);
        target.normalArr = res.obtainTypedArray(R.array.main_tab_drawable_normal);
        target.pressArr = res.obtainTypedArray(R.array.main_tab_drawable_press);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainFrag target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
