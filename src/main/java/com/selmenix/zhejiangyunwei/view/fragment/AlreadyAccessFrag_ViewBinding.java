/*
 * Writes the fragment's list view into its field when built and clears that field in unbind, which
 * may run only once because the held target is nulled first.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

/**
 * Binds the single refresh list of AlreadyAccessFrag and sets it to null on unbind.
 */
public class AlreadyAccessFrag_ViewBinding implements Unbinder {
  private AlreadyAccessFrag target;

  @UiThread
  public AlreadyAccessFrag_ViewBinding(AlreadyAccessFrag target, View source) {
    this.target = target;

    // Throws at bind time when the layout lacks a recyclerView of this type; the message names the
    // field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", HTRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyAccessFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
