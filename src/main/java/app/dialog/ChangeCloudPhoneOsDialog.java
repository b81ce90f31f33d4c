/*
 * Bottom-anchored chooser that shows the given integer ids as rows in a RecyclerView. A row tap
 * reports that row's id to ItemClickListener and then closes the dialog. Row positions map
 * directly to indexes in itemIds because the adapter is filled from that same list, so the two
 * must stay the same length and order while the dialog is showing. A debounced cancel button only
 * dismisses.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.ChangeCloudPhoneOsDialogAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

/**
 * 切换云机操作系统
 */
public class ChangeCloudPhoneOsDialog extends Dialog {

    public Context context;
    /**
     * Ids shown as rows and looked up by position on a tap; null leaves the list empty.
     */
    public List<Integer> itemIds;
    public ItemClickListener itemClickListener;

    /**
     * Receives the id stored at the tapped position, not the position itself.
     */
    public interface ItemClickListener {
        void onItemClick(int type);
    }


    public ChangeCloudPhoneOsDialog(@NonNull Context context, List<Integer> itemIds, ItemClickListener itemClickListener) {
        super(context);
        this.context = context;
        this.itemIds = itemIds;
        this.itemClickListener = itemClickListener;
    }

    public ChangeCloudPhoneOsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ChangeCloudPhoneOsDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Anchored at the bottom of the screen and 90% of its width wide.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置窗口背景透明
        WindowManager.LayoutParams params = window.getAttributes();//获得对话框当前的参数值
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(params);
        setCancelable(true);
        setContentView(R.layout.dialog_change_cloud_phone_os);
        TextView tvCancel = findViewById(R.id.tvCancel);
        ChangeCloudPhoneOsDialogAdapter adapter = new ChangeCloudPhoneOsDialogAdapter();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // A null list skips addData, so no rows exist and the item listener below cannot fire;
        // this keeps itemIds.get from running on null.
        if (itemIds != null) {
            adapter.addData(itemIds);
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (itemClickListener != null) {
                    // Position i indexes itemIds directly; for example, ids [3, 7] and a tap on
                    // the second row report 7.
                    itemClickListener.onItemClick(itemIds.get(i));
                }
                // Every row tap dismisses, whether or not a listener is set.
                dismiss();
            }
        });
        // 控件点击
        tvCancel.setOnClickListener(new DebounceClickListener(view -> onCancelClick(view)));
    }


    public final void onCancelClick(View view) {
        dismiss();
    }

}
