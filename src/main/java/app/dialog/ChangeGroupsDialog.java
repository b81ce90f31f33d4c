/*
 * Shows a full-width bottom list of groups. Tapping a group closes this dialog and opens a
 * ChangeGroupTipDialog for the tapped group. The current group name and the GroupActionListener are not
 * used here; they are only passed on to ChangeGroupTipDialog unchanged.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PhoneAllAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;
import com.hb.zhiwenshouji.utils.ScreenUtils;

import callback.GroupActionListener;

import java.util.List;

public class ChangeGroupsDialog extends Dialog {
    
    public GroupActionListener listener;
    public List<GroupTreeBean> groups;

    public Context context;

    /**
     * Only passed on to ChangeGroupTipDialog together with the tapped group.
     */
    public String currentGroup;

    public ChangeGroupsDialog(@NonNull Context context,String currentGroup,List<GroupTreeBean> groups, GroupActionListener listener) {
        super(context);
        this.context = context;
        this.groups = groups;
        this.listener = listener;
        this.currentGroup = currentGroup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Window window = getWindow();
        // The layout, adapter and click handling are set up only when a window exists.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | 
                                  WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ScreenUtils.getScreenWidth(context);
            window.setAttributes(layoutParams);
            setCancelable(true);
            this.setContentView(R.layout.dialog_change_groups);

            RecyclerView recyclerView = findViewById(R.id.recycler_view);
            PhoneAllAdapter groupsAdapter = new PhoneAllAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(groupsAdapter);

            groupsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The next dialog is built with this dialog's context and shown before this
                    // one is dismissed, so the user goes straight from the list to the move step.
                    // The tapped entry is read from the adapter's data at the clicked position.
                    new ChangeGroupTipDialog(context,currentGroup,groupsAdapter.getData().get(position),listener).show();
                    dismiss();
                }
            });
            
            // 设置数据
            groupsAdapter.setList(groups);
            
        }
    }


}
