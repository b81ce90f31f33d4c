/*
 * Asks for confirmation before deleting a user group, showing a three-part styled message that
 * embeds the group's role name. The constructor keeps the context, the UserGroupAccreditBean and a
 * GroupAccreditListener. onCreate builds the window, wires close and cancel to plain dismissal and
 * sends action 5 to the listener on confirm. It then renders the message from string resources
 * through HtmlCompat. userGroup must be non-null by the time onCreate runs, because its role name
 * is read there.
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
import androidx.core.text.HtmlCompat;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;

import callback.GroupAccreditListener;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class DeleteUserGroupTipDialog extends Dialog {

    /**
     * Read only in onCreate, for the role name shown in the first part of the message.
     */
    public UserGroupAccreditBean userGroup;
    public Context context;
    public GroupAccreditListener callback;

    public DeleteUserGroupTipDialog(@NonNull Context context, UserGroupAccreditBean userGroup, GroupAccreditListener callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.userGroup = userGroup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = window.getAttributes();
            int windowWidth = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            lp.width = windowWidth;
            // 将属性设置给窗体
            window.setAttributes(lp);
            setCancelable(true);
            setContentView(R.layout.dialog_delete_user_group_tip);
            TextView tvContent = findViewById(R.id.tv_content);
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

            confirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action code 5 with two empty strings is what this dialog reports, and the
                    // listener is called before dismiss().
                    if (callback != null) {
                        callback.onAction(5, "", "");
                    }
                    dismiss();
                }
            }));

            // The role name is HTML-escaped with TextUtils.htmlEncode before filling the first
            // string's placeholder, so characters such as < or & in it show as text instead of
            // being read as markup. Each of the three resource strings is wrapped in a font tag
            // with its own color, and the result is parsed in legacy mode.
            tvContent.setText(HtmlCompat.fromHtml("<font color='#D40F0F'>" + context.getResources().getString(R.string.mine_confirm_delete_user_group_a, TextUtils.htmlEncode(String.valueOf(userGroup.getRoleName())))
                    + "</font><font color='#575757'>" + context.getResources().getString(R.string.mine_confirm_delete_user_group_b) + "</font>"
                    + "</font><font color='#D40F0F'>" + context.getResources().getString(R.string.mine_confirm_delete_user_group_c) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY));
        }

    }
}
