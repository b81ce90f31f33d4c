/*
 * Shows a centred dialog with a text field for a new group name. On confirm the trimmed, non-empty
 * name goes to NameInputListener. Close and cancel just dismiss, and an empty name keeps the
 * dialog open with a toast.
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
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;
import com.hjq.toast.Toaster;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

/**
 * 新的群组命名
 */
public class NewGroupDialog3 extends Dialog {

    public Context context;
    public NameInputListener listener;

    /**
     * This and the next constructor leave context and listener unset; only the two-argument
     * constructor stores them.
     */
    public NewGroupDialog3(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public NewGroupDialog3(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public NewGroupDialog3(@NonNull Context context, NameInputListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        View mView = window.getDecorView();
        mView.setPadding(0, 0, 0, 0);
        //设置背景色
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置宽度
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(lp);
        //设置是否点击区域外消失
        setCancelable(true);
        setContentView(R.layout.dialog_new_group);
        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        findViewById(R.id.tv_cancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));
        EditText etContent = findViewById(R.id.et_name);

        // The EditText is captured in the lambda so the confirm handler reads its text at click
        // time.
        findViewById(R.id.tv_confirm).setOnClickListener(new DebounceClickListener(v -> onConfirmClick(etContent, v)));
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onConfirmClick(EditText etContent, View v) {
        // Leading and trailing whitespace is trimmed, so input of only spaces counts as empty.
        String content = etContent.getText().toString().trim();
        // On empty input a toast asks for a name and the method returns without calling the
        // listener or dismissing, letting the user retry.
        if (TextUtils.isEmpty(content)) {
            Toaster.show(context.getString(R.string.cphone_please_enter_group_name));
            return;
        }
        // The listener gets the trimmed name, so "  Team A " arrives as "Team A", and the dialog
        // closes afterwards.
        if (listener != null) {
            listener.onNameInput(content);
        }
        dismiss();
    }

    public interface NameInputListener {
        void onNameInput(String name);
    }
}
