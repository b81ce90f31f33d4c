/*
 * Lists payment methods, each with an icon, a name and a selection mark driven by the item's
 * select flag. selectItem sets the flag only on the given index, clears it on the rest and redraws
 * all rows.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PayWayBean;

public class PayTypeAdapter extends BaseQuickAdapter<PayWayBean, BaseViewHolder> {

    public PayTypeAdapter() {
        super(R.layout.item_pay_type);
    }

    /**
     * 选中item
     *
     * @param index item的index
     */
    public void selectItem(int index) {
        // An index outside the list's range clears every item, so no payment method is marked.
        for (int i = 0; i < getData().size(); i++) {
            //选中的内容改为选中状态，其他均为不选中
            if (i == index) {
                getData().get(i).setSelect(true);
            } else {
                getData().get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, PayWayBean bean) {
        ImageView ivSelect = holder.getView(R.id.ivSelect);
        // The mark icon is set on every bind from the flag, so a recycled row never keeps another
        // item's mark.
        ivSelect.setImageResource(bean.isSelect() ? R.drawable.ic_common_selected : R.drawable.ic_common_unselected);
        holder.setText(R.id.tvName, bean.getName());
        ImageView imageView = holder.findView(R.id.iv);
        // Glide loads the method's image into the recycled ImageView; the view is passed to
        // into(), so Glide replaces any earlier request for that view.
        Glide.with(getContext()).load(bean.getImage()).into(imageView);
    }

}
