// Stands in for FlycoTabLayout's SegmentTabLayout (not served by any registry): a segmented bar
// of text tabs; the current one is filled.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class SegmentTabLayout extends TabStrip {

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the tabs with one per title. */
    public void setTabData(String[] titles) {
        removeAllViews();
        for (String title : titles) {
            TextView tab = new TextView(getContext());
            tab.setText(title);
            tab.setGravity(Gravity.CENTER);
            addTab(tab);
        }
    }

    @Override
    void updateTab(View tab, boolean selected) {
        tab.setBackgroundColor(selected ? COLOR_SELECTED : Color.TRANSPARENT);
        ((TextView) tab).setTextColor(selected ? Color.WHITE : COLOR_SELECTED);
    }
}
