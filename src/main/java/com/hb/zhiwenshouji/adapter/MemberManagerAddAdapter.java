/*
 * Binds selectable account rows in a paged list. Each row shows an avatar letter, the name, an
 * "ID:"-prefixed user ID and a select or unselect icon taken from the bean's select flag. The
 * selection state lives in the beans, so a changed flag shows only after that row is bound again.
 */
package com.hb.zhiwenshouji.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.member.AccountBean;
import com.chad.library.adapter.base.module.LoadMoreModule;


public class MemberManagerAddAdapter extends BaseQuickAdapter<AccountBean, BaseViewHolder> implements LoadMoreModule {
    public MemberManagerAddAdapter() {
        super(R.layout.adapter_member_manager_add);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AccountBean item) {
        TextView tvIcon = holder.findView(R.id.tvIcon);
        // A null or empty name gives an empty avatar letter, so substring is never called on an
        // empty string.
        if (!TextUtils.isEmpty(item.getName())) {
            tvIcon.setText(item.getName().substring(0, 1));
        } else {
            tvIcon.setText("");
        }
        holder.setText(R.id.tvName, item.getName());
        // There is no space after the colon: user ID "1024" is shown as "ID:1024".
        holder.setText(R.id.tvId, "ID:" + item.getUserId());
        ImageView ivSelect = holder.findView(R.id.ivSelect);
        ivSelect.setImageDrawable(item.isSelect() ? getContext().getDrawable(R.drawable.ic_common_select)
                : getContext().getDrawable(R.drawable
                .ic_common_unselect));
    }

}
