/*
 * Runs the sign-up screen for either a phone number or an email address, chosen with a radio
 * group. The user first asks for a verification code, which the view model sends. The `codeSent`
 * LiveData then starts a countdown on the send button. Submitting checks every field in a fixed
 * order, then asks the view model to register, going through an agreement dialog if the box is
 * unticked. The result chain runs registerResult, then getUserInfo, then userInfo, which opens
 * MainActivity and closes this screen. The binding, the view model, the two visibility flags and
 * the countdown timer are shared by all the methods.
 */
package com.hb.zhiwenshouji.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.MainActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.login.RegisterBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.databinding.ActivityRegisterBinding;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hjq.toast.Toaster;

import app.dialog.AgreementTipDialog;
import app.prefs.Logger;
import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.PasswordRules;
import app.util.SubstationInfoCache;

public class RegisterActivity extends BaseMVVMActivity<ActivityRegisterBinding, LoginViewModel> {
    /**
     * Filled in initView from the launching intent's "invitationCode" extra; stays null when the
     * extra is absent.
     */
    public String invitationCode;
    /**
     * False means the field is masked; each eye icon flips its own flag, but
     * refreshPasswordVisibility reapplies the state of both fields.
     */
    public boolean passwordVisible = false;
    public boolean repeatPasswordVisible = false;

    /**
     * Created anew by beginCountdown each time a code is reported sent; cancelled in onDestroy so
     * ticks stop touching the binding after the screen is gone.
     */
    public CountDownTimer countDownTimer;

    /**
     * Bound to ivHidePwd's click in initView; the view argument is unused and only satisfies the
     * listener signature.
     */
    private void togglePasswordVisible(View view) {
        passwordVisible = !passwordVisible;
        refreshPasswordVisibility();
    }

    private void toggleRepeatPasswordVisible(View view) {
        repeatPasswordVisible = !repeatPasswordVisible;
        refreshPasswordVisibility();
    }

    /**
     * Queued with post from refreshPasswordVisibility, so it runs after the new transformation
     * method has been applied and the caret lands after the last character.
     */
    private void moveCursorToPasswordEnd() {
        binding.etPass.setSelection(binding.etPass.getText().length());
    }

    private void moveCursorToRepeatPasswordEnd() {
        binding.etPassAgain.setSelection(binding.etPassAgain.getText().length());
    }

    /**
     * Checks the account field against the selected mode and, if valid, asks the view model to
     * send a code. Each failed check shows one toast and returns without a request. The countdown
     * is not started here; it starts only when codeSent emits, so a rejected entry never disables
     * the button.
     */
    private void requestVerificationCode() {
        String account = binding.etAccount.getText().toString().trim();
        String prefix = binding.tvPhoneType.getText().toString().trim();
        if (binding.rbRegisterPhone.isChecked()) {
            if (TextUtils.isEmpty(account)) {
                Toaster.show(R.string.login_please_enter_phone);
                return;
            }
            // The phone check runs on the prefix shown in tvPhoneType joined directly to the typed
            // digits, while the request sends the two separately.
            if (!PasswordRules.isValidPhone(prefix + account)) {
                Toaster.show(R.string.login_enter_phone_error);
                return;
            }
            viewModel.sendPhoneCode(1, account, prefix);
        } else {
            if (TextUtils.isEmpty(account)) {
                Toaster.show(R.string.login_please_enter_email);
                return;
            }
            if (!PasswordRules.isValidEmail(account)) {
                Toaster.show(R.string.login_enter_email_error);
                return;
            }
            // Email codes pass null where the phone request passes the prefix.
            viewModel.sendEmailCode(1, account, null);
        }
    }

    /**
     * Builds the agreement sentence from six string resources and turns the three agreement titles
     * inside it into tappable links. Each link opens AgreementActivity with a different
     * "agreement_type" extra: 1, 2 or 4.
     */
    private void setupAgreementLinks() {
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

        // indexOf returns the first match, so if a title's text also occurs earlier in the
        // sentence, its link is placed on that earlier text.
        int userAgreementStart = fullText.indexOf(userAgreement);
        int privacyAgreementStart = fullText.indexOf(privacyAgreement);
        int disclaimerAgreementStart = fullText.indexOf(disclaimerAgreement);

        // A title that is not found gives -1 and simply gets no link; the same holds for the other
        // two blocks.
        if (userAgreementStart >= 0) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Sets the colour of the tap highlight drawn behind the selected link text.
                    if (widget instanceof TextView) {
                        ((TextView) widget).setHighlightColor(getColor(R.color.color_primary));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("agreement_type", 1);
                    IntentBuilder.create(AgreementActivity.class).withContext(RegisterActivity.this)
                            .putAll(bundle).start();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(getColor(R.color.color_primary));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, userAgreementStart, userAgreementStart + userAgreement.length(),
                    SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
        }

        if (privacyAgreementStart >= 0) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (widget instanceof TextView) {
                        ((TextView) widget).setHighlightColor(getColor(R.color.color_primary));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("agreement_type", 2);
                    IntentBuilder.create(AgreementActivity.class).withContext(RegisterActivity.this)
                            .putAll(bundle).start();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(getColor(R.color.color_primary));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, privacyAgreementStart, privacyAgreementStart + privacyAgreement.length(),
                    SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
        }

        if (disclaimerAgreementStart >= 0) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (widget instanceof TextView) {
                        ((TextView) widget).setHighlightColor(getColor(R.color.color_primary));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("agreement_type", 4);
                    IntentBuilder.create(AgreementActivity.class).withContext(RegisterActivity.this)
                            .putAll(bundle).start();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(getColor(R.color.color_primary));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, disclaimerAgreementStart, disclaimerAgreementStart + disclaimerAgreement.length(),
                    SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // LinkMovementMethod is what routes taps to the ClickableSpans; without it, none of the
        // onClick methods would fire.
        binding.tvAgree.setText(spannableString);
        binding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Applies both visibility flags to their fields and eye icons. The caret fix is queued only
     * for a focused field that has a selection (selectionStart not -1), so unfocused fields are
     * left alone.
     */
    private void refreshPasswordVisibility() {
        if (binding.etPass.hasFocus() && binding.etPass.getSelectionStart() != -1) {
            binding.etPass.post(this::moveCursorToPasswordEnd);
        }
        binding.ivHidePwd.setImageDrawable(getDrawable(passwordVisible ?
                R.drawable.ic_show_pwd : R.drawable.ic_hide_pwd));
        // HideReturnsTransformationMethod shows the plain text, and PasswordTransformationMethod
        // masks it with dots.
        binding.etPass.setTransformationMethod(passwordVisible ?
                HideReturnsTransformationMethod.getInstance() :
                PasswordTransformationMethod.getInstance());

        if (binding.etPassAgain.hasFocus() && binding.etPassAgain.getSelectionStart() != -1) {
            binding.etPassAgain.post(this::moveCursorToRepeatPasswordEnd);
        }
        binding.ivHidePwdAgain.setImageDrawable(getDrawable(repeatPasswordVisible ?
                R.drawable.ic_show_pwd : R.drawable.ic_hide_pwd));
        binding.etPassAgain.setTransformationMethod(repeatPasswordVisible ?
                HideReturnsTransformationMethod.getInstance() :
                PasswordTransformationMethod.getInstance());
    }

    /**
     * Disables the send button and counts down from CommonUtils.getVerifyCodeIntervalMillis() in
     * one-second steps, writing the seconds left into the button text. onFinish re-enables the
     * button and restores its label.
     */
    private void beginCountdown() {
        binding.tvSendCode.setEnabled(false);
        countDownTimer = new CountDownTimer(CommonUtils.getVerifyCodeIntervalMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, e.g. 59 999 ms left shows as 59.
                binding.tvSendCode.setText(String.format(getResources().getString(R.string.login_send_code_again),
                        (millisUntilFinished / 1000) + ""));
            }


            @Override
            public void onFinish() {
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setText(getResources().getText(R.string.login_send_code));
            }
        }.start();
    }

    @Override
    public ActivityRegisterBinding inflateBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        invitationCode = getIntent().getStringExtra("invitationCode");

        // Switching mode swaps the label, hint and keyboard type of the account field, shows the
        // prefix view only for phone, and clears both the account and code fields, so input from
        // one mode never carries into the other.
        binding.rgRegister.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == binding.rbRegisterPhone.getId()) {
                    binding.tvPhoneType.setVisibility(View.VISIBLE);
                    binding.tvPhoneTitle.setText(getResources().getText(R.string.login_phone));
                    binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_phone));
                    binding.etAccount.getText().clear();
                    binding.etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
                    binding.etCode.getText().clear();
                }
                if (checkedId == binding.rbRegisterEmail.getId()) {
                    binding.tvPhoneType.setVisibility(View.GONE);
                    binding.tvPhoneTitle.setText(getResources().getText(R.string.login_email));
                    binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_email));
                    binding.etAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    binding.etAccount.getText().clear();
                    binding.etCode.getText().clear();
                }
            }
        });

        // Checked after the listener is attached, so the phone-mode setup above runs if phone was
        // not already checked.
        binding.rbRegisterPhone.setChecked(true);
        // ivSelect's selected state acts as the agreement checkbox; submitRegistration reads it.
        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.ivSelect.setSelected(!binding.ivSelect.isSelected());
            }
        });

        // REORDER_TO_FRONT brings an existing login screen forward instead of stacking a new one.
        binding.llLogin.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentBuilder.create(QtLoginActivity.class).withContext(RegisterActivity.this)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).start();
            }
        }));

        // A tap on a link leaves a selection set by LinkMovementMethod, so a selectionStart other
        // than -1 means the tap hit an agreement link and the box is not toggled. Taps elsewhere
        // in the text toggle it.
        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.tvAgree.getSelectionStart() != -1) {
                    return;
                }
                binding.ivSelect.setSelected(!binding.ivSelect.isSelected());
            }
        });

        // Debounced so rapid taps do not send several code requests.
        binding.tvSendCode.setOnClickListener(new DebounceClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestVerificationCode();
                    }
                }
        ));

        binding.tvRegister.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitRegistration();
            }
        }));

        binding.ivHidePwd.setOnClickListener(this::togglePasswordVisible);
        binding.ivHidePwdAgain.setOnClickListener(this::toggleRepeatPasswordVisible);
        // Run once so both fields start masked with the matching icons before any toggle.
        refreshPasswordVisibility();
        setupAgreementLinks();
    }

    /**
     * Validates the form for the selected mode; the first failing rule shows its toast and stops,
     * and nothing is sent. All values are trimmed, so leading or trailing spaces in passwords are
     * dropped before checking and sending. The values are captured as locals before any dialog, so
     * an agreement confirmed later registers the values as they were when the button was tapped.
     */
    public final void submitRegistration() {
        String account = binding.etAccount.getText().toString().trim();
        String prefix = binding.tvPhoneType.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();
        String password = binding.etPass.getText().toString().trim();
        String passwordAgain = binding.etPassAgain.getText().toString().trim();
        boolean agreementChecked = binding.ivSelect.isSelected();
        if (binding.rbRegisterPhone.isChecked()) {
            if (TextUtils.isEmpty(account)) {
                Toaster.show(R.string.login_please_enter_phone);
                return;
            }
            if (TextUtils.isEmpty(code)) {
                Toaster.show(R.string.login_please_enter_code);
                return;
            }
            if (TextUtils.isEmpty(password)) {
                Toaster.show(R.string.login_please_enter_pass);
                return;
            }
            // The strength rule is checked before the repeat field, so a weak password is reported
            // even when the second field is empty.
            if (!PasswordRules.isValidPassword(password)) {
                Toaster.show(R.string.login_pass_set_tip);
                return;
            }
            if (TextUtils.isEmpty(passwordAgain)) {
                Toaster.show(R.string.login_please_enter_pass_secend);
                return;
            }
            if (!password.equals(passwordAgain)) {
                Toaster.show(R.string.login_please_enter_pass_secend_again);
                return;
            }
            // For phone, the number format is checked last, after all password checks have passed.
            if (!PasswordRules.isValidPhone(prefix + account)) {
                Toaster.show(R.string.login_enter_phone_error);
                return;
            }
            if (!agreementChecked) {
                // With the box unticked, registration waits for the dialog. Agreeing ticks the box
                // and registers; if the dialog is dismissed any other way, nothing happens here.
                new AgreementTipDialog(this, 2, new AgreementTipDialog.AgreeListener() {
                    @Override
                    public void onAgree() {
                        binding.ivSelect.setSelected(true);
                        // Both register paths pass an empty string as the last argument.
                        viewModel.phoneRegister(account, prefix, code, password, "");
                    }
                }).show();
            } else {
                viewModel.phoneRegister(account, prefix, code, password, "");
            }
        } else {
            if (TextUtils.isEmpty(account)) {
                Toaster.show(R.string.login_please_enter_email);
                return;
            }

            if (TextUtils.isEmpty(code)) {
                Toaster.show(R.string.login_please_enter_code);
                return;
            }

            if (TextUtils.isEmpty(password)) {
                Toaster.show(R.string.login_please_enter_pass);
                return;
            }
            if (!PasswordRules.isValidPassword(password)) {
                Toaster.show(R.string.login_pass_set_tip);
                return;
            }
            if (TextUtils.isEmpty(passwordAgain)) {
                Toaster.show(R.string.login_please_enter_pass_secend);
                return;
            }
            if (!password.equals(passwordAgain)) {
                Toaster.show(R.string.login_please_enter_pass_secend_again);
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
            if (!agreementChecked) {
                new AgreementTipDialog(this, 2, new AgreementTipDialog.AgreeListener() {
                    @Override
                    public void onAgree() {
                        binding.ivSelect.setSelected(true);
                        viewModel.emailRegister(account, code, password, "");
                    }
                }).show();
            } else {
                viewModel.emailRegister(account, code, password, "");
            }
        }
    }

    @Override
    public void initData() {
        // When the cached substation info reports regions as 0, only phone sign-up is offered:
        // phone is forced on and the mode choice is hidden. Any other value leaves both modes
        // available.
        if (SubstationInfoCache.getInstance().getInfo().getRegions() == 0) {
            binding.rbRegisterPhone.setChecked(true);
            binding.rgRegister.setVisibility(View.GONE);
        }
    }

    @Override
    public void observeData() {
        // Any emission starts the countdown; the string value itself is ignored.
        viewModel.codeSent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Logger.logTrace("cccccc", "codeLiveData--------------->");
                beginCountdown();
            }
        });
        // A successful registration only triggers a user-info fetch; the RegisterBean contents are
        // not read here.
        viewModel.registerResult.observe(this, new Observer<RegisterBean>() {
            @Override
            public void onChanged(RegisterBean registerBean) {
                Logger.logTrace("cccccc", "phoneRegisterLiveData--------------->");
                viewModel.getUserInfo();
            }
        });
        // Once user info arrives, the app moves to MainActivity and finishes this activity, so
        // Back does not return to the sign-up form.
        viewModel.userInfo.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfo) {
                Logger.logTrace("cccccc", "userInfoLiveData--------------->");
                IntentBuilder.create(MainActivity.class).withContext(RegisterActivity.this)
                        .start();
                finish();
            }
        });
    }

    @Override
    public LoginViewModel createViewModel(@NonNull ViewModelProvider provider) {
        return provider.get(LoginViewModel.class);
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops further onTick and onFinish calls, which would otherwise keep
        // updating the views of a destroyed activity.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
