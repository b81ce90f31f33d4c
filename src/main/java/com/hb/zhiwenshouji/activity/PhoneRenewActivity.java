/*
 * Renews cloud phones in batch: it takes the chosen SKU groups and their containers, picks a
 * package for each, asks the view model for the renewal price, shows the result per group and
 * hands the priced order to the payment screen. initData reads the intent extras and requests
 * every package list. The package observer fills packageBeans and runs prepareRenewData, which
 * ends in calculateRenewalPrices. The price observer stores priceBean, and openPayOrder does
 * nothing until it is set. Choosing a package in the dialog, or receiving a "phone_renew" event,
 * changes skuResources and requests a new price.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PhoneRenewAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageVoItem;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCommonBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PhoneRenewPriceBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.RenewalPriceBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.SkuGroupResultsBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.SkuGroupsBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.containerAllPackageListBean;
import com.hb.zhiwenshouji.databinding.ActivityPhoneRenewBinding;
import com.hb.zhiwenshouji.viewmodel.PhoneVipViewModel;

import java.util.ArrayList;
import java.util.List;

import app.dialog.PackageSelectDialog;
import app.prefs.Logger;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.NumberFormatUtils;

import keyvalue.KeyValue;

public class PhoneRenewActivity extends BaseMVVMActivity<ActivityPhoneRenewBinding, PhoneVipViewModel> {

    public PhoneRenewAdapter adapter;
    /**
     * SKU groups being renewed, each with its containers and chosen package; every price request
     * is built from this list.
     */
    public ArrayList<SkuResourceListBean> skuResources = new ArrayList<>();
    /**
     * Package lists keyed by skuCode, as last delivered by the view model; used to pick default
     * packages and to fill the package dialog.
     */
    public List<containerAllPackageListBean> packageBeans = new ArrayList<>();
    /**
     * Re-order input from the intent; when non-empty, prepareRenewData rebuilds skuResources from
     * it.
     */
    public ArrayList<SkuGroupsBean> skuGroups = new ArrayList<>();
    /**
     * Last non-null price result; the order built in openPayOrder takes its totals and groups from
     * here.
     */
    public PhoneRenewPriceBean priceBean;

    @Override
    public ActivityPhoneRenewBinding createViewBinding() {
        return ActivityPhoneRenewBinding.inflate(getLayoutInflater());
    }

    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PhoneVipViewModel.class);
    }

    @Override
    public boolean isRegisterEvent() {
        // Returning true makes the base class deliver events to onEvent.
        return true;
    }

    @Override
    public void onEvent(KeyValue keyValue) {
        super.onEvent(keyValue);
        // A "phone_renew" event replaces the whole resource list and re-prices with whatever
        // packages those beans already carry; prepareRenewData does not run, so no defaults are
        // assigned.
        switch (keyValue.getKey()) {
            case "phone_renew":
                skuResources = (ArrayList<SkuResourceListBean>) keyValue.value;
                calculateRenewalPrices();
                break;
        }
    }

    @Override
    public void initObserver() {
        // Each emission replaces packageBeans and reruns prepareRenewData, which always ends in a
        // price request.
        viewModel.containerAllPackages.observe(this, new Observer<List<containerAllPackageListBean>>() {
            @Override
            public void onChanged(List<containerAllPackageListBean> containerPackages) {
                packageBeans = containerPackages;
                prepareRenewData();
            }
        });
        //续费先定价加载
        viewModel.phoneRenewPrice.observe(this, new Observer<PhoneRenewPriceBean>() {
            @Override
            public void onChanged(PhoneRenewPriceBean bean) {
                // A null result is ignored, so the previous total and rows stay on screen.
                if (bean != null) {
                    priceBean = bean;
                    binding.tvPrice.setText(NumberFormatUtils.parseTwoDecimals(bean.getTotalFavorablePriceYuan()));
                    binding.tvSymbol.setText(bean.getCurrencySymbol());
                    // The currency symbol is copied onto every group result for the rows to show.
                    // Rows are replaced only when results are non-empty, so an empty result
                    // updates the total but keeps the old rows.
                    if (bean.getSkuGroupResults() !=null&&bean.getSkuGroupResults().size()>0){
                        for (SkuGroupResultsBean resultsBean:  bean.getSkuGroupResults()){
                            resultsBean.setCurrencySymbol(bean.getCurrencySymbol());
                        }
                        adapter.setList(bean.getSkuGroupResults());
                    }

                }
            }
        });
        // Any error only makes the error layout visible; the message is not shown, and nothing
        // here hides the layout again.
        viewModel.renewalPriceError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String errorMessage) {
                binding.layoutError.getRoot().setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds one RenewalPriceBean per resource with its skuCode, the package code when a package
     * is chosen, and all its container sids. For example, two groups holding 3 and 1 containers
     * give two items with 3 and 1 ids. A null list still sends an empty request.
     */
    public final void calculateRenewalPrices() {
        List<RenewalPriceBean> batchRenewalItems = new ArrayList<>();
        if (skuResources != null) for (SkuResourceListBean itemBean : skuResources) {
            RenewalPriceBean renewalItem = new RenewalPriceBean();
            renewalItem.setSkuCode(itemBean.getSkuCode());
            if (itemBean.getPhonePackage() != null) {
                renewalItem.setPackageCode(itemBean.getPhonePackage().getCode());
            }
            List<String> containerSids = new ArrayList<>();
            for (ContainerBean containerBean : itemBean.getList()) {
                containerSids.add(containerBean.getContainerSid());
            }
            renewalItem.setContainerIds(containerSids);
            batchRenewalItems.add(renewalItem);
        }
        viewModel.calculateRenewalPrice(batchRenewalItems);
    }

    @Override
    public void initData() {
        // Either extra may be absent; prepareRenewData handles null for both lists.
        skuResources = getIntent().getParcelableArrayListExtra("phone_renew");
        skuGroups = getIntent().getParcelableArrayListExtra("renewal_re_order");
        // the packages' arrival starts the default packages and the first price (observer above)
        viewModel.loadContainerAllPackages(null);
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));
        //支付订单
        binding.tvPay.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPayOrder();
            }
        }));
        adapter = new PhoneRenewAdapter();
        binding.rvRenew.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRenew.setAdapter(adapter);

        adapter.setOnPhoneClickListener(new PhoneRenewAdapter.PhoneClickListener() {
            @Override
            public void onPhoneClick(SkuGroupResultsBean groupsBean) {
                // Opens the selection screen in mode 2 with the full resource list, not only the
                // clicked group.
                IntentBuilder.create(PhoneSelectVipActivity.class).
                        withContext2(PhoneRenewActivity.this)
                        .putInt("phone_select_vip", 2)
                        .putParcelableList("data", skuResources)
                        .start();
            }
        });

        adapter.setOnPackageClickListener(new PhoneRenewAdapter.PackageClickListener() {
            @Override
            public void onPackageClick(SkuGroupResultsBean groupsBean) {
                // The dialog gets the packages of the first group whose skuCode matches the
                // clicked row; with no match it gets an empty list.
                List<ContainerPackageVoItem> dataList = new ArrayList<>();
                for (containerAllPackageListBean packageBean : packageBeans) {
                    if (groupsBean.getSkuCode().equals(packageBean.getSkuCode())) {
                        dataList = packageBean.getPackageList();
                        break;
                    }
                }
                new PackageSelectDialog(PhoneRenewActivity.this, dataList, new PackageSelectDialog.PackageSelectListener() {
                    @Override
                    public void onPackageSelected(ContainerPackageVoItem pkg) {
                        // The chosen package goes onto the matching resource, which triggers a new
                        // price request.
                        setPhonePackageForSku(pkg);
                    }
                }).show();

            }
        });


    }


    /**
     * Turns each priced group back into a SkuGroupsBean with its sku, package and container sids,
     * and fills the order with the count, amount, symbol and unit from the server result instead
     * of recomputing them.
     */
    public final void openPayOrder() {
        if (priceBean != null) {
            List<SkuGroupsBean> skuGroupsBeans = new ArrayList<>();
            if (priceBean.getSkuGroupResults() != null) for (SkuGroupResultsBean resultsBean : priceBean.getSkuGroupResults()) {
                SkuGroupsBean skuGroupsBean = new SkuGroupsBean();
                skuGroupsBean.setSkuCode(resultsBean.getSkuCode());
                skuGroupsBean.setPackageCode(resultsBean.getPackageCode());
                skuGroupsBean.setContainerSids(resultsBean.getContainerSids());
                skuGroupsBeans.add(skuGroupsBean);
            }

            OrderCommonBean commonBean = new OrderCommonBean();
            // Order type 4 is sent together with the batch-renew title string.
            commonBean.setType(4);
            commonBean.setName(getResources().getString(R.string.cphonebuy_phone_renew_batch));
            commonBean.setNum(priceBean.getTotalContainerCount());
            commonBean.setMoney(priceBean.getTotalFavorablePriceYuan());
            commonBean.setSymbol(priceBean.getCurrencySymbol());
            commonBean.setUnit(priceBean.getCurrencyUnit());
            commonBean.setSkuGroupsBeanList(skuGroupsBeans);

            IntentBuilder.create(PayOrderActivity.class)
                    .withContext2(this)
                    .putSerializable("pay_order", commonBean)
                    .start();
        }


    }

    /**
     * Only the first resource with the package's skuCode is updated. Pricing runs even when none
     * matches, which repeats the previous request.
     */
    public final void setPhonePackageForSku(ContainerPackageVoItem pkg) {
        for (SkuResourceListBean sku : skuResources) {
            if (sku.getSkuCode().equals(pkg.getSkuCode())) {
                sku.setPhonePackage(pkg);
                break;
            }
        }
        calculateRenewalPrices();
    }

    /**
     * Has two phases: first it gives each existing resource a package from the matching group,
     * then, when re-order groups exist, it rebuilds the resources from them. Both phases need
     * non-empty packageBeans.
     */
    public final void prepareRenewData() {
        if (skuResources != null && skuResources.size() > 0) {
            if (packageBeans != null && packageBeans.size() > 0) {
                // 给skuCode相等的数据赋值
                for (SkuResourceListBean bean : skuResources) {
                    for (containerAllPackageListBean resultsBean : packageBeans) {
                        if (!TextUtils.isEmpty(bean.getSkuCode()) && bean.getSkuCode().equals(resultsBean.getSkuCode())) {
                            // 找到对应的套餐组并找到默认套餐设置为选中
                            if (resultsBean.getPackageList() != null && resultsBean.getPackageList().size() > 0) {
                                for (ContainerPackageVoItem pkg : resultsBean.getPackageList()) {
                                    // The first package flagged as default wins.
                                    if (pkg.isDefaultFlag()) {
                                        bean.setPhonePackage(pkg);
                                        break;
                                    }
                                }
                                // 如果没找到默认套餐组，则选择第三个套餐
                                if (bean.getPhonePackage() == null && resultsBean.getPackageList() != null) {
                                    if (resultsBean.getPackageList().size() >= 3) {
                                        resultsBean.getPackageList().get(2).setDefaultFlag(true);
                                        bean.setPhonePackage(resultsBean.getPackageList().get(2));
                                    } else if (resultsBean.getPackageList().size() > 0) {
                                        resultsBean.getPackageList().get(0).setDefaultFlag(true);
                                        bean.setPhonePackage(resultsBean.getPackageList().get(0));
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }

        // This phase overwrites any packages chosen in the first phase, because the resources are
        // rebuilt from skuGroups.
        if (skuGroups != null && skuGroups.size() > 0) {
            if (packageBeans != null && packageBeans.size() > 0) {

                Logger.logTrace("vvvvvv", "----------->" + skuGroups.size());
                List<SkuResourceListBean> resourceList = new ArrayList<>();
                for (SkuGroupsBean resultsBean : skuGroups) {
                    SkuResourceListBean skuResource = new SkuResourceListBean();
                    skuResource.setSkuCode(resultsBean.getSkuCode());
                    skuResource.setSkuName(resultsBean.getSkuName());
                    skuResource.setLevel(resultsBean.getLevel());
                    // Without container sids the new resource gets no container list.
                    if (resultsBean.getContainerSids() != null) {
                        List<ContainerBean> containerList = new ArrayList<>();
                        for (String s : resultsBean.getContainerSids()) {
                            Logger.logTrace("vvvvvv", "sid----------->" + s);
                            ContainerBean containerBean = new ContainerBean();
                            containerBean.setContainerSid(s);
                            containerList.add(containerBean);
                        }
                        skuResource.setList(containerList);
                    }
                    // 找到对应的套餐组
                    for (containerAllPackageListBean packageGroup : packageBeans) {
                        if (resultsBean.getSkuCode().equals(packageGroup.getSkuCode())) {
                            if (packageGroup.getPackageList() != null && packageGroup.getPackageList().size() > 0) {
                                for (ContainerPackageVoItem pkg : packageGroup.getPackageList()) {
                                    // The package is matched by packageCode. If nothing matches,
                                    // phonePackage stays null and the price request carries no
                                    // package code.
                                    if (resultsBean.getPackageCode() != null && resultsBean.getPackageCode().equals(pkg.getCode())) {
                                        skuResource.setPhonePackage(pkg);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    resourceList.add(skuResource);
                }
                if (skuResources == null) {
                    skuResources = new ArrayList<>();
                }
                // Clearing and refilling changes the existing list object instead of assigning a
                // new one.
                skuResources.clear();
                skuResources.addAll(resourceList);

            }
        }
        // Runs even when both lists were empty, so the view model always gets a request, possibly
        // an empty one.
        calculateRenewalPrices();
    }


}
