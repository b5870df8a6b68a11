/*
 * Binds FaultHistoryRecordFrag's empty-state text view and refresh list from its inflated layout;
 * unbind clears both fields and may run only once.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

public class FaultHistoryRecordFrag_ViewBinding implements Unbinder {
  private FaultHistoryRecordFrag target;

  @UiThread
  public FaultHistoryRecordFrag_ViewBinding(FaultHistoryRecordFrag target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes findRequiredViewAsType throw with the quoted
    // field name, so layout changes fail here at binding time.
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    target.mHTRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mHTRefreshRecyclerView'", HTRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaultHistoryRecordFrag target = this.target;
    // Guards against a second unbind, which would mean the binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty = null;
    target.mHTRefreshRecyclerView = null;
  }
}
