package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.language.LanguageBean;
import com.hb.zhiwenshouji.R;

/**
 * The app languages to choose from, each with its name and a select mark; one is selected at a
 * time.
 */
public class LanguageAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {

    public LanguageAdapter() {
        super(R.layout.adapter_modify_parameter_select_language);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LanguageBean bean) {
        holder.setText(R.id.tvName, bean.getLanguageName());
        ImageView ivSelect = holder.findView(R.id.ivSelect);
        ivSelect.setImageResource(bean.isSelect() ? R.drawable.ic_common_select : R.drawable.ic_common_unselect);
    }

    /** Marks the row at index as the only selected one. */
    public void selectItem(int index) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).isSelect = i == index;
        }
        notifyDataSetChanged();
    }
}
