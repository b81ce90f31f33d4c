/*
 * Screen for the details of an invited user made up only of its view binding and a MineViewModel;
 * its observers, data loading and view setup are all empty.
 */
package com.hb.zhiwenshouji.activity;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.databinding.ActivityInvitedUserDetailBinding;
import com.hb.zhiwenshouji.viewmodel.MineViewModel;

public class InvitedUserDetailActivity extends BaseMVVMActivity<ActivityInvitedUserDetailBinding, MineViewModel> {
    @Override
    public void initObservers() {
    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(MineViewModel.class);
    }

    @Override
    public ActivityInvitedUserDetailBinding createViewBinding() {
        return ActivityInvitedUserDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}
