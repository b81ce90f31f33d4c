/*
 * Promotion income detail screen that so far only inflates its layout and binds the shared
 * MineViewModel; none of its setup hooks do any work.
 */
package com.hb.zhiwenshouji.activity;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.databinding.ActivityPromotionIncomeDetailBinding;
import com.hb.zhiwenshouji.viewmodel.MineViewModel;

public class PromotionIncomeDetailsActivity extends BaseMVVMActivity<ActivityPromotionIncomeDetailBinding, MineViewModel> {
    @Override
    public void initObservers() {

    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public ActivityPromotionIncomeDetailBinding createViewBinding() {
        return ActivityPromotionIncomeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}
