/*
 * Bubble popup that shows a caller-supplied list of DictDataByTypeBean entries as IP type choices.
 * The constructor stores the list and the listener. onCreate() loads the list into the inner
 * adapter, whose rows show each bean's label and use the primary colour for beans flagged as
 * selected. A tap passes the tapped bean to the listener, then closes the popup.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.lxj.xpopup.core.BubbleAttachPopupView;


import java.util.List;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Bubble popup listing IP types supplied by the caller. Picking one reports the bean and then
 * calls dismiss().
 */
public class SelectedIpTypePopup extends BubbleAttachPopupView {
    public Context context;
    public RecyclerView ipTypeList;
    public IpTypeAdapter ipTypeAdapter;

    public OnIpTypeSelectedListener listener;

    public interface OnIpTypeSelectedListener {
        void onIpTypeSelected(DictDataByTypeBean bean);
    }

    /**
     * Used as given. A null list leaves the popup with no rows.
     */
    public List<DictDataByTypeBean> ipTypes;
    /**
     * Stored from the constructor. Row colouring reads each bean's isSelect() flag instead.
     */
    public String currentIpType;

    public SelectedIpTypePopup(@NonNull Context context, String currentIpType, List<DictDataByTypeBean> ipTypes, OnIpTypeSelectedListener listener) {
        super(context);
        this.context = context;
        this.currentIpType = currentIpType;
        this.ipTypes = ipTypes;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_selected_ip_type;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ipTypeAdapter = new IpTypeAdapter();
        ipTypeList = findViewById(R.id.recyclerView);
        ipTypeList.setLayoutManager(new LinearLayoutManager(context));
        ipTypeList.setAdapter(ipTypeAdapter);
        if (ipTypes != null) {
            ipTypeAdapter.addData(ipTypes);
        }

        ipTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The listener runs before dismiss(). A null listener only skips the callback.
                if (listener != null) {
                    // Reads from the adapter's data, which holds the beans added in onCreate(), so
                    // the position maps straight to the tapped row.
                    listener.onIpTypeSelected(ipTypeAdapter.getData().get(i));
                }
                dismiss();
            }
        });
    }

    public class IpTypeAdapter extends BaseQuickAdapter<DictDataByTypeBean, BaseViewHolder> {
        public IpTypeAdapter() {
            super(R.layout.adapter_store_operate_popup);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, DictDataByTypeBean bean) {
            TextView textView = baseViewHolder.findView(R.id.tvName);
            baseViewHolder.setText(R.id.tvName, bean.getLabel());
            // The select flag must be set on the beans before the popup is built, because this
            // adapter never changes it.
            if (bean.isSelect()) {
                textView.setTextColor(getContext().getColor(R.color.color_primary));
            } else {
                textView.setTextColor(getContext().getColor(R.color.color_black));
            }
        }
    }
}
