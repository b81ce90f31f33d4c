/*
 * Hosts the ActivityWaitingPaymentDetailBinding layout with a PayOrderViewModel taken from the
 * supplied ViewModelProvider. The view, observer and listener hooks are all empty, so the screen
 * shows only what its layout declares.
 */
package com.hb.zhiwenshouji.activity;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.databinding.ActivityWaitingPaymentDetailBinding;
import com.hb.zhiwenshouji.viewmodel.PayOrderViewModel;

public class WaitingPaymentDetailActivity extends BaseMVVMActivity<ActivityWaitingPaymentDetailBinding, PayOrderViewModel> {

    @Override
    public void initView() {

    }

    @Override
    public void initObservers() {

    }

    @Override
    public ActivityWaitingPaymentDetailBinding inflateBinding() {
        return ActivityWaitingPaymentDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public PayOrderViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PayOrderViewModel.class);
    }

    @Override
    public void setListeners() {

    }
}
