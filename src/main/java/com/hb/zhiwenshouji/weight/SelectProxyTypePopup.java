/*
 * Bubble popup that lets the user choose between two proxy types: Socks5 with id 1 and Http with
 * id 2. The caller passes the current type id and a listener. onCreate() builds both rows, marks
 * the one whose id equals that type, and hands them to the inner adapter, which colours the marked
 * row. A tap reports the tapped bean and its position to the listener and then closes the popup.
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
import com.hb.zhiwenshouji.bean.ProxyTypeBean;
import com.lxj.xpopup.core.BubbleAttachPopupView;


import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class SelectProxyTypePopup extends BubbleAttachPopupView {
    public Context context;
    public RecyclerView proxyTypeList;
    public ProxyTypeAdapter proxyTypeAdapter;
    public OnProxyTypeSelectedListener listener;
    /**
     * Type id to highlight. Only 1 and 2 match a row, so any other value leaves both rows
     * unmarked.
     */
    public int selectedType;
    /**
     * Kept in the same order as the adapter rows, so the click handler can index it with the
     * adapter position.
     */
    public List<ProxyTypeBean> proxyTypes = new ArrayList<>();

    // 接口回调
    public interface OnProxyTypeSelectedListener {
        /**
         * 切换事件回调🎉🎉🎉
         * @param bean                对应{@link ProxyTypeBean}
         * @param position            对应位置，从0开始
         */
        void onProxyTypeSelected(ProxyTypeBean bean, int position);
    }

    public SelectProxyTypePopup(@NonNull Context context, int selectedType, OnProxyTypeSelectedListener listener) {
        super(context);
        this.context = context;
        this.selectedType = selectedType;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_select_proxy_type;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        proxyTypeList = findViewById(R.id.recyclerView);
        proxyTypeAdapter = new ProxyTypeAdapter();
        proxyTypeList.setLayoutManager(new LinearLayoutManager(context));
        proxyTypeList.setAdapter(proxyTypeAdapter);
        // Example: selectedType 2 builds Socks5 unmarked and Http marked, so only Http is drawn in
        // the primary colour.
        proxyTypes.add(new ProxyTypeBean(1, "Socks5", selectedType == 1));
        proxyTypes.add(new ProxyTypeBean(2, "Http", selectedType == 2));
        proxyTypeAdapter.addData(proxyTypes);
        proxyTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The listener runs before dismiss(). With a null listener only the callback is skipped.
                if (listener != null) {
                    listener.onProxyTypeSelected(proxyTypes.get(i), i);
                }
                dismiss();
            }
        });
    }

    public class ProxyTypeAdapter extends BaseQuickAdapter<ProxyTypeBean, BaseViewHolder> {
        public ProxyTypeAdapter() {
            super(R.layout.adapter_select_proxy_type);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, ProxyTypeBean bean) {
            TextView tvName = baseViewHolder.findView(R.id.tv);
            tvName.setText(bean.getName());
            // The selected flag is fixed when onCreate() builds the beans. The highlight therefore
            // shows the type passed to the constructor, not the last tapped row.
            if (bean.isSelected()) {
                tvName.setTextColor(context.getColor(R.color.color_primary));
            } else {
                tvName.setTextColor(context.getColor(com.kongzue.dialogx.R.color.black));
            }
        }
    }
}
