/*
 * Lists orders with the multi-item adapter, where each order's item type chooses a layout. Type 11
 * uses the order-list layout, type 0 uses the batch-renew layout, and every other registered type
 * shares the phone-renew layout. convert fills the fields common to all rows, builds a title for
 * each item type, and adds hardware and VIP level only for type 11. It also derives the action
 * buttons and the status label from orderStatus. Tapping the order number copies it to the
 * clipboard, while again, cancel and pay taps reach the OnOrderActionListener from setListener
 * with action codes 1, 2 and 3 and the item's position.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ExtensionsBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PageOrderBean;
import com.hb.zhiwenshouji.weight.VipLevelView;
import com.hjq.toast.Toaster;


import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.NumberFormatUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class OrderListAdapter extends BaseMultiItemQuickAdapter<PageOrderBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * type is 1 for again, 2 for cancel and 3 for pay; position is looked up when the button is
     * tapped, not when the row was bound.
     */
    public interface OnOrderActionListener {
        void onAction(int type, int position, PageOrderBean bean);
    }

    public OrderListAdapter() {
        super();
        // Each item type is mapped to a layout resource here; an item's getItemType must return
        // one of these registered values for its row to get a layout.
        addItemType(11, R.layout.adapter_order_list);
        addItemType(12, R.layout.adapter_order_phone_renew);
        addItemType(17, R.layout.adapter_order_phone_renew);

        addItemType(31, R.layout.adapter_order_phone_renew);
        addItemType(41, R.layout.adapter_order_phone_renew);
        addItemType(42, R.layout.adapter_order_phone_renew);

        addItemType(76, R.layout.adapter_order_phone_renew);
        addItemType(73, R.layout.adapter_order_phone_renew);

        addItemType(81, R.layout.adapter_order_phone_renew);
        addItemType(82, R.layout.adapter_order_phone_renew);
        addItemType(61, R.layout.adapter_order_phone_renew);
        addItemType(62, R.layout.adapter_order_phone_renew);
        addItemType(63, R.layout.adapter_order_phone_renew);

        // Type 0 shares its title branch with type 11 in convert but gets the batch-renew layout.
        addItemType(0,R.layout.adapter_batch_renew_order_list);

    }

    /**
     * Null until setListener; the click handlers skip the call when it is unset.
     */
    public OnOrderActionListener listener;

    @Override
    public void convert(@NonNull BaseViewHolder holder, PageOrderBean bean) {
        // tvOrderNum, tvVipName, the three buttons and tvStatus are used without null checks, so
        // every registered layout must contain these ids.
        TextView tvOrderNum = holder.findView(R.id.tvOrderNum);
        tvOrderNum.setText(bean.getOrderNo());
        tvOrderNum.setOnClickListener(new DebounceClickListener(v -> copyOrderNo(bean, v)));

        TextView tvVipName = holder.findView(R.id.tvVipName);
        // Builds the title from the item type. For example, type 11 with skuName "A", period 3 and
        // a unit gives "A 3" followed by that unit's label. For types 12 and 17, a num above 1
        // picks the batch wording.
        switch (bean.getItemType()) {
            case 0:
            case 11:
                tvVipName.setText(bean.getSkuName() + " " + bean.getPeriod() + CommonUtils.getTimeUnitLabel(bean.getUnit()));
                break;
            case 12:
                tvVipName.setText(bean.getNum() > 1 ? getContext().getString(R.string.cphonebuy_phone_renew_batch) : getContext().getString(R.string.cphonebuy_phone_renew));
                break;
            case 17:
                tvVipName.setText(bean.getNum() > 1 ? getContext().getString(R.string.cphonebuy_phone_update_batch) : getContext().getString(R.string.cphonebuy_phone_update));
                break;
            case 31:
                tvVipName.setText(getContext().getString(R.string.refresh_count));
                break;
            case 76:
                tvVipName.setText("" + getContext().getString(R.string.wallet_recharge));
                break;
            case 73:
                tvVipName.setText("" + getContext().getString(R.string.wallet_deduction));
                break;
            case 61:
                // TextUtils.isEmpty also covers null, so a missing SKU name leaves only the label
                // and a trailing space.
                tvVipName.setText("" + getContext().getString(R.string.cloud_disk_expansion) + " " + (TextUtils.isEmpty(bean.getSkuName()) ? "" : bean.getSkuName()));
                break;
            case 62:
                tvVipName.setText("" + getContext().getString(R.string.cloud_drive_renew) + " " + (TextUtils.isEmpty(bean.getSkuName()) ? "" : bean.getSkuName()));
                break;
            case 63:
                tvVipName.setText("" + getContext().getString(R.string.cloud_drive) + getContext().getString(R.string.charging));
                break;
            case 41:
            case 42:
                tvVipName.setText("" + bean.getItemProductName());
                break;
            case 81:
            case 82:
                tvVipName.setText(bean.getItemProductName() + " " + bean.getPeriod() + CommonUtils.getTimeUnitLabel(bean.getUnit()));
                break;
            default:
                break;
        }
        // Hardware info and VIP level are filled only for rows whose view type, looked up at the
        // item's current position, is 11, the type using the order-list layout.
        if (getItemViewType(getItemPosition(bean)) == 11) {
            String body = getContext().getString(R.string.order_phone_hardware_info);
            ExtensionsBean extensionBean = bean.getExtensionInfo();
            if (extensionBean != null) {
                // The hardware-info string resource is formatted with CPU, RAM and storage in that
                // order, each converted to a string first.
                String cpuInfo = String.format(body,
                        "" + extensionBean.getCpu(),
                        "" + extensionBean.getRam(),
                        "" + extensionBean.getStorage());
                holder.setText(R.id.tvDeviceInfo, bean.getItemProductName() + " " + cpuInfo);
            } else {
                holder.setText(R.id.tvDeviceInfo, bean.getItemProductName() + " ");
            }
            VipLevelView vipLevelView = holder.findView(R.id.vipView);
            // level must be a decimal integer string when non-empty, or Integer.parseInt throws
            // NumberFormatException; an empty or null level leaves the VIP view as it was.
            if (!TextUtils.isEmpty(bean.getLevel())) {
                vipLevelView.setVipLevel(Integer.parseInt(bean.getLevel()), bean.getSkuName());
            }

        }
        // The currency name and payAmountYuan go into two view pairs, tvUnitTwo/tvAmount and
        // tvUnit/tvRealAmount, both formatted by the same parseTwoDecimals call.
        holder.setText(R.id.tvUnitTwo, bean.getCurrencyName());
        holder.setText(R.id.tvAmount, NumberFormatUtils.parseTwoDecimals(bean.getPayAmountYuan()));
        holder.setText(R.id.tvNumber, "x" + bean.getNum());

        holder.setText(R.id.tvUnit, bean.getCurrencyName());
        holder.setText(R.id.tvRealAmount, NumberFormatUtils.parseTwoDecimals(bean.getPayAmountYuan()));
        // The discount string resource gets one argument: the currency name joined, with no space,
        // to the formatted discount amount.
        String discountInfo = getContext().getString(R.string.discount_amount);
        holder.setText(R.id.tvDiscountAmount, String.format(discountInfo,
                bean.getCurrencyName() + NumberFormatUtils.parseTwoDecimals(bean.getDiscountAmountYuan())));

        TextView tvAgain = holder.findView(R.id.tvAgain);
        TextView tvCancel = holder.findView(R.id.tvCancel);
        TextView tvToPay = holder.findView(R.id.tvToPay);
        // Again is hidden when the status is 0 or 1, and always for types 17, 41, 42, 63, 73, 76,
        // 81 and 82. For example, a type 11 order with status 2 shows it, while a type 76 order
        // with status 2 does not.
        tvAgain.setVisibility(bean.getOrderStatus() == 0 || bean.getOrderStatus() == 1 || bean.getItemType() == 17 ||
                bean.getItemType() == 41 || bean.getItemType() == 42 ||
                bean.getItemType() == 63 ||
                bean.getItemType() == 73 || bean.getItemType() == 76 || bean.getItemType() == 81 || bean.getItemType() == 82 ? View.GONE : View.VISIBLE);
        // Cancel and pay appear together, and only when the status is 1.
        tvCancel.setVisibility(bean.getOrderStatus() == 1 ? View.VISIBLE : View.GONE);
        tvToPay.setVisibility(bean.getOrderStatus() == 1 ? View.VISIBLE : View.GONE);
        TextView tvStatus = holder.findView(R.id.tvStatus);
        // Statuses 1 to 5 map to awaiting payment, paid, failed, cancelled and completed. Any
        // other status shows no text and is drawn blue.
        switch (bean.getOrderStatus()) {
            case 1:
                tvStatus.setText(getContext().getString(R.string.waiting_for_payment));
                tvStatus.setTextColor(Color.parseColor("#18A234"));
                break;
            case 2:
                tvStatus.setText(getContext().getString(R.string.paid));
                tvStatus.setTextColor(Color.parseColor("#377EF7"));
                break;
            case 3:
                tvStatus.setText(getContext().getString(R.string.transaction_failed));
                tvStatus.setTextColor(Color.parseColor("#D40F0F"));
                break;
            case 4:
                tvStatus.setText(getContext().getString(R.string.cancelled));
                tvStatus.setTextColor(Color.parseColor("#377EF7"));
                break;
            case 5:
                tvStatus.setText(getContext().getString(R.string.completed));
                tvStatus.setTextColor(Color.parseColor("#377EF7"));
                break;
            default:
                tvStatus.setText("");
                tvStatus.setTextColor(Color.parseColor("#377EF7"));
                break;
        }
        // Listeners are rebound on every bind so each captures this row's bean rather than the
        // bean the recycled holder last showed.
        tvAgain.setOnClickListener(new DebounceClickListener(v -> onAgainClick(bean, v)));
        tvCancel.setOnClickListener(new DebounceClickListener(v -> onCancelClick(bean, v)));
        tvToPay.setOnClickListener(new DebounceClickListener(v -> onToPayClick(bean, v)));
    }

    /**
     * Puts the order number on the system clipboard as a plain-text clip labelled "label",
     * replacing the current primary clip, then shows a confirmation toast.
     */
    public final void copyOrderNo(PageOrderBean bean, View v) {
        ClipboardManager clipboard = (ClipboardManager)
                getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", bean.getOrderNo());
        clipboard.setPrimaryClip(clip);
        Toaster.show(getContext().getString(R.string.the_order_number_has_been_copied));
    }

    public final void onAgainClick(PageOrderBean bean, View v) {
        if (listener != null) {
            // The position is looked up at tap time, so it reflects inserts or removals since
            // binding; it is -1 if the bean is no longer in the data list.
            listener.onAction(1, getItemPosition(bean), bean);
        }
    }

    public final void onCancelClick(PageOrderBean bean, View v) {
        if (listener != null) {
            // Sends action code 2 with the bean's current position.
            listener.onAction(2, getItemPosition(bean), bean);
        }
    }

    public final void onToPayClick(PageOrderBean bean, View v) {
        if (listener != null) {
            // Sends action code 3 with the bean's current position.
            listener.onAction(3, getItemPosition(bean), bean);
        }
    }

    public void setListener(OnOrderActionListener listener) {
        this.listener = listener;
    }
}
