/*
 * Shows a centered message dialog whose text color depends on a type code and whose confirm button
 * can notify a ConfirmCallback. The type, message and callback come from the constructors or
 * setCallback. onCreate applies them to the dialog_tip layout after removing the title and sizing
 * the window. Close and cancel only dismiss; confirm dismisses first and then calls the callback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class TipDialog extends Dialog {

    public ConfirmCallback callback;
    /**
     * 1 selects the warning color for the message; any other value, including the default 0,
     * selects black.
     */
    public int type;
    public String message;

    public TipDialog(@NonNull Context context) {
        super(context);
    }

    public TipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

    }

    public TipDialog(@NonNull Context context, int type, String message) {
        // Delegates with a null callback, which setCallback can fill in before the user taps
        // confirm.
        this(context, type, message, null);
    }

    public TipDialog(@NonNull Context context, int type, String message, ConfirmCallback callback) {
        super(context);
        this.type = type;
        this.message = message;
        this.callback = callback;
    }

    public TipDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onConfirmClick(View view) {
        // Here dismiss() comes before the callback, so the dialog is already closing when
        // onConfirm runs.
        dismiss();
        if (null != callback) {
            callback.onConfirm();
        }
    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tip);

        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getDecorView().setPadding(0, 0, 0, 0);
            // Width is 90% of the screen width from getContext(), truncated by the cast, and the
            // height wraps the content.
            window.setLayout((int) (ScreenUtils.getScreenWidth(getContext()) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(message);
        // Example: type 1 gives color_warning; type 0 or 2 gives color_black.
        tvContent.setTextColor(ContextCompat.getColor(getContext(), type == 1 ? R.color.color_warning : R.color.color_black));
        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(view -> onCloseClick(view)));
        findViewById(R.id.tv_cancel).setOnClickListener(new DebounceClickListener(v -> onCancelClick(v)));
        findViewById(R.id.tv_confirm).setOnClickListener(new DebounceClickListener(v -> onConfirmClick(v)));
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
