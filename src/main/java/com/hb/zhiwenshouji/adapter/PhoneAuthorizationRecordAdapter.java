/*
 * Shows paged authorization order records, with load-more support from LoadMoreModule. Each row
 * shows order number, sid, formatted creation time and a status line, and userRole decides which
 * caption and account name appear. setRecordsType switches the role and redraws every row, so one
 * adapter can serve both sides of a record list.
 */
package com.hb.zhiwenshouji.adapter;

import android.text.Html;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerAuthOrderPageBean;


import app.util.CommonUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class PhoneAuthorizationRecordAdapter extends BaseQuickAdapter<ContainerAuthOrderPageBean, BaseViewHolder> implements LoadMoreModule {
    public int pageType;
    /**
     * Only 0 and 1 are handled in convert: 0 shows the target account name, 1 the authorizing
     * account name.
     */
    public int userRole;//0被授權用戶1授權用戶

    public RecordActionListener recordActionListener;

    public PhoneAuthorizationRecordAdapter(int pageType, int userRole) {
        super(R.layout.adapter_phone_authorization_record);
        this.pageType = pageType;
        this.userRole = userRole;
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, final ContainerAuthOrderPageBean data) {
        TextView tvManager = holder.findView(R.id.tvManager);
        TextView tvRemainingDate = holder.findView(R.id.tvRemainingDate);
        LinearLayout remainingDateLayout = holder.findView(R.id.remainingDateLayout);
        TextView tvAuthName = holder.findView(R.id.tvAuthName);
        // Status 1 shows a fixed caption. Any other status shows the container count in the
        // warning color followed by the unit text in the primary color; a count of 3 renders "3"
        // and then the unit.
        if (data.getOrderStatus() == 1) {
            tvManager.setText(getContext().getString(R.string.authorization_manager));
        } else {
            String part1 = "<font color='" + getContext().getColor(R.color.color_warning) + "'>" + data.getContainerCount() + "</font>";
            String part2 = "<font color='" + getContext().getColor(R.color.color_primary) + "'>" + getContext().getString(R.string.cphone_tai) + "</font>";
            tvManager.setText(Html.fromHtml(part1 + part2));
        }
        // Concatenating with "" turns each value into text, so the CharSequence form of
        // holder.setText is used.
        holder.setText(R.id.tvNumber, "" + data.getOrderNo());
        holder.setText(R.id.tvPhoneId, "" + data.getSid());
        holder.setText(R.id.tvStartDate, "" + CommonUtils.formatDateTime(data.getCtime()));
        TextView tvUser = holder.findView(R.id.tvUser);
        // Any other role value sets neither caption nor name, leaving whatever the reused row
        // showed before.
        if (userRole == 0) {
            tvAuthName.setText(getContext().getString(R.string.authorized_user));
            tvUser.setText(data.getTargetAccountName());
        } else if (userRole == 1) {
            tvAuthName.setText(getContext().getString(R.string.authorization_user));
            tvUser.setText(data.getAuthAccountName());
        }
    }

    public interface RecordActionListener {
        void onAction();
    }

    public void setRecordActionListener(RecordActionListener recordActionListener) {
        this.recordActionListener = recordActionListener;
    }

    /**
     * Replaces the role and calls notifyDataSetChanged, so every visible row is rebound with the
     * new caption and name without reloading data.
     */
    public void setRecordsType(int type) {
        this.userRole = type;
        Log.e("setRecordsType", "madapter_内部" + this.userRole + "---" + type);
        notifyDataSetChanged();
    }
}
