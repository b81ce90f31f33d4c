/*
 * Drives a screen that sets a safe password after a verification code is sent to the signed-in
 * user's phone or email. initView picks the channel into verifyType from the cached substation
 * login types and labels the target with the user's mobile or email. That same verifyType then
 * decides which sender sendVerifyCode calls and is passed along by submitNewPassword. observeData
 * starts a resend countdown when verifyCodeResult or captchaError emits, and closes the screen
 * with a toast once setSafePasswordResult emits.
 */
package com.hb.zhiwenshouji.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.databinding.ActivitySecurePasswordManagerBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hjq.toast.Toaster;

import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.UserSession;
import app.util.SubstationInfoCache;

/**
 * 安全密码设置页
 */
public class SecurePasswordManagerActivity extends BaseMVVMActivity<ActivitySecurePasswordManagerBinding, HomeViewModel> {
    public CountDownTimer countDownTimer;
    /**
     * 1 selects the phone sender, 2 the email one; it stays 2 unless the cached login-type list
     * has fewer than two entries and contains 1.
     */
    public int verifyType = 2;  //验证码类型，默认邮箱

    @Override
    public void initView() {
        UserInfoBean userInfoBean = UserSession.getInstance().getUserInfo();

        // Without a signed-in user the label is not set, and sendVerifyCode later does nothing.
        if (userInfoBean != null) {
            SubstationGetInfoBean substationGetInfoBean = SubstationInfoCache.getInstance().getInfo();
            // Only a list with fewer than two types forces a channel. Missing info, a missing
            // list, or two or more types fall to the else branch and show email. An empty list
            // matches neither contains check, so verifyType stays 2 and no label is set.
            if(substationGetInfoBean != null && substationGetInfoBean.getLoginTypeList() != null && substationGetInfoBean.getLoginTypeList().size() < 2 ){
                if(substationGetInfoBean.getLoginTypeList().contains(1)){
                    verifyType = 1;

                    binding.tvPhone.setText(getString(R.string.cphone_phone_verify) + ":" + userInfoBean.getMobile());
                }else if(substationGetInfoBean.getLoginTypeList().contains(2)){
                    verifyType = 2;

                    binding.tvPhone.setText(getString(R.string.cphone_email_verify) + ":" + userInfoBean.getEmail());
                }
            }else{
                binding.tvPhone.setText(getString(R.string.cphone_email_verify) + ":" + userInfoBean.getEmail());
            }
        }

        // userInfoBean is captured when initView runs, so codes go to the account loaded at that
        // moment.
        binding.tvGetCode.setOnClickListener(new DebounceClickListener(view -> sendVerifyCode(userInfoBean, view)));
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(view -> submitNewPassword(view)));
    }

    @Override
    public void initData() {

    }

    @Override
    public void observeData() {
        //发送验证码结果
        viewModel.verifyCodeResult.observe(this, this::onVerifyCodeChanged);
        viewModel.captchaError.observe(this, code -> {
            startCountdown();
        });
        //重置密码结果
        viewModel.setSafePasswordResult.observe(this, code -> {
            Toaster.show(getString(R.string.login_set_success));
            finish();
        });
    }

    /**
     * 发送验证码
     * @param userInfoBean
     * @param v
     */
    private void sendVerifyCode(UserInfoBean userInfoBean, View v){
        if (userInfoBean != null) {
            if(verifyType == 1){
                // Both senders get the leading argument 12; the SMS path passes the user's area
                // code and null.
                viewModel.sendSmsCode(12,userInfoBean.getAreaCode(), null);
            }else if(verifyType == 2){
                viewModel.sendVerifyCode(12, userInfoBean.getEmail());
            }
        }
    }

    /**
     * 提交新的密码
     * @param v
     */
    private void submitNewPassword(View v){
        // All inputs are trimmed, and the checks run code, password, confirmation, then match,
        // stopping at the first failure with a toast. Unlike the reset screen, no password-rule
        // check is applied.
        String verifyCode = binding.codeInput.getText().toString().trim();
        String pass = binding.pwdInput.getText().toString().trim();
        String passAgain = binding.pwdAgainInput.getText().toString().trim();

        if (TextUtils.isEmpty(verifyCode)) {
            Toaster.show(getString(R.string.please_enter_code));
            return;
        }
        if (TextUtils.isEmpty(pass)) {
            Toaster.show(getString(R.string.cphone_please_enter_password));
            return;
        }
        if (TextUtils.isEmpty(passAgain)) {
            Toaster.show(getString(R.string.cphone_please_enter_password));
            return;
        }
        if(!pass.equals(passAgain)){
            Toaster.show(getString(R.string.login_please_enter_pass_secend_again));
            return;
        }

        // verifyType is the same value that chose the sender in sendVerifyCode, so the submitted
        // channel matches the one the code was requested on.
        viewModel.setSafePassword(pass, verifyCode, verifyType);
    }


    private void onVerifyCodeChanged(String code) {
        startCountdown();
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        binding.tvGetCode.setEnabled(false);
        // This is the same 1000 ms countdown as on the reset screen; the button stays disabled
        // until onFinish.
        countDownTimer = new CountDownTimer(CommonUtils.getVerifyCodeIntervalMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;

                binding.tvGetCode.setText(
                        String.format(getResources().getString(R.string.login_send_code_again), "" + seconds)
                );
            }

            @Override
            public void onFinish() {
                binding.tvGetCode.setEnabled(true);
                binding.tvGetCode.setText(
                        getResources().getText(R.string.login_send_code)
                );
            }
        }.start();
    }

    @Override
    public ActivitySecurePasswordManagerBinding inflateBinding() {
        return ActivitySecurePasswordManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating the binding after destruction; the timer is null if
        // no countdown ever started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
