/*
 * Shows a centered dialog, 90% of the screen width, that renders caller-supplied HTML text, with a
 * close icon that dismisses it. Only the two-argument constructor sets context and content, and
 * onCreate reads both when the dialog is first shown.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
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

public class PromotionRulesDialog extends Dialog {
    public Context context;
    public String content;

    public PromotionRulesDialog(@NonNull Context context, String content) {
        super(context);
        this.context = context;
        this.content = content;
    }

    /**
     * This constructor and the next leave context and content unset, so onCreate writes no text
     * into the view.
     */
    public PromotionRulesDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PromotionRulesDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The close icon uses this method as a method reference, wrapped in DebounceClickListener.
     */
    public final void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0,0,0,0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(params);
        // Back presses and outside taps also dismiss this dialog, unlike the permission tip
        // dialog.
        setCancelable(true);
        setContentView(R.layout.dialog_promotion_points_rules);
        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        TextView tvContent = findViewById(R.id.tvContent1);
        // For null or empty content, the text view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(content)) {
            // Html.fromHtml turns the markup into styled text, so tags such as <b> or <br> are
            // rendered rather than shown literally.
            tvContent.setText(Html.fromHtml(content));
        }
    }
}
