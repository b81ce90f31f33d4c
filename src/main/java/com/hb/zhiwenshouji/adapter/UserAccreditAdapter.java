package com.hb.zhiwenshouji.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.AccountListBean;

/**
 * Accounts to authorize for a container (type 1) or a user group (type 2), each with a select mark
 * that follows the account's has flag.
 */
public class UserAccreditAdapter extends BaseQuickAdapter<AccountListBean, BaseViewHolder> {

    public final int type;

    public UserAccreditAdapter(int type) {
        super(R.layout.adapter_member_manager_add);
        this.type = type;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AccountListBean item) {
        if (!TextUtils.isEmpty(item.getUserName())) {
            holder.setText(R.id.tvIcon, item.getUserName().substring(0, 1));
        }
        holder.setText(R.id.tvName, item.getUserName());
        holder.setText(R.id.tvId, "ID:" + item.getUserId());
        ImageView ivSelect = holder.findView(R.id.ivSelect);
        ivSelect.setImageResource(item.isHas() ? R.drawable.ic_common_select : R.drawable.ic_common_unselect);
    }

    /** Flips the selection of the account at position (a data position, headers not counted). */
    public void toggleItem(int position) {
        AccountListBean item = getData().get(position);
        item.setHas(!item.isHas());
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    public void selectAll(boolean select) {
        for (AccountListBean item : getData()) {
            item.setHas(select);
        }
        notifyDataSetChanged();
    }
}
