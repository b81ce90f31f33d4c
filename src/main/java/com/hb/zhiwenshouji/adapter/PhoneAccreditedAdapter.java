/*
 * Lists ContainerBean entries with a VIP badge, remark, alias ID and expiry text, plus a delete
 * icon per row. Taps on that icon go to a DeleteListener registered through setOnDeleteListener;
 * until one is set, taps do nothing.
 */
package com.hb.zhiwenshouji.adapter;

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

import app.util.CommonUtils;
import app.util.DebounceClickListener;

public class PhoneAccreditedAdapter extends BaseQuickAdapter<ContainerBean, BaseViewHolder> {
    /**
     * Read only when the icon is tapped, so a listener registered after rows are bound still takes
     * effect.
     */
    public DeleteListener deleteListener;

    public PhoneAccreditedAdapter() {
        super(R.layout.item_phone_accredited);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, final ContainerBean data) {
        Context context = holder.itemView.getContext();

        VipLevelView vipView = holder.findView(R.id.vipView);
        vipView.setVipLevel(data.getLevel(), data.getSkuName());

        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_id = holder.getView(R.id.tv_id);
        ImageView iv_delete = holder.getView(R.id.iv_delete);
        // A new listener is attached on each bind so it captures the bean now shown in this
        // recycled row, not the one the row held before.
        iv_delete.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onDelete(data);
                }
            }
        }));
        tv_name.setText(data.getCtrRemark());
        tv_id.setText("ID：" + data.getCtrAlias());
        // The helper's string is parsed as HTML in legacy mode, so any markup it returns shows as
        // styled text.
        tv_time.setText(HtmlCompat.fromHtml(CommonUtils.formatExpiryHtml(data.getExpire(),context), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    public interface DeleteListener {
        void onDelete(ContainerBean bean);
    }

    public void setOnDeleteListener(DeleteListener listener) {
        this.deleteListener = listener;
    }

}
