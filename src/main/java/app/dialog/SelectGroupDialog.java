/*
 * Shows a list of GroupTreeBean entries in a narrow panel pinned to the top-left corner and
 * reports the chosen group to an OnGroupSelectListener. The groups and the listener are fixed at
 * construction. onCreate lays out the window, loads the groups into a PhoneAllAdapter, and wires a
 * row that opens group management. Picking a group and opening group management both close the
 * dialog.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.GroupManageActivity;
import com.hb.zhiwenshouji.adapter.PhoneAllAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import app.util.IntentBuilder;
import app.util.DebounceClickListener;
import app.util.ScreenUtils;

/**
 * 选择分组弹出框
 */
public class SelectGroupDialog extends Dialog {
    public Context context;
    public List<GroupTreeBean> groups;
    public OnGroupSelectListener listener;

    public SelectGroupDialog(@NonNull Context context, List<GroupTreeBean> groups, OnGroupSelectListener listener) {
        super(context);
        this.context = context;
        this.groups = groups;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // All setup, including setContentView, sits inside this check, so without a window the
        // dialog shows no content.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.LEFT | Gravity.TOP);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams windowParams = window.getAttributes();
            // Uses 56% of the screen width, truncated: 1080 px gives 604 px (604.8 cut down). The
            // height stays at the layout default.
            windowParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.56);
            window.setAttributes(windowParams);

            setCancelable(true);

            setContentView(R.layout.dialog_phone_groups);
            LinearLayout llGroupManage = findViewById(R.id.ll_group_manage);
            llGroupManage.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starts GroupManageActivity from the stored context, and the dialog is
                    // dismissed right after.
                    IntentBuilder.create(GroupManageActivity.class)
                            .withContext(context)
                            .start();
                    dismiss();
                }
            }));
            RecyclerView recyclerView = findViewById(R.id.recycler_view);
            PhoneAllAdapter phoneAdapter = new PhoneAllAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(phoneAdapter);
            phoneAdapter.setList(groups);
            // The callback hands the entry at position in phoneAdapter.getData() to the listener, if one
            // is set, and always dismisses afterwards. With no listener it only closes the panel.
            phoneAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if(listener != null){
                        listener.onSelect(phoneAdapter.getData().get(position));
                    }
                    dismiss();
                }
            });
        }
    }

    public interface OnGroupSelectListener {
        /**
         * Receives the GroupTreeBean taken from the adapter's list at the given position.
         */
        void onSelect(GroupTreeBean group);
    }
}
