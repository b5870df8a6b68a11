/*
 * Binds the progress fragment's list, progress text, restart button and failure panel to its
 * fields and sends restart taps to onClick. unbind reverses all of this, and only once.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

/**
 * 充电进度
 */
public class ChargingProgressFrag_ViewBinding implements Unbinder {
  private ChargingProgressFrag target;

  /**
   * Keeps the restart view so unbind can remove its listener after the fragment's field has been
   * set to null.
   */
  private View view2131296705;

  @UiThread
  public ChargingProgressFrag_ViewBinding(final ChargingProgressFrag target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.chargeProgressTv = Utils.findRequiredViewAsType(source, R.id.chargeProgressTv, "field 'chargeProgressTv'", TextView.class);
    // Fetched untyped because the same view is both the field and the click source; castView then
    // checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.reStartBtn, "field 'reStartBtn' and method 'onClick'");
    target.reStartBtn = Utils.castView(view, R.id.reStartBtn, "field 'reStartBtn'", Button.class);
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    // chargeLay is bound after the listener is set. A layout without it throws here while the
    // restart view already has its listener attached.
    target.chargeLay = Utils.findRequiredViewAsType(source, R.id.chargeLay, "field 'chargeLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargingProgressFrag target = this.target;
    // A second unbind throws instead of passing quietly, because target is null after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.chargeProgressTv = null;
    target.reStartBtn = null;
    target.chargeLay = null;

    view2131296705.setOnClickListener(null);
    view2131296705 = null;
  }
}
