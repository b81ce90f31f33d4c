/*
 * Verifies the signed-in user by a code sent to email or phone, then cancels the account. initData
 * picks loginType from the cached site info and the session user, and shows the account, masked
 * when it is an 11-character mobile. The send button uses loginType to choose the email or SMS
 * request. When the view model reports a sent code or a captcha error, the button is locked behind
 * a countdown. Submitting passes the typed code to cancelAccount, and its result clears the
 * session and restarts the app at the splash screen.
 */
package com.hb.zhiwenshouji.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.databinding.ActivityUnsubscribeVerifyBinding;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hjq.toast.Toaster;

import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.SubstationInfoCache;
import app.util.UserSession;

public class UnsubscribeVerifyActivity extends BaseMVVMActivity<ActivityUnsubscribeVerifyBinding, LoginViewModel> {

    /**
     * Held so onDestroy can cancel it; each new countdown replaces the reference.
     */
    public CountDownTimer countDownTimer;
    /**
     * Session user read in initData; the send-code handler reads its email and mobile from here.
     */
    public UserInfoBean mUserInfo;
    /**
     * Stays 0 unless initData finds the site's types (an empty list leaves it). With 0, tapping
     * send-code does nothing.
     */
    public int loginType = 0; // 验证方式：1-短信；2-邮箱

    @Override
    public void initObservers() {
        viewModel.codeSent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                startCountdown();
            }
        });

        // A captcha error also starts the countdown, so the button is locked just as it is after a
        // successful send.
        viewModel.captchaError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                startCountdown();
            }
        });

        viewModel.cancelAccountResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Clears the session, finishes this activity and those below it with the same
                // affinity, then opens SplashActivity so the app starts over without the cancelled
                // account.
                UserSession.getInstance().clearSession();
                finishAffinity();
                IntentBuilder.create(SplashActivity.class)
                        .withContext(UnsubscribeVerifyActivity.this)
                        .start();
            }
        });
    }

    /**
     * Disables the send button for the interval given by CommonUtils and relabels it each second
     * with the seconds left. When time runs out it enables the button again with its original
     * label.
     */
    private void startCountdown() {
        binding.tvSendCode.setEnabled(false);

        countDownTimer = new CountDownTimer(CommonUtils.getVerifyCodeIntervalMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction: with 59,400 ms left the label shows 59.
                binding.tvSendCode.setText(String.format(getResources().getString(R.string.login_send_code_again), (millisUntilFinished / 1000) + ""));
            }

            @Override
            public void onFinish() {
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setText(getResources().getText(R.string.login_send_code));
            }
        };
        countDownTimer.start();
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(LoginViewModel.class);
    }

    @Override
    public ActivityUnsubscribeVerifyBinding inflateBinding() {
        return ActivityUnsubscribeVerifyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        SubstationGetInfoBean infoBean = SubstationInfoCache.getInstance().getInfo();
        if(infoBean != null){
            // With one entry that type is picked; with both, the one the account is shown by below
            // (email first, else mobile). An empty list leaves loginType at 0.
            if (infoBean.getLoginTypeList() != null && infoBean.getLoginTypeList().size() < 2) {
                if (infoBean.getLoginTypeList().contains(1)) {
                    // 只有短信登录，无邮箱登录
                    loginType = 1;
                } else if (infoBean.getLoginTypeList().contains(2)) {
                    // 只有邮箱登录，无短信登录
                    loginType = 2;

                }
            } else if (infoBean.getLoginTypeList() != null) {
                UserInfoBean user = UserSession.getInstance().getUserInfo();
                loginType = user != null && !TextUtils.isEmpty(user.getEmail()) ? 2 : 1;
            }
        }
        // Read again from the session for display; a non-empty email is shown in preference to the
        // mobile.
        mUserInfo = UserSession.getInstance().getUserInfo();
        if (mUserInfo != null) {
            if (!TextUtils.isEmpty(mUserInfo.getEmail())) {
                binding.tvAccount.setText(mUserInfo.getEmail());
            } else if (!TextUtils.isEmpty(mUserInfo.getMobile())) {
                // Only an 11-character mobile is shown, masked to its first three and last four
                // characters: 12345678901 becomes 123****8901. Any other length leaves tvAccount
                // as the layout set it.
                if (!TextUtils.isEmpty(mUserInfo.getMobile()) && mUserInfo.getMobile().length() == 11) {
                    String mobileStr = mUserInfo.getMobile();
                    String maskedMobile = String.format("%s****%s", mobileStr.substring(0, 3), mobileStr.substring(mobileStr.length() - 4));
                    binding.tvAccount.setText(maskedMobile);
                }

                return;
            }

            if (!TextUtils.isEmpty(mUserInfo.getEmail())) {
                binding.tvAccount.setText(mUserInfo.getEmail());
                return;
            }
        }
    }

    @Override
    public void initView() {

        binding.tvSendCode.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loginType of 0 matches neither branch, so no code is requested. An empty
                // address for the chosen type also sends nothing.
                if (loginType == 2) {
                    // 邮箱验证登录
                    if (!TextUtils.isEmpty(mUserInfo.getEmail())) {
                        viewModel.sendEmailCodeWithToken(UnsubscribeVerifyActivity.this, 9,
                                mUserInfo.getEmail(), null);
                    }
                } else {
                    // 手机号验证登录
                    if (loginType == 1) {
                        if (!TextUtils.isEmpty(mUserInfo.getMobile())) {
                            viewModel.sendUserPhoneCode(UnsubscribeVerifyActivity.this, 9,
                                    mUserInfo.getMobile(),
                                    mUserInfo.getAreaCode());
                        }
                    }
                }
            }
        }));


        binding.tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCode();
            }
        }));

    }

    /**
     * Rejects an empty or whitespace-only code with a toast before any request is made.
     */
    public final void submitCode() {
        // 获取验证码
        String verifyCode = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            Toaster.show(getResources().getString(R.string.login_please_enter_code));
            return;
        }

        // Success is handled by the cancelAccountResult observer, not here.
        viewModel.cancelAccount(verifyCode);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its callbacks don't update the button after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
