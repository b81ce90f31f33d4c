/*
 * Lists dynamic IP orders with paging support from LoadMoreModule, building each row's labelled
 * details from DynamicOrdersPageBean and wiring five action buttons. Each button click goes
 * through a final on...Click method. That method reports the item, its current position in the
 * adapter data and a numeric action type to the single ActionListener, if one is set. The hosting
 * screen decides what each action does.
 */
package com.hb.zhiwenshouji.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ip.DynamicOrdersPageBean;


import app.util.CommonUtils;
import app.util.DebounceClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class DynamicIpAdapter extends BaseQuickAdapter<DynamicOrdersPageBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Holds the one receiver of row actions; while it is null, every button click is dropped. It
     * is public and can also be set through setActionListener.
     */
    public ActionListener actionListener;

    public DynamicIpAdapter() {
        super(R.layout.adapter_dynamic_ip);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicOrdersPageBean item) {

        helper.setText(R.id.tvIP, "" + item.getProxyIp());
        helper.setText(R.id.tvIpType, getContext().getString(R.string.ip_type) + ": " + getContext().getString(R.string.dynamic_iP));

        // A duration of 0 shows the stickiness label instead of a minute count; for example, 30
        // shows "30" followed by the minute string.
        if (item.getDuration() != 0) {
            helper.setText(R.id.tvTime, getContext().getString(R.string.ip_duration) + ": " + item.getDuration() + getContext().getString(R.string.minute));
        } else {
            helper.setText(R.id.tvTime, getContext().getString(R.string.ip_duration) + ": " + getContext().getString(R.string.stickiness));
        }
        helper.setText(R.id.tvPhone, getContext().getString(R.string.cloud_phone) + ": " + item.getBindNum());

        helper.setText(R.id.tvCreateTime, getContext().getString(R.string.create_time) + ": " + CommonUtils.formatDate(item.getCtime()));
        helper.setText(R.id.tvRemark, getContext().getString(R.string.remarks) + ": " + (TextUtils.isEmpty(item.getRemark())
                ? getContext().getString(R.string.none)
                : item.getRemark()));
        // Protocol 1 is shown as socks5; every other value, including 0, is shown as http.
        helper.setText(R.id.tvAgreement, getContext().getString(R.string.agreement) + ": " + (item.getProtocol() == 1
                ? "socks5"
                : "http"));
        // Define flag 1 picks the own label; any other value picks mine_buy.
        helper.setText(R.id.tvLabel, item.getDefineFlag() == 1
                ? getContext().getString(R.string.own)
                : getContext().getString(R.string.mine_buy));

        TextView tvBind = helper.findView(R.id.tvBind);
        TextView tvEdit = helper.findView(R.id.tvEdit);
        TextView tvLookUp = helper.findView(R.id.tvLookUp);
        TextView tvDelete = helper.findView(R.id.tvDelete);
        TextView tvUnBind = helper.findView(R.id.tvUnBind);

        // Unbind appears only when at least one cloud phone is bound, and delete and edit follow
        // the item's permission flags. Bind and look-up are always left visible.
        tvUnBind.setVisibility(item.getBindNum() > 0 ? View.VISIBLE : View.GONE);
        tvDelete.setVisibility(item.isCanDelete() ? View.VISIBLE : View.GONE);
        tvEdit.setVisibility(item.isCanEdit() ? View.VISIBLE : View.GONE);

        // Listeners are replaced on each bind, so a recycled row acts on the item it now shows;
        // each one wraps its lambda in DebounceClickListener.
        tvBind.setOnClickListener(new DebounceClickListener(v -> {
            onBindClick(item, v);
        }));
        tvEdit.setOnClickListener(new DebounceClickListener(v -> {
            onEditClick(item, v);
        }));
        tvLookUp.setOnClickListener(new DebounceClickListener(v -> {
            onLookUpClick(item, v);
        }));
        tvDelete.setOnClickListener(new DebounceClickListener(v -> {
            onDeleteClick(item, v);
        }));
        tvUnBind.setOnClickListener(new DebounceClickListener(v -> {
            onUnbindClick(item, v);
        }));

    }

    public final void onBindClick(DynamicOrdersPageBean item, View v) {
        if (null != actionListener) {
            // The position is looked up with getItemPosition at click time rather than captured at
            // bind time, so it follows later inserts or removals.
            actionListener.onAction(item, getItemPosition(item), 0);
        }

    }

    public final void onEditClick(DynamicOrdersPageBean item, View v) {
        if (null != actionListener) {
            actionListener.onAction(item, getItemPosition(item), 1);
        }
    }

    public final void onLookUpClick(DynamicOrdersPageBean item, View v) {

        if (null != actionListener) {
            actionListener.onAction(item, getItemPosition(item), 2);
        }

    }

    public final void onDeleteClick(DynamicOrdersPageBean item, View v) {
        if (null != actionListener) {
            actionListener.onAction(item, getItemPosition(item), 3);
        }

    }

    public final void onUnbindClick(DynamicOrdersPageBean item, View v) {
        if (null != actionListener) {
            actionListener.onAction(item, getItemPosition(item), 4);
        }

    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Action types are 0 bind, 1 edit, 2 look up, 3 delete and 4 unbind.
     */
    public interface ActionListener {
        void onAction(DynamicOrdersPageBean item, int position, int actionType);
    }


}
