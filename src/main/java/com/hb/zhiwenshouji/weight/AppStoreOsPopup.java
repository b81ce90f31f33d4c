/*
 * Shows a bubble popup listing DictDataByTypeBean options, each with an icon and a highlight that
 * reflect its select flag. The constructor stores the context, list and listener, and onCreate
 * builds the RecyclerView, hands the list to the adapter and wires clicks. A click reports the
 * tapped bean to the listener, flips that bean's select flag and redraws the whole list. Selection
 * state therefore lives on the beans themselves and is shared with whoever owns dataList.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.widget.ImageView;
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

public class AppStoreOsPopup extends BubbleAttachPopupView {

    public Context context;

    public List<DictDataByTypeBean> dataList;

    public OnItemSelectListener onItemSelectListener;

    public StoreOsAdapter adapter;

    public RecyclerView recyclerView;

    public AppStoreOsPopup(@NonNull Context context, List<DictDataByTypeBean> dataList,
            OnItemSelectListener onItemSelectListener) {
        super(context);
        this.context = context;
        this.dataList = dataList;
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_app_store_os;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new StoreOsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.addData(dataList);
        // The listener is called before the flag flips, so it sees the item's previous select
        // state. Toggling one entry never clears the others, so several entries can be selected at
        // once.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (onItemSelectListener != null) {
                // Indexes dataList by adapter position, which assumes the adapter shows dataList
                // in the same order.
                onItemSelectListener.onItemSelect(dataList.get(position), position);
            }
            adapter.getData().get(position).setSelect(!adapter.getData().get(position).isSelect());
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Replaces the listener used by later clicks; with null, a click only toggles selection.
     */
    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {

        void onItemSelect(DictDataByTypeBean bean, int position);
    }

    public class StoreOsAdapter extends BaseQuickAdapter<DictDataByTypeBean, BaseViewHolder> {

        public StoreOsAdapter() {
            super(R.layout.adapter_app_store_os_popup);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, DictDataByTypeBean item) {
            ImageView iv = holder.findView(R.id.iv);
            TextView tv = holder.findView(R.id.tv);
            tv.setText(item.getLabel());
            iv.setImageDrawable(
                    item.isSelect() ? AppStoreOsPopup.this.context.getDrawable(R.drawable.ic_buy_phone_selected)
                            : AppStoreOsPopup.this.context.getDrawable(R.drawable.ic_buy_phone_unselected));
            tv.setTextColor(AppStoreOsPopup.this.context.getColor(
                    item.isSelect() ? R.color.color_primary : R.color.color_content));
        }
    }
}
