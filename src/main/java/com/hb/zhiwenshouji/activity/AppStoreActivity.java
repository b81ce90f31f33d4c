/*
 * Two-tab app store for one container passed as the "app_store_phone" extra. The first tab is the
 * official store and the second is the user's own store, and both fragments receive the same
 * ContainerBean. initData asks the view model for the pre-install count; the tabs are built in
 * initView.
 */
package com.hb.zhiwenshouji.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.FragmentStateAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.databinding.ActivityAppStoreBinding;
import com.hb.zhiwenshouji.fragment.AppStoreFragment;
import com.hb.zhiwenshouji.fragment.OfficialAppStoreFragment;
import com.hb.zhiwenshouji.viewmodel.AppStoreViewModel;

import java.util.ArrayList;
import java.util.List;

public class AppStoreActivity extends BaseMVVMActivity<ActivityAppStoreBinding, AppStoreViewModel> {
    public FragmentStateAdapter pagerAdapter;
    public List<Fragment> fragments;
    public List<String> titles;
    public ContainerBean containerBean;
    @Override
    public void observeData() {

    }

    @Override
    public AppStoreViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(AppStoreViewModel.class);
    }

    @Override
    public ActivityAppStoreBinding inflateBinding() {
        return ActivityAppStoreBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        viewModel.getPreInstallCount();
    }

    @Override
    public void initView() {
        // The extra is passed on unchecked, so a missing extra gives both fragments a null
        // container.
        containerBean = (ContainerBean) getIntent().getSerializableExtra("app_store_phone");
        initTabs();
    }

    /**
     * fragments and titles are filled in the same order. The mediator looks up titles by the pager
     * position, so both lists must keep the same length and order. Swiping is turned off, so pages
     * change only through the tabs.
     */
    public final void initTabs() {
        // 初始化Fragment和标题列表
        fragments = new ArrayList<>();
        fragments.add(OfficialAppStoreFragment.newInstance(containerBean));
        fragments.add(AppStoreFragment.newInstance(containerBean));

        titles = new ArrayList<>();
        titles.add(getString(R.string.official_app_store));
        titles.add(getString(R.string.my_app_store));

        // 设置适配器
        pagerAdapter = new FragmentStateAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setUserInputEnabled(false);  // ✅ 禁止左右滑动

        // 让 TabLayout 与 ViewPager2 联动
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            tab.setText(titles.get(position));
        }).attach();
    }
}
