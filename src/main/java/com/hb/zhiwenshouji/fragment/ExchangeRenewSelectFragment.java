/*
 * Shows the devices carried in a SKU bean, lets the user toggle them one at a time or all at once,
 * and passes the chosen ones on for renewal. initView reads the bean from the fragment arguments,
 * fills the adapter and wires the listeners. Every selection change rebuilds the selected set from
 * the items' own select flags, then refreshes the select-all icon and the count on the confirm
 * button. Confirming stores the selection in LocalDataStore, posts an EventBus KeyValue event and
 * finishes the host activity.
 */
package com.hb.zhiwenshouji.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.ExchangeRenewSelectAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;
import com.hb.zhiwenshouji.bean.redemption_code.CdKeyDetailBean;
import com.hb.zhiwenshouji.databinding.FragmentExchangeRenewSelectBinding;
import com.hb.zhiwenshouji.viewmodel.RedemptionCodeViewModel;
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;
import app.util.LocalDataStore;

/**
 * 兑换/续费 — 选择待续费设备列表
 */
public class ExchangeRenewSelectFragment extends BaseMVVMFragment<FragmentExchangeRenewSelectBinding, RedemptionCodeViewModel> {

    /**
     * Argument key shared by newInstance, which writes the bean, and initView, which reads it
     * back.
     */
    public static final String SKU_BEAN_KEY = "sku_bean";
    public SkuResourceListBean skuBean;
    public ExchangeRenewSelectAdapter adapter;
    public CdKeyDetailBean cdKeyDetail;

    /**
     * initView reads the bean from the arguments set here, so the fragment is created through this
     * factory.
     */
    public static ExchangeRenewSelectFragment newInstance(SkuResourceListBean skuBean) {
        ExchangeRenewSelectFragment fragment = new ExchangeRenewSelectFragment();
        Bundle args = new Bundle();
        args.putSerializable(SKU_BEAN_KEY, skuBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentExchangeRenewSelectBinding inflateBinding() {
        return FragmentExchangeRenewSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public RedemptionCodeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(RedemptionCodeViewModel.class);
    }

    @Override
    public void initView() {
        // If no bean was passed, this returns before the adapter exists, so the list stays
        // unfilled and no listeners are attached.
        skuBean = (SkuResourceListBean) getArguments().getSerializable(SKU_BEAN_KEY);
        if (skuBean == null) return;

        adapter = new ExchangeRenewSelectAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        // 空布局
        adapter.setEmptyView(R.layout.no_data_phone);

        if (skuBean != null && skuBean.getList() != null) {
            adapter.addData(skuBean.getList());
        }

        setupListeners();
        // Sets the confirm count right away, so it matches whatever select flags the items arrive
        // with.
        refreshConfirmText();
    }

    public final void setupListeners() {
        // 列表 item 点击：切换选中
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int pos) {
                // Selection state lives on each ContainerBean itself. Toggling changes the bean
                // inside the adapter's list, and notifyItemChanged redraws only that row.
                ContainerBean item = adapter.getData().get(pos);
                item.setSelect(!item.isSelect());
                adapter.notifyItemChanged(pos);
                refreshSelectAllIcon();
                refreshConfirmText();
            }
        });

        // 全选
        binding.selectAllLayout.setOnClickListener(view -> onSelectAllClick(view));

        // 确定
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(view -> onConfirmClick(view)));
    }

    @Override
    public void initData() {
    }

    @Override
    public void observeData() {
    }

    /**
     * Builds a new list on each call by scanning every item's select flag. It returns an empty
     * list rather than null when there is no adapter, so callers can always call size().
     */
    private List<ContainerBean> getSelectedItems() {
        List<ContainerBean> selected = new ArrayList<>();
        if (adapter == null || adapter.getData() == null) return selected;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isSelect()) {
                selected.add(adapter.getData().get(i));
            }
        }
        return selected;
    }

    public final void refreshConfirmText() {
        Context context = getActivity();
        String format = context.getString(R.string.exchange_confirm_select_number_txt);
        // The count is passed as a string into the resource format. For example, three selected
        // rows put "3" into the button text.
        binding.tvConfirm.setText(String.format(format, "" + getSelectedItems().size()));
    }

    public final void refreshSelectAllIcon() {
        // Shows the selected icon once the selected count reaches the total. For example, 4 of 4
        // gives the selected icon and 3 of 4 gives the unselected one.
        if (getSelectedItems().size() >= adapter.getData().size()) {
            binding.ivSelectAll.setImageDrawable(getActivity().getDrawable(R.drawable.ic_common_select));
        } else {
            binding.ivSelectAll.setImageDrawable(getActivity().getDrawable(R.drawable.ic_common_unselect));
        }
    }

    public final void onContainerSelected(ContainerBean item) {
    }

    public final void onSelectAllClick(View view) {
        int selected = getSelectedItems().size();
        int total = adapter.getData().size();
        // Any unselected row makes the tap select every row; only when all rows are already
        // selected does it clear them all. For example, 2 of 5 selected becomes 5 of 5.
        // notifyDataSetChanged is used because any row may have changed.
        if (selected < total) {
            // 全选
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setSelect(true);
            }
            adapter.notifyDataSetChanged();
            binding.ivSelectAll.setImageDrawable(getActivity().getDrawable(R.drawable.ic_common_select));
        } else {
            // 全不选
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setSelect(false);
            }
            adapter.notifyDataSetChanged();
            binding.ivSelectAll.setImageDrawable(getActivity().getDrawable(R.drawable.ic_common_unselect));
        }
        refreshConfirmText();
    }

    public final void onConfirmClick(View view) {
        List<ContainerBean> selected = getSelectedItems();
        // With nothing selected, a toast is shown and the page stays open without writing
        // anything.
        if (selected.size() < 1) {
            Toaster.show(getString(R.string.select_devcie_please));
            return;
        }

        // 保存选中设备到 LocalDataStore（续费页从这里读取），发出通知后关闭页面
        LocalDataStore.getInstance().writeExchangeRenewList(getActivity(), selected);
        // The list is written before this post, so it is already stored when the event is
        // delivered.
        EventBus.getDefault().post(new KeyValue("exchange_select_renew_device"));
        getActivity().finish();
    }
}
