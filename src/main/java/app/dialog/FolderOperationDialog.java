/*
 * Shows a full-width bottom sheet offering rename, delete and cancel for a folder. onCreate sizes
 * the window and binds each row to one of the click methods. Rename and delete forward to the
 * optional FolderOperationListener, and every choice closes the dialog afterwards. The listener
 * can come from the constructor or from setListener and may be null, in which case the rows only
 * dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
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

public class FolderOperationDialog extends Dialog {

    public Context context;
    public FolderOperationListener listener;

    public FolderOperationDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public FolderOperationDialog(@NonNull Context context, FolderOperationListener listener) {
        this(context);
        this.listener = listener;
    }



    public FolderOperationDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public FolderOperationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * The click methods read the field at click time, so the last listener set before a tap is the
     * one notified.
     */
    public void setListener(FolderOperationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width rather than the 90% used by the centered dialogs, since this sheet is
        // pinned to the bottom edge.
        lp.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(lp);
        setCancelable(true);

        setContentView(R.layout.dialog_cloud_drive_folder_operation);
        findViewById(R.id.tv_rename).setOnClickListener(this::onRenameClick);
        findViewById(R.id.tv_delete).setOnClickListener(this::onDeleteClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    /**
     * Notifies first, then dismisses, so the listener runs while the dialog is still showing.
     */
    public final void onRenameClick(View view) {
        if(listener != null){
            listener.onRename();
        }
        dismiss();
    }

    public final void onDeleteClick(View view) {
        if(listener != null){
            listener.onDelete();
        }
        dismiss();
    }

    public final void onCancelClick(View view) {
        dismiss();
    }


    /**
     * The callbacks carry no argument, so the caller must remember which folder it opened the
     * dialog for.
     */
    public interface FolderOperationListener{
        void onRename();
        void onDelete();
    }

}
