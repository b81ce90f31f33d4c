/*
 * Full-width bottom sheet offering move, delete and cancel for a cloud drive file. Move and delete
 * each dismiss first and then call the matching FileOperationListener method; cancel only
 * dismisses. The listener can come from the constructor or from setListener at any point before a
 * tap.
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
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;

import app.util.ScreenUtils;

public class CloudDriveFileOperationDialog extends Dialog {
    public Context context;

    /**
     * Neither callback takes arguments, so the caller decides which file they apply to.
     */
    public interface FileOperationListener {
        void onMove();
        void onDelete();
    }

    public FileOperationListener listener;

    public CloudDriveFileOperationDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Every constructor stores context, and onCreate reads it for the window width.
     */
    public CloudDriveFileOperationDialog(@NonNull Context context, FileOperationListener listener) {
        this(context);
        this.context = context;
        this.listener = listener;
    }

    public CloudDriveFileOperationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public CloudDriveFileOperationDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    // 移动到点击
    public final void onMoveToClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onMove();
        }
    }

    // 删除点击
    public final void onDeleteClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onDelete();
        }
    }

    // 取消点击
    public final void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Replaces any listener given to the constructor; passing null turns move and delete into
     * plain dismisses.
     */
    public void setListener(FileOperationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // Uses the full screen width, not the 90% used by the centered dialogs.
        params.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(params);
        setCancelable(true);
        setContentView(R.layout.dialog_cloud_drive_file_operation);

        // Wired with plain lambdas, without DebounceClickListener.
        findViewById(R.id.tv_move_to).setOnClickListener(view -> onMoveToClick(view));
        findViewById(R.id.tv_delete).setOnClickListener(view -> onDeleteClick(view));
        findViewById(R.id.tv_cancel).setOnClickListener(view -> onCancelClick(view));
    }
}
