/*
 * Binds FaultProblemListFrag's recyclerView field to a plain RecyclerView with id recyclerView,
 * and nulls it in unbind, so the fragment holds no view after that.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class FaultProblemListFrag_ViewBinding implements Unbinder {
  private FaultProblemListFrag target;

  @UiThread
  public FaultProblemListFrag_ViewBinding(FaultProblemListFrag target, View source) {
    this.target = target;

    // The required lookup throws rather than leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaultProblemListFrag target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
