/*
 * Shows the account cancellation notice and moves on to the verification screen only after the
 * user has ticked the agreement. The tick is kept only as the selected state of ivAgree. The row
 * click flips that state, and the next button reads it, so no other field holds it.
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.databinding.ActivityUnsubscribeBinding;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hjq.toast.Toaster;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;

public class UnsubscribeActivity extends BaseMVVMActivity<ActivityUnsubscribeBinding, LoginViewModel> {


    @Override
    public void initObservers() {

    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(LoginViewModel.class);
    }

    @Override
    public ActivityUnsubscribeBinding inflateBinding() {
        return ActivityUnsubscribeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.llAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap inverts the current state, so two taps return the icon to unticked.
                boolean isChecked = binding.ivAgree.isSelected();
                binding.ivAgree.setSelected(!isChecked);
            }
        });

        // Debounced so repeated taps don't open several verification screens. Without the tick the
        // user gets a toast and stays on this screen.
        binding.tvNext.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = binding.ivAgree.isSelected();
                if(!isChecked){
                    Toaster.show(getResources().getString(R.string.login_unsubscribe_agree_tip));
                    return;
                }
                IntentBuilder.create(UnsubscribeVerifyActivity.class)
                        .withContext(UnsubscribeActivity.this)
                        .start();
            }
        }));
    }
}
