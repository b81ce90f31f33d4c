/*
 * Builds upgrade rows from UpgradeDetailsBean: the original SKU alias and name, how many phones
 * are included, the target SKU name on the badge and label, and the group upgrade price with its
 * currency symbol. The phone and package blocks are separate tap areas, each passing the bound
 * bean to its own listener. Taps are dropped while that listener is null.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.UpgradeDetailsBean;
import com.hb.zhiwenshouji.weight.VipLevelView;

import app.util.DebounceClickListener;
import app.util.NumberFormatUtils;

public class PhoneUpgradeAdapter extends BaseQuickAdapter<UpgradeDetailsBean, BaseViewHolder> {
    public PackageClickListener packageClickListener;
    public PhoneClickListener phoneClickListener;

    public PhoneUpgradeAdapter() {
        super(R.layout.item_phone_upgrade);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, final UpgradeDetailsBean bean) {
        holder.itemView.getContext();
        LinearLayout ll_phone = holder.getView(R.id.ll_phone);
        LinearLayout ll_package = holder.getView(R.id.ll_package);
        TextView tv_vip = holder.getView(R.id.tv_vip);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_num = holder.getView(R.id.tv_num);
        TextView tv_vip_name = holder.getView(R.id.tv_vip_name);
        VipLevelView vipView = holder.findView(R.id.vipView);
        TextView tvUnit = holder.getView(R.id.tvUnit);
        TextView tv_price = holder.getView(R.id.tv_price);

        // Recreated on each bind so the click reports the bean now in this reused row.
        ll_phone.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneClickListener != null) {
                    phoneClickListener.onPhoneClick(bean);
                }
            }
        }));
        ll_package.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (packageClickListener != null) {
                    packageClickListener.onPackageClick(bean);
                }
            }
        }));
        tv_vip.setText(bean.getOriginalAliasCode());
        tv_name.setText(bean.getOriginalSkuName());
        // Adding "" avoids TextView.setText(int), which would read the count as a resource id; 3
        // sids display as "3".
        tv_num.setText(bean.getContainerSIds().size() + "");

        // The level is fixed at 2 and the badge text is the target SKU, while tv_vip and tv_name
        // keep the original SKU.
        vipView.setVipLevel(2, bean.getTargetSkuName());
        tv_vip_name.setText(bean.getTargetSkuName());
        tvUnit.setText(bean.getCurrencySymbol());
        tv_price.setText(NumberFormatUtils.parseTwoDecimals(bean.getGroupUpgradePriceYuan()));
    }

    /**
     * Either setter may be called before or after rows are bound, since the click handlers read
     * the fields only when tapped.
     */
    public void setOnPhoneClickListener(PhoneClickListener phoneClickListener) {
        this.phoneClickListener = phoneClickListener;
    }

    public void setOnPackageClickListener(PackageClickListener packageClickListener) {
        this.packageClickListener = packageClickListener;
    }

    public interface PhoneClickListener {
        void onPhoneClick(UpgradeDetailsBean upgradeDetailsBean);
    }

    public interface PackageClickListener {
        void onPackageClick(UpgradeDetailsBean upgradeDetailsBean);
    }
}
