/*
 * Fills a ChargeGroupViewModel's four view fields from the row view by id, and clears them in
 * unbind. The constructor must run before unbind, and unbind may run only once. Each lookup throws
 * if its id is missing, so a layout that lacks one fails when the holder is bound rather than
 * later in ChargeInfoGroupModel.bind.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class ChargeInfoGroupModel$ChargeGroupViewModel_ViewBinding implements Unbinder {
  private ChargeInfoGroupModel.ChargeGroupViewModel target;

  @UiThread
  public ChargeInfoGroupModel$ChargeGroupViewModel_ViewBinding(ChargeInfoGroupModel.ChargeGroupViewModel target,
      View source) {
    this.target = target;

    target.groupNameTv = Utils.findRequiredViewAsType(source, R.id.groupNameTv, "field 'groupNameTv'", TextView.class);
    target.stopBtn = Utils.findRequiredViewAsType(source, R.id.stopBtn, "field 'stopBtn'", Button.class);
    target.layGroup = Utils.findRequiredViewAsType(source, R.id.layGroup, "field 'layGroup'", LinearLayout.class);
    // line stays a plain View, so no type cast is checked for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeInfoGroupModel.ChargeGroupViewModel target = this.target;
    // Throws on a repeated unbind, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupNameTv = null;
    target.stopBtn = null;
    target.layGroup = null;
    target.line = null;
  }
}
