/*
 * Looks up ForgetFrag's four edit fields, the verification label and the submit button in its
 * inflated layout and stores them in its fields; unbind clears them again and may run only once.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class ForgetFrag_ViewBinding implements Unbinder {
  private ForgetFrag target;

  @UiThread
  public ForgetFrag_ViewBinding(ForgetFrag target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if its id is missing or the view has another
    // type, so the form fails at binding time rather than on first use.
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'mPhoneEdit'", EditText.class);
    target.mVerificationEdit = Utils.findRequiredViewAsType(source, R.id.verificationEdit, "field 'mVerificationEdit'", EditText.class);
    // No click listener is attached here; ForgetFrag sets its own listeners on the label and
    // button in onViewCreated.
    target.mVerificationTv = Utils.findRequiredViewAsType(source, R.id.verificationTxt, "field 'mVerificationTv'", TextView.class);
    target.mNewPasswordEdt = Utils.findRequiredViewAsType(source, R.id.new_passwordEdt, "field 'mNewPasswordEdt'", EditText.class);
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.passwordEdt, "field 'passwordEdt'", EditText.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submitBt, "field 'mSubmitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetFrag target = this.target;
    // A second unbind throws rather than passing silently, so the owner must release the binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment itself lives on.
    target.mPhoneEdit = null;
    target.mVerificationEdit = null;
    target.mVerificationTv = null;
    target.mNewPasswordEdt = null;
    target.passwordEdt = null;
    target.mSubmitBtn = null;
  }
}
