/*
 * Shows a bubble popup listing DynamicHostsBean entries by name and passes the tapped entry to
 * ServiceSelectListener, then closes. It reuses the same popup and row layouts as the area, city
 * and country popups, so it only differs in the bean type and callback. Rows are built once in
 * onCreate from the list given to the constructor, after the library has inflated the layout.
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
import com.hb.zhiwenshouji.bean.ip.DynamicHostsBean;
import com.lxj.xpopup.core.BubbleAttachPopupView;


import java.util.List;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ProxyServicePopup extends BubbleAttachPopupView {
    public Context context;
    public ServiceSelectListener listener;
    /**
     * Entries to display; onCreate appends them to the adapter's data in the same order.
     */
    public List<DynamicHostsBean> services;
    public ServiceAdapter adapter;
    public RecyclerView recyclerView;
    public int selectedIndex = 0;

    public ProxyServicePopup(@NonNull Context context, List<DynamicHostsBean> services, ServiceSelectListener listener) {
        super(context);
        this.context=context;
        this.services=services;
        this.listener=listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_proxy_country;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        adapter=new ServiceAdapter();
        this.recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // A null list leaves the popup empty instead of failing in addData.
        if (null!=services){
            adapter.addData(services);
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (null!=listener){
                    // The entry comes from the adapter's data at the clicked position, so it is
                    // the one whose name was shown in that row.
                    listener.onServiceSelected(ProxyServicePopup.this.adapter.getData().get(position));
                }
                dismiss();
            }
        });
    }

    /**
     * Binds each entry to the shared row layout, writing its name into tvName.
     */
    public class ServiceAdapter extends BaseQuickAdapter<DynamicHostsBean, BaseViewHolder> {

        public ServiceAdapter() {
            super(R.layout.adapter_store_operate_popup);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, DynamicHostsBean item) {
            TextView tvName=holder.findView(R.id.tvName);
            holder.setText(R.id.tvName,item.getName());
        }
    }

    /**
     * Receives the tapped entry; the popup dismisses after this call, and also when no listener is
     * set.
     */
    public interface ServiceSelectListener{
        void onServiceSelected(DynamicHostsBean item);
    }
}
