/*
 * Lists the given folders in a full-width dialog anchored to the bottom of the screen and passes
 * the tapped folder to an optional listener. The constructor copies the folder list. onCreate then
 * styles the window and fills a RecyclerView through a MoveFileDialogAdapter. Tapping a row or
 * cancel dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.MoveFileDialogAdapter;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FolderListBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MoveFileDialog extends Dialog {

    public interface FolderSelectListener {

        void onFolderSelected(FolderListBean folder);
    }

    public final Context context;
    /**
     * A private copy of the caller's list, or an empty list for null, so later changes the caller
     * makes to its list do not reach the adapter.
     */
    public final List<FolderListBean> folders;
    /**
     * May be null or replaced through setListener. It is read at tap time, so a listener set after
     * onCreate still receives the selection.
     */
    public FolderSelectListener listener;

    public MoveFileDialog(@NonNull Context context, List<FolderListBean> folders) {
        this(context, folders, null);
    }

    public MoveFileDialog(@NonNull Context context, List<FolderListBean> folders, FolderSelectListener listener) {
        super(context);
        this.context = context;
        this.folders = folders == null ? new ArrayList<>() : new ArrayList<>(folders);
        this.listener = listener;
    }

    public void setListener(FolderSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The two flags occupy separate bits, so adding them sets both: the keyboard starts hidden
        // and the window resizes when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN + WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //将window放置在底部
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        //去除dialog默认的padding
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 设置dialog宽度为屏幕宽度
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(layoutParams);

        this.setCancelable(true);//false表示点击其它区域不能取消
        setContentView(R.layout.dialog_move_file);
        MoveFileDialogAdapter folderAdapter = new MoveFileDialogAdapter();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(folderAdapter);
        folderAdapter.setList(folders);
        folderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The dialog closes before the callback, and the folder is fetched from the
                // adapter by the tapped position.
                dismiss();
                if (listener != null) {
                    listener.onFolderSelected(folderAdapter.getItem(position));
                }
            }
        });
        ((TextView) findViewById(R.id.tv_cancel)).setOnClickListener(new DebounceClickListener(this::onCancelClick));
    }

    public final void onCancelClick(View view) {
        dismiss();
    }
}
