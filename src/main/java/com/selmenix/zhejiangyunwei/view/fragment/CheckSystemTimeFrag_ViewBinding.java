/*
 * Connects a CheckSystemTimeFrag to its inflated layout. The constructor finds the check-time
 * button and the service time text and stores them in the fragment's fields. It also routes taps
 * on the button to the fragment's onClick(). Later, unbind() clears those fields and removes the
 * listener, and it may run only once per binding.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class CheckSystemTimeFrag_ViewBinding implements Unbinder {
  private CheckSystemTimeFrag target;

  /**
   * Kept as a separate field so unbind() can still remove the click listener after the fragment
   * reference is set to null.
   */
  private View checkTimeView;

  @UiThread
  public CheckSystemTimeFrag_ViewBinding(final CheckSystemTimeFrag target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnCheckTime, "field 'btnCheckTime' and method 'onClick'");
    target.btnCheckTime = Utils.castView(view, R.id.btnCheckTime, "field 'btnCheckTime'", TextView.class);
    checkTimeView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.serviceTimeTv = Utils.findRequiredViewAsType(source, R.id.serviceTimeTv, "field 'serviceTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckSystemTimeFrag target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCheckTime = null;
    target.serviceTimeTv = null;

    checkTimeView.setOnClickListener(null);
    checkTimeView = null;
  }
}
