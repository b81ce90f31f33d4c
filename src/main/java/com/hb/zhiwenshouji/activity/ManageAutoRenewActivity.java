/*
 * Shows an auto-renew management screen where a radio group switches one RecyclerView between a
 * phone list and a storage list. initData fills two activity-owned lists with five and three
 * default FitAppBean entries. initView builds both adapters and swaps the RecyclerView's adapter
 * and list on each radio change.
 */
package com.hb.zhiwenshouji.activity;

import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PhoneAutoRenewAdapter;
import com.hb.zhiwenshouji.adapter.StorageAutoRenewAdapter;
import com.hb.zhiwenshouji.bean.cloudphonebuy.FitAppBean;
import com.hb.zhiwenshouji.databinding.ActivityManageAutoRenewBinding;
import com.hb.zhiwenshouji.viewmodel.PhoneVipViewModel;

import java.util.ArrayList;
import java.util.List;

public class ManageAutoRenewActivity extends BaseMVVMActivity<ActivityManageAutoRenewBinding, PhoneVipViewModel> {


    /**
     * Each list is handed to its adapter through setList whenever its radio button becomes
     * checked.
     */
    public List<FitAppBean> phoneFitApps = new ArrayList<>();
    public List<FitAppBean> storageFitApps = new ArrayList<>();
    public PhoneAutoRenewAdapter phoneAdapter;
    public StorageAutoRenewAdapter storageAdapter;

    @Override
    public void initObservers() {

    }

    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PhoneVipViewModel.class);
    }

    @Override
    public ActivityManageAutoRenewBinding createBinding() {
        return ActivityManageAutoRenewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        phoneFitApps.add(new FitAppBean());
        phoneFitApps.add(new FitAppBean());
        phoneFitApps.add(new FitAppBean());
        phoneFitApps.add(new FitAppBean());
        phoneFitApps.add(new FitAppBean());
        storageFitApps.add(new FitAppBean());
        storageFitApps.add(new FitAppBean());
        storageFitApps.add(new FitAppBean());

    }

    @Override
    public void initView() {

        storageAdapter = new StorageAutoRenewAdapter();
        phoneAdapter = new PhoneAutoRenewAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The phone adapter is attached first, but it gets no list or empty view until the
        // listener runs for the phone button.
        binding.recyclerView.setAdapter(phoneAdapter);

        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Two separate checks: an id matching neither button, such as -1 when the group is
                // cleared, leaves the current adapter in place.
                if (id == binding.phoneRadio.getId()) {
                    binding.recyclerView.setAdapter(phoneAdapter);
                    // The no_data layout appears in place of rows if phoneFitApps is empty.
                    phoneAdapter.setEmptyView(R.layout.no_data);
                    phoneAdapter.setList(phoneFitApps);
                }
                if (id == binding.storageRadio.getId()) {
                    binding.recyclerView.setAdapter(storageAdapter);
                    storageAdapter.setEmptyView(R.layout.no_data);
                    storageAdapter.setList(storageFitApps);
                }
            }
        });

        // Checking the phone button after the listener is registered lets that change reach the
        // listener, which fills the initial list.
        binding.phoneRadio.setChecked(true);

    }
}
