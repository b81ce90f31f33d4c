/*
 * Renders one card per team in a team-switching list. It highlights the team whose ID matches the
 * logged-in user's team and marks each team as a main or sub account. convert binds a row from a
 * TeamListBean and wires two throttled clicks: tapping the ID text copies it through
 * copyToClipboard, and tapping the role icon hands the bean to the TeamActionListener. The
 * listener is set from outside through setActionListener; while it is absent, icon taps do
 * nothing.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.login.TeamListBean;
import com.hjq.toast.Toaster;
import app.util.DebounceClickListener;
import app.util.UserSession;

public class TeamChangeLoginAdapter extends BaseQuickAdapter<TeamListBean, BaseViewHolder> {

    /**
     * Null until setActionListener is called. The icon click checks it on every tap, so a listener
     * set after binding still receives later taps.
     */
    public TeamActionListener listener;

    public TeamChangeLoginAdapter() {
        super(R.layout.item_login_team_change);

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TeamListBean bean) {
        // Views are looked up and listeners replaced on every bind because rows are recycled
        // between beans.
        Context mContext = holder.itemView.getContext();
        FrameLayout flTeam = holder.getView(R.id.flTeam);
        TextView tvCheck = holder.getView(R.id.tvCheck);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvFirstName = holder.getView(R.id.tvFirstName);
        TextView tvId = holder.getView(R.id.tv_id);
        TextView tvPhone = holder.getView(R.id.tv_phone);
        TextView tvRoot = holder.getView(R.id.tvRoot);
        ImageView ivRoot = holder.getView(R.id.ivRoot);

        tvId.setOnClickListener(new DebounceClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Reads the view's text at click time rather than capturing the bean's team ID, so
                // it copies whatever the view shows, trimmed of surrounding spaces.
                String copyText = tvId.getText().toString().trim();
                copyToClipboard(mContext, copyText);
            }
        }));


        ivRoot.setOnClickListener(new DebounceClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                if (listener != null) {
                    listener.onTeamAction(bean);
                }

            }
        }));

        // The avatar letter is the first character of the name, so "Alpha" shows "A". The empty
        // check keeps substring from failing on an empty string.
        if (!TextUtils.isEmpty(bean.getName())) {
            tvName.setText(bean.getName());
            tvFirstName.setText(bean.getName().substring(0, 1));
        } else {
            tvName.setText("");
            tvFirstName.setText("");
        }
        tvId.setText(bean.getTeamId());
        // no user yet while the team log-in dialog lists the teams
        String loginTeamId = UserSession.getInstance().getUserInfo() == null ? null : UserSession.getInstance().getUserInfo().getTeamId();

        tvPhone.setText(mContext.getResources().getString(R.string.cloud_phone) + "："+bean.getContainerCount());

        // The empty check means a user with no current team ID gets no highlighted row.
        if (!TextUtils.isEmpty(loginTeamId) && loginTeamId.equals(bean.getTeamId())) {
            flTeam.setBackgroundResource(R.drawable.bg_radius_8dp_stroke_background_primary);
            tvCheck.setVisibility(View.VISIBLE);
        } else {
            flTeam.setBackgroundResource(R.drawable.bg_radius_8dp_backgroud);
            tvCheck.setVisibility(View.GONE);

        }

        // Any rootFlag other than 1 takes the sub-account styling and the exit icon. The same icon
        // therefore means edit for a main account and exit for a sub account, and the listener
        // receives only the bean to tell them apart.
        if (bean.getRootFlag() == 1) {//1:主账号
            tvRoot.setText(mContext.getResources().getString(R.string.main_account));
            tvRoot.setTextColor(mContext.getResources().getColor(R.color.color_white));
            tvRoot.setBackgroundResource(R.drawable.bg_radius_2dp_primary_shadow);
            ivRoot.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_edit_team));
        } else {
            tvRoot.setText(mContext.getResources().getString(R.string.sub_account));
            tvRoot.setTextColor(mContext.getResources().getColor(R.color.color_primary));
            tvRoot.setBackgroundResource(R.drawable.bg_radius_2dp_background_primary);
            ivRoot.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_exit_team));

        }


    }

    /**
     * Puts the text on the system clipboard as plain text under a fixed label, then shows a
     * success toast.
     */
    public void copyToClipboard(Context mContext, String copyText) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);

        // 创建ClipData并设置文本
        ClipData clip = ClipData.newPlainText("label", copyText);

        // 将ClipData设置到剪贴板
        clipboard.setPrimaryClip(clip);
        Toaster.show(mContext.getResources().getString(R.string.cphone_copy_success));
    }

    public void setActionListener(TeamActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the role icon; the bean passed is the one bound to the tapped row.
     */
    public interface TeamActionListener {
        void onTeamAction(TeamListBean teamListBean);
    }
}
