/*
 * Lists authorization order records for phones. The phone ID can be copied to the clipboard with a
 * tap. A selection icon appears only in selectMode 0, and only for records whose status is 1.
 * Name, start, end and remaining time are each drawn as a label plus a value in two colors through
 * formatColoredText. Remaining time counts from now to the authorization end, and it shows zero
 * once the record is cancelled or expired.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerAuthOrderRecordsDetail;
import com.hjq.toast.Toaster;

import app.util.CommonUtils;
import app.util.DebounceClickListener;

public class AuthorizationManagerAdapter extends BaseQuickAdapter<ContainerAuthOrderRecordsDetail, BaseViewHolder> {

    /**
     * Only the value 0 lets the selection icon show, and then only for records with status 1.
     */
    public int selectMode;
    public int type;

    public AuthorizationManagerAdapter(int type, int selectMode) {
        super(R.layout.adapter_authorization_manager);
        this.type = type;
        this.selectMode = selectMode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContainerAuthOrderRecordsDetail item) {
        TextView tvPhoneId = helper.findView(R.id.tvPhoneId);
        // Concatenating with "" turns the alias into text, so a null alias shows as "null".
        tvPhoneId.setText(""+item.getCtrAlias());//手机ID要拷贝到剪切板
        // Taps pass through DebounceClickListener before the alias is copied.
        tvPhoneId.setOnClickListener(new DebounceClickListener(v -> copyPhoneId(item, v)));
        ImageView ivSelectd = helper.findView(R.id.ivSelected);
        ivSelectd.setImageDrawable(item.isSelected() ? getContext().getDrawable(R.drawable.ic_common_select) : getContext().getDrawable(R.drawable.ic_common_unselect));
        // The icon image is set for every row, but visibility depends on both selectMode and the
        // record status.
        if (selectMode == 0 && item.getStatus() == 1) {
            ivSelectd.setVisibility(View.VISIBLE);
        } else {
            ivSelectd.setVisibility(View.GONE);
        }

        TextView tvPhoneName = helper.findView(R.id.tvPhoneName);
        // The label is drawn in the content color and the value in black, and the combined HTML is
        // parsed back into styled text.
        tvPhoneName.setText(Html.fromHtml(formatColoredText( getContext().getString(R.string.cphone_phone_name_title),item.getCtrRemark())));

        TextView tvStartDate = helper.findView(R.id.tvStartDate);
        tvStartDate.setText(Html.fromHtml(formatColoredText(getContext().getString(R.string.authorization_start_date),CommonUtils.formatDateTime(item.getAuthStartTime()))));

        TextView tvEndDate = helper.findView(R.id.tvEndDate);
        tvEndDate.setText(Html.fromHtml(formatColoredText(getContext().getString(R.string.authorization_end_date),CommonUtils.formatDateTime(item.getAuthEndTime()))));


        TextView tvRemainingDate = helper.findView(R.id.tvRemainingDate);


        long currentTimeMillis = System.currentTimeMillis();
        // A nonzero cancel time means the authorization was cancelled, so the remaining time is
        // shown as zero minutes.
        if (item.getCancelTime() == 0) {
            if (currentTimeMillis < item.getAuthEndTime()) {


                // For example, an end time 90,000,000 ms after now gives 25 hours, which
                // CommonUtils formats as days, hours and minutes.
                long expiryTimeInMillis = item.getAuthEndTime() - currentTimeMillis;
                String remainingDateFormatted = CommonUtils.formatDaysHoursMinutesAlt(getContext(), expiryTimeInMillis);

                tvRemainingDate.setText(Html.fromHtml(formatColoredText(getContext().getString(R.string.authorization_remaining_date),remainingDateFormatted)));
            } else {
                // An end time at or before now shows "0" followed by the minute unit.
                tvRemainingDate.setText(Html.fromHtml(formatColoredText(getContext().getString(R.string.authorization_remaining_date),"0"+getContext().getString(R.string.minute))));
            }
        } else {
                tvRemainingDate.setText(Html.fromHtml(formatColoredText(getContext().getString(R.string.authorization_remaining_date),"0"+getContext().getString(R.string.minute))));
        }

    }

    public final String formatColoredText(String key, String value) {
        // The colors are inserted as the decimal ints returned by getColor. Key and value are
        // inserted as-is, so any markup they contain is parsed by Html.fromHtml.
        String start = "<font color='" + getContext().getColor(R.color.color_content) + "'>" + key + "</font>";
        String end = "<font color='" + getContext().getColor(R.color.color_black) + "'>" + value + "</font>";
        return start + end;
    }

    public final void copyPhoneId(ContainerAuthOrderRecordsDetail item, View view) {
        ClipboardManager manager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The alias is placed on the primary clip as plain text under the label "label", then a
        // success toast is shown.
        manager.setPrimaryClip(ClipData.newPlainText("label", item.getCtrAlias()));
        Toaster.show(getContext().getString(R.string.cphone_copy_success));
    }

}
