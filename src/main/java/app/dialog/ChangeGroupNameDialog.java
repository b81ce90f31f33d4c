/*
 * Collects a new group name in a centered dialog 90% of the screen wide and forwards it to a
 * ActionCallback with operation code 1. Confirm trims the entered text. An empty or
 * whitespace-only entry shows a toast and keeps the dialog open, while a non-empty entry is
 * delivered and the dialog is dismissed. Close and cancel dismiss without calling the listener.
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
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;
import com.hjq.toast.Toaster;

import callback.ActionCallback;

public class ChangeGroupNameDialog extends Dialog {
    public Context context;
    public ActionCallback listener;

    public ChangeGroupNameDialog(@NonNull Context context, ActionCallback listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (null != window) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.90);//窗口宽度设置
            window.setAttributes(wlp);
            this.setCancelable(true);
            setContentView(R.layout.dialog_change_groups_name);

            ImageView iv_close = findViewById(R.id.iv_close);
            TextView tv_cancel = findViewById(R.id.tv_cancel);
            TextView tv_confirm = findViewById(R.id.tv_confirm);
            // Held as a plain TextView, which is enough because only getText is read.
            TextView et_name = findViewById(R.id.et_name);
            iv_close.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            tv_cancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            tv_confirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimming comes before the emptiness check, so "   " counts as empty and "
                    // Team A " is sent as "Team A".
                    String name = et_name.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        // The dialog is not dismissed here, which lets the user correct the entry.
                        Toaster.show(context.getResources().getString(R.string.cphone_please_enter_group_name));
                    } else {
                        // A null listener is tolerated; a valid name still closes the dialog.
                        if (listener != null) {
                            // 1 is the only operation code this dialog sends; the listener
                            // implementation decides what it means.
                            listener.onAction(1, name);
                        }
                        dismiss();
                    }

                }
            }));




        }
    }
}
