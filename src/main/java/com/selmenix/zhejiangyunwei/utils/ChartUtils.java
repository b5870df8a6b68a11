/*
 * Applies shared axis styling to MPAndroidChart line and bar charts. The x axis gets labels at the
 * bottom with a step of one, the left y axis starts at zero, and the right y axis is hidden so
 * only one value scale shows.
 */
package com.selmenix.zhejiangyunwei.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

/**
 * 柱状图和曲线图工具类
 */

public class ChartUtils {
    public static void xyLineAxis(LineChart lineChart, int max) {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(6);
        // Granularity 1 stops the x axis from placing labels at fractional steps, for example when
        // zoomed in.
        xAxis.setGranularity(1.0f);
        xAxis.setGranularityEnabled(true);
        // Left axis starts at zero with integer steps and draws no axis line or zero line.
        YAxis rightAxis = lineChart.getAxisLeft();
        rightAxis.setAxisMinimum(0.0f);
        rightAxis.setGranularityEnabled(true);
        rightAxis.setGranularity(1.0f);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setTextSize(10.0f);
        // Fetches the left axis again and applies the same settings to it.
        YAxis RyAxis = lineChart.getAxisLeft();
        RyAxis.setAxisMinimum(0.0f);
        RyAxis.setGranularityEnabled(true);
        RyAxis.setGranularity(1.0f);
        RyAxis.setDrawAxisLine(false);
        RyAxis.setDrawZeroLine(false);
        RyAxis.setTextSize(10.0f);
        YAxis yAxis = lineChart.getAxisRight();
        // Hiding the right axis leaves the left axis as the only value scale.
        yAxis.setEnabled(false);

    }

    public static XAxis xyBarAxis(BarChart mBarChart, int max) {
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridLineWidth(1.0f);
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1.0f);
        // Requests seven x labels at integer steps.
        xAxis.setLabelCount(7);
        xAxis.setTextSize(10.0f);
        xAxis.setAvoidFirstLastClipping(false);
        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(1.0f);
        // Bars start from zero, so their heights compare directly.
        leftAxis.setAxisMinimum(0.0f);
        leftAxis.setEnabled(true);
        leftAxis.setTextSize(12.0f);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setAxisLineWidth(1.0f);
        leftAxis.setDrawAxisLine(false);
        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);
        // Returned so that the caller can keep configuring the x axis.
        return xAxis;
    }
}
