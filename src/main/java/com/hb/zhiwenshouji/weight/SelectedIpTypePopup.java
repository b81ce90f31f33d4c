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

import i4.f_2;

import java.util.List;

/**
 * Bubble popup listing IP types supplied by the caller. Picking one reports the bean and then
 * calls p().
 */
public class SelectedIpTypePopup extends BubbleAttachPopupView {
    public Context context;
    public RecyclerView ipTypeList;
    public IpTypeAdapter ipTypeAdapter;

    public OnIpTypeSelectedListener listener;

    public interface OnIpTypeSelectedListener {
        void onIpTypeSelected(DictDataByTypeBean bean);
    }

    public List<DictDataByTypeBean> ipTypes;
    public String currentIpType;

    /**
     * ipTypes is kept by reference and may be null. In that case the adapter is given no data.
     */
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
    public void j() {
        super.j();
        ipTypeAdapter = new IpTypeAdapter();
        ipTypeList = findViewById(R.id.recyclerView);
        ipTypeList.setLayoutManager(new LinearLayoutManager(context));
        ipTypeList.setAdapter(ipTypeAdapter);
        if (ipTypes != null) {
            ipTypeAdapter.m(ipTypes);
        }

        ipTypeAdapter.v1(new f_2() {
            @Override
            public void a(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The listener runs before p(). A null listener only skips the callback.
                if (listener != null) {
                    listener.onIpTypeSelected(ipTypeAdapter.L().get(i));
                }
                p();
            }
        });
    }

    public class IpTypeAdapter extends BaseQuickAdapter<DictDataByTypeBean, BaseViewHolder> {
        public IpTypeAdapter() {
            super(R.layout.adapter_store_operate_popup);
        }

        /**
         * The highlight follows each bean's isSelect() flag, so the caller marks the current type
         * on the beans before showing. The row layout is the same one DynamicDurationAdapter uses.
         */
        @Override
        public void C(@NonNull BaseViewHolder baseViewHolder, DictDataByTypeBean bean) {
            TextView textView = baseViewHolder.findView(R.id.tvName);
            baseViewHolder.setText(R.id.tvName, bean.getLabel());
            if (bean.isSelect()) {
                textView.setTextColor(getContext().getColor(R.color.color_primary));
            } else {
                textView.setTextColor(getContext().getColor(R.color.color_black));
            }
        }
    }
}
