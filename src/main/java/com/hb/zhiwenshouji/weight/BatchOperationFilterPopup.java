/*
 * Bubble popup that lets the user pick one item from a list to narrow a batch operation. The data
 * argument is untyped and is shown only when it is a List. Rows render either a
 * ContainerSkuListItem's alias code or a GroupTreeBean's name. Tapping a row hands the raw item to
 * the listener and closes the popup, so the caller must cast it back.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListItem;
import com.lxj.xpopup.core.BubbleAttachPopupView;

import java.util.List;

/**
 * 批量操作需要进一步筛选的弹窗
 */
public class BatchOperationFilterPopup extends BubbleAttachPopupView {

    public Context context;

    /**
     * Declared as Object so one popup can carry either SKU items or group entries. A non-List
     * value, including null, leaves the list empty.
     */
    public Object data;

    public FilterAdapter adapter;

    public RecyclerView recyclerView;

    public OnFilterSelectListener onFilterSelectListener;

    public BatchOperationFilterPopup(@NonNull Context context, Object data,
            OnFilterSelectListener listener) {
        super(context);
        this.context = context;
        this.data = data;
        this.onFilterSelectListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_batch_operation_filter;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        adapter = new FilterAdapter();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        if (data instanceof List) {
            adapter.addData((List) data);
        }
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // 处理项目点击事件
            if (onFilterSelectListener != null) {
                // Passes the item object itself, so the listener has to tell its type apart with
                // instanceof the way convert does.
                onFilterSelectListener.onFilterSelect(adapter.getItem(position));
            }
            // Dismisses on every row tap, with or without a listener, so only one choice is made
            // per showing.
            dismiss();
        });
    }

    public interface OnFilterSelectListener {

        void onFilterSelect(Object item);
    }

    public class FilterAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

        public FilterAdapter() {
            super(R.layout.adapter_batch_operation_filter_pupup);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object obj) {
            TextView tv = holder.findView(R.id.tv);
            // An item that is neither type leaves the row's TextView text as it was.
            if (obj instanceof ContainerSkuListItem) {
                ContainerSkuListItem item = (ContainerSkuListItem) obj;
                tv.setText(item.getAliasCode());
            } else if (obj instanceof GroupTreeBean) {
                GroupTreeBean item = (GroupTreeBean) obj;
                tv.setText(item.getName());
            }
        }
    }
}
