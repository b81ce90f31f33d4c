/*
 * Runs the account registration screen, where a user signs up with either a phone number or an
 * email address. initView wires the listeners, and the area code, countdown and agreement steps
 * all hang off them. The send-code button validates the account and asks LoginViewModel for a
 * code; the codeSent or captchaError LiveData then start a resend countdown. The register button
 * validates every field and registers, either directly or through the agreement dialog's callback.
 * A registerResult triggers a user-info fetch, whose result opens MainActivity and finishes this
 * screen. accountType, the cached areaCodeGroups and countDownTimer are the state shared across
 * these paths.
 */
package com.hb.zhiwenshouji.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.MainActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.login.AreaCodeCh;
import com.hb.zhiwenshouji.bean.login.RegisterBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.databinding.ActivityQtRegisterBinding;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hjq.toast.Toaster;

import app.dialog.AgreementTipDialog;
import app.dialog.DialogManager;

import app.util.AccountEmailWatcher;
import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.PasswordRules;
import app.util.SubstationInfoCache;

import app.model.AreaCodeGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QtRegisterActivity extends BaseMVVMActivity<ActivityQtRegisterBinding, LoginViewModel> {
    /**
     * Created in setupFocusListeners and enabled only while accountType is 2. It is still null
     * when initView first calls updateAccountTypeUi, which is why that method checks for null.
     */
    public AccountEmailWatcher inputHelper;

    // 1 = phone, 2 = email
    public int accountType = 2;
    /**
     * Rebuilt from scratch on each areaCodeMap emission. While it is empty, tapping the area code
     * asks the view model to load codes instead of opening the picker.
     */
    public List<AreaCodeGroup> areaCodeGroups = new ArrayList<>();
    /**
     * Taken from the launching intent and passed on to MainActivity after registration.
     * Registration itself sends the value typed into edInvitationCode, through a local of the same
     * name.
     */
    public String invitationCode;
    /**
     * Built once in initView as androidId/QtRegisterActivity/tvRegister/currentMillis and sent
     * with each landing-event report.
     */
    public String registerTraceId;

    /**
     * Both flags start false, so both password fields begin masked; each toggle flips its flag and
     * reapplies the field's transformation.
     */
    public boolean pwdVisible = false;
    public boolean confirmPwdVisible = false;

    /**
     * Holds the most recently started timer so onDestroy can cancel it; each startCountdown
     * replaces the reference.
     */
    public CountDownTimer countDownTimer;

    /**
     * On an empty cache the picker opens indirectly: the areaCodeMap observer fills the list and
     * then calls loadAreaCodes. Otherwise the picker opens at once from the cached groups.
     */
    private void onAreaCodeClick(View v) {
        if (areaCodeGroups == null || areaCodeGroups.size() <= 0) {
            viewModel.loadAreaCodes();
        } else {
            loadAreaCodes();
        }
    }


    private void onPwdToggleClick(View v) {
        pwdVisible = !pwdVisible;
        refreshPwdVisibility();
    }

    private void onConfirmPwdToggleClick(View v) {
        confirmPwdVisible = !confirmPwdVisible;
        refreshConfirmPwdVisibility();
    }

    /**
     * Reads the trimmed field values and the agreement checkbox state. Checks run in order:
     * account, code, password present, password rules, confirmation present and equal, then
     * account format. The first failure shows a toast and stops.
     */
    private void onRegisterClick(View v) {
        String account = binding.edAccount.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();
        String pwd = binding.etPass.getText().toString().trim();
        String pwdAgain = binding.etPassAgain.getText().toString().trim();
        String areaCode = binding.tvAreaCode.getText().toString().trim();
        String invitationCode = binding.edInvitationCode.getText().toString().trim();
        boolean isAgree = binding.ivSelect.isSelected();

        // Runs before any validation, so every tap with a typed invitation code reports the event,
        // even when registration then stops on a bad field.
        if (!TextUtils.isEmpty(invitationCode)) {
            viewModel.reportLandingEvent(registerTraceId, invitationCode);

        }

        if (TextUtils.isEmpty(account)) {
            Toaster.show(accountType == 1 ? R.string.login_please_enter_phone : R.string.login_please_enter_email);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Toaster.show(R.string.login_please_enter_code);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            Toaster.show(R.string.login_please_enter_pass);
            return;
        }
        if (!PasswordRules.isValidPassword(pwd)) {
            Toaster.show(R.string.login_pass_set_tip);
            return;
        }
        if (TextUtils.isEmpty(pwdAgain)) {
            Toaster.show(R.string.login_please_enter_pass_secend);
            return;
        }
        if (!pwd.equals(pwdAgain)) {
            Toaster.show(R.string.login_please_enter_pass_secend_again);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Toaster.show(R.string.login_please_enter_code);
            return;
        }
        if (accountType == 1) {
            // The phone check runs on the area code joined to the number. For example, "+86" and
            // "13800000000" are checked as "+8613800000000".
            if (!PasswordRules.isValidPhone(areaCode + account)) {
                Toaster.show(R.string.login_enter_phone_error);
                return;
            }
        } else {
            if (!PasswordRules.isValidEmail(account)) {
                Toaster.show(R.string.login_enter_email_error);
                return;
            }
        }
        // Without agreement, the dialog receives a callback holding a snapshot of the validated
        // values, and registration waits for its onAgree. With agreement, registration goes
        // straight to the view model; the email path carries no area code.
        if (!isAgree) {
            new AgreementTipDialog(QtRegisterActivity.this,
                    2,
                    new AgreeDialogCallback(this, account, areaCode, code, pwd, invitationCode)
            ).show();
        } else {
            //调用注册接口
            if (accountType == 1)
                viewModel.phoneRegister(account, areaCode, code, pwd, invitationCode);
            else {
                viewModel.emailRegister(account, code, pwd, invitationCode);

            }
        }
    }

    /**
     * Builds the read-and-agree sentence and turns each agreement title into a link opening
     * AgreementActivity, with agreement_type 1, 2 or 4. Positions come from indexOf, so each span
     * covers the first occurrence of its title, and a title that is not found gets no span.
     * LinkMovementMethod is what routes taps to the spans.
     */
    private void setupAgreementText() {
        String rawText = getString(R.string.login_read_and_agreed) + getString(R.string.login_user_agreement) + getString(R.string.login_and) + getString(R.string.login_privacy_agreement) + getString(R.string.login_and) + getString(R.string.login_disclaimer_agreement);
        SpannableStringBuilder spanString = new SpannableStringBuilder();
        spanString.append(rawText);

        String userAgreement = getString(R.string.login_user_agreement);
        String privacyAgreement = getString(R.string.login_privacy_agreement);
        String disclaimerAgreement = getString(R.string.login_disclaimer_agreement);
        int userStart = rawText.indexOf(userAgreement);
        int privacyStart = rawText.indexOf(privacyAgreement);
        int disclaimerStart = rawText.indexOf(disclaimerAgreement);
        if (userStart >= 0) {
            spanString.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(@androidx.annotation.NonNull View widget) {
                            // Sets the colour the TextView uses to highlight the tapped link.
                            if (widget instanceof TextView) {
                                ((TextView) widget).setHighlightColor(getColor(R.color.color_primary));
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("agreement_type", 1);
                            IntentBuilder.create(AgreementActivity.class).withContext2((QtRegisterActivity.this)).putAll(bundle).start();
                        }

                        @Override
                        public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                            // Draws link text in the primary colour, with no underline or shadow,
                            // instead of the default link style.
                            ds.setColor(getColor(R.color.color_primary));
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    }, userStart, userStart + userAgreement.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );
        }
        if (privacyStart >= 0) {
            spanString.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(@androidx.annotation.NonNull View widget) {
                            if (widget instanceof TextView) {
                                ((TextView) widget).setHighlightColor(getColor(R.color.color_primary));
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("agreement_type", 2);
                            IntentBuilder.create(AgreementActivity.class).withContext2((QtRegisterActivity.this)).putAll(bundle).start();
                        }

                        @Override
                        public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                            ds.setColor(getColor(R.color.color_primary));
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    }, privacyStart, privacyStart + privacyAgreement.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );
        }
        if (disclaimerStart >= 0) {
            spanString.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(@androidx.annotation.NonNull View widget) {
                            if (widget instanceof TextView) {
                                ((TextView) widget).setHighlightColor(getColor(R.color.color_primary));
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("agreement_type", 4);
                            IntentBuilder.create(AgreementActivity.class).withContext2((QtRegisterActivity.this)).putAll(bundle).start();

                        }

                        @Override
                        public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                            ds.setColor(getColor(R.color.color_primary));
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    }, disclaimerStart, disclaimerStart + disclaimerAgreement.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );
        }
        binding.tvAgree.setText(spanString);
        binding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The cursor move is posted so it runs after the transformation swap below, leaving the caret
     * at the end of the text. It is skipped when the field has no focus or no selection.
     */
    private void refreshPwdVisibility() {
        if (binding.etPass.hasFocus() && binding.etPass.getSelectionStart() != -1) {
            binding.etPass.post(this::moveCursorToEndPwd);
        }
        binding.ivHidePwd.setImageDrawable(getDrawable(pwdVisible ? R.drawable.ic_show_pwd : R.drawable.ic_hide_pwd));
        binding.etPass.setTransformationMethod(pwdVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }

    /**
     * Colours the login-now part of the hint in the primary colour. Tapping anywhere on tvLogin
     * goes through its own click listener, which closes this screen.
     */
    private void setupLoginHint() {
        String rawText = getString(R.string.register_login_hint);
        SpannableStringBuilder spanString = new SpannableStringBuilder();
        spanString.append(rawText);
        String loginNow = getString(R.string.login_now);
        int start = rawText.indexOf(loginNow);
        if (start >= 0) {
            spanString.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(@androidx.annotation.NonNull View widget) {
                            if (widget instanceof TextView) {
                                ((TextView) widget).setHighlightColor(getColor(R.color.color_primary));
                            }

                        }

                        @Override
                        public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                            ds.setColor(getColor(R.color.color_primary));
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    }, start, start + loginNow.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );
        }
        binding.tvLogin.setText(spanString);
    }

    /**
     * Opens the picker over the shared areaCodeGroups list, and the dialog reports the choice to
     * onAreaCodeSelected.
     */
    private void loadAreaCodes() {
        DialogManager.getInstance().showAreaCodeSelectDialog(this, areaCodeGroups, this::onAreaCodeSelected);
    }

    /**
     * Disables the send button, then counts down from the rate-limit seconds in the substation
     * cache. Missing info or a value of 0 falls back to 60 seconds. Each one-second tick shows the
     * remaining whole seconds: integer division turns 59400 ms into 59. onFinish re-enables the
     * button and restores its label.
     */
    private void startCountdown() {
        binding.tvSendCode.setEnabled(false);
        // 从SubstationInfoCache获取验证码限流秒数，默认60秒
        SubstationGetInfoBean info = SubstationInfoCache.getInstance().getInfo();
        long totalSeconds = info != null ? info.getVerifyCodeRateLimitSeconds() : 0;
        if (totalSeconds == 0) {
            totalSeconds = 60; // 默认60秒
        }
        long totalMillis = totalSeconds * 1000;
        countDownTimer = new CountDownTimer(totalMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                binding.tvSendCode.setText(String.format(getResources().getString(R.string.login_send_code_again), seconds + ""));
            }

            @Override
            public void onFinish() {
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setText(getResources().getText(R.string.login_send_code));
            }
        }.start();
    }

    @Override
    public void observeViewModel() {

        // Converts a map of group label to a list of name-to-code maps into AreaCodeGroups. Every
        // inner entry becomes one AreaCodeCh, and only the entry whose code equals "+86" starts
        // selected. Finishing with loadAreaCodes makes a fresh load end with the picker open.
        viewModel.areaCodeMap.observe(this, new Observer<Map<String, List<Map<String, String>>>>() {
            @Override
            public void onChanged(Map<String, List<Map<String, String>>> map) {
                areaCodeGroups.clear();
                for (Map.Entry<String, List<Map<String, String>>> entryItem : map.entrySet()) {
                    String label = entryItem.getKey();
                    AreaCodeGroup group = new AreaCodeGroup();
                    group.setName(label);
                    List<AreaCodeCh> childItem = new ArrayList<>();
                    List<Map<String, String>> entryValue = entryItem.getValue();
                    for (int i = 0; i < entryValue.size(); i++) {
                        Map<String, String> entryValueItem = entryValue.get(i);
                        for (Map.Entry<String, String> entry : entryValueItem.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                            if (value.equals("+86")) {
                                childItem.add(new AreaCodeCh(key, value, true));
                            } else {
                                childItem.add(new AreaCodeCh(key, value, false));
                            }
                        }
                    }
                    group.setAreaCodes(childItem);
                    areaCodeGroups.add(group);
                }
                loadAreaCodes();
            }
        });

        // A successful send and a captcha error both start the resend countdown.
        viewModel.codeSent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                startCountdown();
            }
        });
        viewModel.captchaError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                startCountdown();
            }
        });

        // Registration alone does not navigate; it first fetches the user info, and the userInfo
        // observer below does the navigation.
        viewModel.registerResult.observe(this, new Observer<RegisterBean>() {
            @Override
            public void onChanged(RegisterBean registerBean) {
                viewModel.getUserInfo();
            }
        });
        viewModel.userInfo.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                // Forwards the invitation code from the launching intent, not the typed one, then
                // finishes so the back button does not return here.
                IntentBuilder.create(MainActivity.class).withContext2(QtRegisterActivity.this).putString("invitationCode", invitationCode).start();
                finish();
            }
        });
    }

    /**
     * When the substation allows fewer than two login types, checks the matching radio button (1
     * is phone, 2 is email) and hides the selector. The radio-group listener is registered earlier
     * in initView, so a change in the checked button goes through it to update accountType. An
     * empty list hides the selector without checking anything. With no cached info, the screen is
     * fixed to email.
     */
    @Override
    public void setupLoginType() {
        // 从SubstationInfoCache获取子站信息
        SubstationGetInfoBean info = SubstationInfoCache.getInstance().getInfo();
        if (info != null && info.getLoginTypeList() != null && info.getLoginTypeList().size() < 2) {
            if (info.getLoginTypeList().contains(1)) {
                binding.rbPhone.setChecked(true);
            } else if (info.getLoginTypeList().contains(2)) {
                binding.rbEmail.setChecked(true);
            }
            binding.rgAccountType.setVisibility(View.GONE);
        }
        if (info == null) {
            //默认邮箱
            accountType = 2;
            updateAccountTypeUi(accountType);
            binding.rgAccountType.setVisibility(View.GONE);
        }
    }

    /**
     * Listeners are attached before setupLoginType runs, so that its radio check reaches the
     * account-type listener. updateAccountTypeUi runs first while inputHelper is still null.
     */
    @Override
    public void initView() {
        invitationCode = getIntent().getStringExtra("invitationCode");
        registerTraceId = CommonUtils.getAndroidId() + "/" + this.getClass().getSimpleName() + "/" + "tvRegister" + "/" + System.currentTimeMillis();

        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivSelect.setSelected(!binding.ivSelect.isSelected());
            }
        });

        // Tapping the agreement text outside its links toggles the checkbox the same way tapping ivSelect does.
        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selection in the text means a link span was just tapped. Returning here keeps
                // a link tap from also toggling the checkbox.
                if (binding.tvAgree.getSelectionStart() != -1) {
                    return;
                }
                binding.ivSelect.setSelected(!binding.ivSelect.isSelected());
            }
        });
        binding.tvAreaCode.setOnClickListener(new DebounceClickListener(this::onAreaCodeClick));
        // Performs the same account checks as registration, the area-code-prefixed phone check or
        // the email check, then asks the view model for a code. The countdown starts only when the
        // view model reports back.
        binding.tvSendCode.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String account = binding.edAccount.getText().toString().trim();
                String areaCode = binding.tvAreaCode.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    Toaster.show(accountType == 1 ? R.string.login_please_enter_phone : R.string.login_please_enter_email);
                    return;
                }

                if (accountType == 1) {
                    if (!PasswordRules.isValidPhone(areaCode + account)) {
                        Toaster.show(R.string.login_enter_phone_error);
                        return;
                    }
                } else {
                    if (!PasswordRules.isValidEmail(account)) {
                        Toaster.show(R.string.login_enter_email_error);
                        return;
                    }
                }
                if (accountType == 1) {
                    if (!PasswordRules.isValidPhone(areaCode + account)) {
                        Toaster.show(R.string.login_enter_phone_error);
                        return;
                    }
                    viewModel.sendPhoneCode(1, account, areaCode);
                } else
                    viewModel.sendEmailCode(1, account,null);
            }
        }));

        binding.tvLogin.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));


        updateAccountTypeUi(accountType);
        // Maps the checked radio button to accountType (1 phone, 2 email) and refreshes the label,
        // hint, area code visibility and email watcher.
        binding.rgAccountType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbPhone) {
                    accountType = 1;
                } else if (checkedId == R.id.rbEmail) {
                    accountType = 2;
                }
                updateAccountTypeUi(accountType);
            }
        });

        binding.ivHidePwd.setOnClickListener(this::onPwdToggleClick);
        binding.ivHidePwdAgain.setOnClickListener(this::onConfirmPwdToggleClick);
        binding.tvRegister.setOnClickListener(new DebounceClickListener(this::onRegisterClick));
        setupAgreementText();
        setupLoginHint();
        setupFocusListeners();
        setupLoginType();

    }

    /**
     * The email watcher is enabled only for account type 2. Each input's focus listener swaps its
     * container between the primary-stroke and line-stroke backgrounds.
     */
    public final void setupFocusListeners() {
        inputHelper = new AccountEmailWatcher(this, binding.edAccount);
        inputHelper.setEnabled(accountType == 2);
        binding.edAccount.setOnFocusChangeListener(this::onAccountFocusChange);
        binding.etCode.setOnFocusChangeListener(this::onCodeFocusChange);
        binding.etPass.setOnFocusChangeListener(this::onPwdFocusChange);
        binding.etPassAgain.setOnFocusChangeListener(this::onConfirmPwdFocusChange);
    }

    public final void onAccountFocusChange(View v, boolean hasFocus) {
        binding.accountLayout.setBackgroundResource(hasFocus ? R.drawable.bg_radius_4dp_stroke_color_primary : R.drawable.bg_radius_4dp_stoke_color_line_stroke);
    }

    public final void onCodeFocusChange(View v, boolean hasFocus) {
        binding.codeLayout.setBackgroundResource(hasFocus ? R.drawable.bg_radius_4dp_stroke_color_primary : R.drawable.bg_radius_4dp_stoke_color_line_stroke);
    }

    public final void onPwdFocusChange(View v, boolean hasFocus) {
        binding.passLayout.setBackgroundResource(hasFocus ? R.drawable.bg_radius_4dp_stroke_color_primary : R.drawable.bg_radius_4dp_stoke_color_line_stroke);
    }

    public final void onConfirmPwdFocusChange(View v, boolean hasFocus) {
        binding.passAgainLayout.setBackgroundResource(hasFocus ? R.drawable.bg_radius_4dp_stroke_color_primary : R.drawable.bg_radius_4dp_stoke_color_line_stroke);
    }

    /**
     * Cancelling stops pending ticks from updating tvSendCode after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Placing the selection at the text length puts the caret after the last character.
     */
    public final void moveCursorToEndPwd() {
        binding.etPass.setSelection(binding.etPass.getText().length());
    }

    public final void moveCursorToEndConfirmPwd() {
        binding.etPassAgain.setSelection(binding.etPassAgain.getText().length());
    }

    /**
     * Acts only when groupPosition is inside the list. It clears the selected flag in every group
     * so that exactly one code stays marked, marks the chosen code, and shows it in tvAreaCode.
     */
    public final void onAreaCodeSelected(int groupPosition, int childPosition, AreaCodeCh areaCodeCh) {
        if (groupPosition < areaCodeGroups.size()) {
            for (int i = 0; i < areaCodeGroups.size(); i++) {
                for (int j = 0; j < areaCodeGroups.get(i).getAreaCodes().size(); j++) {
                    areaCodeGroups.get(i).getAreaCodes().get(j).setSelected(false);
                }
            }
            areaCodeGroups.get(groupPosition).getAreaCodes().get(childPosition).setSelected(true);
            binding.tvAreaCode.setText(areaCodeCh.getAreaCode());
        }

    }

    /**
     * Type 1 shows the phone label and hint along with the area code. Any other value shows email
     * and hides the area code.
     */
    public void updateAccountTypeUi(int type) {
        if (inputHelper != null)
            inputHelper.setEnabled(type == 2);
        binding.tvAccount.setText(getString(type == 1 ? R.string.login_phone : R.string.login_email));
        binding.edAccount.setHint(getString(type == 1 ? R.string.login_please_enter_phone : R.string.login_please_enter_email));
        binding.tvAreaCode.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Does for the confirmation field what refreshPwdVisibility does for the first password field.
     */
    public final void refreshConfirmPwdVisibility() {
        if (binding.etPassAgain.hasFocus() && binding.etPassAgain.getSelectionStart() != -1) {
            binding.etPassAgain.post(this::moveCursorToEndConfirmPwd);
        }
        binding.ivHidePwdAgain.setImageDrawable(getDrawable(confirmPwdVisible ? R.drawable.ic_show_pwd : R.drawable.ic_hide_pwd));
        binding.etPassAgain.setTransformationMethod(confirmPwdVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public ActivityQtRegisterBinding inflateBinding() {
        return ActivityQtRegisterBinding.inflate(getLayoutInflater());
    }

    // Registers once the user confirms the agreement dialog
    static class AgreeDialogCallback implements AgreementTipDialog.AgreeListener {
        /**
         * The values are captured when register is tapped, so edits made while the dialog is open
         * are not sent.
         */
        private final QtRegisterActivity activity;
        private final String account, areaCode, code, password, invitationCode;

        AgreeDialogCallback(QtRegisterActivity activity, String account, String areaCode,
                            String code, String password, String invitationCode) {
            this.activity = activity;
            this.account = account;
            this.areaCode = areaCode;
            this.code = code;
            this.password = password;
            this.invitationCode = invitationCode;
        }

        @Override
        public void onAgree() {
            activity.binding.ivSelect.setSelected(true);
            if (activity.accountType == 1)
                activity.viewModel.phoneRegister(account, areaCode, code, password, invitationCode);
            else
                activity.viewModel.emailRegister(account, code, password, invitationCode);
        }
    }
}
