/*
 * Binds the login fragment's eight view fields to views found by id under the given root, and
 * unbind sets all eight back to null. Each lookup is required, so a missing id or a view of
 * another type fails in the constructor and not later.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class LoginFrag_ViewBinding implements Unbinder {
  private LoginFrag target;

  @UiThread
  public LoginFrag_ViewBinding(LoginFrag target, View source) {
    this.target = target;

    // The description string passed with each lookup names the field, so a failure says which
    // binding broke.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.loginNameClear = Utils.findRequiredViewAsType(source, R.id.login_name_clear, "field 'loginNameClear'", ImageView.class);
    target.accountEdt = Utils.findRequiredViewAsType(source, R.id.accountEdt, "field 'accountEdt'", EditText.class);
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.passwordEdt, "field 'passwordEdt'", EditText.class);
    target.loginPasswordClear = Utils.findRequiredViewAsType(source, R.id.login_password_clear, "field 'loginPasswordClear'", ImageView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", LinearLayout.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.forgetPasswordTv = Utils.findRequiredViewAsType(source, R.id.forgetPasswordTv, "field 'forgetPasswordTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared before the fields are, so a second unbind hits the null check and
    // throws instead of running twice.
    LoginFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.imageView = null;
    target.loginNameClear = null;
    target.accountEdt = null;
    target.passwordEdt = null;
    target.loginPasswordClear = null;
    target.coordinatorLayout = null;
    target.btnLogin = null;
    target.forgetPasswordTv = null;
  }
}
