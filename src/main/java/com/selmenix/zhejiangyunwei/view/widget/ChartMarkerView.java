/*
 * Chart marker that writes the highlighted entry's y value into its text view and places itself
 * above the point.
 */
package com.selmenix.zhejiangyunwei.view.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.selmenix.zhejiangyunwei.R;

/**
 * 图表点击时显示所选点数值的标记
 */
public class ChartMarkerView extends MarkerView {
    private TextView mContentTv;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        mContentTv = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // String.valueOf on the float prints 12.5 as 12.5 and 3 as 3.0. The text is set before
        // super, so MarkerView refreshes with the new text in place.
        mContentTv.setText(String.valueOf(e.getY()));
        super.refreshContent(e, highlight);
    }

    //标记居中显示在所选点上方
    @Override
    public MPPointF getOffset() {
        // For an 80 by 40 marker the offset is (-40, -40): shifted left by half its width and up
        // by its full height.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
