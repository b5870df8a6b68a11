/*
 * Binds the pending fragment's recycler and empty-text views from the inflated layout; unbind
 * clears them, and a second unbind throws.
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

public class VisitTaskPendingFrag_ViewBinding implements Unbinder {
  private VisitTaskPendingFrag target;

  @UiThread
  public VisitTaskPendingFrag_ViewBinding(VisitTaskPendingFrag target, View source) {
    this.target = target;

    // Each view is required: a missing id or a view of another type fails here, and the quoted
    // field name is used in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HTRefreshRecyclerView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text_view, "field 'emptyTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitTaskPendingFrag target = this.target;
    // The first unbind sets target to null, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyTextView = null;
  }
}
