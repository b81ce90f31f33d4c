/*
 * Shows a centered dialog that asks for confirmation before a batch delete of proxies. Only the
 * confirm button calls the ConfirmListener passed to the constructor; close and cancel just
 * dismiss. All three buttons are wrapped in DebounceClickListener, and the window is 90 percent of
 * the screen width.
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
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

public class BatchDeleteProxyHintDialog extends Dialog {
    public Context context;
    public ConfirmListener listener;

    public BatchDeleteProxyHintDialog(@NonNull Context context, ConfirmListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public BatchDeleteProxyHintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BatchDeleteProxyHintDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0,0,0,0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // On a 1080-pixel-wide screen this gives (int)(1080 * 0.9) = 972 pixels; the cast drops
        // any fraction.
        layoutParams.width = (int)(ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(layoutParams);
        setCancelable(true);

        setContentView(R.layout.dialog_batch_delete_proxy_hint);
        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        findViewById(R.id.tv_cancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));
        findViewById(R.id.tv_confirm).setOnClickListener(new DebounceClickListener(this::onConfirmClick));
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The listener runs before dismiss, so the callback fires while the dialog is still showing.
     * With a null listener, confirm only closes the dialog.
     */
    public final void onConfirmClick(View view) {
        if(listener != null){
            listener.onConfirm();
        }
        dismiss();
    }

    /**
     * The caller implements this to act once the user confirms.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
