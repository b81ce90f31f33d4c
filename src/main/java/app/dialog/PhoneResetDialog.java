/*
 * Confirms a phone reset in a centered dialog. Its confirm button runs the ConfirmCallback given
 * to the two-argument constructor, and its close and cancel controls only dismiss. onCreate sizes
 * and styles the window, inflates the reset layout, then routes each of the three views through
 * DebounceClickListener to the matching public click method.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class PhoneResetDialog extends Dialog {

    public Context context;

    public ConfirmCallback callback;

    public PhoneResetDialog(@NonNull Context context, ConfirmCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    public PhoneResetDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

    }

    public PhoneResetDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onCancelClick(View view){
        dismiss();
    }

    /**
     * The callback may be null; when set, it runs before the dialog is dismissed.
     */
    public final void onConfirmClick(View view){
        if (callback != null) {
            callback.onConfirm();
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Opens with the keyboard hidden and lets the window resize if a keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);

        window.getDecorView().setPadding(0, 0, 0, 0);
        // A transparent color, so only the layout's own drawing is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams lp = window.getAttributes();
        // Worked example: 1081 px × 0.9 ≈ 972.9, stored as 972 because the cast drops the
        // fraction.
        int windowWidth = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        lp.width = windowWidth;

        window.setAttributes(lp);
        setCancelable(true);
        setContentView(R.layout.dialog_phone_reset);
        View close = findViewById(R.id.iv_close);
        View cancel = findViewById(R.id.tv_cancel);
        // Looked up as plain View, since only click listeners are attached and no text is changed.
        View confirm = findViewById(R.id.tv_confirm);
        close.setOnClickListener(new DebounceClickListener(v -> onCloseClick(v)));
        cancel.setOnClickListener(new DebounceClickListener(v -> onCancelClick(v)));
        confirm.setOnClickListener(new DebounceClickListener(v -> onConfirmClick(v)));
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
