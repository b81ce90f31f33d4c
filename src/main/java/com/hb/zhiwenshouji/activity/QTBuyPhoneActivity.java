/*
 * Shows a purchase screen with two tabs that cannot be swiped between. The first tab is built from
 * the ReOrderBean passed in the launching intent, and the second is an AI shopping page. initView
 * must read that extra before building the pager. Event bus messages can switch back to the first
 * tab or close the screen once payment succeeds.
 */
package com.hb.zhiwenshouji.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.FragmentStateAdapter;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ReOrderBean;
import com.hb.zhiwenshouji.databinding.ActivityQtBuyPhoneBinding;
import com.hb.zhiwenshouji.fragment.AiBuyPhoneFragment;
import com.hb.zhiwenshouji.fragment.BuyPhoneFragment;
import com.hb.zhiwenshouji.viewmodel.PhoneVipViewModel;

import java.util.ArrayList;
import java.util.List;

import keyvalue.KeyValue;

public class QTBuyPhoneActivity extends BaseMVVMActivity<ActivityQtBuyPhoneBinding, PhoneVipViewModel> {

    /**
     * Kept parallel to titles: the tab at position i shows titles entry i for fragments entry i.
     */
    public List<Fragment> fragments;
    public List<String> titles;
    /**
     * Holds null when the intent has no "reOrderBean" extra, and it is handed to the first
     * fragment either way.
     */
    public ReOrderBean reOrderBean;
    public FragmentStateAdapter adapter;

    @Override
    public void initData() {

    }

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onMessageEvent(KeyValue event) {
        super.onMessageEvent(event);
        String key = event.getKey();
        switch (key) {
            case "to_buy_phone_fragment":
                // Index 0 is the BuyPhoneFragment because setupViewPager adds it first; setting
                // the item in code still works even though user swiping is off.
                binding.viewPager.setCurrentItem(0);
                break;
            case "payment_success":
                // A successful payment closes the whole screen, not just the current tab.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PhoneVipViewModel.class);
    }

    @Override
    public ActivityQtBuyPhoneBinding inflateBinding() {
        return ActivityQtBuyPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Must be read before setupViewPager, since the first fragment is created from this value.
        reOrderBean = (ReOrderBean) intent.getSerializableExtra("reOrderBean");

        // 设置ViewPager
        setupViewPager();
    }

    private void setupViewPager() {
        // 设置ViewPager
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        fragments.add(BuyPhoneFragment.newInstance(reOrderBean));
        fragments.add(new AiBuyPhoneFragment());
        titles.add(getString(R.string.custom_cloud_phone));
        titles.add(getString(R.string.smart_shopping));
        adapter = new FragmentStateAdapter(this, fragments);
        binding.viewPager.setAdapter(adapter);
        // 预加载
        binding.viewPager.setOffscreenPageLimit(2);
        // 禁止滑动
        binding.viewPager.setUserInputEnabled(false);
        // 设置TabLayout与ViewPager关联
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // position runs over the adapter's pages, so titles needs at least one entry per
                // fragment or get throws.
                tab.setText(titles.get(position));
            }
        }).attach();
    }
}
