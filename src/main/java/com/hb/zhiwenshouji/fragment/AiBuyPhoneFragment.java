/*
 * Runs a step-by-step cloud phone purchase form in which each choice loads the options for the
 * next: scene, then app, then a recommended configuration with Android versions, then brand models
 * and packages, then the user's quota, then a price. The view model is asked for data, and the
 * observers in initObserver take each result. They pick a default (the first or preferred item),
 * store it in a selection field and request the next level. The list click handlers and the
 * "ai_buy_phone_select_app" event do the same for user picks. Before a level reloads,
 * resetSelections clears every selection below the changed level. submitOrder reads all the
 * selection fields, the quantity label and the last price into an order and opens the payment
 * screen.
 */
package com.hb.zhiwenshouji.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.AiBuyPhoneAppActivity;
import com.hb.zhiwenshouji.activity.PayOrderActivity;
import com.hb.zhiwenshouji.adapter.AiBuyPhoneRegionAdapter;
import com.hb.zhiwenshouji.adapter.PackageVipAdapter;
import com.hb.zhiwenshouji.adapter.SmartPurchaseAppAdapter;
import com.hb.zhiwenshouji.adapter.SmartPurchaseSceneAdapter;
import com.hb.zhiwenshouji.adapter.SmartPurchaseVersionAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.cloudphone.SmartPurchaseAppBean;
import com.hb.zhiwenshouji.bean.cloudphone.SmartPurchaseRecommendAndroidVersionBean;
import com.hb.zhiwenshouji.bean.cloudphone.SmartPurchaseRecommendBean;
import com.hb.zhiwenshouji.bean.cloudphone.SmartPurchaseSceneBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelItem;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageVoItem;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCommonBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PriceCalcBean;
import com.hb.zhiwenshouji.databinding.FragmentAiBuyPhoneBinding;
import com.hb.zhiwenshouji.viewmodel.PhoneVipViewModel;
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.dialog.ChooseBrandModelDialog;
import app.dialog.DialogManager;
import app.dialog.EditNumDialog;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

/**
 * Screen state lives in public fields: the selected* fields, recommendBean, stock and
 * favorablePrice. The view model observers and the click handlers both write to them, and
 * submitOrder reads them.
 */
public class AiBuyPhoneFragment extends BaseMVVMFragment<FragmentAiBuyPhoneBinding, PhoneVipViewModel> {

    public SmartPurchaseSceneAdapter sceneAdapter;
    public SmartPurchaseAppAdapter appAdapter;
    public SmartPurchaseVersionAdapter versionAdapter;
    /**
     * Null until the brandModels observer first fires; onModelPickClick uses null to decide
     * whether to request models instead of opening the picker.
     */
    public List<BrandModelBean> brandModels;
    public PackageVipAdapter packageAdapter;
    public AiBuyPhoneRegionAdapter regionAdapter;
    /**
     * One current pick per level of the cascade. Changing a higher level clears the lower ones
     * through resetSelections, so a stale app, version or package cannot reach submitOrder.
     */
    public SmartPurchaseSceneBean selectedScene;
    public SmartPurchaseAppBean selectedApp;
    public BrandModelItem selectedModel;
    public SmartPurchaseRecommendAndroidVersionBean selectedVersion;
    public ContainerPackageVoItem selectedPackage;
    public DictDataByTypeBean selectedRegion;
    /**
     * Full region list as delivered by the view model, kept separately from the adapter's data so
     * that a search can filter it repeatedly without losing entries.
     */
    public List<DictDataByTypeBean> regionList;
    public SmartPurchaseRecommendBean recommendBean;

    /**
     * Quota returned for the selected package. It caps the quantity in adjustQuantity, and
     * submitOrder refuses to proceed when it is below 1. It is zeroed whenever a package is
     * clicked, until the new quota arrives.
     */
    public int stock = 0;
    /**
     * Discounted total from the latest price calculation, or 0 when the server sent an empty
     * string. It is passed to the order as text.
     */
    public double favorablePrice = 0;
    /**
     * Starts on, matching the initial icon set in setupAutoRenewToggle. Only the icon click flips
     * it, and submitOrder sends it as 1 or 0.
     */
    public boolean autoRenew = true;

    @Override
    public FragmentAiBuyPhoneBinding createViewBinding() {
        return FragmentAiBuyPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The adapters are created here, before the first loads are requested, so that the
        // observers that fill them have an adapter to write into.
        setupRecyclerViews();

        // 初始加载数据
        viewModel.loadSmartPurchaseScenes();
        // The region dictionary is fetched by the type key "container_region"; its observer
        // preselects the first region.
        viewModel.loadDictDataByType("container_region");

        binding.tvBrand.setOnClickListener(new DebounceClickListener(this::onModelPickClick));
        binding.searchLayout.setOnClickListener(new DebounceClickListener(this::openAppPage));
        // 减少购买的数量
        binding.tvSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 means decrease and type 2 means increase; adjustQuantity interprets these
                // codes.
                adjustQuantity(1);
            }
        });
        //在库存基础上增加购买的数量
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adjustQuantity(2);
            }
        });

        //编辑数量
        binding.tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity currently shown and the stock bound are handed to the dialog; the
                // confirmed number replaces both quantity labels.
                String strNum = binding.tvNum.getText().toString().trim();
                EditNumDialog editNumDialog = new EditNumDialog(getActivity(), strNum, stock, new EditNumDialog.OnNumberConfirmListener() {
                    @Override
                    public void onNumberConfirmed(int num) {
                        binding.tvNum.setText(num + "");
                        binding.tvBuyNum.setText(num + "");
                        // A new quantity changes the total, so the price is recalculated from the
                        // updated tvNum text.
                        requestPriceCalc();
                    }
                });
                editNumDialog.show();
            }
        });

        binding.tvBuy.setOnClickListener(new DebounceClickListener(this::submitOrder));

        // 发送跳转购买页面的事件
        binding.tvToBuy.setOnClickListener(new DebounceClickListener(AiBuyPhoneFragment::postBuyPhoneEvent));


        // The region search runs when the search button is clicked, not on each keystroke.
        binding.tvSearchRegion.setOnClickListener(new DebounceClickListener(this::filterRegionList));

        setupAutoRenewToggle();

        //自动续费
        binding.tvAutoRenew.setOnClickListener(new DebounceClickListener(this::onAutoRenewClick));

    }

    /**
     * Builds the five lists. Each click handler marks only the clicked item as selected and stores
     * it in its field. The scene, app and version handlers then call resetSelections with their
     * level (1, 2 or 3) and request the next level's data. The package handler instead resets the
     * stock and requests the quota, while the region handler only records the pick.
     */
    private void setupRecyclerViews() {
        sceneAdapter = new SmartPurchaseSceneAdapter();
        binding.sceneRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.sceneRecyclerView.setAdapter(sceneAdapter);
        sceneAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);

        sceneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // The selected flag drives the adapter's highlight; after the loop exactly one
                    // scene is flagged.
                    sceneAdapter.getData().get(i).setSelected(i == position);
                }
                selectedScene = sceneAdapter.getData().get(position);
                sceneAdapter.notifyDataSetChanged();
                // A new scene invalidates the app list, recommendation, versions, model and
                // packages.
                resetSelections(1);
                if (selectedScene != null) {
                    loadAppsForScene();
                }
            }
        });

        appAdapter = new SmartPurchaseAppAdapter();
        LinearLayoutManager contactLayoutManager = new LinearLayoutManager(getActivity());
        contactLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.appRecyclerView.setLayoutManager(contactLayoutManager);
        binding.appRecyclerView.setAdapter(appAdapter);
        appAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);

        appAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    appAdapter.getData().get(i).setSelected(i == position);
                }
                selectedApp = appAdapter.getData().get(position);
                appAdapter.notifyDataSetChanged();
                // Level 2 keeps the app list but clears the recommendation, versions, model and
                // packages before the recommendation for this scene/app pair is requested.
                resetSelections(2);
                if (selectedScene != null && selectedApp != null) {
                    viewModel.loadSmartPurchaseRecommend(selectedScene.getId(), selectedApp.getId());
                }
            }
        });

        versionAdapter = new SmartPurchaseVersionAdapter();
        binding.systemRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.systemRecyclerView.setAdapter(versionAdapter);
        versionAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);

        versionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < versionAdapter.getData().size(); i++) {
                    // For versions, the isPreferred field doubles as the selection flag (1
                    // selected, 0 not), the same field findPreferredVersion reads.
                    versionAdapter.getData().get(i).setIsPreferred(i == position ? 1 : 0);
                }
                selectedVersion = versionAdapter.getData().get(position);
                versionAdapter.notifyDataSetChanged();

                // Level 3 clears only the model and the package list. The brand models and
                // packages are then both reloaded for the chosen Android version, using the
                // customize type and SKU code of the current recommendation.
                resetSelections(3);
                if (recommendBean != null && selectedVersion != null) {
                    viewModel.loadBrandModels(selectedVersion.getAndroidVersion() + "", recommendBean.getCustomizeType() + "", selectedVersion.getBrandModelIds());
                    viewModel.loadContainerPackage(recommendBean.getSkuCode() + "", selectedVersion.getAndroidVersion() + "");
                }
            }
        });

        packageAdapter = new PackageVipAdapter();
        binding.packageRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.packageRecyclerView.setAdapter(packageAdapter);
        packageAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);

        packageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < packageAdapter.getData().size(); i++) {
                    // defaultFlag serves as the package highlight, so only the clicked package is
                    // marked.
                    packageAdapter.getData().get(i).setDefaultFlag(i == position);
                }
                selectedPackage = packageAdapter.getData().get(position);
                packageAdapter.notifyDataSetChanged();
                // The stock is zeroed and the sold-out state shown at once, so the previous
                // package's quota cannot be used to buy this one while loadUserQuota is pending.
                stock = 0;
                updateStockDisplay(0);

                if (selectedPackage != null && selectedVersion != null) {
                    viewModel.loadUserQuota(selectedPackage.getSkuCode(), selectedVersion.getAndroidVersion() + "");
                }
            }
        });

        regionAdapter = new AiBuyPhoneRegionAdapter();
        LinearLayoutManager regionLayoutManager = new LinearLayoutManager(getActivity());
        regionLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.regionRecyclerView.setLayoutManager(regionLayoutManager);
        binding.regionRecyclerView.setAdapter(regionAdapter);
        // Region clicks trigger no loading; the region is only read when the order is submitted.
        regionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < regionAdapter.getData().size(); i++) {
                    regionAdapter.getData().get(i).setSelect(i == position);
                }
                selectedRegion = regionAdapter.getItem(position);
                regionAdapter.notifyDataSetChanged();
            }
        });
    }


    private void setupAutoRenewToggle() {
        // The icon reflects the autoRenew field and must be refreshed every time that field
        // changes.
        binding.ivAutoRenew.setImageResource(autoRenew ? R.drawable.ic_wallet_on : R.drawable.ic_wallet_off);
        binding.ivAutoRenew.setOnClickListener(this::toggleAutoRenew);
    }

    /**
     * Flips auto renewal and redraws the icon; this is the only code path that changes autoRenew.
     */
    public final void toggleAutoRenew(View view) {
        autoRenew = !autoRenew;
        binding.ivAutoRenew.setImageResource(autoRenew ? R.drawable.ic_wallet_on : R.drawable.ic_wallet_off);
    }

    /**
     * Clicking the auto renew text only shows the explanatory tip dialog; it does not change
     * autoRenew.
     */
    private void onAutoRenewClick(View view) {
        DialogManager.getInstance().showTipDialog(getActivity(), 0, getResources().getString(R.string.auto_renew_hint), () -> {
            // 确定回调处理
            onAutoRenewConfirmed();
        });
    }

    // 用户点击确定后的处理逻辑
    private static void onAutoRenewConfirmed() {

    }


    /**
     * 品牌型号选择
     */
    private void onModelPickClick(View view) {
        // If the models have not arrived yet, this click only requests them; the picker opens on a
        // later click, once the brandModels observer has stored a non-null list.
        if (brandModels != null) {
            DialogManager.getInstance().showBrandModelDialog(getActivity(), brandModels, new ChooseBrandModelDialog.ModelSelectCallback() {
                @Override
                public void onModelSelected(BrandModelItem model) {
                    // 回调：用户选择了型号
                    selectedModel = model;
                    // The chosen model is stored for submitOrder, which needs its sid when the
                    // recommendation's customize type is 2.
                    binding.tvBrand.setText(model.getCommonName() + "");
                }
            });
        } else {
            if (recommendBean != null && selectedVersion != null) {
                viewModel.loadBrandModels(selectedVersion.getAndroidVersion() + "", recommendBean.getCustomizeType() + "", selectedVersion.getBrandModelIds());
            }
        }
    }

    private void openAppPage(View v) {
        // The app page is opened only after a scene is chosen, and it receives that scene's id
        // under "sceneId".
        if (null != selectedScene) {
            IntentBuilder.create(AiBuyPhoneAppActivity.class)
                    .withContext2(getActivity())
                    .putLong("sceneId", selectedScene.getId())
                    .start();
        }
    }


    /**
     * Checks run in a fixed order, each showing a toast and stopping on failure: stock at least 1,
     * a package chosen, quantity at least 1, a region chosen, then a model when customize type is
     * 2. The assembled OrderCommonBean is passed serialized under "pay_order" to PayOrderActivity.
     */
    private void submitOrder(View view) {

        if (stock < 1) {
            Toaster.show(getString(R.string.cloud_phone_insufficient_stock_tip));
            return;
        }

        if (selectedPackage != null) {
            String skuName = selectedPackage.getPackageName();
            String skuPrice = selectedPackage.getPackagePrice();
            // The discounted total is sent as Java's double text, so 12.5 becomes "12.5".
            String skuFavorablePrice = String.valueOf(favorablePrice);
            String skuCode = selectedPackage.getProductCode();
            String skuCurrencySymbol = selectedPackage.getCurrencySymbol();
            String skuCurrencyUnit = selectedPackage.getCurrencyUnit();
            // The quantity comes from the label, which updateStockDisplay, adjustQuantity or the
            // edit dialog keep in step with tvBuyNum.
            int skuNum = Integer.parseInt(binding.tvNum.getText().toString().trim());
            if (skuNum < 1) {
                Toaster.show(getString(R.string.quantity_cannot_be_zero));
                return;
            }
            OrderCommonBean orderCommonBean = new OrderCommonBean(1, skuName, skuPrice, skuNum, skuFavorablePrice, skuCode, selectedPackage.getSkuCode(), selectedPackage.getAliasCode(), selectedPackage.getCode(), skuCurrencySymbol, skuCurrencyUnit);
            if (recommendBean != null) {
                // When a recommendation exists, its SKU name replaces the package name set in the
                // constructor.
                orderCommonBean.setSkuName(recommendBean.getSkuName());
            }
            if (selectedRegion == null) {
                Toaster.show(getString(R.string.select_region_please));
                return;
            }
            if (selectedRegion != null) {
                // The region's dictionary value becomes the order's country code.
                orderCommonBean.setCountryCode(selectedRegion.getValue());
            }

            orderCommonBean.setLevel(selectedPackage.getLevel());

            // Customize type 2 is the same case in which the recommend observer shows the
            // brand/model row, so the model is required only when the user can see the picker.
            if (null != recommendBean && recommendBean.getCustomizeType() == 2) {
                if (selectedModel == null) {
                    Toaster.show(getString(R.string.select_model_please));
                    return;
                }
                orderCommonBean.setModelSid(selectedModel.getSid());
            }

            //自动续费
            orderCommonBean.setAutoRenew(autoRenew ? 1 : 0);

            IntentBuilder.create(PayOrderActivity.class)
                    .withContext2(getActivity())
                    .putSerializable("pay_order", orderCommonBean)
                    .start();
        } else {
            Toaster.show(R.string.please_choose_a_package);
        }
    }

    private static void postBuyPhoneEvent(View view) {
        // Posted on the default EventBus with only a key, no value.
        EventBus.getDefault().post(new KeyValue("to_buy_phone_fragment"));
    }

    public final void loadAppsForScene() {
        if (selectedScene != null) {
            // Apps are requested for the selected scene with an empty string as the second
            // argument.
            viewModel.loadSmartPurchaseApps(selectedScene.getId(), "");
        }
    }

    /**
     * Clears the state below a level: 1 after a scene change, 2 after an app change, 3 after a
     * version change. Each level clears everything the next one clears, plus its own dependents;
     * other values do nothing. Stock, price, quantity and region are not touched here. The fields
     * are nulled and the adapter lists emptied so that the screen and submitOrder agree.
     */
    public final void resetSelections(int type) {
        if (type == 1) {
            selectedApp = null;
            if (null != appAdapter && null != appAdapter.getData()) {
                appAdapter.getData().clear();
                appAdapter.notifyDataSetChanged();
            }
            recommendBean = null;
            selectedVersion = null;
            if (null != versionAdapter && null != versionAdapter.getData()) {
                versionAdapter.getData().clear();
                versionAdapter.notifyDataSetChanged();
            }
            selectedModel = null;
            // The model label is blanked together with selectedModel so that it never shows a
            // model that is no longer selected.
            binding.tvBrand.setText("");
            selectedPackage = null;
            if (null != packageAdapter && null != packageAdapter.getData()) {
                packageAdapter.getData().clear();
                packageAdapter.notifyDataSetChanged();
            }

        } else if (type == 2) {
            recommendBean = null;
            selectedVersion = null;
            if (null != versionAdapter && null != versionAdapter.getData()) {
                versionAdapter.getData().clear();
                versionAdapter.notifyDataSetChanged();
            }
            selectedModel = null;
            binding.tvBrand.setText("");
            selectedPackage = null;
            if (null != packageAdapter && null != packageAdapter.getData()) {
                packageAdapter.getData().clear();
                packageAdapter.notifyDataSetChanged();
            }

        } else if (type == 3) {
            selectedModel = null;
            binding.tvBrand.setText("");
            selectedPackage = null;
            if (null != packageAdapter && null != packageAdapter.getData()) {
                packageAdapter.getData().clear();
                packageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The parameter shadows the stock field; callers pass either 0 or the new field value. Below
     * 1, the totals and quantities show "0" and the buy button is disabled and labelled sold out.
     * Otherwise the quantity defaults to 1 and a price is requested for it.
     */
    private void updateStockDisplay(int stock) {
        if (stock < 1) {
            binding.tvTotalPrice.setText("0");//总价格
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
            requestPriceCalc();//默认选中数量是1
        }

    }

    /**
     * Keeps the quantity between 1 and stock. Example with stock 3: from 3, an add leaves 3 and
     * shows the out-of-stock toast; from 1, a subtract leaves 1. The price is requested even when
     * the number did not change.
     */
    private void adjustQuantity(int type) {
        if (stock < 1) {
            Toaster.show(getString(R.string.out_of_stock));
            return;
        } else {
            int num = Integer.parseInt(binding.tvNum.getText().toString().trim());
            if (type == 1) {
                // Decrementing stops at 1, so the quantity never reaches 0 from this button.
                if (num > 1) num--;
            }
            if (type == 2) {
                Log.e("add", num + "");
                if (num < stock) {
                    num++;
                } else {
                    Toaster.show(getString(R.string.out_of_stock));
                }
            }
            binding.tvNum.setText(num + "");
            binding.tvBuyNum.setText(num + "");
        }
        requestPriceCalc();
    }

    /**
     * The minus, plus and buy buttons are disabled until the priceCalc observer re-enables them,
     * so the quantity cannot change while a calculation is pending. Without a package, nothing is
     * requested and the buttons stay as they were.
     */
    private void requestPriceCalc() {
        if (selectedPackage != null) {
            binding.tvSubtract.setEnabled(false);
            binding.tvAdd.setEnabled(false);
            binding.tvBuy.setEnabled(false);

            binding.tvTotalPrice.setText("0");//总价格

            int buyNum = Integer.parseInt(binding.tvNum.getText().toString().trim());
            // The currency symbol is taken from the package, because the price result only
            // supplies the amount.
            binding.tvTotalAmountUnit.setText(selectedPackage.getCurrencySymbol());
            viewModel.calculatePrice(selectedPackage.getProductCode(), selectedPackage.getSkuCode(), selectedPackage.getCode(), buyNum);
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PhoneVipViewModel.class);
    }

    @Override
    public void initObserver() {

        // Scene results reset all flags, preselect the first scene, clear levels 1 and below and
        // then request its apps, so a full default chain starts without any user click.
        viewModel.smartPurchaseScenes.observe(this, new Observer<List<SmartPurchaseSceneBean>>() {
            @Override
            public void onChanged(List<SmartPurchaseSceneBean> smartPurchaseSceneBeans) {
                if (null != smartPurchaseSceneBeans) {
                    for (int i = 0; i < smartPurchaseSceneBeans.size(); i++) {
                        smartPurchaseSceneBeans.get(i).setSelected(false);
                    }
                    if (smartPurchaseSceneBeans.size() > 0) {
                        selectedScene = smartPurchaseSceneBeans.get(0);
                        smartPurchaseSceneBeans.get(0).setSelected(true);
                    }

                    resetSelections(1);

                    if (selectedScene != null) {
                        loadAppsForScene();
                    }
                    // Scenes are added after the selection is set, so the adapter first draws them
                    // with the first item highlighted.
                    sceneAdapter.addData(smartPurchaseSceneBeans);
                }
            }
        });

        viewModel.smartPurchaseApps.observe(this, new Observer<List<SmartPurchaseAppBean>>() {
            @Override
            public void onChanged(List<SmartPurchaseAppBean> appList) {
                // The app list is replaced, not appended. The first app is preselected and the
                // recommendation is requested for it, which continues the default chain.
                if (null != appList && null != appAdapter) {
                    if (null != appAdapter.getData()) {
                        appAdapter.getData().clear();
                    }
                    for (int i = 0; i < appList.size(); i++) {
                        appList.get(i).setSelected(false);
                    }

                    if (appList.size() > 0) {
                        selectedApp = appList.get(0);
                        appList.get(0).setSelected(true);
                    }
                    resetSelections(2);
                    if (selectedScene != null && selectedApp != null) {
                        viewModel.loadSmartPurchaseRecommend(selectedScene.getId(), selectedApp.getId());
                    }
                    appAdapter.addData(appList);

                }
            }
        });

        viewModel.smartPurchaseRecommend.observe(this, new Observer<SmartPurchaseRecommendBean>() {
            @Override
            public void onChanged(SmartPurchaseRecommendBean smartPurchaseRecommendBean) {
                // The recommendation is stored before the null check, so a null result also clears
                // recommendBean.
                recommendBean = smartPurchaseRecommendBean;

                SmartPurchaseRecommendBean data = smartPurchaseRecommendBean;
                if (data != null) {
                    // The brand/model row is visible only for customize type 2, the same case in
                    // which submitOrder requires a model.
                    binding.brandLayout.setVisibility(recommendBean.getCustomizeType() == 2 ? View.VISIBLE : View.GONE);
                    binding.tvRecommendReason.setText(data.getRecommendReason());
                    if (selectedScene != null) {
                        binding.tvRecommendReasonTitle.setText(selectedScene.getSceneName());
                    }
                    binding.tvSkuName.setText(data.getSkuName());
                    binding.tvSkuDesc.setText(data.getRecommendReason());
                    binding.tvCpu.setText(data.getCpus() + getString(R.string.cphonebuy_core));
                    binding.tvMemory.setText(data.getMemory() + "GB");
                    binding.tvStorage.setText(data.getDiskQuota() + "GB");

                    if (versionAdapter != null) {
                        selectedVersion = null;
                        if (versionAdapter.getData() != null) {
                            versionAdapter.getData().clear();
                        }
                        if (data.getAndroidVersions() != null) {
                            // The server's preferred version is used when there is one. Otherwise
                            // the first version is chosen and its flag set to 1, so the list
                            // highlights the one actually selected.
                            selectedVersion = findPreferredVersion(data.getAndroidVersions());
                            if (selectedVersion == null) {
                                if (data.getAndroidVersions().size() > 0) {
                                    selectedVersion = data.getAndroidVersions().get(0);
                                    data.getAndroidVersions().get(0).setIsPreferred(1);
                                }
                            }

                        }


                        if (selectedVersion != null) {
                            // The chosen version immediately drives both the brand model and
                            // package requests, as a version click does.
                            viewModel.loadBrandModels(selectedVersion.getAndroidVersion() + "", recommendBean.getCustomizeType() + "", selectedVersion.getBrandModelIds());
                            viewModel.loadContainerPackage(recommendBean.getSkuCode() + "", selectedVersion.getAndroidVersion() + "");

                        }

                        if (data.getAndroidVersions() != null)  versionAdapter.addData(data.getAndroidVersions());
                        versionAdapter.notifyDataSetChanged();

                    }

                }
            }
        });

        viewModel.containerPackage.observe(this, new Observer<ContainerPackageResult>() {
            @Override
            public void onChanged(ContainerPackageResult containerPackageResult) {

                // The package list is replaced. The first package is selected and flagged, and the
                // user's quota for it is requested along with the current Android version; the
                // quota response then sets stock.
                if (packageAdapter != null) {
                    selectedPackage = null;

                    if (packageAdapter.getData() != null) {
                        packageAdapter.getData().clear();
                    }

                    if (containerPackageResult != null && containerPackageResult.getPackageVOList() != null) {
                        if (containerPackageResult.getPackageVOList().size() > 0) {
                            selectedPackage = containerPackageResult.getPackageVOList().get(0);
                            containerPackageResult.getPackageVOList().get(0).setDefaultFlag(true);
                        }

                    }

                    if (containerPackageResult != null && containerPackageResult.getPackageVOList() != null) {
                        packageAdapter.addData(containerPackageResult.getPackageVOList());
                    }
                    packageAdapter.notifyDataSetChanged();

                    if (selectedPackage != null && selectedVersion != null) {
                        viewModel.loadUserQuota(selectedPackage.getSkuCode(), selectedVersion.getAndroidVersion() + "");
                    }

                }

            }
        });


        viewModel.brandModels.observe(this, new Observer<List<BrandModelBean>>() {
            @Override
            public void onChanged(List<BrandModelBean> models) {
                // Each result replaces the list used by the model picker and preselects the first
                // model of the first brand. When any part of that chain is missing or empty, the
                // selection stays null and the label is left unchanged.
                brandModels = models;
                selectedModel = null;
                if (models != null && !models.isEmpty()
                        && models.get(0) != null
                        && models.get(0).getModels() != null
                        && !models.get(0).getModels().isEmpty()
                        && models.get(0).getModels().get(0) != null) {
                    selectedModel = models.get(0).getModels().get(0);
                    binding.tvBrand.setText(selectedModel.getCommonName());
                }
            }
        });

        viewModel.userQuota.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer quota) {
                // Stock is set and the display updated together, so the buy button state always
                // follows the latest quota.
                stock = quota;
                updateStockDisplay(stock);
            }
        });

        viewModel.priceCalc.observe(this, new Observer<PriceCalcBean>() {
            @Override
            public void onChanged(PriceCalcBean priceCalcBean) {

                // An empty amount string counts as 0. Otherwise the text is parsed, so "25.50"
                // gives 25.5; the label shows the same text formatted to two decimals.
                favorablePrice = TextUtils.isEmpty(priceCalcBean.getFavorablePriceYuan()) ? 0 : Double.parseDouble(priceCalcBean.getFavorablePriceYuan());
                binding.tvTotalPrice.setText(NumberFormatUtils.parseTwoDecimals(priceCalcBean.getFavorablePriceYuan()));//总价格
                // This re-enables the buttons that requestPriceCalc disabled.
                binding.tvSubtract.setEnabled(true);
                binding.tvAdd.setEnabled(true);
                binding.tvBuy.setEnabled(true);
            }
        });

        viewModel.regionDictData.observe(this, new Observer<List<DictDataByTypeBean>>() {
            @Override
            public void onChanged(List<DictDataByTypeBean> regions) {
                // The unfiltered list is kept for filterRegions, while the adapter receives the
                // same objects with only the first one selected.
                regionList = regions;
                if (regionAdapter != null) {

                    if (regionAdapter.getData() != null) {
                        regionAdapter.getData().clear();
                    }

                    if (regions != null && regions.size() > 0) {

                        for (int i = 0; i < regions.size(); i++) {
                            regions.get(i).setSelect(false);
                        }
                        selectedRegion = regions.get(0);
                        regions.get(0).setSelect(true);
                    }
                    regionAdapter.addData(regions);
                }

            }
        });
    }


    @Override
    public void onEvent(KeyValue keyValue) {
        super.onEvent(keyValue);
        switch (keyValue.getKey()) {

            // 选中应用
            case "ai_buy_phone_select_app":
                // Handles an app chosen outside the list: the app list is replaced by that single
                // app and the scene whose id equals the app's sceneId is selected. Level 2 is then
                // reset and the recommendation reloaded. If no scene id matches, every scene flag
                // is cleared but selectedScene keeps its previous value.
                if (keyValue.getValue() != null && keyValue.getValue() instanceof SmartPurchaseAppBean) {
                    selectedApp = (SmartPurchaseAppBean) keyValue.getValue();
                    appAdapter.getData().clear();
                    appAdapter.addData(selectedApp);
                    appAdapter.notifyDataSetChanged();
                    if (null != sceneAdapter && null != sceneAdapter.getData()) {
                        for (int j = 0; j < sceneAdapter.getData().size(); j++) {
                            if (sceneAdapter.getData().get(j).getId() == selectedApp.getSceneId()) {
                                selectedScene = sceneAdapter.getData().get(j);
                                sceneAdapter.getData().get(j).setSelected(true);
                            } else {
                                sceneAdapter.getData().get(j).setSelected(false);
                            }

                        }
                        sceneAdapter.notifyDataSetChanged();
                    }
                    resetSelections(2);
                    if (selectedScene != null && selectedApp != null) {
                        viewModel.loadSmartPurchaseRecommend(selectedScene.getId(), selectedApp.getId());
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * After a search nothing is selected, so submitOrder asks for a region until one of the
     * filtered items is clicked. An empty keyword matches every entry, since any string contains
     * "", and so restores the full list.
     */
    private void filterRegionList(View v) {
        if (regionList == null) return;
        String keyword = binding.etSearchRegion.getText().toString().trim();
        List<DictDataByTypeBean> data = filterRegions(keyword);
        if (regionList != null) {
            selectedRegion = null;
            for (int i = 0; i < regionList.size(); i++) {
                regionList.get(i).setSelect(false);
            }
        }
        if (regionAdapter != null) {
            regionAdapter.getData().clear();
            regionAdapter.addData(data);
            regionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Matches are case-sensitive substrings of either the label or the value, kept in the original
     * order. A null regionList yields an empty list.
     */
    private List<DictDataByTypeBean> filterRegions(String keyword) {

        List<DictDataByTypeBean> results = new ArrayList<>();

        // 列表不为空时才筛选
        if (regionList != null) {
            for (int i = 0; i < regionList.size(); i++) {
                // 匹配规则：名称或值包含关键字
                if (regionList.get(i).getLabel().contains(keyword)
                        || regionList.get(i).getValue().contains(keyword)) {
                    results.add(regionList.get(i));
                }
            }

        }
        return results;
    }

    /**
     * Returns the first version whose isPreferred is 1, or null when none is; the list must not be
     * null.
     */
    public final SmartPurchaseRecommendAndroidVersionBean findPreferredVersion(List<SmartPurchaseRecommendAndroidVersionBean> versions) {
        for (int i = 0; i < versions.size(); i++) {
            if (versions.get(i).getIsPreferred() == 1) {
                return versions.get(i);
            }
        }
        return null;
    }
}
