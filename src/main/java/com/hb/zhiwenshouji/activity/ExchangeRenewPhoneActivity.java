package com.hb.zhiwenshouji.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.ExchangeDeviceModelAdapter;
import com.hb.zhiwenshouji.adapter.ExchangePhoneAdapter;
import com.hb.zhiwenshouji.adapter.ExchangeSkuAdapter;
import com.hb.zhiwenshouji.adapter.ExchangeVersionAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;
import com.hb.zhiwenshouji.bean.mine.ExchangeRenewOsBean;
import com.hb.zhiwenshouji.bean.mine.ExchangeRenewPhoneBean;
import com.hb.zhiwenshouji.databinding.ActivityExchangeRenewPhoneBinding;
import com.hb.zhiwenshouji.viewmodel.RedemptionCodeViewModel;
import com.hjq.toast.Toaster;

import i4.f_2;

import java.util.ArrayList;
import java.util.List;

import nh.c_2;

import keyvalue.KeyValue;

import app.util.LocalDataStore;
import app.util.DebounceClickListener;

/**
 * Screen for picking cloud phones to renew. Choices cascade from device model to OS version to
 * spec to the phones under that spec. Each level starts with its first entry selected, and
 * changing a level rebuilds every level below it.
 */
public class ExchangeRenewPhoneActivity extends BaseMVVMActivity<ActivityExchangeRenewPhoneBinding, RedemptionCodeViewModel> {

    public ExchangeDeviceModelAdapter deviceModelAdapter;
    public ExchangeVersionAdapter versionAdapter;
    public ExchangeSkuAdapter skuAdapter;
    public ExchangePhoneAdapter phoneAdapter;
    //搜索的云机数据
    public List<ContainerBean> searchResults = new ArrayList<>();
    /**
     * Full phone list for the current spec. Search filters this list, and an empty search shows
     * all of it again.
     */
    public List<ContainerBean> allContainers = new ArrayList<>();
    public ExchangeRenewPhoneBean selectedPhone;
    public ExchangeRenewOsBean selectedOs;
    public SkuResourceListBean selectedSku;

    @Override
    public void initViewModel() {
        // On each load the first model is selected, which cascades to fill the version, spec and
        // phone lists. On null or empty input selectedPhone keeps its earlier value.
        viewModel.exchangeRenewPhones.observe(this, exchangeRenewPhoneBeans -> {
            deviceModelAdapter.L().clear();
            if (exchangeRenewPhoneBeans != null && exchangeRenewPhoneBeans.size() > 0) {
                for (int i = 0; i < exchangeRenewPhoneBeans.size(); i++) {
                    // Clear every flag first, so exactly one model is selected after a reload.
                    exchangeRenewPhoneBeans.get(i).setSelected(false);
                }
                exchangeRenewPhoneBeans.get(0).setSelected(true);
                selectedPhone = exchangeRenewPhoneBeans.get(0);
            }
            deviceModelAdapter.m(exchangeRenewPhoneBeans);

            if (selectedPhone != null) {
                updateOsList(selectedPhone);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initAdapters();

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("afterTextChanged", phoneAdapter.L().size() + "---" + binding.etSearch.getText().toString().trim());
                String searchText = binding.etSearch.getText().toString().trim();
                phoneAdapter.L().clear();
                phoneAdapter.notifyDataSetChanged();
                // searchResults is reused across keystrokes, so it is emptied before refilling.
                searchResults.clear();
                if (!TextUtils.isEmpty(searchText)) {
                    for (int i = 0; i < allContainers.size(); i++) {
                        // This is a case-sensitive substring test on remark or alias. For example,
                        // "ab" matches alias "xabc" but not "XAB".
                        if (allContainers.get(i).getCtrRemark().contains(searchText) || allContainers.get(i).getCtrAlias().contains(searchText)) {
                            searchResults.add(allContainers.get(i));
                        }
                    }
                    phoneAdapter.m(searchResults);
                } else {
                    phoneAdapter.m(allContainers);
                }
                phoneAdapter.notifyDataSetChanged();
            }
        });
        binding.btnConfirm.setOnClickListener(new DebounceClickListener(this::onConfirmClick));

        // 在initView中加载数据
        viewModel.loadExchangeRenewPhones();
    }

    @Override
    public ActivityExchangeRenewPhoneBinding inflateBinding() {
        return ActivityExchangeRenewPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public RedemptionCodeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(RedemptionCodeViewModel.class);
    }

    private void initAdapters() {
        // 设备型号列表
        deviceModelAdapter = new ExchangeDeviceModelAdapter();
        binding.rvDeviceModel.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvDeviceModel.setAdapter(deviceModelAdapter);
        // Single choice: only the tapped model stays selected, and the version, spec and phone
        // lists are then rebuilt for it.
        deviceModelAdapter.v1(new f_2() {
            @Override
            public void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < deviceModelAdapter.L().size(); i++) {
                    deviceModelAdapter.L().get(i).setSelected(i == position);
                }
                deviceModelAdapter.notifyDataSetChanged();
                selectedPhone = deviceModelAdapter.getItem(position);
                if (selectedPhone != null) {
                    updateOsList(selectedPhone);
                }
            }
        });

        // 设备版本列表
        versionAdapter = new ExchangeVersionAdapter();
        binding.rvVersion.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvVersion.setAdapter(versionAdapter);
        // Same single-choice rule for versions. Picking one resets the spec to that version's
        // first entry.
        versionAdapter.v1(new f_2() {
            @Override
            public void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < versionAdapter.L().size(); i++) {
                    versionAdapter.L().get(i).setSelected(i == position);
                }
                versionAdapter.notifyDataSetChanged();
                selectedOs = versionAdapter.getItem(position);
                updateSkuList(selectedOs);
            }
        });
        //规格列表
        skuAdapter = new ExchangeSkuAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSku.setLayoutManager(layoutManager);
        binding.rvSku.setAdapter(skuAdapter);
        skuAdapter.W0(R.layout.view_buy_recycler_no_data);
        // Single-choice spec. Picking one replaces the phone list with that spec's phones, all
        // unselected.
        skuAdapter.v1(new f_2() {
            @Override
            public void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < skuAdapter.L().size(); i++) {
                    skuAdapter.L().get(i).setSelect(i == position);
                }
                skuAdapter.notifyDataSetChanged();
                selectedSku = skuAdapter.getItem(position);
                updatePhoneList(selectedSku.getList());
            }
        });
        //云机列表
        phoneAdapter = new ExchangePhoneAdapter();
        binding.rvPhone.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPhone.setAdapter(phoneAdapter);
        // Phones are multi-select. A tap toggles only that row, so only that row is refreshed.
        phoneAdapter.v1(new f_2() {
            @Override
            public void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                phoneAdapter.L().get(position).setSelect(!phoneAdapter.L().get(position).isSelect());
                phoneAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Selects the first spec of the given version and loads its phones. On a null or empty spec
     * list, selectedSku and the phone list are left as they were.
     */
    public final void updateSkuList(ExchangeRenewOsBean exchangeRenewOsBean) {
        skuAdapter.L().clear();
        if (exchangeRenewOsBean != null && exchangeRenewOsBean.getSkuList() != null && exchangeRenewOsBean.getSkuList().size() > 0) {
            for (int i = 0; i < exchangeRenewOsBean.getSkuList().size(); i++) {
                exchangeRenewOsBean.getSkuList().get(i).setSelect(false);
            }
            exchangeRenewOsBean.getSkuList().get(0).setSelect(true);
            selectedSku = exchangeRenewOsBean.getSkuList().get(0);
            skuAdapter.m(exchangeRenewOsBean.getSkuList());

            if (selectedSku != null && selectedSku.getList() != null) {
                updatePhoneList(selectedSku.getList());
            }
        }
    }

    /**
     * Selects the first version of the given model and cascades to its specs. On a null or empty
     * version list, selectedOs and the lower lists are left as they were.
     */
    public final void updateOsList(ExchangeRenewPhoneBean exchangeRenewPhoneBean) {
        versionAdapter.L().clear();
        if (exchangeRenewPhoneBean != null && exchangeRenewPhoneBean.getOsList() != null && exchangeRenewPhoneBean.getOsList().size() > 0) {
            for (int i = 0; i < exchangeRenewPhoneBean.getOsList().size(); i++) {
                exchangeRenewPhoneBean.getOsList().get(i).setSelected(false);
            }
            exchangeRenewPhoneBean.getOsList().get(0).setSelected(true);
            selectedOs = exchangeRenewPhoneBean.getOsList().get(0);
            versionAdapter.m(exchangeRenewPhoneBean.getOsList());

            updateSkuList(selectedOs);

        }
    }

    /**
     * Shows the phones of the current spec with every phone unselected. phoneList must not be
     * null.
     */
    public final void updatePhoneList(List<ContainerBean> phoneList) {
        phoneAdapter.L().clear();
        allContainers.clear();
        for (int i = 0; i < phoneList.size(); i++) {
            phoneList.get(i).setSelect(false);
        }
        // allContainers keeps its own list of these references, so search can filter it while the
        // displayed list changes.
        allContainers.addAll(phoneList);
        phoneAdapter.m(phoneList);
    }

    private void onConfirmClick(View view) {
        List<ContainerBean> selectedContainers = getSelectedContainers();
        // Only a non-empty selection is written, and only then does the screen close. Otherwise a
        // prompt is shown and the screen stays open.
        if (selectedContainers.size() > 0) {
            LocalDataStore.getInstance().writeExchangeRenewList(this, selectedContainers);
            //通知刷新
            c_2.f().q(new KeyValue("exchange_select_renew_device"));
            finish();
        } else {
            Toaster.show(getString(R.string.cphone_please_choose_phone));
        }
    }

    /**
     * Collects the selected phones from phoneAdapter, in its order. An empty result means nothing
     * is selected.
     */
    public List<ContainerBean> getSelectedContainers() {
        List<ContainerBean> list = new ArrayList<>();
        for (int i = 0; i < phoneAdapter.L().size(); i++) {
            if (phoneAdapter.L().get(i).isSelect()) {
                list.add(phoneAdapter.L().get(i));
            }
        }
        return list;
    }
}
