/*
 * Fills a ChargeGroupViewModel holder from the charge_info_group row: groupNameTv and stopBtn must
 * both exist with those classes. unbind nulls them and refuses a second call.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class ChargePriceModel$ChargeGroupViewModel_ViewBinding implements Unbinder {
  private ChargePriceModel.ChargeGroupViewModel target;

  @UiThread
  public ChargePriceModel$ChargeGroupViewModel_ViewBinding(ChargePriceModel.ChargeGroupViewModel target,
      View source) {
    this.target = target;

    // Fields are set in order, so a missing groupNameTv fails before stopBtn is looked up.
    target.groupNameTv = Utils.findRequiredViewAsType(source, R.id.groupNameTv, "field 'groupNameTv'", TextView.class);
    target.stopBtn = Utils.findRequiredViewAsType(source, R.id.stopBtn, "field 'stopBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargePriceModel.ChargeGroupViewModel target = this.target;
    // Throws if this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupNameTv = null;
    target.stopBtn = null;
  }
}
