/*
 * Binds a phone number, or replaces the current one when a "bound_phone" extra is present, using a
 * code sent to the number. sendPhoneCode validates the country code plus the number, stores the
 * country code in a field, and requests a code; codeSent then starts a countdown that disables the
 * send button. submitPhone validates the input again and calls bindMobile or changeBindMobile.
 * Either result shows a toast, posts "bound_phone" on EventBus and finishes. onDestroy cancels the
 * timer.
 */
package com.hb.zhiwenshouji.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.databinding.ActivityBoundPhoneBinding;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.PasswordRules;
import app.util.CommonUtils;
import app.util.DebounceClickListener;

public class BoundPhoneActivity extends BaseMVVMActivity<ActivityBoundPhoneBinding, LoginViewModel> {

    /**
     * The most recently started timer, kept so onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;
    /**
     * The "bound_phone" extra; null or empty selects the first-binding path.
     */
    public String currentPhoneCode;
    /**
     * Set only in sendPhoneCode from the country code view, and reused by submitPhone.
     */
    public String countryCode;

    @Override
    public ActivityBoundPhoneBinding inflateBinding() {
        return ActivityBoundPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(LoginViewModel.class);
    }

    @Override
    public void initView() {
        binding.tvSendCode.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendPhoneCode();
            }
        }));
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPhone();
            }
        }));
    }

    private void sendPhoneCode() {
        String phone = binding.etPhone.getText().toString().trim();
        // This is the only place the country code is read from the view; submitPhone uses the
        // stored value.
        countryCode = binding.tvCountryCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toaster.show(getResources().getString(R.string.login_please_enter_phone));
            return;
        }
        // The number is validated with the country code prepended: for example "+1" and "5550100"
        // are checked as "+15550100".
        if (!PasswordRules.isPhoneNumber(countryCode + phone)) {
            Toaster.show(R.string.login_enter_phone_error);
            return;
        }
        // The code type differs between a first binding and a rebinding
        if (TextUtils.isEmpty(currentPhoneCode)) {
            // The "+" is stripped before sending, so "+1" becomes "1". Type 6 is passed when no
            // phone is bound and 4 otherwise.
            viewModel.sendUserPhoneCode(this, 6, phone, countryCode.replace("+", ""));
        } else {
            viewModel.sendUserPhoneCode(this, 4, phone, countryCode.replace("+", ""));
        }
    }

    private void startCountdown() {
        binding.tvSendCode.setEnabled(false);
        // Ticks once a second for the interval given by CommonUtils. The button is re-enabled in
        // onFinish.
        countDownTimer = new CountDownTimer(CommonUtils.getVerifyCodeIntervalMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the seconds, so 59500 ms remaining is shown as 59.
                binding.tvSendCode.setText(String.format(getResources().getString(R.string.login_send_code_again), (millisUntilFinished / 1000) + ""));
            }

            @Override
            public void onFinish() {
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setText(getResources().getText(R.string.login_send_code));
            }
        }.start();
    }

    @Override
    public void initData() {
        // A null result is treated the same as empty by the TextUtils.isEmpty checks.
        currentPhoneCode = getIntent().getStringExtra("bound_phone");
    }

    @Override
    public void initObserve() {
        viewModel.codeSent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only a confirmed send starts the countdown.
                startCountdown();
            }
        });
        viewModel.changeMobileResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toaster.show(getResources().getString(R.string.login_set_success));
                // Other screens can subscribe to this key to refresh the shown phone number.
                EventBus.getDefault().post(new KeyValue("bound_phone"));
                finish();
            }
        });

        viewModel.bindMobileResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toaster.show(getResources().getString(R.string.login_set_success));
                EventBus.getDefault().post(new KeyValue("bound_phone"));
                finish();
            }
        });
    }

    public final void submitPhone() {
        String phone = binding.etPhone.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toaster.show(getResources().getString(R.string.login_please_enter_phone));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Toaster.show(getResources().getString(R.string.login_please_enter_code));
            return;
        }
        // The stored countryCode from the last send is validated here, so a country code changed
        // after sending is not picked up.
        if (!PasswordRules.isPhoneNumber(countryCode + phone)) {
            Toaster.show(R.string.login_enter_phone_error);
            return;
        }
        if (!TextUtils.isEmpty(currentPhoneCode)) {
            // A non-empty extra means a phone is already bound, so its value is passed first,
            // followed by the new code, number and country code without the "+".
            viewModel.changeBindMobile(currentPhoneCode, code, phone, countryCode.replace("+", ""));
        } else {
            viewModel.bindMobile(code, phone, countryCode.replace("+", ""));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null if no code was sent. Cancelling it stops ticks from updating the view
        // after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
