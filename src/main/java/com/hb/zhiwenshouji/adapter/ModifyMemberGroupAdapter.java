/*
 * Binds role rows as a selectable paged list. A bean's authFlag marks it chosen, which gives a
 * primary-stroke background and the select icon. Without the flag, the row gets the neutral stroke
 * and the unselect icon. The row text is the role name.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.chad.library.adapter.base.module.LoadMoreModule;


public class ModifyMemberGroupAdapter extends BaseQuickAdapter<UserGroupAccreditBean, BaseViewHolder>
        implements LoadMoreModule {
    public ModifyMemberGroupAdapter() {
        super(R.layout.adapter_modify_member_group);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserGroupAccreditBean bean) {
        RelativeLayout bgLayout = holder.findView(R.id.bgLayout);
        // The background and the icon both read isAuthFlag, so they agree for every row.
        bgLayout.setBackground(bean.isAuthFlag() ? getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_primary) :
                getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_border));
        ImageView ivSelect = holder.findView(R.id.ivSelect);
        ivSelect.setImageDrawable(bean.isAuthFlag() ? getContext().getDrawable(R.drawable.ic_common_select) :
                getContext().getDrawable(R.drawable
                        .ic_common_unselect));
        holder.setText(R.id.tvName, bean.getRoleName());
    }
}
