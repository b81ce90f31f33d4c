/*
 * Loads the container SKU list and shows each SKU as a fragment page in a ViewPager, with tabs
 * labelled by alias code. initView reads an optional reorder bean, sets up tab styling and starts
 * the load. The containerSkuList observer then calls onSkuListLoaded, which builds the fragments
 * and aliasCodes in the same order, attaches the tab mediator and chooses the starting page. A
 * "refresh_home_list" event closes the screen.
 */
package com.hb.zhiwenshouji.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;
import app.prefs.KvStore;
import app.util.DebounceClickListener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.common.application.CommonApplication;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.FragmentStateAdapter;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListItem;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ReOrderBean;
import com.hb.zhiwenshouji.databinding.ActivityPhoneVipBinding;
import com.hb.zhiwenshouji.fragment.PhoneVipFragment;
import com.hb.zhiwenshouji.viewmodel.PhoneVipViewModel;

import java.util.ArrayList;
import java.util.List;

import keyvalue.KeyValue;

public class PhoneVipActivity extends BaseMVVMActivity<ActivityPhoneVipBinding, PhoneVipViewModel> {

    public List<Fragment> fragments = new ArrayList<>();

    public List<ContainerSkuListItem> skuItems;
    public ReOrderBean reOrder;
    /**
     * Filled index-for-index with fragments, so TabConfigurator can read tab position i as the
     * label for page i.
     */
    public List<String> aliasCodes = new ArrayList<>();

    /**
     * Static accessor that TabConfigurator uses to read the tab labels by position.
     */
    public static List<String> getAliasCodes(PhoneVipActivity activity) {
        return activity.aliasCodes;
    }

    @Override
    public boolean isTopBarEnabled() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEvent(KeyValue event) {
        super.onEvent(event);
        if (event.key.equals("refresh_home_list")) {
            finish();
        }
    }

    @Override
    public void initObservers() {
        mViewModel.containerSkuList.observe(this, result -> onSkuListLoaded(result));
    }

    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PhoneVipViewModel.class);
    }

    @Override
    public ActivityPhoneVipBinding inflateBinding() {
        return ActivityPhoneVipBinding.inflate(getLayoutInflater());
    }

    public final void onSkuListLoaded(ContainerSkuListResult result) {
        // The product code is stored even when the SKU list is empty.
        KvStore.putString("produce_code", result.getCode());
        if (result.getSkuVOList() != null && result.getSkuVOList().size() > 0) {
            skuItems = result.getSkuVOList();
            // Each SKU adds one fragment and one alias code, keeping pages and labels aligned.
            for (ContainerSkuListItem skuItem : result.getSkuVOList()) {
                fragments.add(PhoneVipFragment.newInstance(skuItem, reOrder));
                aliasCodes.add(skuItem.getAliasCode());
            }
            // The adapter is set before attach because TabLayoutMediator.attach throws if the
            // ViewPager has no adapter.
            mBinding.viewPager.setAdapter(new FragmentStateAdapter(this, fragments));
            TabLayoutMediator mediator  = new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager,
                    new TabConfigurator(this));
            mediator.attach();
        }
        /**
         * 选中套餐默认选中的Tab
         * */
        if (skuItems != null) {
            // A reorder for a different product code leaves the pager on its current page. The
            // loop has no break, so the last matching SKU wins; matches at indices 1 and 3 give
            // page 3.
            if (reOrder != null) {
                if (reOrder.getProductCode().equals(result.getCode())) {
                    int defaultIndex = 0;
                    for (int i = 0; i < skuItems.size(); i++) {
                        if (reOrder.getSkuCode().equals(skuItems.get(i).getSkuCode())) {
                            defaultIndex = i;
                        }
                    }
                    mBinding.viewPager.setCurrentItem(defaultIndex);
                }
            } else {
                // Chooses the last SKU flagged for default display, or page 0 if none is flagged.
                int defaultIndex = 0;
                for (int i = 0; i < skuItems.size(); i++) {
                    if (skuItems.get(i).isDefaultShow()) {
                        defaultIndex = i;
                    }
                }
                mBinding.viewPager.setCurrentItem(defaultIndex);
            }
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Read before the load starts so it is already set when onSkuListLoaded passes it to each
        // fragment.
        reOrder = (ReOrderBean) getIntent().getSerializableExtra("reOrderBean");
        mBinding.back.setOnClickListener(new DebounceClickListener(v -> {
            finish();
        }));

        // The channel is read once and captured by the listener below.
        String channel = CommonUtils.getPassChannel(CommonApplication.instance.getApplicationContext());
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A selected tab is bold at 19sp; only the listed channels also get a text colour,
                // and other channels keep the layout's colour.
                TextView textView = tab.getCustomView().findViewById(R.id.tvName);
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextSize(19);
                if ("5568431268".equals(channel)){
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                }
                if ("c3azktyat3".equals(channel)){
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                }
                if ("bxc4feaj3k".equals(channel)){
                    textView.setTextColor(Color.parseColor("#C58D4F"));
                }

                if ("6dfw3j468q".equals(channel)){
                    textView.setTextColor(Color.parseColor("#6750E1"));
                }

                if ("rk3ceeb5c9".equals(channel)){
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tvName);
                // An unselected tab is normal weight at 17sp, with the same channel-only colour
                // rule as the selected tab.
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setTextSize(17);
                if ("5568431268".equals(channel)){
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                }
                if ("c3azktyat3".equals(channel)){
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                }
                if ("bxc4feaj3k".equals(channel)){
                    textView.setTextColor(Color.parseColor("#80705B"));
                }

                if ("6dfw3j468q".equals(channel)){
                    textView.setTextColor(Color.parseColor("#746E88"));
                }
                if ("rk3ceeb5c9".equals(channel)){
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Keeps two pages on each side of the current one alive.
        mBinding.viewPager.setOffscreenPageLimit(2);
        // The result arrives through the containerSkuList observer, not as a return value.
        mViewModel.loadContainerSkuList();
    }

}
