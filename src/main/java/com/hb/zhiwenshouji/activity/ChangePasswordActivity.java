/*
 * Shows rows for changing the password by phone, by email or from the current password, and each
 * row opens its own activity. initData decides which of the phone and email rows to show from the
 * login types cached by SubstationInfoCache. initView only wires each row to its screen.
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.SubstationInfoCache;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.databinding.ActivityChangePasswordBinding;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;

public class ChangePasswordActivity extends BaseMVVMActivity<ActivityChangePasswordBinding, LoginViewModel> {

    /**
     * A value of 1 selects the phone row and 2 the email row; it stays 2 unless the cached list
     * contains 1.
     */
    public int loginType = 2;

    @Override
    public void observeData() {

    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public ActivityChangePasswordBinding inflateBinding() {
        return ActivityChangePasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        SubstationGetInfoBean entity = SubstationInfoCache.getInstance().getInfo();
        // Only a list with at most one entry changes visibility: [1] shows the phone row only,
        // while [2], any other single entry or an empty list shows the email row only. A list of
        // two or more leaves both rows as laid out.
        if (entity != null && entity.getLoginTypeList() != null && entity.getLoginTypeList().size() < 2){
            if (entity.getLoginTypeList().contains(1)){
                loginType = 1;
            }else if (entity.getLoginTypeList().contains(2)){
                loginType = 2;
            }
            binding.phoneChangeLayout.setVisibility(loginType == 1 ? View.VISIBLE : View.GONE);
            binding.emailChangeLayout.setVisibility(loginType == 2 ? View.VISIBLE : View.GONE);
        }
        // With no cached info, only the email row of the two is shown.
        if (entity == null){
            loginType = 2;
            binding.phoneChangeLayout.setVisibility(View.GONE);
            binding.emailChangeLayout.setVisibility(loginType == 2 ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public void initView() {
        binding.phoneChangeLayout.setOnClickListener(new DebounceClickListener(view->{
            IntentBuilder.create(PhoneChangePasswordActivity.class).withContext(this).start();
        }));
        binding.emailChangeLayout.setOnClickListener(new DebounceClickListener(view->{
            IntentBuilder.create(EmailChangePasswordActivity.class).withContext(this).start();
        }));
        // initData never hides the password row, so this entry is available in every case.
        binding.passwordChangeLayout.setOnClickListener(new DebounceClickListener(view->{
            IntentBuilder.create(PassChangePasswordActivity.class).withContext(this).start();
        }));
    }

}
