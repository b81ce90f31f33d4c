/*
 * Shows a centered consent dialog that cannot be cancelled; its text links to the user agreement
 * and the privacy policy. Confirm stores an "agreement" flag and notifies AgreeListener,
 * while cancel dismisses and finishes the host activity. onCreate finds the two link strings
 * inside splash_agreement_content and attaches a ClickableSpan to each; the span opens
 * AgreementActivity with agreement_type 1 or 2. The activity passed in supplies strings, colors,
 * sizing and navigation, and it is the one finished on cancel.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.common.application.CommonApplication;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.AgreementActivity;
import com.hb.zhiwenshouji.utils.IntentBuilder;
import com.hb.zhiwenshouji.utils.ScreenUtils;

import app.util.DeviceUtils;
import app.prefs.KvStore;

public class AgreementDialog extends Dialog {
    public Activity activity;
    /**
     * Null when the dialog is built with the one-argument constructor; confirm then only saves the
     * flag and dismisses.
     */
    public AgreementDialog.AgreeListener listener;

    public interface AgreeListener {
        void onAgree();
    }

    public AgreementDialog(@NonNull Activity activity, AgreeListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }

    public AgreementDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Without a window nothing below runs, so no layout or buttons are set up.
        if (window == null) {
            return;
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) ((0.9) * ScreenUtils.getScreenWidth(activity));
        window.setAttributes(attributes);

        // Back presses and outside touches do nothing, so the user has to choose one of the two
        // buttons.
        setCancelable(false);
        setContentView(R.layout.dialog_agreement);

        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);

        // Runs with the application context every time the dialog is created.
        DeviceUtils.initDevice(CommonApplication.instance.getApplicationContext());
        String agreementString = activity.getResources().getString(R.string.splash_agreement_content);
        TextView tvAgreement = findViewById(R.id.tv_agreement_content);
        String agreementContent = activity.getString(R.string.splash_agreement_content);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(agreementContent);
        String userAgreement = activity.getString(R.string.login_user_agreement);
        String privacyAgreement = activity.getString(R.string.login_privacy_agreement);
        // indexOf finds the first occurrence and returns -1 when the localized content lacks the
        // link text; that link is then left as plain text.
        int userAgreementStart = agreementContent.indexOf(userAgreement);
        int privacyAgreementStart = agreementContent.indexOf(privacyAgreement);
        if (userAgreementStart >= 0) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Sets the tapped TextView's highlight color at click time, so press
                    // highlights use the link color.
                    if (widget instanceof TextView) {
                        ((TextView) widget).setHighlightColor(activity.getColor(R.color.color_primary));
                    }

                    // 跳转到用户协议
                    Bundle bundle = new Bundle();
                    // The user agreement link sends agreement_type 1; the privacy link below sends
                    // 2.
                    bundle.putInt("agreement_type", 1);
                    IntentBuilder.create(AgreementActivity.class)
                            .withContext2(activity)
                            .withExtras(bundle)
                            .start();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(activity.getColor(R.color.color_primary));// 设置文本颜色
                    ds.setUnderlineText(false);// 设置下划线
                    // The shadow is cleared so the link text draws without the view's shadow
                    // layer.
                    ds.clearShadowLayer();
                }
            }, userAgreementStart, userAgreementStart + userAgreement.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        if (privacyAgreementStart >= 0) {
            // 设置隐私政策超链接
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (widget instanceof TextView) {
                        ((TextView) widget).setHighlightColor(activity.getColor(R.color.color_primary));
                    }
                    // 跳转到隐私协议
                    Bundle bundle = new Bundle();
                    bundle.putInt("agreement_type", 2);
                    IntentBuilder.create(AgreementActivity.class)
                            .withContext2(activity)
                            .withExtras(bundle)
                            .start();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(activity.getColor(R.color.color_primary));// 设置文本颜色
                    ds.setUnderlineText(false);// 设置下划线
                    ds.clearShadowLayer();
                }
            }, privacyAgreementStart, privacyAgreementStart + privacyAgreement.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        tvAgreement.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void onConfirmClick(View v) {
        // The flag is written before the listener runs, so it is already stored when onAgree is
        // called.
        KvStore.putBoolean("agreement", true);

        if (listener != null) {
            listener.onAgree();
        }

        dismiss();
    }

    public final void onCancelClick(View v) {
        // Dismisses before finishing the activity that owns the dialog.
        dismiss();
        activity.finish();
    }

    public class UserAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            // 跳转到用户协议
            IntentBuilder.create(AgreementActivity.class)
                    .withContext2(activity)
                    .withInt("agreement_type", 1)
                    .start();

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(activity.getResources().getColor(R.color.color_primary));
            ds.setUnderlineText(false);
        }
    }

    public class PrivacyAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            // 跳转到隐私协议
            IntentBuilder.create(AgreementActivity.class)
                    .withContext2(activity)
                    .withInt("agreement_type", 2)
                    .start();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(activity.getResources().getColor(R.color.color_primary));
            ds.setUnderlineText(false);
        }
    }
}
