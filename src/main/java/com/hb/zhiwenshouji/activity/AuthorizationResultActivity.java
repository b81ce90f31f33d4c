/*
 * Shows the outcome after an authorization renewal. Its only action returns to MainActivity and
 * closes this screen.
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.MainActivity;
import com.hb.zhiwenshouji.databinding.ActivityAuthorizationResultBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;

public class AuthorizationResultActivity extends BaseMVVMActivity<ActivityAuthorizationResultBinding, HomeViewModel> {

    @Override
    public void observeData() {

    }

    @Override
    public ActivityAuthorizationResultBinding inflateBinding() {
        return ActivityAuthorizationResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.tvToHome.setOnClickListener(new DebounceClickListener(this::onHomeClick));
    }

    /**
     * Finishing after the start keeps this result screen out of the back stack, so Back from home
     * does not return here.
     */
    private void onHomeClick(View view){
        IntentBuilder.create(MainActivity.class).withContext2(this).start();
        finish();
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(HomeViewModel.class);
    }

    @Override
    public void initData() {

    }
}
