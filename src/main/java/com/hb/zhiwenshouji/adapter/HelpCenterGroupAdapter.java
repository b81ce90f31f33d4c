/*
 * Draws the help-center FAQ groups. Each row shows a group icon and name and holds an inner list
 * of its questions built by HelpCenterChildAdapter. A tap on a question goes to the
 * OnChildClickListener set through setChildClickListener. Whether the inner list shows comes from
 * the item's expandable flag, which this class only reads, so expanding a group means changing
 * that flag and rebinding the row.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.help.HelpCenterBean;
import com.hb.zhiwenshouji.bean.mine.help.HelpCenterItem;
import com.chad.library.adapter.base.listener.OnItemClickListener;


public class HelpCenterGroupAdapter extends BaseQuickAdapter<HelpCenterBean, BaseViewHolder> {

    /**
     * Null until setChildClickListener is called; question taps before then are ignored.
     */
    public OnChildClickListener childClickListener;

    public HelpCenterGroupAdapter() {
        super(R.layout.adapter_help_center_expand);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HelpCenterBean item) {

        ImageView ivHead = holder.findView(R.id.iv);
        Glide.with(getContext()).load(item.getIcon()).into(ivHead);
        holder.setText(R.id.tv, item.getName());

        RecyclerView recyclerView = holder.findView(R.id.recyclerView);
        //子
        HelpCenterChildAdapter childAdapter = new HelpCenterChildAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(childAdapter);

        //内容
        childAdapter.addData(item.getFaqs());

        //子内容题目点击监听
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The question is taken from the child adapter's own data at the tapped position.
                if (null != childClickListener) {
                    childClickListener.onChildClick(childAdapter.getData().get(position));
                }
            }
        });

        //展开
        ImageView ivPoint = holder.findView(R.id.ivPoint);
        // Expanded rows show the upward arrow and the question list; collapsed rows show the right
        // arrow and hide the list.
        if (item.isExpandable()) {
            ivPoint.setImageDrawable(getContext().getDrawable(R.drawable.ic_common_help_group_arrow_top));
        } else {
            ivPoint.setImageDrawable(getContext().getDrawable(R.drawable.ic_common_help_group_arrow_right));
        }
        recyclerView.setVisibility(item.isExpandable() ? View.VISIBLE : View.GONE);
    }

    public void setChildClickListener(OnChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public interface OnChildClickListener {
        void onChildClick(HelpCenterItem item);
    }
}
