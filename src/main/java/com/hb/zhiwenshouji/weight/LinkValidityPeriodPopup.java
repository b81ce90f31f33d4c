/*
 * A bubble popup listing validity-period entries from a dictionary bean list. Tapping a row passes
 * the entry and its position to the current listener and always closes the popup. The list given
 * to the constructor fills the adapter in onCreate and is read again on each click.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.LinkValidityPeriodPopupAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.lxj.xpopup.core.BubbleAttachPopupView;


import java.util.List;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 链接有效期弹框
 */
public class LinkValidityPeriodPopup extends BubbleAttachPopupView {
    public RecyclerView recyclerView;
    public LinkValidityPeriodPopupAdapter adapter;

    /**
     * Kept for the RecyclerView's layout manager.
     */
    public Context context;

    public List<DictDataByTypeBean> dataList;

    public ItemSelectListener listener;

    public LinkValidityPeriodPopup(@NonNull Context context, List<DictDataByTypeBean> dataList, ItemSelectListener listener) {
        super(context);
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_link_validity_period;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new LinkValidityPeriodPopupAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The adapter is filled only from dataList, so an adapter position indexes the same entry
        // in dataList.
        adapter.addData(dataList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The field is read at click time, so a listener set later through
                // setOnItemSelectListener is the one called.
                if (listener != null) {
                    listener.onItemSelected(dataList.get(i), i);
                }
                // dismiss() is called even when no listener is set.
                dismiss();
            }
        });
    }

    /**
     * 设置条目回调
     */
    public void setOnItemSelectListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 条目接口
     */
    public interface ItemSelectListener {
        void onItemSelected(DictDataByTypeBean item, int position);
    }

}
