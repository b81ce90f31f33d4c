/*
 * An empty screen: it inflates FragmentCreateBinding and gets HomeViewModel from the provider, but
 * its view, data and observer hooks do nothing, so it shows only the static layout.
 */
package com.hb.zhiwenshouji.fragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.databinding.FragmentCreateBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;

public class CreateFragment extends BaseMVVMFragment<FragmentCreateBinding, HomeViewModel> {

    @NonNull
    @Override
    public FragmentCreateBinding createViewBinding() {
        return FragmentCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public HomeViewModel createViewModel(@NonNull ViewModelProvider provider) {
        return provider.get(HomeViewModel.class);
    }

    @Override
    public void initObserver() {

    }
}
