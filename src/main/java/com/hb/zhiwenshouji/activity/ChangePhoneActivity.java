/*
 * Lets the logged-in user request a verification code for the phone number already on the account,
 * then passes the code they type on to BoundPhoneActivity. initData reads the user from
 * UserSession and shows the area code and a masked number. The send-code click asks LoginViewModel
 * to send a code, and the countdown starts only when codeSent emits, not on the click itself. The
 * timer is kept in a field so onDestroy can cancel it.
 */
package com.hb.zhiwenshouji.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.databinding.ActivityChangePhoneBinding;
import app.util.CommonUtils;
import app.util.IntentBuilder;
import app.util.DebounceClickListener;
import app.util.UserSession;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hjq.toast.Toaster;

public class ChangePhoneActivity extends BaseMVVMActivity<ActivityChangePhoneBinding, LoginViewModel> {

    public CountDownTimer countDownTimer;
    public UserInfoBean userInfo; // 用户数据


    @Override
    public void initView() {
        // 发送验证码
        binding.tvSendCode.setOnClickListener(new DebounceClickListener(v ->
                onSendCodeClicked()
        ));
        // 下一步：跳转绑定手机页（传验证码）
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(v -> {
            // The input is trimmed, so text made only of spaces counts as empty and is rejected
            // below.
            String code = binding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                Toaster.show(
                        getResources().getString(R.string.login_please_enter_code)
                );
                return;
            }
            // 传递验证码到换绑页面
            IntentBuilder.create(BoundPhoneActivity.class)
                    .withContext(this)
                    .withString("bound_phone", code)
                    .start();
            // Closing this screen after launching BoundPhoneActivity means going back from there
            // does not return here.
            finish();
        }));

    }

    @Override
    public void observeData() {
        viewModel.codeSent.observe(this, s -> {
            startCountdown();
        });
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public ActivityChangePhoneBinding createBinding() {
        return ActivityChangePhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // 读取当前用户信息
        userInfo = UserSession.getInstance().getUserInfo();
        // With no user in the session nothing is filled in, and sendVerificationCode also does
        // nothing.
        if (userInfo != null) {
            binding.tvCountryCode.setText(
                    "+" + userInfo.getAreaCode()
            );
            // 格式化脱敏手机号
            if (!TextUtils.isEmpty(userInfo.getMobile()) && userInfo.getMobile().length() == 11) {
                String phone = userInfo.getMobile();
                String maskedPhone = String.format("%s****%s",
                        phone.substring(0, 3),
                        phone.substring(7)
                );
                binding.tvPhone.setText(maskedPhone);
            } else {
                binding.tvPhone.setText(
                        userInfo.getMobile()
                );
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching binding after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void onSendCodeClicked() {
        sendVerificationCode();
    }

    /**
     * 核心逻辑：发送验证码
     */
    private void sendVerificationCode() {
        // A null userInfo makes the click do nothing, with no toast.
        if (userInfo != null) {
            viewModel.sendUserPhoneCode(
                    this,  // 上下文
                    7,// type
                    userInfo.getMobile(),
                    userInfo.getAreaCode()
            );
        }
    }

    private void startCountdown() {
        // The view stays disabled until onFinish, so repeated taps cannot send again during the
        // countdown.
        binding.tvSendCode.setEnabled(false);
        // The timer ticks every 1000 ms for CommonUtils.getVerifyCodeIntervalMillis(); seconds come from
        // integer division, so 59999 ms left shows "59".
        countDownTimer = new CountDownTimer(CommonUtils.getVerifyCodeIntervalMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvSendCode.setText(String.format(getResources().getString(
                                R.string.login_send_code_again),
                        "" + (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setText(getResources().getText(R.string.login_send_code));
            }
        }.start();
    }

}
