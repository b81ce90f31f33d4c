/*
 * A bottom sheet that lists proxy regions from the given IpAggregationNode list in a two-column
 * grid, with one region selected at a time. On open, the node whose id matches initialNode is
 * marked selected, and tapping an item moves the selection to it. Selection is kept on the nodes
 * through their selected flag, and getSelectedNode scans for it. Confirm passes that node, or
 * null, to the RegionSelectListener and dismisses; close and cancel dismiss without calling it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.BuyProxyRegionAdapter;
import com.hb.zhiwenshouji.bean.ip.IpAggregationNode;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

/**
 * 选择代理区域
 */
public class RegionSelectDialog extends Dialog {
    public Context context;

    /**
     * The caller's list. onCreate rewrites the selected flag on its elements.
     */
    public List<IpAggregationNode> nodes;
    /**
     * Created in onCreate, so it is null until the dialog is first shown.
     */
    public BuyProxyRegionAdapter regionAdapter;
    public RegionSelectListener listener;
    public IpAggregationNode initialNode;

    public RegionSelectDialog(@NonNull Context context, IpAggregationNode initialNode, List<IpAggregationNode> nodes, RegionSelectListener listener) {
        super(context);
        this.context = context;
        this.nodes = nodes;
        this.listener = listener;
        this.initialNode = initialNode;
    }

    /**
     * This constructor and the next one leave nodes, listener and initialNode unset.
     */
    public RegionSelectDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public RegionSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Returns the first node in adapter order whose flag is set. It returns null before onCreate,
     * or when no node matched initialNode and the user tapped nothing.
     */
    public IpAggregationNode getSelectedNode() {
        if (this.regionAdapter != null) {
            for (int i = 0; i < this.regionAdapter.getData().size(); i++) {
                if (this.regionAdapter.getData().get(i).isSelected()) {
                    return this.regionAdapter.getData().get(i);
                }
            }
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // The sheet sits at the bottom and spans the full screen width, unlike the 90%-wide
            // centered dialogs.
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ScreenUtils.getScreenWidth(context);
            window.setAttributes(attributes);
            this.setCancelable(true);

            this.setContentView(R.layout.dialog_buy_proxy_selected_region);
            this.regionAdapter = new BuyProxyRegionAdapter();
            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            // Two columns, so five nodes fill three rows and the last row has one cell.
            recyclerView.setLayoutManager(new GridLayoutManager(this.context, 2));
            recyclerView.setAdapter(this.regionAdapter);
            this.regionAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The tapped item's flag is set and every other flag is cleared, so at most
                    // one node stays selected; tapping position 2 of 4 leaves only index 2 true.
                    for (int i = 0; i < RegionSelectDialog.this.regionAdapter.getData().size(); i++) {
                        RegionSelectDialog.this.regionAdapter.getData().get(i).setSelected(i == position);
                    }
                    // The whole list is refreshed because both the old and the new selection
                    // change.
                    regionAdapter.notifyDataSetChanged();
                }
            });
            // This runs before addData, so the adapter receives nodes that are already marked. A
            // null initialNode clears every flag. nodes must be non-null, since size() is called
            // on it directly.
            for (int i = 0; i < nodes.size(); i++) {
                nodes.get(i).setSelected(initialNode != null && nodes.get(i).getNodeId() == initialNode.getNodeId());
            }
            this.regionAdapter.addData(nodes);
            ((ImageView) findViewById(R.id.ivClose)).setOnClickListener(new DebounceClickListener(view -> onCloseClick(view)));
            ((TextView) findViewById(R.id.tvCancel)).setOnClickListener(new DebounceClickListener(view -> onCancelClick(view)));
            ((TextView) findViewById(R.id.tvConfirm)).setOnClickListener(new DebounceClickListener(view -> onConfirmClick(view)));
        }
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onConfirmClick(View view) {
        if (this.listener != null) {
            this.listener.onSelect(getSelectedNode());
        }
        dismiss();
    }

    public interface RegionSelectListener {
        void onSelect(IpAggregationNode node);
    }
}
