/*
 * Binds selectable withdrawal option rows from DictDataByTypeBean into adapter_promotion_withdraw.
 * Each row shows the label, and the item's select flag chooses both the check icon and the card
 * background, so both visuals always match.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;

public class PromotionWithdrawAdapter extends BaseQuickAdapter<DictDataByTypeBean, BaseViewHolder> {

    public PromotionWithdrawAdapter() {
        super(R.layout.adapter_promotion_withdraw);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DictDataByTypeBean item) {
        ImageView ivSelectView = holder.getView(R.id.ivSelect);
        // Set on both branches, so a recycled row loses the previous item's selection state.
        ivSelectView.setImageResource(item.isSelect() ? R.drawable.ic_common_file_selected : R.drawable.ic_mine_file_unselected);
        holder.setText(R.id.tvName, item.getLabel());

        ImageView ivView = holder.findView(R.id.iv);
        ConstraintLayout cLayout = holder.findView(R.id.cLayout);
        // The background follows the same select flag as the icon, so the two cannot disagree.
        cLayout.setBackgroundResource(item.isSelect() ? R.drawable.bg_buy_phone_item_selected : R.drawable.bg_buy_phone_item_unselected);
    }
}
