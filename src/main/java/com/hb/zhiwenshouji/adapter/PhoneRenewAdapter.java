/*
 * Builds renewal rows from SkuGroupResultsBean groups: the current SKU alias and name, the number
 * of phones in the group, the package name, and the favorable price with its currency symbol. Each
 * row has two tap areas, the phone block and the package block. Each area reports the bound bean
 * to its own listener, set through the matching setter, and a tap is ignored while that listener
 * is null.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.SkuGroupResultsBean;
import com.hb.zhiwenshouji.weight.VipLevelView;

import app.util.DebounceClickListener;
import app.util.NumberFormatUtils;

public class PhoneRenewAdapter extends BaseQuickAdapter<SkuGroupResultsBean, BaseViewHolder> {
    public PackageClickListener packageClickListener;
    public PhoneClickListener phoneClickListener;

    public PhoneRenewAdapter() {
        super(R.layout.item_phone_renew);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, final SkuGroupResultsBean bean) {
        holder.itemView.getContext();
        LinearLayout ll_phone = holder.getView(R.id.ll_phone);
        FrameLayout fl_package = holder.getView(R.id.fl_package);
        TextView tv_vip = holder.getView(R.id.tv_vip);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_num = holder.getView(R.id.tv_num);
        TextView tv_price = holder.getView(R.id.tv_price);
        VipLevelView vipView = holder.findView(R.id.vipView);
        TextView tv_day = holder.getView(R.id.tv_day);
        TextView tvUnit = holder.getView(R.id.tvUnit);

        // Listeners are rebuilt on each bind so they capture the bean now shown in this reused
        // row.
        ll_phone.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneClickListener != null) {
                    phoneClickListener.onPhoneClick(bean);
                }
            }
        }));
        fl_package.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (packageClickListener != null) {
                    packageClickListener.onPackageClick(bean);
                }
            }
        }));
        tv_vip.setText(bean.getAliasCode());
        tv_name.setText(bean.getSkuName());
        // The size is an int; adding "" makes it a String, because TextView.setText(int) would
        // treat the number as a string resource id. A group with 4 sids shows "4".
        tv_num.setText(bean.getContainerSids().size() + "");
        tvUnit.setText(bean.getCurrencySymbol());
        // The yuan amount is passed through parseTwoDecimals before display, next to the symbol
        // set just above.
        tv_price.setText(NumberFormatUtils.parseTwoDecimals(bean.getFavorablePriceYuan()));

        // The badge level is fixed at 2 for every row; only the SKU name comes from the bean.
        vipView.setVipLevel(2, bean.getSkuName());
        tv_day.setText(bean.getPackageName());
    }

    /**
     * Either setter may be called before or after binding, because the click handlers read the
     * fields only when tapped.
     */
    public void setOnPackageClickListener(PackageClickListener packageClickListener) {
        this.packageClickListener = packageClickListener;
    }

    public void setOnPhoneClickListener(PhoneClickListener phoneClickListener) {
        this.phoneClickListener = phoneClickListener;
    }

    public interface PackageClickListener {
        void onPackageClick(SkuGroupResultsBean skuGroupResultsBean);
    }

    public interface PhoneClickListener {
        void onPhoneClick(SkuGroupResultsBean skuGroupResultsBean);
    }

}
