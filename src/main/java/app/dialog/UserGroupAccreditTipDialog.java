/*
 * Shows a centered dialog that displays a tip text, with a close icon and a confirm view that both
 * just dismiss it. The tip comes only from the (Context, String) constructor; the other
 * constructor stores an AccreditCallback instead and leaves the tip empty.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class UserGroupAccreditTipDialog extends Dialog {
    public Context context;
    /**
     * Starts as an empty string, so a dialog built with the listener constructor shows no tip
     * text.
     */
    public String tip = "";
    public AccreditCallback listener;

    public UserGroupAccreditTipDialog(@NonNull Context context, String tip) {
        super(context);
        this.context = context;
        this.tip = tip;

    }

    public UserGroupAccreditTipDialog(@NonNull Context context, AccreditCallback listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // A missing window ends onCreate before the layout is set, so nothing is shown or bound.
        if (window == null) return;

        // 设置输入方式
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // 设置居中
        window.setGravity(Gravity.CENTER);

        // 设置内边距
        window.getDecorView().setPadding(0, 0, 0, 0);

        // 设置透明背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 设置宽度为屏幕宽度的 90%
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 90% of the ScreenUtils value, truncated to an int: 1080 becomes 972.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(lp);

        setCancelable(true);
        setContentView(R.layout.dialog_user_group_accredit_tip);

        // 初始化控件
        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvTip = findViewById(R.id.tv_tip);

        // 设置关闭按钮点击事件
        ivClose.setOnClickListener(new DebounceClickListener(view -> dismiss()));

        // 设置确认按钮点击事件
        tvConfirm.setOnClickListener(new DebounceClickListener(view -> dismiss()));
        // Applied after the layout is inflated, using whichever value the constructor left in tip.
        tvTip.setText(tip);
    }

    public interface AccreditCallback {
        void onAccreditSelected(int accreditType);
    }

}
