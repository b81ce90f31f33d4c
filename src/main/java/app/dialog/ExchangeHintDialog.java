/*
 * Hint dialog with close, cancel and confirm views, of which only confirm triggers the
 * ConfirmListener. The listener is not a constructor argument but is set through setCallback, and
 * it must be set before confirm is tapped for it to run. The window is centered, has a transparent
 * background and is 90% of screen width.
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

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class ExchangeHintDialog extends Dialog {

    public Context context;
    /**
     * Null until setCallback is called; confirm then only dismisses.
     */
    public ConfirmListener callback;

    public ExchangeHintDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ExchangeHintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

    }

    public ExchangeHintDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    public final void onCloseClick(View v) {
        dismiss();
    }

    public final void onCancelClick(View v) {
        dismiss();
    }

    /**
     * The callback runs first and the dialog is dismissed afterwards.
     */
    public final void onConfirmClick(View v) {
        if (callback != null) {
            callback.onConfirm();
        }
        dismiss();
    }


    /**
     * Can be called before or after the dialog is shown, because the field is read only when
     * confirm is clicked.
     */
    public void setCallback(ConfirmListener callback) {
        this.callback = callback;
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
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(params);
        setCancelable(true);
        setContentView(R.layout.dialog_exchange_new_hint);

        // tv_cancel is bound to onCloseClick and iv_close to onCancelClick; both methods only
        // dismiss, so either pairing behaves the same.
        findViewById(R.id.tv_cancel).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(this::onCancelClick));
        findViewById(R.id.tv_confirm).setOnClickListener(new DebounceClickListener(this::onConfirmClick));

    }

    public interface ConfirmListener {
        void onConfirm();
    }


}
