/*
 * Runs the invitation login screen: it reads an invitation code from the launching intent, shows
 * the inviter and team fetched for that code, and lets the user log in by password or by
 * verification code with either a phone number or an email. initView configures the two radio
 * groups and click handlers, and submitLogin validates input, stores it in the shared fields and
 * calls LoginViewModel. The observers in initObservers drive everything after that. A sent code
 * starts the resend countdown, and a login error opens the puzzle check, which replays the stored
 * input through resubmitLogin. A login result either requests user info or opens a team dialog,
 * and user info opens MainActivity and closes the task.
 */
package com.hb.zhiwenshouji.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.MainActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.login.InvitationInfoBean;
import com.hb.zhiwenshouji.bean.login.LoginBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.databinding.ActivityInvitationLoginBinding;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.toast.Toaster;

import callback.ActionCallback;

import app.dialog.AgreementTipDialog;
import app.dialog.BlockPuzzleDialog;
import app.dialog.TeamLoginDialog;

import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.PasswordRules;
import app.util.SubstationInfoCache;

import com.hjq.bar.OnTitleBarListener;

import app.prefs.Logger;

/**
 * @description:邀请码页
 */
public class InvitationLoginActivity extends BaseMVVMActivity<ActivityInvitationLoginBinding, LoginViewModel> {
    /**
     * These hold the last validated login input so resubmitLogin can resend it after
     * the puzzle check; submitLogin writes them just before each login call.
     */
    public String verificationCode;
    public String phonePrefix;
    public String account;
    public boolean passwordVisible = false; // 状态变量，表示密码是否可见
    /**
     * Holds the most recently started resend countdown so onDestroy can cancel it; startCountdown
     * replaces it on every sent code.
     */
    public CountDownTimer countDownTimer;
    /**
     * Read from the "invitationCode" intent extra in initView and may be null; it is forwarded to
     * MainActivity, to QtRegisterActivity and to emailLogin.
     */
    public String invitationCode;

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public void onEmptyHook() {

    }

    @Override
    public ActivityInvitationLoginBinding inflateBinding() {
        return ActivityInvitationLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObservers() {
        // The emitted string is ignored; any emission means a code was sent and starts the resend
        // countdown.
        viewModel.codeSent.observe(this,new Observer<String >() {
            @Override
            public void onChanged(String codeSuccess) {
                Logger.logTrace("cccccc","codeLiveData--------------->");
                startCountdown();
            }
        });
        // A login response goes to handleLoginResult, which decides between fetching user info and
        // asking for a team.
        viewModel.loginResult.observe(this,new Observer<LoginBean >() {
            @Override
            public void onChanged(LoginBean tokenBean) {
                Logger.logTrace("cccccc","phoneLoginLiveData--------------->");
                handleLoginResult(tokenBean);
            }
        });
        viewModel.loginErrorCode.observe(this,new Observer<Integer >() {
            @Override
            public void onChanged(Integer code) {
                Logger.logTrace("cccccc","phoneLoginErrorLiveData--------------->");
                // Any emitted error code, whatever its value, opens the puzzle check; a successful
                // check replays the stored login through resubmitLogin.
                showCaptchaDialog();
            }
        });
        // Reached after handleLoginResult requests user info for a token-bearing login;
        // finishAffinity closes this screen and every activity below it in the task, so back from
        // MainActivity does not return here.
        viewModel.userInfo.observe(this,new Observer<UserInfoBean >() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                Logger.logTrace("cccccc","userInfoLiveData--------------->");
                IntentBuilder.create(MainActivity.class).withContext(InvitationLoginActivity.this)
                    .putString("invitationCode",invitationCode)
                    .start();

                finishAffinity();
            }
        });
        // Fills the header from the invitation lookup started in initView; each field is only
        // written when non-empty, so missing data leaves the layout defaults.
        viewModel.invitationInfo.observe(this, new Observer<InvitationInfoBean>() {
            @Override
            public void onChanged(InvitationInfoBean info) {
                // 处理邀请信息
                if (!TextUtils.isEmpty(info.getInviter())){
                    // The empty check above guarantees at least one character, so substring(0,1)
                    // cannot throw; for an inviter "Lin" the icon shows "L".
                    binding.tvIcon.setText(""+info.getInviter().substring(0,1));
                    binding.tvTitle.setText(info.getInviter()+getString(R.string.invite_you_to_join));
                }
                if (!TextUtils.isEmpty(info.getTeamName())){
                    binding.tvContent.setText(info.getTeamName()+" "+getString(R.string.team));
                }
            }

        });
    }

    @Override
    public void initView() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        // The invitation info request is only sent for a non-empty code; without one the header
        // keeps its layout text.
        invitationCode = getIntent().getStringExtra("invitationCode");
        if (!TextUtils.isEmpty(invitationCode)){
            viewModel.getInvitationInfo(invitationCode);
        }
        // When cached substation info reports zero regions, phone is forced and the phone/email
        // group is hidden, leaving phone as the only account type; with no cached info both types
        // stay available.
        SubstationGetInfoBean infoBean = SubstationInfoCache.getInstance().getInfo();
        if (infoBean != null){
            if ( infoBean.getRegions() == 0){
                // This runs before the rgLogin listener is registered, so it does not clear fields
                // or set hints here; the later calls in this method do that.
                binding.rbPhone.setChecked(true);
                binding.rgLogin.setVisibility(View.GONE);
            }
        }
        // Switching between code login and password login rewrites the second field's hint, input
        // type, length limit and visibility mode, then re-applies the account field setup for
        // whichever account type is checked.
        binding.rgLoginType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Logger.logTrace("cccccc","rgLoginType--------------->");
                if (checkedId == binding.rbLoginCode.getId()){
                    binding.tvSendCode.setVisibility(View.VISIBLE);
                    binding.tvForgetPass.setVisibility(View.GONE);
                    binding.rbPhone.setText(getResources().getText(R.string.login_phone_code_check));
                    binding.rbEmail.setText(getResources().getText(R.string.login_email_code_check));
                    binding.etCodePass.setHint(getResources().getText(R.string.login_please_enter_code));
                    // The second field is cleared on every mode switch, so a typed password never
                    // carries over as a code or the reverse.
                    binding.etCodePass.setText("");
                    // Codes are shown in plain text, and the eye icon is hidden below so the user
                    // cannot toggle it back to hidden.
                    passwordVisible = true;
                    updatePasswordVisibility();
                    binding.etCodePass.setInputType(InputType.TYPE_CLASS_NUMBER); // 设置输入为数字类型
                    binding.ivHidePwd.setVisibility(View.GONE);
                    // Codes are capped at 6 characters, phone numbers at 11 and emails at 40,
                    // matching the filters in the branches below.
                    binding.etCodePass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    if (binding.rbPhone.isChecked()){
                        binding.tvPhoneType.setVisibility(View.VISIBLE);
                        binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_phone));
                        binding.etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
                        binding.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    }else {
                        binding.tvPhoneType.setVisibility(View.GONE);
                        binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_email));
                        binding.etAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                        binding.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
                    }
                }
                if (checkedId == binding.rbLoginPass.getId()){
                    binding.tvSendCode.setVisibility(View.GONE);
                    binding.tvForgetPass.setVisibility(View.VISIBLE);
                    binding.rbPhone.setText(getResources().getText(R.string.login_phone));
                    binding.rbEmail.setText(getResources().getText(R.string.login_email));
                    binding.etCodePass.setHint(getResources().getText(R.string.login_please_enter_pass));
                    binding.etCodePass.setText("");
                    // Password mode always starts hidden, with the eye icon shown so the user can
                    // reveal it.
                    passwordVisible = false;
                    updatePasswordVisibility();
                    binding.etCodePass.setInputType(
                        InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.ivHidePwd.setVisibility(View.VISIBLE);
                    binding.etCodePass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
                    if (binding.rbPhone.isChecked()){
                        binding.tvPhoneType.setVisibility(View.VISIBLE);
                        binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_account));
                        binding.etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
                        binding.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    }else {
                        binding.tvPhoneType.setVisibility(View.GONE);
                        binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_account));
                        binding.etAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                        binding.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
                    }
                }
            }
        });
        // Checked after the listener is registered so that listener configures the screen for
        // password login when the check state changes.
        binding.rbLoginPass.setChecked(true);
        // Switching account type clears both fields and resets the account field's input type and
        // length limit. It then chooses hints and the send-code button from the current login
        // mode.
        binding.rgLogin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Logger.logTrace("cccccc","rgLogin--------------->");
                if (checkedId == binding.rbPhone.getId()){
                    binding.tvPhoneType.setVisibility(View.VISIBLE);
                    binding.etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // Input type is set, the text cleared, and the type set again; both fields end
                    // up empty under the new account type's keyboard.
                    binding.etAccount.getText().clear();
                    binding.etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
                    binding.etCodePass.getText().clear();
                    binding.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    if (binding.rbLoginCode.isChecked()){
                        binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_phone));
                        binding.etCodePass.setHint(getResources().getText(R.string.login_please_enter_code));
                        binding.tvSendCode.setVisibility(View.VISIBLE);
                    }else {
                        binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_account));
                        binding.etCodePass.setHint(getResources().getText(R.string.login_please_enter_pass));
                        binding.tvSendCode.setVisibility(View.GONE);
                    }
                }
                if (checkedId == binding.rbEmail.getId()){
                    binding.tvPhoneType.setVisibility(View.GONE);
                    binding.etAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    binding.etAccount.getText().clear();
                    binding.etAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    binding.etCodePass.getText().clear();
                    binding.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
                    if (binding.rbLoginCode.isChecked()){
                        binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_email));
                        binding.etCodePass.setHint(getResources().getText(R.string.login_please_enter_code));
                        binding.tvSendCode.setVisibility(View.VISIBLE);
                    }else {
                        binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_account));
                        binding.etCodePass.setHint(getResources().getText(R.string.login_please_enter_pass));
                        binding.tvSendCode.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Fires the rgLogin listener only if phone was not already checked; when the cached
        // regions check above already selected it, no callback runs here.
        binding.rbPhone.setChecked(true);
        // REORDER_TO_FRONT brings an existing QtRegisterActivity instance forward instead of
        // stacking a new one, and the invitation code is passed along.
        binding.tvRegister.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(QtRegisterActivity.class).withContext(InvitationLoginActivity.this)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        .putString("invitationCode",invitationCode).start();
            }
        }));
        binding.tvForgetPass.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(QtResetPassActivity.class).withContext(InvitationLoginActivity.this)
                .start();
            }
        }));
        // The selected state of ivSelect is the agreement flag that submitLogin reads; tapping the
        // icon or the text next to it toggles the same state.
        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivSelect.setSelected(!binding.ivSelect.isSelected());
            }
        });
        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivSelect.setSelected(!binding.ivSelect.isSelected());
            }
        });
        binding.tvSendCode.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //验证码请求
                submitCodeRequest();
            }
        }));
        binding.tvLogin.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //登录
                submitLogin();
            }
        }));
        // The three agreement links open AgreementActivity and differ only in the agreement_type
        // value they put in the bundle (1, 2 or 4).
        binding.tvAgreeUser.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("agreement_type", 1);
                IntentBuilder.create(AgreementActivity.class).withContext(InvitationLoginActivity.this).putAll(bundle).start();

            }
        }));
        binding.tvAgreePrivacy.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("agreement_type", 2);
                IntentBuilder.create(AgreementActivity.class).withContext(InvitationLoginActivity.this).putAll(bundle).start();
            }
        }));
        binding.tvAgreeDisclaimer.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("agreement_type", 4);
                IntentBuilder.create(AgreementActivity.class).withContext(InvitationLoginActivity.this).putAll(bundle).start();
            }
        }));
        binding.ivHidePwd.setOnClickListener(v -> onEyeIconClick(v));


        // By now rbLoginPass is checked and passwordVisible is false, so the field starts masked
        // with the hidden-eye icon.
        updatePasswordVisibility(); // 初始化密码显示状态
    }

    /**
     * Opens the puzzle check for the "login" scene after any login error code. The verification
     * result string is ignored, and success replays the login from the fields submitLogin stored.
     */
    public final void showCaptchaDialog() {
        // 校验通过后使用保存的账号信息重新登录
        new BlockPuzzleDialog(this, "login", new BlockPuzzleDialog.CaptchaVerifyListener() {
            @Override
            public void onVerified(String result) {
                resubmitLogin();
            }
        }).show();
    }

    /**
     * A null result is ignored. A non-empty access token leads to getUserInfo, whose answer
     * reaches the userInfo observer. Without a token, TeamLoginDialog is shown, and only its type
     * 2 action sends teamLogin with the chosen value and the response's auth key; other action
     * types do nothing.
     */
    public final void handleLoginResult(LoginBean loginBean) {
        if (loginBean != null) {
            if (!TextUtils.isEmpty(loginBean.getAccess_token())) {
                viewModel.getUserInfo();
            } else {
                // 没有 token 时弹出对话框继续处理
                new TeamLoginDialog(this, loginBean, new ActionCallback() {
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

    /**
     * Toggles between masked and plain text for the second field; the icon is only visible in
     * password mode.
     */
    private void onEyeIconClick(View view) {
        passwordVisible = !passwordVisible; // 切换密码可见状态
        updatePasswordVisibility(); // 更新密码可见性
    }

    /**
     * Requests a verification code for the checked account type after validating the account
     * field. Phone validity is checked on the prefix text joined to the number, so the prefix
     * label's text must form a valid number with the typed digits. Email requests pass null as the
     * third argument, and no agreement check is made before sending.
     */
    private void submitCodeRequest() {
        String phoneOrEmail = binding.etAccount.getText().toString().trim();
        String phonePrefix = binding.tvPhoneType.getText().toString().trim();

        if (binding.rbPhone.isChecked()) {
            if (TextUtils.isEmpty(phoneOrEmail)) {
                Toaster.show(R.string.login_please_enter_phone);
            }else if (PasswordRules.isValidPhone(phonePrefix+phoneOrEmail)) {
                //手机验证码
                viewModel.sendPhoneCode(3,phoneOrEmail,phonePrefix);
            } else {
                Toaster.show(R.string.login_enter_phone_error);
            }
        } else {
            if (TextUtils.isEmpty(phoneOrEmail)) {
                Toaster.show(R.string.login_please_enter_email);
            }else if (PasswordRules.isValidEmail(phoneOrEmail)) {

                //邮箱验证码
                viewModel.sendEmailCode(3,phoneOrEmail,null);
            } else {
                Toaster.show(R.string.login_enter_email_error);
            }
        }
    }

    /**
     * Updates the eye icon and the field's transformation from passwordVisible. When the field is
     * focused, the cursor move is posted so it runs after the transformation change below, leaving
     * the cursor at the end of the text.
     */
    private void updatePasswordVisibility() {
        if (binding.etCodePass.hasFocus() && binding.etCodePass.getSelectionStart() != -1) {
            binding.etCodePass.post(() -> moveCursorToEnd());
        }
        binding.ivHidePwd.setImageDrawable(getDrawable(passwordVisible ? R.drawable.ic_show_pwd : R.drawable.ic_hide_pwd));
        binding.etCodePass.setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }

    public final void moveCursorToEnd() {
        binding.etCodePass.setSelection(binding.etCodePass.getText().length());
    }
    /**
     * Disables the send-code button for the interval given by CommonUtils, updating its label once
     * per second, and re-enables it with the original text on finish.
     */
    private void startCountdown() {
        // 禁用按钮
        binding.tvSendCode.setEnabled(false);

        // 创建倒计时
        countDownTimer = new CountDownTimer(CommonUtils.getVerifyCodeIntervalMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 59500 ms left shows 59 seconds.
                long secondsLeft = millisUntilFinished / 1000;
                binding.tvSendCode.setText(String.format(getResources().getString(R.string.login_send_code_again), secondsLeft + ""));
            }

            @Override
            public void onFinish() {
                // 重新启用按钮并恢复原文字
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setText(getResources().getText(R.string.login_send_code));
            }
        };
        countDownTimer.start();
    }


    /**
     * Handles the four combinations of login mode (code or password) and account type (phone or
     * email) with the same steps. Each checks for an empty account, then an empty code or
     * password, then a valid format, showing a toast and stopping on the first failure. It then
     * stores account, prefix and secret in the fields for resubmitLogin. It logs in directly if
     * the agreement box is selected; otherwise it shows AgreementTipDialog, whose accept action
     * selects the box and sends the same login.
     */
    public final void submitLogin() {

        // These locals shadow the fields of the same names; the fields are written only after
        // validation passes, and the dialog callbacks capture the locals.
        String phoneOrEmail = binding.etAccount.getText().toString().trim();
        String phonePrefix = binding.tvPhoneType.getText().toString().trim();
        // In password mode this local holds the password, and it is stored in the verificationCode
        // field all the same.
        String verificationCode = binding.etCodePass.getText().toString().trim();
        boolean agreed = binding.ivSelect.isSelected();
        if (binding.rbLoginCode.isChecked()) {
            if (binding.rbPhone.isChecked()) { // 手机号+验证码登录
                if (TextUtils.isEmpty(phoneOrEmail)) {
                    Toaster.show(R.string.login_please_enter_phone);
                    return;
                }
                if (TextUtils.isEmpty(verificationCode)) {
                    Toaster.show(R.string.login_please_enter_code);
                    return;
                }
                if (PasswordRules.isValidPhone(phonePrefix + phoneOrEmail)) {
                    // 继续完成登录
                    account = phoneOrEmail;
                    this.phonePrefix = phonePrefix;
                    this.verificationCode = verificationCode;
                    if (!agreed){
                        AgreementTipDialog dialog = new AgreementTipDialog(InvitationLoginActivity.this, 1, new AgreementTipDialog.AgreeListener() {
                            @Override
                            public void onAgree() {
                                binding.ivSelect.setSelected(true);
                                //验证，登录
                                viewModel.phoneLogin(phoneOrEmail,
                                    phonePrefix,
                                    verificationCode);
                            }
                        });
                        dialog.show();
                    }else {
                        //验证，登录
                        viewModel.phoneLogin(account,
                            phonePrefix,
                            verificationCode);
                    }
                } else {
                    Toaster.show(R.string.login_enter_phone_error);
                    return; // 手机号验证失败，中断
                }
            } else { // 邮箱+验证码登录
                if (TextUtils.isEmpty(phoneOrEmail)) {
                    Toaster.show(R.string.login_please_enter_email);
                    return;
                }
                if (TextUtils.isEmpty(verificationCode)) {
                    Toaster.show(R.string.login_please_enter_code);
                    return;
                }
                if (PasswordRules.isValidEmail(phoneOrEmail)) {
                    // 继续完成登录
                    account = phoneOrEmail;
                    // Email logins store a null prefix, which resubmitLogin later passes to
                    // passwordLogin in the email-and-password case.
                    this.phonePrefix = null;
                    this.verificationCode = verificationCode;
                    if (!agreed){
                        AgreementTipDialog dialog = new AgreementTipDialog(InvitationLoginActivity.this, 1, new AgreementTipDialog.AgreeListener() {
                            @Override
                            public void onAgree() {
                                binding.ivSelect.setSelected(true);
                                //验证，登录
                                viewModel.emailLogin(phoneOrEmail,
                                    verificationCode,
                                    invitationCode
                                );
                            }
                        });
                        dialog.show();
                    }else {
                        //验证，登录
                        viewModel.emailLogin(account,
                            verificationCode,
                            invitationCode
                        );
                    }

                } else {
                    Toaster.show(R.string.login_enter_email_error);
                    return; // 邮箱验证失败，中断
                }
            }

        } else {
            if (binding.rbPhone.isChecked()) { // 手机号+密码登录
                if (TextUtils.isEmpty(phoneOrEmail)) {
                    Toaster.show(R.string.login_please_enter_phone);
                    return;
                }
                if (TextUtils.isEmpty(verificationCode)) {
                    Toaster.show(R.string.login_please_enter_pass);
                    return;
                }
                if (PasswordRules.isValidPhone(phonePrefix + phoneOrEmail)) {
                    // 继续完成登录
                    account = phoneOrEmail;
                    this.phonePrefix = phonePrefix;
                    this.verificationCode = verificationCode;
                    if (!agreed){
                        AgreementTipDialog dialog = new AgreementTipDialog(InvitationLoginActivity.this, 1, new AgreementTipDialog.AgreeListener() {
                            @Override
                            public void onAgree() {
                                binding.ivSelect.setSelected(true);
                                //验证，登录
                                viewModel.passwordLogin(phoneOrEmail,
                                    phonePrefix,
                                    verificationCode);
                            }
                        });
                        dialog.show();
                    }else {
                        //验证，登录
                        viewModel.passwordLogin(account,
                            phonePrefix,
                            verificationCode);
                    }
                } else {
                    Toaster.show(R.string.login_enter_phone_error);
                    return; // 手机号验证失败，中断
                }
            } else { // 邮箱+密码登录
                if (TextUtils.isEmpty(phoneOrEmail)) {
                    Toaster.show(R.string.login_please_enter_email);
                    return;
                }
                if (TextUtils.isEmpty(verificationCode)) {
                    Toaster.show(R.string.login_please_enter_pass);
                    return;
                }
                if (PasswordRules.isValidEmail(phoneOrEmail)) {
                    // 继续完成登录
                    account = phoneOrEmail;
                    this.phonePrefix = null;
                    this.verificationCode = verificationCode;
                    if (!agreed){
                        AgreementTipDialog dialog = new AgreementTipDialog(InvitationLoginActivity.this, 1, new AgreementTipDialog.AgreeListener() {
                            @Override
                            public void onAgree() {
                                binding.ivSelect.setSelected(true);
                                //验证，登录
                                viewModel.passwordLogin(phoneOrEmail,
                                    null,
                                    verificationCode);
                            }
                        });
                        dialog.show();
                    }else {
                        //验证，登录
                        viewModel.passwordLogin(account,
                            null,
                            verificationCode);
                    }
                } else {
                    Toaster.show(R.string.login_enter_email_error);
                    return; // 邮箱验证失败，中断
                }
            }
        }

    }
    /**
     * Replays a login after the puzzle check, using the fields last written by submitLogin. The
     * branch is chosen from the radio buttons as they are now, not as they were at submission, so
     * a mode change in between sends the stored values down a different call.
     */
    public final void resubmitLogin() {
        if (binding.rbLoginCode.isChecked()) { // 手机号/邮箱+验证码登录
            if (binding.rbPhone.isChecked()) { // 手机号+验证码
                // 执行手机号+验证码登录
                viewModel.phoneLogin(account, phonePrefix, verificationCode);
            } else { // 邮箱+验证码
                // 执行邮箱+验证码登录
                viewModel.emailLogin(account, verificationCode, invitationCode);
            }
        } else { // 手机号/邮箱+密码登录
            // Both password branches make the same call; for email the stored phonePrefix is null,
            // matching what submitLogin sent.
            if (binding.rbPhone.isChecked()) { // 手机号+密码
                // 执行手机号+密码登录
                viewModel.passwordLogin(account, phonePrefix, verificationCode); // 不传递邀请码
            } else { // 邮箱+密码
                // 执行邮箱+密码登录
                viewModel.passwordLogin(account, phonePrefix, verificationCode); // 不传递邀请码
            }
        }

    }
    /**
     * Cancelling the timer stops further ticks from writing to the button after the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
    /**
     * The hardware back key closes this activity and all activities below it in the task, while
     * the title bar's back button only finishes this screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAffinity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
