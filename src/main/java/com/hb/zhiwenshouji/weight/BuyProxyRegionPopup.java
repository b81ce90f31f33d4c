/*
 * Bubble popup that lists proxy IP aggregation nodes so the user can pick a region when buying a
 * proxy. The constructor keeps the node list and listener; onCreate passes the list to the
 * adapter, and a tap reports the tapped node and closes the popup. The popup never changes which
 * node is selected. Highlighting comes only from each node's isSelected flag, so the caller must
 * set those flags before showing it.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ip.IpAggregationNode;
import com.lxj.xpopup.core.BubbleAttachPopupView;

import java.util.List;

public class BuyProxyRegionPopup extends BubbleAttachPopupView {

    public RecyclerView recyclerView;

    public RegionAdapter adapter;

    public Context context;

    public List<IpAggregationNode> nodes;

    public OnRegionSelectListener onRegionSelectListener;

    public BuyProxyRegionPopup(@NonNull Context context, List<IpAggregationNode> nodes,
            OnRegionSelectListener listener) {
        super(context);
        this.context = context;
        this.nodes = nodes;
        this.onRegionSelectListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_buy_proxy_region;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        adapter = new RegionAdapter();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // A null list leaves the adapter empty, so the popup shows no rows.
        if (nodes != null) {
            adapter.addData(nodes);
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                    int position) {
                // Reads the listener through the outer instance because the callback's own adapter
                // parameter shadows the field name.
                if (BuyProxyRegionPopup.this.onRegionSelectListener != null) {
                    BuyProxyRegionPopup.this.onRegionSelectListener.onRegionSelect(
                            BuyProxyRegionPopup.this.adapter.getData().get(position));
                }
                // Closes on every tap, even with no listener.
                dismiss();
            }
        });
    }

    public class RegionAdapter extends BaseQuickAdapter<IpAggregationNode, BaseViewHolder> {

        public RegionAdapter() {
            // Reuses the store-operation row layout, which therefore must contain a tvName view.
            super(R.layout.adapter_store_operate_popup);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, IpAggregationNode item) {
            TextView tvName = holder.findView(R.id.tvName);
            // color_primary marks a node whose isSelected is true; all other nodes are
            // color_black.
            tvName.setTextColor(
                    item.isSelected() ? BuyProxyRegionPopup.this.context.getResources().getColor(R.color.color_primary)
                            : BuyProxyRegionPopup.this.context.getResources().getColor(R.color.color_black));
            tvName.setText(item.getNodeName());
        }
    }

    public interface OnRegionSelectListener {

        void onRegionSelect(IpAggregationNode node);
    }
}
