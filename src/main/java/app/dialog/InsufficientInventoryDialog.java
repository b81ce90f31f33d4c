/*
 * Shows a centred notice whose text is a caller-supplied string inserted into a formatted hint,
 * with close, cancel and confirm actions. Close and cancel only dismiss; confirm first notifies
 * the optional ConfirmListener and then dismisses. The listener is set separately through
 * setConfirmListener and is read at click time, so it can be attached any time before the user
 * taps confirm.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

/**
 * describe: 库存不足提示
 */
public class InsufficientInventoryDialog extends Dialog {
    public Context context;
    /**
     * Text substituted into the hint format string in onCreate.
     */
    public String content;
    public ConfirmListener confirmListener;

    public InsufficientInventoryDialog(@NonNull Context context, String content) {
        super(context);
        this.context = context;
        this.content = content;
    }

    public InsufficientInventoryDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public InsufficientInventoryDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The listener is optional, and the dialog closes whether or not one is set.
     */
    public final void onConfirmClick(View view) {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 90% of the screen, so a 1080 px screen gives 972 px.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(params);

        setCancelable(true);
        setContentView(R.layout.dialog_insufficient_inventory);

        // Each of the three handlers is a method reference wrapped in DebounceClickListener.
        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClick));

        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));

        TextView mTvContent = findViewById(R.id.tvContent);
        // The content string fills the placeholder in the hint format; String.format ignores it if
        // the format has no placeholder.
        mTvContent.setText(String.format(context.getString(R.string.phone_insufficient_inventory_dialog_hint), content));

        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(this::onConfirmClick));
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Callback invoked once per confirm tap, just before the dialog dismisses.
     */
    public interface ConfirmListener {

        void onConfirm();
    }
}
