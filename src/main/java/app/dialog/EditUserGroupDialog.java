/*
 * Shows a centred dialog for editing a member group's name and remark, with both fields prefilled
 * from the given group. onCreate sizes the window, inflates the layout and wires the close, cancel
 * and confirm buttons, then copies the group's current values into the fields. Confirm checks the
 * name, then reports both trimmed values through the listener with action code 4 and closes the
 * dialog. Close and cancel only dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hjq.toast.Toaster;

import callback.GroupAccreditListener;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

/**
 * describe: 修改成员分组
 */
public class EditUserGroupDialog extends Dialog {
    public Context context;
    /**
     * Group whose role name and remark prefill the inputs; null leaves both fields empty.
     */
    public UserGroupAccreditBean group;
    /**
     * Receives the confirmed values; it may be null, in which case confirm just closes the dialog.
     */
    public GroupAccreditListener listener;

    /**
     * Leaves group and listener null, so the dialog opens with blank fields and confirm only
     * dismisses it.
     */
    public EditUserGroupDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public EditUserGroupDialog(@NonNull Context context, UserGroupAccreditBean group, GroupAccreditListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.group = group;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // All setup runs only when a window exists, including setContentView and the listeners;
        // without one the dialog stays empty.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog takes 90% of the screen width, truncated to an int: a 1080 px screen
            // gives 972 px.
            params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(params);

            setCancelable(true);
            setContentView(R.layout.dialog_change_user_group);

            EditText remarkEdit = findViewById(R.id.et_remark);
            EditText nameEdit = findViewById(R.id.et_name);
            ImageView closeIcon = findViewById(R.id.iv_close);
            TextView cancel = findViewById(R.id.tv_cancel);
            TextView confirm = findViewById(R.id.tv_confirm);

            closeIcon.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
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
                    String name = nameEdit.getText().toString().trim();
                    String remark = remarkEdit.getText().toString().trim();

                    // A blank or whitespace-only name shows a toast and keeps the dialog open; the
                    // remark may be empty.
                    if (TextUtils.isEmpty(name)) {
                        Toaster.show(context.getResources().getString(R.string.cphone_please_enter_group_name));
                    } else {
                        if (listener != null) {
                            // The listener is called before dismiss, so it runs while the dialog
                            // is still showing.
                            listener.onAction(4, name, remark);
                        }
                        dismiss();
                    }
                }
            }));

            // The fields are prefilled after the listeners are attached; a null or empty remark
            // leaves the remark field as laid out.
            if (group != null) {
                nameEdit.setText(group.getRoleName());
                if (!TextUtils.isEmpty(group.getRemark())) {
                    remarkEdit.setText(group.getRemark());
                }
            }
        }
    }
}
