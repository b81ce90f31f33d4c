/*
 * Runs the login screen, where a user signs in with a password or a one-time code, using either a
 * phone number or an email account. Two radio-group listeners reshape the account and code fields
 * whenever the login type or the account type changes. login() checks the input, copies it into
 * the saved fields, may ask for agreement consent, and then calls the view model. LiveData
 * observers handle the results: a sent code starts the resend countdown, and a login error opens a
 * puzzle dialog that retries with the saved fields. A successful token fetches user info, then
 * opens MainActivity and finishes every activity in the task.
 */
package com.hb.zhiwenshouji.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.AgreementTipDialog;
import app.dialog.BlockPuzzleDialog;
import app.dialog.TeamLoginDialog;
import app.prefs.Logger;
import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.PasswordRules;
import app.util.SubstationInfoCache;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.MainActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.login.LoginBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.databinding.ActivityLoginBinding;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hjq.toast.Toaster;

import callback.ActionCallback;

/**
 * 登录页面
 */

public class LoginActivity extends BaseMVVMActivity<ActivityLoginBinding, LoginViewModel> {
    // 存储登录信息用于验证后重新调用
    public boolean passwordVisible = false;
    /**
     * Holds the timer most recently started by startCountdown; onDestroy cancels it.
     */
    public CountDownTimer countDownTimer;
    /**
     * These three fields are written by login() only after validation passes and before any dialog
     * is shown. loginWithSavedCredentials reads them rather than the input boxes, so a retry after
     * the puzzle sends the validated values.
     */
    public String savedAccount; // 保存的账号（邮箱/手机号）
    public String savedAreaCode; // 保存的区号（邮箱类型为null）
    public String savedCode; // 保存的验证码/密码

    @Override
    public void initData() {
        // When cached info reports regions equal to 0, phone is forced and the phone/email group
        // is hidden, so only phone accounts can be entered. When the info is null, both choices
        // stay available.
        SubstationGetInfoBean substationGetInfoBean = SubstationInfoCache.getInstance().getInfo();
        if (substationGetInfoBean != null && substationGetInfoBean.getRegions() == 0) {
            binding.rbPhone.setChecked(true);
            binding.rgLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Reconfigures the form for the login type. Password mode shows a masked field of up to 40
        // characters with a visibility toggle. Code mode shows a numeric field of up to 6 digits
        // in plain text with no toggle. In both modes a phone account is numeric with an
        // 11-character limit and an email account is limited to 40.
        binding.rgLoginType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                Logger.logTrace("cccccc", "rgLoginType--------------->");
                if (checkedId == binding.rbLoginPass.getId()) {
                    binding.rgLoginType.setBackgroundResource(R.drawable.ic_login_code_bg);
                    binding.tvSendCode.setVisibility(View.GONE);
                    binding.tvForgetPass.setVisibility(View.VISIBLE);
                    binding.rbPhone.setText(getResources().getText(R.string.login_phone));
                    binding.rbEmail.setText(getResources().getText(R.string.login_email));
                    binding.tvPhoneTitle.setText(getResources().getText(R.string.login_account));
                    binding.tvCodeTitle.setText(getResources().getText(R.string.login_pass));
                    binding.etCodePass.setHint(getResources().getText(R.string.login_please_enter_pass));
                    binding.etCodePass.setText("");
                    // The variation is visible-password, so masking is decided by the
                    // transformation method that updatePasswordVisibility sets two lines below.
                    binding.etCodePass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordVisible = false;
                    updatePasswordVisibility();
                    binding.ivHidePwd.setVisibility(View.VISIBLE);
                    binding.etCodePass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
                    if (binding.rbPhone.isChecked()) {
                        binding.tvPhoneType.setVisibility(View.VISIBLE);
                        binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_account));
                        binding.etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
                        binding.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    } else {
                        binding.tvPhoneType.setVisibility(View.GONE);
                        binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_account));
                        binding.etAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                        binding.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
                    }
                }

                if (checkedId == binding.rbLoginCode.getId()) {
                    binding.rgLoginType.setBackgroundResource(R.drawable.ic_login_pass_bg);
                    binding.tvSendCode.setVisibility(View.VISIBLE);
                    binding.tvForgetPass.setVisibility(View.GONE);
                    binding.rbPhone.setText(getResources().getText(R.string.login_phone_code_check));
                    binding.rbEmail.setText(getResources().getText(R.string.login_email_code_check));
                    binding.tvCodeTitle.setText(getResources().getText(R.string.login_code));
                    binding.etCodePass.setHint(getResources().getText(R.string.login_please_enter_code));
                    binding.etCodePass.setText("");
                    // A verification code is shown unmasked, and the toggle icon is hidden so the
                    // user cannot mask it.
                    passwordVisible = true;
                    updatePasswordVisibility();
                    binding.etCodePass.setInputType(InputType.TYPE_CLASS_NUMBER);
                    binding.ivHidePwd.setVisibility(View.GONE);
                    binding.etCodePass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    if (binding.rbPhone.isChecked()) {
                        binding.tvPhoneType.setVisibility(View.VISIBLE);
                        binding.tvPhoneTitle.setText(getResources().getText(R.string.login_phone));
                        binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_phone));
                        binding.etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
                        binding.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    } else {
                        binding.tvPhoneType.setVisibility(View.GONE);
                        binding.tvPhoneTitle.setText(getResources().getText(R.string.login_email));
                        binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_email));
                        binding.etAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                        binding.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
                    }
                }
            }
        });

        // Set after the listener is attached, so any check change made here goes through the
        // listener above and applies the password-mode layout.
        binding.rbLoginPass.setChecked(true);

        // Reacts to the phone/email switch. It sets the account keyboard and length limit, then
        // picks hints and titles according to whether code login is currently selected. The code
        // field's limit and toggle stay as the login-type listener left them.
        binding.rgLogin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                Logger.logTrace("cccccc", "rgLogin--------------->");
                if (checkedId == binding.rbPhone.getId()) {
                    binding.tvPhoneType.setVisibility(View.VISIBLE);
                    binding.etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // Both fields are cleared on every phone/email switch, so a number typed for
                    // one type never carries over to the other. The limit on etCodePass is left to the
                    // login-type listener.
                    binding.etAccount.getText().clear();
                    binding.etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
                    binding.etCodePass.getText().clear();
                    binding.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

                    // In password mode the title and hint stay generic ("account"), because either
                    // account type can log in with a password. In code mode they name the phone
                    // specifically and the send-code button is shown.
                    if (!binding.rbLoginCode.isChecked()) {
                        binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_account));
                        binding.etCodePass.setHint(getResources().getText(R.string.login_please_enter_pass));
                        binding.tvPhoneTitle.setText(getResources().getText(R.string.login_account));
                        binding.tvCodeTitle.setText(getResources().getText(R.string.login_pass));
                        binding.tvSendCode.setVisibility(View.GONE);
                    } else {
                        binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_phone));
                        binding.etCodePass.setHint(getResources().getText(R.string.login_please_enter_code));
                        binding.tvPhoneTitle.setText(getResources().getText(R.string.login_phone));
                        binding.tvCodeTitle.setText(getResources().getText(R.string.login_code));
                        binding.tvSendCode.setVisibility(View.VISIBLE);
                    }
                }
                if (checkedId == binding.rbEmail.getId()) {
                    binding.tvPhoneType.setVisibility(View.GONE);
                    binding.etAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    binding.etAccount.getText().clear();
                    binding.etAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    binding.etCodePass.getText().clear();
                    binding.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});

                    // Mirrors the phone branch. The title is generic in password mode and names
                    // the email in code mode, where the send button is shown.
                    if (!binding.rbLoginCode.isChecked()) {
                        binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_account));
                        binding.etCodePass.setHint(getResources().getText(R.string.login_please_enter_pass));
                        binding.tvPhoneTitle.setText(getResources().getText(R.string.login_account));
                        binding.tvCodeTitle.setText(getResources().getText(R.string.login_pass));
                        binding.tvSendCode.setVisibility(View.GONE);
                    } else {
                        binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_email));
                        binding.etCodePass.setHint(getResources().getText(R.string.login_please_enter_code));
                        binding.tvPhoneTitle.setText(getResources().getText(R.string.login_email));
                        binding.tvCodeTitle.setText(getResources().getText(R.string.login_code));
                        binding.tvSendCode.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Makes phone the default account type. Set after the listener so its field setup runs.
        binding.rbPhone.setChecked(true);

        // With REORDER_TO_FRONT, an existing register activity in the task is brought forward
        // instead of a second one being stacked.
        binding.tvRegister.setOnClickListener(new DebounceClickListener(view -> {
            IntentBuilder.create(QtRegisterActivity.class).withContext(LoginActivity.this)
                    .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    .start();
        }));

        binding.tvForgetPass.setOnClickListener(new DebounceClickListener(view -> {
            IntentBuilder.create(QtResetPassActivity.class).withContext(LoginActivity.this).start();
        }));

        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected state of ivSelect is the agreement checkbox that login() reads as
                // isAgreed.
                binding.ivSelect.setSelected(!binding.ivSelect.isSelected());
            }
        });

        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LinkMovementMethod leaves a selection on a tapped link span, so a start other
                // than -1 means a link handled the tap and the checkbox must not flip. Taps on
                // plain text toggle it.
                if (binding.tvAgree.getSelectionStart() != -1) {
                    return;
                }
                binding.ivSelect.setSelected(!binding.ivSelect.isSelected());
            }
        });

        binding.tvSendCode.setOnClickListener(new DebounceClickListener(view -> {
            sendVerificationCode();
        }));

        binding.tvLogin.setOnClickListener(new DebounceClickListener(view -> {
            login();
        }));

        // 设置密码可见性切换
        binding.ivHidePwd.setOnClickListener(view -> {
            onPasswordToggleClick(view);
        });

        // 初始化密码状态
        updatePasswordVisibility();

        // 设置协议文本
        setupAgreementText();

    }

    /**
     * 密码可见性切换图片点击事件
     */
    private void onPasswordToggleClick(View v) {
        // Flips the flag, then reapplies the icon and the masking to match it.
        passwordVisible = !passwordVisible;
        updatePasswordVisibility();
    }

    /**
     * 发送验证码
     */
    private void sendVerificationCode() {
        // The area code is read from tvPhoneType's visible text. For a phone account it is
        // prefixed to the number for validation; for example, "+44" and "7700900123" are checked
        // as "+447700900123".
        String account = binding.etAccount.getText().toString().trim();
        String areaCode = binding.tvPhoneType.getText().toString().trim();

        if (binding.rbPhone.isChecked()) {
            // 手机号模式
            if (TextUtils.isEmpty(account)) {
                Toaster.show(R.string.login_please_enter_phone);
                return;
            }
            if (!PasswordRules.isValidPhone(areaCode + account)) {
                Toaster.show(R.string.login_enter_phone_error);
                return;
            }
            // 发送手机验证码
            viewModel.sendPhoneCode(3, account, areaCode);
        } else {
            // 邮箱模式
            if (TextUtils.isEmpty(account)) {
                Toaster.show(R.string.login_please_enter_email);
                return;
            }
            if (!PasswordRules.isValidEmail(account)) {
                Toaster.show(R.string.login_enter_email_error);
                return;
            }
            // Email codes carry no area code, so null is passed. The first argument 3 is the same
            // as for the phone request.
            viewModel.sendEmailCode(3, account, null);
        }
    }

    /**
     * 登录
     */
    private void login() {
        // Checks run in order: empty account, then empty code, then account format. The first
        // failure shows a toast and stops, so nothing is saved or sent.
        String account = binding.etAccount.getText().toString().trim();
        String areaCode = binding.tvPhoneType.getText().toString().trim();
        String code = binding.etCodePass.getText().toString().trim();
        // Read once here; if the dialog path is taken, its callback ticks the box itself before
        // submitting.
        boolean isAgreed = binding.ivSelect.isSelected();

        if (!binding.rbLoginCode.isChecked()) {
            // 密码登录
            if (binding.rbPhone.isChecked()) {
                // 手机号模式
                if (TextUtils.isEmpty(account)) {
                    Toaster.show(R.string.login_please_enter_phone);
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    Toaster.show(R.string.login_please_enter_pass);
                    return;
                }
                if (!PasswordRules.isValidPhone(areaCode + account)) {
                    Toaster.show(R.string.login_enter_phone_error);
                    return;
                }
                // 保存登录信息
                savedAccount = account;
                savedAreaCode = areaCode;
                savedCode = code;

                // 如果未同意协议，先弹出协议对话框
                if (!isAgreed) {
                    // The lambda ticks the checkbox and sends the request; if the dialog never
                    // invokes it, no login request is made.
                    new AgreementTipDialog(this, 1, () -> {
                        binding.ivSelect.setSelected(true);
                        viewModel.passwordLogin(account, areaCode, code);
                    }).show();
                } else {
                    viewModel.passwordLogin(account, areaCode, code);
                }
            } else {
                // 邮箱模式
                if (TextUtils.isEmpty(account)) {
                    Toaster.show(R.string.login_please_enter_email);
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    Toaster.show(R.string.login_please_enter_pass);
                    return;
                }
                if (!PasswordRules.isValidEmail(account)) {
                    Toaster.show(R.string.login_enter_email_error);
                    return;
                }
                // 保存登录信息
                savedAccount = account;
                // Email accounts store a null area code, so a retry through the password branch of
                // loginWithSavedCredentials also sends null, matching the direct call.
                savedAreaCode = null;
                savedCode = code;

                // 如果未同意协议，先弹出协议对话框
                if (!isAgreed) {
                    new AgreementTipDialog(this, 1, () -> {
                        binding.ivSelect.setSelected(true);
                        viewModel.passwordLogin(account, null, code);
                    }).show();
                } else {
                    viewModel.passwordLogin(account, null, code);
                }
            }
        } else {
            // 验证码登录
            if (binding.rbPhone.isChecked()) {
                // 手机号+验证码模式
                if (TextUtils.isEmpty(account)) {
                    Toaster.show(R.string.login_please_enter_phone);
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    Toaster.show(R.string.login_please_enter_code);
                    return;
                }
                if (!PasswordRules.isValidPhone(areaCode + account)) {
                    Toaster.show(R.string.login_enter_phone_error);
                    return;
                }
                // 保存登录信息
                savedAccount = account;
                // Phone code login keeps the area code because phoneLogin takes it as its second
                // argument.
                savedAreaCode = areaCode;
                savedCode = code;

                // 如果未同意协议，先弹出协议对话框
                if (!isAgreed) {
                    new AgreementTipDialog(this, 1, () -> {
                        binding.ivSelect.setSelected(true);
                        viewModel.phoneLogin(account, areaCode, code);
                    }).show();
                } else {
                    viewModel.phoneLogin(account, areaCode, code);
                }
            } else {
                // 邮箱+验证码模式
                if (TextUtils.isEmpty(account)) {
                    Toaster.show(R.string.login_please_enter_email);
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    Toaster.show(R.string.login_please_enter_code);
                    return;
                }
                if (!PasswordRules.isValidEmail(account)) {
                    Toaster.show(R.string.login_enter_email_error);
                    return;
                }
                // 保存登录信息
                savedAccount = account;
                savedAreaCode = null;
                savedCode = code;

                // 如果未同意协议，先弹出协议对话框
                if (!isAgreed) {
                    new AgreementTipDialog(this, 1, () -> {
                        binding.ivSelect.setSelected(true);
                        // emailLogin takes the code as its second argument and null third, unlike
                        // phoneLogin, which takes (account, areaCode, code).
                        viewModel.emailLogin(account, code, null);
                    }).show();
                } else {
                    viewModel.emailLogin(account, code, null);
                }
            }
        }
    }

    /**
     * 显示验证码弹窗
     */
    private void showCaptchaDialog() {
        // Opened by the loginErrorCode observer. The value passed to the callback is ignored, and
        // the saved credentials are simply submitted again.
        new BlockPuzzleDialog(this, "login", verification -> {
            // 重新调用登录接口
            loginWithSavedCredentials();
        }).show();
    }

    /**
     * 使用保存的登录信息重新登录
     */
    private void loginWithSavedCredentials() {
        // The endpoint is chosen from the radio buttons as they are now, not as they were when the
        // fields were saved. The password branch needs no phone/email split because savedAreaCode
        // is already null for email.
        if (!binding.rbLoginCode.isChecked()) {
            // 密码登录
            viewModel.passwordLogin(savedAccount, savedAreaCode, savedCode);
        } else {
            // 验证码登录
            if (binding.rbPhone.isChecked()) {
                // 手机号+验证码模式
                viewModel.phoneLogin(savedAccount, savedAreaCode, savedCode);
            } else {
                // 邮箱+验证码模式
                viewModel.emailLogin(savedAccount, savedCode, null);
            }
        }
    }

    /**
     * 更新密码可见性UI
     */
    private void updatePasswordVisibility() {
        // 确保光标在输入框最后位置
        if (binding.etCodePass.hasFocus() && binding.etCodePass.getSelectionStart() != -1) {
            // Posted so the cursor move runs after the transformation change below has been
            // applied to the field.
            binding.etCodePass.post(this::moveCursorToEnd);
        }

        // 更新图标
        binding.ivHidePwd.setImageDrawable(getDrawable(
                passwordVisible ? R.drawable.ic_show_pwd : R.drawable.ic_hide_pwd));

        // 切换密码显示状态
        binding.etCodePass.setTransformationMethod(passwordVisible ?
                HideReturnsTransformationMethod.getInstance() :
                PasswordTransformationMethod.getInstance());
    }

    /**
     * 将光标移到文本末尾
     */
    private void moveCursorToEnd() {
        binding.etCodePass.setSelection(binding.etCodePass.getText().length());
    }

    /**
     * 开始验证码倒计时
     */
    private void startCountdown() {
        // The button stays disabled until onFinish, which blocks resends during the countdown.
        binding.tvSendCode.setEnabled(false);
        // Ticks every 1000 ms for the interval given by CommonUtils. Because millisUntilFinished /
        // 1000 truncates, 59,900 ms remaining shows as 59.
        countDownTimer = new CountDownTimer(CommonUtils.getVerifyCodeIntervalMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvSendCode.setText(String.format(getResources().getString(R.string.login_send_code_again), "" + millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Re-enables the button and restores its original label once the interval ends.
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setText(getResources().getText(R.string.login_send_code));
            }
        }.start();
    }

    @Override
    public void observeLiveData() {
        // 监听发送验证码结果
        viewModel.codeSent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String verifyCode) {
                Logger.logTrace("cccccc", "codeLiveData--------------->");
                startCountdown();
            }
        });

        // 监听登录结果
        viewModel.loginResult.observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {
                Logger.logTrace("cccccc", "phoneLoginLiveData--------------->");
                // A null result is ignored. A result with a token goes straight to fetching user
                // info. A result without a token opens the team dialog, and only callback type 2
                // triggers teamLogin with the chosen value and the result's auth key; other types
                // do nothing.
                if (loginBean != null) {
                    // 检查是否有access_token，如果有则直接登录
                    if (!TextUtils.isEmpty(loginBean.getAccess_token())) {
                        viewModel.getUserInfo();
                    } else {
                        // 没有access_token，弹出团队登录弹窗
                        new TeamLoginDialog(LoginActivity.this, loginBean, new ActionCallback() {
                            @Override
                            public void onAction(int type, String value) {
                                if (type == 2) {
                                    viewModel.teamLogin(value, loginBean.getAuthKey());
                                }
                            }
                        }).show();
                    }
                }
            }
        });

        // 监听错误
        viewModel.loginErrorCode.observe(this, new Observer<Integer>() {
            // Every emitted error value opens the puzzle dialog; the integer is not inspected.
            @Override
            public void onChanged(Integer integer) {
                Logger.logTrace("cccccc", "phoneLoginErrorLiveData--------------->");
                showCaptchaDialog();
            }
        });

        // 获取userInfo
        viewModel.userInfo.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                Logger.logTrace("cccccc", "userInfoLiveData--------------->");
                // finishAffinity after starting MainActivity removes this screen and every
                // activity below it in the task, so back does not return to login.
                IntentBuilder.create(MainActivity.class).withContext(LoginActivity.this).start();
                finishAffinity();
            }
        });
    }

    @Override
    public ActivityLoginBinding inflateBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the binding after the activity is
        // gone.
        super.onDestroy();
        // 取消倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    public final void setupAgreementText() {
        String fullText = getString(R.string.login_read_and_agreed)
                + getString(R.string.login_user_agreement)
                + getString(R.string.login_and)
                + getString(R.string.login_privacy_agreement)
                + getString(R.string.login_and)
                + getString(R.string.login_disclaimer_agreement);

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(fullText);

        String userAgreement = getString(R.string.login_user_agreement);
        String privacyAgreement = getString(R.string.login_privacy_agreement);
        String disclaimerAgreement = getString(R.string.login_disclaimer_agreement);

        int startIndex, endIndex;

        // 用户协议
        startIndex = fullText.indexOf(userAgreement);
        if (startIndex >= 0) {
            endIndex = startIndex + userAgreement.length();
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Sets the pressed-link highlight on the tapped TextView to the primary color.
                    if (widget instanceof TextView) {
                        ((TextView) widget).setHighlightColor(getColor(R.color.color_primary));
                    }

                    // 用户协议
                    Bundle bundle = new Bundle();
                    // AgreementActivity receives agreement_type 1 here, 2 for privacy and 4 for
                    // the disclaimer.
                    bundle.putInt("agreement_type", 1);
                    IntentBuilder.create(AgreementActivity.class).withContext(LoginActivity.this)
                            .putAll(bundle)
                            .start();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Draws each link in the primary color without an underline, overriding
                    // ClickableSpan's default link look.
                    ds.setColor(getColor(R.color.color_primary));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        startIndex = fullText.indexOf(privacyAgreement);
        if (startIndex >= 0) {
            endIndex = startIndex + privacyAgreement.length();
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (widget instanceof TextView) {
                        ((TextView) widget).setHighlightColor(getColor(R.color.color_primary));
                    }

                    // 隐私协议
                    Bundle bundle = new Bundle();
                    bundle.putInt("agreement_type", 2);
                    IntentBuilder.create(AgreementActivity.class).withContext(LoginActivity.this)
                            .putAll(bundle)
                            .start();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(getColor(R.color.color_primary));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // 免责声明
        startIndex = fullText.indexOf(disclaimerAgreement);
        if (startIndex >= 0) {
            endIndex = startIndex + disclaimerAgreement.length();
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (widget instanceof TextView) {
                        ((TextView) widget).setHighlightColor(getColor(R.color.color_primary));
                    }

                    // 免责声明
                    Bundle bundle = new Bundle();
                    bundle.putInt("agreement_type", 4);
                    IntentBuilder.create(AgreementActivity.class).withContext(LoginActivity.this)
                            .putAll(bundle)
                            .start();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(getColor(R.color.color_primary));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        binding.tvAgree.setText(spannableString);
        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        binding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the whole task instead of returning to any earlier screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAffinity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
