/*
 * Shows a centred prompt asking the user to confirm removing a user group, with the group's role
 * name in the message, and reports the answer through a GroupAccreditListener. The constructor
 * only stores the context, the group and the callback. All window setup, view lookup and text
 * building happen in onCreate, so the group must be non-null when the dialog is first shown. Close
 * and cancel only dismiss, while confirm calls the callback once and then dismisses, so the caller
 * hears nothing when the user backs out.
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
import androidx.core.text.HtmlCompat;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;

import callback.GroupAccreditListener;
import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class DeleteUserGroupDialog extends Dialog {

    /**
     * Kept because onCreate runs after construction and needs a context for the screen width and
     * the string resources.
     */
    public Context context;

    public GroupAccreditListener callback;

    public UserGroupAccreditBean userGroup;

    public DeleteUserGroupDialog(@NonNull Context context, UserGroupAccreditBean userGroup, GroupAccreditListener callback) {
        super(context);

        this.context = context;
        this.callback = callback;
        this.userGroup = userGroup;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        // Without a window there is nothing to size or inflate into, so onCreate returns early and
        // none of the buttons get wired.
        if (null == dialogWindow) {
            return;
        }

        //设置软键盘不自动弹出
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 获取和改变窗口的参数
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // 设置dialog宽度为屏幕宽度的90%
        p.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        // The width is 90% of the screen width, truncated by the int cast: a 1079 px screen gives
        // (int) 971.1 = 971 px. The attributes are written back through setAttributes so the
        // window applies the new width.
        dialogWindow.setAttributes(p);
        this.setCancelable(true);
        // The findViewById lookups below only work after this call, because the views exist only
        // once the layout is inflated.
        setContentView(R.layout.dialog_delete_user_group_tip);

        TextView content = findViewById(R.id.tv_content);
        ImageView close = findViewById(R.id.iv_close);
        TextView cancel = findViewById(R.id.tv_cancel);
        TextView confirm = findViewById(R.id.tv_confirm);

        close.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));

        cancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));

        // Confirm is the only path that reaches the callback. It passes the fixed code 5 and two
        // empty strings, and the null check lets a dialog built without a callback still close.
        confirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onAction(5, "", "");
                }
                dismiss();
            }
        }));

        // 设置内容字体样式
        String titleA = context.getResources().getString(R.string.mine_confirm_delete_user_group_a, userGroup.getRoleName());
        // The message is three HTML font runs: the first resource string, formatted with the role
        // name, in red; the middle string in grey; and the last string in red again. Legacy mode
        // parses the markup into styled text. Because getRoleName is read here, a null userGroup
        // throws when the dialog is first shown.
        content.setText(HtmlCompat.fromHtml("<font color='#D40F0F'>"
                + titleA
                + "</font>"
                + "<font color='#575757'>"
                + context.getResources().getString(R.string.mine_confirm_delete_user_group_b)
                + "</font>"
                + "</font>"
                + "<font color='#D40F0F'>"
                + context.getResources().getString(R.string.mine_confirm_delete_user_group_c)
                + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

}
