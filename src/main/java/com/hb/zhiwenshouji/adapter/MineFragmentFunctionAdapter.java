/*
 * Binds function entries, each showing an icon drawable and a name taken from the bean. No clicks
 * are handled in this adapter.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.MineFragmentFunctionBean;

public class MineFragmentFunctionAdapter extends BaseQuickAdapter<MineFragmentFunctionBean, BaseViewHolder> {
    public MineFragmentFunctionAdapter() {
        super(R.layout.adapter_mine_fragment_function);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MineFragmentFunctionBean mineFragmentFunctionBean) {
        ImageView iv = holder.findView(R.id.iv);
        TextView tv = holder.findView(R.id.tv);
        // The bean supplies a ready Drawable rather than a resource ID.
        iv.setImageDrawable(mineFragmentFunctionBean.getIcon());
        tv.setText(mineFragmentFunctionBean.getName());
    }
}
