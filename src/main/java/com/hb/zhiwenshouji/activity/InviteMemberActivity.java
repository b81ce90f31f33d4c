/*
 * Hosts two tabs that offer two ways to invite a member: by ID and by link. A two-entry fragment
 * list and a matching title list are built in the same order. The fragment list feeds the
 * ViewPager2 adapter, and TabLayoutMediator labels each tab from the title list by position.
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
import com.hb.zhiwenshouji.databinding.ActivityInviteMemberBinding;
import com.hb.zhiwenshouji.fragment.InviteMemberIDFragment;
import com.hb.zhiwenshouji.fragment.InviteMemberLinkFragment;
import com.hb.zhiwenshouji.viewmodel.MemberManageViewModel;

import java.util.ArrayList;
import java.util.List;

public class InviteMemberActivity extends BaseMVVMActivity<ActivityInviteMemberBinding, MemberManageViewModel> {

    private FragmentStateAdapter pagerAdapter;
    private List<Fragment> fragments;
    private List<String> titles;
    private InviteMemberIDFragment idFragment;
    private InviteMemberLinkFragment linkFragment;


    @Override
    public void initObservers() {

    }

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityInviteMemberBinding createViewBinding() {
        return ActivityInviteMemberBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setupViewPager();
    }


    /**
     * 设置ViewPager2和TabLayout
     */
    private void setupViewPager() {
        // 初始化Fragment列表
        fragments = new ArrayList<>();
        fragments.add(new InviteMemberIDFragment());
        fragments.add(new InviteMemberLinkFragment());

        // 初始化标题列表
        titles = new ArrayList<>();
        // The titles must stay in the same order and count as the fragments, because each tab's
        // label is looked up by its page position.
        titles.add(getString(R.string.invite_member_by_id));
        titles.add(getString(R.string.invite_member_by_link));

        // 设置适配器
        pagerAdapter = new FragmentStateAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);

        // 关联TabLayout和ViewPager2
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // Position 0 gets the by-ID title and position 1 the by-link title.
                        tab.setText(titles.get(position));
                    }
                }).attach();
    }

}
