/*
 * Lists invite-member link types as selectable rows; each InviteMemberTypeBean's selected flag
 * decides both the check icon and whether the background uses the primary-colored stroke.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.member.InviteMemberTypeBean;

public class InviteMemberLinkAdapter extends BaseQuickAdapter<InviteMemberTypeBean, BaseViewHolder> {

    public InviteMemberLinkAdapter() {
        super(R.layout.adapter_invite_member_link);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, InviteMemberTypeBean item) {

        holder.setText(R.id.tvName, item.getName());
        ImageView iv = holder.findView(R.id.ivSelected);
        // Icon and background are both chosen on every bind from the same flag, so a recycled row
        // always matches its current item.
        iv.setImageDrawable(item.isSelected() ? getContext().getDrawable(R.drawable.ic_common_file_selected) : getContext().getDrawable(R.drawable.ic_mine_file_unselected));

        ConstraintLayout bgLayout = holder.findView(R.id.bgLayout);
        bgLayout.setBackground(item.isSelected() ? getContext().getDrawable(R.drawable.bg_radius_20dp_color_primary_stroke_border) : getContext().getDrawable(R.drawable.bg_radius_20dp_stroke_border));
    }
}
