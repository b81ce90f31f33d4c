package com.hb.zhiwenshouji.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.MainActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.CheckEmailBean;
import com.hb.zhiwenshouji.bean.login.LoginBean;
import com.hb.zhiwenshouji.databinding.ActivityLoginCheckEmailBinding;
import com.hb.zhiwenshouji.utils.DeviceInfoLogger;
import com.hb.zhiwenshouji.utils.FormatUtils;
import com.hb.zhiwenshouji.utils.IntentBuilder;
import com.hb.zhiwenshouji.utils.ThrottleClickListener;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hb.zhiwenshouji.weight.VerificationCodeView;

import callback.CloudPhoneOperationListener;

import app.dialog.AuthKeyDialog;

import tools.AppLogger;
import tools.PreferenceUtils;

/**
 * 邮箱登录_验证账号ui  用于通过邮箱进行密码登录
 */
public class LoginCheckEmailActivity extends BaseMVVMActivity<ActivityLoginCheckEmailBinding, LoginViewModel> {
    public CountDownTimer countDownTimer;
    public String invitationCode;
    public String email;
    public CheckEmailBean checkEmailInfo;
    public boolean usePasswordLogin = true;
    public boolean passwordVisible = false;

    public String account;
    public String password;
    @Override
    public ActivityLoginCheckEmailBinding createViewBinding() {
        return ActivityLoginCheckEmailBinding.inflate(getLayoutInflater());
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initObservers() {
        viewModel.checkEmailResult.observe(this, checkEmailBean -> {
            if (checkEmailBean != null) {
                // Store the checkEmailBean values for later use
                checkEmailInfo = checkEmailBean;
                usePasswordLogin = checkEmailBean.isHasPassword();
                
                // Update the UI based on checkEmailBean values
                refreshCheckEmailInfo(checkEmailBean);
            }
        });

        // emailCodeSent
        viewModel.emailCodeSent.observe(this, s -> startSendCodeCountdown(1));

        // phoneCodeSent:
        viewModel.phoneCodeSent.observe(this, s -> startSendCodeCountdown(2));

        viewModel.loginResult.observe(this, loginBean -> {
            logSignUpAnalytics();
            handleLoginResult(loginBean);
        });

        viewModel.userInfo.observe(this,userInfoBean -> {
            //入口以activity进来
            if(getIntent().getBooleanExtra("activityContainerLogin",false)){
                setResult(RESULT_OK);
                finish();
            }else{
                DeviceInfoLogger.logValue("getUserInfo success:" + userInfoBean.getUserId());
                AppLogger.log("cccccc", "userInfoLiveData--------------->");
                IntentBuilder.create(MainActivity.class).withContext(this).start();
                finishAffinity();
            }
        });
    }

    @Override
    public void initView() {
        // 使用 getIntent().getStringExtra() 接收 intent 数据
        invitationCode = getIntent().getStringExtra("invitationCode");
        email = getIntent().getStringExtra("email");

        String url = FormatUtils.getBaseUrl() +
                "/" + this.getClass().getSimpleName() +
                "/tvRegister/" +
                System.currentTimeMillis();

        binding.etEmail.setText(email);
        //登录账号
        if (PreferenceUtils.getBoolean("remember_password", false) &&
                TextUtils.equals(email, PreferenceUtils.getString("account", ""))) {
            binding.etPass.setText(PreferenceUtils.getString("password", ""));
        }

        if (!TextUtils.isEmpty(email)) {
            viewModel.checkEmail(email, url);
        }

        binding.tvLoginCode.setOnClickListener(v -> togglePasswordLoginMode(v));

        binding.verificationCodeView.setOnVerificationCodeListener(new VerificationCodeView.VerificationCodeListener() {


            @Override
            public void onCodeEntered(String code) {
                if (!TextUtils.isEmpty(code)) {
                    account = email;
                    password = null;
                    viewModel.emailLogin(email, code, invitationCode);
                }
            }
        });

        binding.tvGetCode.setOnClickListener(new ThrottleClickListener(v -> sendEmailCode(v)));

        binding.btnForgotPassword.setOnClickListener(new ThrottleClickListener(v -> openResetPassword(v)));

        binding.ivPasswordVisible.setOnClickListener(v -> togglePasswordVisibility(v));


        binding.btnLogin.setOnClickListener(new ThrottleClickListener(v -> submitLogin(v)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void handleLoginResult(LoginBean bean) {
        // 处理登录结果
        if (null != bean) {
            if(!TextUtils.isEmpty(bean.getAccess_token())) {
                saveRememberedAccount();
                viewModel.getUserInfo();
            }else{
               new AuthKeyDialog(this, bean, new CloudPhoneOperationListener() {
                   @Override
                   public void onResult(int type, String data) {
                       if (type == 2) {
                           viewModel.teamLogin(data, bean.getAuthKey());
                       }
                   }
               }).show();
           }
        }
    }

    /**
     * 将光标移动到当前编辑框的最后
     */
    public final void moveCursorToEnd() {
        binding.etPass.setSelection(binding.etPass.getText().length());
    }

    private void togglePasswordLoginMode(View v) {
        if (checkEmailInfo != null && checkEmailInfo.isHasPassword()) {
            usePasswordLogin = !usePasswordLogin;
            binding.tvLoginCode.setText(usePasswordLogin ? R.string.login_login_code : R.string.login_login_pass);
            binding.emailInputLayout.setVisibility(usePasswordLogin ? View.GONE : View.VISIBLE);
            binding.llPassword.setVisibility(usePasswordLogin ? View.VISIBLE : View.GONE);
        }
    }

    private void sendEmailCode(View v) {
        viewModel.sendEmailCodeToTarget(3, this.email, null, 2);
    }

    /**
     * 记住账号并且保存密码
     */
    public final void saveRememberedAccount() {
        if (PreferenceUtils.getBoolean("remember_password", false)) {
            if (!TextUtils.isEmpty(account)) {
                PreferenceUtils.putString("account", account);
                if (!TextUtils.isEmpty(password)) {
                    PreferenceUtils.putString("password", password);
                } else {
                    PreferenceUtils.remove("password");
                }
            } else {
                PreferenceUtils.remove("account");
                PreferenceUtils.remove("password");
            }
        } else {
            PreferenceUtils.remove("account");
            PreferenceUtils.remove("password");
        }
    }

    private void openResetPassword(View v) {
        if (checkEmailInfo != null) {
            IntentBuilder.create(QtResetPassActivity.class)
                    .withString("email", email)
                    .withContext(this)
                    .start();
        }
    }

    public final void refreshCheckEmailInfo(CheckEmailBean checkEmailBean) {
        binding.emailCodeInputLayout.setVisibility(checkEmailBean.isRegistered() ? View.VISIBLE : View.GONE);
        binding.tv1.setVisibility(checkEmailBean.isRegistered() ? View.GONE : View.VISIBLE);
        binding.tvTitle.setText(checkEmailBean.isRegistered() ? R.string.welcome_back : R.string.register_welcome);

        if (checkEmailBean.isRegistered()) {
            binding.emailInputLayout.setVisibility(checkEmailBean.isHasPassword() ? View.GONE : View.VISIBLE);
            binding.llPassword.setVisibility(checkEmailBean.isHasPassword() ? View.VISIBLE : View.GONE);
            binding.tvLoginCode.setVisibility(checkEmailBean.isHasPassword() ? View.VISIBLE : View.GONE);
            binding.tvLoginCode.setText(checkEmailBean.isHasPassword() ? R.string.login_login_code : R.string.login_login_pass);
            binding.btnForgotPassword.setVisibility(checkEmailBean.isHasPassword() ? View.VISIBLE : View.GONE);
        } else {
            viewModel.sendEmailCodeToTarget(3, this.email, null, 1);
        }
    }


    private void submitLogin(View v) {
        if (TextUtils.isEmpty(binding.etEmail.getText().toString().trim())) {
            ToastUtils.V(getString(R.string.login_please_enter_email));
            return;
        }
        if (usePasswordLogin) {
            String password = binding.etPass.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.V(getString(R.string.login_please_enter_pass));
                return;
            }
            account = email;
            this.password = password;
            viewModel.passwordLogin(email, "", password);
        } else {
            if (TextUtils.isEmpty(binding.etEmailCode.getText().toString().trim())) {
                ToastUtils.V(getString(R.string.please_enter_code));
                return;
            }
            account = email;
            password = null;
            viewModel.emailLogin(email, binding.etEmailCode.getText().toString().trim(), invitationCode);
        }
    }

    private void togglePasswordVisibility(View v) {
        passwordVisible = !passwordVisible;
        updatePasswordVisibility();
    }

    private void updatePasswordVisibility() {
        if (binding.etPass.hasFocus() && binding.etPass.getSelectionStart() != -1) {
            binding.etPass.post(this::moveCursorToEnd);
        }
        binding.ivPasswordVisible.setImageDrawable(passwordVisible ? getDrawable(R.drawable.ic_show_pwd) : getDrawable(R.drawable.ic_hide_pwd));
        binding.etPass.setTransformationMethod(passwordVisible ?
                HideReturnsTransformationMethod.getInstance() :
                PasswordTransformationMethod.getInstance()
        );

    }

    public final void logSignUpAnalytics() {
        Bundle params = new Bundle();
        params.putString("method", "email");
        FirebaseAnalytics.getInstance(this).logEvent("sign_up", params);
    }

    public final void startSendCodeCountdown(int type) {
        if (type == 1) {
            binding.tvSendCode.setEnabled(false);
        } else if (type == 2) {
            binding.tvSendCodePhone.setEnabled(false);
        }

        countDownTimer = new CountDownTimer(FormatUtils.getCountdownMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long val = millisUntilFinished / 1000;
                if (type == 1) {
                    binding.tvSendCode.setText(String.format(getResources().getString(R.string.login_send_code_again), "" + val));
                } else if (type == 2) {
                    binding.tvSendCodePhone.setText(String.format(getResources().getString(R.string.login_send_code_again), "" + val));
                }
            }

            @Override
            public void onFinish() {
                if (type == 1) {
                    binding.tvSendCode.setEnabled(true);
                    binding.tvSendCode.setText(getResources().getText(R.string.login_send_code));
                } else if (type == 2) {
                    binding.tvSendCodePhone.setEnabled(true);
                    binding.tvSendCodePhone.setText(getResources().getText(R.string.login_send_code));
                }
            }
        }.start();
    }


}
