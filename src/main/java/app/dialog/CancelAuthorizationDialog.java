/*
 * Shows a centered confirmation dialog at 90% of the screen width on a transparent window, with
 * close, cancel and confirm controls. Only confirm reaches the caller: it invokes the
 * CancelListener passed to the constructor and then dismisses. Window setup, layout inflation and
 * click wiring all happen in onCreate, so the context and listener have to be set before the
 * dialog is shown. Each click handler is wrapped in DebounceClickListener.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

public class CancelAuthorizationDialog extends Dialog {

    /**
     * Read in onCreate for the width calculation; only the first constructor assigns it.
     */
    public Context context;
    /**
     * Confirm callback; may be null, which onConfirmClicked checks.
     */
    public CancelListener cancelListener;

    public CancelAuthorizationDialog(@NonNull Context context, CancelListener cancelListener) {
        super(context);
        this.context = context;
        this.cancelListener = cancelListener;
    }

    /**
     * Leaves context and cancelListener unassigned; the framework OnCancelListener passed here is
     * not the CancelListener used by confirm.
     */
    public CancelAuthorizationDialog(@NonNull Context context, boolean cancelable,
                                     @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CancelAuthorizationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        // Resizes the window when the soft keyboard appears and keeps the keyboard hidden when the
        // dialog opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Example: a screen width of 1080 gives (int) (1080 * 0.9f) = 972 pixels; the cast
        // truncates any fraction.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9f);
        window.setAttributes(layoutParams);

        // A back press dismisses the dialog without calling cancelListener.
        setCancelable(true);

        // Must come before the findViewById calls below, because the views exist only after the
        // layout is set.
        setContentView(R.layout.dialog_cancel_authorization_duration);

        findViewById(R.id.iv_close).setOnClickListener(
                new DebounceClickListener(this::onCloseClicked));
        findViewById(R.id.tv_cancel).setOnClickListener(
                new DebounceClickListener(this::onCancelClicked));
        findViewById(R.id.tv_confirm).setOnClickListener(
                new DebounceClickListener(this::onConfirmClicked));
    }

    public final void onCloseClicked(View v) {
        dismiss();
    }

    public final void onCancelClicked(View v) {
        dismiss();
    }

    /**
     * Notifies the listener first and then dismisses; close and cancel only dismiss.
     */
    public final void onConfirmClicked(View v) {
        if (cancelListener != null)
            cancelListener.cancel();
        dismiss();
    }

    //================================================================================
    // CancelListener 回调接口
    //================================================================================
    public interface CancelListener {

        /**
         * Called once per confirm tap, before the dialog is dismissed.
         */
        void cancel();
    }
}
