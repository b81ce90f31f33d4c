/*
 * Centred notice dialog at 90% of the screen width that only shows the
 * dialog_automatic_renewal_hint layout. The close icon and the confirm button both just dismiss
 * it, so it passes no result back to the code that shows it. Only the one-argument constructor
 * sets context, which onCreate needs to compute the width.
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

/**
 * 自动续费提示弹窗
 */
public class RenewalHintDialog extends Dialog {

    public Context context;

    public RenewalHintDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public RenewalHintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public RenewalHintDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The product is truncated by the int cast; a 1080 px screen gives 972.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(layoutParams);
        setCancelable(true);
        setContentView(R.layout.dialog_automatic_renewal_hint);

        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClicked));
        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(this::onConfirmClicked));
    }

    public final void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Confirm does exactly what close does: it dismisses and reports nothing.
     */
    public final void onConfirmClicked(View v) {
        dismiss();
    }

}
