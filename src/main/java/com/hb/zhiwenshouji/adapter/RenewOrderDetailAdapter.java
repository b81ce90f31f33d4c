/*
 * Binds one GetOrderDetailItem of a renewal order to adapter_renew_order_detail. A row shows the
 * SKU name and VIP badge, the alias as a tappable ID, a hardware summary, the renewal period, and
 * the paid amount with its currency symbol. Tapping the ID goes through copyToClipboard, which
 * puts the shown text on the clipboard and shows a toast. The hardware line depends on optional
 * extension info; everything else is read straight from the item.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ExtensionsBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.GetOrderDetailItem;
import com.hb.zhiwenshouji.weight.VipLevelView;
import com.hjq.toast.Toaster;

import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.NumberFormatUtils;

public class RenewOrderDetailAdapter extends BaseQuickAdapter<GetOrderDetailItem, BaseViewHolder> {


    public RenewOrderDetailAdapter() {
        super(R.layout.adapter_renew_order_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, GetOrderDetailItem getOrderDetailItem) {
        final Context context = baseViewHolder.itemView.getContext();
        VipLevelView vipView = baseViewHolder.findView(R.id.vipView);
        TextView oldNameView = baseViewHolder.findView(R.id.tvOldName);
        TextView oldIdView = baseViewHolder.findView(R.id.tvOldId);
        TextView tvAmountView = baseViewHolder.findView(R.id.tvAmount);
        TextView tvRenewTime = baseViewHolder.findView(R.id.renewTime);
        TextView tvUnitView = baseViewHolder.findView(R.id.tvUnit);

        oldNameView.setText(getOrderDetailItem.getSkuName());
        vipView.setVipLevel(getOrderDetailItem.getLevel(), getOrderDetailItem.getSkuName());
        // The prefix uses a full-width colon, and the copy handler later copies this whole text,
        // prefix included.
        oldIdView.setText("id：" + getOrderDetailItem.getCtrAlias());
        String rams = getContext().getString(R.string.adapter_order_phone_hardware_info);
        ExtensionsBean extensionInfo = getOrderDetailItem.getExtensionInfo();
        // Without extension info the hardware line is cleared, and the format string is
        // never filled in.
        if (extensionInfo != null) {
            // The resource string must hold three %s slots, filled in the order CPU, RAM, storage;
            // for example cpu 8, ram 4, storage 64 pass "8", "4", "64".
            rams = String.format(rams, extensionInfo.getCpu() + "", extensionInfo.getRam() + "", extensionInfo.getStorage() + "");
            baseViewHolder.setText(R.id.tvOldDesc, rams);
        } else {
            baseViewHolder.setText(R.id.tvOldDesc, "");
        }
        // The label is drawn grey and the period plus its unit label blue. The period number is
        // joined straight to the label that CommonUtils.getTimeUnitLabel returns for the item's
        // unit code, with no space between them.
        tvRenewTime.setText(Html.fromHtml("<font color='#7C7C7C'>" + getContext().getString(R.string.renew_time_order_detail_left_title) + "</font> <font color='#377EF7'>" + getOrderDetailItem.getPeriod() + CommonUtils.getTimeUnitLabel(getOrderDetailItem.getUnit()) + "</font>"));
        // NumberFormatUtils formats the amount to two decimals, and the currency symbol sits in
        // its own view.
        tvAmountView.setText(NumberFormatUtils.parseTwoDecimals(getOrderDetailItem.getPayAmountYuan()));
        tvUnitView.setText(getOrderDetailItem.getCurrencySymbol());

        // A new listener is attached on every bind, replacing the one left on a recycled row. It
        // reads the ID text at click time, so it copies whatever this row currently shows.
        oldIdView.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = oldIdView.getText().toString().trim();
                copyToClipboard(context, text);
            }
        }));
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip under the label "label", then
     * confirms with a success toast read from resources.
     */
    public void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);
        Toaster.show(context.getResources().getString(R.string.cphone_copy_success));
    }
}
