/*
 * Shows a centered pre-install reminder at 90% of the screen width for one app page item. onCreate
 * fills a hint from a string resource and a stored count, builds a two-colour HTML sentence around
 * the app's name, and binds cancel, close and confirm. Cancel and close only dismiss. Confirm
 * first calls the optional ConfirmListener, then dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.app_store.AppPageItem;

import app.util.ScreenUtils;

import app.prefs.KvStore;

public class PreInstallReminderDialog extends Dialog {
    public Context context;
    /**
     * Optional. It is set through setListener and called only by onConfirmClick.
     */
    public ConfirmListener listener;

    public AppPageItem pageItem;

    public PreInstallReminderDialog(@NonNull Context context, AppPageItem pageItem) {
        super(context);
        this.context = context;
        this.pageItem = pageItem;
    }

    public PreInstallReminderDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PreInstallReminderDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public final void onCancelClick(View view) {
        this.dismiss();
    }

    public final void onCloseClick(View view) {
        this.dismiss();
    }

    /**
     * The callback runs before dismiss, so it sees the dialog still showing. With no listener,
     * confirm acts like cancel.
     */
    public final void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        this.dismiss();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(lp);
        this.setCancelable(true);
        setContentView(R.layout.dialog_pre_installation_reminder);
        //弹窗提示
        String format = context.getString(R.string.pre_installation_reminder_hint_txt);
        TextView tvHint = findViewById(R.id.tvHint);
        // The count comes from KvStore under "preInstallCount", falling back to "6" when nothing
        // is stored. It stays a string and becomes the format argument, so a stored "3" puts 3
        // into the hint.
        String count = KvStore.getString("preInstallCount", "6");
        String text = String.format(format, count);
        tvHint.setText(text);

        //取消
        findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClick);
        //关闭
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);
        //确认
        findViewById(R.id.tvConfirm).setOnClickListener(this::onConfirmClick);

        TextView tvContent = findViewById(R.id.tvContent);
        String preInstallationReminderContentTxt = context.getString(R.string.pre_installation_reminder_txt_1);
        String preInstallationReminderContentTxt2 = context.getString(R.string.pre_installation_reminder_txt_2);

// 弹窗下面的文本
        // pageItem is dereferenced here, so it must be non-null.
        String appName = pageItem.getAppName();
        // The text before and after the name is grey #575757, and the name, wrapped in curly
        // quotes, is blue #377EF7. Html.fromHtml turns the font tags into spans for the TextView.
        String content = "<font color='#575757'>" + preInstallationReminderContentTxt + "</font>" + " " + "<font color='#377EF7'>" + "\u201c" + appName + "\u201d" + "</font><font color='#575757'>" + preInstallationReminderContentTxt2 + "</font>";
        tvContent.setText(Html.fromHtml(content));
    }
}
