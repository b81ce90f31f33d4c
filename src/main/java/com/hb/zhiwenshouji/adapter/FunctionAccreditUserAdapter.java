/*
 * Draws one level of the permission tree per adapter, and each row with sub-functions builds a
 * nested adapter of the same class for the next level down. Expansion state is the show flag on
 * each bean, so it survives rebinds and scrolling.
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
import com.hb.zhiwenshouji.bean.mine.member.WebAccountMenuAuthBean;

/**
 * A member's function permissions as a read-only tree: each row shows the function name and
 * whether the member holds it, and a tap opens or closes its sub-functions.
 */
public class FunctionAccreditUserAdapter extends BaseQuickAdapter<WebAccountMenuAuthBean, BaseViewHolder> {
    public Context context;

    public FunctionAccreditUserAdapter(Context context) {
        super(R.layout.item_function_accredit);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, WebAccountMenuAuthBean item) {
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView ivSelect = holder.getView(R.id.iv_select);
        ImageView ivCresting = holder.getView(R.id.iv_cresting);
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);

        tvName.setText(item.getAclName());
        ivSelect.setImageResource(item.isHasAuth() ? R.drawable.ic_common_select : R.drawable.ic_common_unselect);
        // Flips the bean's show flag and applies it at once, without rebinding the row.
        holder.itemView.setOnClickListener(v -> {
            item.setShow(!item.isShow());
            showChildren(item, recyclerView, ivCresting);
        });
        // Applied on every bind, because a recycled holder may still show the previous item's
        // expansion.
        showChildren(item, recyclerView, ivCresting);
        // The children are built anew on each bind, whether shown or hidden. A row with a count of
        // zero clears the adapter so that a recycled holder drops the nested list of an earlier
        // item.
        if (item.getCount() > 0) {
            FunctionAccreditUserAdapter adapter = new FunctionAccreditUserAdapter(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            adapter.setList(item.getChildren());
        } else {
            recyclerView.setAdapter(null);
        }
    }

    private void showChildren(WebAccountMenuAuthBean item, RecyclerView recyclerView, ImageView ivCresting) {
        recyclerView.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);
        ivCresting.setImageResource(item.isShow() ? R.drawable.ic_common_enter_bottom_black : R.drawable.ic_common_enter_right_black);
    }
}
