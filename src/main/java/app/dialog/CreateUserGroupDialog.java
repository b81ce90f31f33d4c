/*
 * Shows a centered dialog that collects a group name and an optional description and passes both
 * to a GroupCreateCallback. onCreate sizes the window, inflates the layout and wires the close,
 * cancel and confirm views. The confirm handler captures the two EditText fields found in that
 * layout and hands them to onConfirmClick, which validates the name before notifying the callback
 * and closing. Only the (Context, GroupCreateCallback) constructor sets the callback, so with the
 * other constructors a valid confirm simply dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;
import com.hjq.toast.Toaster;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class CreateUserGroupDialog extends Dialog {
    public Context context;
    /**
     * Null unless the (Context, GroupCreateCallback) constructor is used; onConfirmClick checks
     * for null before calling it.
     */
    public GroupCreateCallback callback;

    public CreateUserGroupDialog(@NonNull Context context, GroupCreateCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    public CreateUserGroupDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public CreateUserGroupDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 居中
        window.setGravity(Gravity.CENTER);
        // 去除内边距
        window.getDecorView().setPadding(0, 0, 0, 0);

        // 设置窗口背景为透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lp = window.getAttributes();
        // The window width is 90% of the value ScreenUtils reports, truncated to an int: a width
        // of 1080 gives 972.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(lp);
        setCancelable(true);
        setContentView(R.layout.dialog_create_user_group);

        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        findViewById(R.id.tv_cancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));

        EditText etName = findViewById(R.id.et_name);
        EditText etDes = findViewById(R.id.etDes);
        // Both fields are looked up once here and captured by the lambda, so every confirm click
        // reads the views of this layout.
        findViewById(R.id.tv_confirm).setOnClickListener(new DebounceClickListener((view) -> {
            this.onConfirmClick(etName,etDes, view);
        }));
    }

    public final void onCloseClick(View v) {
        dismiss();
    }

    public final void onCancelClick(View v) {
        dismiss();
    }

    public final void onConfirmClick(EditText etName,EditText etDes, View v) {
        String groupName = etName.getText().toString().trim();
        String des = etDes.getText().toString().trim();
        // Both values are trimmed first, so a name of only spaces counts as empty; the toast is
        // shown and the dialog stays open. The description may be empty.
        if (TextUtils.isEmpty(groupName)) {
            Toaster.show(context.getString(R.string.cphone_please_enter_group_name)); // 请填写群名称
            return;
        }

        // Copied to a local so the null check and the call use the same reference; the dialog
        // closes whether or not a callback is set.
        GroupCreateCallback callback = this.callback;
        if (callback != null) {
            callback.onGroupCreated(groupName, des);
        }
        dismiss();
    }

    public interface GroupCreateCallback {
        void onGroupCreated(String groupName,String description);
    }

}
