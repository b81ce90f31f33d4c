/*
 * Shows a bubble popup listing city entries of type GeoLocationPageItem by name and passes the
 * tapped one to CitySelectListener, then dismisses. The cities list is read once in onCreate,
 * after the library inflates the shared popup_proxy_country layout, so later changes to the field
 * do not reach the shown rows.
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

public class ProxyCityPopup extends BubbleAttachPopupView {
    public Context context;
    public CitySelectListener listener;
    /**
     * Rows to show; onCreate appends these items to the adapter.
     */
    public List<GeoLocationPageItem> cities;
    public CityAdapter adapter;
    public RecyclerView recyclerView;

    public ProxyCityPopup(@NonNull Context context, List<GeoLocationPageItem> cities, CitySelectListener listener) {
        super(context);
        this.context=context;
        this.cities=cities;
        this.listener=listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_proxy_country;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        adapter=new CityAdapter();
        this.recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Without this check a null list would fail in addData; skipping it simply leaves the list
        // empty.
        if (null!=cities){
            adapter.addData(cities);
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (null!=listener){
                    // Reads the item from the adapter's data at the clicked position rather than
                    // from cities, so it matches what the row displayed.
                    listener.onCitySelected(ProxyCityPopup.this.adapter.getData().get(position));
                }
                dismiss();
            }
        });
    }

    /**
     * Each row uses the shared row layout and shows only the item's name in tvName.
     */
    public class CityAdapter extends BaseQuickAdapter<GeoLocationPageItem, BaseViewHolder> {

        public CityAdapter() {
            super(R.layout.adapter_store_operate_popup);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, GeoLocationPageItem item) {
            holder.setText(R.id.tvName,item.getName());
        }
    }

    /**
     * Receives the tapped city item; it is not called when the listener is null.
     */
    public interface CitySelectListener{
        void onCitySelected(GeoLocationPageItem item);
    }
}
