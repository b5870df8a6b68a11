/*
 * Binds the history fragment's recycler and empty-text views from the inflated layout and loads
 * two resource arrays into it; unbind later clears the view fields.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

public class VisitTaskHistoryFrag_ViewBinding implements Unbinder {
  private VisitTaskHistoryFrag target;

  @UiThread
  public VisitTaskHistoryFrag_ViewBinding(VisitTaskHistoryFrag target, View source) {
    this.target = target;

    // Each view is required: a missing id or a view of another type fails here, and the quoted
    // field name is used in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HTRefreshRecyclerView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text_view, "field 'emptyTextView'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Both arrays are read from the source view's context resources.
    target.mRecycleTime = res.getStringArray(R.array.tab2_recycle_time);
    target.mRecycleColor = res.obtainTypedArray(R.array.tab2_recycle_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitTaskHistoryFrag target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two view fields are cleared; the array fields keep their values.
    target.recyclerView = null;
    target.emptyTextView = null;
  }
}
