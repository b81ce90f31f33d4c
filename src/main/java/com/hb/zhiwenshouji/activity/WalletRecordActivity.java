/*
 * Shows a two-tab pager of WalletRecordFragment pages, labelled with the recharge-record and
 * deduction-record strings and backed by MineViewModel. initTabs fills matching fragment and title
 * lists, sets FragmentStateAdapter on the ViewPager2, turns off swipe paging, and attaches a
 * TabLayoutMediator that reads each label from tabTitles by position.
 */
package com.hb.zhiwenshouji.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.FragmentStateAdapter;
import com.hb.zhiwenshouji.databinding.ActivityWalletRecordBinding;
import com.hb.zhiwenshouji.fragment.WalletRecordFragment;
import com.hb.zhiwenshouji.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.List;

public class WalletRecordActivity extends BaseMVVMActivity<ActivityWalletRecordBinding, MineViewModel> {
    public List<Fragment> fragments;
    public List<String> tabTitles;
    public FragmentStateAdapter pagerAdapter;

    @Override
    public void initView() {
        initTabs();
    }

    @Override
    public void initObservers() {

    }

    private void initTabs() {
        // 创建Fragment列表（带参数传递）
        fragments = new ArrayList<>();
        // Both lists are created together so that index i of fragments pairs with index i of
        // tabTitles. The mediator relies on that pairing.
        tabTitles = new ArrayList<>();

        // Arguments start at 1 rather than at the page position: position 0 gets argument 1 and
        // position 1 gets argument 2.
        fragments.add(WalletRecordFragment.newInstance(1));
        fragments.add(WalletRecordFragment.newInstance(2));

        // 标题列表
        tabTitles.add(getString(R.string.recharge_record));
        tabTitles.add(getString(R.string.deduction_record));

        // 创建适配器
        pagerAdapter = new FragmentStateAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(2);
        // With swiping off, pages change only when a tab is tapped, which the mediator turns into
        // a setCurrentItem call on the pager.
        binding.viewPager.setUserInputEnabled(false);

        // 关联TabLayout和ViewPager2
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(tabTitles.get(position));
                    }
                }).attach();
    }

    @Override
    public ActivityWalletRecordBinding inflateBinding() {
        return ActivityWalletRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public void setListeners() {

    }
}
