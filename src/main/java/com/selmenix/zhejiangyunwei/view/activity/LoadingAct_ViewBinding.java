/*
 * Binds LoadingAct's frame layout from the window's decor view, and clears it again on unbind.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class LoadingAct_ViewBinding implements Unbinder {
  private LoadingAct target;

  @UiThread
  public LoadingAct_ViewBinding(LoadingAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadingAct_ViewBinding(LoadingAct target, View source) {
    this.target = target;

    // Butter Knife throws here if no view with that id exists or if it is not a FrameLayout, so
    // the layout must contain one.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.appContentFLayout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingAct target = this.target;
    // A second unbind fails rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
  }
}
