/*
 * A proxy-selection screen whose hooks are all empty: it only inflates ActivitySelectProxyBinding
 * and obtains a HomeViewModel from the provider, so it shows its layout without loading data,
 * observing anything or handling clicks.
 */
package com.hb.zhiwenshouji.activity;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.databinding.ActivitySelectProxyBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;

/**
 * 代理选择
 */
public class SelectProxyActivity extends BaseMVVMActivity<ActivitySelectProxyBinding, HomeViewModel> {
    @Override
    public void initObserver() {

    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(HomeViewModel.class);
    }

    @Override
    public ActivitySelectProxyBinding createBinding() {
        return ActivitySelectProxyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}
