/*
 * Withdrawal detail screen that so far only inflates its layout and obtains a MineViewModel; its
 * observer, data and view hooks are left empty.
 */
package com.hb.zhiwenshouji.activity;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.databinding.ActivityPromotionWithdrawDetailBinding;
import com.hb.zhiwenshouji.viewmodel.MineViewModel;

public class PromotionWithdrawDetailActivity extends BaseMVVMActivity<ActivityPromotionWithdrawDetailBinding, MineViewModel> {
    @Override
    public void initObservers() {

    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        // The MineViewModel instance comes from the provider the base activity passes in.
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public ActivityPromotionWithdrawDetailBinding createViewBinding() {
        return ActivityPromotionWithdrawDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}
