/*
 * Bubble popup listing the app-store operations the current user is permitted to run. getData()
 * checks each operation's permission against the UserSession singleton and builds a row with a
 * fixed type code for each permission granted. onCreate() shows those rows through
 * StoreOperatePopupAdapter. A tap sends only the row's type code to the listener and then closes
 * the popup.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.StoreOperatePopupAdapter;
import com.hb.zhiwenshouji.bean.mine.app_store.StoreOperatePopupBean;
import com.hb.zhiwenshouji.permission.PermissionType;
import com.lxj.xpopup.core.BubbleAttachPopupView;


import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.util.UserSession;

public class StoreOperatePopup extends BubbleAttachPopupView {
    public Context context;
    public RecyclerView operateList;
    public StoreOperatePopupAdapter operateAdapter;

    /**
     * Read when a tap happens, so a listener set later with setOnOperateListener() still receives
     * the tap.
     */
    public OnOperateSelectedListener listener;

    public interface OnOperateSelectedListener {
        void onOperateSelected(int operateType);
    }

    public StoreOperatePopup(@NonNull Context context, OnOperateSelectedListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_store_operate;
    }

    /**
     * Each operation keeps a fixed code whichever rows are added: 1 pre-installation, 2 batch
     * install, 3 batch uninstall, 4 batch start, 5 batch stop. Example: a user holding only the
     * install and stop permissions gets two rows, with codes 2 and 5. With none of these
     * permissions the list is empty and the popup shows no rows.
     */
    private List<StoreOperatePopupBean> getData(){
        List<StoreOperatePopupBean> list = new ArrayList<>();

        if (UserSession.getInstance().hasPermission(PermissionType.application_preInstall.getPermission()))
            list.add(new StoreOperatePopupBean(context.getString(R.string.pre_installation_management),1));

        if (UserSession.getInstance().hasPermission(PermissionType.application_installApp.getPermission()))
            list.add(new StoreOperatePopupBean(context.getString(R.string.batch_installation),2));

        if (UserSession.getInstance().hasPermission(PermissionType.application_uninstallApp.getPermission()))
            list.add(new StoreOperatePopupBean(context.getString(R.string.batch_uninstaller),3));

        if (UserSession.getInstance().hasPermission(PermissionType.application_startApp.getPermission()))
            list.add(new StoreOperatePopupBean(context.getString(R.string.batch_start),4));

        if (UserSession.getInstance().hasPermission(PermissionType.application_stopApp.getPermission()))
            list.add(new StoreOperatePopupBean(context.getString(R.string.batch_stop),5));

        return list;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        operateAdapter = new StoreOperatePopupAdapter();
        operateList = findViewById(R.id.recyclerView);
        operateList.setLayoutManager(new LinearLayoutManager(context));
        operateList.setAdapter(operateAdapter);
        // Permissions are read each time onCreate() runs, so the rows reflect the session at that moment.
        operateAdapter.addData(getData());
        operateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (listener != null) {
                    // The position indexes the adapter's data, so the code comes from the row
                    // actually shown, not from the full set of five operations.
                    StoreOperatePopupBean bean = operateAdapter.getData().get(i);
                    listener.onOperateSelected(bean.getType());
                }
                dismiss();
            }
        });

    }

    /**
     * Replaces the listener given to the constructor. Passing null makes taps only close the
     * popup.
     */
    public void setOnOperateListener(OnOperateSelectedListener listener) {
        this.listener = listener;
    }
}
