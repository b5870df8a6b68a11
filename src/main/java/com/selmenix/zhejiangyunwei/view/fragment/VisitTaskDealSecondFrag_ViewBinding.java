/*
 * Binds VisitTaskDealSecondFrag's recyclerView field to the RecyclerView whose layout id is
 * stationRecycle, not recyclerView, and clears it on unbind.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class VisitTaskDealSecondFrag_ViewBinding implements Unbinder {
  private VisitTaskDealSecondFrag target;

  @UiThread
  public VisitTaskDealSecondFrag_ViewBinding(VisitTaskDealSecondFrag target, View source) {
    this.target = target;

    // The quoted string only names the field in the error thrown when the view is missing.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.stationRecycle, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitTaskDealSecondFrag target = this.target;
    // Calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
