/*
 * Asks the user to confirm cancelling an order, with the order ID inserted into the prompt text,
 * and runs a cancel callback only when the user confirms. The callback is supplied through
 * setCallback rather than the constructor, so it is optional. Confirm, cancel and close each
 * dismiss the dialog.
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

public class CancelOrderDialog extends Dialog {

    public Context context;
    public String orderId;
    public CancelCallback callback;

    public CancelOrderDialog(@NonNull Context context, String orderId) {
        super(context);
        this.context = context;
        // The ID is held only for the prompt text built in onCreate.
        this.orderId = orderId;
    }

    public CancelOrderDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CancelOrderDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(wl);
        this.setCancelable(true);
        this.setContentView(R.layout.dialog_cancel_an_order);
        TextView tvContent = findViewById(R.id.tvContent);
        // Substitutes orderId into the format placeholder of the localized prompt string.
        tvContent.setText(String.format(context.getString(R.string.are_you_sure_to_cancel_the_order), orderId));
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        // Only confirm goes through DebounceClickListener; cancel and close use plain method
        // references.
        tvConfirm.setOnClickListener(new DebounceClickListener(this::onConfirmClick));
        findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);
    }

    /**
     * Runs the callback before dismissing; if setCallback was never called, confirm just closes
     * the dialog.
     */
    public final void onConfirmClick(View view) {
        if (callback != null) {
            callback.cancel();
        }
        this.dismiss();
    }

    public final void onCancelClick(View view) {
        this.dismiss();
    }

    public final void onCloseClick(View view) {
        this.dismiss();
    }

    /**
     * Can be called before or after show, because onConfirmClick reads the field only at click
     * time.
     */
    public void setCallback(CancelCallback callback) {
        this.callback = callback;
    }

    public interface CancelCallback {
        void cancel();
    }
}
