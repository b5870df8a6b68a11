// Part of the stand-in for FlycoTabLayout (not served by any registry): a row of equal clickable
// tabs, one of them current; a click on another tab makes it current and reports onTabSelect, a
// click on the current one reports onTabReselect.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

abstract class TabStrip extends LinearLayout {

    static final int COLOR_SELECTED = 0xFF1E88E5;
    static final int COLOR_UNSELECTED = 0xFF999999;

    private int mCurrentTab;
    private OnTabSelectListener mListener;

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Shows the tab as current or not. */
    abstract void updateTab(View tab, boolean selected);

    void addTab(View tab) {
        final int position = getChildCount();
        tab.setClickable(true);
        tab.setOnClickListener(v -> {
            if (position == mCurrentTab) {
                if (mListener != null) mListener.onTabReselect(position);
            } else {
                setCurrentTab(position);
                if (mListener != null) mListener.onTabSelect(position);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        updateTab(tab, position == mCurrentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        for (int i = 0; i < getChildCount(); i++) {
            updateTab(getChildAt(i), i == currentTab);
        }
    }

}
