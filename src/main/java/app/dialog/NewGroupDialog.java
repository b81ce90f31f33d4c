/*
 * Collects a name for a new group in a centred dialog and hands the trimmed text to a
 * OnGroupNameListener on confirm. onCreate configures the window, inflates the layout and binds
 * close, cancel and confirm. Only a confirm with a non-blank name calls back, and it closes the
 * dialog afterwards.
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

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;
import com.hjq.toast.Toaster;

public class NewGroupDialog extends Dialog {
    public Context context;
    public OnGroupNameListener listener;

    public NewGroupDialog(@NonNull Context context) {
        super(context);
        // With this constructor listener stays null, so confirming only validates the name and
        // closes.
        this.context = context;
    }

    public NewGroupDialog(Context context, OnGroupNameListener listener) {
        super(context);
        this.context = context;
        this.listener=listener;
    }

    /**
     * Receives the trimmed, non-empty name once per successful confirm.
     */
    public interface OnGroupNameListener{
        void onResult(String name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        // Everything below, including inflating the layout, is skipped when there is no window.
        if (null != window) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // dialog宽度和位置；如果不设置，dialog将以最小尺寸居中显示。
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The dialog is 90 percent of the screen width, cast down to int: 1080 px gives 972.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(layoutParams);

            // 设置Dialog可以返回
            this.setCancelable(true);

            setContentView(R.layout.dialog_new_group);
            // 内容区域
            EditText etName=findViewById(R.id.et_name);

            View ivClose = findViewById(R.id.iv_close);
            View tvCancel = findViewById(R.id.tv_cancel);
            View tvConfirm = findViewById(R.id.tv_confirm);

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
                    String strName = etName.getText().toString().trim();
                    // Trimming first means input such as three spaces becomes empty, so the toast
                    // is shown and the dialog stays open for another try.
                    if (TextUtils.isEmpty(strName)) {
                        Toaster.show(context.getResources().getString(R.string.cphone_please_enter_group_name));
                        return;
                    }
                    if (listener != null) {
                        // Called before dismiss, while the dialog is still visible.
                        listener.onResult(strName);
                    }
                    dismiss();
                }
            }));

        }
    }
}
