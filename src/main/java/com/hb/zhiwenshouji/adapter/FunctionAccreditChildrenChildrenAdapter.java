/*
 * Binds the leaf rows nested inside each FunctionAccreditChildrenAdapter row, showing the menu
 * name and an authorization mark. A tap on the mark passes the item to
 * FunctionAccreditActivity.onMenuAuthClick, which requires the constructor's context to be that
 * activity. The mark reflects hasAuth as of the last bind.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.FunctionAccreditActivity;
import com.hb.zhiwenshouji.bean.mine.member.WebAccountMenuAuthBean;

/**
 * 功能授权权限树
 * 子级
 */
public class FunctionAccreditChildrenChildrenAdapter extends BaseQuickAdapter<WebAccountMenuAuthBean, BaseViewHolder> {

    private Context context;

    public FunctionAccreditChildrenChildrenAdapter(Context context) {
        super(R.layout.item_function_accredit_children_children);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, WebAccountMenuAuthBean item) {
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView ivSelect = holder.getView(R.id.iv_select);

        //选择
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A context that is not FunctionAccreditActivity makes this cast throw
                // ClassCastException.
                FunctionAccreditActivity activity = (FunctionAccreditActivity) context;
                activity.onMenuAuthClick(item);
            }
        });

        tvName.setText(item.getAclName());
        //展示标记
        if (item.isHasAuth()) {
            ivSelect.setImageResource(R.drawable.ic_common_select);
        } else {
            ivSelect.setImageResource(R.drawable.ic_common_unselect);
        }
    }
}
