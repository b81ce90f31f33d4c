/*
 * A centered dialog with a text field, prefilled from text, for entering a new folder name.
 * Confirm trims the input. A blank result shows an error on the field and keeps the dialog open;
 * otherwise the trimmed name goes to the RenameListener and the dialog closes. Close and cancel
 * dismiss without calling the listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

/**
 * 重命名文件夹
 */
public class RenameFolderDialog extends Dialog {

    /**
     * Starts empty and the second constructor maps null to empty, so the EditText is never given
     * null.
     */
    public String text = "";
    public RenameListener listener;

    public RenameFolderDialog(@NonNull Context context) {
        super(context);
    }

    public RenameFolderDialog(@NonNull Context context, String text, RenameListener listener) {
        this(context);
        this.text = text == null ? "" : text;
        this.listener = listener;
    }

    public RenameFolderDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public RenameFolderDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window features requested
        // after the content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cloud_drive_folder_rename);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            int screenWidth = ScreenUtils.getScreenWidth(getContext());
            // The width is 90% of the screen and the height wraps the content; a 720-pixel screen
            // gives 648 wide.
            window.setLayout((int) (screenWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        EditText editText = findViewById(R.id.et_name);
        editText.setText(text);
        // Puts the cursor after the prefilled text so the user can edit from the end.
        editText.setSelection(editText.length());
        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(view -> onCloseClick(view)));
        findViewById(R.id.tv_cancel).setOnClickListener(new DebounceClickListener(view -> onCancelClick(view)));
        findViewById(R.id.tv_confirm).setOnClickListener(new DebounceClickListener(view -> onConfirmClick(editText, view)));
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onConfirmClick(EditText editText, View view) {
        // Trimming turns "  a  " into "a", and input of only spaces counts as empty.
        String name = editText.getText().toString().trim();
        if (name.isEmpty()) {
            // Returns without dismissing so the user can correct the name. The error text comes
            // from the folder-name hint string.
            editText.setError(getContext().getString(R.string.cloud_drive_folder_name_hint));
            editText.requestFocus();
            return;
        }
        if (listener != null) {
            listener.onRename(name);
        }
        dismiss();
    }

    public interface RenameListener {
        void onRename(String name);
    }
}
