/*
 * Shows a centered confirmation dialog asking whether to install or uninstall a named app, with
 * the wording chosen by the uninstall flag. The constructor stores the app name and the flag, and
 * onCreate sizes the window and fills the layout's texts from them. It then wires the close,
 * cancel and confirm views to the three click handlers. Only confirm reaches the ConfirmCallback,
 * which is read at tap time, so setCallback may be called any time before the user taps.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class AppInstallHintDialog extends Dialog {

    public Context context;
    /**
     * Picks between the uninstall and install strings for both the hint and the confirm label;
     * false picks the install wording.
     */
    public boolean uninstall = false;

    public String appName;

    public AppInstallHintDialog(@NonNull Context context, String appName, boolean uninstall) {
        super(context);
        this.context = context;
        this.appName = appName;
        this.uninstall = uninstall;
    }

    public ConfirmCallback callback;

    public AppInstallHintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

    }

    public AppInstallHintDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onCancelClick(View view){
        dismiss();
    }

    /**
     * Runs the callback before dismissing, so the caller's action starts while the dialog is still
     * showing; with no callback set, confirm just closes the dialog.
     */
    public final void onConfirmClick(View view){
        if (null != callback) {
            callback.onConfirm();
        }
        dismiss();
    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);

        window.getDecorView().setPadding(0, 0, 0, 0);
        // Color 0 is fully transparent, so only the layout's own background shows around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 90% of ScreenUtils' screen width, truncated by the int cast: 1081 px gives
        // about 972.9, stored as 972.
        int windowWidth = (int) (ScreenUtils.getScreenWidth(context) * 0.9f);
        lp.width = windowWidth;

        window.setAttributes(lp);
        setCancelable(true);
        setContentView(R.layout.dialog_app_install_hint);
        View close = findViewById(R.id.iv_close);
        View cancel = findViewById(R.id.tv_cancel);
        TextView tv_hint = findViewById(R.id.tvHint);
        TextView appNameText = findViewById(R.id.tvAppName);
        TextView confirm = findViewById(R.id.tv_confirm);
        tv_hint.setText(uninstall ? context.getString(R.string.whether_to_uninstall_the_application) : context.getString(R.string.whether_to_install_the_application));
        confirm.setText(uninstall ? context.getString(R.string.uninstall) : context.getString(R.string.install));
        appNameText.setText(appName);
        close.setOnClickListener(new DebounceClickListener(v -> onCloseClick(v)));
        cancel.setOnClickListener(new DebounceClickListener(v -> onCancelClick(v)));
        confirm.setOnClickListener(new DebounceClickListener(v -> onConfirmClick(v)));
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
