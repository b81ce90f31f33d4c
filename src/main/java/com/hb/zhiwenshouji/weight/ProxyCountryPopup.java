/*
 * Lists country entries of type GeoLocationPageItem in a bubble popup and reports the tapped entry
 * through CountrySelectListener before closing. The constructor only stores its arguments; the
 * RecyclerView, adapter and click handling are set up in onCreate once the library has inflated
 * the layout from getImplLayoutId, so recyclerView and adapter are null before that.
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

public class ProxyCountryPopup extends BubbleAttachPopupView {
    public Context context;
    public CountrySelectListener listener;
    /**
     * Entries to display; they are appended to the adapter's data in onCreate.
     */
    public List<GeoLocationPageItem> countries;
    public CountryAdapter adapter;
    public RecyclerView recyclerView;

    public ProxyCountryPopup(@NonNull Context context, List<GeoLocationPageItem> countries, CountrySelectListener listener) {
        super(context);
        this.context=context;
        this.countries=countries;
        this.listener=listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_proxy_country;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        adapter=new CountryAdapter();
        this.recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Guards against a null list, in which case the popup opens with no rows.
        if (null!=countries){
            adapter.addData(countries);
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (null!=listener){
                    // Position indexes the adapter's data list, which holds the same entries in
                    // the same order as countries.
                    listener.onCountrySelected(ProxyCountryPopup.this.adapter.getData().get(position));
                }
                dismiss();
            }
        });
    }

    /**
     * Binds one row per entry using the shared row layout, showing only the name.
     */
    public class CountryAdapter extends BaseQuickAdapter<GeoLocationPageItem, BaseViewHolder> {

        public CountryAdapter() {
            super(R.layout.adapter_store_operate_popup);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, GeoLocationPageItem item) {
            holder.setText(R.id.tvName,item.getName());
        }
    }

    /**
     * Called with the tapped country entry; the popup dismisses afterwards whether or not a
     * listener is set.
     */
    public interface CountrySelectListener{
        void onCountrySelected(GeoLocationPageItem item);
    }
}
