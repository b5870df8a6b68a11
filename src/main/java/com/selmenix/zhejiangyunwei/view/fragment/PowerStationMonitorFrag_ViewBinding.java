/*
 * Connects the fragment's seven bound fields to their views: the constructor looks each id up in
 * the given root view and checks its type, and unbind clears the fields again.
 * Utils.findRequiredViewAsType throws if a view is absent or of another type, and names the field
 * in its message. The binding holds its target only until unbind, so the fragment's views can be
 * released.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

public class PowerStationMonitorFrag_ViewBinding implements Unbinder {
  private PowerStationMonitorFrag target;

  @UiThread
  public PowerStationMonitorFrag_ViewBinding(PowerStationMonitorFrag target, View source) {
    this.target = target;

    target.mStationNameTv = Utils.findRequiredViewAsType(source, R.id.stationNameTv, "field 'mStationNameTv'", TextView.class);
    target.mFreeNumTv = Utils.findRequiredViewAsType(source, R.id.freeNumTv, "field 'mFreeNumTv'", TextView.class);
    target.mChargingNumTv = Utils.findRequiredViewAsType(source, R.id.chargingNumTv, "field 'mChargingNumTv'", TextView.class);
    target.mFaultNumTv = Utils.findRequiredViewAsType(source, R.id.faultNumTv, "field 'mFaultNumTv'", TextView.class);
    target.mOffLineNumTv = Utils.findRequiredViewAsType(source, R.id.offLineNumTv, "field 'mOffLineNumTv'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HTRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerStationMonitorFrag target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStationNameTv = null;
    target.mFreeNumTv = null;
    target.mChargingNumTv = null;
    target.mFaultNumTv = null;
    target.mOffLineNumTv = null;
    target.tabs = null;
    target.recyclerView = null;
  }
}
