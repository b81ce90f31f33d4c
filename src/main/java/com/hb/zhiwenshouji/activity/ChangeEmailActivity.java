/*
 * Verifies the signed-in user's current email before rebinding it. initData shows the email from
 * UserSession, and the send button asks LoginViewModel to email a code. Either a codeSent or a
 * captchaError result starts a countdown that locks the button. Submit carries the typed code to
 * BoundEmailActivity and closes this screen, and onDestroy cancels any running timer.
 */
package com.hb.zhiwenshouji.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.UserSession;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.databinding.ActivityChangeEmailBinding;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hjq.toast.Toaster;

public class ChangeEmailActivity extends BaseMVVMActivity<ActivityChangeEmailBinding, LoginViewModel> {

    /**
     * Held so onDestroy can cancel it; each countdown start replaces the reference.
     */
    public CountDownTimer countDownTimer;
    public UserInfoBean userInfo;

    @Override
    public ActivityChangeEmailBinding inflateBinding() {
        return ActivityChangeEmailBinding.inflate(getLayoutInflater());
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public void initView() {
        // 发送验证码按钮
        binding.sendCodeButton.setOnClickListener(new DebounceClickListener(view -> {
            sendCodeToEmail();
        }));

        // 提交按钮
        binding.submitButton.setOnClickListener(new DebounceClickListener(view -> {
            // Only emptiness is checked here. The code is not verified on this screen but is
            // forwarded under the bound_email key.
            String code = binding.codeInput.getText().toString().trim();
            
            if (TextUtils.isEmpty(code)) {
                Toaster.show(getResources().getString(R.string.login_please_enter_code));
                return;
            }

            // 跳转到绑定邮箱页面
            IntentBuilder.create(BoundEmailActivity.class).withContext(this).putString("bound_email",code).start();
            finish();
        }));
    }

    @Override
    public void initData() {
        // 从UserSession获取用户信息
        userInfo = UserSession.getInstance().getUserInfo();
        if (userInfo != null) {
            binding.emailText.setText(userInfo.getEmail());
        }
    }

    /**
     * 发送验证码到邮箱
     */
    private void sendCodeToEmail() {
        // Without a stored user the click does nothing and no countdown starts.
        if (userInfo != null) {
            viewModel.sendEmailCodeWithToken(this, 7, userInfo.getEmail(), null);
        }
    }

    /**
     * 开始验证码倒计时
     */
    private void startCountdown() {
        binding.sendCodeButton.setEnabled(false);
        // Ticks once per second over the interval from CommonUtils. Integer division truncates the
        // remaining time, so 59,400 ms left shows 59.
        countDownTimer = new CountDownTimer(CommonUtils.getVerifyCodeIntervalMillis(), 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                binding.sendCodeButton.setText(
                        String.format(
                                getResources().getString(R.string.login_send_code_again),
                                millisUntilFinished / 1000 + ""
                        )
                );
            }

            @Override
            public void onFinish() {
                // Unlocks the button and restores its original label once the interval has run
                // out.
                binding.sendCodeButton.setEnabled(true);
                binding.sendCodeButton.setText(getResources().getText(R.string.login_send_code));
            }
        }.start();
    }

    @Override
    public void observeViewModel() {
        // 监听发送验证码结果
        viewModel.codeSent.observe(this, result -> {
            // 验证码发送成功，开始倒计时
            startCountdown();
        });
        
        // 监听错误信息，同样启动倒计时
        viewModel.captchaError.observe(this, errorMsg -> {
            // An error also locks the button for the full interval, the same as a successful send.
            startCountdown();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
