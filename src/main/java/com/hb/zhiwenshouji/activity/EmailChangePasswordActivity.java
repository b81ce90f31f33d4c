/*
 * Lets a signed-in user set a new password by proving control of their account email with a
 * verification code. The email comes from the user session when data loads, and it is both shown
 * and used for the code request. The view model's code-sent and captcha-error signals both start a
 * resend countdown that locks the send button. Submitting checks the inputs locally before asking
 * the view model to save the password, and a success result closes the screen.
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
import com.hb.zhiwenshouji.databinding.ActivityEmailChangePasswordBinding;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hjq.toast.Toaster;

import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.PasswordRules;
import app.util.UserSession;

public class EmailChangePasswordActivity extends BaseMVVMActivity<ActivityEmailChangePasswordBinding, LoginViewModel> {

    /**
     * False means the new-password field is masked and its toggle shows the hide icon; flipped by
     * the toggle and applied by updatePasswordViews.
     */
    public boolean passwordVisible = false;
    public boolean confirmPasswordVisible = false;
    public CountDownTimer countDownTimer;
    /**
     * Null when the session has no user, in which case the email label stays unset and no code can
     * be requested.
     */
    public UserInfoBean userInfo;

    @Override
    public void initObserver() {
        viewModel.codeSent.observe(this, codeId -> startCountdown());
        // A captcha error also locks the send button for a full interval, the same as a successful
        // send.
        viewModel.captchaError.observe(this, error -> startCountdown());
        viewModel.emailPasswordResult.observe(this, result -> {
            Toaster.show(getResources().getString(R.string.login_set_success));
            finish();
        });
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public ActivityEmailChangePasswordBinding inflateBinding() {
        return ActivityEmailChangePasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {
        userInfo = UserSession.getInstance().getUserInfo();
        if (userInfo != null) {
            binding.tvEmail.setText(userInfo.getEmail());
        }

    }

    @Override
    public void initView() {
        binding.tvSendCode.setOnClickListener(new DebounceClickListener(v -> sendVerifyCode()));
        binding.btnSubmit.setOnClickListener(new DebounceClickListener(v -> submitNewPassword()));
        binding.ivToggleNewPassword.setOnClickListener(v -> togglePasswordVisible(v));
        binding.ivToggleConfirmPassword.setOnClickListener(v -> toggleConfirmPasswordVisible(v));
        // Applies the initial masked state to both fields before the user can toggle them.
        updatePasswordViews();
    }

    private void togglePasswordVisible(View view) {
        passwordVisible = !passwordVisible;
        updatePasswordViews();
    }

    private void toggleConfirmPasswordVisible(View view) {
        confirmPasswordVisible = !confirmPasswordVisible;
        updatePasswordViews();
    }

    /**
     * Rebuilds both fields from the two flags, so each toggle refreshes both fields rather than
     * only the one clicked.
     */
    public final void updatePasswordViews() {
        if (binding.etNewPassword.hasFocus() && binding.etNewPassword.getSelectionStart() != -1) {
            // Posted rather than run directly, so the cursor moves after the transformation method
            // below has been applied in this pass; it only runs for a field that has focus and a
            // cursor.
            binding.etNewPassword.post(this::moveCursorToEndPassword);
        }
        binding.ivToggleNewPassword.setImageDrawable(getDrawable(
                passwordVisible ? R.drawable.ic_show_pwd : R.drawable.ic_hide_pwd));
        // HideReturnsTransformationMethod shows the text plainly, while
        // PasswordTransformationMethod masks it.
        binding.etNewPassword.setTransformationMethod(
                passwordVisible ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());

        if (binding.etConfirmPassword.hasFocus() && binding.etConfirmPassword.getSelectionStart() != -1) {
            binding.etConfirmPassword.post(this::moveCursorToEndConfirm);
        }
        binding.ivToggleConfirmPassword.setImageDrawable(getDrawable(
                confirmPasswordVisible ? R.drawable.ic_show_pwd : R.drawable.ic_hide_pwd));
        binding.etConfirmPassword.setTransformationMethod(
                confirmPasswordVisible ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
    }

    public final void moveCursorToEndPassword() {
        binding.etNewPassword.setSelection(binding.etNewPassword.getText().length());
    }

    public final void moveCursorToEndConfirm() {
        binding.etConfirmPassword.setSelection(binding.etConfirmPassword.getText().length());
    }

    private void sendVerifyCode() {
        if (userInfo != null) {
            // Does nothing when no session user was loaded; the code goes to the session email.
            viewModel.sendEmailCodeWithToken(this, 8, userInfo.getEmail(), null);
        }
    }

    private void startCountdown() {
        binding.tvSendCode.setEnabled(false);
        // Each call builds a new timer that ticks every 1000 ms. The division truncates, so 59999 ms
        // left shows as 59.
        countDownTimer = new CountDownTimer(CommonUtils.getVerifyCodeIntervalMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvSendCode.setText(String.format(getResources().getString(R.string.login_send_code_again), "" + (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // Re-enables sending only when the whole interval has run out.
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setText(getResources().getText(R.string.login_send_code));
            }
        };
        countDownTimer.start();
    }

    public final void submitNewPassword() {
        // All three inputs are trimmed, so whitespace-only input counts as empty, and "abc "
        // matches "abc" when confirming.
        String verifyCode = binding.etVerifyCode.getText().toString().trim();
        String newPassword = binding.etNewPassword.getText().toString().trim();
        String confirm = binding.etConfirmPassword.getText().toString().trim();
        // Checks run in this order and stop at the first failure with its own toast, so the
        // password rules are applied before the confirmation is even looked at.
        if (TextUtils.isEmpty(verifyCode)) {
            Toaster.show(R.string.login_please_enter_code);
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            Toaster.show(R.string.login_please_enter_pass);
            return;
        }
        if (!PasswordRules.isValidPassword(newPassword)) {
            Toaster.show(R.string.login_pass_set_tip);
            return;
        }
        if (TextUtils.isEmpty(confirm)) {
            Toaster.show(R.string.login_please_enter_pass_secend);
            return;
        }
        if (!newPassword.equals(confirm)) {
            Toaster.show(R.string.login_please_enter_pass_secend_again);
            return;
        }
        // Only the code and new password are sent; the outcome arrives through
        // emailPasswordResult.
        viewModel.emailSetUpPassword(verifyCode, newPassword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the last timer started so its callbacks stop touching the views after the screen
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
