/*
 * Shows a centered confirmation dialog that asks whether to cancel preinstalling one app page
 * item, with that item's name highlighted in the message. The item-taking constructor supplies the
 * context and item that onCreate reads to size the window and build the text. A listener set
 * through setListener is told only when the confirm button is pressed, and every button closes the
 * dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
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

/**
 * 取消预装弹窗
 */
public class CancelPreInstallationDialog extends Dialog {

    /**
     * Used for the screen-width lookup and the prompt string in onCreate; only the item-taking
     * constructor assigns it and appPage.
     */
    public Context context;
    public AppPageItem appPage;
    /**
     * Optional; when it is null, pressing confirm just closes the dialog.
     */
    public OnCancelConfirmListener listener;

    public CancelPreInstallationDialog(@NonNull Context context, AppPageItem item) {
        super(context);
        this.context = context;
        appPage = item;
    }

    public CancelPreInstallationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CancelPreInstallationDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Keeps the soft keyboard hidden when the dialog opens and lets the window resize if the
        // keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // A transparent background with zero decor padding lets the layout's own shape show
        // without the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is nine tenths of the screen, e.g. a 1080 px wide screen gives 972 px.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(layoutParams);
        setCancelable(true);
        setContentView(R.layout.dialog_cancel_pre_installation);

        findViewById(R.id.tvCancel).setOnClickListener(view -> onCancelClicked(view));
        findViewById(R.id.ivClose).setOnClickListener(view -> onCloseClicked(view));
        findViewById(R.id.tvConfirm).setOnClickListener(view -> onConfirmClicked(view));

        TextView tvContent = findViewById(R.id.tvContent);
        // Builds two colored spans: the fixed prompt in grey, then the app name and a question
        // mark in blue; the name is HTML-escaped so characters such as < in it show as text
        // instead of being read as markup.
        tvContent.setText(Html.fromHtml("<font color='#575757'>" +
                context.getString(R.string.cancel_pre_installation_txt) + "</font> <font color='#377EF7'>"
                + Html.escapeHtml(String.valueOf(appPage.getAppName())) + "?</font>"));
    }

    public final void onCancelClicked(View view) {
        dismiss();
    }

    public final void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * The listener runs before dismiss, so it is called while the dialog is still showing.
     */
    public final void onConfirmClicked(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    public void setListener(OnCancelConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnCancelConfirmListener {
        void onConfirm();
    }

}
