/*
 * Binds identity options as selectable rows, each showing a name. MemberIdentityItem.isSelected()
 * picks the primary-stroke or neutral-stroke background and the select or unselect icon.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;

import model.MemberIdentityItem;

public class ModifyMemberIdentityAdapter extends BaseQuickAdapter<MemberIdentityItem, BaseViewHolder> {
    public ModifyMemberIdentityAdapter() {
        super(R.layout.adapter_modify_member_identity);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MemberIdentityItem memberIdentityItem) {
        RelativeLayout bgLayout = holder.findView(R.id.bgLayout);
        // A selected item gets the primary stroke and any other item gets the border stroke. The
        // icon below follows the same flag.
        bgLayout.setBackground(memberIdentityItem.isSelected() ? getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_primary) :
                getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_border));
        ImageView ivSelect = holder.findView(R.id.ivSelect);
        ivSelect.setImageDrawable(memberIdentityItem.isSelected() ? getContext().getDrawable(R.drawable.ic_common_select) :
                getContext().getDrawable(R.drawable
                        .ic_common_unselect));
        holder.setText(R.id.tvName, memberIdentityItem.getName());
    }
}
