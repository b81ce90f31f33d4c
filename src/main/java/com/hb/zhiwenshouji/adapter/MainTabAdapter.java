/*
 * Draws each TabBean as an icon over its name, switching to the selected icon and the primary text
 * colour when isSelected is true; the caller moves the selected flags between tabs and refreshes
 * the list to change the highlight.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.TabBean;

public class MainTabAdapter extends BaseQuickAdapter<TabBean, BaseViewHolder> {

    public MainTabAdapter() {
        super(R.layout.adapter_main_tab);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TabBean item) {
        ImageView iv = holder.findView(R.id.iv);
        TextView tv = holder.findView(R.id.tv);
        iv.setImageResource(item.getIcon());
        tv.setText(item.getName());
        // This icon choice replaces the one set two lines above, so the selected state decides the
        // icon shown.
        iv.setImageResource(item.isSelected() ? item.getSelectIcon() : item.getIcon());
        tv.setTextColor(item.isSelected() ? getContext().getColor(R.color.color_primary) : getContext().getColor(R.color.color_content));
    }

}
