/*
 * Shows a centered dialog at 90% of the screen width with a title and body text passed to its only
 * constructor. It closes from either the close icon or the confirm button. Both handlers are
 * wrapped in DebounceClickListener, only dismiss, and report nothing back.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

/**
 * 规则提示弹窗
 */
public class RuleTipDialog extends Dialog {
    public Context context;
    public String title;
    /**
     * Title and content may be null or empty; onCreate then keeps the text already in the layout.
     */
    public String content;

    public RuleTipDialog(@NonNull Context context, String title, String content) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // With no window, no content view is set and no listener is attached.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(0));
            android.view.WindowManager.LayoutParams attributes = window.getAttributes();
            // The width is 90% of the screen width, truncated: 720 px gives 648.
            attributes.width = (int) ((0.9) * ScreenUtils.getScreenWidth(context));
            window.setAttributes(attributes);

            setCancelable(true);
            setContentView(R.layout.dialog_rule_tip);

            ImageView ivClose = findViewById(R.id.ivClose);
            TextView tvConfirm = findViewById(R.id.tvConfirm);
            TextView tvTitle = findViewById(R.id.tvTitle);
            TextView tvContent = findViewById(R.id.tvContent);

            // The close icon and the confirm button behave the same: each dismisses through a
            // throttled wrapper.
            ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RuleTipDialog.this.dismiss();
                }
            }));

            tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RuleTipDialog.this.dismiss();
                }
            }));


            // Texts are set only when non-empty, so a null title never overwrites the layout
            // default.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            if (!TextUtils.isEmpty(content)) {
                tvContent.setText(content);
            }

        }
    }


}
