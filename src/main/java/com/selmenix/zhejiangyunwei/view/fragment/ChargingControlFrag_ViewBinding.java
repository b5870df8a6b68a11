/*
 * Wires ChargingControlFrag's recyclerView field to the HTRefreshRecyclerView with id
 * recyclerView, and clears it on unbind.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

public class ChargingControlFrag_ViewBinding implements Unbinder {
  private ChargingControlFrag target;

  @UiThread
  public ChargingControlFrag_ViewBinding(ChargingControlFrag target, View source) {
    this.target = target;

    // The view is required: a missing id or a view of another class throws instead of leaving the
    // field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HTRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargingControlFrag target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
