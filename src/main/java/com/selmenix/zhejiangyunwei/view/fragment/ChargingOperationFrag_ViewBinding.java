/*
 * Looks up the views of a ChargingOperationFrag layout and writes them into the fragment's fields,
 * then clears those fields again on unbind. The constructor resolves each field from the given
 * source view. Each lookup throws an exception naming the field if the id is missing or the view
 * has a different type. The binding keeps its target until unbind, which works once; a second call
 * throws.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.selmenix.zhejiangyunwei.R;

/**
 * 充电运营
 */
public class ChargingOperationFrag_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. Setting it to null marks the binding as cleared,
   * and that is what the guard in unbind tests.
   */
  private ChargingOperationFrag target;

  /**
   * Must run on the UI thread with the inflated root as source. The eighteen fields are assigned
   * in one pass, so a layout that lacks any of these ids stops at that id and leaves the later
   * fields unset.
   */
  @UiThread
  public ChargingOperationFrag_ViewBinding(ChargingOperationFrag target, View source) {
    this.target = target;

    target.mStationNameTv = Utils.findRequiredViewAsType(source, R.id.stationNameTv, "field 'mStationNameTv'", TextView.class);
    target.mChargingCapacityTv = Utils.findRequiredViewAsType(source, R.id.chargingCapacityTv, "field 'mChargingCapacityTv'", TextView.class);
    target.mChargingTimesTv = Utils.findRequiredViewAsType(source, R.id.chargingTimesTv, "field 'mChargingTimesTv'", TextView.class);
    target.mChargeDurationTv = Utils.findRequiredViewAsType(source, R.id.chargeDurationTv, "field 'mChargeDurationTv'", TextView.class);
    target.mChargingCostAllTv = Utils.findRequiredViewAsType(source, R.id.chargingCostAllTv, "field 'mChargingCostAllTv'", TextView.class);
    target.mChargingCostTv = Utils.findRequiredViewAsType(source, R.id.chargingCostTv, "field 'mChargingCostTv'", TextView.class);
    target.mServiceChargeTv = Utils.findRequiredViewAsType(source, R.id.serviceChargeTv, "field 'mServiceChargeTv'", TextView.class);
    target.mDateTimeTv = Utils.findRequiredViewAsType(source, R.id.dateTimeTv, "field 'mDateTimeTv'", TextView.class);
    // Both segment tab bars must be SegmentTabLayout views; a different widget under either id
    // fails the type check here.
    target.mTabChartStl = Utils.findRequiredViewAsType(source, R.id.tabChartStl, "field 'mTabChartStl'", SegmentTabLayout.class);
    target.mTabDateStl = Utils.findRequiredViewAsType(source, R.id.tabDateStl, "field 'mTabDateStl'", SegmentTabLayout.class);
    // Both chart types are required views, so the layout must contain a LineChart and a BarChart
    // even if only one is on screen at a time.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'mBarChart'", BarChart.class);
    target.mSelectDateLl = Utils.findRequiredViewAsType(source, R.id.selectDateLl, "field 'mSelectDateLl'", LinearLayout.class);
    target.mDateLeftIv = Utils.findRequiredViewAsType(source, R.id.dateLeftIv, "field 'mDateLeftIv'", ImageView.class);
    target.mDateRightIv = Utils.findRequiredViewAsType(source, R.id.dateRightIv, "field 'mDateRightIv'", ImageView.class);
    target.mUnitYTv = Utils.findRequiredViewAsType(source, R.id.unitYTv, "field 'mUnitYTv'", TextView.class);
    target.mUnitXTv = Utils.findRequiredViewAsType(source, R.id.unitXTv, "field 'mUnitXTv'", TextView.class);
    // The refresh container is looked up under the id srl, not an id matching the field name, so
    // renaming that layout id means changing this lookup.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Clears the target reference first so a repeat call hits the guard. It then drops every view
   * field, so the fragment keeps no views once its layout is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChargingOperationFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStationNameTv = null;
    target.mChargingCapacityTv = null;
    target.mChargingTimesTv = null;
    target.mChargeDurationTv = null;
    target.mChargingCostAllTv = null;
    target.mChargingCostTv = null;
    target.mServiceChargeTv = null;
    target.mDateTimeTv = null;
    target.mTabChartStl = null;
    target.mTabDateStl = null;
    target.mLineChart = null;
    target.mBarChart = null;
    target.mSelectDateLl = null;
    target.mDateLeftIv = null;
    target.mDateRightIv = null;
    target.mUnitYTv = null;
    target.mUnitXTv = null;
    target.swipeRefreshLayout = null;
  }
}
