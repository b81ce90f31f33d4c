/*
 * Fragment that receives a SKU item through its arguments, inflates its view binding, obtains a
 * PayOrderViewModel from the supplied provider, and reads the SKU back into skuItem in initView.
 */
package com.hb.zhiwenshouji.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListItem;
import com.hb.zhiwenshouji.databinding.FragmentSelectRenewPhoneBinding;
import com.hb.zhiwenshouji.viewmodel.PayOrderViewModel;

public class SelectRenewPhoneFragment extends BaseMVVMFragment<FragmentSelectRenewPhoneBinding, PayOrderViewModel> {

    public static final String INTENT_SKU_KEY = "intent_sku";
    /**
     * Set in initView from the arguments; holds null until then.
     */
    public ContainerSkuListItem skuItem;

    /**
     * Use this factory, since initView reads the item this stores as a Serializable under
     * INTENT_SKU_KEY.
     */
    public static SelectRenewPhoneFragment newInstance(ContainerSkuListItem skuItem) {
        SelectRenewPhoneFragment fragment = new SelectRenewPhoneFragment();
        Bundle args = new Bundle();
        args.putSerializable(INTENT_SKU_KEY, skuItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentSelectRenewPhoneBinding inflateBinding() {
        return FragmentSelectRenewPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        skuItem = (ContainerSkuListItem) getArguments().getSerializable(INTENT_SKU_KEY);


    }

    @Override
    public void initData() {

    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public PayOrderViewModel createViewModel(ViewModelProvider viewModelProvider) {
        // The provider returns the PayOrderViewModel it already holds, or creates one.
        return viewModelProvider.get(PayOrderViewModel.class);
    }
}
