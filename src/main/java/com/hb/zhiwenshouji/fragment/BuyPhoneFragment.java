/*
 * Drives a cloud-phone purchase screen where the user picks, in cascade, a device type (mirror),
 * an OS, a SKU, a package, a brand and model for type "2", a region, a quantity and auto-renew,
 * then places an order. initView requests the mirror and region lists, and the observers in
 * observeViewModel fill the adapters. Each selection feeds the next: updateOsList calls
 * updateSkuList, which calls updatePackageList, which requests the user quota; the quota observer
 * calls updateBuyButton, and that calls refreshPrice, whose answer re-enables the buttons. The
 * selected* fields hold the current choice at each level, and a parent change clears every level
 * below it. When a previous order is passed in, each level prefers the entry that matches it
 * before falling back to the first one.
 */
package com.hb.zhiwenshouji.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.PayOrderActivity;
import com.hb.zhiwenshouji.adapter.BrandModelAdapter;
import com.hb.zhiwenshouji.adapter.BrandModelItemAdapter;
import com.hb.zhiwenshouji.adapter.BuyAndroidVersionAdapter;
import com.hb.zhiwenshouji.adapter.BuyAppAdapter;
import com.hb.zhiwenshouji.adapter.BuyDeviceModelAdapter;
import com.hb.zhiwenshouji.adapter.BuyFitHotAppAdapter;
import com.hb.zhiwenshouji.adapter.BuyPhoneRegionAdapter;
import com.hb.zhiwenshouji.adapter.BuyProductModelAdapter;
import com.hb.zhiwenshouji.adapter.ConfigDesAdapter;
import com.hb.zhiwenshouji.adapter.ConfigTagAdapter;
import com.hb.zhiwenshouji.adapter.PackageVipAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelItem;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageVoItem;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListItem;
import com.hb.zhiwenshouji.bean.cloudphonebuy.MirrorAndOsBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.MirrorAndOsResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCommonBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PhoneConfigBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PriceCalcBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ReOrderBean;
import com.hb.zhiwenshouji.databinding.FragmentBuyPhoneBinding;
import com.hb.zhiwenshouji.viewmodel.PhoneVipViewModel;
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DialogManager;
import app.dialog.EditNumDialog;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.LocalDataStore;
import app.util.NumberFormatUtils;

/**
 * The selected* fields, stock and price are the shared state read by the buy handler. The update*
 * methods overwrite them in parent-to-child order, so a child is never chosen before its parent.
 */
public class BuyPhoneFragment extends BaseMVVMFragment<FragmentBuyPhoneBinding, PhoneVipViewModel> {

    public String logTag = "BuyPhoneFragment";
    public BuyAndroidVersionAdapter androidVersionAdapter;
    public BuyPhoneRegionAdapter phoneRegionAdapter;
    /**
     * Chosen in updateSkuList or by a tap; its name goes into the order and its package list feeds
     * updatePackageList.
     */
    public ContainerSkuListItem selectedSku;
    public BuyProductModelAdapter productModelAdapter;
    public ConfigTagAdapter configTagAdapter;
    public List<PhoneConfigBean> phoneConfigs;
    public ConfigDesAdapter configDesAdapter;
    public BuyFitHotAppAdapter fitHotAppAdapter;
    public BuyAppAdapter appAdapter;
    public BuyDeviceModelAdapter deviceModelAdapter;
    /**
     * Set by refreshOsType to 1 or 2 from the selected mirror's value; any other value leaves it
     * unchanged. updateOsList and onOsItemClick branch on it.
     */
    public int osType = 1;
    /**
     * Copied from whichever brand is selected in onBrandItemClick or updateBrandModelList.
     */
    public int brandId;
    public BrandModelAdapter brandModelAdapter;
    public BrandModelItemAdapter brandModelItemAdapter;
    public PackageVipAdapter packageAdapter;
    public BrandModelBean selectedBrand;
    public BrandModelItem selectedModel;
    /**
     * Filled by the priceCalc observer from the favorable price, with 0 when that string is empty;
     * it is sent as the order total.
     */
    public double price = 0d;
    /**
     * Its value becomes the order's country code. A region search clears it, so the buy handler
     * refuses to order until a region is tapped again.
     */
    public DictDataByTypeBean selectedRegion;
    /**
     * The full region list from the last load; filterRegions always searches this list, not the
     * filtered adapter contents.
     */
    public List<DictDataByTypeBean> dictDataList;
    /**
     * The package the order is built from; set to null whenever the SKU or mirror changes.
     */
    public ContainerPackageVoItem selectedPackage;
    /**
     * The last quota loaded for the selected package, or 0 while it is unknown. Below 1 it blocks quantity changes and
     * ordering.
     */
    public int stock = 0;
    /**
     * Starts on and flips on each icon tap; the order carries it as 1 or 0.
     */
    public boolean autoRenew = true;
    /**
     * Value "2" shows the brand section and requires a model before buying; value "1" sets osType
     * 1.
     */
    public MirrorAndOsResult selectedMirror;
    public MirrorAndOsBean selectedOs;
    /**
     * Null for a fresh purchase. Otherwise the mirror, OS, SKU, package, brand and model lists
     * each select the entry matching its customize type, os, sku code, package code or model sid.
     */
    public ReOrderBean reOrderBean;
    public List<MirrorAndOsResult> mirrorAndOsResults;

    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PhoneVipViewModel.class);
    }

    @Override
    public FragmentBuyPhoneBinding createBinding() {
        return FragmentBuyPhoneBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds the adapters before the loads are requested, because the observers write straight
     * into deviceModelAdapter and the other adapters.
     */
    @Override
    public void initView() {
        reOrderBean = (ReOrderBean) getArguments().getSerializable("reOrderBean");
        initAdapters();
        // Operation 1 decreases the quantity and operation 2 increases it, as adjustQuantity reads
        // them.
        binding.tvSubtract.setOnClickListener(v -> adjustQuantity(1));
        binding.tvAdd.setOnClickListener(v -> adjustQuantity(2));
        binding.tvNum.setOnClickListener(v -> {
            // The dialog gets the current quantity text and the stock count. Its callback writes
            // the chosen number to both quantity labels and requests a new price.
            EditNumDialog editNumDialog = new EditNumDialog(getActivity(), binding.tvNum.getText().toString().trim(), stock, number -> {
                binding.tvNum.setText("" + number);
                binding.tvBuyNum.setText("" + number);
                refreshPrice();
            });
            editNumDialog.show();
        });
        // Checks run in this order: stock, package, quantity, region, then a model for type "2".
        // Each failed check shows a toast and returns, except the model check, which returns
        // silently.
        binding.tvBuy.setOnClickListener(new DebounceClickListener(v -> {
            if (stock < 1) {
                Toaster.show(getString(R.string.cloud_phone_insufficient_stock_tip));
                return;
            }
            if (selectedPackage != null) {
                String packageName = selectedPackage.getPackageName();
                String packagePrice = selectedPackage.getPackagePrice();
                // The total goes out as Java's double text, so 0d becomes "0.0" and 59.9 becomes
                // "59.9".
                String totalPrice = String.valueOf(price);
                String productCode = selectedPackage.getProductCode();
                String currencySymbol = selectedPackage.getCurrencySymbol();
                String currencyUnit = selectedPackage.getCurrencyUnit();
                int num = Integer.parseInt(binding.tvNum.getText().toString().trim());
                // This case occurs with stock at 1 or more: for type "2" without a brand or model,
                // updateBuyButton stores the stock but writes "0" into tvNum, so the quantity
                // check is what stops the order.
                if (num < 1) {
                    Toaster.show(getString(R.string.quantity_cannot_be_zero));
                    return;
                }
                OrderCommonBean orderCommonBean = new OrderCommonBean(1, packageName, packagePrice, num, totalPrice,
                        productCode, selectedPackage.getSkuCode(), selectedPackage.getAliasCode(), selectedPackage.getCode(), currencySymbol, currencyUnit);
                orderCommonBean.setSkuName(selectedSku.getSkuName());
                orderCommonBean.setLevel(selectedPackage.getLevel());
                orderCommonBean.setAutoRenew(autoRenew ? 1 : 0);
                if (selectedRegion == null) {
                    Toaster.show(getString(R.string.select_region_please));
                    return;
                }
                if (selectedRegion != null) {
                    orderCommonBean.setCountryCode(selectedRegion.getValue());
                }
                // Only type "2" orders carry a model sid, taken from the model chosen in the brand
                // section.
                if (selectedMirror != null) {
                    if (selectedMirror.getValue().equals("2")) {
                        if (selectedModel == null) {
                            return;
                        }
                        orderCommonBean.setModelSid(selectedModel.getSid());
                    }
                }
                // The order travels to PayOrderActivity under the key "pay_order".
                IntentBuilder.create(PayOrderActivity.class).withContext2(getActivity())
                        .putSerializable("pay_order", orderCommonBean).start();
            } else {
                Toaster.show(R.string.please_choose_a_package);
            }
        }));
        Log.e(logTag, "getDictDataByType");
        binding.tvSearchRegion.setOnClickListener(new DebounceClickListener(this::onSearchRegionClick));
        //初始化查询数据
        viewModel.loadMirrorAndOsList();
        viewModel.loadDictDataByType("container_region");

        initAutoRenewToggle();

        // Tapping the auto-renew label opens an explanatory dialog; the icon itself is the toggle.
        binding.tvAutoRenew.setOnClickListener(new DebounceClickListener(this::onAutoRenewHintClick));
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onEvent(KeyValue event) {
        super.onEvent(event);
        switch (event.getKey()) {
            case "payment_success":
                getActivity().finish();
                break;
        }
    }

    @Override
    public void observeViewModel() {
        //镜像与os版本
        viewModel.mirrorAndOsList.observe(this, new Observer<List<MirrorAndOsResult>>() {
            @Override
            public void onChanged(List<MirrorAndOsResult> mirrorAndOsBeans) {
                Log.e("getMirrorAndOsListLiveData", "" + new Gson().toJson(mirrorAndOsBeans));
                // The list is stored through LocalDataStore before any selection flag or drawable
                // is set on it here.
                LocalDataStore.getInstance().writeBuyPhoneList(getActivity(), mirrorAndOsBeans);
                if (mirrorAndOsBeans != null && mirrorAndOsBeans.size() > 0) {
                    // Reorder: select the mirror whose value equals the previous customize type.
                    // If none matches, the first mirror is taken.
                    if (reOrderBean != null) {
                        selectedMirror = null;
                        for (int i = 0; i < mirrorAndOsBeans.size(); i++) {
                            if (mirrorAndOsBeans.get(i).getValue().equals(reOrderBean.getCustomizeType())) {
                                selectedMirror = mirrorAndOsBeans.get(i);
                                mirrorAndOsBeans.get(i).setSelected(true);
                            } else {
                                mirrorAndOsBeans.get(i).setSelected(false);
                            }
                        }
                        if (selectedMirror == null) {
                            selectedMirror = mirrorAndOsBeans.get(0);
                            mirrorAndOsBeans.get(0).setSelected(true);
                        }
                    } else {
                        // Without a previous order, every flag is cleared and the first mirror is
                        // selected.
                        for (int i = 0; i < mirrorAndOsBeans.size(); i++) {
                            mirrorAndOsBeans.get(i).setSelected(false);
                        }
                        selectedMirror = mirrorAndOsBeans.get(0);
                        mirrorAndOsBeans.get(0).setSelected(true);
                    }

                }
                // A null answer becomes an empty list so the decoration loop and addData can run
                // without a check.
                if (mirrorAndOsBeans == null) {
                    mirrorAndOsBeans = new ArrayList<>();
                }
                // Value "2" gets the real-device icon and description; every other value gets the
                // normal-device ones.
                for (int i = 0; i < mirrorAndOsBeans.size(); i++) {
                    if (mirrorAndOsBeans.get(i).getValue().equals("2")) {
                        mirrorAndOsBeans.get(i).setDrawable(getResources().getDrawable(R.drawable.ic_buy_real_device));
                        mirrorAndOsBeans.get(i).setDesc(getResources().getString(R.string.buy_real_device_desc));
                    } else {
                        mirrorAndOsBeans.get(i).setDrawable(getResources().getDrawable(R.drawable.ic_buy_normal_device));
                        mirrorAndOsBeans.get(i).setDesc(getResources().getString(R.string.buy_normal_device_desc));
                    }
                }
                deviceModelAdapter.addData(mirrorAndOsBeans);
                // resetSelections clears every level below the mirror and shows the sold-out
                // state. refreshOsType then sets osType and the brand section's visibility from
                // the new mirror.
                resetSelections();
                refreshOsType();

                if (selectedMirror != null) {
                    // updateOsList's previous-order branch falls back to the first OS only when
                    // selectedOs is null, so it must be cleared first.
                    selectedOs = null;
                    updateOsList(selectedMirror);
                }


            }
        });

        viewModel.userQuota.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                stock = integer;
                updateBuyButton(stock);
            }
        });

        viewModel.priceCalc.observe(this, new Observer<PriceCalcBean>() {
            @Override
            public void onChanged(PriceCalcBean priceCalcBean) {
                // For example, "12.5" gives price 12.5, and the label shows that string formatted
                // by parseTwoDecimals. This re-enables the buttons that refreshPrice disabled
                // while the price was pending.
                price = TextUtils.isEmpty(priceCalcBean.getFavorablePriceYuan()) ? 0d : Double.parseDouble(priceCalcBean.getFavorablePriceYuan());
                binding.tvTotalPrice.setText(NumberFormatUtils.parseTwoDecimals(priceCalcBean.getFavorablePriceYuan()));
                binding.tvSubtract.setEnabled(true);
                binding.tvAdd.setEnabled(true);
                binding.tvBuy.setEnabled(true);
            }
        });

        viewModel.regionDictData.observe(this, new Observer<List<DictDataByTypeBean>>() {
            @Override
            public void onChanged(List<DictDataByTypeBean> dictDataByTypeBeans) {
                dictDataList = dictDataByTypeBeans;
                if (phoneRegionAdapter != null) {
                    if (phoneRegionAdapter.getData() != null) {
                        phoneRegionAdapter.getData().clear();
                    }
                    if (dictDataByTypeBeans != null && dictDataByTypeBeans.size() > 0) {
                        for (int i = 0; i < dictDataByTypeBeans.size(); i++) {
                            dictDataByTypeBeans.get(i).setSelect(false);
                        }
                        selectedRegion = dictDataByTypeBeans.get(0);
                        dictDataByTypeBeans.get(0).setSelect(true);
                    }
                    phoneRegionAdapter.addData(dictDataByTypeBeans);
                }


            }
        });
    }


    private void initAdapters() {
        //版本和类别
        deviceModelAdapter = new BuyDeviceModelAdapter();
        binding.deviceModelRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.deviceModelRecyclerView.setAdapter(deviceModelAdapter);
        deviceModelAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        deviceModelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < deviceModelAdapter.getData().size(); i++) {
                    deviceModelAdapter.getData().get(i).setSelected(i == position);
                }
                deviceModelAdapter.notifyDataSetChanged();
                selectedMirror = deviceModelAdapter.getData().get(position);
                resetSelections();
                refreshOsType();

                selectedOs = null;
                updateOsList(selectedMirror);
            }
        });
        //安卓版本
        androidVersionAdapter = new BuyAndroidVersionAdapter();
        binding.androidRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.androidRecyclerView.setAdapter(androidVersionAdapter);
        androidVersionAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        androidVersionAdapter.setOnItemClickListener((adapter, view, position) -> {
            onOsItemClick(adapter, view, position);
        });

        //商品型号
        productModelAdapter = new BuyProductModelAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.ptSkuRecyclerView.setLayoutManager(layoutManager);
        binding.ptSkuRecyclerView.setAdapter(productModelAdapter);
        productModelAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        productModelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedSku = productModelAdapter.getItem(position);
                for (int i = 0; i < productModelAdapter.getData().size(); i++) {
                    productModelAdapter.getData().get(i).setDefaultShow(i == position);
                }
                productModelAdapter.notifyDataSetChanged();
                updateConfigDes(selectedSku);
                updatePackageList(selectedSku);
                updateBuyButton(0);
            }
        });
        //版本套餐
        packageAdapter = new PackageVipAdapter();
        binding.packageRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.packageRecyclerView.setAdapter(packageAdapter);
        packageAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        packageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedPackage = packageAdapter.getData().get(position);
                binding.tvTotalAmountUnit.setText(selectedPackage.getCurrencySymbol());
                for (int i = 0; i < packageAdapter.getData().size(); i++) {
                    packageAdapter.getData().get(i).setDefaultFlag(i == position);
                }
                packageAdapter.notifyDataSetChanged();
                // Shown as sold out until loadUserQuota answers for this package.
                updateBuyButton(0);
                // The quota is keyed by the package's SKU code and the selected OS value; the
                // userQuota observer then calls updateBuyButton with the count.
                viewModel.loadUserQuota(selectedPackage.getSkuCode(), selectedOs.getValue());
            }
        });
        //自定品牌型号
        //品牌
        brandModelAdapter = new BrandModelAdapter();
        LinearLayoutManager brandLayoutManager = new LinearLayoutManager(getActivity());
        brandLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.yzjBrandRecyclerView.setLayoutManager(brandLayoutManager);
        binding.yzjBrandRecyclerView.setAdapter(brandModelAdapter);
        brandModelAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        brandModelAdapter.setOnItemClickListener((adapter, view, position) -> {
            onBrandItemClick(adapter, view, position);
        });
        //型号
        brandModelItemAdapter = new BrandModelItemAdapter();
        LinearLayoutManager modelLayoutManager = new LinearLayoutManager(getActivity());
        modelLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.yzjModelRecyclerView.setLayoutManager(modelLayoutManager);
        binding.yzjModelRecyclerView.setAdapter(brandModelItemAdapter);
        brandModelItemAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        brandModelItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            onModelItemClick(adapter, view, position);
        });

        //手机被包的一些App使用
        appAdapter = new BuyAppAdapter();
        LinearLayoutManager appLayoutManager = new LinearLayoutManager(getActivity());
        appLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.appRecyclerView.setLayoutManager(appLayoutManager);
        binding.appRecyclerView.setAdapter(appAdapter);
        appAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        //手机套装适合热门
        fitHotAppAdapter = new BuyFitHotAppAdapter();
        // These calls replace the layout manager and adapter set just above, so appRecyclerView
        // shows fitHotAppAdapter, which updateConfigDes fills, in three columns.
        binding.appRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.appRecyclerView.setAdapter(fitHotAppAdapter);
        fitHotAppAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        //地区
        phoneRegionAdapter = new BuyPhoneRegionAdapter();
        LinearLayoutManager regionLayoutManager = new LinearLayoutManager(getActivity());
        regionLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.regionRecyclerView.setLayoutManager(regionLayoutManager);
        binding.regionRecyclerView.setAdapter(phoneRegionAdapter);
        phoneRegionAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        phoneRegionAdapter.setOnItemClickListener((adapter, view, position) -> {
            onRegionItemClick(adapter, view, position);
        });

    }


    /**
     * Marks only the tapped OS and reloads the SKU chain. Type 2 also reloads the brands.
     * updateBuyButton(0) then shows sold out until the quota requested inside updatePackageList
     * arrives.
     */
    public final void onOsItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < androidVersionAdapter.getData().size(); i++) {
            androidVersionAdapter.getData().get(i).setSelected(i == position);
        }
        androidVersionAdapter.notifyDataSetChanged();
        selectedOs = androidVersionAdapter.getData().get(position);
        //根据安卓还是不同类型的版本显示特定的数据
        refreshOsType();
        if (osType == 1) {
            updateSkuList(selectedOs);
        } else if (osType == 2) {
            //实机
            updateSkuList(selectedOs);
            // Cleared so that updateBrandModelList can fall back to the first brand when a
            // previous order's sid is not found.
            selectedBrand = null;
            updateBrandModelList(selectedOs);
        }
        updateBuyButton(0);
    }

    public final void onBrandItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Selecting a brand clears the model and refills the model list, which picks the first
        // model or the previous order's match. It then re-evaluates the button with the stock
        // already loaded, so the quota is not lost. For example, with stock 5 and a model chosen,
        // the quantity becomes 1 and a price is requested.
        selectedBrand = brandModelAdapter.getItem(position);
        for (int i = 0; i < brandModelAdapter.getData().size(); i++) {
            brandModelAdapter.getData().get(i).setSelected(i == position);
        }
        brandId = selectedBrand.getBrandId();
        selectedModel = null;

        updateModelList(selectedBrand);

        brandModelAdapter.notifyDataSetChanged();
        updateBuyButton(stock);
    }

    public final void onModelItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Re-evaluates the button with the current stock, because for type "2" a model is the last
        // requirement before buying is enabled.
        selectedModel = brandModelItemAdapter.getItem(position);
        for (int i = 0; i < brandModelItemAdapter.getData().size(); i++) {
            brandModelItemAdapter.getData().get(i).setSelected(i == position);
        }
        brandModelItemAdapter.notifyDataSetChanged();
        updateBuyButton(stock);
    }

    public final void onRegionItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only marks the region and stores it; price and stock are unaffected.
        for (int i = 0; i < phoneRegionAdapter.getData().size(); i++) {
            phoneRegionAdapter.getData().get(i).setSelect(i == position);
        }
        selectedRegion = phoneRegionAdapter.getItem(position);
        phoneRegionAdapter.notifyDataSetChanged();
    }

    private void refreshOsType() {
        // Does nothing while no mirror is selected.
        if (selectedMirror != null) {
            binding.brandLayout.setVisibility(selectedMirror.getValue().equals("2") ? View.VISIBLE : View.GONE);
            if (selectedMirror.getValue().equals("1")) {
                osType = 1;
            } else if (selectedMirror.getValue().equals("2")) {
                //实机
                osType = 2;
            }
        }

    }

    private void refreshPrice() {
        // Zeroes the total and disables the quantity and buy buttons until the priceCalc observer
        // answers. With no package selected it does nothing and the buttons keep their state.
        if (selectedPackage != null) {
            binding.tvSubtract.setEnabled(false);
            binding.tvAdd.setEnabled(false);
            binding.tvBuy.setEnabled(false);
            binding.tvTotalPrice.setText("0");
            // tvNum always holds digits written by this class or by the number dialog, which makes
            // the parse possible.
            int num = Integer.parseInt(binding.tvNum.getText().toString().trim());
            binding.tvTotalAmountUnit.setText(selectedPackage.getCurrencySymbol());

            // The price is requested per product code, SKU code, package code and quantity.
            viewModel.calculatePrice(selectedPackage.getProductCode(), selectedPackage.getSkuCode(), selectedPackage.getCode(), num);
        }
    }

    /**
     * Keeps the quantity within 1 to stock. For example, with stock 3 and quantity 3, adding shows
     * a toast and keeps 3; subtracting at 1 keeps 1. Every call that passes the stock check
     * requests a new price, even when the number did not change.
     */
    private void adjustQuantity(int operation) {
        if (stock < 1) {
            Toaster.show(getString(R.string.out_of_stock));
            return;
        }
        int num = Integer.parseInt(binding.tvNum.getText().toString().trim());
        if (operation == 1) {
            if (num > 1) {
                num--;
            }
        }
        if (operation == 2) {
            //判断和库存大小
            Log.e("add", "" + num);
            if (num < stock) {
                num++;
            } else {
                Toaster.show(getString(R.string.out_of_stock));
            }
        }
        binding.tvNum.setText("" + num);
        binding.tvBuyNum.setText("" + num);
        refreshPrice();
    }

    /**
     * Returns the first package flagged as default, or -1 when none is.
     */
    private int findDefaultPackageIndex(List<ContainerPackageVoItem> packages) {
        for (int i = 0; i < packages.size(); i++) {
            if (packages.get(i).isDefaultFlag()) {
                return i;
            }
        }
        return -1; // 没有默认套餐
    }

    /**
     * Returns the first SKU flagged for display, or -1 when none is.
     */
    private int findDefaultSkuIndex(List<ContainerSkuListItem> skuVOList) {
        for (int i = 0; i < skuVOList.size(); i++) {
            if (skuVOList.get(i).isDefaultShow()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Clears the product list first, so a null OS or an empty SKU list leaves it empty. Otherwise
     * it selects a SKU, shows its specs and loads its packages.
     */
    private void updateSkuList(MirrorAndOsBean mirrorAndOsBean) {
        productModelAdapter.getData().clear();
        productModelAdapter.notifyDataSetChanged();
        if (mirrorAndOsBean == null) {
            return;
        }
        if (mirrorAndOsBean.getSkuVOList() == null || mirrorAndOsBean.getSkuVOList().size() <= 0) {
            return;
        }
        // All flags are cleared so that the only flags left are the ones set below.
        for (int i = 0; i < mirrorAndOsBean.getSkuVOList().size(); i++) {
            mirrorAndOsBean.getSkuVOList().get(i).setDefaultShow(false);
        }
        if (reOrderBean != null) {
            // Every SKU whose code equals the previous order's is flagged, and selectedSku ends on
            // the last such SKU.
            for (int i = 0; i < mirrorAndOsBean.getSkuVOList().size(); i++) {
                Log.e("containerSkuListLiveData", i + "---" + mirrorAndOsBean.getSkuVOList().get(i).getSkuCode() + "---" + reOrderBean.getSkuCode());
                if (mirrorAndOsBean.getSkuVOList().get(i).getSkuCode().equals(reOrderBean.getSkuCode())) {
                    selectedSku = mirrorAndOsBean.getSkuVOList().get(i);
                    mirrorAndOsBean.getSkuVOList().get(i).setDefaultShow(true);
                }
            }
            int defaultSkuIndex = findDefaultSkuIndex(mirrorAndOsBean.getSkuVOList());
            // When no code matched, the first SKU is taken.
            if (defaultSkuIndex == -1) {
                for (int i = 0; i < mirrorAndOsBean.getSkuVOList().size(); i++) {
                    mirrorAndOsBean.getSkuVOList().get(i).setDefaultShow(false);
                }
                selectedSku = mirrorAndOsBean.getSkuVOList().get(0);
                mirrorAndOsBean.getSkuVOList().get(0).setDefaultShow(true);
            }
        } else {
            for (int i = 0; i < mirrorAndOsBean.getSkuVOList().size(); i++) {
                mirrorAndOsBean.getSkuVOList().get(i).setDefaultShow(false);
            }
            selectedSku = mirrorAndOsBean.getSkuVOList().get(0);
            mirrorAndOsBean.getSkuVOList().get(0).setDefaultShow(true);
        }

        productModelAdapter.addData(mirrorAndOsBean.getSkuVOList());
        productModelAdapter.notifyDataSetChanged();

        updateConfigDes(selectedSku);
        Log.e(logTag, "skuItem---" + new Gson().toJson(selectedSku));
        if (selectedSku != null) {
            //获取套餐
            updatePackageList(selectedSku);
        }

    }

    /**
     * Chooses an OS for the given mirror and cascades into the SKU list, plus the brand list for
     * osType 2. An empty OS list leaves selectedOs as the caller set it, and updateSkuList(null)
     * then empties the products.
     */
    private void updateOsList(MirrorAndOsResult mirrorAndOs) {
        androidVersionAdapter.getData().clear();
        androidVersionAdapter.notifyDataSetChanged();

        if (mirrorAndOs == null || mirrorAndOs.getOsList() == null) {
            return;
        }
        for (int m = 0; m < mirrorAndOs.getOsList().size(); m++) {
            mirrorAndOs.getOsList().get(m).setSelected(false);
        }
        if (reOrderBean != null) {
            // For example, if the previous order's os equals the second entry's value, only that
            // entry is flagged. With no match, the fallback below takes the first entry, but only
            // when the caller nulled selectedOs beforehand.
            for (int i = 0; i < mirrorAndOs.getOsList().size(); i++) {
                if (mirrorAndOs.getOsList().get(i).getValue().equals(reOrderBean.getOs())) {
                    selectedOs = mirrorAndOs.getOsList().get(i);
                    mirrorAndOs.getOsList().get(i).setSelected(true);
                } else {
                    mirrorAndOs.getOsList().get(i).setSelected(false);
                }
            }
            if (selectedOs == null && mirrorAndOs.getOsList().size() > 0) {
                selectedOs = mirrorAndOs.getOsList().get(0);
                mirrorAndOs.getOsList().get(0).setSelected(true);
            }
        } else {
            for (int m = 0; m < mirrorAndOs.getOsList().size(); m++) {
                mirrorAndOs.getOsList().get(m).setSelected(false);
            }
            if (mirrorAndOs.getOsList() != null && mirrorAndOs.getOsList().size() > 0) {
                selectedOs = mirrorAndOs.getOsList().get(0);
                mirrorAndOs.getOsList().get(0).setSelected(true);
            }

        }
        androidVersionAdapter.addData(mirrorAndOs.getOsList());
        if (osType == 1) {
            updateSkuList(selectedOs);
        } else if (osType == 2) {
            updateSkuList(selectedOs);
            selectedBrand = null;
            updateBrandModelList(selectedOs);
        }
    }

    /**
     * The parameter shadows the stock field and is stored in it. Selection handlers pass 0, which
     * shows the sold-out state until the quota for the new package arrives. The quota observer
     * passes the loaded count. When in stock, the quantity resets to 1 and a new price is requested.
     */
    private void updateBuyButton(int stock) {
        this.stock = stock;
        // For type "2" a brand and model are also required. Without them the sold-out state shows
        // even with positive stock, while this.stock keeps the count for a later
        // updateBuyButton(stock) from the brand or model handlers.
        if (selectedMirror != null && selectedMirror.getValue().equals("2")) {
            if (selectedBrand == null || selectedModel == null) {
                binding.tvTotalPrice.setText("0");
                binding.tvNum.setText("0");
                binding.tvBuyNum.setText("0");
                binding.tvBuy.setEnabled(false);
                binding.tvBuy.setText(getString(R.string.sold_out));
                binding.tvBuy.setBackground(getResources().getDrawable(R.drawable.bg_radius_buy_sold_out));
                return;
            }
        }

        if (stock < 1) {
            binding.tvTotalPrice.setText("0");
            binding.tvNum.setText("0");
            binding.tvBuyNum.setText("0");
            binding.tvBuy.setEnabled(false);
            binding.tvBuy.setText(getString(R.string.sold_out));
            binding.tvBuy.setBackground(getResources().getDrawable(R.drawable.bg_radius_buy_sold_out));
            return;
        }
        binding.tvNum.setText("1");
        binding.tvBuyNum.setText("1");
        binding.tvBuy.setEnabled(true);
        binding.tvBuy.setText(getString(R.string.confirm_create));
        binding.tvBuy.setBackground(getResources().getDrawable(R.drawable.bg_radius_25dp_primary_shadow));
        refreshPrice();
    }

    private void updateConfigDes(ContainerSkuListItem skuListItem) {
        // Fields that are empty leave the previous text on screen. For example, a storage of "64"
        // shows "64G", and a CPU value gets the cphonebuy_core string appended.
        Log.e("setConfigDes", "" + new Gson().toJson(skuListItem));
        if (skuListItem != null) {
            if (skuListItem.getExtensions() != null) {
                if (!TextUtils.isEmpty(skuListItem.getExtensions().getCpu())) {
                    binding.tvCpu.setText(skuListItem.getExtensions().getCpu() + getString(R.string.cphonebuy_core));
                }
                if (!TextUtils.isEmpty(skuListItem.getExtensions().getStorage())) {
                    binding.tvRom.setText(skuListItem.getExtensions().getStorage() + "G");
                }
                if (!TextUtils.isEmpty(skuListItem.getExtensions().getRam())) {
                    binding.tvRam.setText(skuListItem.getExtensions().getRam() + "G");
                }

            }
            // The recommended-app list is replaced with this SKU's apps, or left empty when it has
            // none.
            fitHotAppAdapter.getData().clear();
            if (skuListItem.getAppList() != null) {
                fitHotAppAdapter.addData(skuListItem.getAppList());
            }

        }
    }

    private void updatePackageList(ContainerSkuListItem selectedSku) {
        // Clears the package selection and list first, so a SKU without packages leaves nothing
        // selectable and no quota is requested.
        selectedPackage = null;
        packageAdapter.getData().clear();
        packageAdapter.notifyDataSetChanged();
        if (selectedSku == null) {
            return;
        }
        if (selectedSku.getPackageList() == null) {
            return;
        }
        if (selectedSku.getPackageList().size() <= 0) {
            return;
        }
        List<ContainerPackageVoItem> packages = selectedSku.getPackageList();
        for (int i = 0; i < packages.size(); i++) {
            packages.get(i).setDefaultFlag(false);
        }
        // With a previous order, the package whose code matches is flagged and selected, and the
        // first package is the fallback.
        if (reOrderBean != null) {
            for (int i = 0; i < packages.size(); i++) {
                if (packages.get(i).getCode().equals(reOrderBean.getPackageCode())) {
                    selectedPackage = packages.get(i);
                    packages.get(i).setDefaultFlag(true);
                }
            }
            int value = findDefaultPackageIndex(packages);
            if (value == -1) {
                for (int i = 0; i < packages.size(); i++) {
                    packages.get(i).setDefaultFlag(false);
                }
                selectedPackage = packages.get(0);
                packages.get(0).setDefaultFlag(true);
            }
        } else {
            // Without a previous order the first package ends up selected, since every flag was
            // cleared above.
            int value = findDefaultPackageIndex(packages);
            if (value == -1) {
                for (int i = 0; i < packages.size(); i++) {
                    packages.get(i).setDefaultFlag(false);
                }
                selectedPackage = packages.get(0);
                packages.get(0).setDefaultFlag(true);
            } else {
                for (int i = 0; i < packages.size(); i++) {
                    packages.get(i).setDefaultFlag(i == value);
                }
                selectedPackage = packages.get(value);
            }
        }
        Log.e("setPackageData", "" + new Gson().toJson(packages));
        packageAdapter.addData(packages);
        //获取库存
        if (selectedPackage != null) {
            // The quota answer reaches the userQuota observer, which updates stock and the buy
            // button.
            viewModel.loadUserQuota(selectedPackage.getSkuCode(), selectedOs.getValue());
        }
    }

    private void initAutoRenewToggle() {
        binding.ivAutoRenew.setImageResource(autoRenew ? R.drawable.ic_wallet_on : R.drawable.ic_wallet_off);
        binding.ivAutoRenew.setOnClickListener(this::onAutoRenewToggleClick);
    }

    private void resetSelections() {
        // Clears each level below the mirror, both the field and its adapter contents.
        // updateBuyButton(0) then shows the sold-out state.
        selectedOs = null;
        androidVersionAdapter.getData().clear();
        androidVersionAdapter.notifyDataSetChanged();
        selectedSku = null;
        productModelAdapter.getData().clear();
        productModelAdapter.notifyDataSetChanged();
        selectedBrand = null;
        brandModelAdapter.getData().clear();
        brandModelAdapter.notifyDataSetChanged();
        selectedModel = null;
        brandModelItemAdapter.getData().clear();
        brandModelItemAdapter.notifyDataSetChanged();
        selectedPackage = null;
        packageAdapter.getData().clear();
        packageAdapter.notifyDataSetChanged();
        updateBuyButton(0);
    }

    private void onAutoRenewToggleClick(View view) {
        autoRenew = !autoRenew;
        binding.ivAutoRenew.setImageResource(autoRenew ? R.drawable.ic_wallet_on : R.drawable.ic_wallet_off);
    }

    /**
     * Filters the full list with the trimmed key and clears every selection flag and
     * selectedRegion, so a region has to be tapped before ordering. An empty key matches every
     * entry, because contains("") is true.
     */
    private void onSearchRegionClick(View view) {
        if (dictDataList != null) {
            String key = binding.etSearchRegion.getText().toString().trim();
            List<DictDataByTypeBean> filterRegions = filterRegions(key);
            if (dictDataList != null) {
                selectedRegion = null;
                for (int i = 0; i < dictDataList.size(); i++) {
                    dictDataList.get(i).setSelect(false);
                }
            }
            if (phoneRegionAdapter != null) {
                phoneRegionAdapter.getData().clear();
                phoneRegionAdapter.addData(filterRegions);
                phoneRegionAdapter.notifyDataSetChanged();
            }
        }
    }

    private void onAutoRenewHintClick(View view) {
        // The confirm callback does nothing.
        DialogManager.getInstance().showTipDialog(getActivity(),
                0,
                getResources().getString(R.string.auto_renew_hint), BuyPhoneFragment::onAutoRenewHintConfirm);
    }

    private static void onAutoRenewHintConfirm() {
    }


    private void updateModelList(BrandModelBean selectedBrand) {
        // Clears the model list. With a previous order's sid, only the matching model is flagged;
        // with no match, selectedModel stays as the caller left it, which is null in both callers.
        // Otherwise the first model is selected.
        brandModelItemAdapter.getData().clear();
        brandModelItemAdapter.notifyDataSetChanged();

        if (selectedBrand == null) {
            return;
        }
        List<BrandModelItem> models = selectedBrand.getModels();
        if (models != null && models.size() > 0) {
            if (reOrderBean != null && reOrderBean.getModelSid() != null) {
                for (int i = 0; i < models.size(); i++) {
                    if (reOrderBean.getModelSid().equals(models.get(i).getSid())) {
                        selectedModel = models.get(i);
                        models.get(i).setSelected(true);
                    } else {
                        models.get(i).setSelected(false);
                    }
                }
            } else {
                for (int i = 0; i < models.size(); i++) {
                    models.get(i).setSelected(false);
                }
                selectedModel = models.get(0);
                models.get(0).setSelected(true);
            }
        }

        brandModelItemAdapter.addData(models);
    }

    private void updateBrandModelList(MirrorAndOsBean mirrorAndOsBean) {
        brandModelAdapter.getData().clear();
        brandModelAdapter.notifyDataSetChanged();

        if (mirrorAndOsBean == null) {
            return;
        }
        List<BrandModelBean> brandList = mirrorAndOsBean.getBrandModelList();
        if (brandList == null || brandList.size() <= 0) {
            return;
        }
        // Reorder: select the brand that contains the previous model sid. A brand without a model
        // list selects the first brand while no brand is selected yet.
        if (reOrderBean != null && reOrderBean.getModelSid() != null) {
            for (int i = 0; i < brandList.size(); i++) {
                brandList.get(i).setSelected(false);
            }
            for (int i = 0; i < brandList.size(); i++) {
                if (brandList.get(i).getModels() != null) {
                    for (int j = 0; j < brandList.get(i).getModels().size(); j++) {
                        if (reOrderBean.getModelSid().equals(brandList.get(i).getModels().get(j).getSid())) {
                            selectedBrand = brandList.get(i);
                            brandId = selectedBrand.getBrandId();
                        }
                    }
                } else if (selectedBrand == null) {
                    selectedBrand = brandList.get(0);
                    brandId = selectedBrand.getBrandId();
                }
            }
            if (selectedBrand != null) {
                selectedBrand.setSelected(true);
            }
        } else {
            // Without a previous order, the first brand and its id are selected.
            for (int i = 0; i < brandList.size(); i++) {
                brandList.get(i).setSelected(false);
            }
            selectedBrand = brandList.get(0);
            brandId = selectedBrand.getBrandId();
            brandList.get(0).setSelected(true);
        }

        if (brandList != null && brandList.size() > 0) {
            for (int i = 0; i < brandList.size(); i++) {
                // Entries with brand id -99 are given the ic_buy_hot drawable as their icon.
                if (brandList.get(i).getBrandId() == -99) {
                    brandList.get(i).setIcon(getResources().getDrawable(R.drawable.ic_buy_hot));
                }
            }
        }
        brandModelAdapter.addData(brandList);
        brandModelAdapter.notifyDataSetChanged();
        if (selectedBrand != null) {
            // selectedModel is cleared before the model list is rebuilt, so a model from an
            // earlier brand cannot remain selected.
            selectedModel = null;
            updateModelList(selectedBrand);
        }
    }

    /**
     * Case-sensitive substring match on either the label or the value. Entries keep their order
     * from dictDataList.
     */
    private List<DictDataByTypeBean> filterRegions(String key) {
        List<DictDataByTypeBean> newDictDataList = new ArrayList<>();
        if (dictDataList != null) {
            for (int i = 0; i < dictDataList.size(); i++) {
                if (dictDataList.get(i).getLabel().contains(key) || dictDataList.get(i).getValue().contains(key)) {
                    newDictDataList.add(dictDataList.get(i));
                }
            }
        }
        return newDictDataList;
    }

    /**
     * Stores the previous order, or null for a new purchase, under "reOrderBean", the key initView
     * reads back.
     */
    public static BuyPhoneFragment newInstance(ReOrderBean reOrderBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("reOrderBean", reOrderBean);
        BuyPhoneFragment buyPhone = new BuyPhoneFragment();
        buyPhone.setArguments(bundle);
        return buyPhone;
    }


}
