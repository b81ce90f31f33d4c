/*
 * Lists container transfer records in one direction, chosen by recordType: 0 shows the receiving
 * account's mobile and 1 shows the account the containers came from. Each row also shows the order
 * number, the formatted creation time, and a container count followed by a unit word, both colored
 * through HTML font tags.
 */
package com.hb.zhiwenshouji.adapter;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.TransferOutPageBean;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.CommonUtils;


public class TransferRecordAdapter extends BaseQuickAdapter<TransferOutPageBean, BaseViewHolder> implements LoadMoreModule  {

    /**
     * Only 0 and 1 are handled in convert; any other value sets neither the user text nor its
     * title.
     */
    public int recordType;

    public TransferRecordAdapter(int recordType) {
        super(R.layout.adapter_transfer_record_item);
        this.recordType = recordType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TransferOutPageBean transferOutPageBean) {
        holder.setText(R.id.tvNumber,transferOutPageBean.getOrderNo());
        holder.setText(R.id.tvOperationDate, CommonUtils.formatDate(transferOutPageBean.getCtime()));
        TextView tvPhoneNum = holder.findView(R.id.tvPhoneNum);
        // The count and the unit string are each wrapped in a font tag carrying a resolved color
        // int. They are then joined and parsed by Html.fromHtml into styled text.
        String num = "<font color='" + getContext().getColor(R.color.color_warning) + "'>" + transferOutPageBean.getContainerCount() + "</font>";
        String tai = "<font color='" + getContext().getColor(R.color.color_primary) + "'>" + getContext().getString(R.string.cphone_tai) + "</font>";
        tvPhoneNum.setText(Html.fromHtml(num+tai));
        TextView tvUser = holder.findView(R.id.tvUser);
        TextView tvUserTitle = holder.findView(R.id.tvUserTitle);
        if(recordType == 0){
            tvUser.setText(transferOutPageBean.getTransferInAccountMobile());
            tvUserTitle.setText(getContext().getString(R.string.receive_user));
        }else if(recordType == 1){
            tvUser.setText(transferOutPageBean.getTransferOutAccountMobile());
            tvUserTitle.setText(getContext().getString(R.string.migrated_user)+":");
        }
    }

    /**
     * Changing the direction redraws every bound row so the user column and its title match the
     * new type.
     */
    public void setRecordType(int recordType) {
        this.recordType = recordType;
        notifyDataSetChanged();
    }
}
