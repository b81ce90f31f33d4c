/*
 * Shows a bubble popup that lists GeoLocationPageItem entries by name and hands the tapped item to
 * AreaSelectListener before dismissing. The list given to the constructor is only read in
 * onCreate, so it must be filled before the popup is first created. The popup shares its layout
 * with the country, city and service popups.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ip.GeoLocationPageItem;
import com.lxj.xpopup.core.BubbleAttachPopupView;


import java.util.List;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ProxyAreaPopup extends BubbleAttachPopupView {
    public Context context;
    public AreaSelectListener listener;
    /**
     * Source for the rows; addData appends its items to the adapter's own data list.
     */
    public List<GeoLocationPageItem> areas;
    public AreaAdapter adapter;
    public RecyclerView recyclerView;
    public ProxyAreaPopup(@NonNull Context context, List<GeoLocationPageItem> areas, AreaSelectListener listener) {
        super(context);
        this.context=context;
        this.areas=areas;
        this.listener=listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_proxy_country;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        adapter=new AreaAdapter();
        this.recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // A null list is skipped so the popup still opens, just with no rows.
        if (null!=areas){
            adapter.addData(areas);
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (null!=listener){
                    // The item is looked up by position in the adapter's data, so the listener
                    // gets the same bean that was bound to that row.
                    listener.onAreaSelected(ProxyAreaPopup.this.adapter.getData().get(position));
                }
                dismiss();
            }
        });
    }

    /**
     * Binds each row from the shared row layout, putting only the item's name into tvName.
     */
    public class AreaAdapter extends BaseQuickAdapter<GeoLocationPageItem, BaseViewHolder> {

        public AreaAdapter() {
            super(R.layout.adapter_store_operate_popup);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, GeoLocationPageItem item) {
            holder.setText(R.id.tvName,item.getName());
        }
    }

    /**
     * Called with the chosen item on a tap, before the popup dismisses.
     */
    public interface AreaSelectListener{
        void onAreaSelected(GeoLocationPageItem item);
    }
}
