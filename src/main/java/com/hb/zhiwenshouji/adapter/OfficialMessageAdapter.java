/*
 * Shows official notices with a formatted time, a read or unread status, a title and HTML content.
 * isViewed chooses both the status text and its colour. The content view is hidden when the
 * content is null or empty. Otherwise the content goes through Html.fromHtml, so markup in the
 * notice renders as styled text. formatTime turns the createTime value into "yyyy-MM-dd HH:mm" in
 * the device locale and default time zone.
 */
package com.hb.zhiwenshouji.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.message.NoticePageItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import com.chad.library.adapter.base.module.LoadMoreModule;


public class OfficialMessageAdapter extends BaseQuickAdapter<NoticePageItem, BaseViewHolder> implements LoadMoreModule {
    public OfficialMessageAdapter() {
        super(R.layout.adapter_official_message);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NoticePageItem data) {
        holder.setText(R.id.tvTime, formatTime(data.getCreateTime()));
        TextView status = holder.findView(R.id.tvStatus);
        status.setText(data.isViewed() ? getContext().getString(R.string.msg_read) : getContext().getString(R.string.msg_unread));
        status.setTextColor(Color.parseColor(data.isViewed() ? "#535353" : "#D40F0F"));
        holder.setText(R.id.tvTitle, data.getTitle());
        TextView content = holder.findView(R.id.tvContent);
        content.setVisibility(!TextUtils.isEmpty(data.getContent()) ? View.VISIBLE : View.GONE);
        // A null content becomes "" before parsing; the visibility line above already hides the
        // view in that case.
        content.setText(Html.fromHtml(data.getContent() == null ? "" : data.getContent()));
        // The line count is only known once the view has been laid out, so it is read in a
        // runnable posted to the view's queue.
        content.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = content.getLineCount();

            }
        });
    }

    /**
     * time is in epoch milliseconds; a new formatter is built on every call, so no formatter state
     * is shared between binds.
     */
    public final String formatTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sdf.format(new Date(time));
    }
}
