/*
 * Screen for choosing cloud phones to renew, walking down a four-level cascade: device model, then
 * OS version, then spec, then individual phones. The view model's model list feeds the observer,
 * which selects the first model; updateOsList, updateSkuList and updatePhoneList then each select
 * the first entry of their level and fill the next one. A click at any level rebuilds everything
 * below it. The search box filters allContainers, and confirming saves the ticked phones to
 * LocalDataStore, posts a refresh event and closes the screen.
 */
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

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.LocalDataStore;
import app.util.DebounceClickListener;

public class ExchangeRenewPhoneActivity extends BaseMVVMActivity<ActivityExchangeRenewPhoneBinding, RedemptionCodeViewModel> {

    public ExchangeDeviceModelAdapter deviceModelAdapter;
    public ExchangeVersionAdapter versionAdapter;
    public ExchangeSkuAdapter skuAdapter;
    public ExchangePhoneAdapter phoneAdapter;
    //搜索的云机数据
    public List<ContainerBean> searchResults = new ArrayList<>();
    /**
     * Unfiltered phones of the current spec; the search filter reads from this list, and only
     * updatePhoneList replaces it.
     */
    public List<ContainerBean> allContainers = new ArrayList<>();
    /**
     * Current model, version and spec; after each cascade step these point at the first entry of
     * their level.
     */
    public ExchangeRenewPhoneBean selectedPhone;
    public ExchangeRenewOsBean selectedOs;
    public SkuResourceListBean selectedSku;

    @Override
    public void initViewModel() {
        // Unflags every model and flags only the first, so exactly one is shown as selected. On a
        // null or empty list, selectedPhone keeps its earlier value, and the cascade below then
        // reruns for that earlier model.
        viewModel.exchangeRenewPhones.observe(this, exchangeRenewPhoneBeans -> {
            deviceModelAdapter.getData().clear();
            if (exchangeRenewPhoneBeans != null && exchangeRenewPhoneBeans.size() > 0) {
                for (int i = 0; i < exchangeRenewPhoneBeans.size(); i++) {
                    exchangeRenewPhoneBeans.get(i).setSelected(false);
                }
                exchangeRenewPhoneBeans.get(0).setSelected(true);
                selectedPhone = exchangeRenewPhoneBeans.get(0);
            }
            deviceModelAdapter.addData(exchangeRenewPhoneBeans);

            if (selectedPhone != null) {
                // Starts the cascade: versions for this model, then its first version's specs,
                // then that spec's phones.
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

        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("afterTextChanged", phoneAdapter.getData().size() + "---" + binding.edSearch.getText().toString().trim());
                String searchText = binding.edSearch.getText().toString().trim();
                // Clears only the adapter's list; allContainers is untouched and serves as the
                // source for the refill below.
                phoneAdapter.getData().clear();
                phoneAdapter.notifyDataSetChanged();
                searchResults.clear();
                // Plain case-sensitive substring match on remark or alias. For example, text "ab"
                // keeps a phone with remark "xabx" or alias "ab1" but not one with alias "AB".
                // Empty text restores the full list.
                if (!TextUtils.isEmpty(searchText)) {
                    for (int i = 0; i < allContainers.size(); i++) {
                        if (allContainers.get(i).getCtrRemark().contains(searchText) || allContainers.get(i).getCtrAlias().contains(searchText)) {
                            searchResults.add(allContainers.get(i));
                        }
                    }
                    // Selection flags live on the shared ContainerBean objects, so a ticked phone
                    // that is filtered out stays ticked. getSelectedContainers reads only the
                    // adapter, however, so that phone is not returned on confirm.
                    phoneAdapter.addData(searchResults);
                } else {
                    phoneAdapter.addData(allContainers);
                }
                phoneAdapter.notifyDataSetChanged();
            }
        });
        // Wraps the confirm handler in DebounceClickListener so rapid taps are throttled.
        binding.tvRenew.setOnClickListener(new DebounceClickListener(this::onConfirmClick));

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

    /**
     * Builds the four lists. Models, versions and specs are single-choice and reset the levels
     * below them; phones are multi-choice.
     */
    private void initAdapters() {
        // 设备型号列表
        deviceModelAdapter = new ExchangeDeviceModelAdapter();
        binding.deviceModelRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.deviceModelRecyclerView.setAdapter(deviceModelAdapter);
        deviceModelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single choice: only the clicked row keeps its flag, and the full redraw clears
                // the old highlight.
                for (int i = 0; i < deviceModelAdapter.getData().size(); i++) {
                    deviceModelAdapter.getData().get(i).setSelected(i == position);
                }
                deviceModelAdapter.notifyDataSetChanged();
                // getItem can return null for a position outside the data, hence the check before
                // cascading.
                selectedPhone = deviceModelAdapter.getItem(position);
                if (selectedPhone != null) {
                    updateOsList(selectedPhone);
                }
            }
        });

        // 设备版本列表
        versionAdapter = new ExchangeVersionAdapter();
        binding.androidRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.androidRecyclerView.setAdapter(versionAdapter);
        versionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < versionAdapter.getData().size(); i++) {
                    versionAdapter.getData().get(i).setSelected(i == position);
                }
                versionAdapter.notifyDataSetChanged();
                selectedOs = versionAdapter.getItem(position);
                // No null check here because updateSkuList handles a null version itself.
                updateSkuList(selectedOs);
            }
        });
        //规格列表
        skuAdapter = new ExchangeSkuAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.skuRecyclerView.setLayoutManager(layoutManager);
        binding.skuRecyclerView.setAdapter(skuAdapter);
        // Shown when the chosen version has no specs.
        skuAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        skuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < skuAdapter.getData().size(); i++) {
                    skuAdapter.getData().get(i).setSelect(i == position);
                }
                skuAdapter.notifyDataSetChanged();
                selectedSku = skuAdapter.getItem(position);
                // If the spec has no phone list, the previous spec's phones stay on screen.
                if (selectedSku != null && selectedSku.getList() != null) {
                    updatePhoneList(selectedSku.getList());
                }
            }
        });
        //云机列表
        phoneAdapter = new ExchangePhoneAdapter();
        binding.deviceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.deviceRecyclerView.setAdapter(phoneAdapter);
        phoneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Toggles just the tapped phone and redraws only that row; any number of phones
                // may be ticked.
                phoneAdapter.getData().get(position).setSelect(!phoneAdapter.getData().get(position).isSelect());
                phoneAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Selects the first spec of the given version and loads its phones. On a null or empty spec
     * list, selectedSku is left as it was and the phone list is emptied.
     */
    public final void updateSkuList(ExchangeRenewOsBean exchangeRenewOsBean) {
        skuAdapter.getData().clear();
        skuAdapter.notifyDataSetChanged();
        if (exchangeRenewOsBean != null && exchangeRenewOsBean.getSkuList() != null && exchangeRenewOsBean.getSkuList().size() > 0) {
            for (int i = 0; i < exchangeRenewOsBean.getSkuList().size(); i++) {
                exchangeRenewOsBean.getSkuList().get(i).setSelect(false);
            }
            exchangeRenewOsBean.getSkuList().get(0).setSelect(true);
            selectedSku = exchangeRenewOsBean.getSkuList().get(0);
            skuAdapter.addData(exchangeRenewOsBean.getSkuList());

            if (selectedSku != null && selectedSku.getList() != null) {
                updatePhoneList(selectedSku.getList());
            }
        } else {
            updatePhoneList(new ArrayList<>());
        }
    }

    /**
     * Selects the first version of the given model and cascades to its specs. On a null or empty
     * version list, the version list is emptied but specs, phones and selectedOs keep their
     * previous contents.
     */
    public final void updateOsList(ExchangeRenewPhoneBean exchangeRenewPhoneBean) {
        versionAdapter.getData().clear();
        versionAdapter.notifyDataSetChanged();
        if (exchangeRenewPhoneBean != null && exchangeRenewPhoneBean.getOsList() != null && exchangeRenewPhoneBean.getOsList().size() > 0) {
            for (int i = 0; i < exchangeRenewPhoneBean.getOsList().size(); i++) {
                exchangeRenewPhoneBean.getOsList().get(i).setSelected(false);
            }
            exchangeRenewPhoneBean.getOsList().get(0).setSelected(true);
            selectedOs = exchangeRenewPhoneBean.getOsList().get(0);
            versionAdapter.addData(exchangeRenewPhoneBean.getOsList());

            updateSkuList(selectedOs);

        }
    }

    /**
     * Replaces both allContainers and the adapter data with the given list. Any text already in
     * the search box is not reapplied, so the full list shows until the text changes again.
     */
    public final void updatePhoneList(List<ContainerBean> phoneList) {
        phoneAdapter.getData().clear();
        allContainers.clear();
        // Clears the flags on the beans themselves, so returning to a spec shows none of its
        // phones ticked.
        for (int i = 0; i < phoneList.size(); i++) {
            phoneList.get(i).setSelect(false);
        }
        allContainers.addAll(phoneList);
        phoneAdapter.addData(phoneList);
    }

    /**
     * At least one ticked phone is required; otherwise a toast is shown and the screen stays open.
     * Saving happens before the event is posted, so listeners that reload from LocalDataStore see
     * the new list.
     */
    private void onConfirmClick(View view) {
        List<ContainerBean> selectedContainers = getSelectedContainers();
        if (selectedContainers.size() > 0) {
            LocalDataStore.getInstance().writeExchangeRenewList(this, selectedContainers);
            //通知刷新
            EventBus.getDefault().post(new KeyValue("exchange_select_renew_device"));
            finish();
        } else {
            Toaster.show(getString(R.string.cphone_please_choose_phone));
        }
    }

    /**
     * Collects ticked phones from the adapter's current data in display order; while a search is
     * active this is the filtered subset.
     */
    public List<ContainerBean> getSelectedContainers() {
        List<ContainerBean> list = new ArrayList<>();
        for (int i = 0; i < phoneAdapter.getData().size(); i++) {
            if (phoneAdapter.getData().get(i).isSelect()) {
                list.add(phoneAdapter.getData().get(i));
            }
        }
        return list;
    }
}
