/*
 * Bottom sheet with rename, delete and cancel entries for a folder. Rename and delete forward to
 * the listener, if one is set, and then close the dialog; cancel just closes it.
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
import com.hb.zhiwenshouji.utils.ScreenUtils;

// 文件夹菜单弹窗选项
public class FolderMenuDialog extends Dialog {

    public Context context;
    /**
     * Read at tap time, so setListener may be called any time before the user taps.
     */
    public FolderMenuListener listener;

    public FolderMenuDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public FolderMenuDialog(@NonNull Context context, FolderMenuListener listener) {
        this(context);
        this.listener = listener;
    }

    /**
     * These two constructors leave context and listener unset; use setListener to attach a
     * listener.
     */
    public FolderMenuDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public FolderMenuDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setListener(FolderMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置window属性
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Anchored to the bottom and as wide as the screen, unlike the centered 90% width dialogs.
        window.setGravity(Gravity.BOTTOM); // 设置显示在底部
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0); // 设置内边距
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置背景透明
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(getContext());
        window.setAttributes(lp);
        setCancelable(true); // 设置可取消
        // The layout must contain tv_rename, tv_delete and tv_cancel; each is looked up right
        // after this.
        setContentView(R.layout.dialog_cloud_drive_folder_operation);
        // 设置点击事件
        findViewById(R.id.tv_rename).setOnClickListener(this::onRenameClick);
        findViewById(R.id.tv_delete).setOnClickListener(this::onDeleteClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    // 重命名
    public final void onRenameClick(View v) {
        // With no listener, the tap still closes the dialog and does nothing else.
        if (listener != null) {
            listener.onRename();
        }
        // Dismiss follows the callback, so the listener runs while the dialog is still showing.
        dismiss(); // 退出
    }

    // 删除
    public final void onDeleteClick(View v) {
        // There is no confirmation step here; the listener is called on the first tap.
        if (listener != null) {
            listener.onDelete();
        }
        dismiss(); // 退出
    }

    // 取消
    public final void onCancelClick(View v) {
        dismiss(); // 退出
    }

    //选择回调监听器
    public interface FolderMenuListener {
        // 重命名
        void onRename();
        // 删除
        void onDelete();
    }
}
