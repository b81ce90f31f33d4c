/*
 * Binds permission groups to expandable rows, each with a name, an auth checkbox and a nested list
 * of child permissions. Checkbox taps go to the hosting FunctionAccreditActivity, which handles
 * the auth change. Row taps toggle the nested list and record the state in the item's show flag,
 * so a rebind restores the same expansion. Each bind gives the nested list a new child adapter
 * when the item reports a count above zero, and clears it otherwise.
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

public class FunctionAccreditAdapter extends BaseQuickAdapter<WebAccountMenuAuthBean, BaseViewHolder> {
    /**
     * Constructor-supplied context; the checkbox handler casts it to FunctionAccreditActivity, so
     * it must be that activity, and it is also passed to each child adapter.
     */
    public Context context;
    public FunctionAccreditAdapter(Context context) {
        super(R.layout.item_function_accredit);
        this.context=context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, WebAccountMenuAuthBean item) {
        // This local view context shadows the field and is used only for the nested list's layout
        // manager.
        Context context = holder.itemView.getContext();

        TextView tvName = holder.getView(R.id.tv_name);
        ImageView ivSelect = holder.getView(R.id.iv_select);
        ImageView ivCresting = holder.getView(R.id.iv_cresting);
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);

        //标题
        tvName.setText(item.getAclName());
        // The checkbox does not change its own image; it hands the item to the activity, and the
        // new icon appears only after the data changes and the row is rebound.
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FunctionAccreditActivity)FunctionAccreditAdapter.this.context).onAuthSelectClick(item);
            }
        });
        // The toggle changes the views directly and saves the new state to the item, so scrolling
        // away and back shows the same expansion.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
        // Restores expansion from the item on every bind, overriding whatever a recycled view last
        // showed.
        if (item.isShow()) {
            recyclerView.setVisibility(View.VISIBLE);
            ivCresting.setImageResource(R.drawable.ic_common_enter_bottom_black);
        } else {
            recyclerView.setVisibility(View.GONE);
            ivCresting.setImageResource(R.drawable.ic_common_enter_right_black);
        }

        if (item.isHasAuth()){
            ivSelect.setImageResource(R.drawable.ic_common_select);
        }else {
            ivSelect.setImageResource(R.drawable.ic_common_unselect);
        }

        // Whether the nested list is filled depends on getCount, not on the size of getChildren; a
        // count of zero clears any adapter left from a recycled row.
        if (item.getCount() > 0) {
            // A new child adapter is built on each bind and given the field context, so child rows
            // can also reach the activity.
            BaseQuickAdapter<WebAccountMenuAuthBean, BaseViewHolder> adapter = new FunctionAccreditChildrenAdapter(this.context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            adapter.setList(item.getChildren());
        } else {
            recyclerView.setAdapter(null);
        }
    }
}
