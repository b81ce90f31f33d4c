/*
 * Shows a centered tip dialog at 90% of the screen width with a close icon and a confirm button.
 * Both are wrapped in DebounceClickListener and both only dismiss the dialog.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class TeamPathTipDialog extends Dialog {
    public Context context;
    /**
     * Set only by the second constructor, and null after the one-argument constructor.
     */
    public IndexSelectListener listener;

    public TeamPathTipDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public TeamPathTipDialog(@NonNull Context context, IndexSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public interface IndexSelectListener {
        void onIndexSelected(int position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // If the dialog has no window, onCreate stops before setContentView, leaving the dialog
        // without content or click handlers.
        if (window == null) {
            return;
        }
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Truncates 90% of the screen width. For example, a 720 px screen gives 648.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(lp);
        // Lets the back key cancel the dialog as well as the two buttons.
        this.setCancelable(true);
        setContentView(R.layout.dialog_team_path_tip);

        //关闭弹窗
        ImageView ivClose = this.findViewById(R.id.iv_close);
        //确认按钮
        TextView tv_confirm = this.findViewById(R.id.tv_confirm);

        //初始化监听器
        ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamPathTipDialog.this.dismiss();
            }
        }));
        tv_confirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes the dialog the same way the close icon does.
                TeamPathTipDialog.this.dismiss();
            }
        }));
    }


}
