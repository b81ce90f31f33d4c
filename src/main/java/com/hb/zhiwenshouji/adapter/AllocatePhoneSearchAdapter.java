/*
 * Shows containers as selectable search results with remark, ID, VIP level and formatted expiry.
 * toggleSelect flips one bean's flag and redraws the list, and convert turns that flag into the
 * check icon.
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

public class AllocatePhoneSearchAdapter extends BaseQuickAdapter<ContainerBean, BaseViewHolder> {


    public AllocatePhoneSearchAdapter() {
        super(R.layout.item_allocate_phone_search);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContainerBean item) {
        Context context = helper.itemView.getContext();
        TextView tvName = helper.findView(R.id.tv_name);
        TextView tvId = helper.findView(R.id.tv_id);
        TextView tvTime = helper.findView(R.id.tv_time);
        ImageView ivSelect = helper.findView(R.id.iv_select);
        VipLevelView vipView = helper.findView(R.id.vipView);
        // The VIP badge is driven by the container's level together with its SKU name.
        vipView.setVipLevel(item.getLevel(), item.getSkuName());

        tvName.setText(item.getCtrRemark());
        tvId.setText("ID："+item.getCtrNameId());
        // CommonUtils builds the expiry as HTML using the row's context, and HtmlCompat parses it
        // in legacy mode so its markup renders as styled text.
        tvTime.setText(HtmlCompat.fromHtml(CommonUtils.formatExpiryHtml(item.getExpire(), context), HtmlCompat.FROM_HTML_MODE_LEGACY));

        // Both branches set an image, so a recycled row never keeps the previous item's icon.
        if (item.isSelect()) {
            ivSelect.setImageResource(R.drawable.ic_common_select);
        } else {
            ivSelect.setImageResource(R.drawable.ic_common_unselect);
        }

    }

    /**
     * 切换选中状态
     */
    public void toggleSelect(int position) {
        // position must index into the current data list, or get throws IndexOutOfBoundsException.
        // The whole list is then refreshed, not only that row.
        ContainerBean item = getData().get(position);
        item.setSelect(!item.isSelect());
        notifyDataSetChanged();
    }
}
