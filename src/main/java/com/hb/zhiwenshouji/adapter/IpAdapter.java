/*
 * Binds each ProxyStaticBean to one row of a paged proxy list, turning its fields into labelled
 * text, a status line and a set of action buttons. On every bind, convert refills all views and
 * gives each button a debounced click handler. That handler sends the item, its current adapter
 * position and a fixed type code to the single OnOperationListener. The codes are 0 bind, 1 edit,
 * 2 look up, 3 delete, 4 unbind and 5 renew, so the caller switches on the type argument. Which
 * buttons show depends on bind count, defineFlag, resType and the item's edit and delete flags.
 */
package com.hb.zhiwenshouji.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticBean;


import app.util.CommonUtils;
import app.util.DebounceClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class IpAdapter extends BaseQuickAdapter<ProxyStaticBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Every click method reads this field, and a tap does nothing while it is null; it can be set
     * directly or through setOnOperationListener.
     */
    public OnOperationListener listener;

    public IpAdapter() {
        super(R.layout.adapter_ip_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ProxyStaticBean item) {
        // TextUtils.isEmpty treats null as empty, so a missing or blank IP shows a dash.
        holder.setText(R.id.tvIP, TextUtils.isEmpty(item.getProxyIp()) ? "-" : item.getProxyIp());
        // The name falls back from remark to name to a dash; for example, an empty remark and a
        // name of "HK-1" give "HK-1".
        String name = "-";
        if (!TextUtils.isEmpty(item.getRemark())) {
            name = item.getRemark();
        } else if (!TextUtils.isEmpty(item.getName())) {
            name = item.getName();
        }

        holder.setText(R.id.tvName, getContext().getString(R.string.cphone_name)+": "+(TextUtils.isEmpty(name)? item.getAccount():name));
        holder.setText(R.id.tvBelonging, getContext().getString(R.string.belonging)+": "+(TextUtils.isEmpty(item.getRegion())? getContext().getString(R.string.none):item.getRegion()));
        // Protocol 1 is shown as socks5, and any other value, including 0, is shown as http.
        holder.setText(R.id.tvAgreement, getContext().getString(R.string.agreement)+": "+(item.getProtocol()==1?"socks5":"http"));
        holder.setText(R.id.tvPhone, getContext().getString(R.string.cloud_phone)+": "+(item.getBindNum()));
        // A defineFlag of 1 selects the own string and any other value selects mine_buy; tvLabel
        // on the next line repeats the same choice without the prefix.
        holder.setText(R.id.tvSource, getContext().getString(R.string.source)+": "+(item.getDefineFlag()==1?getContext().getString(R.string.own):getContext().getString(R.string.mine_buy)));
        holder.setText(R.id.tvLabel, item.getDefineFlag()==1?getContext().getString(R.string.own):getContext().getString(R.string.mine_buy));
        TextView tvLineType = holder.findView(R.id.tvLineType);

        // A missing resType hides the line-type row, and resType "5" also hides it, though its
        // text is still set.
        if (TextUtils.isEmpty(item.getResType())){
            tvLineType.setVisibility(View.GONE);
        }else {
            tvLineType.setVisibility(item.getResType().equals("5")?View.GONE:View.VISIBLE);
            tvLineType.setText(getContext().getString(R.string.line_type)+": "+(item.getLineTypeName()));

        }

        TextView tvEndTime = holder.findView(R.id.tvEndTime);
        // A null expiry shows a dash instead of being passed to formatDate.
        if (item.getExpireTime() != null) {
            tvEndTime.setText(getContext().getString(R.string.expiration_time)+": " + CommonUtils.formatDate(item.getExpireTime()));
        } else {
            tvEndTime.setText(getContext().getString(R.string.expiration_time)+": -");
        }
        // Only resType decides whether the expiry row shows, so a row with a resType and no expiry
        // time shows the dash.
        tvEndTime.setVisibility(TextUtils.isEmpty(item.getResType())?View.GONE:View.VISIBLE);


        TextView tvBind = holder.findView(R.id.tvBind);
        TextView tvEdit = holder.findView(R.id.tvEdit);
        TextView tvLookUp = holder.findView(R.id.tvLookUp);
        TextView tvDelete = holder.findView(R.id.tvDelete);
        TextView btnUnBind = holder.findView(R.id.tvUnBind);
        TextView btnRenew = holder.findView(R.id.tvRenew);
        TextView tvStatus = holder.findView(R.id.tvStatus);
        LinearLayout llOperation = holder.findView(R.id.operationLayout);
        // Status 0 is the only case that hides the operation layout, so no action can start while
        // a proxy is still being allocated; codes 1 to 4 each show it with their own label.
        if (item.getStatus() != null) {
            //有效性
            switch (item.getStatus()) {
                case 0://分配中
                    llOperation.setVisibility(View.GONE);
                    tvStatus.setText(getContext().getString(R.string.cphone_state)+getContext().getString(R.string.allocation));
                    break;
                case 1://有效
                    llOperation.setVisibility(View.VISIBLE);
                    tvStatus.setText(getContext().getString(R.string.cphone_state)+getContext().getString(R.string.valid));
                    break;
                case 2://过期
                    llOperation.setVisibility(View.VISIBLE);
                    tvStatus.setText(getContext().getString(R.string.cphone_state)+getContext().getString(R.string.expired));
                    break;
                case 3://未检测
                    llOperation.setVisibility(View.VISIBLE);
                    tvStatus.setText(getContext().getString(R.string.cphone_state)+getContext().getString(R.string.ip_unchecked));
                    break;
                case 4:
                    llOperation.setVisibility(View.VISIBLE);
                    tvStatus.setText(getContext().getString(R.string.cphone_state)+getContext().getString(R.string.ip_check_failed));
                    break;
            }
        } else {
            // A null status shows the state prefix with no value and keeps the operations visible.
            tvStatus.setText(getContext().getString(R.string.cphone_state));
            llOperation.setVisibility(View.VISIBLE);


        }

        // Unbind shows only when at least one cloud phone is bound, that is, when bindNum is above
        // 0.
        btnUnBind.setVisibility(item.getBindNum() > 0 ? View.VISIBLE : View.GONE);
        // Renew is hidden for proxies with defineFlag 1 or resType "3"; calling equals on the
        // literal avoids a null check on resType.
        btnRenew.setVisibility(item.getDefineFlag() == 1 || "3".equals(item.getResType()) ?
                View.GONE : View.VISIBLE);
        // Delete and edit visibility come straight from the item's canDelete and canEdit flags.
        tvDelete.setVisibility(item.isCanDelete() ? View.VISIBLE : View.GONE);

        tvEdit.setVisibility(item.isCanEdit() ? View.VISIBLE : View.GONE);

        // Handlers are reassigned on every bind so that a recycled row acts on the item it shows
        // now, not the one it showed before; each handler is wrapped in DebounceClickListener.
        tvBind.setOnClickListener(new DebounceClickListener(v -> onBindClick(item,v)));
        tvEdit.setOnClickListener(new DebounceClickListener(v -> onEditClick(item,v)));
        tvLookUp.setOnClickListener(new DebounceClickListener(v -> onLookUpClick(item,v)));
        tvDelete.setOnClickListener(new DebounceClickListener(v -> onDeleteClick(item,v)));
        btnUnBind.setOnClickListener(new DebounceClickListener(v -> onUnBindClick(item,v)));
        btnRenew.setOnClickListener(new DebounceClickListener(v -> onRenewClick(item,v)));
    }

    /**
     * Each click method looks up the position when tapped rather than at bind time, so it matches
     * the list after any insert or removal; this one sends type 0.
     */
    public final void onBindClick(ProxyStaticBean item, View v) {
        if (listener != null) {
            listener.onOperation(item,getItemPosition(item),0);
        }
    }
    public final void onEditClick(ProxyStaticBean item, View v) {
        if (listener != null) {
            // Sends type 1.
            listener.onOperation(item,getItemPosition(item),1);
        }
    }
    public final void onLookUpClick(ProxyStaticBean item, View v) {
        if (listener != null) {
            // Sends type 2.
            listener.onOperation(item,getItemPosition(item),2);
        }
    }
    public final void onDeleteClick(ProxyStaticBean item, View v) {
        if (listener != null) {
            // Sends type 3.
            listener.onOperation(item,getItemPosition(item),3);
        }
    }
    public final void onUnBindClick(ProxyStaticBean item, View v) {
        if (listener != null) {
            // Sends type 4.
            listener.onOperation(item,getItemPosition(item),4);
        }
    }
    //续费
    public final void onRenewClick(ProxyStaticBean item, View v) {
        // Sends type 5.
        if (listener != null) {
            listener.onOperation(item,getItemPosition(item),5);
        }
    }

    public void setOnOperationListener(OnOperationListener listener) {
        this.listener = listener;
    }
    /**
     * The callback gets the item, its adapter position at tap time and a type from 0 to 5.
     */
    public interface OnOperationListener {
        void onOperation(ProxyStaticBean data, int position, int type);
    }
}
