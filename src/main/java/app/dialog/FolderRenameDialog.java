/*
 * Shows a title-less, centered dialog for editing a folder name prefilled from initialName, and
 * hands the trimmed result to a RenameListener. onCreate sizes the window and wires the buttons.
 * Close and cancel only dismiss, while confirm validates the text through onConfirmClicked.
 * initialName is copied into the field when onCreate runs, so it must be set before the dialog is
 * first shown.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class FolderRenameDialog extends Dialog {

    /**
     * Receives the confirmed name, which is already trimmed and never empty.
     */
    public interface RenameListener {
        void onNameConfirmed(String name);
    }

    public String initialName = "";
    public RenameListener listener;

    public FolderRenameDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * A null name becomes empty; a null listener makes confirm just close the dialog.
     */
    public FolderRenameDialog(@NonNull Context context, String initialName, RenameListener listener) {
        this(context);
        this.initialName = initialName != null ? initialName : "";
        this.listener = listener;
    }

    public FolderRenameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public FolderRenameDialog(@NonNull Context context, boolean cancelable,
                              @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cloud_drive_folder_rename);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // Transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getDecorView().setPadding(0, 0, 0, 0);
            // Width is 90% of the screen width, e.g. 972 px on a 1080 px wide screen.
            window.setLayout((int) (ScreenUtils.getScreenWidth(getContext()) * 0.9),
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        EditText etName = findViewById(R.id.et_name);
        etName.setText(initialName);
        // Places the cursor at the end of the prefilled text.
        etName.setSelection(etName.length());

        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(this::onCloseClicked));
        findViewById(R.id.tv_cancel).setOnClickListener(new DebounceClickListener(this::onCancelClicked));
        findViewById(R.id.tv_confirm).setOnClickListener(new DebounceClickListener(v -> onConfirmClicked(etName, v)));
    }

    public final void onCloseClicked(View view) {
        dismiss();
    }

    public final void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Trims first, so a name of only spaces counts as empty: the field shows the hint as an error,
     * takes focus and the dialog stays open. Otherwise the listener, if any, receives the name
     * before dismiss runs.
     */
    public final void onConfirmClicked(EditText etName, View view) {
        String name = etName.getText().toString().trim();
        if (name.isEmpty()) {
            etName.setError(getContext().getString(R.string.cloud_drive_folder_name_hint));
            etName.requestFocus();
            return;
        }
        if (listener != null) {
            listener.onNameConfirmed(name);
        }
        dismiss();
    }
}
