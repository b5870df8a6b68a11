/*
 * Runs the forgot-password form: a phone field, a verification code with a resend countdown, a new
 * password with its confirmation, and a submit button. The presenter is injected in onCreate and
 * attached in onViewCreated, and it does the work. Clicks on the code label and submit button go
 * to getVerification and reset, and the presenter reads the fields and preferences back through
 * the accessor methods. When it calls startTime the code label is locked for a 60-second
 * countdown, and success closes the activity.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppManager;
import com.selmenix.zhejiangyunwei.contract.ForgetContract;
import com.selmenix.zhejiangyunwei.presenter.ForgetPresenter;

import javax.inject.Inject;

/**
 * 忘记
 */
public class ForgetFrag extends BaseFragment implements ForgetContract.View {

  @BindView(R.id.phoneEdit)
  EditText mPhoneEdit;
  @BindView(R.id.verificationEdit)
  EditText mVerificationEdit;
  @BindView(R.id.verificationTxt)
  TextView mVerificationTv;
  @BindView(R.id.new_passwordEdt)
  EditText mNewPasswordEdt;
  @BindView(R.id.passwordEdt)
  EditText passwordEdt;
  @BindView(R.id.submitBt)
  Button mSubmitBtn;

  /**
   * Counts down 60 seconds in 1-second ticks. Each tick shows the whole seconds left, e.g. 59400
   * ms remaining divides to 59.
   */
  private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
    @Override
    public void onTick(long millisUntilFinished) {
      mVerificationTv.setText(getString(R.string.verification_time,
          millisUntilFinished / 1000 + ""));
    }

    @Override
    public void onFinish() {
      // On finish the label becomes clickable again, with its accent colour and original text, so
      // the user can request another code.
      mVerificationTv.setTextColor(getResources().getColor(R.color.colorAccent));
      mVerificationTv.setEnabled(true);
      mVerificationTv.setText(getString(R.string.get_verification));
    }
  };

  @Inject
  ForgetPresenter forgetPresenter;
  @Inject
  SharedPreferences mPreferences;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    forgetPresenter.setView(this);
    // Listeners are set after setView, so the presenter already has its view when a click arrives.
    mVerificationTv.setOnClickListener(v -> forgetPresenter.getVerification());
    mSubmitBtn.setOnClickListener(v -> forgetPresenter.reset());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_forget;
  }

  @Override
  protected void processLogic() {
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cancelling here stops ticks from writing into the label once the fragment's views are gone.
    timer.cancel();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    forgetPresenter.destroy();
  }

  @Override
  public SharedPreferences preferences() {
    return mPreferences;
  }

  /**
   * These accessors return each field's live text, so the presenter sees whatever is typed at the
   * moment it reads.
   */
  @Override
  public Editable mobile() {
    return mPhoneEdit.getText();
  }

  @Override
  public Editable verificationCode() {
    return mVerificationEdit.getText();
  }

  /**
   * password reads mNewPasswordEdt, while confirmPassword reads passwordEdt.
   */
  @Override
  public Editable password() {
    return mNewPasswordEdt.getText();
  }

  @Override
  public Editable confirmPassword() {
    return passwordEdt.getText();
  }

  @Override
  public void startTime() {
    // Disabling first stops a second request during the countdown; onFinish re-enables the label.
    mVerificationTv.setEnabled(false);
    timer.start();
  }

  @Override
  public void cleanVerification() {
    mVerificationEdit.setText("");
  }

  @Override
  public void success() {
    AppManager.getAppManager().finishActivity();
  }

  @Override
  public void showMsg(String msg) {
    mActivity.showToast(msg);
  }

  @Override
  public void showLoading() {
    mActivity.showLoading();
  }

  @Override
  public void hideLoading() {
    mActivity.closeLoading();
  }

  @Override
  public void showError(String message) {
    mActivity.showToast(message);
  }

  @Override
  public Context context() {
    return mActivity;
  }

}
