/*
 * Lets a user reset a forgotten password with a verification code sent to either a phone number or
 * an email address. loginType selects the channel: 1 means phone and any other value means email.
 * It is set by the radio group, or fixed in initData when the cached substation info allows fewer
 * than two types. Sending a code and submitting the reset each validate the fields and then call
 * the LoginViewModel. The observers react to its results by starting the resend countdown, or by
 * opening the login screen on success. The area-code list is shared between the tap handler and
 * the areaCodeMap observer through areaCodeTapped.
 */
package com.hb.zhiwenshouji.activity;

import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.login.AreaCodeCh;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.databinding.ActivityQtResetPassBinding;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hjq.toast.Toaster;

import app.model.AreaCodeGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.dialog.DialogManager;

import app.util.PasswordRules;
import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.SubstationInfoCache;
import app.util.IntentBuilder;

import app.prefs.Logger;

public class QtResetPassActivity extends BaseMVVMActivity<ActivityQtResetPassBinding, LoginViewModel> {

    /**
     * Filled from the "email" intent extra in initView and used only to prefill the account field.
     */
    public String email;
    /**
     * The most recently started countdown, kept so onDestroy can cancel it and its ticks stop
     * writing to the send-code button.
     */
    public CountDownTimer countDownTimer;
    /**
     * 1 selects phone and 2 selects email; every branch tests only for 1, so any other value takes
     * the email path.
     */
    public int loginType = 2;

    /**
     * Filled by the areaCodeMap observer and read by the picker and onAreaCodeSelected; the
     * selected flags of its items record the current choice.
     */
    public List<AreaCodeGroup> areaCodeGroups = new ArrayList<>();
    /** A tap on the area code asked for the codes: the picker opens once they arrive. */
    private boolean areaCodeTapped;
    /**
     * False shows etPass masked; each eye-icon tap flips it and refreshPasswordVisibility applies
     * it.
     */
    public boolean passwordVisible = false;
    public boolean confirmPasswordVisible = false;

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public ActivityQtResetPassBinding inflateBinding() {
        return ActivityQtResetPassBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObserver() {
        // The loaded area codes, one group a letter, "+86" selected; the picker opens once they arrive after a tap.
        viewModel.areaCodeMap.observe(this, map -> {
            // Cleared first so that a repeated emission replaces the groups instead of appending
            // duplicates.
            areaCodeGroups.clear();
            for (Map.Entry<String, List<Map<String, String>>> entryItem : map.entrySet()) {
                AreaCodeGroup group = new AreaCodeGroup();
                group.setName(entryItem.getKey());
                List<AreaCodeCh> childItem = new ArrayList<>();
                for (Map<String, String> entryValueItem : entryItem.getValue()) {
                    for (Map.Entry<String, String> entry : entryValueItem.entrySet()) {
                        childItem.add(new AreaCodeCh(entry.getKey(), entry.getValue(), entry.getValue().equals("+86")));
                    }
                }
                group.setAreaCodes(childItem);
                areaCodeGroups.add(group);
            }
            // The flag is reset before showing the picker, so a load started by applyLoginType,
            // with no tap, fills the list without opening the dialog.
            if (areaCodeTapped) {
                areaCodeTapped = false;
                showAreaCodePicker();
            }
        });
        // The emitted string is only logged around; any emission locks the send button for the
        // countdown interval.
        viewModel.codeSent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                Logger.logTrace("cccccc", "codeLiveData--------------->");
                startCountdown();

            }
        });
        // The error value is ignored here; the send button is locked the same way as after a
        // successful send.
        viewModel.captchaError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                startCountdown();

            }
        });

        viewModel.passwordResetResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {

                Logger.logTrace("cccccc", "resetPassLiveData--------------->");
                // After the toast, the login screen is started and this one finished, so Back does
                // not return to the filled-in reset form.
                Toaster.show(getResources().getText(R.string.login_reset_pass_success));
                IntentBuilder.create(QtLoginActivity.class)
                        .withContext(QtResetPassActivity.this)
                        .start();
                QtResetPassActivity.this.finish();
            }
        });
    }


    @Override
    public void initData() {
        // With no cached info or no type list, loginType keeps its current value and the type
        // switch stays visible.
        SubstationGetInfoBean bean = SubstationInfoCache.getInstance().getInfo();
        if (bean != null && bean.getLoginTypeList() != null) {
            // With only one allowed login type, fix it and hide the type switch
            if (bean.getLoginTypeList().size() < 2) {
                if (bean.getLoginTypeList().contains(1)) {
                    loginType = 1;
                } else if (bean.getLoginTypeList().contains(2)) {
                    loginType = 2;
                }
                binding.rgRegister.setVisibility(View.GONE);
                applyLoginType(loginType);
            }
        }

    }

    @Override
    public void initView() {

        // A non-empty extra is placed as-is in the account field, whatever type is selected.
        email = getIntent().getStringExtra("email");
        if (!TextUtils.isEmpty(email)) {
            binding.etAccount.setText(email);

        }

        // This changes loginType with the account field's label, hint, input type and area-code
        // visibility.
        binding.rgRegister.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                // Unlike applyLoginType, this also sets the keyboard input type but does not load
                // area codes; these load on the first tap on the area code instead.
                if (checkedId == binding.rbRegisterPhone.getId()) {
                    loginType = 1;
                    binding.tvPhoneType.setVisibility(View.VISIBLE);
                    // 手机号选中
                    binding.tvPhoneTitle.setText(getResources().getText(R.string.login_phone));
                    binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_phone));
                    binding.etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
                }

                if (checkedId == binding.rbRegisterEmail.getId()) {
                    loginType = 2;
                    binding.tvPhoneType.setVisibility(View.GONE);
                    // 邮箱选中
                    binding.tvPhoneTitle.setText(getResources().getText(R.string.login_email));
                    binding.etAccount.setHint(getResources().getText(R.string.login_please_enter_email));
                    binding.etAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                }

            }
        });

        binding.tvSendCode.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerificationCode();
            }
        }));

        binding.tvReset.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitReset();

            }
        }));

        binding.tvPhoneType.setOnClickListener(new DebounceClickListener(this::onAreaCodeClicked));
        // The eye icons are not debounced, so every tap flips the visibility state.
        binding.ivHidePwd.setOnClickListener(this::togglePassword);
        binding.ivHidePwdAgain.setOnClickListener(this::toggleConfirmPassword);

        bindFocusListeners();
        // Applies the value loginType holds at this point, setting the title, hint and area-code
        // visibility to match it.
        applyLoginType(loginType);
    }

    private void togglePassword(View v) {
        passwordVisible = !passwordVisible;
        refreshPasswordVisibility();
    }

    private void toggleConfirmPassword(View v) {
        confirmPasswordVisible = !confirmPasswordVisible;
        refreshConfirmPasswordVisibility();
    }

    /**
     * The channel is chosen from loginType, which the radio buttons or a single allowed type set.
     */
    private void sendVerificationCode() {
        // Both values are trimmed. The area code is read from the tvPhoneType label, so it is
        // whatever the picker last wrote there.
        String inputAccount = binding.etAccount.getText().toString().trim();
        String countryCodeValue = binding.tvPhoneType.getText().toString().trim();
        if (loginType == 1) {
            // 手机验证码验证
            if (TextUtils.isEmpty(inputAccount)) {

                Toaster.show(R.string.login_please_enter_phone);
                return;
            }
            // The phone check runs on the area code and number joined, e.g. label "+1" and input
            // "5551234" are checked as "+15551234", but the view model gets them separately.
            if (!PasswordRules.isPhone(countryCodeValue + inputAccount)) {
                Toaster.show(R.string.login_enter_phone_error);
                return;
            }

            // The same leading argument 2 is passed on both channels; the area code goes only with
            // the phone request.
            viewModel.sendPhoneCode(2, inputAccount, countryCodeValue);
            return;
        }

        // 邮箱验证码验证
        if (TextUtils.isEmpty(inputAccount)) {
            Toaster.show(R.string.login_please_enter_email);
            return;

        }
        if (!PasswordRules.isEmail(inputAccount)) {
            Toaster.show(R.string.login_enter_email_error);
            return;


        }

        // The email request passes null where the phone request passes the area code.
        viewModel.sendEmailCode(2, inputAccount, null);
    }

    /**
     * Sets the title, hint and area-code visibility for the given type. It does not touch the
     * input type or the checked radio button. For phone it starts loading area codes, so the list
     * is usually ready before the first tap.
     */
    private void applyLoginType(int value) {
        binding.tvPhoneTitle.setText(getString(value == 1 ? R.string.login_phone : R.string.login_email));
        binding.etAccount.setHint(getString(value == 1 ? R.string.login_please_enter_phone : R.string.login_please_enter_email));
        binding.tvPhoneType.setVisibility(value == 1 ? View.VISIBLE : View.GONE);
        if (value == 1) {
            viewModel.loadAreaCodes();
        }
    }

    private void refreshPasswordVisibility() {
        // The cursor move is posted, so it runs after the transformation below is swapped in and
        // the cursor lands at the end of the text. It is skipped when the field has no focus or no
        // selection (start -1).
        if (binding.etPass.hasFocus() && binding.etPass.getSelectionStart() != -1) {
            binding.etPass.post(this::placePasswordCursorAtEnd);
        }
        // The open-eye drawable shows when the text is visible, the closed one when masked.
        binding.ivHidePwd.setImageDrawable(getDrawable(passwordVisible ? R.drawable.ic_show_pwd : R.drawable.ic_hide_pwd));
        binding.etPass.setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }

    public final void placePasswordCursorAtEnd() {
        // Puts the cursor after the last character, e.g. offset 6 for "abc123".
        binding.etPass.setSelection(binding.etPass.getText().length());
    }

    private void refreshConfirmPasswordVisibility() {
        if (binding.etPassAgain.hasFocus() && binding.etPassAgain.getSelectionStart() != -1) {
            binding.etPassAgain.post(this::placeConfirmPasswordCursorAtEnd);
        }
        binding.ivHidePwdAgain.setImageDrawable(getDrawable(confirmPasswordVisible ? R.drawable.ic_show_pwd : R.drawable.ic_hide_pwd));
        binding.etPassAgain.setTransformationMethod(confirmPasswordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }

    public final void placeConfirmPasswordCursorAtEnd() {
        binding.etPassAgain.setSelection(binding.etPassAgain.getText().length());
    }

    private void showAreaCodePicker() {
        DialogManager.getInstance().showAreaCodeSelectDialog(this, areaCodeGroups, this::onAreaCodeSelected);
    }

    public final void onAreaCodeSelected(int groupPosition, int childPosition, AreaCodeCh item) {
        // Only the group index is checked. Every item in every group is cleared before the chosen
        // one is set, so exactly one item in the list ends up selected. The label then shows that
        // item's code.
        if (groupPosition < areaCodeGroups.size()) {
            for (int i = 0; i < areaCodeGroups.size(); i++) {
                for (int child = 0; child < areaCodeGroups.get(i).getItems().size(); child++) {
                    areaCodeGroups.get(i).getItems().get(child).setSelected(false);
                }
            }
            areaCodeGroups.get(groupPosition).getItems().get(childPosition).setSelected(true);

            binding.tvPhoneType.setText(item.getAreaCode());

        }
    }

    private void startCountdown() {
        binding.tvSendCode.setEnabled(false);
        // Runs for the interval CommonUtils gives, ticking every 1000 ms. Each tick shows the
        // whole seconds left, truncated: 59500 ms shows "59". onFinish restores the button text
        // and enables it again.
        countDownTimer = new CountDownTimer(CommonUtils.getVerifyCodeIntervalMillis(), 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvSendCode.setText(String.format(getResources().getString(R.string.login_send_code_again), millisUntilFinished / 1000 + ""));
            }

            @Override
            public void onFinish() {
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setText(getResources().getText(R.string.login_send_code));
            }
        }.start();
    }

    public final void submitReset() {
        // Both channels check in the same order: account, code, password, password rule,
        // confirmation, match, then account format. The first failure shows its toast and returns.
        // Because of this order, a malformed account is reported only after the passwords pass.
        String inputAccount = binding.etAccount.getText().toString().trim();
        String countryCodeValue = binding.tvPhoneType.getText().toString().trim();
        String inputCode = binding.etCode.getText().toString().trim();
        String inputPassword = binding.etPass.getText().toString().trim();
        String inputAgainPassword = binding.etPassAgain.getText().toString().trim();

        // 登录类型
        if (loginType == 1) {
            if (TextUtils.isEmpty(inputAccount)) {
                Toaster.show(R.string.login_please_enter_phone);
                return;
            }
            if (TextUtils.isEmpty(inputCode)) {
                Toaster.show(R.string.login_please_enter_code);
                return;
            }
            if (TextUtils.isEmpty(inputPassword)) {
                Toaster.show(R.string.login_please_enter_pass);
                return;
            }
            if (!PasswordRules.isPassword(inputPassword)) {
                Toaster.show(R.string.login_pass_set_tip);
                return;
            }
            if (TextUtils.isEmpty(inputAgainPassword)) {
                Toaster.show(R.string.login_please_enter_pass_secend);
                return;
            }
            if (!inputPassword.equals(inputAgainPassword)) {
                Toaster.show(R.string.login_please_enter_pass_secend_again);
                return;
            }
            if (!PasswordRules.isPhone(countryCodeValue + inputAccount)) {
                Toaster.show(R.string.login_enter_phone_error);
                return;
            }


            // The number and area code are sent separately, even though they were validated
            // joined.
            viewModel.phoneResetPassword(inputAccount, countryCodeValue, inputCode, inputPassword);
            return;

        }
        if (TextUtils.isEmpty(inputAccount)) {
            Toaster.show(R.string.login_please_enter_email);
            return;
        }
        if (TextUtils.isEmpty(inputCode)) {
            Toaster.show(R.string.login_please_enter_code);
            return;
        }
        if (TextUtils.isEmpty(inputPassword)) {
            Toaster.show(R.string.login_please_enter_pass);
            return;
        }
        if (!PasswordRules.isPassword(inputPassword)) {
            Toaster.show(R.string.login_pass_set_tip);
            return;
        }
        if (TextUtils.isEmpty(inputAgainPassword)) {
            Toaster.show(R.string.login_please_enter_pass_secend);
            return;
        }
        if (!inputPassword.equals(inputAgainPassword)) {
            Toaster.show(R.string.login_please_enter_pass_secend_again);
            return;
        }
        if (!PasswordRules.isEmail(inputAccount)) {
            Toaster.show(R.string.login_enter_email_error);
            return;
        }


        // Reached only when loginType is not 1 and every email-path check passed.
        viewModel.emailResetPassword(inputAccount, inputCode, inputPassword);
    }

    /**
     * Each field swaps its own container background on focus change; none of them changes the
     * field's content.
     */
    private void bindFocusListeners() {
        binding.etAccount.setOnFocusChangeListener(this::onAccountFieldFocusChanged);
        binding.etCode.setOnFocusChangeListener(this::onCodeFieldFocusChanged);
        binding.etPass.setOnFocusChangeListener(this::onPasswordFieldFocusChanged);
        binding.etPassAgain.setOnFocusChangeListener(this::onConfirmPasswordFieldFocusChanged);
    }

    public final void onAccountFieldFocusChanged(View v, boolean hasFocus) {
        // The primary-stroke background marks the focused field; losing focus restores the
        // line-stroke one.
        binding.accountLayout.setBackgroundResource(hasFocus ? R.drawable.bg_radius_4dp_stroke_color_primary : R.drawable.bg_radius_4dp_stoke_color_line_stroke);
    }

    private void onCodeFieldFocusChanged(View v, boolean hasFocus) {
        binding.codeLayout.setBackgroundResource(hasFocus ? R.drawable.bg_radius_4dp_stroke_color_primary : R.drawable.bg_radius_4dp_stoke_color_line_stroke);
    }

    private void onPasswordFieldFocusChanged(View v, boolean hasFocus) {
        binding.passLayout.setBackgroundResource(hasFocus ? R.drawable.bg_radius_4dp_stroke_color_primary : R.drawable.bg_radius_4dp_stoke_color_line_stroke);
    }

    private void onConfirmPasswordFieldFocusChanged(View v, boolean hasFocus) {
        binding.passAgainLayout.setBackgroundResource(hasFocus ? R.drawable.bg_radius_4dp_stroke_color_primary : R.drawable.bg_radius_4dp_stoke_color_line_stroke);
    }

    /**
     * When no area codes are loaded yet, this tap starts loading them, and the accountPage observer
     * opens the picker once they arrive. Later taps reuse the loaded list.
     */
    private void onAreaCodeClicked(View v) {
        // An empty list means no load has delivered codes yet, so the tap is remembered and the
        // picker opens from the observer.
        if (areaCodeGroups != null && areaCodeGroups.size() > 0) {
            showAreaCodePicker();
        } else {
            // The flag must be set before loading so that the observer sees it when the codes
            // arrive.
            areaCodeTapped = true;
            viewModel.loadAreaCodes();


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so it no longer updates the button after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
