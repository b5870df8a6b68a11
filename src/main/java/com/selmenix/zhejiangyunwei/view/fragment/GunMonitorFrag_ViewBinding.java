/*
 * Binds GunMonitorFrag's view fields to the views of an inflated layout, and clears them again.
 * The constructor looks up each id in the source view and assigns it with a type check, failing at
 * once if a required view is missing or has another type. unbind sets the same fields to null so
 * the fragment stops holding the views. It can run only once per binding.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

public class GunMonitorFrag_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the binding as already cleared.
   */
  private GunMonitorFrag target;

  @UiThread
  public GunMonitorFrag_ViewBinding(GunMonitorFrag target, View source) {
    this.target = target;

    // Each lookup passes the field's name, so a failure message names the field that could not be
    // bound.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HTRefreshRecyclerView.class);
    target.mChargeCurrentTv = Utils.findRequiredViewAsType(source, R.id.chargeCurrentTv, "field 'mChargeCurrentTv'", TextView.class);
    target.mChargeVoltageTv = Utils.findRequiredViewAsType(source, R.id.chargeVoltageTv, "field 'mChargeVoltageTv'", TextView.class);
    target.mChargeDurationTv = Utils.findRequiredViewAsType(source, R.id.chargeDurationTv, "field 'mChargeDurationTv'", TextView.class);
    target.mChargeCapacityTv = Utils.findRequiredViewAsType(source, R.id.chargeCapacityTv, "field 'mChargeCapacityTv'", TextView.class);
    target.mChargeAmountTv = Utils.findRequiredViewAsType(source, R.id.chargeAmountTv, "field 'mChargeAmountTv'", TextView.class);
    target.mTemperatureTv = Utils.findRequiredViewAsType(source, R.id.temperatureTv, "field 'mTemperatureTv'", TextView.class);
    target.mSocTv = Utils.findRequiredViewAsType(source, R.id.socTv, "field 'mSocTv'", TextView.class);
    target.mBatteryPgb = Utils.findRequiredViewAsType(source, R.id.batteryPgb, "field 'mBatteryPgb'", ProgressBar.class);
    target.socRelativeLayout = Utils.findRequiredViewAsType(source, R.id.socRelativeLayout, "field 'socRelativeLayout'", RelativeLayout.class);
    target.bodyRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bodyRelativeLayout, "field 'bodyRelativeLayout'", RelativeLayout.class);
    target.currentChargeInfoTv = Utils.findRequiredViewAsType(source, R.id.currentChargeInfoTv, "field 'currentChargeInfoTv'", TextView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    target.faultTitle = Utils.findRequiredViewAsType(source, R.id.faultTitle, "field 'faultTitle'", TextView.class);
    target.faultTime = Utils.findRequiredViewAsType(source, R.id.faultTime, "field 'faultTime'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", TextView.class);
    // The layout id srl feeds swipeRefreshLayout, so here the id and the field name differ.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GunMonitorFrag target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so after this call the binding holds
    // no reference to the fragment.
    this.target = null;

    target.recyclerView = null;
    target.mChargeCurrentTv = null;
    target.mChargeVoltageTv = null;
    target.mChargeDurationTv = null;
    target.mChargeCapacityTv = null;
    target.mChargeAmountTv = null;
    target.mTemperatureTv = null;
    target.mSocTv = null;
    target.mBatteryPgb = null;
    target.socRelativeLayout = null;
    target.bodyRelativeLayout = null;
    target.currentChargeInfoTv = null;
    target.no = null;
    target.faultTitle = null;
    target.faultTime = null;
    target.mEmptyView = null;
    target.swipeRefreshLayout = null;
  }
}
