/*
 * Turns visibility changes into onVisible and onInvisible calls, and onVisible into lazyLoad;
 * subclasses check isPrepared and isVisible themselves in lazyLoad. In a ViewPager the hint can
 * arrive before the view exists, while isPrepared is still false. In that case the call from
 * onActivityCreated is the one that finds the view ready.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 懒加载fragment：页面对用户可见且视图已准备好（子类置 isPrepared）时调用 lazyLoad()。
 */
public abstract class LazyFragment extends Fragment {

    /**
     * 视图已创建并绑定，由子类置为 true
     */
    protected boolean isPrepared;
    /**
     * 当前对用户可见
     */
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 视图此时已准备好；ViewPager 外的页面不会收到 setUserVisibleHint，提示默认为可见
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that a visibility change after the view is gone does not load into views that
        // no longer exist.
        isPrepared = false;
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void lazyLoad() {
    }

    protected void onInvisible() {
    }
}
