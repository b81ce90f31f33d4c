/*
 * Confirmation dialog for a delete action, centered and sized to 90% of screen width. onCreate
 * binds close and cancel to plain dismissal and confirm to onConfirmClick, all through
 * DebounceClickListener. Only confirm reaches DeleteListener.delete, which runs before the dialog
 * is dismissed.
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

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class DeleteIpDialog extends Dialog {

    public Context context;
    /**
     * May be null; confirm then only closes the dialog.
     */
    public DeleteListener listener;

    public DeleteIpDialog(@NonNull Context context, DeleteListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public DeleteIpDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

    }

    public DeleteIpDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    public final void onCloseClick(View v) {
        dismiss();
    }

    public final void onCancelClick(View v) {
        dismiss();
    }

    /**
     * The listener is called before dismiss, so any delete work it starts begins while the dialog
     * is still showing.
     */
    public final void onConfirmClick(View v) {
        if (listener != null) {
            listener.delete();
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0); // 消除边距
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // The 0.9 factor times the screen width is truncated by the int cast, e.g. 1080px becomes
        // 972px.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(params);
        setCancelable(true);
        setContentView(R.layout.dialog_delete_ip_hint);
        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        findViewById(R.id.tv_cancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new DebounceClickListener(this::onConfirmClick));
    }

    /**
     * Called only from the confirm button; close and cancel never reach it.
     */
    public interface DeleteListener {
        void delete();
    }

}
