/*
 * Shows a centered two-button confirmation for turning off auto-renewal. Confirm runs the
 * ConfirmCallback passed to the constructor and then dismisses, while cancel only dismisses.
 * onCreate sets up a transparent, centered window at 90% of the screen width, then inflates the
 * layout and wires the two text views to the click handlers.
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

public class CloseAutoRenewDialog extends Dialog {

    public Context context;

    public ConfirmCallback callback;

    public CloseAutoRenewDialog(@NonNull Context context, ConfirmCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    public CloseAutoRenewDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CloseAutoRenewDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    /**
     * A null callback is allowed; the tap then just closes the dialog.
     */
    public final void onConfirmClick(View view) {
        if (null != callback) {
            callback.onConfirm();
        }
        dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // ADJUST_RESIZE lets the window shrink when a keyboard appears, and STATE_HIDDEN keeps the
        // keyboard closed when the dialog opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams lp = window.getAttributes();
        // For a 1081 px wide screen this is 1081 × 0.9 ≈ 972.9, truncated to 972.
        int windowWidth = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        lp.width = windowWidth;

        window.setAttributes(lp);
        // A back press may cancel the dialog without reaching the callback.
        setCancelable(true);
        setContentView(R.layout.dialog_close_auto_renew);

        TextView cancel = findViewById(R.id.tvCancel);
        TextView confirm = findViewById(R.id.tvConfirm);

        cancel.setOnClickListener(new DebounceClickListener(v -> onCancelClick(v)));
        confirm.setOnClickListener(new DebounceClickListener(v -> onConfirmClick(v)));
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
