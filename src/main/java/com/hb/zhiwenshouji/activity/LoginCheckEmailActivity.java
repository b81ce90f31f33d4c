/*
 * Signs a user in by email, with either a password or an emailed code. It takes the email and an
 * invitation code from the intent and asks the view model to check the email. The check result
 * decides whether the account is registered and has a password, which picks the layout and login
 * mode, and a new address gets a code sent automatically. Each submit records account and
 * password, which are saved or cleared once a login returns a token, before user info is fetched.
 * That fetch then either returns RESULT_OK to the caller or opens MainActivity. Two countdown
 * timers throttle the two send-code labels and are cancelled in onDestroy.
 */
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
import app.config.RetrofitManager;
import app.util.CommonUtils;
import app.util.IntentBuilder;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hb.zhiwenshouji.weight.VerificationCodeView;

import callback.ActionCallback;

import app.dialog.TeamLoginDialog;

import app.prefs.Logger;
import app.prefs.KvStore;

/**
 * 邮箱登录_验证账号ui  用于通过邮箱进行密码登录
 */
public class LoginCheckEmailActivity extends BaseMVVMActivity<ActivityLoginCheckEmailBinding, LoginViewModel> {
    /**
     * Countdown for the tvSendCode label (type 1 in startSendCodeCountdown).
     */
    public CountDownTimer countDownTimer;
    /**
     * Countdown for the tvRegisterSendCode label (type 2).
     */
    public CountDownTimer registerCountDownTimer;
    public String invitationCode;
    public String email;
    /**
     * Null until the check result arrives; while it is null, the mode toggle and the
     * forgot-password link do nothing.
     */
    public CheckEmailBean checkEmailInfo;
    /**
     * Starts as true so a submit before the check result tries a password login; the check result
     * overwrites it with isHasPassword.
     */
    public boolean usePasswordLogin = true;
    public boolean passwordVisible = false;

    /**
     * Copied at submit time and read by saveRememberedAccount after a successful login. Code
     * logins set password to null, so any stored password is removed.
     */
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
                // The starting mode follows the server: accounts with a password open in password
                // mode, all others in code mode.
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
            // A sign_up event is logged only for a non-null login result on an email the check
            // reported as unregistered.
            if (loginBean != null && checkEmailInfo != null && !checkEmailInfo.isRegistered()) {
                logSignUpAnalytics();
            }
            // Runs for every login result, including null, which handleLoginResult ignores.
            handleLoginResult(loginBean);
        });

        viewModel.userInfo.observe(this,userInfoBean -> {
            //入口以activity进来
            if(getIntent().getBooleanExtra("activityContainerLogin",false)){
                setResult(RESULT_OK);
                finish();
            }else{
                DeviceInfoLogger.logValue("getUserInfo success:" + userInfoBean.getUserId());
                Logger.log("cccccc", "userInfoLiveData--------------->");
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

        // Builds the base URL resolved from "", then "/", the class simple name, "/tvRegister/"
        // and the current time in milliseconds. For example: base +
        // "/LoginCheckEmailActivity/tvRegister/" + millis. It is passed to checkEmail.
        String url = RetrofitManager.resolveBaseUrl("") +
                "/" + this.getClass().getSimpleName() +
                "/tvRegister/" +
                System.currentTimeMillis();

        binding.edAccount.setText(email);
        //登录账号
        if (KvStore.getBoolean("remember_password", false) &&
                TextUtils.equals(email, KvStore.getString("account", ""))) {
            // The stored password is filled in only when the remember flag is on and the stored
            // account equals this email.
            binding.edPassword.setText(KvStore.getString("password", ""));
        }

        // Without an email no check is made, so the screen keeps its layout defaults and
        // checkEmailInfo stays null.
        if (!TextUtils.isEmpty(email)) {
            viewModel.checkEmail(email, url);
        }

        binding.tvCheckLoginType.setOnClickListener(v -> togglePasswordLoginMode(v));

        binding.verificationCodeView.setOnVerificationCodeListener(new VerificationCodeView.OnVerificationCodeListener() {


            @Override
            public void onCodeComplete(String code) {
                // Filling every code cell logs in at once, without pressing the login button.
                if (!TextUtils.isEmpty(code)) {
                    account = email;
                    // A code login stores no password, so saveRememberedAccount removes any saved
                    // one.
                    password = null;
                    viewModel.emailLogin(email, code, invitationCode);
                }
            }
        });

        binding.getCodeLayout.setOnClickListener(new DebounceClickListener(v -> sendEmailCode(v)));

        binding.tvForgetPassword.setOnClickListener(new DebounceClickListener(v -> openResetPassword(v)));

        binding.ivHidePwd.setOnClickListener(v -> togglePasswordVisibility(v));


        binding.tvLogin.setOnClickListener(new DebounceClickListener(v -> submitLogin(v)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (registerCountDownTimer != null) {
            registerCountDownTimer.cancel();
        }
    }

    private void handleLoginResult(LoginBean bean) {
        // 处理登录结果
        if (null != bean) {
            // A result with a token saves the remembered account and fetches user info, and the
            // userInfo observer then navigates. A result without a token opens the team dialog
            // instead.
            if(!TextUtils.isEmpty(bean.getAccess_token())) {
                saveRememberedAccount();
                viewModel.getUserInfo();
            }else{
               new TeamLoginDialog(this, bean, new ActionCallback() {
                   @Override
                   public void onAction(int type, String data) {
                       // Only action type 2 continues, sending the dialog's data together with the
                       // result's auth key to teamLogin; other types are ignored.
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
        // A selection at text length puts the cursor after the last character.
        binding.edPassword.setSelection(binding.edPassword.getText().length());
    }

    private void togglePasswordLoginMode(View v) {
        // Switching is only allowed for accounts with a password; the others can only use a code.
        // The label names the mode you would switch to.
        if (checkEmailInfo != null && checkEmailInfo.isHasPassword()) {
            usePasswordLogin = !usePasswordLogin;
            binding.tvCheckLoginType.setText(usePasswordLogin ? R.string.login_login_code : R.string.login_login_pass);
            binding.codeLayout.setVisibility(usePasswordLogin ? View.GONE : View.VISIBLE);
            binding.passwordLayout.setVisibility(usePasswordLogin ? View.VISIBLE : View.GONE);
        }
    }

    private void sendEmailCode(View v) {
        // Sends a code to this email with 2 as the last argument, where the automatic send for new
        // accounts in refreshCheckEmailInfo passes 1.
        viewModel.sendEmailCodeToTarget(3, this.email, null, 2);
    }

    /**
     * 记住账号并且保存密码
     */
    public final void saveRememberedAccount() {
        // With the remember flag on and an account set, the account is saved and the password is
        // saved or removed depending on whether it is empty. With the flag off, or with no
        // account, both keys are removed. For example, a code login with the flag on saves the
        // account and removes the password.
        if (KvStore.getBoolean("remember_password", false)) {
            if (!TextUtils.isEmpty(account)) {
                KvStore.putString("account", account);
                if (!TextUtils.isEmpty(password)) {
                    KvStore.putString("password", password);
                } else {
                    KvStore.remove("password");
                }
            } else {
                KvStore.remove("account");
                KvStore.remove("password");
            }
        } else {
            KvStore.remove("account");
            KvStore.remove("password");
        }
    }

    private void openResetPassword(View v) {
        // Reset is offered only after the email check has returned.
        if (checkEmailInfo != null) {
            IntentBuilder.create(QtResetPassActivity.class)
                    .withString("email", email)
                    .withContext(this)
                    .start();
        }
    }

    public final void refreshCheckEmailInfo(CheckEmailBean checkEmailBean) {
        // Registered accounts see the verification-code area and a welcome-back title. New
        // accounts see the register status line and a register title instead.
        binding.verificationCodeLayout.setVisibility(checkEmailBean.isRegistered() ? View.VISIBLE : View.GONE);
        binding.tvRegisterSendCodeStatus.setVisibility(checkEmailBean.isRegistered() ? View.GONE : View.VISIBLE);
        binding.tvTitle.setText(checkEmailBean.isRegistered() ? R.string.welcome_back : R.string.register_welcome);

        if (checkEmailBean.isRegistered()) {
            // For registered accounts, having a password picks the password layout and shows the
            // mode toggle and the forgot-password link; without one, only the code layout is
            // shown.
            binding.codeLayout.setVisibility(checkEmailBean.isHasPassword() ? View.GONE : View.VISIBLE);
            binding.passwordLayout.setVisibility(checkEmailBean.isHasPassword() ? View.VISIBLE : View.GONE);
            binding.tvCheckLoginType.setVisibility(checkEmailBean.isHasPassword() ? View.VISIBLE : View.GONE);
            binding.tvCheckLoginType.setText(checkEmailBean.isHasPassword() ? R.string.login_login_code : R.string.login_login_pass);
            binding.tvForgetPassword.setVisibility(checkEmailBean.isHasPassword() ? View.VISIBLE : View.GONE);
        } else {
            // A new address gets a code right away, since it cannot sign in by password.
            viewModel.sendEmailCodeToTarget(3, this.email, null, 1);
        }
    }


    private void submitLogin(View v) {
        // The account field only gates submission; the request itself uses the email from the
        // intent.
        if (TextUtils.isEmpty(binding.edAccount.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.login_please_enter_email));
            return;
        }
        if (usePasswordLogin) {
            // The trimmed value is held in a local, then copied to the field for
            // saveRememberedAccount.
            String password = binding.edPassword.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort(getString(R.string.login_please_enter_pass));
                return;
            }
            account = email;
            this.password = password;
            viewModel.passwordLogin(email, "", password);
        } else {
            if (TextUtils.isEmpty(binding.edCode.getText().toString().trim())) {
                ToastUtils.showShort(getString(R.string.please_enter_code));
                return;
            }
            account = email;
            password = null;
            // Only the code path sends the invitation code; the password request passes an empty
            // string as its second argument.
            viewModel.emailLogin(email, binding.edCode.getText().toString().trim(), invitationCode);
        }
    }

    private void togglePasswordVisibility(View v) {
        passwordVisible = !passwordVisible;
        updatePasswordVisibility();
    }

    private void updatePasswordVisibility() {
        // The cursor move is posted so it runs after the transformation method below has been
        // applied, which can move the cursor. It is only done while the field has focus and a
        // selection.
        if (binding.edPassword.hasFocus() && binding.edPassword.getSelectionStart() != -1) {
            binding.edPassword.post(this::moveCursorToEnd);
        }
        binding.ivHidePwd.setImageDrawable(passwordVisible ? getDrawable(R.drawable.ic_show_pwd) : getDrawable(R.drawable.ic_hide_pwd));
        binding.edPassword.setTransformationMethod(passwordVisible ?
                HideReturnsTransformationMethod.getInstance() :
                PasswordTransformationMethod.getInstance()
        );

    }

    public final void logSignUpAnalytics() {
        Bundle params = new Bundle();
        params.putString("method", "email");
        // Records a Firebase sign_up event with method "email".
        FirebaseAnalytics.getInstance(this).logEvent("sign_up", params);
    }

    /**
     * Type 1 drives tvSendCode and type 2 drives tvRegisterSendCode; each label is disabled until
     * its countdown finishes.
     */
    public final void startSendCodeCountdown(int type) {
        if (type == 1) {
            binding.tvSendCode.setEnabled(false);
        } else if (type == 2) {
            binding.tvRegisterSendCode.setEnabled(false);
        }

        // Each label has its own timer: a new countdown replaces only the one on the same label.
        CountDownTimer previous = type == 2 ? registerCountDownTimer : countDownTimer;
        if (previous != null) {
            previous.cancel();
        }
        // Ticks every 1000 ms, and integer division truncates the seconds shown. For example, with
        // a 60000 ms interval, a tick at 59800 ms left shows 59.
        CountDownTimer timer = new CountDownTimer(CommonUtils.getVerifyCodeIntervalMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long secondsLeft = millisUntilFinished / 1000;
                if (type == 1) {
                    binding.tvSendCode.setText(String.format(getResources().getString(R.string.login_send_code_again), "" + secondsLeft));
                } else if (type == 2) {
                    binding.tvRegisterSendCode.setText(String.format(getResources().getString(R.string.login_send_code_again), "" + secondsLeft));
                }
            }

            @Override
            public void onFinish() {
                // On finish the label is enabled again and shows its original send text.
                if (type == 1) {
                    binding.tvSendCode.setEnabled(true);
                    binding.tvSendCode.setText(getResources().getText(R.string.login_send_code));
                } else if (type == 2) {
                    binding.tvRegisterSendCode.setEnabled(true);
                    binding.tvRegisterSendCode.setText(getResources().getText(R.string.login_send_code));
                }
            }
        }.start();
        // The timer is kept so the next call and onDestroy can cancel it; any type other than 2
        // goes into countDownTimer.
        if (type == 2) {
            registerCountDownTimer = timer;
        } else {
            countDownTimer = timer;
        }
    }


}
