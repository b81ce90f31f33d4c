/*
 * A bubble popup for picking a device group, with a row that opens GroupManageActivity. onCreate
 * loads the groups given to the constructor into the adapter. Tapping a group passes it to the
 * listener, if one is set, and closes the popup. The management row starts the activity and also
 * closes it.
 */
package com.hb.zhiwenshouji.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.GroupManageActivity;
import com.hb.zhiwenshouji.adapter.PhoneAllAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;
import com.lxj.xpopup.core.BubbleAttachPopupView;


import java.util.List;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 设备分组选择对话框
 */
@SuppressLint("ViewConstructor")
public class PhoneGroupsPopup extends BubbleAttachPopupView {
    public List<GroupTreeBean> groups;
    /**
     * Used for the layout manager and for starting the management activity.
     */
    public Context context;

    public GroupSelectListener listener;

    public PhoneGroupsPopup(@NonNull Context context, List<GroupTreeBean> groups, GroupSelectListener listener) {
        super(context);
        this.context = context;
        this.groups = groups;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_phone_groups;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout ll_group_manage = findViewById(R.id.ll_group_manage);
        // The activity is started from the context passed to the constructor, and dismiss() is then
        // called.
        ll_group_manage.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.create(GroupManageActivity.class).withContext(context).start();
                dismiss();
            }
        }));

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        PhoneAllAdapter phoneAdapter = new PhoneAllAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(phoneAdapter);
        // Clicks read from the adapter's own data, so the position indexes the row the adapter
        // holds.
        phoneAdapter.setList(groups);
        phoneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (listener != null) {
                    listener.onGroupSelected(phoneAdapter.getData().get(i));
                }
                // The popup closes after every item tap, whether or not a listener is set.
                dismiss();
            }
        });
    }


    public interface GroupSelectListener {
        void onGroupSelected(GroupTreeBean groupTreeBean);
    }

}
