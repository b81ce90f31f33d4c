/*
 * Shows a centered, cancelable hint dialog about automatic renewal, sized to 90% of the screen
 * width over a transparent background. onCreate configures the window before inflating the layout,
 * then wires the confirm and close views through a DebounceClickListener; both handlers just
 * dismiss the dialog.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class AutoRenewalHintDialog extends Dialog {
    /**
     * Read in onCreate to get the screen width; only the single-argument constructor assigns it.
     */
    public Context context;

    public AutoRenewalHintDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public AutoRenewalHintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public AutoRenewalHintDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = AutoRenewalHintDialog.this.getWindow();
        // Resizes the window for the soft keyboard and keeps the keyboard hidden when the dialog
        // opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//去掉Dialog默认的padding
        WindowManager.LayoutParams lp = window.getAttributes();

        // Example: a 1080-pixel-wide screen gives (int) 972.0 = 972 pixels; the cast drops any
        // fraction.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);// 设置宽度
        window.setAttributes(lp);

        this.setCancelable(true);
        this.setContentView(R.layout.dialog_automatic_renewal_hint);
        // These lookups must come after setContentView, or findViewById finds no views.
        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(this::onConfirmClick));
        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClick));
    }

    public final void onConfirmClick(View v) {
        dismiss();
    }

    public final void onCloseClick(View v) {
        dismiss();
    }
}
