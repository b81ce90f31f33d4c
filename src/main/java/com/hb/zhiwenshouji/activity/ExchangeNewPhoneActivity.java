/*
 * Exchanges the user's locally stored redemption entries for new cloud phones. Each entry is
 * listed as a row where the user picks an OS version, then a brand model. A region is picked from
 * a horizontal list that can be filtered by a search box. The view model loads regions, OS options
 * and brand models, and results come back through observers that write into shared fields. Those
 * fields include the OS list, the region list, the selected region and the row awaiting a model.
 * Submitting builds one config per row and sends it with the stored cdkey list and the selected
 * region's value.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.AiBuyPhoneRegionAdapter;
import com.hb.zhiwenshouji.adapter.ExchangeNewPhoneAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelItem;
import com.hb.zhiwenshouji.bean.cloudphonebuy.MirrorAndOsBean;
import com.hb.zhiwenshouji.bean.mine.CheckCreateCdkeyBean;
import com.hb.zhiwenshouji.bean.mine.ExchangeNewPhoneConfigBean;
import com.hb.zhiwenshouji.databinding.ActivityExchangeNewPhoneBinding;
import com.hb.zhiwenshouji.viewmodel.RedemptionCodeViewModel;
import com.hjq.toast.Toaster;

import app.dialog.ChooseBrandModelDialog;
import app.dialog.DialogManager;
import app.dialog.ExchangeVersionDialog;
import app.util.DebounceClickListener;
import app.util.LocalDataStore;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import keyvalue.KeyValue;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ExchangeNewPhoneActivity extends BaseMVVMActivity<ActivityExchangeNewPhoneBinding, RedemptionCodeViewModel> {

    public ExchangeNewPhoneAdapter adapter;
    public AiBuyPhoneRegionAdapter regionAdapter;
    public List<DictDataByTypeBean> regionList;
    public List<MirrorAndOsBean> osList;
    /**
     * Row waiting for a model choice; -1 until a model picker is opened, and set just before brand
     * models are requested so the brandModels observer knows which row to update.
     */
    public int selectedPosition = -1;
    /**
     * Null until regions load or after a search, and submit refuses to proceed while it is null.
     */
    public DictDataByTypeBean selectedRegion;

    @Override
    public void initObserver() {
        viewModel.mirrorAndOsList.observe(this, mirrorAndOsResults -> {
            if (mirrorAndOsResults != null && mirrorAndOsResults.size() > 0) {
                for (int i = 0; i < mirrorAndOsResults.size(); i++) {
                    // Keeps the OS list of the entry whose value is "2"; if several match the last
                    // one wins, and if none match osList stays null and the OS picker does
                    // nothing.
                    if (mirrorAndOsResults.get(i).getValue().equals("2")) {
                        osList = mirrorAndOsResults.get(i).getOsList();
                    }
                }
            }
        });
        viewModel.brandModels.observe(this, brandModelList -> {
            DialogManager.getInstance().showBrandModelDialog(this, brandModelList, new ChooseBrandModelDialog.ModelSelectCallback() {
                @Override
                public void onModelSelected(BrandModelItem brandModelItem) {
                    // Writes the chosen model's common name and sid into the row recorded in
                    // selectedPosition, then redraws only that row.
                    adapter.getData().get(selectedPosition).setModel(brandModelItem.getCommonName());
                    adapter.getData().get(selectedPosition).setModelSid(brandModelItem.getSid());
                    adapter.notifyItemChanged(selectedPosition);
                }
            });
        });
        viewModel.exchangeResult.observe(this, result -> {
            Toaster.show(getString(R.string.exchange_success) );
            // Posts an event with the key "exchange_new_phone_success" on the default EventBus
            // before closing the screen.
            EventBus.getDefault().post(new KeyValue("exchange_new_phone_success"));
            ExchangeNewPhoneActivity.this.finish();
        });
        viewModel.dictData.observe(this, dictDataByTypeBeans -> {
            // The full list is kept for searching even when regionAdapter is null and nothing is
            // shown.
            regionList = dictDataByTypeBeans;
            if (regionAdapter != null) {
                if (regionAdapter.getData() != null) {
                    regionAdapter.getData().clear();
                }
                if (dictDataByTypeBeans != null && dictDataByTypeBeans.size() > 0) {
                    // 默认选中第一个区域
                    for (int i = 0; i < dictDataByTypeBeans.size(); i++) {
                        dictDataByTypeBeans.get(i).setSelect(false);
                    }
                    selectedRegion = dictDataByTypeBeans.get(0);
                    dictDataByTypeBeans.get(0).setSelect(true);
                }

                // The adapter gets the same item objects as regionList, so select flags set
                // through one are seen through the other.
                regionAdapter.addData(dictDataByTypeBeans);
            }
        });
    }

    @Override
    public RedemptionCodeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(RedemptionCodeViewModel.class);
    }

    @Override
    public ActivityExchangeNewPhoneBinding inflateBinding() {
        return ActivityExchangeNewPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        // Region loading is requested before regionAdapter is created; the dictData observer skips
        // the adapter while it is null but still stores regionList.
        viewModel.loadDictData("container_region");

        adapter = new ExchangeNewPhoneAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Rows come from the redemption list saved in LocalDataStore; the cdkeys sent on submit
        // are read separately from the same store.
        List<CheckCreateCdkeyBean> cdkeyBeans = LocalDataStore.getInstance().readRedemptionList(this);
        adapter.addData(cdkeyBeans);

        regionAdapter = new AiBuyPhoneRegionAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.regionRecyclerView.setLayoutManager(layoutManager);
        binding.regionRecyclerView.setAdapter(regionAdapter);
        regionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Single selection: marks only the tapped item among those currently shown, then
                // redraws the whole list.
                for (int j = 0; j < regionAdapter.getData().size(); j++) {
                    regionAdapter.getData().get(j).setSelect(j == i);
                }
                selectedRegion = regionAdapter.getItem(i);
                regionAdapter.notifyDataSetChanged();
            }
        });

        adapter.setOsSelectListener(new ExchangeNewPhoneAdapter.OsSelectListener() {
            @Override
            public void onSelect(CheckCreateCdkeyBean bean, int pos) {
                // Returns without feedback while the OS list has not arrived or had no entry with
                // value "2".
                if (osList == null) {
                    return;
                }
                DialogManager.getInstance().showMirrorDialog(ExchangeNewPhoneActivity.this, osList, new ExchangeVersionDialog.VersionSelectListener() {
                    @Override
                    public void onVersionSelected(MirrorAndOsBean item) {
                        adapter.getData().get(pos).setOs(item.getValue());
                        adapter.notifyItemChanged(pos);
                    }
                });
            }
        });
        adapter.setModelSelectListener(new ExchangeNewPhoneAdapter.ModelSelectListener() {
            @Override
            public void onSelect(CheckCreateCdkeyBean bean, int pos) {
                // A model can only be picked after an OS version, because the OS value is passed
                // to the model request along with "2".
                if (TextUtils.isEmpty(bean.getOs())) {
                    Toaster.show(getString(R.string.please_select_android_version));
                    return;
                }
                selectedPosition = pos;
                viewModel.loadBrandModels(bean.getOs(), "2");
            }
        });
        binding.tvRedemption.setOnClickListener(new DebounceClickListener(
                view -> onSubmitClick(view)
        ));
        binding.tvSearchRegion.setOnClickListener(new DebounceClickListener(
                view -> onSearchClick(view)
        ));
        viewModel.loadMirrorAndOs();
    }

    private void onSearchClick(View view) {
        if (regionList == null) {
            return;
        }
        // The search clears the current region choice and every select flag, so after any search
        // the user must tap a region again before submitting.
        List<DictDataByTypeBean> searchResult = searchRegions(binding.etSearchRegion.getText().toString().trim());
        if (regionList != null) {
            selectedRegion = null;
            for (int i = 0; i < regionList.size(); i++) {
                regionList.get(i).setSelect(false);
            }
        }
        if (regionAdapter != null) {
            regionAdapter.getData().clear();
            regionAdapter.addData(searchResult);
            regionAdapter.notifyDataSetChanged();
        }
    }

    private void onSubmitClick(View view) {
        List<String> cdkeyList = LocalDataStore.getInstance().readCdkeyList(this);
        List<ExchangeNewPhoneConfigBean> configBeanList = new ArrayList<>();
        // Builds one config per row in row order, copying OS, period, sku code, unit and model
        // sid; two rows give two configs.
        for (int i = 0; i < adapter.getData().size(); i++) {
            ExchangeNewPhoneConfigBean bean = new ExchangeNewPhoneConfigBean();
            bean.setOs(adapter.getData().get(i).getOs());
            bean.setPeriod(adapter.getData().get(i).getPeriod());
            bean.setSkuCode(adapter.getData().get(i).getSkucode());
            bean.setUnit(adapter.getData().get(i).getUnit());
            bean.setModelSid(adapter.getData().get(i).getModelSid());
            configBeanList.add(bean);
        }
        // The region check comes after the configs are built, so a missing region only shows a
        // toast and nothing is sent.
        if (selectedRegion == null) {
            Toaster.show(getString(R.string.select_region_please));
            return;
        }
        if (selectedRegion != null) {
            viewModel.exchangeCdKeys(cdkeyList, configBeanList, selectedRegion.getValue());
        }
    }

    /**
     * Returns regions whose label or value contains the text; the match is case-sensitive, so
     * "east" does not match "East", and an empty query returns every region.
     */
    public final List<DictDataByTypeBean> searchRegions(String content) {
        List<DictDataByTypeBean> searchResult = new ArrayList<>();
        if (regionList != null) {
            for (int i = 0; i < regionList.size(); i++) {
                if (regionList.get(i).getLabel().contains(content) ||
                        regionList.get(i).getValue().contains(content)
                ) {
                    searchResult.add(regionList.get(i));
                }
            }
        }
        return searchResult;
    }
}
