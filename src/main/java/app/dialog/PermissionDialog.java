/*
 * Shows a full-width dialog pinned to the top of the screen with a title and body text supplied by
 * the caller. It has no buttons of its own and can be closed with back, as setCancelable(true)
 * allows.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;

import app.util.ScreenUtils;

/**
 * 权限弹窗
 */
public class PermissionDialog extends Dialog {
    public Context context;
    public String title;
    public String content;

    public PermissionDialog(@NonNull Context context, String title, String content) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Without a window no layout is set, and title and content are never shown.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Top gravity with full width makes the dialog sit as a banner across the top edge.
            window.setGravity(Gravity.TOP);
            View mView = window.getDecorView();
            mView.setPadding(0, 0, 0, 0);
            //设置背景色
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置宽度
            lp.width = ScreenUtils.getScreenWidth(context);
            window.setAttributes(lp);
            //设置是否点击区域外消失
            setCancelable(true);
            setContentView(R.layout.dialog_permission_manage);

            TextView tvTitle = findViewById(R.id.tvTitle);
            TextView tvContent = findViewById(R.id.tvContent);
            // title and content are applied as given, in onCreate only, so changing the fields
            // after the first show does not change the text.
            tvTitle.setText(title);
            tvContent.setText(content);
        }
    }
}
