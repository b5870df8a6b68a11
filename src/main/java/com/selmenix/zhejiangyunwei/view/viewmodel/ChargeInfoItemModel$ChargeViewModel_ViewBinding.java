/*
 * Points a ChargeViewModel's leftTv and rightTv at the TextViews with those ids in the row view,
 * and nulls both on unbind. The constructor throws if either id is missing or is not a TextView.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class ChargeInfoItemModel$ChargeViewModel_ViewBinding implements Unbinder {
  private ChargeInfoItemModel.ChargeViewModel target;

  @UiThread
  public ChargeInfoItemModel$ChargeViewModel_ViewBinding(ChargeInfoItemModel.ChargeViewModel target,
      View source) {
    this.target = target;

    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeInfoItemModel.ChargeViewModel target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTv = null;
    target.rightTv = null;
  }
}
