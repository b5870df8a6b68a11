/*
 * Binds the price fragment's list, last-charge text and submit button to its fields and sends
 * submit taps to the fragment's onClick. unbind undoes both.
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

/**
 * 电价信息
 */

public class ChargingPriceFrag_ViewBinding implements Unbinder {
  private ChargingPriceFrag target;

  /**
   * Keeps the submit view so unbind can remove its listener after the fragment's field has already
   * been set to null.
   */
  private View view2131296782;

  @UiThread
  public ChargingPriceFrag_ViewBinding(final ChargingPriceFrag target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lastChargeTimeTv = Utils.findRequiredViewAsType(source, R.id.lastChargeTimeTv, "field 'lastChargeTimeTv'", TextView.class);
    // The view is fetched untyped first because it serves both as the field and as the click
    // source. castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", TextView.class);
    view2131296782 = view;
    // DebouncingOnClickListener ignores taps that follow another too closely, so a quick double
    // tap sends only one sync request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargingPriceFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lastChargeTimeTv = null;
    target.submitBtn = null;

    view2131296782.setOnClickListener(null);
    view2131296782 = null;
  }
}
