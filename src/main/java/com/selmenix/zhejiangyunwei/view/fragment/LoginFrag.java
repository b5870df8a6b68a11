/*
 * Login screen that prefills the account and password fields from stored values and shows a clear
 * icon beside each field only while that field has text. The login button goes to the presenter,
 * and the typed input is exposed through mobile() and password(). On success it stores a masked
 * and a full phone number, both tokens and the CUST_NO value, marks the app logged in, opens the
 * main screen and finishes its own activity. Presenter errors arrive on a stream and are shown as
 * toasts on the main thread. On Android 6 and later it also requests location, storage, settings
 * and phone-state permissions.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.app.AppManager;
import com.selmenix.zhejiangyunwei.contract.LoginContract;
import com.selmenix.zhejiangyunwei.model.AccountModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.presenter.LoginPresenter;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class LoginFrag extends BaseFragment implements LoginContract.View {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.login_name_clear)
    ImageView loginNameClear;
    @BindView(R.id.accountEdt)
    EditText accountEdt;
    @BindView(R.id.passwordEdt)
    EditText passwordEdt;
    @BindView(R.id.login_password_clear)
    ImageView loginPasswordClear;
    @BindView(R.id.coordinatorLayout)
    LinearLayout coordinatorLayout;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.forgetPasswordTv)
    TextView forgetPasswordTv;

    @Inject
    LoginPresenter loginPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes first, so loginPresenter exists when onViewCreated uses it.
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loginPresenter.setView(this);
        mActivity.setToolbarGone();
        // observeOn moves each error onto the main thread, where the Toast is shown.
        loginPresenter.errors.errors()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(error -> {
                    Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
                });
        // Missing keys fall back to an empty string, so the fields start blank on first launch.
        accountEdt.setText(AppContext.get("com.selmenix.account", ""));
        passwordEdt.setText(AppContext.get("com.selmenix.password", ""));

        RxPermissions rxPermission = new RxPermissions(getActivity());
        //校验信息采集所需要的权限,包括GPS定位等
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // requestEach emits one result per permission; runtime requests only exist from API 23
            // (M), hence the version check around this call.
            rxPermission.requestEach("android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.MOUNT_UNMOUNT_FILESYSTEMS",
                    "android.permission.WRITE_SETTINGS",
                    "android.permission.READ_PHONE_STATE")
                    .subscribe(permission -> {
                        if (permission.granted && TextUtils.equals(permission.name, "android.permission.ACCESS_FINE_LOCATION")) {
                        } else if (!permission.granted) {
                        } else if (!TextUtils.equals(permission.name, "android.permission.ACCESS_FINE_LOCATION")) {
                        }
                    });
        }
    }

    @Override
    protected void processLogic() {
        // Clearing a field also hides its clear icon at once.
        loginNameClear.setOnClickListener(v -> {
            accountEdt.setText("");
            loginNameClear.setVisibility(View.GONE);
        });
        loginPasswordClear.setOnClickListener(v -> {
            passwordEdt.setText("");
            loginPasswordClear.setVisibility(View.GONE);
        });
        // login() gets no arguments; this view supplies the input through mobile() and password().
        btnLogin.setOnClickListener(v -> loginPresenter.login());
        forgetPasswordTv.setOnClickListener(v -> ActivityManager.startForgetPasswordAct(mActivity));
        accountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon follows the text after every edit: empty text hides it, and any
                // character shows it.
                if (TextUtils.isEmpty(s)) {
                    loginNameClear.setVisibility(View.GONE);
                } else {
                    loginNameClear.setVisibility(View.VISIBLE);
                }
            }
        });
        passwordEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    loginPasswordClear.setVisibility(View.GONE);
                } else {
                    loginPasswordClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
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
    public void showMsg(String msg) {

    }

    @Override
    public Context context() {
        return mActivity;
    }

    @Override
    public String mobile() {
        // Returned exactly as typed, with no trimming.
        return accountEdt.getText().toString();
    }

    @Override
    public String password() {
        return passwordEdt.getText().toString();
    }

    @Override
    public void success(AccountModel accountModel) {
        String account = accountEdt.getText().toString();
        // Masks the middle of the account by keeping the first three characters and everything
        // from index 7 on, with four asterisks between them: 12345678901 becomes 123****8901. An
        // account shorter than seven characters makes substring throw.
        String accountText = account.substring(0, 3) + "****" + account.substring(7, account.length());
        // MOBILE_KEY gets the masked form and PHONE_KEY the full one.
        AppContext.set(AppConfig.MOBILE_KEY, accountText);
        AppContext.set(AppConfig.PHONE_KEY, accountEdt.getText().toString());
        AppContext.set(AppConfig.TOKEN_KEY, accountModel.getToken());
        AppContext.set(AppConfig.REFRESH_TOKEN_KEY, accountModel.getRefreshToken());
        AppContext.set(AppConfig.CUST_NO, accountModel.getCustNo());
        // isLogin, which the history list checks before refreshing, is set before the main screen
        // opens.
        AppContext.getInstance().login();
        ActivityManager.startMainAct(mActivity);
        // The hosting activity is finished, so back does not return to login.
        AppManager.getAppManager().finishActivity(mActivity);

        // The account is kept so that onViewCreated can prefill it next time.
        AppContext.set("com.selmenix.account", accountEdt.getText().toString());
        // The password is not kept: an empty entry replaces one kept before.
        AppContext.set("com.selmenix.password", "");
    }

    @Override
    public void reset() {
        // Empties both fields; once the text watchers are added, they then hide both clear icons.
        accountEdt.setText("");
        passwordEdt.setText("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loginPresenter != null) {
            loginPresenter.destroy();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }


}
