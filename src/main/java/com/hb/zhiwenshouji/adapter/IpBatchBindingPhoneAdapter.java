/*
 * Lists ContainerBean cloud phones picked for batch binding, each row showing VIP level, remark,
 * alias and remaining time. A delete icon sends the item and its position at tap time to an
 * OnDeleteListener. The adapter has no LoadMoreModule, so the whole list is set at once.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.weight.VipLevelView;

import app.util.CommonUtils;
import app.util.DebounceClickListener;

public class IpBatchBindingPhoneAdapter extends BaseQuickAdapter<ContainerBean, BaseViewHolder> {
    public OnDeleteListener listener;

    public IpBatchBindingPhoneAdapter() {
        super(R.layout.adapter_ip_batch_binding_phone);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContainerBean item) {
        VipLevelView vipView = holder.findView(R.id.vipView);
        TextView tvPhoneName = holder.findView(R.id.tvPhoneName);
        TextView tvDesc = holder.findView(R.id.tvDesc);
        TextView tvPhoneTime = holder.findView(R.id.tvPhoneTime);
        vipView.setVipLevel(item.getLevel(),item.getSkuName());
        tvPhoneName.setText(item.getCtrRemark());
        tvDesc.setText(item.getCtrAlias());

        // The remaining time is expire minus the current time, worked out only when the row binds,
        // so it does not count down until the row is rebound; for example, an expire of now plus
        // 3,600,000 passes 3,600,000 to the formatter.
        long now = System.currentTimeMillis();
        tvPhoneTime.setText(getContext().getString(R.string.cphone_remaining_time) + CommonUtils.formatDaysHoursMinutes(getContext(),item.getExpire()-now));
        ImageView ivDelete = holder.findView(R.id.ivDelete);
        // The handler is reattached on each bind so a recycled row deletes the item it shows now.
        ivDelete.setOnClickListener(new DebounceClickListener(v -> onDeleteClick(item,v)));

    }
    /**
     * The position is looked up at tap time, and the tap does nothing while no listener is set.
     */
    public final void onDeleteClick(ContainerBean item, View v) {
        if (listener != null) {
            listener.delete(item,getItemPosition(item));
        }
    }


    public void setOnDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }
    public interface OnDeleteListener {
        void delete(ContainerBean data, int position);
    }
}
