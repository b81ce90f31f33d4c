/*
 * Supplies an invite fragment whose binding and MineViewModel are created while its observer, data
 * and view hooks do nothing. newInstance is the factory that stores a type value in the fragment's
 * arguments.
 */
package com.hb.zhiwenshouji.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.databinding.FragmentInviteImmdiatelyBinding;
import com.hb.zhiwenshouji.viewmodel.MineViewModel;

public class InviteImmediatelyFragment extends BaseMVVMFragment<FragmentInviteImmdiatelyBinding, MineViewModel> {
    @Override
    public FragmentInviteImmdiatelyBinding createBinding() {
        return FragmentInviteImmdiatelyBinding.inflate(getLayoutInflater());
    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    /**
     * Puts the int under "type" with putSerializable, so the Bundle holds a boxed Integer. Because
     * it travels in the fragment arguments, it is kept when the fragment is recreated.
     */
    public static InviteImmediatelyFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        InviteImmediatelyFragment fragment = new InviteImmediatelyFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
