/*
 * Lets the signed-in user set a new password using a verification code sent to the mobile number
 * stored in the session. initData reads the user from UserSession and shows the country code and
 * masked number. sendCode asks the view model for a code, and the countdown that disables the send
 * button starts only when codeSent emits. submitNewPassword checks the inputs locally before
 * calling editPasswordByCode, and a passwordByCodeResult emission shows a toast and closes the
 * screen. Two visibility flags drive updatePasswordVisibility, which refreshes both password
 * fields together.
 */
package com.hb.zhiwenshouji.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.databinding.ActivityPhoneChangePasswordBinding;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hjq.toast.Toaster;

import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.PasswordRules;
import app.util.UserSession;

/**
 * 修改密码页面
 */
public class PhoneChangePasswordActivity extends BaseMVVMActivity<ActivityPhoneChangePasswordBinding, LoginViewModel> {

    /**
     * Null when there is no session user; sendCode then does nothing and the country code and
     * number fields keep their layout defaults.
     */
    public UserInfoBean userInfo;
    /**
     * Kept as a field so onDestroy can cancel a countdown that is still running.
     */
    public android.os.CountDownTimer countDownTimer;
    public boolean passwordVisible = false;
    public boolean confirmPasswordVisible = false;

    @Override
    public ActivityPhoneChangePasswordBinding createViewBinding() {
        return ActivityPhoneChangePasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(LoginViewModel.class);
    }

    @Override
    public void initObserver() {
        // The countdown starts only when codeSent emits, not on the click itself, so the
        // button stays enabled until then.
        viewModel.codeSent.observe(this, result -> startCountDown());

        // The emitted value is ignored: any emission is treated as success.
        viewModel.passwordByCodeResult.observe(this, result -> {
            Toaster.show(getResources().getString(R.string.login_set_success));
            finish();
        });
    }

    @Override
    public void initData() {
        userInfo = UserSession.getInstance().getUserInfo();
        // Only an 11-character number is masked, e.g. "13812345678" gives "138" + "****" + "5678"
        // = "138****5678"; numbers of any other length, or empty ones, are shown as they are.
        if (userInfo != null) {
            // 显示国家码
            binding.countryCodeText.setText("+" + userInfo.getAreaCode());

            // 格式化手机号显示
            if (!TextUtils.isEmpty(userInfo.getMobile()) && userInfo.getMobile().length() == 11) {
                String maskedPhone = String.format("%s****%s",
                        userInfo.getMobile().substring(0, 3),
                        userInfo.getMobile().substring(7));
                binding.mobileText.setText(maskedPhone);
            } else {
                binding.mobileText.setText(userInfo.getMobile());
            }
        }
    }

    @Override
    public void initView() {
        // 获取验证码按钮点击监听
        binding.sendCodeButton.setOnClickListener(new DebounceClickListener(v -> sendCode()));

        // 提交按钮点击监听
        binding.submitButton.setOnClickListener(new DebounceClickListener(v -> submitNewPassword()));

        // 密码可见按钮监听
        binding.passwordVisibleIcon.setOnClickListener(new DebounceClickListener(this::onPasswordVisibleClick));
        binding.confirmPasswordVisibleIcon.setOnClickListener(new DebounceClickListener(this::onConfirmPasswordVisibleClick));

        // Run once at start so the icons and the input masking match the initial false flags
        // before any click.
        updatePasswordVisibility();
    }

    private void sendCode() {
        if (userInfo != null) {
            viewModel.sendUserPhoneCode(this, 8,
                    userInfo.getMobile(),
                    userInfo.getAreaCode());
        }
    }

    private void onPasswordVisibleClick(View v) {
        passwordVisible = !passwordVisible;
        updatePasswordVisibility();
    }

    private void onConfirmPasswordVisibleClick(View v) {
        confirmPasswordVisible = !confirmPasswordVisible;
        updatePasswordVisibility();
    }

    /**
     * Both fields are refreshed on every toggle. The field whose flag did not change simply has
     * the same state applied again.
     */
    private void updatePasswordVisibility() {
        // 记录焦点与光标状态
        boolean passwordHasFocus = binding.passwordInput.hasFocus();
        int passwordCursorPos = binding.passwordInput.getSelectionStart();

        // 更新新密码可见性
        binding.passwordVisibleIcon.setImageDrawable(getDrawable(passwordVisible ? R.drawable.ic_show_pwd : R.drawable.ic_hide_pwd));
        binding.passwordInput.setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());

        // 光标移到末尾
        if (passwordHasFocus && passwordCursorPos != -1) {
            // Posted so the selection is set after the current update pass rather than in the
            // middle of it.
            binding.passwordInput.post(() -> {
                binding.passwordInput.setSelection(binding.passwordInput.getText().length());
            });
        }

        // 更新确认密码可见性
        boolean confirmHasFocus = binding.confirmPasswordInput.hasFocus();
        int confirmCursorPos = binding.confirmPasswordInput.getSelectionStart();

        binding.confirmPasswordVisibleIcon.setImageDrawable(getDrawable(confirmPasswordVisible ? R.drawable.ic_show_pwd : R.drawable.ic_hide_pwd));
        binding.confirmPasswordInput.setTransformationMethod(confirmPasswordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());

        // 光标移到末尾
        if (confirmHasFocus && confirmCursorPos != -1) {
            binding.confirmPasswordInput.post(() -> {
                binding.confirmPasswordInput.setSelection(binding.confirmPasswordInput.getText().length());
            });
        }
    }

    /**
     * The inputs are trimmed, so leading and trailing spaces are neither checked nor sent. The
     * checks run in order (code, new password, password rules, confirmation, match), and the first
     * failure shows a toast and stops.
     */
    private void submitNewPassword() {
        String code = binding.codeInput.getText().toString().trim();
        String newPassword = binding.passwordInput.getText().toString().trim();
        String confirmPassword = binding.confirmPasswordInput.getText().toString().trim();

        // 验证验证码
        if (TextUtils.isEmpty(code)) {
            Toaster.show(R.string.login_please_enter_code);
            return;
        }

        // 验证新密码
        if (TextUtils.isEmpty(newPassword)) {
            Toaster.show(R.string.login_please_enter_pass);
            return;
        }

        // 验证密码格式
        if (!PasswordRules.isValidPassword(newPassword)) {
            Toaster.show(R.string.login_pass_set_tip);
            return;
        }

        // 验证确认密码
        if (TextUtils.isEmpty(confirmPassword)) {
            Toaster.show(R.string.login_please_enter_pass_secend);
            return;
        }

        // Compares the trimmed values, so "abc " and "abc" count as equal.
        if (!newPassword.equals(confirmPassword)) {
            Toaster.show(R.string.login_please_enter_pass_secend_again);
            return;
        }

        // 调用修改密码接口
        viewModel.editPasswordByCode(code, newPassword);
    }

    private void startCountDown() {
        binding.sendCodeButton.setEnabled(false);
        // Ticks every second over the interval CommonUtils provides. The label uses whole seconds
        // truncated by integer division, e.g. 45300 ms left shows 45.
        countDownTimer = new android.os.CountDownTimer(CommonUtils.getVerifyCodeIntervalMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.sendCodeButton.setText(String.format(getResources().getString(R.string.login_send_code_again), "" + millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button is enabled again and its original label
                // restored so another code can be requested.
                binding.sendCodeButton.setEnabled(true);
                binding.sendCodeButton.setText(getResources().getText(R.string.login_send_code));
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops pending ticks from writing into the views of a destroyed screen.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
