/*
 * Asks the user for a group name in a centered dialog and reports a non-empty, trimmed name to the
 * ActionCallback with action code 1. onCreate does all setup only when a window exists: it sets
 * the width, then the layout, then debounced listeners on close, cancel and confirm. Close and
 * cancel dismiss without calling back. Confirm validates the input first and leaves the dialog
 * open when the input is empty.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;
import com.hjq.toast.Toaster;

import callback.ActionCallback;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class ChangeGroupsNameDialog extends Dialog {
    public Context context;
    public ActionCallback callback;

    public ChangeGroupsNameDialog(@NonNull Context context, ActionCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            int screenWidth = ScreenUtils.getScreenWidth(context);
            attributes.width = (int) (screenWidth * 0.9); // 手机屏幕宽度的0.9
            window.setAttributes(attributes);
            this.setCancelable(true);
            setContentView(R.layout.dialog_change_groups_name);
            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tvCancel = findViewById(R.id.tv_cancel);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            TextView etName = findViewById(R.id.et_name);

            ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            tvCancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimming happens first, so input of only spaces, such as "   ", becomes ""
                    // and is rejected like an empty field.
                    String name = etName.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        // Returning here leaves the dialog open so the user can type a name and
                        // confirm again.
                        Toaster.show(context.getResources().getString(R.string.cphone_please_enter_group_name));
                        return;
                    } else {
                        if (callback != null) {
                            // The callback receives the trimmed text, so " Team A " arrives as
                            // "Team A", together with the fixed code 1.
                            callback.onAction(1, name);
                        }
                        // Once the name is non-empty the dialog is dismissed after the callback,
                        // and also when callback is null.
                        dismiss();
                    }
                }
            }));
        }
    }

}
