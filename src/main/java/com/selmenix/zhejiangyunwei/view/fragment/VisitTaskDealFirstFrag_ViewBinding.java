/*
 * Binds a VisitTaskDealFirstFrag's list and submit button and routes taps on the button to the
 * fragment's onClick; unbind undoes both.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class VisitTaskDealFirstFrag_ViewBinding implements Unbinder {
  private VisitTaskDealFirstFrag target;

  /**
   * Kept so that unbind can remove the click listener from the same view after the fragment's
   * fields are nulled.
   */
  private View submitBtnView;

  @UiThread
  public VisitTaskDealFirstFrag_ViewBinding(final VisitTaskDealFirstFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.stationRecycle, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    // The debouncing listener ignores repeated taps that arrive before the first one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitTaskDealFirstFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.submitBtn = null;

    // Removing the listener drops the anonymous class's hold on the fragment, so the view no
    // longer refers to it.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
