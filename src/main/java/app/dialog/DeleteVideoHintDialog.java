/*
 * Shows a centered confirmation prompt before a video is deleted. The close icon and the cancel
 * button only dismiss; confirm notifies the listener and then dismisses. The listener comes from
 * setListener, not the constructor, and is read at click time, so it may be set before or after
 * the dialog is shown. All three buttons are wired in onCreate through DebounceClickListener, so
 * nothing responds until the first show.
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

public class DeleteVideoHintDialog extends Dialog {

    public interface OnDeleteConfirmListener {
        void onConfirm();
    }

    public Context context;
    /**
     * Null by default. Confirm still dismisses when no listener is set.
     */
    public OnDeleteConfirmListener listener;

    public DeleteVideoHintDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public DeleteVideoHintDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public DeleteVideoHintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onConfirmClick(View view) {
        if (listener != null) {
            // The listener runs before dismiss, so the dialog is still showing while it works.
            listener.onConfirm();
        }
        dismiss();
    }

    public void setListener(OnDeleteConfirmListener listener) {
        this.listener = listener;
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
        wl.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.9);
        window.setAttributes(wl);
        this.setCancelable(true);
        this.setContentView(R.layout.dialog_live_stream_delete_video_hint);
        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));
        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(this::onConfirmClick));
    }
}
