/*
 * Lists auto-renewable resources with a name, an optional SKU, an identifier line that depends on
 * the resource type, an expiry time, a selection mark and an auto-renew switch. Tapping the switch
 * passes the bound bean through onAutoRenewClick to the AutoRenewListener, if one is set. The
 * adapter itself changes neither the enabled flag nor the icon; the switch image reflects
 * getEnabled as of the last bind.
 */
package com.hb.zhiwenshouji.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.AutoRenewPageBean;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.DebounceClickListener;
import app.util.NumberParser;
import app.util.CommonUtils;


public class WalletAdapter extends BaseQuickAdapter<AutoRenewPageBean, BaseViewHolder> implements LoadMoreModule {

    public AutoRenewListener autoRenewListener;


    public WalletAdapter() {
        super(R.layout.adapter_wallet);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, AutoRenewPageBean autoRenewPageBean) {
        holder.setText(R.id.tvName, autoRenewPageBean.getPackageName());
        holder.setText(R.id.tvTimeTitle, getContext().getString(R.string.expiration_time) + ":");
        TextView tvSku = holder.getView(R.id.tvSku);
        // The SKU view is hidden when the SKU name is empty, and its text is set only when it is
        // shown.
        tvSku.setVisibility(TextUtils.isEmpty(autoRenewPageBean.getSkuName()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(autoRenewPageBean.getSkuName())) {
            holder.setText(R.id.tvSku, autoRenewPageBean.getSkuName());
        }
        TextView tvIdTitle = holder.findView(R.id.tvIdTitle);
        TextView tvId = holder.findView(R.id.tvId);
        TextView tvGroup = holder.findView(R.id.tvGroup);

        // Type 1 is a phone showing its alias and group name, type 4 shows the egress IP, and type
        // 6 shows the SKU name under the cloud drive title. Any other type sets neither the title
        // nor the ID.
        if (autoRenewPageBean.getResourceType() == 1) {
            tvIdTitle.setText(getContext().getString(R.string.cphone_phone_id) + ":");
            tvId.setText(autoRenewPageBean.getCtrAlias());
            // The group view is hidden when the name is empty, but its text is still set.
            tvGroup.setVisibility(TextUtils.isEmpty(autoRenewPageBean.getName()) ? View.GONE : View.VISIBLE);
            tvGroup.setText(autoRenewPageBean.getName());
        } else if (autoRenewPageBean.getResourceType() == 4) {
            tvIdTitle.setText(getContext().getString(R.string.cphone_ip_exit) + ":");
            tvId.setText(autoRenewPageBean.getEgressIp());
            tvGroup.setVisibility(View.GONE);
        } else if (autoRenewPageBean.getResourceType() == 6) {
            tvIdTitle.setText(getContext().getString(R.string.cloud_drive_space) + ":");
            tvId.setText(autoRenewPageBean.getSkuName());
            tvGroup.setVisibility(View.GONE);
        }
        TextView tvTime = holder.findView(R.id.tvTime);
        // The expiry string is parsed by NumberParser; a null result leaves the time blank instead
        // of being formatted.
        Long expireTime = NumberParser.parseNonNegativeLong(autoRenewPageBean.getResourceExpireTime());
        tvTime.setText(expireTime==null ? "" :CommonUtils.formatDate(expireTime));

        ImageView ivSelected = holder.getView(R.id.ivSelected);
        ivSelected.setImageResource(autoRenewPageBean.isSelected() ? R.drawable.ic_common_selected : R.drawable.ic_common_unselected);

        ImageView ivAutoRenew = holder.getView(R.id.ivAutoRenew);
        // Only an enabled value of 1 counts as on; every other value shows the off icon.
        ivAutoRenew.setImageResource(autoRenewPageBean.getEnabled()==1 ? R.drawable.ic_wallet_on : R.drawable.ic_wallet_off);
        ivAutoRenew.setOnClickListener(new DebounceClickListener(v -> onAutoRenewClick(autoRenewPageBean,v)));

    }

    /**
     * The view is not used; the bean passed is the row's bound item.
     */
    public final void onAutoRenewClick(AutoRenewPageBean autoRenewPageBean, View v) {
        if(autoRenewListener!=null){
            autoRenewListener.onAutoRenew(autoRenewPageBean);
        }
    }

    public void setAutoRenewListener(AutoRenewListener autoRenewListener) {
        this.autoRenewListener = autoRenewListener;
    }

    public interface AutoRenewListener {
        void onAutoRenew(AutoRenewPageBean autoRenewPageBean);
    }
}
