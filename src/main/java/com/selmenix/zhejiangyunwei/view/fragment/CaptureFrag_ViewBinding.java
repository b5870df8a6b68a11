/*
 * Connects CaptureFrag's three view fields to views found by id under a root view, and unbind
 * clears them again. findRequiredViewAsType fails if an id is missing or the view has a different
 * type, so a layout without backIv, lightTB or zxingview breaks binding.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.selmenix.zhejiangyunwei.R;

public class CaptureFrag_ViewBinding implements Unbinder {
  private CaptureFrag target;

  @UiThread
  public CaptureFrag_ViewBinding(CaptureFrag target, View source) {
    this.target = target;

    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.backIv, "field 'mBackIv'", ImageView.class);
    target.mLightTB = Utils.findRequiredViewAsType(source, R.id.lightTB, "field 'mLightTB'", TextView.class);
    target.zXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'zXingView'", ZXingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptureFrag target = this.target;
    // A second unbind throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mLightTB = null;
    target.zXingView = null;
  }
}
