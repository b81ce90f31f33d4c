/*
 * Shows search results of ContainerBean entries with VIP badge, remark, "ID：" plus the name id,
 * and expiry text parsed as HTML, with a select icon that follows each bean's flag. toggleSelect
 * flips one item's flag and redraws all rows.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.weight.VipLevelView;

import app.util.CommonUtils;

public class PhoneSelectSearchAdapter extends BaseQuickAdapter<ContainerBean, BaseViewHolder> {

    public PhoneSelectSearchAdapter() {
        super(R.layout.item_phone_select_search);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, final ContainerBean data) {
        Context context = holder.itemView.getContext();
        TextView tv_name = holder.findView(R.id.tv_name);
        TextView tv_id = holder.findView(R.id.tv_id);
        TextView tv_time = holder.findView(R.id.tv_time);
        ImageView iv_select = holder.findView(R.id.iv_select);
        VipLevelView vipView = holder.findView(R.id.vipView);
        vipView.setVipLevel(data.getLevel(), data.getSkuName());

        tv_name.setText(data.getCtrRemark());
        // This label is built from getCtrNameId with an "ID：" prefix, not from the alias.
        tv_id.setText("ID：" + data.getCtrNameId());
        tv_time.setText(HtmlCompat.fromHtml(CommonUtils.formatExpiryHtml(data.getExpire(),context), HtmlCompat.FROM_HTML_MODE_LEGACY));
        if (data.isSelect()) {
            iv_select.setImageResource(R.drawable.ic_common_select);
        } else {
            iv_select.setImageResource(R.drawable.ic_common_unselect);
        }
    }

    /**
     * position indexes getData(), so an out-of-range index throws. Other items keep their flags,
     * so selections accumulate. notifyDataSetChanged rebinds every row, not only the one that
     * changed.
     */
    public void toggleSelect(int position) {
        ContainerBean item = getData().get(position);
        item.setSelect(!item.isSelect());
        notifyDataSetChanged();
    }
}
