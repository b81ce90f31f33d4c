/*
 * Binds language entries, each showing the name and a select or unselect icon chosen from the
 * bean's isSelected flag.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.LanguageBean;

public class ModifyParameterSelectLanguageAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {
    public ModifyParameterSelectLanguageAdapter() {
        super(R.layout.adapter_modify_parameter_select_language);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LanguageBean bean) {
        holder.setText(R.id.tvName, bean.getName());
        ImageView ivSelect = holder.findView(R.id.ivSelect);
        // Each bind sets one of the two icons, so a recycled row takes its mark from the current
        // bean.
        ivSelect.setImageResource(bean.isSelected() ? R.drawable.ic_common_select : R.drawable.ic_common_unselect);
    }
}
