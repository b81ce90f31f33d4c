/*
 * Renders payment-type filter options from DictDataByTypeBean items, each row showing the bean's
 * label and a look that follows its select flag. The adapter only reads the flag, so changing the
 * choice means setting flags on the data and refreshing the adapter.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;

public class PayTypeFilterAdapter extends BaseQuickAdapter<DictDataByTypeBean, BaseViewHolder> {


    public PayTypeFilterAdapter() {
        super(R.layout.item_pay_type_filter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, final DictDataByTypeBean bean) {
        TextView tv_select = holder.getView(R.id.tv_select);
        FrameLayout fl_pay_type = holder.getView(R.id.fl_pay_type);
        // Both branches set the frame background and the badge visibility, so a recycled row
        // always drops the styling it had for an earlier item.
        if (bean.isSelect()) {
            fl_pay_type.setBackgroundResource(R.drawable.bg_radius_8dp_stroke_primary);
            tv_select.setVisibility(View.VISIBLE);
        } else {
            fl_pay_type.setBackgroundResource(R.drawable.bg_radius_8dp_stroke_border);
            tv_select.setVisibility(View.GONE);
        }

        ImageView ivSelected = holder.findView(R.id.ivSelected);
        ivSelected.setImageResource(bean.isSelect() ? R.drawable.ic_common_selected : R.drawable.ic_common_unselected);
        holder.setText(R.id.tvName, bean.getLabel());
    }
}
