/*
 * Screen that only ties its layout binding to a PhoneVipViewModel. It registers no observers,
 * loads no data and sets no listeners, so it shows just what its layout holds.
 */
package com.hb.zhiwenshouji.activity;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.databinding.ActivityUpgradePhoneBinding;
import com.hb.zhiwenshouji.viewmodel.PhoneVipViewModel;

public class UpgradePhoneActivity extends BaseMVVMActivity<ActivityUpgradePhoneBinding, PhoneVipViewModel> {


    @Override
    public void initObservers() {

    }

    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PhoneVipViewModel.class);
    }

    @Override
    public ActivityUpgradePhoneBinding inflateBinding() {
        return ActivityUpgradePhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {

    }


}
