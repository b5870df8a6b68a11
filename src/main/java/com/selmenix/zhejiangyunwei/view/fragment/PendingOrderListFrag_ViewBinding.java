/*
 * Finds the recycler view and empty-state text in the fragment's inflated view and assigns them to
 * its fields, and clears those fields again in unbind.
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

public class PendingOrderListFrag_ViewBinding implements Unbinder {
  private PendingOrderListFrag target;

  @UiThread
  public PendingOrderListFrag_ViewBinding(PendingOrderListFrag target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing from the layout or has another
    // type, so layout and field must agree.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HTRefreshRecyclerView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text_view, "field 'emptyTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingOrderListFrag target = this.target;
    // Unbinding works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyTextView = null;
  }
}
