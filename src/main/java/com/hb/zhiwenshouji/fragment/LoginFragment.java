/*
 * Supplies a LoginViewModel and a FragmentLoginBinding to the MVVM base fragment and does nothing
 * else: its view setup, data loading and observer hooks are all empty.
 */
package com.hb.zhiwenshouji.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.databinding.FragmentLoginBinding;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;

public class LoginFragment extends BaseMVVMFragment<FragmentLoginBinding, LoginViewModel> {

    @Override
    public LoginViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(LoginViewModel.class);
    }

    @Override
    public FragmentLoginBinding createViewBinding() {
        return FragmentLoginBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void observeViewModel() {
    }

}
