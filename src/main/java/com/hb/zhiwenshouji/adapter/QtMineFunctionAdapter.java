/*
 * Binds function entries from MineFunctionBean into adapter_qt_mine_function, each with an icon
 * resource and a name. A debounced click on the row's layout calls onFunctionItemClick. That
 * method finds the item's current position and passes it, with the item, to the one registered
 * OnFunctionClickListener.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.MineFunctionBean;

import app.util.DebounceClickListener;

public class QtMineFunctionAdapter extends BaseQuickAdapter<MineFunctionBean, BaseViewHolder> {

    public QtMineFunctionAdapter() {
        super(R.layout.adapter_qt_mine_function);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MineFunctionBean item) {
        ImageView ivView = holder.findView(R.id.iv);
        // getIcon is used directly as a drawable resource id.
        ivView.setImageResource(item.getIcon());
        holder.setText(R.id.tv, item.getName());

        LinearLayout cLayout = holder.findView(R.id.cLayout);
        // A new debounced listener is attached on each bind, replacing the one the recycled view
        // had, so the click always refers to the item bound now.
        cLayout.setOnClickListener(new DebounceClickListener(view -> this.onFunctionItemClick(item, view)));
    }

    /**
     * The index is looked up when the click happens, so it matches the list as it is at that
     * moment. Clicks do nothing while no listener is set.
     */
    public final void onFunctionItemClick(MineFunctionBean item, View vi) {
        if (listener != null) {
            int index = getItemPosition(item);
            listener.onFunctionClick(index, item);
        }
    }

    // 监听接口
    public interface OnFunctionClickListener {
        void onFunctionClick(int index, MineFunctionBean item);
    }

    /**
     * Only one listener is kept; calling this again replaces the earlier one.
     */
    public void setOnFunctionClickListener(OnFunctionClickListener listener) {
        this.listener = listener;
    }

    // 需要持有回调引用
    public OnFunctionClickListener listener;
}
