/*
 * Lists cloud phone containers on item_screen_phone rows and marks as currently connected the one
 * whose sid matches selectedBean. Each row shows the VIP badge, the remark, the alias after an
 * "ID：" prefix and an HTML expiry line; tapping the ID copies it through copyToClipboard with a
 * toast. selectedBean is handed in at construction and is public, so a caller that swaps it must
 * refresh the list for the marker to move.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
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

public class ScreenPhoneAdapter extends BaseQuickAdapter<ContainerBean, BaseViewHolder> {

    /**
     * If this is null, or its sid is empty, no row is marked as connected.
     */
    public ContainerBean selectedBean;

    public ScreenPhoneAdapter(ContainerBean cureentActiveBean) {
        super(R.layout.item_screen_phone);
        this.selectedBean = cureentActiveBean;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ContainerBean containerBean) {
        final Context context = baseViewHolder.itemView.getContext();
        final VipLevelView vipLevelView = baseViewHolder.findView(R.id.vipView);
        vipLevelView.setVipLevel(containerBean.getLevel(), containerBean.getSkuName());
        final TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        final TextView tvId = baseViewHolder.getView(R.id.tv_id);
        final TextView tvTime = baseViewHolder.getView(R.id.tv_time);
        final TextView tvCurrentConnect = baseViewHolder.getView(R.id.tv_current_connect);

        // A listener is set on every bind to replace the recycled row's old one, and it reads the
        // ID text at tap time.
        tvId.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = tvId.getText().toString().trim();
                copyToClipboard(context, text);
            }
        }));

        // Matching is by sid only. A row whose own sid is null simply does not match, because
        // equals is called on the selected sid; for example, a selected sid "a" marks only rows
        // whose sid is "a".
        if (selectedBean != null && !TextUtils.isEmpty(selectedBean.getSid())) {
            if (selectedBean.getSid().equals(containerBean.getSid())) {
                tvCurrentConnect.setVisibility(View.VISIBLE);
            } else {
                tvCurrentConnect.setVisibility(View.GONE);
            }
        } else {
            tvCurrentConnect.setVisibility(View.GONE);
        }

        tv_name.setText(containerBean.getCtrRemark());
        String prefixText = "ID：";
        // The copy handler reads this view's text, so the copied value includes the "ID：" prefix.
        tvId.setText(prefixText + containerBean.getCtrAlias());
        tvTime.setText(HtmlCompat.fromHtml(CommonUtils.formatExpiryHtml(containerBean.getExpire(), context), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Same clipboard routine as in RenewOrderDetailAdapter: a plain-text clip labelled "label",
     * followed by a success toast.
     */
    public void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);
        Toaster.show(context.getResources().getString(R.string.cphone_copy_success));
    }

}
