/*
 * Multi-select list of ContainerBean entries showing VIP badge, remark, alias and expiry, with a
 * select icon that follows each bean's flag. toggleSelect flips one item's flag and rebinds all
 * rows. Tapping the ID text copies it to the clipboard and shows a toast.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.weight.VipLevelView;
import com.hjq.toast.Toaster;

import app.util.CommonUtils;
import app.util.DebounceClickListener;

public class PhoneListSelectAdapter extends BaseQuickAdapter<ContainerBean, BaseViewHolder> {

    public PhoneListSelectAdapter() {
        super(R.layout.item_phone_list_select);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, final ContainerBean data) {
        Context context = holder.itemView.getContext();

        TextView tv_name = holder.findView(R.id.tv_name);
        TextView tv_time = holder.findView(R.id.tv_time);
        TextView tv_id = holder.findView(R.id.tv_id);
        ImageView iv_select = holder.findView(R.id.iv_select);
        VipLevelView vipView = holder.findView(R.id.vipView);
        vipView.setVipLevel(data.getLevel(), data.getSkuName());

        // The text is read at tap time, so it copies the alias set further down in this bind, not
        // anything from an earlier item.
        tv_id.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String clipboardText = tv_id.getText().toString().trim();
                copyToClipboard(context, clipboardText);
            }
        }));

        if (data.isSelect()) {
            iv_select.setImageResource(R.drawable.ic_common_select);
        } else {
            iv_select.setImageResource(R.drawable.ic_common_unselect);
        }
        tv_name.setText(data.getCtrRemark());
        // No prefix is added here, so the copied text is the alias alone.
        tv_id.setText(data.getCtrAlias());
        tv_time.setText(HtmlCompat.fromHtml(CommonUtils.formatExpiryHtml(data.getExpire(),context), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Puts the text on the system clipboard as plain-text ClipData, replacing the current primary
     * clip, then confirms with a toast from string resources.
     */
    public void copyToClipboard(Context context,String text) {
        // 获取 ClipboardManager
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个新的 ClipData
        ClipData clip = ClipData.newPlainText("label", text);
        // 将 ClipData 设置到剪贴板
        clipboard.setPrimaryClip(clip);
        // 显示提示信息
        Toaster.show(context.getResources().getString(R.string.cphone_copy_success));
    }

    /**
     * position indexes getData(), so an index out of range throws from List.get. Other items keep
     * their flags, so several can be selected at once. A false flag becomes true, and the row
     * redraws with ic_common_select.
     */
    public void toggleSelect(int position) {
        ContainerBean item = getData().get(position);
        item.setSelect(!item.isSelect());
        notifyDataSetChanged();
    }
}
