/*
 * Hosts two pages in a ViewPager with a tab strip: a camera push-stream page and an unmanned
 * live-stream page, both built for the same container passed in the intent. initView reads the
 * container, and setupViewPager builds the fragment and title lists, sets the adapter and links
 * the tabs. HomeViewModel is created, but no observers or data loads are set up here.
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
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.databinding.ActivityUnmannedLiveStreamBinding;
import com.hb.zhiwenshouji.fragment.CameraPushStreamFragment;
import com.hb.zhiwenshouji.fragment.UnmannedLiveStreamFragment;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

public class UnmannedLiveStreamActivity extends BaseMVVMActivity<ActivityUnmannedLiveStreamBinding, HomeViewModel> {
    private FragmentStateAdapter pagerAdapter;
    private List<Fragment> fragments;
    private List<String> titles;
    private ContainerBean container;

    @Override
    public HomeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeViewModel.class);
    }

    @Override
    public ActivityUnmannedLiveStreamBinding getViewBinding() {
        return ActivityUnmannedLiveStreamBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // If the extra is absent, getSerializableExtra returns null, and null is handed to both
        // fragment factories.
        container = (ContainerBean) getIntent().getSerializableExtra("unmanned_live_phone");

        setupViewPager();
    }

    private void setupViewPager(){
        fragments = new ArrayList<>();
        fragments.add(CameraPushStreamFragment.newInstance(container));
        fragments.add(UnmannedLiveStreamFragment.newInstance(container));

        // Titles are matched to fragments by index, so the two lists must keep the same order and
        // length, because the tab callback reads titles.get(position).
        titles = new ArrayList<>();
        titles.add(getString(R.string.camera_push_streaming));
        titles.add(getString(R.string.unmanned_live_stream));

        pagerAdapter = new FragmentStateAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // The mediator is attached after setAdapter because TabLayoutMediator needs the ViewPager2
        // to have an adapter when attach is called. It then creates one tab per page.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        }).attach();
    }
}
