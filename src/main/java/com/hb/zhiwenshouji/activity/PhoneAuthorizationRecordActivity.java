/*
 * Shows two record lists as tabs over a ViewPager, with a back button and a popup that switches
 * the record type. setupTabs builds the fragment list and the title list in the same order, so a
 * tab's position picks both its page and its title. The popup is handed the current selectedType
 * and reports the user's choice back to onTypeSelected. That method stores the choice, retitles
 * the screen and broadcasts it over EventBus, so the pages learn of the change through events
 * rather than direct calls from this activity.
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.FragmentStateAdapter;
import com.hb.zhiwenshouji.databinding.ActivityPhoneAuthorizationRecordBinding;
import com.hb.zhiwenshouji.fragment.PhoneAuthorizationRecordFragment;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hb.zhiwenshouji.weight.AuthorizationRecordSwitchPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;

import com.lxj.xpopup.XPopup;

/**
 * 手机授权（授权记录/被授权记录）
 */
public class PhoneAuthorizationRecordActivity extends BaseMVVMActivity<ActivityPhoneAuthorizationRecordBinding, HomeViewModel> {

    // 0=授权记录，其余=被授权记录
    public int selectedType = 0;
    /**
     * fragments and tabTitles must keep the same length and order: tab i shows tabTitles.get(i)
     * over fragments.get(i), and a page without a matching title would fail when its tab is
     * configured.
     */
    public List<Fragment> fragments;
    public List<String> tabTitles;
    public FragmentStateAdapter adapter;

    @Override
    public ActivityPhoneAuthorizationRecordBinding createViewBinding() {
        return ActivityPhoneAuthorizationRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(HomeViewModel.class);
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setupTabs();

        binding.ivBack.setOnClickListener(new DebounceClickListener(this::onBackClick));
        binding.rightLayout.setOnClickListener(new DebounceClickListener(this::showSwitchPopup));
    }

    private void setupTabs() {
        fragments = new ArrayList<>();
        fragments.add(PhoneAuthorizationRecordFragment.newInstance(1));  // 授权中列表
        fragments.add(PhoneAuthorizationRecordFragment.newInstance(2));  // 已归还列表

        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.authorization_in_progress));
        tabTitles.add(getString(R.string.returned));

        // This is the app's own FragmentStateAdapter from its adapter package, built over the
        // fragment list above.
        adapter = new FragmentStateAdapter(this, fragments);
        binding.viewPager.setAdapter(adapter);

        // attach() is what makes the mediator create one tab per adapter page and keep tab and
        // page selection in step; without it the TabLayout stays empty.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles.get(position));
            }
        }).attach();
    }

    private void onBackClick(View v) {
        finish();
    }

    // 在右侧按钮下方弹出记录类型切换弹窗
    private void showSwitchPopup(View v) {
        // Because the popup is destroyed on dismiss, each click builds a new one, so it is always
        // opened with the current selectedType.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .atView(binding.rightLayout)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(new AuthorizationRecordSwitchPopup(this, selectedType, type -> {
                    onTypeSelected(type);
                }).setBubbleBgColor(ContextCompat.getColor(this, R.color.color_white)))
                .show();
    }

    /**
     * Type 0 sets the authorization-record title and any other value sets the authorized-to title;
     * for example type 1 posts KeyValue("change_authorization_records_type", 1). The fragments are
     * not touched here and only react through that event.
     */
    public final void onTypeSelected(int type) {
        selectedType = type;
        binding.tvTitle.setText(getString(type == 0 ? R.string.authorization_record : R.string.authorized_to_record));
        EventBus.getDefault().post(new KeyValue("change_authorization_records_type", Integer.valueOf(type)));
    }
}
