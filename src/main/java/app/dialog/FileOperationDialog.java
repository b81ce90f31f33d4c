/*
 * Shows a full-width bottom sheet with move, delete and cancel rows. The move and delete taps are
 * forwarded to a FileOperationListener. The listener can come from the two-argument constructor or
 * be replaced later with setListener. Each handler reads the field at tap time.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.utils.ScreenUtils;

/**
 * 云盘文件操作弹窗
 */
public class FileOperationDialog extends Dialog {

    /**
     * Only the two-argument constructor sets this field; onCreate uses the dialog's own context for
     * the width.
     */
    public Context context;
    public FileOperationListener listener;

    /**
     * Leaves both context and listener null.
     */
    public FileOperationDialog(@NonNull Context context) {
        super(context);
    }

    public FileOperationDialog(@NonNull Context context,FileOperationListener listener){
        this(context);
        this.context = context;
        this.listener = listener;
    }
    public FileOperationDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public FileOperationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    // 转移至点击方法
    public final void onMoveToClick(View view) {
        // The dialog is dismissed first and the listener is called afterwards. With a null
        // listener the row just closes the sheet.
        dismiss();
        if (listener != null) {
            listener.onMoveTo();
        }
    }
    
    // 删除按钮点击方法
    public final void onDeleteClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onDelete();
        }
    }
    
    // 取消按钮点击方法
    public final void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The handlers read the field when a row is tapped, so the most recently set listener receives
     * the callback.
     */
    public void setListener(FileOperationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | 
                               WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full screen width. The height is left as the window attributes already had it.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext());
        window.setAttributes(layoutParams);
        setCancelable(true);
        this.setContentView(R.layout.dialog_cloud_drive_file_operation);

        TextView tvMoveTo = findViewById(R.id.tv_move_to);
        TextView tvDelete = findViewById(R.id.tv_delete);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        // These rows use plain click listeners, unlike the DebounceClickListener wrapping used by
        // the other dialogs here.
        tvMoveTo.setOnClickListener(view -> {
            onMoveToClick(view);
        });
        tvDelete.setOnClickListener(view -> {
            onDeleteClick(view);
        });
        tvCancel.setOnClickListener(view -> {
            onCancelClick(view);
        });
    }
    
    public interface FileOperationListener {
        void onMoveTo();    // 转移至操作回调
        void onDelete();    // 删除操作回调
    }


}
