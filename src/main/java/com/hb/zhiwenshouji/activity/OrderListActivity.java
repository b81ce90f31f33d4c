/*
 * Shows the user's orders in five tabs, each holding its own order list page. setupTabs fills two
 * parallel lists in the same order, one of pages and one of titles, then attaches them to the
 * pager and tab strip. Entry i of each list belongs to the same tab.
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
import com.hb.zhiwenshouji.databinding.ActivityOrderListBinding;
import com.hb.zhiwenshouji.fragment.OrderListFragment;
import com.hb.zhiwenshouji.viewmodel.PayOrderViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseMVVMActivity<ActivityOrderListBinding, PayOrderViewModel> {

    // 分类标题数据
    public List<String> tabTitles;
    // 分类页面
    public List<Fragment> fragments;

    /**
     * Built from the page list and set on the view pager in setupTabs.
     */
    public FragmentStateAdapter pagerAdapter;

    @Override
    public void observeViewModel() {

    }

    @Override
    public PayOrderViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PayOrderViewModel.class);
    }

    @Override
    public ActivityOrderListBinding createBinding() {
        return ActivityOrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setupTabs();
    }


    /**
     * 设置Tab布局和ViewPager
     */
    private void setupTabs() {
        // 初始化数据
        fragments = new ArrayList<>();
        // Each argument picks the order set for that tab. The fourth page, titled cancelled, gets
        // 4 and the fifth, titled transaction failed, gets 3, so pages pair with titles by
        // position, not by this number.
        fragments.add(OrderListFragment.newInstance(0));
        fragments.add(OrderListFragment.newInstance(1));
        fragments.add(OrderListFragment.newInstance(2));
        fragments.add(OrderListFragment.newInstance(4));
        fragments.add(OrderListFragment.newInstance(3));
        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.all));
        tabTitles.add(getString(R.string.waiting_for_payment));
        tabTitles.add(getString(R.string.completed));
        tabTitles.add(getString(R.string.cancelled));
        tabTitles.add(getString(R.string.transaction_failed));
        // 设置ViewPager
        pagerAdapter = new FragmentStateAdapter(this, fragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // A limit of 5 equals the number of pages, so every tab is kept alive once created.
        mBinding.viewPager.setOffscreenPageLimit(5); // 预加载所有页面
        // 关联Tab Layout和ViewPager
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // The tab position indexes tabTitles directly, so the title list must be
                        // as long as the page list.
                        tab.setText(tabTitles.get(position));
                    }
                }).attach();

    }


}
