// Stands in for FlycoTabLayout's CommonTabLayout (not served by any registry): tabs with an icon
// above the title; the current tab shows its selected icon and colour.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class CommonTabLayout extends TabStrip {

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the tabs with the given ones. */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        removeAllViews();
        for (CustomTabEntity entity : tabEntitys) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setTag(entity);
            tab.addView(new ImageView(getContext()));
            TextView title = new TextView(getContext());
            title.setText(entity.getTabTitle());
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
            addTab(tab);
        }
    }

    @Override
    void updateTab(View tab, boolean selected) {
        CustomTabEntity entity = (CustomTabEntity) tab.getTag();
        LinearLayout layout = (LinearLayout) tab;
        ((ImageView) layout.getChildAt(0)).setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
        ((TextView) layout.getChildAt(1)).setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
    }
}
