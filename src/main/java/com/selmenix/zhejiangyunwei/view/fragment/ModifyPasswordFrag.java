/*
 * Presents a password change form with old, new and confirm fields, each paired with a clear icon.
 * The submit button calls the presenter's modifyPsw, and the three getters expose the entries as
 * strings through the view contract. The presenter reports back through the loading, message and
 * success callbacks, and success toasts a message before finishing through AppManager. One
 * TextChangeWatcher per field shows that field's clear icon only while the field has text.
 * Injection in onCreate must come before onViewCreated, which binds the presenter to this view.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppManager;
import com.selmenix.zhejiangyunwei.contract.ModifyPasswordContract;
import com.selmenix.zhejiangyunwei.presenter.ModifyPasswordPresenter;

import javax.inject.Inject;

/**
 * 修改密码
 */
public class ModifyPasswordFrag extends BaseFragment implements ModifyPasswordContract.View {

    @BindView(R.id.img_modifyPwd_delOldPwd)
    ImageView mImgDelOldPwd;
    @BindView(R.id.img_modifyPwd_delNewPwd)
    ImageView mImgDelNewPwd;
    @BindView(R.id.img_modifyPwd_delCheckPwd)
    ImageView mImgDelConfirmPwd;
    @BindView(R.id.oldPasswordEdit)
    EditText oldPasswordEdit;
    @BindView(R.id.newPasswordEdit)
    EditText newPasswordEdit;
    @BindView(R.id.confirmPasswordEdit)
    EditText confirmPasswordEdit;
    //依赖注入
    @Inject
    ModifyPasswordPresenter mModifyPasswordPresenter;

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
        mActivity.showToast(msg);
    }

    @Override
    public Context context() {
        return mActivity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(ModifyPasswordFrag.this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached on every view creation, including after a restore, so presenter
        // callbacks reach the current fragment.
        mModifyPasswordPresenter.setView(ModifyPasswordFrag.this);
        // Watchers are attached only on a fresh start, not when state is being restored.
        if (savedInstanceState == null) {
            initialize();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modifypassword;
    }

    @Override
    protected void processLogic() {

    }

    /**
     * 初始化
     */
    private void initialize() {
        // Each field gets its own watcher, bound to its own clear icon.
        oldPasswordEdit.addTextChangedListener(new TextChangeWatcher(mImgDelOldPwd));
        newPasswordEdit.addTextChangedListener(new TextChangeWatcher(mImgDelNewPwd));
        confirmPasswordEdit.addTextChangedListener(new TextChangeWatcher(mImgDelConfirmPwd));
    }

    @OnClick({R.id.registerBtn, R.id.img_modifyPwd_delOldPwd, R.id.img_modifyPwd_delNewPwd, R.id.img_modifyPwd_delCheckPwd})
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            // The registerBtn id is this form's submit button.
            case R.id.registerBtn:
                mModifyPasswordPresenter.modifyPsw();
                break;
            case R.id.img_modifyPwd_delOldPwd:
                // Clearing a field fires its watcher, which hides the icon just tapped.
                oldPasswordEdit.setText("");
                break;
            case R.id.img_modifyPwd_delNewPwd:
                newPasswordEdit.setText("");
                break;
            case R.id.img_modifyPwd_delCheckPwd:
                confirmPasswordEdit.setText("");
                break;
        }
    }

    @Override
    public String getOldPsw() {
        // Returned exactly as typed, without trimming; the other two getters work the same way.
        return String.valueOf(oldPasswordEdit.getText());
    }

    @Override
    public String getNewPsw() {
        return String.valueOf(newPasswordEdit.getText());
    }

    @Override
    public String getCheckPsw() {
        return String.valueOf(confirmPasswordEdit.getText());
    }

    @Override
    public void success() {
        // The toast is shown before finishing, so the message stays visible while the screen
        // closes.
        showMsg(context().getString(R.string.modify_psw_success));
        AppManager.getAppManager().finishActivity();
    }

    /**
     * Watches one field and toggles the single icon handed to it.
     */
    private class TextChangeWatcher implements TextWatcher {

        private View mView;

        public TextChangeWatcher(View view) {
            this.mView = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // INVISIBLE keeps the icon's space, so the field does not shift when the icon appears
            // or disappears.
            if (TextUtils.isEmpty(s.toString())) {
                mView.setVisibility(View.INVISIBLE);
            } else {
                mView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls still out are cancelled with the fragment, so no answer reaches a closed screen.
        if (mModifyPasswordPresenter != null) {
            mModifyPasswordPresenter.destroy();
        }
    }
}
