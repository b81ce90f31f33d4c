/*
 * Shows a centered, cancelable dialog with a transparent window background, sized to nine tenths
 * of the screen width, whose close icon and confirm text both only dismiss it. onCreate configures
 * the window first, then inflates the layout and attaches click handlers, each wrapped in
 * DebounceClickListener.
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

public class PromotionShareDialog extends Dialog {

    /**
     * Used by onCreate to read the screen width; of the three constructors, only the
     * single-argument one assigns it.
     */
    public Context context;

    public PromotionShareDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public PromotionShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PromotionShareDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialogWindow.setGravity(Gravity.CENTER);
        // 清除内部布局的边距
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // 设置背景透明
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The int cast truncates the product, so a 1081-pixel-wide screen gives 972.9 and then a
        // 972-pixel-wide dialog.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9); // 宽度
        dialogWindow.setAttributes(lp);

        setCancelable(true);

        // The layout has to be set before the findViewById calls below, because lookups made
        // before it find no views.
        setContentView(R.layout.dialog_promotion_mine_share);
        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(this::onConfirmClick));
    }

    /**
     * Confirm and close behave the same here: the dialog is dismissed and no result is passed to
     * anyone.
     */
    public final void onConfirmClick(View view) {
        dismiss();
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

}
