/*
 * Binds country entries, each showing the name and a select or unselect icon chosen from
 * isSelected. The icon is set by resource ID, so each bind sets one of the two.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ListWithTimeZonesBean;

public class ModifyParameterSelectCountryAdapter extends BaseQuickAdapter<ListWithTimeZonesBean, BaseViewHolder> {
    public ModifyParameterSelectCountryAdapter() {
        super(R.layout.adapter_modify_parameter_select_cuntry);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ListWithTimeZonesBean bean) {
        holder.setText(R.id.tvName, bean.getName());
        ImageView ivSelect = holder.findView(R.id.ivSelect);
        // The selection mark follows the bean, so changing it means updating isSelected and
        // binding the row again.
        ivSelect.setImageResource(bean.isSelected() ? R.drawable.ic_common_select : R.drawable.ic_common_unselect);
    }
}
