/*
 * Hosts the ActivityWithdrawStatusListBinding layout with a MineViewModel taken from the supplied
 * ViewModelProvider. Its view, observer and listener hooks are empty, so no list content is loaded
 * or bound here.
 */
package com.hb.zhiwenshouji.activity;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.databinding.ActivityWithdrawStatusListBinding;
import com.hb.zhiwenshouji.viewmodel.MineViewModel;

public class WithdrawStatusListActivity extends BaseMVVMActivity<ActivityWithdrawStatusListBinding, MineViewModel> {

    @Override
    public void initView() {

    }

    @Override
    public void initObservers() {

    }

    @Override
    public ActivityWithdrawStatusListBinding inflateBinding() {
        return ActivityWithdrawStatusListBinding.inflate(getLayoutInflater());
    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public void setListeners() {

    }
}
