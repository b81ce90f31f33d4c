/*
 * Shows SKU cards for choosing an upgrade. Each card has the VIP badge, the SKU name, a hardware
 * summary, the discounted price per time unit and a tag. The card at position 0 is tagged as the
 * current version and every other card as an upgrade, so the list must start with the current SKU.
 * selectSkuAt keeps a single card selected, and convert turns the select flag into a highlighted
 * border and a visible tick.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;
import com.hb.zhiwenshouji.weight.VipLevelView;

import app.util.CommonUtils;
import app.util.NumberFormatUtils;

public class SelectUpgradeAdapter extends BaseQuickAdapter<SkuResourceListBean, BaseViewHolder> {


    public SelectUpgradeAdapter() {
        super(R.layout.item_select_upgrade);
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SkuResourceListBean skuResourceListBean) {
        final Context context = baseViewHolder.itemView.getContext();
        final FrameLayout flItem = baseViewHolder.getView(R.id.fl_item);
        final TextView tvYes = baseViewHolder.getView(R.id.tv_yes);
        final VipLevelView vipView = baseViewHolder.findView(R.id.vipView);
        vipView.setVipLevel(skuResourceListBean.getLevel(), skuResourceListBean.getSkuName());

        final TextView tvSkuName = baseViewHolder.getView(R.id.tv_sku_name);
        final TextView tvTip = baseViewHolder.getView(R.id.tv_tip);
        final TextView tvContent = baseViewHolder.getView(R.id.tv_content);
        final TextView tvUnitMonth = baseViewHolder.getView(R.id.tvUnitUp);
        final TextView tvPrice = baseViewHolder.getView(R.id.tvPriceUp);
        final TextView tvDay = baseViewHolder.getView(R.id.tvDayUp);
        if (skuResourceListBean.isSelect()) {
            flItem.setBackgroundResource(R.drawable.bg_radius_8dp_stroke_background_primary);
            tvYes.setVisibility(View.VISIBLE);
        } else {
            flItem.setBackgroundResource(R.drawable.bg_radius_8dp_stroke_border);
            // INVISIBLE rather than GONE keeps the tick's space, so the card layout does not shift
            // when the selection changes.
            tvYes.setVisibility(View.INVISIBLE);
        }
        // The tag depends only on the row's layout position, not on any data in the bean.
        if (baseViewHolder.getLayoutPosition() == 0) {
            tvTip.setText(context.getResources().getString(R.string.cphonebuy_current_version));
            tvTip.setTextColor(context.getResources().getColor(R.color.color_content));
            tvTip.setBackgroundResource(R.drawable.bg_radius_25dp_content_background);
        } else {
            tvTip.setText(context.getResources().getString(R.string.cphonebuy_upgrade));
            tvTip.setTextColor(context.getResources().getColor(R.color.color_white));
            tvTip.setBackgroundResource(R.drawable.bg_radius_25dp_primary_shadow);
        }

        tvSkuName.setText(skuResourceListBean.getSkuName());
        // When extensions are absent the content text is not touched. For example, cpu 8, ram 4,
        // storage 64 give "8" plus the core and CPU labels, then "/4G" plus the RAM label, then
        // "/64G" plus the storage label.
        if (skuResourceListBean.getExtensions() != null) {
            tvContent.setText(skuResourceListBean.getExtensions().getCpu() + context.getResources().getString(R.string.cphonebuy_core) + context.getResources().getString(R.string.cphonebuy_run_cpu) + "/" + skuResourceListBean.getExtensions().getRam() + "G" + context.getResources().getString(R.string.cphonebuy_run_ram) + "/" + skuResourceListBean.getExtensions().getStorage() + "G" + context.getResources().getString(R.string.cphonebuy_run_rom));//八核/2G运行内存/16G存储空间
        }
        tvUnitMonth.setText(skuResourceListBean.getCurrencySymbol());
        tvPrice.setText(NumberFormatUtils.parseTwoDecimals(skuResourceListBean.getDiscountPrice()));
        // The period label always comes from time-unit code 3, whatever the SKU.
        tvDay.setText("/" + CommonUtils.getTimeUnitLabel(3));
    }

    /**
     * Sets the flag true only at the given position and false everywhere else, then rebinds every
     * row. For example, three items and position 1 give false, true, false; a position outside 0
     * to size-1 clears every selection.
     */
    public void selectSkuAt(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                getData().get(i).setSelect(true);
            } else {
                getData().get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

}
