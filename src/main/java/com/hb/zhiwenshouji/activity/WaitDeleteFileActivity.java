/*
 * Shows a five-tab pager of WaitDeleteFileFragment pages, labelled by string resources and backed
 * by CloudDriveModelView. initView builds a fragment list and a title list, gives the fragments to
 * FragmentStateAdapter on the ViewPager2, and attaches a TabLayoutMediator that reads each tab
 * label from tabTitles by position. The two lists must stay the same length and in the same order.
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
import com.hb.zhiwenshouji.databinding.ActivityWaitDeleteFileBinding;
import com.hb.zhiwenshouji.fragment.WaitDeleteFileFragment;
import com.hb.zhiwenshouji.viewmodel.CloudDriveModelView;

import java.util.ArrayList;
import java.util.List;

public class WaitDeleteFileActivity extends BaseMVVMActivity<ActivityWaitDeleteFileBinding, CloudDriveModelView> {
    /**
     * Filled in initTabs; the fragment at index i is shown on page i and paired with tabTitles
     * entry i.
     */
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

        // Fragments are created with arguments 0 to 4, matching their page positions; what each
        // argument selects is decided inside the fragment.
        fragments.add(WaitDeleteFileFragment.newInstance(0));
        fragments.add(WaitDeleteFileFragment.newInstance(1));
        fragments.add(WaitDeleteFileFragment.newInstance(2));
        fragments.add(WaitDeleteFileFragment.newInstance(3));
        fragments.add(WaitDeleteFileFragment.newInstance(4));

        // 标题列表
        tabTitles = new ArrayList<>();
        // Titles are added in the same order as the fragments above. onConfigureTab looks them up
        // by position, so a fragment with no matching title would throw IndexOutOfBoundsException
        // when its tab is configured.
        tabTitles.add(getString(R.string.all));
        tabTitles.add(getString(R.string.mobile_app));
        tabTitles.add(getString(R.string.image));
        tabTitles.add(getString(R.string.video));
        tabTitles.add(getString(R.string.file));

        // 创建适配器
        pagerAdapter = new FragmentStateAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // With only five pages, a limit of 5 covers every other page, so all tabs stay created
        // while the user switches between them.
        binding.viewPager.setOffscreenPageLimit(5);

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
    public ActivityWaitDeleteFileBinding inflateBinding() {
        return ActivityWaitDeleteFileBinding.inflate(getLayoutInflater());
    }

    @Override
    public CloudDriveModelView createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CloudDriveModelView.class);
    }

    @Override
    public void setListeners() {

    }

}
