/*
 * Hot-start splash screen with no views, data or observers of its own; its one behavior is to
 * finish itself in onStop when finishWhenStopped is true.
 */
package com.hb.zhiwenshouji.activity;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.databinding.ActivitySplashHotBinding;
import com.hb.zhiwenshouji.viewmodel.SplashViewModel;

public class SplashHotActivity extends BaseMVVMActivity<ActivitySplashHotBinding, SplashViewModel> {

    /**
     * Starts false and nothing in this class sets it, so by default the activity stays after being
     * stopped.
     */
    public boolean finishWhenStopped = false;

    @Override
    public void initObserve() {

    }

    @Override
    public SplashViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(SplashViewModel.class);
    }

    @Override
    public ActivitySplashHotBinding getViewBinding() {
        return ActivitySplashHotBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        if(finishWhenStopped) {
            finish();
        }
    }
}
