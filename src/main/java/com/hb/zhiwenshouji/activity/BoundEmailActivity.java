/*
 * Collects an email and a verification code, then submits them through LoginViewModel. The send
 * button validates the email and requests a code; the countdown starts only when the codeSent or
 * captchaError observer fires, not on the click itself. The confirm button validates again and
 * calls bindEmail or changeBindEmail. Either result shows a toast, posts "bound_email" on EventBus
 * and closes the screen. onDestroy cancels any running timer.
 */
package com.hb.zhiwenshouji.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.databinding.ActivityBoundEmailBinding;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.PasswordRules;
import app.util.CommonUtils;
import app.util.DebounceClickListener;

/**
 * Binds an email, or replaces it when a "bound_email" extra is present; both the code type and the
 * submit call depend on that extra.
 */
public class BoundEmailActivity extends BaseMVVMActivity<ActivityBoundEmailBinding, LoginViewModel> {
    /**
     * The "bound_email" extra read in initData; null or empty selects the first-binding path in
     * both sendEmailCode and submitEmail.
     */
    public String currentEmailCode;
    /**
     * The most recently started timer, kept so onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;

    @Override
    public ActivityBoundEmailBinding inflateBinding() {
        return ActivityBoundEmailBinding.inflate(getLayoutInflater());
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
                sendEmailCode();
            }
        }));
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitEmail();
            }
        }));
    }

    public final void sendEmailCode() {
        // The input is trimmed, so whitespace-only input counts as empty and gets the "enter
        // email" message instead of the format error.
        String email = binding.etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            Toaster.show(getResources().getString(R.string.login_please_enter_email));
            return;
        }
        if (!PasswordRules.isEmail(email)) {
            Toaster.show(R.string.login_enter_email_error);
            return;
        }
        // The code type differs between a first binding and a rebinding
        if (TextUtils.isEmpty(currentEmailCode)) {
            // Passes 6 when there is no current email and 4 otherwise; the last argument is always
            // null here.
            viewModel.sendEmailCodeWithToken(this, 6, email, null);
        } else {
            viewModel.sendEmailCodeWithToken(this, 4, email, null);
        }
    }

    public final void startCountdown() {
        // The button stays disabled until onFinish, so no second code can be requested during the
        // countdown.
        binding.tvSendCode.setEnabled(false);
        // Ticks once a second for the interval given by CommonUtils.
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
        currentEmailCode = getIntent().getStringExtra("bound_email");
    }

    @Override
    public void initObserve() {
        viewModel.codeSent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The countdown starts only after the view model confirms the send, so a failed
                // request leaves the button enabled.
                startCountdown();
            }
        });
        viewModel.captchaError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A captcha error starts the same countdown as a successful send.
                startCountdown();
            }
        });
        viewModel.bindEmailResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toaster.show(getResources().getString(R.string.login_set_success));
                // Other screens can subscribe to this key to refresh the shown email.
                EventBus.getDefault().post(new KeyValue("bound_email"));
                finish();
            }
        });
        viewModel.changeEmailResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toaster.show(getResources().getString(R.string.login_set_success));
                // The rebinding result ends exactly like the first binding: toast, the same
                // "bound_email" event, and finish.
                EventBus.getDefault().post(new KeyValue("bound_email"));
                finish();
            }
        });
    }

    /**
     * Checks run in order: empty email, empty code, then email format. Rebinding passes the
     * current email's code to changeBindEmail.
     */
    public final void submitEmail() {
        String email = binding.etEmail.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            Toaster.show(getResources().getString(R.string.login_please_enter_email));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Toaster.show(getResources().getString(R.string.login_please_enter_code));
            return;
        }
        if (!PasswordRules.isEmail(email)) {
            Toaster.show(R.string.login_enter_email_error);
            return;
        }
        // A non-empty extra means an email is already bound, so its value is passed first to
        // changeBindEmail along with the new code and email.
        if (!TextUtils.isEmpty(currentEmailCode)) {
            viewModel.changeBindEmail(currentEmailCode, code, email);
        } else {
            viewModel.bindEmail(code, email);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null if no code was ever sent. Cancelling it stops further ticks from
        // writing to the binding after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
