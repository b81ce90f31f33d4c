/*
 * Shows the user's cloud-phone SKUs as tabs, each tab holding a PhoneVipFragment for that SKU, to
 * choose which phone to renew. initView wires the back button and asks PayOrderViewModel for the
 * SKU list. The containerSkuListData observer then builds one fragment and one title per SKU,
 * installs the fragments in the ViewPager and links the TabLayout through TabLayoutMediator.
 * fragments and tabTitles are parallel lists indexed by tab position.
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.adapter.FragmentStateAdapter;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListItem;
import com.hb.zhiwenshouji.databinding.ActivitySelectRenewPhoneBinding;
import com.hb.zhiwenshouji.fragment.PhoneVipFragment;
import com.hb.zhiwenshouji.viewmodel.PayOrderViewModel;

import java.util.ArrayList;
import java.util.List;

import app.util.DebounceClickListener;

/**
 * 选择续费云手机
 */
public class SelectRenewPhoneActivity extends BaseMVVMActivity<ActivitySelectRenewPhoneBinding, PayOrderViewModel> {
    /**
     * Holds one fragment per SKU, in the same order as tabTitles.
     */
    public List<Fragment> fragments=new ArrayList<>();
    public List<String> tabTitles=new ArrayList<>();
    @Override
    public void initObserver() {
        viewModel.containerSkuListData.observe(this, containerSkuListResult -> {
            // A null result, a missing list or an empty list leaves the pager without an adapter
            // or tabs.
            if (containerSkuListResult!=null&&containerSkuListResult.getSkuVOList()!=null&&containerSkuListResult.getSkuVOList().size()>0){
                // Both lists are only appended to and never cleared, so each emission adds to the
                // tabs already built.
                for (ContainerSkuListItem item:containerSkuListResult.getSkuVOList()){
                    fragments.add(PhoneVipFragment.newInstance(item,null));
                    tabTitles.add(item.getSkuName());
                }
                binding.viewPager.setAdapter(new FragmentStateAdapter(this,fragments));
                new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // The title is taken from tabTitles at the same index as the page's
                        // fragment.
                        tab.setText(tabTitles.get(position));
                    }
                }).attach();
            }
        });
    }

    @Override
    public PayOrderViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PayOrderViewModel.class);
    }

    @Override
    public ActivitySelectRenewPhoneBinding createBinding() {
        return ActivitySelectRenewPhoneBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        //返回
        binding.btnBack.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }));
        //请求数据
        viewModel.getContainerSkuList();
    }
}
