/*
 * Shows each chosen account with the member-add row, the same row UserAccreditAdapter uses, with
 * its initial, name and user id. The select mark is hidden, since the list is display only.
 */
package com.hb.zhiwenshouji.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.AccountListBean;

/**
 * The accounts already chosen for an authorization, shown without a select mark.
 */
public class UserSelectAccreditAdapter extends BaseQuickAdapter<AccountListBean, BaseViewHolder> {

    public UserSelectAccreditAdapter() {
        super(R.layout.adapter_member_manager_add);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AccountListBean item) {
        // The initial is the first character of the name. An empty or null name skips it, which
        // avoids substring on an empty string.
        if (!TextUtils.isEmpty(item.getUserName())) {
            holder.setText(R.id.tvIcon, item.getUserName().substring(0, 1));
        }
        holder.setText(R.id.tvName, item.getUserName());
        holder.setText(R.id.tvId, "ID:" + item.getUserId());
        // Hidden on every bind, so a reused view never shows the mark.
        holder.getView(R.id.ivSelect).setVisibility(View.GONE);
    }
}
