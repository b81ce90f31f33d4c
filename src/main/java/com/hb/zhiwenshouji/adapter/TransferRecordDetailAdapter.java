/*
 * Shows the per-container results of one transfer: alias, remark, time, and a failure block that
 * appears only when the item's status is false. Tapping the alias copies the container's ID, not
 * the displayed alias, to the clipboard through copyPhoneId and confirms with a toast.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.TransferPageDetailBean;
import com.hjq.toast.Toaster;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.DebounceClickListener;
import app.util.CommonUtils;


public class TransferRecordDetailAdapter extends BaseQuickAdapter<TransferPageDetailBean, BaseViewHolder> implements LoadMoreModule {


    public TransferRecordDetailAdapter() {
        super(R.layout.adapter_transfer_record_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TransferPageDetailBean transferPageDetailBean) {

        TextView tvPhoneId = holder.findView(R.id.tvPhoneId);
        tvPhoneId.setText(transferPageDetailBean.getCtrAlias());
        // The throttled wrapper is rebuilt on every bind, so the click always copies the bean
        // currently bound to this recycled row.
        tvPhoneId.setOnClickListener(new DebounceClickListener(v -> {
            copyPhoneId(transferPageDetailBean,v);
        }));
        holder.setText(R.id.tvPhoneName,transferPageDetailBean.getCtrRemark());
        holder.setText(R.id.tvDate, CommonUtils.formatDate(transferPageDetailBean.getCtime()));
        LinearLayout failureLayout = holder.findView(R.id.failureLayout);
        // A true status hides the failure layout and a false one shows it. The reason text is set
        // in both cases, so on success it is hidden rather than cleared.
        failureLayout.setVisibility(transferPageDetailBean.isStatus() ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tvFailure,transferPageDetailBean.getFailReason());
    }

    /**
     * The view argument is not used; the copied value comes only from getCtrId of the given bean.
     */
    public final void copyPhoneId(TransferPageDetailBean transferPageDetailBean, View v) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);

        // 创建ClipData并设置文本
        ClipData clip = ClipData.newPlainText("label", transferPageDetailBean.getCtrId());

        // 将ClipData设置到剪贴板
        clipboard.setPrimaryClip(clip);

        // 显示提示
        Toaster.show(getContext().getString(R.string.cphone_copy_success));
    }

}
