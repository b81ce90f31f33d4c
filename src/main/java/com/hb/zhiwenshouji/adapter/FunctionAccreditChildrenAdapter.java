/*
 * Binds the second level of the function-authorization tree. Each row shows a menu name and a
 * checked or unchecked mark, and can expand an inner list of its children drawn by
 * FunctionAccreditChildrenChildrenAdapter. Tapping the mark passes the item to
 * FunctionAccreditActivity.onMenuAuthClick, so the constructor's context must be that activity.
 * Expansion is stored on the item through setShow and read back on every bind, so a recycled row
 * shows the state of the item it now holds.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.FunctionAccreditActivity;
import com.hb.zhiwenshouji.bean.mine.member.WebAccountMenuAuthBean;

/**
 * 功能授权权限树
 * 父级
 */
public class FunctionAccreditChildrenAdapter extends BaseQuickAdapter<WebAccountMenuAuthBean, BaseViewHolder> {

    /**
     * Kept from the constructor for the activity cast and for the inner adapter; the local context
     * in convert, taken from the item view, shadows it.
     */
    private Context context;

    public FunctionAccreditChildrenAdapter(Context context) {
        super(R.layout.item_function_accredit_children);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, WebAccountMenuAuthBean item) {
        Context context = holder.itemView.getContext();
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView ivSelect = holder.getView(R.id.iv_select);
        ImageView ivCresting = holder.getView(R.id.iv_cresting);
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);

        tvName.setText(item.getAclName());

        //选择
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws ClassCastException if the adapter was built with any context other than
                // FunctionAccreditActivity.
                FunctionAccreditActivity activity = (FunctionAccreditActivity) FunctionAccreditChildrenAdapter.this.context;
                activity.onMenuAuthClick(item);
            }
        });
        //展开
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list's current visibility, not the item flag, decides the toggle; the flag
                // is then updated so the next bind of this item restores the same state.
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    recyclerView.setVisibility(View.GONE);
                    ivCresting.setImageResource(R.drawable.ic_common_enter_right_black);
                    item.setShow(false);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    ivCresting.setImageResource(R.drawable.ic_common_enter_bottom_black);
                    item.setShow(true);
                }
            }
        });

        // Restores expansion from the item, because a reused holder may still show the previous
        // item's open or closed list.
        if (item.isShow()) {
            recyclerView.setVisibility(View.VISIBLE);
            ivCresting.setImageResource(R.drawable.ic_common_enter_bottom_black);
        } else {
            recyclerView.setVisibility(View.GONE);
            ivCresting.setImageResource(R.drawable.ic_common_enter_right_black);
        }

        //展示标记
        if (item.isHasAuth()) {
            ivSelect.setImageResource(R.drawable.ic_common_select);
        } else {
            ivSelect.setImageResource(R.drawable.ic_common_unselect);
        }

        //展示子集
        if (item.getCount() > 0) {
            ivCresting.setVisibility(View.VISIBLE);

            //添加child children
            FunctionAccreditChildrenChildrenAdapter adapter = new FunctionAccreditChildrenChildrenAdapter(this.context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            adapter.setList(item.getChildren());
        } else {
            ivCresting.setVisibility(View.GONE);
            recyclerView.setAdapter(null);
        }
    }
}
