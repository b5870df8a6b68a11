/*
 * Sets the fragment's image field from the view with id image, throwing if that view is missing or
 * is not a SimpleDraweeView, and clears the field on unbind; a second unbind throws because the
 * target is already gone.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.zhejiangyunwei.R;

public class PreviewImageFrag_ViewBinding implements Unbinder {
  private PreviewImageFrag target;

  @UiThread
  public PreviewImageFrag_ViewBinding(PreviewImageFrag target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewImageFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
