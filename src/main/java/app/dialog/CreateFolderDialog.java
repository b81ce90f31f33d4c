/*
 * Shows a centered dialog with one name field and passes the trimmed, non-empty folder name to
 * FolderNameListener on confirm. onCreate sets up the window and binds the close, cancel and
 * confirm views to the matching handler methods, and the confirm handler validates the field
 * before it calls the listener and dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

/**
 * 创建文件夹弹窗。
 * <p>
 * 关闭按钮、输入框、取消、确定。<br>
 * 确定：校验非空，成功后通过 {@link FolderNameListener#onNameEntered(String)} 回调名称并关闭弹窗。<br>
 * 布局：{@code res/layout/dialog_create_folder.xml}；宽度为屏幕 90%，
 * 高度自适应内容，居中展示，透明背景。<br>
 */
public class CreateFolderDialog extends Dialog {

    /**
     * Null when the one-argument constructor is used; confirm then only validates and closes.
     */
    public final FolderNameListener listener;

    public CreateFolderDialog(Context context) {
        this(context, null);
    }

    public CreateFolderDialog(Context context, FolderNameListener listener) {
        super(context);
        this.listener = listener;
    }

    public final void onCloseClicked(View view) {
        dismiss();
    }

    public final void onCancelClicked(View view) {
        dismiss();
    }

    public final void onConfirmClicked(EditText etName, View view) {
        // Whitespace is trimmed first, so "  " is rejected and " Docs " is reported as "Docs".
        String name = etName.getText().toString().trim();
        if (name.isEmpty()) {
            // The error reuses the hint text, and the dialog stays open until a non-empty name is
            // entered.
            etName.setError(getContext().getString(R.string.create_folder_hint));
            etName.requestFocus();
            return;
        }
        if (listener != null) {
            listener.onNameEntered(name);
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_create_folder);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            int width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.9);
            // The width is 90% of the screen, e.g. 1080 px gives 972, and the height follows the
            // content.
            window.setLayout(width,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The keyboard starts hidden and the window resizes when it appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(view -> onCloseClicked(view)));
        findViewById(R.id.tv_cancel).setOnClickListener(new DebounceClickListener(view -> onCancelClicked(view)));
        // The field is looked up once and captured by the confirm click handler.
        EditText etName = findViewById(R.id.et_name);
        findViewById(R.id.tv_confirm).setOnClickListener(new DebounceClickListener(view -> onConfirmClicked(etName, view)));
    }

    public interface FolderNameListener {
        void onNameEntered(String name);

    }
}
