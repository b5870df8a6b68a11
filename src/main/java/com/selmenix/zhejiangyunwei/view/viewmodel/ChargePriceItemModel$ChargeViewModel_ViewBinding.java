/*
 * Attaches the two TextViews of a ChargePriceItemModel row holder to views found by id in an
 * inflated layout, and clears them again on unbind. The constructor fails if either view is
 * missing or has the wrong type. unbind works once: a second call finds target null and throws.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class ChargePriceItemModel$ChargeViewModel_ViewBinding implements Unbinder {
  private ChargePriceItemModel.ChargeViewModel target;

  @UiThread
  public ChargePriceItemModel$ChargeViewModel_ViewBinding(ChargePriceItemModel.ChargeViewModel target,
      View source) {
    this.target = target;

    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargePriceItemModel.ChargeViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTv = null;
    target.rightTv = null;
  }
}
