/*
 * Lists the containers from one SkuResourceListBean, passed in as an argument, so the user can
 * select them inside PhoneSelectVipActivity. A row can be toggled only when the host's
 * hasUpgradeTarget returns true; otherwise a tip toast is shown. Each toggle is copied into the
 * full list and reported to the host through onContainerToggled. The search box filters the shown
 * rows by remark or alias, and selectAll marks every container. The host must be
 * PhoneSelectVipActivity, because this code casts the activity to it.
 */
package com.hb.zhiwenshouji.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.PhoneSelectVipActivity;
import com.hb.zhiwenshouji.adapter.PhoneListSelectAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;
import com.hb.zhiwenshouji.databinding.FragmentPhoneSelectVipBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package com.hb.zhiwenshouji.fragment
 */
public class PhoneSelectVipFragment extends BaseMVVMFragment<FragmentPhoneSelectVipBinding, HomeViewModel> {

    public static final String PHONE_VIP_KEY = "phone_vip";
    public PhoneListSelectAdapter adapter;
    /**
     * The full list from the arguments. filterList builds filtered subsets from it, and selectAll
     * and onItemSelected write selection flags into it.
     */
    public SkuResourceListBean skuResources;

    private boolean canSelect(SkuResourceListBean skuResources) {
        // Casts the host, so any other host activity throws a ClassCastException here.
        return ((PhoneSelectVipActivity) activity).hasUpgradeTarget(skuResources);
    }

    public static PhoneSelectVipFragment newInstance(SkuResourceListBean skuResources) {
        PhoneSelectVipFragment fragment = new PhoneSelectVipFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PHONE_VIP_KEY, skuResources);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeViewModel.class);
    }

    @Override
    public FragmentPhoneSelectVipBinding inflateBinding() {
        return FragmentPhoneSelectVipBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Needs the adapter created in initView, so it must run after initView.
        if (null != skuResources) {
            adapter.setList(skuResources.getList());
        }
    }

    @Override
    public void initView() {
        skuResources = (SkuResourceListBean) getArguments().getSerializable(PHONE_VIP_KEY);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                filterList();
            }
        });

        adapter = new PhoneListSelectAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.no_data_phone);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter,
                @NonNull View view, int position) {
                // Read from the adapter's current data, which is the filtered subset while a
                // filter is active.
                ContainerBean containerBean = adapter.getData().get(position);
                if (canSelect(skuResources)) {
                    // toggleSelect changes the row in the adapter. onItemSelected then copies that
                    // flag into the matching entry of the full list and tells the host.
                    adapter.toggleSelect(position);
                    onItemSelected(containerBean);
                } else {
                    Toaster.show(activity.getResources().getString(R.string.phone_upgrade_tip));
                }
            }

        });

    }

    /**
     * Sets the flag on every container in the full list, including rows hidden by a filter, then
     * redraws. It skips the canSelect check and does not call the host's onContainerToggled.
     */
    public void selectAll(boolean isAllSelect) {
        if (skuResources != null) {
            for (ContainerBean container : skuResources.getList()) {
                container.setSelect(isAllSelect);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void onItemSelected(ContainerBean containerBean) {
        // Matches by containerSid and stops at the first match. Each container's containerSid must
        // be non-null, because equals is called on it.
        for (ContainerBean container : skuResources.getList()) {
            if (container.getContainerSid().equals(containerBean.getContainerSid())) {
                container.setSelect(containerBean.isSelect());
                break;
            }
        }
        ((PhoneSelectVipActivity) activity).onContainerToggled(containerBean);
    }

    @Override
    public void initObserver() {

    }

    private void filterList() {
        String input = binding.etSearch.getText().toString().trim();
        if (skuResources != null) {
            // Empty or whitespace-only input shows the full list again.
            if (TextUtils.isEmpty(input)) {
                adapter.setList(skuResources.getList());
            } else {
                List<ContainerBean> filteredList = new ArrayList<>();
                for (ContainerBean item : skuResources.getList()) {
                    // Case-sensitive substring match on remark or alias, and both must be
                    // non-null. For example, input "ab" keeps an alias "xabc" but not "XABC".
                    if (item.getCtrRemark().contains(input) || item.getCtrAlias().contains(input)) {
                        filteredList.add(item);
                    }
                }

                adapter.setList(filteredList);
            }
        }
    }

}
