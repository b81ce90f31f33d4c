/*
 * Shows three pages in tabs, for new machine, renew and exchange records, in a pager backed by a
 * FragmentStateAdapter over a fixed fragment list. The "intoType" intent extra picks the starting
 * tab. When the activity is destroyed, it deletes three kinds of locally stored exchange data
 * through LocalDataStore.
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
import com.hb.zhiwenshouji.databinding.ActivityRedemptionCodeBinding;
import com.hb.zhiwenshouji.fragment.ExchangeRecordsFragment;
import com.hb.zhiwenshouji.fragment.RedemptionNewFragment;
import com.hb.zhiwenshouji.fragment.RedemptionRenewFragment;
import com.hb.zhiwenshouji.viewmodel.RedemptionCodeViewModel;

import java.util.ArrayList;
import java.util.List;

import app.util.LocalDataStore;

public class RedemptionCodeActivity extends BaseMVVMActivity<ActivityRedemptionCodeBinding, RedemptionCodeViewModel> {

    /**
     * Index i of fragments pairs with index i of tabTitles. The mediator looks titles up by pager
     * position, so both lists must keep the same length and order.
     */
    public List<Fragment> fragments;
    public List<String> tabTitles;
    public FragmentStateAdapter pagerAdapter;
    /**
     * Only the value 1 changes the starting page; any other value leaves the first tab.
     */
    public int initialTab = 0;

    @Override
    public RedemptionCodeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(RedemptionCodeViewModel.class);
    }

    @Override
    public void initObserver() {


    }

    @Override
    public ActivityRedemptionCodeBinding inflateBinding() {
        return ActivityRedemptionCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setupTabs();
    }

    private void setupTabs() {
        // Missing extra reads as 0, which keeps the first page.
        initialTab = getIntent().getIntExtra("intoType", 0);
        fragments = new ArrayList<>();
        fragments.add(new RedemptionNewFragment());
        fragments.add(new RedemptionRenewFragment());
        fragments.add(new ExchangeRecordsFragment());

        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.new_machine));
        tabTitles.add(getString(R.string.renew));
        tabTitles.add(getString(R.string.exchange_records));
        // Built once from this activity and the three fragments, in tab order.
        pagerAdapter = new FragmentStateAdapter(this, fragments);

        binding.viewPager.setAdapter(pagerAdapter);

        // The mediator is attached before the page is changed, so the tab indicator follows the
        // page selected below. A tab switches pages without a smooth scroll: a page made while the
        // pager scrolls past others and answered before it settles was re-added without a layout,
        // leaving its list on the empty view.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles.get(position));
            }
        }).attach();

        // intoType 1 opens the renew tab
        if (initialTab == 1) {
            // Done after the mediator is attached, so the tab strip highlights the renew tab.
            binding.viewPager.setCurrentItem(1);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, clearing the renew, redemption and cdkey stores whenever
        // this activity is destroyed.
        LocalDataStore.getInstance().deleteExchangeRenewData(this);
        LocalDataStore.getInstance().deleteRedemptionData(this);
        LocalDataStore.getInstance().deleteCdkeyData(this);

    }


}
