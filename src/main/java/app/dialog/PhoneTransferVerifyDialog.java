/*
 * Presents a bottom sheet for confirming a transfer by entering a verification code sent to the
 * signed-in user's mobile or email. The sheet shows the transfer count and the receiving team id.
 * onCreate reads the user's contact details from UserSession, shows a method chooser only when
 * both exist, and creates a countdown timer that the send-code button starts. Both requests and
 * confirmations go through VerifyListener.onVerify with a type code: 3 or 4 to send a code to
 * mobile or email, and 1 or 2 to submit the entered code for that channel. onStop cancels the
 * timer.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hjq.toast.Toaster;

import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.ScreenUtils;
import app.util.UserSession;

/**
 * describe: 手机转移验证
 */
public class PhoneTransferVerifyDialog extends Dialog {
    public Context context;
    /**
     * Count shown between the transfer label and the unit label.
     */
    public int number;
    public String teamId;
    public VerifyListener listener;
    /**
     * Created at the end of onCreate and shared by two callers: the send-code click starts it and
     * onStop cancels it.
     */
    public CountDownTimer countDownTimer;

    public PhoneTransferVerifyDialog(@NonNull Context context, int number, String teamId, VerifyListener listener) {
        super(context);
        this.context = context;
        this.number = number;
        this.teamId = teamId;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Every view and listener is set up inside this check; with no window, nothing is
        // inflated.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams params = window.getAttributes();
            // Full screen width, anchored to the bottom edge.
            params.width = ScreenUtils.getScreenWidth(context);
            window.setAttributes(params);

            setCancelable(true);
            setContentView(R.layout.dialog_phone_transfer_verify);

            ImageView closeIcon = findViewById(R.id.iv_close);
            TextView cancel = findViewById(R.id.tv_cancel);
            TextView confirm = findViewById(R.id.tv_confirm);
            TextView sendCode = findViewById(R.id.tv_send_code);
            TextView num = findViewById(R.id.tv_num);
            TextView tvTeamId = findViewById(R.id.tv_team_id);
            TextView tvAccount = findViewById(R.id.tv_account);
            EditText codeEdit = findViewById(R.id.et_code);
            RadioGroup rgVerify = findViewById(R.id.rg_verify);
            RadioButton rbPhone = findViewById(R.id.rb_phone_verify);
            RadioButton rbEmail = findViewById(R.id.rb_email_verify);

            // phone and email are read once here, while the send-code handler reads the mobile and
            // area code again from the same bean.
            UserInfoBean bean = UserSession.getInstance().getUserInfo();
            String phone = bean.getMobile();
            String email = bean.getEmail();

            closeIcon.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));

            cancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));

            confirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String code = codeEdit.getText().toString().trim();

                    if (TextUtils.isEmpty(code)) {
                        Toaster.show(context.getResources().getString(R.string.please_enter_code));
                    } else {
                        // On this path the dialog closes before the listener runs, unlike the
                        // send-code path, which keeps the dialog open.
                        dismiss();
                        if (listener != null) {
                            if (rbPhone.isChecked()) {
                                listener.onVerify(1, code, null);
                            } else if (rbEmail.isChecked()) {
                                listener.onVerify(2, code, null);
                            } else {
                                // When no radio is checked, the chooser is hidden because at most
                                // one contact exists. Phone is used if present; otherwise email
                                // (type 2) is used, even when it is empty too.
                                if (!TextUtils.isEmpty(phone)) {
                                    listener.onVerify(1, code, null);
                                } else {
                                    listener.onVerify(2, code, null);
                                }
                            }
                        }
                    }
                }
            }));

            sendCode.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button stays disabled until the timer's onFinish re-enables it, so
                    // repeated taps cannot resend during the countdown.
                    sendCode.setEnabled(false);
                    // The countdown starts before the request is handed to the listener, so it
                    // runs whatever the listener does.
                    if (null != countDownTimer) {
                        countDownTimer.start();
                    }
                    if (listener != null) {
                        if (rbPhone.isChecked()) {
                            // Type 3 sends the mobile with its area code; type 4 below sends the
                            // email with no area code.
                            listener.onVerify(3, bean.getMobile(), bean.getAreaCode());
                        } else if (rbEmail.isChecked()) {
                            listener.onVerify(4, bean.getEmail(), null);
                        } else {
                            if (!TextUtils.isEmpty(phone)) {
                                listener.onVerify(3, bean.getMobile(), bean.getAreaCode());
                            } else {
                                listener.onVerify(4, bean.getEmail(), null);
                            }
                        }
                    }
                }
            }));

            rgVerify.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Radio checks update the account label. The rbPhone.setChecked call below
                    // relies on this listener being attached first, so that the label is filled
                    // initially.
                    if (checkedId == rbPhone.getId()) {
                        String mobile = bean.getMobile();
                        // An 11-character mobile keeps its first 3 and last 4 characters, so
                        // 12345678901 becomes 123****8901. Other lengths are shown unmasked.
                        if (mobile.length() == 11) {
                            String result = String.format("%s****%s", mobile.substring(0, 3), mobile.substring(7));
                            tvAccount.setText(context.getResources().getString(R.string.phone) + "：" + result);
                        } else {
                            tvAccount.setText(context.getResources().getString(R.string.phone) + "：" + mobile);
                        }
                    }
                    if (checkedId == rbEmail.getId()) {
                        tvAccount.setText(context.getResources().getString(R.string.email) + "：" + bean.getEmail());
                    }
                }
            });

            // When both contacts are present, the chooser is shown and phone is preselected, which
            // fires the listener above. Otherwise the chooser is hidden and the one available
            // contact is shown, with an 11-character phone masked the same way.
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(email)) {
                rgVerify.setVisibility(View.VISIBLE);
                rbPhone.setChecked(true);
            } else {
                rgVerify.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(phone)) {
                    if (phone.length() == 11) {
                        String result = String.format("%s****%s", phone.substring(0, 3), phone.substring(7));
                        tvAccount.setText(context.getResources().getString(R.string.phone) + "：" + result);
                    } else {
                        tvAccount.setText(context.getResources().getString(R.string.phone) + "：" + phone);
                    }
                }
                // In this branch at most one of phone and email is non-empty, so this never
                // overwrites a phone label. With neither present, the account label keeps its
                // layout text.
                if (!TextUtils.isEmpty(email)) {
                    tvAccount.setText(context.getResources().getString(R.string.email) + "：" + email);
                }
            }

            String transferString = context.getResources().getString(R.string.cphone_phone_transfer);
            String amountString = context.getResources().getString(R.string.cphone_a);
            String receivingTeamId = context.getResources().getString(R.string.cphone_receiving_team_id);
            // The label joins the transfer text, the count and the unit text with no separators.
            num.setText(transferString + number + amountString);
            tvTeamId.setText(receivingTeamId + teamId);

            // The interval length comes from CommonUtils and the timer ticks every second, showing
            // whole seconds left: 59,400 ms remaining displays 59.
            countDownTimer = new CountDownTimer(CommonUtils.getVerifyCodeIntervalMillis(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    sendCode.setText(String.format(context.getResources().getString(R.string.send_code_again), millisUntilFinished / 1000 + ""));
                }

                @Override
                public void onFinish() {
                    // Only the end of the timer restores the button and its default text.
                    sendCode.setEnabled(true);
                    sendCode.setText(context.getResources().getText(R.string.send_code));
                }
            };
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stopping the dialog cancels the countdown, so its callbacks stop updating sendCode after
        // dismissal.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Types 1 and 2 pass the entered code as code, with areaCode null. Types 3 and 4 pass the
     * mobile or the email as code, and set areaCode only for type 3.
     */
    public interface VerifyListener {
        void onVerify(int type, String code, String areaCode);
    }
}
