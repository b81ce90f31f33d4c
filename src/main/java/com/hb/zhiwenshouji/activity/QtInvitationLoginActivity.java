/*
 * Runs a login screen that is opened with an invitation code. It reads the code from the launching
 * intent, asks the LoginViewModel for site settings and invitation details, and lets the user sign
 * in by phone or email with either a password or a one-time code, or through a Google credential.
 * The fields accountType and loginMode hold the current choice; each toggle writes them and then
 * calls updateLoginModeUi. onLoginClick and loginWithCredentials map that pair to one of four
 * view-model login calls. Results come back through the LiveData observers registered in
 * initObserver: a token triggers a user-info fetch, the user-info update opens the main screen,
 * and a login error code opens a slider puzzle whose success submits the login again.
 */
package com.hb.zhiwenshouji.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.MainActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.login.AreaCodeCh;
import com.hb.zhiwenshouji.bean.login.InvitationInfoBean;
import com.hb.zhiwenshouji.bean.login.LoginBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.databinding.ActivityQtInvitationLoginBinding;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.toast.Toaster;

import app.model.AreaCodeGroup;

import callback.ActionCallback;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import app.dialog.AgreementTipDialog;
import app.dialog.BlockPuzzleDialog;
import app.dialog.DialogManager;
import app.dialog.LanguageDialog;
import app.dialog.TeamLoginDialog;

import app.locale2.LanguageManager;

import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.NetworkUtil;
import app.util.PasswordRules;
import app.util.SubstationInfoCache;

import com.hjq.bar.OnTitleBarListener;

import app.prefs.KvStore;
import app.prefs.Logger;

/**
 * 邀请登录
 */
public class QtInvitationLoginActivity extends BaseMVVMActivity<ActivityQtInvitationLoginBinding, LoginViewModel> {

    /**
     * Read by updateLoginModeUi, onLoginClick, loginWithCredentials and onSendCodeClick, toggled
     * by toggleAccountType, and can be forced by applyLoginTypes when the site allows only one
     * account type.
     */
    public int accountType = 1;  // 1是手机  2是邮箱
    /**
     * Changed only by the rbPassword/rbCode radio group listener; while it is 2, the edPassword
     * field holds the verification code rather than a password.
     */
    public int loginMode = 1;  // 1是密码  2是验证码
    /**
     * Rebuilt from scratch on each areaCodeMap emission. Each AreaCodeCh also carries its own
     * selected flag, which onAreaCodeSelected rewrites.
     */
    public List<AreaCodeGroup> areaCodeList = new ArrayList<>();
    /**
     * Starts false, so the password field is masked until togglePasswordVisibility flips it.
     */
    public boolean passwordVisible = false;
    /**
     * Kept in a field so onDestroy can cancel the running countdown.
     */
    public CountDownTimer countDownTimer;
    /**
     * Taken from the "invitationCode" intent extra and may be null. It is passed on to the
     * email-code login, the reset-password and register screens, and the main screen.
     */
    public String invitationCode;
    public CredentialManager credentialManager;
    /**
     * Main-thread executor, so the Google sign-in callbacks can touch views directly.
     */
    public Executor executor;

    @Override
    public ActivityQtInvitationLoginBinding inflateBinding() {
        // The base class is handed this binding; every view reference below goes through it.
        return ActivityQtInvitationLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Absent extra gives null, which the isEmpty check on the invitation request below
        // tolerates.
        invitationCode = getIntent().getStringExtra("invitationCode");
        credentialManager = CredentialManager.create(this);
        executor = ContextCompat.getMainExecutor(this);
        // Site info is only requested with a network connection. Its arrival triggers
        // applyLoginTypes through the substationInfo observer.
        if (NetworkUtil.isConnected(this)) viewModel.loadSubstationInfo();


        // Initial state is phone plus password (1, 1).
        updateLoginModeUi(accountType, loginMode);
        // The invitation lookup runs only for a non-empty code; the invitationInfo observer fills
        // the inviter and team labels.
        if (!TextUtils.isEmpty(invitationCode)) viewModel.getInvitationInfo(invitationCode);

        // 标题栏点击
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Back arrow in the title bar simply closes this screen.
                QtInvitationLoginActivity.this.finish();
            }
        });

        //账号记住密码逻辑
        boolean isChecked = KvStore.getBoolean("remember_password", false);
        // Fields are prefilled only while the remember flag is stored as true. The stored values
        // are written by the loginResult observer after a successful login.
        if (isChecked) {
            binding.edAccount.setText(KvStore.getString("account", null));
            binding.edPassword.setText(KvStore.getString("password", null));
            // isChecked is always true inside this branch, so the selected icon is the one
            // applied.
            binding.ivRemember.setImageResource(isChecked ? R.drawable.ic_buy_phone_selected : R.drawable.ic_buy_phone_unselected);
        }



        // The whole account-type area is one click target: any tap flips between phone and email
        // instead of choosing a specific option.
        binding.rgAccountTypeLayout.setOnClickListener(this::toggleAccountType);
        // On a mode switch the password field is cleared so that text typed as a password is not
        // submitted as a code, or the other way round.
        binding.rgLoginType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 判断是哪一个按钮被选中了
                if (checkedId == binding.rbPassword.getId()) {
                    loginMode = 1;
                } else if (checkedId == binding.rbCode.getId()) {
                    loginMode = 2;
                }
                // 清空输入框内容
                binding.edPassword.setText("");
                // 更新UI
                updateLoginModeUi(accountType, loginMode);
            }
        });
        // Focus only swaps the border drawable of the surrounding layout.
        binding.edAccount.setOnFocusChangeListener((view, hasFocus) -> onAccountFocusChange(view, hasFocus));
        binding.edPassword.setOnFocusChangeListener((view, hasFocus) -> onPasswordFocusChange(view, hasFocus));
        // These five actions go through DebounceClickListener, while the agreement toggles,
        // remember toggle, Google button and eye icon use plain listeners.
        binding.tvAreaCode.setOnClickListener(new DebounceClickListener(this::onAreaCodeListClick));
        binding.tvSendCode.setOnClickListener(new DebounceClickListener(this::onSendCodeClick));
        binding.tvForget.setOnClickListener(new DebounceClickListener(this::openResetPassword));
        binding.tvRegister.setOnClickListener(new DebounceClickListener(this::openRegister));
        binding.ivSelect.setOnClickListener(this::toggleAgreement);
        binding.tvAgree.setOnClickListener(this::toggleAgreementFromBanner);
        binding.rememberLayout.setOnClickListener(this::toggleRememberPassword);
        binding.tvLogin.setOnClickListener(new DebounceClickListener(this::onLoginClick));
        binding.tvLanguage.setOnClickListener(new DebounceClickListener(this::showLanguageDialog));
        binding.googleLayout.setOnClickListener(this::startGoogleSignIn);
        binding.ivHidePwd.setOnClickListener(this::togglePasswordVisibility);
        // Both span texts are built once here from string resources.
        setupAgreementText();
        setupRegisterHint();
    }


    //更新登录方式UI
    public final void updateLoginModeUi(int accountType, int loginMode) {
        // 设置手机/邮箱单选按钮图片
        binding.ivAccountPhone.setImageResource(accountType == 1 ? R.drawable.ic_login_radio_phone_selected : R.drawable.ic_login_radio_phone_unselected);
        // The email radio image checks for exactly 2, while the ternaries below treat any value
        // other than 1 as email.
        binding.ivAccountEmail.setImageResource(accountType == 2 ? R.drawable.ic_login_radio_email_selected : R.drawable.ic_login_radio_email_unselected);
        // 设置图标
        binding.ivAccount.setImageResource(accountType == 1 ? R.drawable.ic_login_phone : R.drawable.ic_login_email);
        // 设置文本
        binding.tvAccount.setText(getString(accountType == 1 ? R.string.login_phone : R.string.login_email));
        // 设置输入框提示
        binding.edAccount.setHint(getString(accountType == 1 ? R.string.login_please_enter_phone : R.string.login_please_enter_email));
        // 设置区号可见性
        binding.tvAreaCode.setVisibility(accountType == 1 ? View.VISIBLE : View.GONE);

        // 设置密码/验证码图标
        binding.ivPassword.setImageResource(loginMode == 1 ? R.drawable.ic_login_password : R.drawable.ic_login_code);

        // 设置密码/验证码文本
        binding.tvPassword.setText(getString(loginMode == 1 ? R.string.cphone_password : R.string.login_code));

        // 设置密码/验证码提示
        binding.edPassword.setHint(getString(loginMode == 1 ? R.string.cphone_please_enter_password : R.string.please_enter_code));
        // 设置发送验证码按钮可见
        binding.getCodeLayout.setVisibility(loginMode == 2 ? View.VISIBLE : View.GONE);

        // The eye toggle exists only in password mode. passwordVisible and the field's
        // transformation are left as they were when the mode changes.
        binding.ivHidePwd.setVisibility(loginMode == 1 ? View.VISIBLE : View.GONE);
    }

    //切换账号
    private void toggleAccountType(View v) {
        // Any value other than 1 becomes 1, so after one toggle the field is always 1 or 2.
        if (accountType == 1) {
            accountType = 2;
        } else {
            accountType = 1;
        }
        updateLoginModeUi(accountType, loginMode);
    }

    //账号密码输入框焦点（账号）
    public final void onAccountFocusChange(View view, boolean hasFocus) {
        // Focused field gets the primary-colour border; losing focus restores the line-colour
        // border.
        if (hasFocus) {
            binding.accountLayout.setBackgroundResource(R.drawable.bg_radius_4dp_stroke_color_primary);
        } else {
            binding.accountLayout.setBackgroundResource(R.drawable.bg_radius_4dp_stoke_color_line_stroke);
        }
    }

    //账号密码输入框焦点（密码）
    public final void onPasswordFocusChange(View view, boolean hasFocus) {
        // Same border swap as for the account field, applied to the password layout.
        if (hasFocus) {
            binding.passwordLayout.setBackgroundResource(R.drawable.bg_radius_4dp_stroke_color_primary);
        } else {
            binding.passwordLayout.setBackgroundResource(R.drawable.bg_radius_4dp_stoke_color_line_stroke);
        }
    }

    //登录点击
    private void onLoginClick(View v) {
        // Values are trimmed, so input of only spaces counts as empty. The area code is whatever
        // tvAreaCode currently shows.
        String account = binding.edAccount.getText().toString().trim();
        String password = binding.edPassword.getText().toString().trim();
        String areaCode = binding.tvAreaCode.getText().toString().trim();

        // The prompt matches the account type, and the login stops without calling the view model.
        if (TextUtils.isEmpty(account)) {
            if (accountType == 1) {
                Toaster.show(getString(R.string.login_please_enter_phone));
            } else if (accountType == 2) {
                Toaster.show(getString(R.string.login_please_enter_email));
            }

            return;
        }

        // The password field doubles as the code field, so the prompt depends on loginMode.
        if (TextUtils.isEmpty(password)) {
            if (loginMode == 1) {
                Toaster.show(getString(R.string.login_please_enter_pass));
            } else if (loginMode == 2) {
                Toaster.show(getString(R.string.please_enter_code));
            }

            return;
        }

        //是否同意协议
        if (!binding.ivSelect.isSelected()) {
            // If the agreement box is not ticked, the dialog's confirm action ticks it and logs in
            // straight away. loginWithCredentials rereads the fields at that moment.
            new AgreementTipDialog(this, 1, () -> {
                binding.ivSelect.setSelected(true);
                loginWithCredentials();
            }).show();
            return;
        }

        // Phone plus password sends the area code; email plus password calls the same method with
        // an empty area code. Only the email-code path passes the invitation code.
        if (accountType == 1 && loginMode == 1) {
            viewModel.passwordLogin(account, areaCode, password);
        } else if (accountType == 1 && loginMode == 2) {
            viewModel.phoneLogin(account, areaCode, password);
        } else if (accountType == 2 && loginMode == 1) {
            viewModel.passwordLogin(account, "", password);
        } else if (accountType == 2 && loginMode == 2) {


            viewModel.emailLogin(account, password, invitationCode);
        }
    }

    //切换密码可见
    private void togglePasswordVisibility(View v) {
        // Flip first so updatePasswordVisibility applies the new state.
        passwordVisible = !passwordVisible;
        updatePasswordVisibility();
    }

    //更新密码可见性
    private void updatePasswordVisibility() {
        // 输入框有焦点时将光标移到末尾
        if (binding.edPassword.hasFocus() && binding.edPassword.getSelectionStart() != -1) {
            // The cursor move is posted, so it runs after the transformation change further down
            // in this method has been applied, leaving the cursor at the end.
            binding.edPassword.post(() -> moveCursorToEnd());
        }

        // 替换图标
        binding.ivHidePwd.setImageDrawable(getDrawable(passwordVisible ? R.drawable.ic_show_pwd : R.drawable.ic_hide_pwd));

        // 显示或隐藏密码
        binding.edPassword.setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }

    /**
     * 弹出地区区号列表
     */
    public final void showAreaCodePicker() {
        // The dialog reports the group index, the code index within it and the item itself back to
        // onAreaCodeSelected.
        DialogManager.getInstance().showAreaCodeSelectDialog(this, areaCodeList, (areaIndex, areaCodeIndex, item) -> onAreaCodeSelected(areaIndex, areaCodeIndex, item));
    }

    //移动光标到文本末尾
    public final void moveCursorToEnd() {
        // Selection at length puts the cursor after the last character, e.g. position 8 for an
        // 8-character password.
        binding.edPassword.setSelection(binding.edPassword.getText().length());
    }

    //地区区号列表点击
    private void onAreaCodeListClick(View v) {
        // The first tap with an empty list only starts loading. The areaCodeMap observer then
        // builds the list and opens the picker itself.
        if (areaCodeList != null && areaCodeList.size() > 0) {
            showAreaCodePicker();
        } else {
            viewModel.loadAreaCodes();
        }
    }

    //切换区号状态
    public final void onAreaCodeSelected(int areaIndex, int areaCodeIndex, AreaCodeCh item) {
        // 区号item被点击后，需要遍历所有区域将所有区号都设置为未选中状态
        if (areaIndex < areaCodeList.size()) {
            // 遍历所有区域和区号，全部设为未选中
            for (int i = 0; i < areaCodeList.size(); i++) {
                // Every flag in every group is cleared, so after the next assignment exactly one
                // code is marked selected.
                for (int j = 0; j < areaCodeList.get(i).getAreaCodes().size(); j++) {
                    // Clearing goes through the same AreaCodeCh objects held in areaCodeList, so
                    // the picker sees the change when it is shown again.
                    areaCodeList.get(i).getAreaCodes().get(j).setSelected(false);
                }
            }

            // 将选中状态设置为true
            areaCodeList.get(areaIndex).getAreaCodes().get(areaCodeIndex).setSelected(true);

            // 更新所选区号文本
            binding.tvAreaCode.setText(item.getAreaCode());
        }
    }

    //发送验证码点击
    private void onSendCodeClick(View v) {
        // The area code text is read here even for email, but it is only used on the phone branch.
        String account = binding.edAccount.getText().toString().trim();
        String areaCode = binding.tvAreaCode.getText().toString().trim();

        // An empty account stops the send, with the prompt chosen by account type.
        if (TextUtils.isEmpty(account)) {
            Toaster.show(getString(accountType == 1 ? R.string.login_please_enter_phone : R.string.login_please_enter_email));
            return;
        }

        // 调用发送验证码的接口
        if (accountType == 1) {
            // Validation runs on the area code joined to the number, e.g. "+86" and "13800000000"
            // give "+8613800000000".
            if (!PasswordRules.isValid(areaCode + account)) {
                Toaster.show(R.string.login_enter_phone_error);
                return;
            }
            //3.登入
            viewModel.sendPhoneCode(3, account, areaCode);
        } else {
            // The email request passes null as its third argument. In both branches the countdown
            // only starts when the codeSent or captchaError observer fires.
            viewModel.sendEmailCode(3, account, null);
        }
    }

    //忘记密码（重置密码）点击
    private void openResetPassword(View v) {
        // The invitation code travels on so the reset screen keeps the same invitation context.
        IntentBuilder.create(QtResetPassActivity.class).withContext2(this).putString("invitationCode", invitationCode).start();
    }

    //去注册点击
    private void openRegister(View v) {
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing register screen in this task to the
        // front instead of stacking a new one.
        IntentBuilder.create(QtRegisterActivity.class).withContext2(this).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).putString("invitationCode", invitationCode).start();
    }

    //设置注册提示
    public final void setupRegisterHint() {
        // The hint text is searched for the "register now" phrase so only that part is coloured.
        String text = getString(R.string.login_register_hint);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(text);

        String registerNow = getString(R.string.register_now);

        // indexOf returns -1 when the translated hint lacks the phrase; the text is then shown
        // without a span.
        int registerNowIndex = text.indexOf(registerNow);


        if (registerNowIndex >= 0) {
            // No movement method is set on tvRegister, so the span only styles the text. Taps
            // reach openRegister through the view's click listener.
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (widget instanceof TextView) {
                        ((TextView) widget).setHighlightColor(getColor(R.color.color_primary));
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Primary colour without underline or shadow marks the phrase as a link.
                    ds.setColor(getColor(R.color.color_primary));
                    ds.setUnderlineText(false); // 不显示下划线
                    ds.clearShadowLayer();
                }
            }, registerNowIndex, registerNowIndex + registerNow.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // Set as a SpannableStringBuilder so the span survives in the TextView.
        binding.tvRegister.setText(ssb);
    }

    //开始发送验证码倒计时
    private void startSendCodeCountdown() {
        // The button stays disabled until onFinish, which blocks repeat sends during the
        // countdown.
        binding.tvSendCode.setEnabled(false);
        // The total duration comes from CommonUtils, and a tick fires roughly every 1000 ms.
        countDownTimer = new CountDownTimer(CommonUtils.getVerifyCodeIntervalMillis(), 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division gives whole seconds, e.g. 59500 ms left shows "59".
                binding.tvSendCode.setText(String.format(getResources().getString(R.string.login_send_code_again), millisUntilFinished / 1000 + ""));
            }

            public void onFinish() {
                // Re-enables the button and restores its original label.
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setText(getResources().getText(R.string.login_send_code));
            }
        }.start();
    }


    //设置协议
    private void setupAgreementText() {
        // The sentence is built from the same resource strings that are searched below, so each
        // indexOf normally finds its part.
        String text = getString(R.string.login_read_and_agreed) + getString(R.string.login_user_agreement) + getString(R.string.login_and) + getString(R.string.login_privacy_agreement) + getString(R.string.login_and) + getString(R.string.login_disclaimer_agreement);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(text);

        String userAgreement = getString(R.string.login_user_agreement);
        String privacyAgreement = getString(R.string.login_privacy_agreement);
        String disclaimerAgreement = getString(R.string.login_disclaimer_agreement);

        // indexOf finds the first occurrence. If a phrase also appears earlier in the sentence,
        // that earlier text gets the span.
        int userAgreementIndex = text.indexOf(userAgreement);
        int privacyAgreementIndex = text.indexOf(privacyAgreement);
        int disclaimerAgreementIndex = text.indexOf(disclaimerAgreement);

        if (userAgreementIndex >= 0) {
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (widget instanceof TextView) {
                        ((TextView) widget).setHighlightColor(getColor(R.color.color_primary));
                    }
                    // 用户协议点击事件
                    Bundle bundle = new Bundle();
                    // AgreementActivity gets agreement_type 1 here, 2 for the privacy text and 4
                    // for the disclaimer text.
                    bundle.putInt("agreement_type", 1);
                    // Bundle values are copied into the launch intent through putAll.
                    IntentBuilder.create(AgreementActivity.class).withContext2(QtInvitationLoginActivity.this).putAll(bundle).start();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(getColor(R.color.color_primary));
                    ds.setUnderlineText(false); // 不显示下划线
                    ds.clearShadowLayer();
                }
            }, userAgreementIndex, userAgreementIndex + userAgreement.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        if (privacyAgreementIndex >= 0) {
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (widget instanceof TextView) {
                        ((TextView) widget).setHighlightColor(getColor(R.color.color_primary));
                    }
                    // 隐私政策点击事件
                    Bundle bundle = new Bundle();
                    // Same launch path as the user agreement; only the type value differs.
                    bundle.putInt("agreement_type", 2);
                    IntentBuilder.create(AgreementActivity.class).withContext2(QtInvitationLoginActivity.this).putAll(bundle).start();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(getColor(R.color.color_primary));
                    ds.setUnderlineText(false); // 不显示下划线
                    ds.clearShadowLayer();
                }
            }, privacyAgreementIndex, privacyAgreementIndex + privacyAgreement.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        if (disclaimerAgreementIndex >= 0) {
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (widget instanceof TextView) {
                        ((TextView) widget).setHighlightColor(getColor(R.color.color_primary));
                    }
                    // 免责声明View点击事件
                    Bundle bundle = new Bundle();
                    // Same launch path again, with type 4.
                    bundle.putInt("agreement_type", 4);
                    IntentBuilder.create(AgreementActivity.class).withContext2(QtInvitationLoginActivity.this).putAll(bundle).start();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(getColor(R.color.color_primary));
                    ds.setUnderlineText(false); // 不显示下划线
                    ds.clearShadowLayer();
                }
            }, disclaimerAgreementIndex, disclaimerAgreementIndex + disclaimerAgreement.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        binding.tvAgree.setText(ssb);
        // LinkMovementMethod lets the spans receive taps. It also sets a selection on the touched
        // link, which toggleAgreementFromBanner checks.
        binding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //切换协议（点击文本）
    private void toggleAgreementFromBanner(View v) {
        // A selection start other than -1 means the tap landed on a link span; returning keeps
        // that tap from also flipping the checkbox.
        if (binding.tvAgree.getSelectionStart() != -1) {
            return;
        }
        binding.ivSelect.setSelected(!binding.ivSelect.isSelected());
    }

    //同意协议切换
    private void toggleAgreement(View v) {
        // The tick state lives in ivSelect's selected flag, which onLoginClick reads before
        // allowing a login.
        binding.ivSelect.setSelected(!binding.ivSelect.isSelected());
    }

    //记住密码切换
    private void toggleRememberPassword(View v) {
        // The stored flag, not the icon, is the source of truth. The icon shows the new value,
        // i.e. the inverse of what was read.
        boolean isChecked = KvStore.getBoolean("remember_password", false);
        binding.ivRemember.setImageResource(isChecked ? R.drawable.ic_buy_phone_unselected : R.drawable.ic_buy_phone_selected);
        // Only the flag is saved here; account and password are written or removed on the next
        // login result.
        KvStore.putBoolean("remember_password", !isChecked);
    }

    /**
     * 显示滑块验证码对话框，验证通过后登录
     */
    private void showLoginConfirmDialog() {
        // The "login" puzzle, on success, submits the login again with whatever the fields hold at
        // that moment.
        BlockPuzzleDialog blockPuzzleDialog = new BlockPuzzleDialog(this, "login", new BlockPuzzleDialog.CaptchaVerifyListener() {
            @Override
            public void onVerified(String captchaVerification) {
                loginWithCredentials();
            }
        });
        blockPuzzleDialog.show();
    }

    /**
     * Same four-way dispatch as onLoginClick, without the empty-field or agreement checks. It is
     * called after the agreement dialog and after a passed puzzle.
     */
    private void loginWithCredentials() {
        String account = binding.edAccount.getText().toString().trim();
        String password = binding.edPassword.getText().toString().trim();
        String areaCode = binding.tvAreaCode.getText().toString().trim();
        if (accountType == 1 && loginMode == 1) {
            viewModel.passwordLogin(account, areaCode, password);
        } else if (accountType == 1 && loginMode == 2) {
            viewModel.phoneLogin(account, areaCode, password);
        } else if (accountType == 2 && loginMode == 1) {
            viewModel.passwordLogin(account, "", password);
        } else if (accountType == 2 && loginMode == 2) {
            viewModel.emailLogin(account, password, invitationCode);
        }
    }

    //给定位数随机字符串
    public final String generateNonce(int length) {
        // Length is a byte count. For example, 32 random bytes encode to 43 URL-safe Base64
        // characters without padding or line breaks.
        byte[] nonceBytes = new byte[length];
        SecureRandom random = new SecureRandom();
        random.nextBytes(nonceBytes);
        return Base64.encodeToString(nonceBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * 开始Google登录（异步回调）
     */
    private void startGoogleSignIn(View view) {
        //生成一个nonce随机数 用于防止重放攻击
        String nonce = generateNonce(32);
        //构建一次性Google ID认证凭证请求
        GetSignInWithGoogleOption googleIdOption = new GetSignInWithGoogleOption.Builder("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .setNonce(nonce)  // 用于防止重放攻击
                .build();

        //创建凭证请求对象
        GetCredentialRequest request = new GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build();

        //让 Android 系统打开 Google 登录面板，拉起登录弹窗或授权页面
        credentialManager.getCredentialAsync(
                this,  // 上下文
                request,  // 请求对象
                null,
                executor,  // 异步执行器
                new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
                    // 登录失败
                    @Override
                    public void onError(@NonNull GetCredentialException e) {
                        // Failures, including a dismissed sheet, are only logged, and the screen
                        // stays as it was.
                        Log.e("GoogleSignIn", "按钮登录失败: " + e.getMessage());
                    }

                    // 登录成功
                    @Override
                    public void onResult(@NonNull GetCredentialResponse getCredentialResponse) {
                        // Runs on the main executor, so the handler can call into the view model
                        // directly.
                        handleGoogleCredentialResponse(getCredentialResponse);
                    }
                }
        );
    }

    /**
     * 解析回调结果并提取用户信息
     */
    public final void handleGoogleCredentialResponse(GetCredentialResponse response) {
        // Only a CustomCredential whose type is the Google ID token type is accepted; anything
        // else is logged and ignored.
        Credential credential = response.getCredential();
        if (credential instanceof CustomCredential) {
            CustomCredential customCredential = (CustomCredential) credential;
            if (GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(customCredential.getType())) {
                // 构建用于解析基于 Google ID 的凭证数据的类
                GoogleIdTokenCredential googleIdTokenCredential = GoogleIdTokenCredential.createFrom(customCredential.getData());
                // The ID token is the only value handed on; googleLogin sends it to the server for
                // verification.
                String token = googleIdTokenCredential.getIdToken();
                googleIdTokenCredential.getId(); // 用户唯一标识符
                googleIdTokenCredential.getDisplayName(); // 用户名
                googleIdTokenCredential.getProfilePictureUri(); // 用户头像
                Log.e("GoogleSignIn", "登录成功");
                //发送给自己后台验签
                viewModel.googleLogin(token);

            } else {
                Log.e("GoogleSignIn", "未知的凭证类型: " + customCredential.getType());
            }
        } else {
            Log.e("GoogleSignIn", "未知的凭证类型");
        }
    }


    /**
     * Observers are bound to this activity's lifecycle, so none fire after it is destroyed.
     */
    @Override
    public void initObserver() {
        // The emitted item is not passed on; applyLoginTypes reads SubstationInfoCache instead.
        viewModel.substationInfo.observe(this, item -> applyLoginTypes());
        // Each map key is a group title, and its value is a list of small maps from country name
        // to dial code, turned here into AreaCodeGroup and AreaCodeCh objects.
        viewModel.areaCodeMap.observe(this, new Observer<Map<String, List<Map<String, String>>>>() {
            @Override
            public void onChanged(Map<String, List<Map<String, String>>> accountMap) {

                // Clearing first makes a repeated emission replace the list rather than append
                // duplicate groups.
                areaCodeList.clear();
                for (Map.Entry<String, List<Map<String, String>>> entry : accountMap.entrySet()) {
                    String title = entry.getKey();
                    AreaCodeGroup areaCodeGroupList = new AreaCodeGroup();
                    areaCodeGroupList.setName(title);
                    List<AreaCodeCh> areaCodeChList = new ArrayList<>();
                    List<Map<String, String>> maps = entry.getValue();
                    for (int i = 0; i < maps.size(); i++) {
                        Map<String, String> map = maps.get(i);
                        // Every entry of each inner map becomes its own item, so one map may add
                        // several codes.
                        for (Map.Entry<String, String> codeEntry : map.entrySet()) {
                            String name = codeEntry.getKey();
                            String areaCode = codeEntry.getValue();
                            // On each rebuild "+86" starts selected and every other code
                            // unselected, so an earlier pick is not kept.
                            if (areaCode.equals("+86")) {
                                areaCodeChList.add(new AreaCodeCh(name, areaCode, true));
                            } else {
                                areaCodeChList.add(new AreaCodeCh(name, areaCode, false));
                            }
                        }
                    }
                    areaCodeGroupList.setAreaCodes(areaCodeChList);
                    areaCodeList.add(areaCodeGroupList);
                }
                // Opening the picker here completes the tap that started loadAreaCodes.
                showAreaCodePicker();
            }
        });

        viewModel.loginResult.observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {

                Logger.logTrace("cccccc", "phoneLoginLiveData--------------->");
                //当前是否记住密码
                boolean isChecked = KvStore.getBoolean("remember_password", false);
                if (isChecked) {
                    KvStore.putString("account", binding.edAccount.getText().toString().trim());
                    KvStore.putString("password", binding.edPassword.getText().toString().trim());
                } else {
                    KvStore.remove("account");
                    KvStore.remove("password");
                }
                // Credentials are stored or cleared before the result is handled, so they are
                // saved even when a team choice still follows.
                handleLoginResult(loginBean);
            }
        });

        viewModel.userInfo.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {

                Logger.logTrace("cccccc", "userInfoLiveData--------------->");
                //跳转首页
                IntentBuilder.create(MainActivity.class).withContext2(QtInvitationLoginActivity.this)
                        .putString("invitationCode", invitationCode)
                        .start();
                // finishAffinity closes this activity and the ones below it in the task, so Back
                // cannot return to login.
                finishAffinity();
            }
        });

        viewModel.codeSent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The countdown starts only after the server confirms the code was sent.
                startSendCodeCountdown();
            }
        });

        viewModel.captchaError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The captchaError event also starts the countdown.
                startSendCodeCountdown();
            }
        });

        viewModel.loginErrorCode.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Logger.logTrace("cccccc", "phoneLoginErrorLiveData--------------->");
                // A login error code leads to the puzzle; passing it calls loginWithCredentials
                // again.
                showLoginConfirmDialog();
            }
        });

        viewModel.invitationInfo.observe(this, new Observer<InvitationInfoBean>() {
            @Override
            public void onChanged(InvitationInfoBean infoBean) {
                // The avatar text is the first character of the inviter name; the isEmpty check
                // keeps substring(0, 1) in range.
                if(!TextUtils.isEmpty(infoBean.getInviter())) {
                    binding.tvIcon.setText("" + infoBean.getInviter().substring(0,1));
                    binding.tvContent.setText(infoBean.getInviter() + getString(R.string.invite_you_to_join));
                }

                if(!TextUtils.isEmpty(infoBean.getTeamName())) {
                    // The team name and the localised team word are joined with a space.
                    binding.tvTitle.setText(infoBean.getTeamName() + " " + getString(R.string.team));
                }
            }
        });
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        // The view model comes from the provider, so it is kept across configuration changes.
        return viewModelProvider.get(LoginViewModel.class);
    }

    /**
     * 登录结果处理
     */
    private void handleLoginResult(LoginBean loginBean) {
        // A null result does nothing. A token leads to getUserInfo and then the main screen;
        // without a token the user picks a team.
        if (loginBean != null) {
            if (!TextUtils.isEmpty(loginBean.getAccess_token())) {
                viewModel.getUserInfo();
            } else {
                TeamLoginDialog teamLoginDialog = new TeamLoginDialog(this, loginBean, new ActionCallback() {
                    @Override
                    public void onAction(int code, String data) {
                        // Only action code 2 continues. Its data goes to teamLogin together with
                        // the authKey from this same result.
                        if (code == 2) {
                            viewModel.teamLogin(data, loginBean.getAuthKey());
                        }
                    }
                });
                teamLoginDialog.show();
            }
        }
    }

    /**
     * 显示语言选择对话框，选择后重启到启动页
     */
    private void showLanguageDialog(View view) {
        LanguageDialog languageDialog = new LanguageDialog(QtInvitationLoginActivity.this, new ActionCallback() {
            @Override
            public void onAction(int code, String data) {
                // The dialog's code is stored as the language type before anything is restarted.
                LanguageManager.getInstance().setLanguageType(QtInvitationLoginActivity.this, code);
                // The whole task is finished and the splash screen started, so every screen is
                // rebuilt under the new language.
                finishAffinity();
                IntentBuilder.create(SplashActivity.class)
                        .withContext2(QtInvitationLoginActivity.this).start();
            }
        });
        languageDialog.show();
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops further ticks from writing to this activity's views after it
        // is gone.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void applyLoginTypes() {
        // Settings come from the cache, filled elsewhere, rather than from the LiveData value that
        // triggered this call.
        SubstationGetInfoBean substationInfo = SubstationInfoCache.getInstance().getInfo();
        // With fewer than two login types, type 1 wins if present, otherwise type 2, and the
        // switcher is hidden. An empty list keeps the current accountType but still hides the
        // switcher.
        if (substationInfo != null && substationInfo.getLoginTypeList() != null && substationInfo.getLoginTypeList().size() < 2) {
            if (substationInfo.getLoginTypeList().contains(1)) {
                accountType = 1;
            } else if (substationInfo.getLoginTypeList().contains(2)) {
                accountType = 2;
            }
            binding.rgAccountTypeLayout.setVisibility(View.GONE);
            updateLoginModeUi(accountType, loginMode);
        }

        if (substationInfo == null) {
            // With no cached settings the screen is fixed to email login.
            accountType = 2;
            binding.rgAccountTypeLayout.setVisibility(View.GONE);
            updateLoginModeUi(accountType, loginMode);
        }
        // If rbPassword was not already checked, the group listener fires, sets loginMode to 1 and
        // clears the password field.
        binding.rbPassword.setChecked(true);
    }


}
