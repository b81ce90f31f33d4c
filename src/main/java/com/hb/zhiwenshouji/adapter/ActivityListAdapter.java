/*
 * Binds each activity bean to one row of the activity list. The row shows a poster, a name, an
 * optional description, an end time and, where it applies, a badge. The end time is first
 * normalised to milliseconds. That same value drives both the displayed date and the expired
 * check, and the expired check in turn decides the badge text and colors.
 */
package com.hb.zhiwenshouji.adapter;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.ActivitListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 活动列表适配器（用于 RecyclerView）
 */
public class ActivityListAdapter extends BaseQuickAdapter<ActivitListBean, BaseViewHolder> {

    public ActivityListAdapter() {
        super(R.layout.adapter_activity_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ActivitListBean item) {
        ImageView ivPoster = helper.getView(R.id.ivPoster);
        // The border color is shown while the poster loads and again if loading fails; centerCrop
        // fills the image view without distortion.
        Glide.with(helper.itemView)
                .load(item.getPosterUrl())
                .placeholder(R.color.color_border)
                .error(R.color.color_border)
                .centerCrop()
                .into(ivPoster);
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvDescription, item.getDescription());
        // TextUtils.isEmpty treats null and "" alike, so either one collapses the description
        // view.
        helper.getView(R.id.tvDescription).setVisibility(TextUtils.isEmpty(item.getDescription()) ? View.GONE : View.VISIBLE);
        long endAt = item.getEndAt();
        // 秒级时间戳转为毫秒
        if (endAt > 0 && endAt < 10_000_000_000L) {
            // Values below 10,000,000,000 are taken as seconds, e.g. 1,700,000,000 becomes
            // 1,700,000,000,000 ms. A millisecond timestamp is far above that bound and is left
            // unchanged.
            endAt *= 1000L;
        }
        String timeStr = "—";
        // Zero, negative values and values above 8,640,000,000,000,000 keep the dash placeholder
        // instead of being formatted as a date.
        if (endAt > 0 && endAt <= 8_640_000_000_000_000L) {
            timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(endAt));
        }
        helper.setText(R.id.tvEndTime, getContext().getString(R.string.end_time_title) + " " + timeStr);

        // An end time of zero or below also counts as expired, since it is less than the current
        // time.
        boolean isExpired = endAt < System.currentTimeMillis();

        TextView tvBadge = helper.getView(R.id.tvActivityBadge);
        // Expired takes precedence over hot: an expired hot activity shows the grey expired badge,
        // not the red hot one.
        tvBadge.setVisibility(isExpired || item.isHot() ? View.VISIBLE : View.GONE);
        if (isExpired || item.isHot()) {
            tvBadge.setText(isExpired ? R.string.activity_badge_expired : R.string.activity_badge_hot);
            tvBadge.setTextColor(isExpired ? 0x8A000000 : 0xFFD40F0F);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(isExpired ? 0x1A000000 : 0x1AD40F0F);
            // The 4dp corner radius is converted to pixels, e.g. 12 px on a screen with density 3.
            float r = 4 * getContext().getResources().getDisplayMetrics().density;
            bg.setCornerRadius(r);
            tvBadge.setBackground(bg);
        }
    }
}
