/*
 * Binds each proxy line type to a row with its name and a selection mark, choosing both the icon
 * and the background from isSelected.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ip.LineTypeListBean;

public class BuyProxyLineAdapter extends BaseQuickAdapter<LineTypeListBean, BaseViewHolder> {
    public BuyProxyLineAdapter() {
        super(R.layout.adapter_buy_proxy_line);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LineTypeListBean item) {
        ImageView ivAcc = holder.findView(R.id.ivSelect);
        holder.setText(R.id.tv, item.getLineTypeName());
        LinearLayout ll = holder.findView(R.id.cLayout);
        // The icon is fetched as a Drawable through the context on each bind rather than set by
        // resource id; both branches assign it, so recycled rows reset.
        ivAcc.setImageDrawable(item.isSelected() ?
                getContext().getDrawable(R.drawable.ic_modify_parameter_selected) :
                getContext().getDrawable(R.drawable.ic_modify_parameter_unselected));
        ll.setBackgroundResource(item.isSelected() ? R.drawable.bg_buy_phone_item_selected : R.drawable.bg_buy_phone_item_unselected);
    }
}
