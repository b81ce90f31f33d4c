/*
 * Collects a new password twice, checks it and sends it to LoginViewModel.setUpPassword; when the
 * view model's setPasswordResult emits, it shows a success toast, passes a KeyValue tagged
 * "set_pass" to EventBus.getDefault().post and closes. Two booleans decide the eye icons and the masking of both
 * fields. Every eye tap flips one flag and then redraws both fields through
 * refreshPasswordVisibility, so the flags alone decide what is shown. Submission is throttled, and
 * validation stops at the first failed check, each check with its own toast.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.databinding.ActivitySetPasswordBinding;
import app.util.PasswordRules;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;

import app.keyvalue.KeyValue;

/**
 * 设置密码界面
 */
public class SetPasswordActivity extends BaseMVVMActivity<ActivitySetPasswordBinding, LoginViewModel> {

    /**
     * False means the field is masked by PasswordTransformationMethod and true shows plain text;
     * both flags start false, so both fields open hidden.
     */
    public boolean passwordVisible = false;
    public boolean confirmPasswordVisible = false;

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public ActivitySetPasswordBinding createBinding() {
        return ActivitySetPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Taps reach submitPassword only through DebounceClickListener, which wraps the real
        // listener.
        binding.tvSubmit.setOnClickListener(new DebounceClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetPasswordActivity.this.submitPassword();
            }
        }));
        binding.ivPasswordEye.setOnClickListener(v -> togglePasswordVisibility(v));
        binding.ivConfirmPasswordEye.setOnClickListener(v -> toggleConfirmVisibility(v));
        // 初始化一次可见性状态
        refreshPasswordVisibility();
    }

    /**
     * The clicked view is ignored; only this flag changes, and the confirm field just has its
     * current state applied again.
     */
    private void togglePasswordVisibility(View v) {
        passwordVisible = !passwordVisible;
        refreshPasswordVisibility();
    }

    private void toggleConfirmVisibility(View v) {
        confirmPasswordVisible = !confirmPasswordVisible;
        refreshPasswordVisibility();
    }

    /**
     * The cursor fix is posted rather than run at once, so it runs after this method returns, once
     * the new transformation method is installed. It is only queued when the field has focus and a
     * selection (getSelectionStart not -1).
     */
    private void refreshPasswordVisibility() {
        // 切换显示/隐藏后将光标定位到文本末尾
        if (binding.etPassword.hasFocus() && binding.etPassword.getSelectionStart() != -1) {
            binding.etPassword.post(this::restorePasswordCursor);
        }
        binding.ivPasswordEye.setImageDrawable(getDrawable(passwordVisible ? R.drawable.ic_show_pwd : R.drawable.ic_hide_pwd));
        binding.etPassword.setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        if (binding.etConfirmPassword.hasFocus() && binding.etConfirmPassword.getSelectionStart() != -1) {
            binding.etConfirmPassword.post(this::restoreConfirmCursor);
        }
        binding.ivConfirmPasswordEye.setImageDrawable(getDrawable(confirmPasswordVisible ? R.drawable.ic_show_pwd : R.drawable.ic_hide_pwd));
        binding.etConfirmPassword.setTransformationMethod(confirmPasswordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }

    /**
     * Puts the cursor after the last character; for "abc123" the selection becomes 6.
     */
    private void restorePasswordCursor() {
        binding.etPassword.setSelection(binding.etPassword.getText().length());
    }

    private void restoreConfirmCursor() {
        binding.etConfirmPassword.setSelection(binding.etConfirmPassword.getText().length());
    }

    /**
     * Both inputs are trimmed first, so " abc123 " is checked and sent as "abc123". The format
     * rule is only applied to the first field; the confirm field only has to be non-empty and
     * equal to it.
     */
    public final void submitPassword() {
        String pwd = binding.etPassword.getText().toString().trim();
        String pwdConfirm = binding.etConfirmPassword.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            Toaster.show(R.string.login_please_enter_pass);
            return;
        }
        if (!PasswordRules.isValidPassword(pwd)) {
            Toaster.show(R.string.login_pass_set_tip);
            return;
        }
        if (TextUtils.isEmpty(pwdConfirm)) {
            Toaster.show(R.string.login_please_enter_pass_secend);
            return;
        }
        // The comparison is case-sensitive and runs on the trimmed text, so "Abc123 " and "Abc123"
        // match but "abc123" does not.
        if (!pwd.equals(pwdConfirm)) {
            Toaster.show(R.string.login_please_enter_pass_secend_again);
            return;
        }
        // No result is handled here; the outcome arrives through setPasswordResult, observed in
        // initObserver.
        viewModel.setUpPassword(pwd);
    }

    @Override
    public void initObserver() {
        // The observer is tied to this activity's lifecycle. Any emission is treated as success,
        // and the string value is not read.
        viewModel.setPasswordResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String baseResponse) {
                Toaster.show(SetPasswordActivity.this.getResources().getString(R.string.login_set_success));

                // This runs before finish(), while the activity is still open.
                EventBus.getDefault().post(new KeyValue("set_pass"));

                finish();
            }
        });
    }
}
