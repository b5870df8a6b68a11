/*
 * Finds the refresh list and the empty-text view in a MyOrderListFrag layout and assigns them to
 * the fragment's fields. A missing or wrongly typed view fails in the constructor, and unbind
 * clears both fields.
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

public class MyOrderListFrag_ViewBinding implements Unbinder {
  private MyOrderListFrag target;

  @UiThread
  public MyOrderListFrag_ViewBinding(MyOrderListFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HTRefreshRecyclerView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text_view, "field 'emptyTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderListFrag target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyTextView = null;
  }
}
