/*
 * ButterKnife binding for CancelOrderCheckItemView. The constructor looks up the title and the
 * checkbox by id in the source view and assigns them to the target's fields, and unbind sets those
 * fields back to null.
 */
package com.selmenix.zhejiangyunwei.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class CancelOrderCheckItemView_ViewBinding implements Unbinder {
  private CancelOrderCheckItemView target;

  @UiThread
  public CancelOrderCheckItemView_ViewBinding(CancelOrderCheckItemView target) {
    this(target, target);
  }

  @UiThread
  public CancelOrderCheckItemView_ViewBinding(CancelOrderCheckItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, so a layout
    // missing either child breaks construction.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOrderCheckItemView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.checkbox = null;
  }
}
