/*
 * Binds member join-request notices into rows showing the requester's avatar, name, group name and
 * time, plus either agree/refuse buttons or a final status label. A null results value marks a
 * pending request, so both buttons show and the status is hidden. True or false hides the buttons
 * and shows an approved or rejected label, each in its own colour. Button taps pass through
 * debounce wrappers to onAgreeClick or onRefuseClick, which forward the item with 1 or 0 to the
 * AgreeCallback set through setListener. With no callback set, taps do nothing.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.message.NoticePageItem;


import app.util.CommonUtils;
import app.util.DebounceClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class MsgMemberJoinGroupListAdapter extends BaseQuickAdapter<NoticePageItem, BaseViewHolder> implements LoadMoreModule {
    public MsgMemberJoinGroupListAdapter() {
        super(R.layout.adapter_msg_member_join_group_list);

    }

    /**
     * Receives the tapped notice and an isAgree flag: 1 from the agree button, 0 from the refuse
     * button.
     */
    public interface AgreeCallback {
        void onAction(NoticePageItem data, int isAgree);
    }

    /**
     * Null until setListener is called; the click handlers check for null before calling it.
     */
    public AgreeCallback listener;

    @Override
    public void convert(@NonNull BaseViewHolder holder, NoticePageItem data) {
        ImageView ivIcon = holder.findView(R.id.ivIcon);
        holder.setText(R.id.tvTime, CommonUtils.formatDateTime(data.getCreateTime()));
        TextView tvAgree = holder.findView(R.id.tvAgree);
        TextView tvRefuse = holder.findView(R.id.tvRefuse);
        TextView tvStatus = holder.findView(R.id.tvStatus);

        // With no params map, the avatar falls back to the default and the title and group name
        // are cleared.
        if (data.getParamsMap() != null) {
            Glide.with(getContext()).load(data.getParamsMap().getUserAvatar())
                    .placeholder(R.drawable.ic_mine_head_default)
                    .into(ivIcon);
            holder.setText(R.id.tvTitle, data.getParamsMap().getUserName());
            holder.setText(R.id.tvGroupName, data.getParamsMap().getTeamName());
        } else {
            // Clearing cancels any Glide load still pending on this recycled view, so an avatar
            // requested for an earlier row cannot replace the default after it is set.
            Glide.with(getContext()).clear(ivIcon);
            ivIcon.setImageResource(R.drawable.ic_mine_head_default);
            holder.setText(R.id.tvTitle, "");
            holder.setText(R.id.tvGroupName, "");
        }

        // The three visibilities are always set together from the same nullable results, so a
        // recycled row never keeps another row's pending or decided state.
        tvAgree.setVisibility(data.getResults() == null ? View.VISIBLE : View.GONE);
        tvRefuse.setVisibility(data.getResults() == null ? View.VISIBLE : View.GONE);
        tvStatus.setVisibility(data.getResults() == null ? View.GONE : View.VISIBLE);
        if (data.getResults() != null) {
            tvStatus.setText(data.getResults() ? getContext().getString(R.string.approved) : getContext().getString(R.string.rejected));
            tvStatus.setTextColor(data.getResults() ? getContext().getColor(R.color.push_streaming_status_color) : getContext().getColor(R.color.color_warning));
        }
        // Listeners are rebound on every bind so each captures this row's item, not the item the
        // recycled holder showed before.
        tvAgree.setOnClickListener(new DebounceClickListener(v -> onAgreeClick(data, v)));
        tvRefuse.setOnClickListener(new DebounceClickListener(v -> onRefuseClick(data, v)));
    }

    /**
     * Sends 1 as the isAgree value.
     */
    public final void onAgreeClick(NoticePageItem data, View v) {
        if (listener != null) {
            listener.onAction(data, 1);
        }
    }

    /**
     * Sends 0 as the isAgree value.
     */
    public final void onRefuseClick(NoticePageItem data, View v) {
        if (listener != null) {
            listener.onAction(data, 0);
        }
    }

    public void setListener(AgreeCallback listener) {
        this.listener = listener;
    }
}
