/*
 * Fills the eight TextView fields of a HeaderModel.HeaderView from an inflated header view, and
 * later clears them. The constructor looks up each id under source and casts the view to TextView.
 * unbind nulls the same eight fields and detaches the target, so each binding can be unbound once.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class HeaderModel$HeaderView_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and the null check there relies on that.
   */
  private HeaderModel.HeaderView target;

  @UiThread
  public HeaderModel$HeaderView_ViewBinding(HeaderModel.HeaderView target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, raises an IllegalStateException whose
    // message uses the field text passed here. A layout without cycleDaysTv therefore fails when
    // the binding is built, not on first use.
    target.cycleDaysTv = Utils.findRequiredViewAsType(source, R.id.cycleDaysTv, "field 'cycleDaysTv'", TextView.class);
    target.stationNameTv = Utils.findRequiredViewAsType(source, R.id.stationNameTv, "field 'stationNameTv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.orderTimeTv, "field 'orderTimeTv'", TextView.class);
    target.orderModeTv = Utils.findRequiredViewAsType(source, R.id.orderModeTv, "field 'orderModeTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.scoreTv, "field 'scoreTv'", TextView.class);
    target.dealTimeTv = Utils.findRequiredViewAsType(source, R.id.dealTimeTv, "field 'dealTimeTv'", TextView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderModel.HeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cycleDaysTv = null;
    target.stationNameTv = null;
    target.orderTimeTv = null;
    target.orderModeTv = null;
    target.statusTv = null;
    target.scoreTv = null;
    target.dealTimeTv = null;
    target.leftTv = null;
  }
}
