/*
 * Binds message category rows and picks one of two layouts from each bean's item type. The same
 * convert binds both layouts by the same view IDs, so each layout has to contain ivSys,
 * tvSysTitle, tvSysTime, tvSysNumber and tvSysContent.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.message.MessageTypeBean;

public class MessageTypeAdapter extends BaseMultiItemQuickAdapter<MessageTypeBean, BaseViewHolder> {
    public MessageTypeAdapter() {
        super();
        // item type 1: system messages, 14: member messages
        addItemType(1, R.layout.adapter_message_system);
        addItemType(14, R.layout.adapter_message_member);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MessageTypeBean bean) {
        ImageView ivSys = holder.findView(R.id.ivSys);
        ivSys.setImageDrawable(bean.getIcon());
        holder.setText(R.id.tvSysTitle, bean.getTitle());
        holder.setText(R.id.tvSysTime, bean.getTime());
        TextView tvSysNumber = holder.findView(R.id.tvSysNumber);
        // The unread badge shows only for counts above zero, and zero hides it.
        tvSysNumber.setVisibility(bean.getUnRead() > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 are capped, so 100 shows "99+" and 99 shows "99".
        if (bean.getUnRead() > 99) {
            tvSysNumber.setText("99+");
        } else {
            tvSysNumber.setText(bean.getUnRead() + "");
        }
        TextView tvSysContent = holder.findView(R.id.tvSysContent);
        tvSysContent.setText(bean.getContent());
    }
}
