/*
 * Shows a centered, cancelable confirmation dialog that displays a count and an account and lets
 * the user toggle a save-proxy option before confirming. The toggle state lives in saveProxy and
 * is flipped by taps on its row. Only the confirm handler reports that state, through
 * ConfirmListener; close and cancel just dismiss. onCreate sets up the window before it inflates
 * the layout and attaches the DebounceClickListener-wrapped handlers.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class SafetyManagementDialog extends Dialog {

    public Context context;
    /**
     * Shown in tvNum with the cphone_tai string resource appended, so 3 becomes "3" followed by
     * that text.
     */
    public int number;
    public String account;
    /**
     * Starts true and is inverted by onSaveProxyClick; whatever it holds when confirm is tapped is
     * what the listener receives.
     */
    public boolean saveProxy = true;
    /**
     * May be null, and onConfirmClick checks for that before calling it.
     */
    public ConfirmListener listener;

    /**
     * The only constructor that fills context, number, account and listener; the other two leave
     * them at their defaults of null, 0, null and null.
     */
    public SafetyManagementDialog(@NonNull Context context, int number, String account, ConfirmListener listener) {
        super(context);
        this.context = context;
        this.number = number;
        this.account = account;
        this.listener = listener;
    }

    public SafetyManagementDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public SafetyManagementDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialogWindow.setGravity(Gravity.CENTER);
        // 清除内部布局的边距
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // 设置背景透明
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Ninety percent of the screen width, truncated by the int cast; for example, 1080 gives
        // 972.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9); // 宽度
        dialogWindow.setAttributes(lp);

        setCancelable(true);

        setContentView(R.layout.dialog_safety_management);

        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));

        LinearLayout saveProxyLayout = findViewById(R.id.saveProxyLayout);
        ImageView ivSaveProxy = findViewById(R.id.ivSaveProxy);
        // The lambda captures ivSaveProxy so the toggle handler can swap the icon on the view
        // found here.
        saveProxyLayout.setOnClickListener(new DebounceClickListener(view -> onSaveProxyClick(ivSaveProxy, view)));

        ((TextView) findViewById(R.id.tvNum)).setText(number + context.getString(R.string.cphone_tai));
        ((TextView) findViewById(R.id.tvAccount)).setText(account);
        ((TextView) findViewById(R.id.tvConfirm)).setOnClickListener(new DebounceClickListener(this::onConfirmClick));
    }

    /**
     * Passes the current saveProxy to the listener, if one is set, before dismissing, so the
     * caller gets the choice as the dialog closes.
     */
    public final void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm(saveProxy);
        }
        dismiss();
    }

    public final void onSaveProxyClick(ImageView imageView, View view) {
        // Each tap inverts the flag and then sets the matching select or unselect drawable,
        // keeping the icon in step with the value sent on confirm.
        saveProxy = !saveProxy;
        imageView.setImageResource(saveProxy ? R.drawable.ic_common_select : R.drawable.ic_common_unselect);
    }

    /**
     * Neither cancel nor close calls the listener, so leaving the dialog this way reports no
     * saveProxy value.
     */
    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Receives the save-proxy choice, which is true unless the row was tapped an odd number of
     * times.
     */
    public interface ConfirmListener {
        void onConfirm(boolean saveProxy);
    }
}
