/*
 * Shows a centered prompt asking the user to agree to three documents, and reports agreement
 * through AgreeListener when confirm is tapped; cancel only closes it. buildAgreementText joins
 * seven string resources into one sentence and finds the user agreement, privacy agreement and
 * disclaimer titles in it. It attaches a ClickableSpan to each title that opens AgreementActivity
 * with its own agreement_type extra. The text can only be applied once onCreate has found
 * contentView, which is why buildAgreementText runs last there. The nested span classes perform
 * the same navigation in another color, and UserAgreementSpan is the only place where the type
 * field changes the outcome.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.AgreementActivity;
import com.hb.zhiwenshouji.utils.IntentBuilder;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

/**
 * 协议提示弹窗
 */
public class AgreementTipDialog extends Dialog {

    public Context context;
    /**
     * Read only by UserAgreementSpan, where 3 selects agreement_type 3 and any other value selects
     * 1.
     */
    public int type;
    /**
     * Assigned in onCreate; buildAgreementText skips applying the text while it is still null.
     */
    public TextView contentView;

    public SpannableStringBuilder agreementText;

    public interface AgreeListener {
        void onAgree();
    }

    public AgreeListener listener;

    public AgreementTipDialog(@NonNull Context context, int type, AgreeListener listener) {
        super(context);
        this.context = context;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // When getWindow returns null, the whole setup is skipped, including setContentView and
        // both buttons.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(params);
            setCancelable(true);

            setContentView(R.layout.dialog_agreement_tip);

            contentView = findViewById(R.id.tv_content);
            TextView tvCancel = findViewById(R.id.tv_cancel);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            tvCancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AgreementTipDialog.this.dismiss();
                }
            }));
            tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing listener still lets confirm close the dialog, but then nothing is
                    // notified of the agreement.
                    if (listener != null) {
                        listener.onAgree();
                    }
                    AgreementTipDialog.this.dismiss();
                }
            }));

            // Must follow the lookup of tv_content; if called earlier, contentView would be null
            // and the text would never be set.
            buildAgreementText();
        }
    }

    public final void buildAgreementText() {

        // Step 1: 定义目标字符串片段
        String prefix = context.getString(R.string.please_read_and_agree_first);
        String userAgreement = context.getString(R.string.login_user_agreement);
        String and = context.getString(R.string.login_and);
        String privacyAgreement = context.getString(R.string.login_privacy_agreement);
        // login_and is read twice because the joining word appears both between the first and
        // second titles and between the second and third.
        String and2 = context.getString(R.string.login_and);
        String disclaimer = context.getString(R.string.login_disclaimer_agreement);
        String suffix = context.getString(R.string.and_login);

        // 拼接完整字符串
        String fullText = prefix + userAgreement + and + privacyAgreement + and2 + disclaimer + suffix;

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(fullText);

        // Step 2: 设置可点击和样式
        String agreementStr = context.getString(R.string.login_user_agreement);
        // The titles are fetched again as search keys; they equal userAgreement, privacyAgreement
        // and disclaimer above.
        String privacyStr = context.getString(R.string.login_privacy_agreement);
        String disclaimerStr = context.getString(R.string.login_disclaimer_agreement);

        // indexOf returns the first occurrence, or -1 when a title is absent, which the checks
        // below use to skip that span.
        int agreementStart = fullText.indexOf(agreementStr);
        int privacyStart = fullText.indexOf(privacyStr);
        int disclaimerStart = fullText.indexOf(disclaimerStr);

        // 设置《用户协议》点击事件
        if (agreementStart >= 0) {
            ClickableSpan agreementSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (widget instanceof TextView) {
                        // 设置高亮颜色
                        ((TextView) widget).setHighlightColor(context.getColor(R.color.color_primary));
                    }
                    Bundle bundle = new Bundle();
                    // The user agreement span sends agreement_type 1; the privacy and disclaimer
                    // spans send 2 and 4.
                    bundle.putInt("agreement_type", 1);
                    IntentBuilder.create(AgreementActivity.class).withContext2(context).withExtras(bundle).start();
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Overriding updateDrawState gives the title a fixed color with no underline
                    // and no shadow, instead of the default link style.
                    ds.setColor(Color.parseColor("#0035E5")); // 蓝色
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            };
            // The end index is exclusive: a title starting at 7 with length 6 covers characters 7
            // through 12.
            builder.setSpan(agreementSpan, agreementStart, agreementStart + agreementStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // 设置《隐私协议》点击事件
        if (privacyStart >= 0) {
            ClickableSpan privacySpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (widget instanceof TextView) {
                        // 设置高亮颜色
                        ((TextView) widget).setHighlightColor(context.getColor(R.color.color_primary));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("agreement_type", 2);
                    IntentBuilder.create(AgreementActivity.class).withContext2(context).withExtras(bundle).start();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.parseColor("#0035E5"));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            };
            builder.setSpan(privacySpan, privacyStart, privacyStart + privacyStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // 设置《免责声明》点击事件
        if (disclaimerStart >= 0) {
            ClickableSpan disclaimerSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (widget instanceof TextView) {
                        // 设置高亮颜色
                        ((TextView) widget).setHighlightColor(context.getColor(R.color.color_primary));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("agreement_type", 4);
                    IntentBuilder.create(AgreementActivity.class).withContext2(context).withExtras(bundle).start();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.parseColor("#0035E5"));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            };
            builder.setSpan(disclaimerSpan, disclaimerStart, disclaimerStart + disclaimerStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // Step 3: 应用到控件
        if (contentView != null) {
            // The builder is set directly so its spans are kept; the movement method set next is
            // what routes taps to each span's onClick, and without it the titles would be colored
            // but inert.
            contentView.setText(builder);
            // 使链接可点击
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    // 《用户协议》点击跳转 Activity
    public class UserAgreementSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            // type 3 opens agreement_type 3 in place of 1; every other value of type opens 1.
            if (type == 3) {
                IntentBuilder.create(AgreementActivity.class)
                        .withContext2(context)
                        .withInt("agreement_type", 3)
                        .start();
            } else {
                IntentBuilder.create(AgreementActivity.class)
                        .withContext2(context)
                        .withInt("agreement_type", 1)
                        .start();
            }

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Unlike the spans built in buildAgreementText, the nested classes color their text
            // with color_primary and leave any shadow layer in place.
            ds.setColor(context.getResources().getColor(R.color.color_primary));
            ds.setUnderlineText(false);
        }
    }

    // 《隐私协议》点击跳转 Activity
    public class PrivacySpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            // Always sends agreement_type 2, whatever type holds.
            IntentBuilder.create(AgreementActivity.class)
                    .withContext2(context).withInt("agreement_type", 2)
                    .start();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.color_primary));
            ds.setUnderlineText(false);
        }
    }

    public class DisclaimerSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            // Always sends agreement_type 4, the same value as the disclaimer span built in
            // buildAgreementText.
            IntentBuilder.create(AgreementActivity.class)
                    .withContext2(context).withInt("agreement_type", 4)
                    .start();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.color_primary));
            ds.setUnderlineText(false);
        }
    }
}
