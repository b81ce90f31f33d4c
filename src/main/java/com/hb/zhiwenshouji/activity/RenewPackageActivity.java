/*
 * Lets the user pick a renewal package for one or more cloud phones and sends the priced order to
 * payment. initView reads the os and skuCode extras and the saved device selection, then asks the
 * view model for all packages. containerAllPackagesResult keeps the packages whose sku code
 * matches, picks a default and calls requestRenewPrice. That request disables the pay button until
 * updatePrice receives a result, stores it in mPriceBean and re-enables the button. goToPay turns
 * the stored price into an order and opens PayOrderActivity.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PackageVipAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageVoItem;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCommonBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PhoneRenewPriceBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.RenewalPriceBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.SkuGroupResultsBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.SkuGroupsBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.containerAllPackageListBean;
import com.hb.zhiwenshouji.databinding.ActivityRenewPackageBinding;
import app.util.CommonUtils;
import com.hb.zhiwenshouji.utils.IntentBuilder;
import app.util.RenewDeviceStore;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.viewmodel.PhoneVipViewModel;

import app.dialog.DialogManager;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class RenewPackageActivity extends BaseMVVMActivity<ActivityRenewPackageBinding, PhoneVipViewModel> {

    public String os;
    public String skuCode;
    /**
     * Starts on, which matches the wallet icon set in setupAutoRenewToggle; taps flip it, and the
     * order carries it as 1 or 0.
     */
    public boolean autoRenew = true;

    public PackageVipAdapter packageAdapter;
    /**
     * The chosen package, read by requestRenewPrice and goToPay; it stays null until a package
     * list with at least one entry arrives.
     */
    public ContainerPackageVoItem selectedPackage;

    /**
     * Devices read from RenewDeviceStore in initView; each one adds exactly one id to the
     * renewal price request.
     */
    public List<ContainerBean> mContainers;

    /**
     * The last price result from the view model; goToPay builds the order from it, and a package
     * change does not clear it.
     */
    public PhoneRenewPriceBean mPriceBean;

    @Override
    public void initObservers() {
        // The package list and the renewal price both arrive asynchronously; both observers are
        // bound to this activity's lifecycle.
        viewModel.containerAllPackages.observe(this, this::containerAllPackagesResult);
        viewModel.phoneRenewPrice.observe(this, this::updatePrice);
    }

    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PhoneVipViewModel.class);
    }

    @Override
    public ActivityRenewPackageBinding inflateBinding() {
        return ActivityRenewPackageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onPageReady() {

    }

    @Override
    public void initView() {
        os = getIntent().getStringExtra("os");
        skuCode = getIntent().getStringExtra("skuCode");

        // Read before any price request is made, because requestRenewPrice iterates this list.
        mContainers = RenewDeviceStore.getInstance().loadDevices(this);

        packageAdapter = new PackageVipAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(packageAdapter);
        // On a tap, the tapped package becomes selectedPackage and the only entry flagged default,
        // the period label updates and a new price is requested.
        packageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedPackage = packageAdapter.getData().get(position);
                binding.tvTotalAmountUnit.setText(selectedPackage.getCurrencySymbol());
                for (int i = 0; i < packageAdapter.getData().size(); i++) {
                    // Flags only the tapped position; tapping position 2 of three entries leaves
                    // the flags false, false, true.
                    packageAdapter.getData().get(i).setDefaultFlag(i == position);
                }
                packageAdapter.notifyDataSetChanged();
                showPeriod(selectedPackage);
                requestRenewPrice();
            }
        });

        // Throttled so that quick repeated taps don't open several payment screens.
        binding.tvRenew.setOnClickListener(new DebounceClickListener(this::goToPay));
        // The result reaches containerAllPackagesResult through the observer registered in
        // initObservers.
        viewModel.loadContainerAllPackages(os);
        setupAutoRenewToggle();

        binding.tvAutoRenew.setOnClickListener(new DebounceClickListener(this::showAutoRenewHint));
    }

    private void setupAutoRenewToggle() {
        binding.ivAutoRenew.setImageResource(autoRenew ? R.drawable.ic_wallet_on : R.drawable.ic_wallet_off);
        binding.ivAutoRenew.setOnClickListener(this::toggleAutoRenew);
    }

    private void toggleAutoRenew(View v) {
        autoRenew = !autoRenew;
        binding.ivAutoRenew.setImageResource(autoRenew ? R.drawable.ic_wallet_on : R.drawable.ic_wallet_off);
    }

    private void goToPay(View v) {
        Log.e("mPriceBean", "" + (mPriceBean != null));
        // No order is built until a price result with sku group results exists.
        if(mPriceBean != null && mPriceBean.getSkuGroupResults() != null){
            List<SkuGroupsBean> skuGroupsBeanList = new ArrayList<>();
            // Copies each priced sku group into the order, keeping the sku, package and container
            // ids paired the way the price result returned them.
            for (SkuGroupResultsBean bean :mPriceBean.getSkuGroupResults()) {
                SkuGroupsBean skuGroupsBean = new SkuGroupsBean();
                skuGroupsBean.setSkuCode(bean.getSkuCode());
                skuGroupsBean.setPackageCode(bean.getPackageCode());
                skuGroupsBean.setContainerSids(bean.getContainerSids());
                skuGroupsBeanList.add(skuGroupsBean);
            }

            OrderCommonBean bean=new OrderCommonBean();
            bean.setType(4);
            bean.setName(getResources().getString(R.string.cphonebuy_phone_renew_batch));
            // The count, amount and currency come from the server's price result and are not
            // recomputed here.
            bean.setNum(mPriceBean.getTotalContainerCount());
            bean.setMoney(mPriceBean.getTotalFavorablePriceYuan());
            bean.setSymbol(mPriceBean.getCurrencySymbol());
            bean.setUnit(mPriceBean.getCurrencyUnit());
            bean.setAutoRenew(autoRenew?1:0);
            bean.setSkuGroupsBeanList(skuGroupsBeanList);
            bean.setGoogleCode(selectedPackage.getCode());
            IntentBuilder.create(PayOrderActivity.class)
                    .withContext2(this).withSerializable("pay_order", bean)
                    .start();
        }
    }

    private void showAutoRenewHint(View v) {
        DialogManager.getInstance().showTipDialog(
                this, 0,
                getResources().getString(R.string.auto_renew_hint),
                () -> {
                    // do nothing
                }
        );
    }

    /**
     * 获取套餐价格成功
     */
    private void containerAllPackagesResult(List<containerAllPackageListBean> containerAllPackageList) {
        // The old entries are cleared before the new list is built.
        packageAdapter.getData().clear();

        List<ContainerPackageVoItem> list = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < containerAllPackageList.size(); i++) {
            // Keeps only packages under groups whose sku code equals the skuCode extra; if several
            // groups match, their lists are joined.
            if(containerAllPackageList.get(i).getSkuCode().equals(skuCode)){
                list.addAll(containerAllPackageList.get(i).getPackageList());
            }
        }

        // The last entry flagged default wins; if no entry is flagged, position stays 0 and the
        // first entry is chosen.
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).isDefaultFlag()) {
                position = i;
            }
        }
        // Guards the empty list: with no packages, 0 < 0 is false, so selectedPackage keeps its
        // previous value, which may be null and shows a period of 0.
        if(position<list.size()){
            list.get(position).setDefaultFlag(true);
            selectedPackage = list.get(position);
        }
        showPeriod(selectedPackage);
        packageAdapter.addData(list);
        packageAdapter.notifyDataSetChanged();

        requestRenewPrice();
    }

    private void requestRenewPrice() {
        // Without a selected package, no request is sent and the pay button keeps its current
        // state.
        if (selectedPackage != null) {
            // Paying stays disabled, and the price shows 0, until updatePrice delivers the price
            // for this selection.
            binding.tvRenew.setEnabled(false);
            binding.tvAmount.setText("0");
            binding.tvTotalAmountUnit.setText(selectedPackage.getCurrencySymbol());

            List<RenewalPriceBean> renewalPriceBeanList = new ArrayList<>();
            List<String> containerIds = new ArrayList<>();
            RenewalPriceBean renewalPriceBean = new RenewalPriceBean();

            for (int i = 0; i < mContainers.size(); i++) {
                // Uses containerSid and falls back to sid when it is empty, so each device gives
                // one id.
                if(!TextUtils.isEmpty(mContainers.get(i).getContainerSid())){
                    containerIds.add(mContainers.get(i).getContainerSid());
                } else {
                    containerIds.add(mContainers.get(i).getSid());
                }
            }
            renewalPriceBean.setPackageCode(selectedPackage.getCode());
            renewalPriceBean.setContainerIds(containerIds);
            renewalPriceBean.setSkuCode(skuCode);
            // A single request entry covers every selected device with the same package and sku.
            renewalPriceBeanList.add(renewalPriceBean);
            viewModel.calculateRenewalPrice(renewalPriceBeanList);
        }
    }

    /**
     * 更新价格显示
     */
    public final void updatePrice(@Nullable PhoneRenewPriceBean priceBean) {
        // A null result leaves the button disabled and the previous price in place.
        if (priceBean == null) return;
        binding.tvRenew.setEnabled(true);
        mPriceBean = priceBean;
        binding.tvAmount.setText(priceBean.getTotalFavorablePriceYuan());
        binding.tvTotalAmountUnit.setText(priceBean.getCurrencySymbol());
        // Copies the overall currency symbol onto each group result.
        if(priceBean.getSkuGroupResults()!= null && priceBean.getSkuGroupResults().size()>0){
            for (SkuGroupResultsBean bean:priceBean.getSkuGroupResults()) {
                bean.setCurrencySymbol(priceBean.getCurrencySymbol());
            }
        }
    }

    public final void showPeriod(@Nullable ContainerPackageVoItem packageVoItem) {
        if (packageVoItem != null) {
            // Shows the period number followed by the unit text from
            // CommonUtils.getTimeUnitLabel.
            binding.tvTime.setText(packageVoItem.getPeriod() + CommonUtils.getTimeUnitLabel(packageVoItem.getPeriodUnit()));
        } else {
            binding.tvTime.setText("0");
        }
    }
}
