/*
 * Shows the price of upgrading a group of cloud phone SKUs, lets the user change each group's
 * target SKU, and hands the result to payment. initData reads the SKUs to upgrade and the full SKU
 * catalogue from the intent, then refreshRenewalPrices sends one request entry per SKU to the view
 * model. The upgradePrice observer keeps the latest result for submitOrder, shows its total and
 * fills the adapter. A package click opens a dialog of eligible SKUs, and the choice flows through
 * setNextSku back into refreshRenewalPrices. A "phone_upgrade" event replaces the SKU list and
 * also triggers a recalculation.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.SelectUpgradeDialog;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.NumberFormatUtils;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PhoneUpgradeAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCommonBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.RenewalPriceBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.UpgradeDetailsBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.UpgradePriceBean;
import com.hb.zhiwenshouji.databinding.ActivityPhoneUpgradeBinding;
import com.hb.zhiwenshouji.viewmodel.PhoneVipViewModel;

import java.util.ArrayList;
import java.util.List;

import keyvalue.KeyValue;

public class PhoneUpgradeActivity extends BaseMVVMActivity<ActivityPhoneUpgradeBinding, PhoneVipViewModel> {

    public PhoneUpgradeAdapter adapter;
    /**
     * SKUs being upgraded; each entry's nextSkuCode is the target that is priced and ordered, and
     * its list holds the containers it covers.
     */
    public ArrayList<SkuResourceListBean> upgradeSkus = new ArrayList<>();

    /**
     * Full SKU catalogue from the "data" extra; used only to build the candidates in the
     * target-selection dialog.
     */
    public ArrayList<SkuResourceListBean> allSkus = new ArrayList<>();

    /**
     * Last successful price result; stays null until the first price arrives, and submitOrder does
     * nothing while it is null.
     */
    public UpgradePriceBean upgradePrice;

    @Override
    public boolean isTopBarEnabled() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEvent(KeyValue event) {
        super.onEvent(event);
        switch (event.getKey()) {
            case "phone_upgrade":
                // Replaces the whole list, not single entries, so the recalculation below prices
                // the new set from scratch.
                upgradeSkus = (ArrayList<SkuResourceListBean>) event.value;
                refreshRenewalPrices();
                break;
        }
    }

    @Override
    public void initObservers() {
        mViewModel.upgradePrice.observe(this, price -> {
            upgradePrice = price;
            mBinding.currencySymbol.setText(price.getCurrencySymbol());
            mBinding.totalPrice.setText(NumberFormatUtils.parseTwoDecimals(price.getTotalUpgradePriceYuan()));
            // A null or empty detail list leaves the adapter showing its previous rows.
            if (price.getUpgradeDetails() != null && price.getUpgradeDetails().size() > 0) {
                for (UpgradeDetailsBean bean : price.getUpgradeDetails()) {
                    // Copies the result-level currency symbol onto every row so each row can show
                    // it.
                    bean.setCurrencySymbol(price.getCurrencySymbol());
                }
                adapter.setList(price.getUpgradeDetails());
            }
        });
        mViewModel.upgradePriceError.observe(this, error -> {
            mBinding.errorLayout.getRoot().setVisibility(View.VISIBLE);
        });
    }

    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PhoneVipViewModel.class);
    }

    @Override
    public ActivityPhoneUpgradeBinding inflateBinding() {
        return ActivityPhoneUpgradeBinding.inflate(getLayoutInflater());
    }

    /*
    * 根据SKU重新计算续费价格
    * */
    private void refreshRenewalPrices() {
        // A null or empty list sends no request, so the screen keeps whatever price it last
        // showed.
        if (upgradeSkus != null && upgradeSkus.size() > 0) {
            List<RenewalPriceBean> renewalPriceBeans = new ArrayList<>();
            for (SkuResourceListBean skuResourceListBean : upgradeSkus) {
                RenewalPriceBean renewalPriceBean = new RenewalPriceBean();
                // The target is nextSkuCode, so a change made by setNextSku takes effect here. For
                // example, two SKUs covering 3 and 1 containers give two entries with 3 and 1
                // container ids.
                renewalPriceBean.setTargetSkuCode(skuResourceListBean.getNextSkuCode());
                List<String> containerIds = new ArrayList<>();
                for (ContainerBean containerBean : skuResourceListBean.getList()) {
                    containerIds.add(containerBean.getContainerSid());
                }
                renewalPriceBean.setContainerIds(containerIds);
                renewalPriceBeans.add(renewalPriceBean);
            }
            mViewModel.calculateUpgradePrice(renewalPriceBeans);
        }
    }

    @Override
    public void initData() {
        upgradeSkus = getIntent().getParcelableArrayListExtra("phone_upgrade");
        allSkus = getIntent().getParcelableArrayListExtra("data");
        refreshRenewalPrices();
    }

    @Override
    public void initView() {
        mBinding.back.setOnClickListener(new DebounceClickListener(v -> {
            finish();
        }));

        mBinding.renewalTab.setOnClickListener(v -> {
            switchTab(true);
        });
        mBinding.upgradeTab.setOnClickListener(v -> {
            switchTab(false);
        });
        mBinding.submitButton.setOnClickListener(new DebounceClickListener(v -> {
            submitOrder();
        }));
        String firstRule = getResources().getString(R.string.cphonebuy_upgrade_rules_one);
        String secondRule = getResources().getString(R.string.cphonebuy_upgrade_rules_two);
        String threeRule = getResources().getString(R.string.cphonebuy_upgrade_rules_three);
        // Shows the third rule first, then the first and second rules, each on its own line; the
        // third and second rules share one colour and the first has another.
        String ruleText = "<font color='#D40F0F'>" + threeRule + "</font><font color='#848484'><br>" + firstRule + "</font><font color='#D40F0F'><br>" + secondRule + "</font>";
        mBinding.rulesText.setText(HtmlCompat.fromHtml(ruleText, HtmlCompat.FROM_HTML_MODE_LEGACY));
        adapter = new PhoneUpgradeAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        // Opens the phone selection screen in mode 4 with the current SKU list; the clicked row
        // itself is not passed.
        adapter.setOnPhoneClickListener(bean -> {
            IntentBuilder.create(PhoneSelectVipActivity.class)
                    .withContext(PhoneUpgradeActivity.this)
                    .putInt("phone_select_vip", 4)
                    .putParcelableList("data", upgradeSkus)
                    .start();
        });
        adapter.setOnPackageClickListener(bean -> {
            // Candidates are catalogue SKUs whose level is at least the row's original level. For
            // example, with original level 2 and catalogue levels 1, 2 and 3, only the level 2 and
            // 3 SKUs are offered. The select flag is written on the shared catalogue objects, so
            // it marks the row's current target.
            List<SkuResourceListBean> advances = new ArrayList<>();
            for (SkuResourceListBean skuResourceListBean : allSkus) {
                if (skuResourceListBean.getLevel() >= bean.getOriginalLevel()) {
                    if (bean.getTargetSkuCode().equals(skuResourceListBean.getSkuCode())) {
                        skuResourceListBean.setSelect(true);
                    } else {
                        skuResourceListBean.setSelect(false);
                    }
                    advances.add(skuResourceListBean);
                }
            }
            new SelectUpgradeDialog(this, advances, skuResourceListBean -> {
                // A null choice is ignored, so the target and the price stay unchanged.
                if (skuResourceListBean != null) {
                    setNextSku(bean, skuResourceListBean);
                }
            }).show();
        });
    }

    /**
     * Updates only the first SKU whose code matches the row's original code, then recalculates.
     * The recalculation runs even when no SKU matches.
     */
    public final void setNextSku(UpgradeDetailsBean detailsBean, SkuResourceListBean skuResourceListBean) {
        for (SkuResourceListBean upgradeSkuResourceListBean : upgradeSkus) {
            if (upgradeSkuResourceListBean.getSkuCode().equals(detailsBean.getOriginalSkuCode())) {
                upgradeSkuResourceListBean.setNextSkuName(skuResourceListBean.getSkuName());
                upgradeSkuResourceListBean.setNextSkuCode(skuResourceListBean.getSkuCode());
                upgradeSkuResourceListBean.setAliasNextSkuCode(skuResourceListBean.getAliasCode());
                break;
            }
        }
        refreshRenewalPrices();
    }

    /**
     * Toggles the two tabs between the highlighted and the bordered background and shows only the
     * matching content area.
     */
    public final void switchTab(boolean isRenewal) {
        if (isRenewal) {
            mBinding.renewalTab.setBackgroundResource(R.drawable.bg_radius_8dp_stroke_background_primary);
            mBinding.upgradeTab.setBackgroundResource(R.drawable.bg_radius_8dp_stroke_border);
            mBinding.renewalTitle.setSelected(true);
            mBinding.upgradeTitle.setSelected(false);
            mBinding.renewalContent.setVisibility(View.VISIBLE);
            mBinding.upgradeContent.setVisibility(View.GONE);
        } else {
            mBinding.renewalTab.setBackgroundResource(R.drawable.bg_radius_8dp_stroke_border);
            mBinding.upgradeTab.setBackgroundResource(R.drawable.bg_radius_8dp_stroke_background_primary);
            mBinding.upgradeTitle.setSelected(true);
            mBinding.renewalTitle.setSelected(false);
            mBinding.renewalContent.setVisibility(View.GONE);
            mBinding.upgradeContent.setVisibility(View.VISIBLE);
        }
    }

    private void submitOrder() {
        if (upgradePrice != null) {
            OrderCommonBean orderCommonBean = new OrderCommonBean();
            List<RenewalPriceBean> priceBeans = new ArrayList<>();
            // Builds the same target-and-container entries as refreshRenewalPrices from the
            // current list, so the order matches the last selections.
            for (SkuResourceListBean skuResourceListBean : upgradeSkus) {
                RenewalPriceBean renewalPriceBean = new RenewalPriceBean();
                renewalPriceBean.setTargetSkuCode(skuResourceListBean.getNextSkuCode());
                List<String> containerIds = new ArrayList<>();
                for (ContainerBean containerBean : skuResourceListBean.getList()) {
                    containerIds.add(containerBean.getContainerSid());
                }
                renewalPriceBean.setContainerIds(containerIds);
                priceBeans.add(renewalPriceBean);
            }
            orderCommonBean.setType(5);
            orderCommonBean.setRenewalPriceBeans(priceBeans);
            orderCommonBean.setName(getString(R.string.upgrade_phone));
            // Count and money come from the price result, not from the local list.
            orderCommonBean.setNum(upgradePrice.getTotalContainerCount());
            // An empty total becomes "0.0", because the int 0 is promoted to double in the
            // conditional; a total of "12.5" stays "12.5".
            orderCommonBean.setMoney(String.valueOf(TextUtils.isEmpty(upgradePrice.getTotalUpgradePriceYuan()) ? 0 : Double.parseDouble(upgradePrice.getTotalUpgradePriceYuan())));
            orderCommonBean.setSymbol(upgradePrice.getCurrencySymbol());
            orderCommonBean.setUnit(upgradePrice.getCurrencyUnit());
            IntentBuilder.create(PayOrderActivity.class)
                    .withContext(PhoneUpgradeActivity.this)
                    .putSerializable("pay_order", orderCommonBean)
                    .start();
        }
    }

}
