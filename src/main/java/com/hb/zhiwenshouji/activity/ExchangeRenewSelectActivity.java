/*
 * Shows SKU resource groups as swipeable tabs. initView asks the activity-scoped
 * RedemptionCodeViewModel for the SKU list, and the skuResourceList observer hands each delivered
 * list to setupTabs. setupTabs builds one ExchangeRenewSelectFragment per SKU that has resources
 * and binds the pages to the ViewPager and TabLayout. The event bus is switched on, but onEvent
 * only passes events to the base class.
 */
package com.hb.zhiwenshouji.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.adapter.FragmentStateAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;
import com.hb.zhiwenshouji.bean.redemption_code.CdKeyDetailBean;
import com.hb.zhiwenshouji.databinding.ActivityExchangeRenewSelectBinding;
import com.hb.zhiwenshouji.fragment.ExchangeRenewSelectFragment;
import com.hb.zhiwenshouji.viewmodel.RedemptionCodeViewModel;

import app.keyvalue.KeyValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换码续费选择界面
 */
public class ExchangeRenewSelectActivity extends BaseMVVMActivity<ActivityExchangeRenewSelectBinding, RedemptionCodeViewModel> {
    /**
     * Pages built by setupTabs, one per SKU with a non-empty resource list, kept in the same order
     * as the input.
     */
    public List<Fragment> fragments=new ArrayList<>();
    /**
     * Holds getSkuName of each kept SKU, in step with fragments by index.
     */
    public List<String> tabTitles=new ArrayList<>();
    public FragmentStateAdapter pagerAdapter;
    public CdKeyDetailBean cdKeyDetail;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEvent(KeyValue event) {
        super.onEvent(event);
    }

    @Override
    public void initObservers() {
        // Each emission of skuResourceList runs setupTabs once with the delivered list.
        viewModel.skuResourceList.observe(this,list -> onSkuListReceived(list));
    }

    private void onSkuListReceived(List<SkuResourceListBean> list){
        setupTabs(list);
    }

    @Override
    public RedemptionCodeViewModel createViewModel(ViewModelProvider activityProvider) {
        return activityProvider.get(RedemptionCodeViewModel.class);
    }

    @Override
    public ActivityExchangeRenewSelectBinding createBinding() {
        return ActivityExchangeRenewSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Nothing is returned here; the list arrives through skuResourceList, which initObservers
        // observes.
        viewModel.loadSkuResources();
    }

    // 为含有资源的规格创建页面和标签
    public final void setupTabs(List<SkuResourceListBean> skuResourceListBeans) {
        fragments.clear();
        tabTitles.clear();
        for (SkuResourceListBean bean:skuResourceListBeans){
            // A SKU is skipped if the bean is null or its list is null or empty. For example,
            // beans with lists of size 2, 0 and 1 give two pages.
            if(bean!=null&&bean.getList()!=null&&bean.getList().size()>0){
                fragments.add(ExchangeRenewSelectFragment.newInstance(bean));
                tabTitles.add(bean.getSkuName());
            }
        }

        // The adapter is created only after the loop, so it receives the full set of pages at
        // once.
        pagerAdapter = new FragmentStateAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);

        // attach() links the tab strip to the pager, so each adapter page gets one tab, set up
        // through onConfigureTab.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles.get(position));
            }
        }).attach();
    }
}
