/*
 * Connects the views of a ModifyPasswordFrag layout to its fields and its click handler. The
 * constructor finds three EditText fields and three ImageView fields in the source view. It routes
 * clicks on the three images and on registerBtn to the fragment's single onClick(View), which
 * tells them apart by the view it is given. Each clicked view is also kept here so unbind can
 * detach its listener and clear the fragment's fields. The constructor must run first, and unbind
 * may run only once.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class ModifyPasswordFrag_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings were already
   * cleared.
   */
  private ModifyPasswordFrag target;

  /**
   * The clicked views are held only so unbind can remove their listeners later.
   */
  private View view2131296541;

  private View view2131296540;

  private View view2131296539;

  private View view2131296709;

  /**
   * target is final because the anonymous click listeners below capture it. A missing id or a view
   * of the wrong type ends in an exception from Utils, which names the field or method given in
   * the message string.
   */
  @UiThread
  public ModifyPasswordFrag_ViewBinding(final ModifyPasswordFrag target, View source) {
    this.target = target;

    View view;
    target.oldPasswordEdit = Utils.findRequiredViewAsType(source, R.id.oldPasswordEdit, "field 'oldPasswordEdit'", EditText.class);
    target.newPasswordEdit = Utils.findRequiredViewAsType(source, R.id.newPasswordEdit, "field 'newPasswordEdit'", EditText.class);
    target.confirmPasswordEdit = Utils.findRequiredViewAsType(source, R.id.confirmPasswordEdit, "field 'confirmPasswordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_modifyPwd_delOldPwd, "field 'mImgDelOldPwd' and method 'onClick'");
    target.mImgDelOldPwd = Utils.castView(view, R.id.img_modifyPwd_delOldPwd, "field 'mImgDelOldPwd'", ImageView.class);
    view2131296541 = view;
    // The debouncing listener lets a fast repeated tap through only once, and every tap that
    // passes reaches target.onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_modifyPwd_delNewPwd, "field 'mImgDelNewPwd' and method 'onClick'");
    target.mImgDelNewPwd = Utils.castView(view, R.id.img_modifyPwd_delNewPwd, "field 'mImgDelNewPwd'", ImageView.class);
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_modifyPwd_delCheckPwd, "field 'mImgDelConfirmPwd' and method 'onClick'");
    target.mImgDelConfirmPwd = Utils.castView(view, R.id.img_modifyPwd_delCheckPwd, "field 'mImgDelConfirmPwd'", ImageView.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // registerBtn gets only a click route and no field in the fragment.
    view = Utils.findRequiredView(source, R.id.registerBtn, "method 'onClick'");
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordFrag target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPasswordEdit = null;
    target.newPasswordEdit = null;
    target.confirmPasswordEdit = null;
    target.mImgDelOldPwd = null;
    target.mImgDelNewPwd = null;
    target.mImgDelConfirmPwd = null;

    // Removing the listeners drops their captured target, so these views no longer keep the
    // fragment reachable.
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
  }
}
