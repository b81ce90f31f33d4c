/*
 * Shows a centered notice that a transfer succeeded, with the order number from the main
 * constructor under a localized title. Close and cancel only dismiss; confirm calls the listener
 * first and then dismisses. Everything is filled and wired in onCreate, so orderNumber must be set
 * before the first show.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

public class TransferSuccessDialog extends Dialog {

    public interface OnTransferConfirmListener {
        void onConfirm();
    }

    public Context context;
    public String orderNumber;
    /**
     * Optional. Confirm still dismisses when it is null.
     */
    public OnTransferConfirmListener listener;

    public TransferSuccessDialog(@NonNull Context context, String orderNumber, OnTransferConfirmListener listener) {
        super(context);
        this.context = context;
        this.orderNumber = orderNumber;
        this.listener = listener;
    }

    public TransferSuccessDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public TransferSuccessDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onConfirmClick(View view) {
        // The listener runs while the dialog is still showing, and dismissal follows in every
        // case.
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        // The dialog is 90% of the screen width, e.g. 972 px on a 1080 px screen.
        wl.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(wl);
        this.setCancelable(true);
        this.setContentView(R.layout.dialog_transfer_success);
        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));
        TextView tvOrderNumTitle = findViewById(R.id.tvOrderNumTitle);
        // A full-width colon is appended to the localized title, so a title "Order" displays as
        // "Order：".
        tvOrderNumTitle.setText(context.getString(R.string.transfer_order_number) + "：");
        TextView tvOrderNum = findViewById(R.id.tvNum);
        tvOrderNum.setText(orderNumber);
        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(this::onConfirmClick));
    }
}
