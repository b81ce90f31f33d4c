/*
 * Drives a cascading purchase form in which the view model's mirror-and-OS list fills the top
 * grid, and each choice rebuilds the lists below it: OS version, SKU, package and, for mirror
 * value "2", brand and model. The selected* fields hold the current choice at each level. They are
 * rebuilt top down by setMirrorAndOsData, setSkuData, setPackageData, setBrandModelData and
 * setBrandModels, each of which prefers the item matching reOrderBean when one was passed in and
 * otherwise picks a default, usually the first item. Once a package is chosen, the user's quota is
 * requested; the quota observer feeds updateQuantityState, which resets the quantity to 1 and asks
 * for a price, and the price observer re-enables the controls. The buy button turns the current
 * selection into an OrderCommonBean and opens PayOrderActivity, and a payment_success event closes
 * the screen.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.BrandModelAdapter;
import com.hb.zhiwenshouji.adapter.BrandModelItemAdapter;
import com.hb.zhiwenshouji.adapter.BuyAndroidVersionAdapter;
import com.hb.zhiwenshouji.adapter.BuyDeviceModelAdapter;
import com.hb.zhiwenshouji.adapter.BuyFitHotAppAdapter;
import com.hb.zhiwenshouji.adapter.BuyProductModelAdapter;
import com.hb.zhiwenshouji.adapter.ConfigDesAdapter;
import com.hb.zhiwenshouji.adapter.ConfigTagAdapter;
import com.hb.zhiwenshouji.adapter.PackageVipAdapter;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelItem;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageVoItem;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListItem;
import com.hb.zhiwenshouji.bean.cloudphonebuy.MirrorAndOsBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.MirrorAndOsResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCommonBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PhoneConfigBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ReOrderBean;
import com.hb.zhiwenshouji.databinding.ActivityBuyPhoneBinding;
import com.hb.zhiwenshouji.viewmodel.PhoneVipViewModel;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import app.dialog.EditNumDialog;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.LocalDataStore;
import app.util.NumberFormatUtils;

/**
 * PhoneVipViewModel supplies mirrorAndOsList, userQuota and priceCalc as observable data, plus the
 * load and calculate calls that fill them; initObserve subscribes to all three.
 */
public class BuyPhoneActivity extends BaseMVVMActivity<ActivityBuyPhoneBinding, PhoneVipViewModel> {
    public String tag = "BuyPhoneActivity";
    public BuyDeviceModelAdapter deviceModelAdapter; // 适配器：主设备列表（镜像+OS）
    public BuyAndroidVersionAdapter osVersionAdapter; // 适配器：OS 版本列表
    public BuyProductModelAdapter productModelAdapter; // 适配器：SKU 列表
    public BrandModelAdapter brandModelAdapter; // 适配器：品牌列表
    public BrandModelItemAdapter brandModelItemAdapter; // 适配器：品牌型号列表
    public PackageVipAdapter packageVipAdapter; // 适配器：套餐列表
    public ConfigDesAdapter configDesAdapter; // 适配器：配置描述项列表
    public ConfigTagAdapter phoneConfigAdapter; // 适配器：配置标签列表
    public BuyFitHotAppAdapter fitHotAppAdapter; // 适配器：推荐/热门应用列表

    /**
     * Read once from the "reOrderBean" intent extra in initView. When set, each list builder first
     * looks for the item matching its customize type, OS, SKU code, package code or model sid.
     */
    public ReOrderBean reOrderBean; // 非空表示重新下单/复购
    public List<MirrorAndOsResult> mirrorAndOsList; // 镜像 + OS 列表
    public MirrorAndOsResult selectedMirrorAndOs; // 当前选中的镜像列表项
    public MirrorAndOsBean selectedOsBean; // 当前选中的 OS 项
    public ContainerSkuListItem selectedSkuItem; // 当前选中的 SKU 项
    public BrandModelBean selectedBrandModel; // 当前选中的品牌项
    public BrandModelItem selectedModelItem; // 当前选中的型号项
    public ContainerPackageVoItem selectedPackage; // 当前选中的套餐项
    /**
     * Set only by updateBrandVisibility. setMirrorAndOsData and onOsItemSelected read it to decide
     * whether brands load too, so it must be updated before they run.
     */
    public int customizeType = 1; // 定制类型，取自所选镜像项的 value（1 或 2）
    /** 所选品牌的 brandId */
    public int brandId;
    /**
     * Parsed from the price result's favorablePriceYuan, or 0 when that text is empty. The buy
     * click sends it through String.valueOf, so "12.50" becomes "12.5".
     */
    public double favorablePrice = 0; // 套餐的优惠价格
    /**
     * updateQuantityState overwrites this with its argument, so selection changes that pass 0 make
     * the screen sold out until the next quota result arrives.
     */
    public int stock = 0; // 当前可用库存/配额

    /**
     * ConfigTagAdapter is built over this same list object, so setConfigDes refills it in place
     * and then notifies the adapter.
     */
    public List<PhoneConfigBean> phoneConfigList; // 配置标签列表数据

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public ActivityBuyPhoneBinding inflateBinding() {
        return ActivityBuyPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PhoneVipViewModel.class);
    }


    @Override
    public void onDataLoaded() {

    }

    @Override
    public void initObserve() {
        // Runs when the view model delivers the list requested at the end of initView. It picks
        // the selected mirror, shows the list, wipes every lower level, then rebuilds from the
        // chosen mirror down.
        viewModel.mirrorAndOsList.observe(this, mirrorAndOsList -> {
            Log.e("getMirrorAndOsListLiveData", "" + new Gson().toJson(mirrorAndOsList));
            // The list is handed to LocalDataStore before any selection flag below is changed.
            LocalDataStore.getInstance().writeBuyPhoneList(BuyPhoneActivity.this, mirrorAndOsList);
            if (mirrorAndOsList != null && mirrorAndOsList.size() > 0) {
                //镜像列表项，默认选中第一个，如果是重新下单的话，需要选中重新下单的那个
                if (reOrderBean != null) {
                    selectedMirrorAndOs = null;
                    for (int i = 0; i < mirrorAndOsList.size(); i++) {
                        // Matches the mirror value against the reorder's customize type. If
                        // nothing matches, the first item is taken below.
                        if (mirrorAndOsList.get(i).getValue().equals(reOrderBean.getCustomizeType())) {
                            // When several items match, each one is flagged, but the last becomes
                            // selectedMirrorAndOs.
                            selectedMirrorAndOs = mirrorAndOsList.get(i);
                            mirrorAndOsList.get(i).setSelected(true);
                        } else {
                            mirrorAndOsList.get(i).setSelected(false);
                        }
                    }
                    if (selectedMirrorAndOs == null) {
                        selectedMirrorAndOs = mirrorAndOsList.get(0);
                        mirrorAndOsList.get(0).setSelected(true);
                    }
                } else {
                    // Without a reorder, the first item is always the one selected, and any flags
                    // that came with the data are cleared.
                    for (int i = 0; i < mirrorAndOsList.size(); i++) {
                        mirrorAndOsList.get(i).setSelected(false);
                    }
                    selectedMirrorAndOs = mirrorAndOsList.get(0);
                    mirrorAndOsList.get(0).setSelected(true);
                }
            }
            //渲染适配器
            if (mirrorAndOsList != null) {
                deviceModelAdapter.addData(mirrorAndOsList);
            }
            //清空所有数据，显示暂无
            clearAllSelections();
            // This must run before setMirrorAndOsData because it sets customizeType, which decides
            // whether brand data loads for the new mirror.
            updateBrandVisibility();
            if (selectedMirrorAndOs != null) {
                //设置 OS 列表项并且触发默认选中第一个，如果是重新下单的话，需要选中重新下单的那个
                selectedOsBean = null;
                // selectedOsBean was cleared just before this so that the reorder search in
                // setMirrorAndOsData starts from null and its first-item fallback can apply.
                setMirrorAndOsData(selectedMirrorAndOs);
            }
        });
        // Quota results answer the loadUserQuota calls from setPackageData and the package click.
        // The value becomes the stock that limits the quantity controls.
        viewModel.userQuota.observe(this, quota -> {
            stock = quota;
            //刷新价格和库存
            updateQuantityState(stock);
        });
        // Answers calculatePrice from refreshPrice and turns the three buttons that refreshPrice
        // disabled back on.
        viewModel.priceCalc.observe(this, priceCalc -> {
            if (TextUtils.isEmpty(priceCalc.getFavorablePriceYuan())) {
                favorablePrice = 0;
            } else {
                favorablePrice = Double.parseDouble(priceCalc.getFavorablePriceYuan());
            }
            binding.tvTotalPrice.setText(NumberFormatUtils.parseTwoDecimals(priceCalc.getFavorablePriceYuan()));
            binding.tvSubtract.setEnabled(true);
            binding.tvAdd.setEnabled(true);
            binding.tvBuy.setEnabled(true);
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEvent(KeyValue event) {
        super.onEvent(event);
        // Only the payment_success key is handled here, and it closes this screen. Events reach
        // this method because useEventBus returns true.
        switch (event.getKey()) {
            case "payment_success":
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        // The reorder data is read before the load call at the end, so every list builder sees it
        // when the data arrives.
        reOrderBean = (ReOrderBean) getIntent().getSerializableExtra("reOrderBean");
        initAdapters();
        // tvSubtract passes 1 and tvAdd passes 2; changeQuantity treats these as decrease and
        // increase.
        binding.tvSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeQuantity(1);
            }
        });
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeQuantity(2);
            }
        });
        binding.tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String num = binding.tvNum.getText().toString().trim();
                // The current quantity text and the stock are handed to EditNumDialog. A confirmed
                // number is written to both quantity views and then priced again.
                new EditNumDialog(BuyPhoneActivity.this, num, stock, new EditNumDialog.OnNumberConfirmListener() {
                    @Override
                    public void onNumberConfirmed(int num) {
                        // tvBuyNum is kept equal to tvNum everywhere the quantity changes.
                        binding.tvNum.setText("" + num);
                        binding.tvBuyNum.setText("" + num);
                        refreshPrice();
                    }
                }).show();
            }
        });
        binding.tvBuy.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断库存
                if (stock < 1) {
                    Toaster.show(getString(R.string.cloud_phone_insufficient_stock_tip));
                    return;
                }
                // An order needs a selected package; without one, only a toast is shown.
                if (selectedPackage != null) {
                    OrderCommonBean orderCommonBean;
                    String packageName = selectedPackage.getPackageName();
                    String price = selectedPackage.getPackagePrice();
                    String favorablePriceText = String.valueOf(favorablePrice);
                    String productCode = selectedPackage.getProductCode();
                    String currencySymbol = selectedPackage.getCurrencySymbol();
                    String currencyUnit = selectedPackage.getCurrencyUnit();
                    // This class only ever sets tvNum from whole numbers, so parseInt reads digits
                    // here; 0 means the sold-out state.
                    int num = Integer.parseInt(binding.tvNum.getText().toString().trim());
                    if (num < 1) {
                        Toaster.show(getString(R.string.quantity_cannot_be_zero));
                        return;
                    }
                    // The leading 1 is passed as is. price is the package's list price, while
                    // favorablePriceText is the value last shown as the total.
                    orderCommonBean = new OrderCommonBean(1, packageName, price, num, favorablePriceText, productCode, selectedPackage.getSkuCode(), selectedPackage.getAliasCode(), selectedPackage.getCode(), currencySymbol, currencyUnit);
                    // Assumes a SKU is selected. A package can only be selected after setSkuData
                    // or the SKU click has set selectedSkuItem, and clearAllSelections clears both
                    // together.
                    orderCommonBean.setSkuName(selectedSkuItem.getSkuName());
                    orderCommonBean.setLevel(selectedPackage.getLevel());
                    // For mirror value "2", a model is required and its sid goes into the order;
                    // with no model, the click ends without any message.
                    if (selectedMirrorAndOs != null && selectedMirrorAndOs.getValue().equals("2")) {
                        if (selectedModelItem != null) {
                            orderCommonBean.setModelSid(selectedModelItem.getSid());
                        } else {
                            return;
                        }
                    }
                    IntentBuilder.create(PayOrderActivity.class).withContext(BuyPhoneActivity.this).putSerializable("pay_order", orderCommonBean).start();
                } else {
                    Toaster.show(R.string.please_choose_a_package);
                }
            }
        }));

        Log.e(tag, "getDictDataByType");
        //获取设备列表
        viewModel.loadMirrorAndOsList();
    }

    /**
     * Builds every list with its layout. Each clickable list marks the tapped row, stores it in
     * the matching selected* field and rebuilds any levels below it.
     */
    private void initAdapters() {
        //主设备列表，镜像+OS列表
        deviceModelAdapter = new BuyDeviceModelAdapter();
        binding.deviceModelRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.deviceModelRecyclerView.setAdapter(deviceModelAdapter);
        deviceModelAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        deviceModelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Only the tapped row keeps the selected flag, then the whole grid is redrawn.
                for (int j = 0; j < deviceModelAdapter.getData().size(); j++) {
                    deviceModelAdapter.getData().get(j).setSelected(j == i);
                }
                deviceModelAdapter.notifyDataSetChanged();
                selectedMirrorAndOs = deviceModelAdapter.getData().get(i);
                //清空所有数据，显示暂无
                clearAllSelections();
                // Same order as in the list observer: customizeType is updated before
                // setMirrorAndOsData reads it.
                updateBrandVisibility();
                selectedOsBean = null;
                setMirrorAndOsData(selectedMirrorAndOs);
            }
        });

        //OS 列表
        osVersionAdapter = new BuyAndroidVersionAdapter();
        binding.androidRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.androidRecyclerView.setAdapter(osVersionAdapter);
        osVersionAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        osVersionAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onOsItemSelected(baseQuickAdapter, view, i));

        //SKU 列表
        productModelAdapter = new BuyProductModelAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.ptSkuRecyclerView.setLayoutManager(linearLayoutManager);
        binding.ptSkuRecyclerView.setAdapter(productModelAdapter);
        productModelAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        productModelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The new SKU's flags, config tags, app list and package list are rebuilt in that
                // order.
                selectedSkuItem = productModelAdapter.getItem(i);
                for (int j = 0; j < productModelAdapter.getData().size(); j++) {
                    productModelAdapter.getData().get(j).setDefaultShow(j == i);
                }
                productModelAdapter.notifyDataSetChanged();
                //设置配置信息
                setConfigDes(selectedSkuItem);
                //设置套餐列表数据
                setPackageData(selectedSkuItem);
                // Passing 0 zeroes stock and shows the sold-out state until a quota result
                // arrives.
                updateQuantityState(0);
            }
        });

        //套餐列表
        packageVipAdapter = new PackageVipAdapter();
        binding.packageRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.packageRecyclerView.setAdapter(packageVipAdapter);
        packageVipAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        packageVipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // A package tap resets the quantity and stock before requesting the quota for this
                // package's SKU code and the selected OS value.
                selectedPackage = packageVipAdapter.getData().get(i);
                binding.tvTotalAmountUnit.setText(selectedPackage.getCurrencySymbol());
                for (int j = 0; j < packageVipAdapter.getData().size(); j++) {
                    packageVipAdapter.getData().get(j).setDefaultFlag(j == i);
                }
                packageVipAdapter.notifyDataSetChanged();
                //更新数量和价格信息
                updateQuantityState(0);
                //获取库存
                viewModel.loadUserQuota(selectedPackage.getSkuCode(), selectedOsBean.getValue());
            }
        });

        //品牌列表
        brandModelAdapter = new BrandModelAdapter();
        LinearLayoutManager brandLayoutManager = new LinearLayoutManager(this);
        brandLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.yzjBrandRecyclerView.setLayoutManager(brandLayoutManager);
        binding.yzjBrandRecyclerView.setAdapter(brandModelAdapter);
        brandModelAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        brandModelAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onBrandSelected(baseQuickAdapter, view, i));

        //品牌型号列表
        brandModelItemAdapter = new BrandModelItemAdapter();
        binding.yzjModelRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.yzjModelRecyclerView.setAdapter(brandModelItemAdapter);
        brandModelItemAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        brandModelItemAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onBrandModelSelected(baseQuickAdapter, view, i));

        //配置描述项
        configDesAdapter = new ConfigDesAdapter();
        binding.configDesRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.configDesRecyclerView.setAdapter(configDesAdapter);
        //配置标签列表
        phoneConfigList = new ArrayList<>();
        phoneConfigAdapter = new ConfigTagAdapter(this, phoneConfigList);
        binding.flowLayout.setAdapter(phoneConfigAdapter);
        //推荐适配的爆款应用
        fitHotAppAdapter = new BuyFitHotAppAdapter();
        binding.appRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.appRecyclerView.setAdapter(fitHotAppAdapter);
        fitHotAppAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
    }

    /**
     * Empties the OS, SKU, brand, model and package lists, nulls their selections, then shows the
     * sold-out state with stock 0. The config tags and app list are left as they are.
     */
    public final void clearAllSelections() {
        selectedOsBean = null;
        osVersionAdapter.getData().clear();
        osVersionAdapter.notifyDataSetChanged();
        selectedSkuItem = null;
        productModelAdapter.getData().clear();
        productModelAdapter.notifyDataSetChanged();
        selectedBrandModel = null;
        brandModelAdapter.getData().clear();
        brandModelAdapter.notifyDataSetChanged();
        selectedModelItem = null;
        brandModelItemAdapter.getData().clear();
        brandModelItemAdapter.notifyDataSetChanged();
        selectedPackage = null;
        packageVipAdapter.getData().clear();
        packageVipAdapter.notifyDataSetChanged();
        updateQuantityState(0);
    }

    /**
     * Handles an OS tap by marking the row, storing it and refreshing customizeType. It then
     * rebuilds the SKUs (and for type 2 the brands and models) and zeroes stock until the new
     * package's quota arrives.
     */
    public final void onOsItemSelected(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        for (int j = 0; j < osVersionAdapter.getData().size(); j++) {
            osVersionAdapter.getData().get(j).setSelected(j == i);
        }
        osVersionAdapter.notifyDataSetChanged();
        selectedOsBean = osVersionAdapter.getData().get(i);
        updateBrandVisibility();
        if (customizeType == 1) {
            setSkuData(selectedOsBean);
        } else if (customizeType == 2) {
            setSkuData(selectedOsBean);
            // selectedBrandModel is cleared so that the reorder search in setBrandModelData starts
            // from null.
            selectedBrandModel = null;
            setBrandModelData(selectedOsBean);
        }
        updateQuantityState(0);
    }

    /**
     * A brand tap replaces the model list with that brand's models, clearing selectedModelItem
     * first so setBrandModels picks a model afresh. Passing the current stock keeps it, but when
     * it is at least 1 the quantity resets to 1 and is repriced.
     */
    public final void onBrandSelected(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        selectedBrandModel = brandModelAdapter.getItem(i);
        for (int j = 0; j < brandModelAdapter.getData().size(); j++) {
            brandModelAdapter.getData().get(j).setSelected(j == i);
        }
        brandId = selectedBrandModel.getBrandId();
        selectedModelItem = null;
        setBrandModels(selectedBrandModel);
        brandModelAdapter.notifyDataSetChanged();
        updateQuantityState(stock);
    }

    /**
     * Calling updateQuantityState with the current stock lets a type-2 screen leave the sold-out
     * state once both brand and model are set.
     */
    public final void onBrandModelSelected(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        selectedModelItem = brandModelItemAdapter.getItem(i);
        for (int j = 0; j < brandModelItemAdapter.getData().size(); j++) {
            brandModelItemAdapter.getData().get(j).setSelected(j == i);
        }
        brandModelItemAdapter.notifyDataSetChanged();
        updateQuantityState(stock);
    }

    /**
     * 设置 OS 列表项并且触发默认选中第一个，如果是重新下单的话，需要选中重新下单的那个
     *
     * @param selectedMirrorAndOs
     */
    public final void setMirrorAndOsData(MirrorAndOsResult selectedMirrorAndOs) {
        // The OS grid is emptied first, so a null mirror or null OS list leaves it empty and loads
        // nothing further.
        osVersionAdapter.getData().clear();
        osVersionAdapter.notifyDataSetChanged();
        if (selectedMirrorAndOs != null && selectedMirrorAndOs.getOsList() != null) {
            for (int i = 0; i < selectedMirrorAndOs.getOsList().size(); i++) {
                selectedMirrorAndOs.getOsList().get(i).setSelected(false);
            }
            if (reOrderBean != null) {
                //重新下单的话，需要选中重新下单的那个
                for (int i = 0; i < selectedMirrorAndOs.getOsList().size(); i++) {
                    // reOrderBean.getOs() is compared with each OS value, and if several match,
                    // the last one wins. selectedOsBean must already be null on entry for the
                    // first-item fallback below to apply.
                    if (selectedMirrorAndOs.getOsList().get(i).getValue().equals(reOrderBean.getOs())) {
                        selectedOsBean = selectedMirrorAndOs.getOsList().get(i);
                        selectedMirrorAndOs.getOsList().get(i).setSelected(true);
                    } else {
                        selectedMirrorAndOs.getOsList().get(i).setSelected(false);
                    }
                }
                //如果没有重新下单的，就默认选中第一个
                if (selectedOsBean == null && selectedMirrorAndOs.getOsList().size() > 0) {
                    selectedOsBean = selectedMirrorAndOs.getOsList().get(0);
                    selectedMirrorAndOs.getOsList().get(0).setSelected(true);
                }
            } else {
                for (int i = 0; i < selectedMirrorAndOs.getOsList().size(); i++) {
                    selectedMirrorAndOs.getOsList().get(i).setSelected(false);
                }
                if (selectedMirrorAndOs.getOsList() != null && selectedMirrorAndOs.getOsList().size() > 0) {
                    //没有重新下单的，就默认选中第一个
                    selectedOsBean = selectedMirrorAndOs.getOsList().get(0);
                    selectedMirrorAndOs.getOsList().get(0).setSelected(true);
                }
            }
            //渲染适配器
            osVersionAdapter.addData(selectedMirrorAndOs.getOsList());
            //按定制类型加载 SKU 列表，类型 2 时还加载品牌列表
            if (customizeType == 1) {
                // selectedOsBean is still null when the OS list is empty; setSkuData and
                // setBrandModelData then only empty their lists.
                setSkuData(selectedOsBean);
            } else if (customizeType == 2) {
                setSkuData(selectedOsBean);
                selectedBrandModel = null;
                setBrandModelData(selectedOsBean);
            }
        }
    }

    /**
     * count becomes the stock and is a threshold. Any value of 1 or more resets the quantity to 1
     * and requests a price, so a stock of 5 still starts at 1. For mirror value "2", a missing
     * brand or model forces the sold-out state whatever count is.
     */
    public final void updateQuantityState(int count) {
        stock = count;
        if (selectedMirrorAndOs != null && selectedMirrorAndOs.getValue().equals("2")) {
            if (selectedBrandModel == null || selectedModelItem == null) {
                binding.tvTotalPrice.setText("0");
                binding.tvNum.setText("0");
                binding.tvBuyNum.setText("0");
                binding.tvBuy.setEnabled(false);
                binding.tvBuy.setText(getString(R.string.sold_out));
                binding.tvBuy.setBackground(getResources().getDrawable(R.drawable.bg_radius_buy_sold_out));
                return;
            }
        }
        if (count < 1) {
            binding.tvTotalPrice.setText("0");
            binding.tvNum.setText("0");
            binding.tvBuyNum.setText("0");
            binding.tvBuy.setEnabled(false);
            binding.tvBuy.setText(getString(R.string.sold_out));
            binding.tvBuy.setBackground(getResources().getDrawable(R.drawable.bg_radius_buy_sold_out));
        } else {
            binding.tvNum.setText("1");
            binding.tvBuyNum.setText("1");
            binding.tvBuy.setEnabled(true);
            binding.tvBuy.setText(getString(R.string.confirm_create));
            binding.tvBuy.setBackground(getResources().getDrawable(R.drawable.bg_radius_25dp_primary_shadow));
            // refreshPrice only sends a request when a package is selected.
            refreshPrice();
        }
    }

    /**
     * 设置配置信息
     *
     * @param skuItem
     */
    public final void setConfigDes(ContainerSkuListItem skuItem) {
        Log.e("setConfigDes", "" + new Gson().toJson(skuItem));
        // A null SKU leaves the tags, title and app list as they were.
        if (skuItem != null) {
            configDesAdapter.getData().clear();
            phoneConfigList.clear();
            if (skuItem.getExtensions() != null) {
                // Tags are only built when extensions exist. Storage and RAM get a G suffix, so
                // storage "128" becomes "128G" followed by the storage label. Each entry from
                // getTagList gets icon 0.
                if (!TextUtils.isEmpty(skuItem.getExtensions().getCpu())) {
                    phoneConfigList.add(new PhoneConfigBean(R.drawable.ic_phone_cpu, skuItem.getExtensions().getCpu() + getString(R.string.cphonebuy_core)));
                }
                if (!TextUtils.isEmpty(skuItem.getExtensions().getStorage())) {
                    phoneConfigList.add(new PhoneConfigBean(R.drawable.ic_phone_storge, skuItem.getExtensions().getStorage() + "G" + getString(R.string.cphonebuy_storage)));
                }
                if (!TextUtils.isEmpty(skuItem.getExtensions().getRam())) {
                    phoneConfigList.add(new PhoneConfigBean(R.drawable.ic_phone_ram, skuItem.getExtensions().getRam() + "G" + getString(R.string.cphonebuy_ram)));
                }
                if (skuItem.getTagList() != null && skuItem.getTagList().size() > 0) {
                    for (int i = 0; i < skuItem.getTagList().size(); i++) {
                        phoneConfigList.add(new PhoneConfigBean(0, skuItem.getTagList().get(i)));
                    }
                }
            }
            phoneConfigAdapter.notifyDataChanged();
            // The title shows when there is a description or an extensions object, even if every
            // extension field is empty.
            if (!TextUtils.isEmpty(skuItem.getDes()) || skuItem.getExtensions() != null) {
                binding.tvConfigDesTitle.setVisibility(View.VISIBLE);
            } else {
                binding.tvConfigDesTitle.setVisibility(View.GONE);
            }
            // The app list is replaced by the SKU's apps, or left empty when it has none.
            fitHotAppAdapter.getData().clear();
            if (skuItem.getAppList() != null) {
                fitHotAppAdapter.addData(skuItem.getAppList());
            }
        }
    }

    /**
     * Returns the index of the first package whose default flag is set, or -1 when none is set or
     * the list is empty; setPackageData treats -1 as "fall back to the first package".
     */
    public final int findDefaultPackageIndex(List<ContainerPackageVoItem> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isDefaultFlag()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the index of the first SKU flagged defaultShow, or -1 when none is flagged or the
     * list is empty; setSkuData's reorder path uses -1 to fall back to the first SKU.
     */
    public final int findDefaultSkuIndex(List<ContainerSkuListItem> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isDefaultShow()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 设置套餐列表数据
     *
     * @param selectedSkuItem
     */
    public final void setPackageData(ContainerSkuListItem selectedSkuItem) {
        // selectedPackage is cleared first so that the quota request at the end only runs if this
        // call chose a package.
        selectedPackage = null;
        packageVipAdapter.getData().clear();
        packageVipAdapter.notifyDataSetChanged();
        if (selectedSkuItem != null && selectedSkuItem.getPackageList() != null && selectedSkuItem.getPackageList().size() > 0) {
            List<ContainerPackageVoItem> packageList = selectedSkuItem.getPackageList();
            for (int i = 0; i < packageList.size(); i++) {
                packageList.get(i).setDefaultFlag(false);
            }
            if (reOrderBean != null) {
                //重新下单的话，需要选中重新下单的那个
                for (int i = 0; i < packageList.size(); i++) {
                    // Matches reOrderBean's package code against each package code. All matches
                    // are flagged and the last becomes selected; with no match, the first package
                    // is chosen below.
                    if (packageList.get(i).getCode().equals(reOrderBean.getPackageCode())) {
                        selectedPackage = packageList.get(i);
                        packageList.get(i).setDefaultFlag(true);
                    }
                }
                //如果没有重新下单的，就默认选中第一个
                if (findDefaultPackageIndex(packageList) == -1) {
                    for (int i = 0; i < packageList.size(); i++) {
                        packageList.get(i).setDefaultFlag(false);
                    }
                    selectedPackage = packageList.get(0);
                    packageList.get(0).setDefaultFlag(true);
                }
            } else {
                int defaultIndex = findDefaultPackageIndex(packageList);
                if (defaultIndex == -1) {
                    for (int i = 0; i < packageList.size(); i++) {
                        packageList.get(i).setDefaultFlag(false);
                    }
                    selectedPackage = packageList.get(0);
                    packageList.get(0).setDefaultFlag(true);
                } else {
                    for (int i = 0; i < packageList.size(); i++) {
                        packageList.get(i).setDefaultFlag(defaultIndex == i);
                    }
                    selectedPackage = packageList.get(defaultIndex);
                }
            }
            Log.e("setPackageData", "" + new Gson().toJson(packageList));
            packageVipAdapter.addData(packageList);
            if (selectedPackage != null) {
                //获取库存
                viewModel.loadUserQuota(selectedPackage.getSkuCode(), selectedOsBean.getValue());
            }
        }
    }

    /**
     * 格式化品牌型号列表
     *
     * @param brandModelBean
     */
    public final void setBrandModels(BrandModelBean brandModelBean) {
        brandModelItemAdapter.getData().clear();
        brandModelItemAdapter.notifyDataSetChanged();
        if (brandModelBean != null) {
            // The models come from the selectedBrandModel field rather than the parameter; both
            // callers pass that field, so the two are the same object.
            List<BrandModelItem> modelItemAllList = selectedBrandModel.getModels();

            //设置品牌型号列表
            if (modelItemAllList != null && modelItemAllList.size() > 0) {
                //如果是重新下单
                if (reOrderBean != null && reOrderBean.getModelSid() != null) {
                    //选中
                    for (int i = 0; i < modelItemAllList.size(); i++) {
                        // With a reorder model sid, only a matching model is selected. If none
                        // matches, selectedModelItem keeps the null its callers set, and the
                        // type-2 screen stays sold out.
                        if (reOrderBean.getModelSid().equals(modelItemAllList.get(i).getSid())) {
                            selectedModelItem = modelItemAllList.get(i);
                            modelItemAllList.get(i).setSelected(true);
                        } else {
                            modelItemAllList.get(i).setSelected(false);
                        }

                    }
                } else {
                    //默认选中第一个
                    for (int i = 0; i < modelItemAllList.size(); i++) {
                        modelItemAllList.get(i).setSelected(false);
                    }
                    selectedModelItem = modelItemAllList.get(0);
                    modelItemAllList.get(0).setSelected(true);
                }
            }
            brandModelItemAdapter.addData(modelItemAllList);
        }

    }

    /**
     * 加载SKU 列表和配置
     *
     * @param selectedOsBean
     */
    public final void setSkuData(MirrorAndOsBean selectedOsBean) {
        Log.e("setSkuData", "" + new Gson().toJson(selectedOsBean));
        // The SKU row is emptied first, so a null OS or empty SKU list leaves it empty and skips
        // config and package loading. selectedSkuItem is not reset here.
        productModelAdapter.getData().clear();
        productModelAdapter.notifyDataSetChanged();
        if (selectedOsBean != null && selectedOsBean.getSkuVOList() != null && selectedOsBean.getSkuVOList().size() > 0) {
            for (int i = 0; i < selectedOsBean.getSkuVOList().size(); i++) {
                selectedOsBean.getSkuVOList().get(i).setDefaultShow(false);
            }
            if (reOrderBean != null) {
                //重新下单的话，需要选中重新下单的那个
                for (int i = 0; i < selectedOsBean.getSkuVOList().size(); i++) {
                    Log.e("containerSkuListLiveData", i + "---" + selectedOsBean.getSkuVOList().get(i).getSkuCode() + "---" + reOrderBean.getSkuCode());
                    // Matches by SKU code. If several match, all are flagged and the last is
                    // selected; with no match, the first SKU is chosen below.
                    if (selectedOsBean.getSkuVOList().get(i).getSkuCode().equals(reOrderBean.getSkuCode())) {
                        selectedSkuItem = selectedOsBean.getSkuVOList().get(i);
                        selectedOsBean.getSkuVOList().get(i).setDefaultShow(true);
                    }
                }
                //如果没有重新下单的，就默认选中第一个
                if (findDefaultSkuIndex(selectedOsBean.getSkuVOList()) == -1) {
                    for (int i = 0; i < selectedOsBean.getSkuVOList().size(); i++) {
                        selectedOsBean.getSkuVOList().get(i).setDefaultShow(false);
                    }
                    selectedSkuItem = selectedOsBean.getSkuVOList().get(0);
                    selectedOsBean.getSkuVOList().get(0).setDefaultShow(true);
                }
            } else {
                //没有重新下单的，就默认选中第一个
                for (int i = 0; i < selectedOsBean.getSkuVOList().size(); i++) {
                    selectedOsBean.getSkuVOList().get(i).setDefaultShow(false);
                }
                selectedSkuItem = selectedOsBean.getSkuVOList().get(0);
                selectedOsBean.getSkuVOList().get(0).setDefaultShow(true);
            }
            productModelAdapter.addData(selectedOsBean.getSkuVOList());
            productModelAdapter.notifyDataSetChanged();
            setConfigDes(selectedSkuItem);
            Log.e(tag, "skuItem---" + new Gson().toJson(selectedSkuItem));
            if (selectedSkuItem != null) {
                //设置套餐列表
                setPackageData(selectedSkuItem);
            }
        }
    }

    /**
     * 加载品牌列表并且格式化品牌型号列表
     *
     * @param selectedOsBean
     */
    public final void setBrandModelData(MirrorAndOsBean selectedOsBean) {
        brandModelAdapter.getData().clear();
        brandModelAdapter.notifyDataSetChanged();
        if (selectedOsBean != null && selectedOsBean.getBrandModelList() != null && selectedOsBean.getBrandModelList().size() > 0) {
            List<BrandModelBean> brandModelItemList = selectedOsBean.getBrandModelList();

            //如果是重新下单
            if (reOrderBean != null && reOrderBean.getModelSid() != null) {
                for (int i = 0; i < brandModelItemList.size(); i++) {
                    brandModelItemList.get(i).setSelected(false);
                }
                //选中
                for (int i = 0; i < brandModelItemList.size(); i++) {
                    if (brandModelItemList.get(i).getModels() != null) {
                        for (int j = 0; j < brandModelItemList.get(i).getModels().size(); j++) {
                            if (reOrderBean.getModelSid().equals(brandModelItemList.get(i).getModels().get(j).getSid())) {
                                selectedBrandModel = brandModelItemList.get(i);
                                brandId = selectedBrandModel.getBrandId();
                            }
                        }
                    } else if (selectedBrandModel == null) {
                        selectedBrandModel = brandModelItemList.get(0);
                        brandId = selectedBrandModel.getBrandId();
                    }
                }
                // Only the chosen brand is flagged; if none was found, no brand is flagged and the
                // model list stays empty.
                if (selectedBrandModel != null) {
                    selectedBrandModel.setSelected(true);
                }
            } else {
                //默认选中第一个
                for (int i = 0; i < brandModelItemList.size(); i++) {
                    brandModelItemList.get(i).setSelected(false);
                }
                selectedBrandModel = brandModelItemList.get(0);
                brandId = selectedBrandModel.getBrandId();
                brandModelItemList.get(0).setSelected(true);
            }
            brandModelAdapter.addData(brandModelItemList);
            brandModelAdapter.notifyDataSetChanged();
            if (selectedBrandModel != null) {
                //品牌型号列表
                selectedModelItem = null;
                setBrandModels(selectedBrandModel);
            }
        }
    }

    /**
     * Type 1 lowers the quantity but never below 1; type 2 raises it up to stock and shows
     * out_of_stock at the limit. Example: with stock 3 and quantity 3, an add leaves 3, shows the
     * toast and still reprices.
     */
    public final void changeQuantity(int type) {
        if (stock < 1) {
            Toaster.show(getString(R.string.out_of_stock));
            return;
        }
        int num = Integer.parseInt(binding.tvNum.getText().toString().trim());
        if (type == 1) {
            if (num > 1) {
                num--;
            }
        }
        if (type == 2) {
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
     * Disables the quantity and buy buttons and shows 0 while a price is pending; the priceCalc
     * observer enables them again. With no package selected, nothing changes.
     */
    public final void refreshPrice() {
        if (selectedPackage != null) {
            binding.tvSubtract.setEnabled(false);
            binding.tvAdd.setEnabled(false);
            binding.tvBuy.setEnabled(false);
            binding.tvTotalPrice.setText("0");
            int num = Integer.parseInt(binding.tvNum.getText().toString().trim());
            binding.tvTotalAmountUnit.setText(selectedPackage.getCurrencySymbol());
            viewModel.calculatePrice(selectedPackage.getProductCode(), selectedPackage.getSkuCode(), selectedPackage.getCode(), num);
        }
    }

    /**
     * 根据所选镜像项切换品牌区域的显示，并记录定制类型
     */
    public final void updateBrandVisibility() {
        if (selectedMirrorAndOs != null) {
            // The brand area shows only for value "2". A value other than "1" or "2" hides it and
            // leaves customizeType unchanged.
            binding.brandLayout.setVisibility(selectedMirrorAndOs.getValue().equals("2") ? View.VISIBLE : View.GONE);
            if (selectedMirrorAndOs.getValue().equals("1")) {
                customizeType = 1;
            } else if (selectedMirrorAndOs.getValue().equals("2")) {
                customizeType = 2;
            }
        }
    }
}
