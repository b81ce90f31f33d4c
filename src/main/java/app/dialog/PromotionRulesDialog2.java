/*
 * Shows a centered rules panel whose body is the given string rendered as HTML. onCreate sizes the
 * window to 90% of the screen width, inflates the layout and wires the close icon to dismiss. The
 * two-argument constructor is the only one that stores both the context used for the width lookup
 * and the content to display.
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
import android.util.Log;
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

/**
 * 推广规则弹窗
 */

public class PromotionRulesDialog2 extends Dialog {
    public Context context;
    /**
     * May be null or empty; in that case tvContent1 keeps whatever text the layout declares.
     */
    public String content;

    public PromotionRulesDialog2(@NonNull Context context, String content) {
        super(context);
        this.context = context;
        this.content = content;
    }

    public PromotionRulesDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PromotionRulesDialog2(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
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
        WindowManager.LayoutParams lp = window.getAttributes();
        // 90% of the screen width, truncated: a 1080-pixel screen gives a 972-pixel-wide window.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(lp);
        setCancelable(true);
        setContentView(R.layout.dialog_promotion_rules);

        // 查找并设置关闭按钮点击事件
        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(v -> onCloseClick(v)));

        TextView tvContent1 = findViewById(R.id.tvContent1);
        // The "" + content concatenation turns a null content into the string "null", so the log
        // call itself does not throw.
        Log.e("PromotionRulesDialog", "" + content);
        if (!TextUtils.isEmpty(content)) {
            // Tags in content are rendered as styled text rather than shown literally, so
            // "<b>Rule</b>" appears as a bold word Rule.
            tvContent1.setText(Html.fromHtml(content));
        }
    }

    public final void onCloseClick(View v) {
        dismiss();
    }
}
