/*
 * Shows one cloud phone container passed in the launching intent, lets the user pick a SKU of
 * equal or higher level to upgrade to, and opens payment for it. initData reads the container and
 * asks the view model for SKUs. The SKU observer filters them into skuList and auto-selects the
 * second match. Each selection goes through showSkuDetails, which sets selectedSku, and then
 * requestUpgradePrice, whose answer arrives in upgradePrice through the second observer. The
 * confirm button builds an order only once selectedSku, upgradePrice and container are all set, so
 * it depends on that chain having completed.
 */
package com.hb.zhiwenshouji.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCommonBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.RenewalPriceBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.UpgradePriceBean;
import com.hb.zhiwenshouji.databinding.ActivitySelectUpgradeBinding;
import com.hb.zhiwenshouji.viewmodel.PhoneVipViewModel;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import app.dialog.SelectUpgradeDialog;
import app.prefs.Logger;
import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.NumberFormatUtils;

/**
 * 选择升级套餐
 */
public class SelectUpgradedActivity extends BaseMVVMActivity<ActivitySelectUpgradeBinding, PhoneVipViewModel> {
    /**
     * Container being upgraded, read from the "select_upgrade" extra in initData; it stays null
     * when the extra is missing.
     */
    public ContainerBean container;
    /**
     * Filtered upgrade candidates in the order the view model delivered them; this is also the
     * list handed to the selection dialog.
     */
    public List<SkuResourceListBean> skuList = new ArrayList<>();
    /**
     * Set only by showSkuDetails; its SKU code is the target sent both in the price request and in
     * the order.
     */
    public SkuResourceListBean selectedSku;
    /**
     * Last price answer from the view model; it is null until the first answer arrives, and until
     * then the confirm button does nothing.
     */
    public UpgradePriceBean upgradePrice;

    @Override
    public ActivitySelectUpgradeBinding createViewBinding() {
        return ActivitySelectUpgradeBinding.inflate(getLayoutInflater());
    }

    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PhoneVipViewModel.class);
    }

    @Override
    public void initObserve() {
        // Entries are appended to skuList without clearing it first, so every emission adds to
        // what earlier emissions left.
        viewModel.skuResources.observe(this, skuResourceListBeans -> {
            Logger.logTrace("cccccc", "skuResourceListLiveData--------------->");
            for (SkuResourceListBean skuResourceListBean : skuResourceListBeans) {
                // Keeps only SKUs that are on sale, have a package, and whose level is not below
                // the container's level; a SKU at the same level passes too.
                if (skuResourceListBean!=null && skuResourceListBean.isSale()
                        && skuResourceListBean.isHasPackage()
                        && skuResourceListBean.getLevel() >= container.getLevel()) {
                    skuList.add(skuResourceListBean);

                    // The SKU matching the container's own code fills the current price row,
                    // independent of the upgrade selection below.
                    if (!TextUtils.isEmpty(container.getSkuCode()) && container.getSkuCode().equals(skuResourceListBean.getSkuCode())) {
                        binding.tvUnit.setText(skuResourceListBean.getCurrencySymbol());
                        binding.tvPrice.setText( NumberFormatUtils.parseTwoDecimals(skuResourceListBean.getDiscountPrice()));
                        binding.tvDay.setText("/" + CommonUtils.getTimeUnitLabel(3));
                    }

                    // Runs after each accepted SKU: once a second match exists it is selected and
                    // priced, and each later match repeats this for the same entry. With matches
                    // A, B and C, entry B is selected and priced twice.
                    if (skuList.size() >= 2) {
                        SkuResourceListBean upgrade = skuList.get(1);
                        upgrade.setSelect(true);
                        showSkuDetails(upgrade);
                        requestUpgradePrice();
                    }
                }
            }
        });
        // Receives the result of calculateUpgradePrice; the stored bean is what the confirm button
        // turns into an order.
        viewModel.upgradePrice.observe(this, upgradePriceBean -> {
            upgradePrice = upgradePriceBean;
            binding.tvMoneyType.setText(upgradePriceBean.getCurrencySymbol());
            binding.tvMoney.setText( NumberFormatUtils.parseTwoDecimals(upgradePriceBean.getTotalUpgradePriceYuan()));
        });
    }

    /**
     * Prices the upgrade of this single container to selectedSku, so both selectedSku and
     * container must be set before calling. The answer is not returned here but arrives through
     * the upgradePrice observer.
     */
    private void requestUpgradePrice() {
        List<RenewalPriceBean> renewalPriceBeans = new ArrayList<>();
        RenewalPriceBean renewalPriceBean = new RenewalPriceBean();
        renewalPriceBean.setTargetSkuCode(selectedSku.getSkuCode());
        List<String> containerIds = new ArrayList<>();
        containerIds.add(container.getSid());
        renewalPriceBean.setContainerIds(containerIds);
        renewalPriceBeans.add(renewalPriceBean);
        viewModel.calculateUpgradePrice(renewalPriceBeans);
    }

    /** -----------------------------------------------------------------
     * 复制
     * ------------------------------------------------------------------*/
    public void copyToClipboard(Context context, String text) {
        // Puts the text on the system clipboard as plain text and confirms with a toast; the clip
        // label is not shown to the user.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);
        Toaster.show(context.getResources().getString(R.string.cphone_copy_success));
    }

    @Override
    public void initData() {
        container = (ContainerBean) getIntent().getSerializableExtra("select_upgrade");
        if (container != null) {
            // Fills the header with the container's level and SKU name, remark, alias and
            // formatted expiry.
            binding.vipView.setVipLevel(container.getLevel(), container.getSkuName());

            binding.tvName.setText(container.getCtrRemark());
            binding.tvId.setText(container.getCtrAlias());
            String html = CommonUtils.formatExpiryHtml( container.getExpire(),this);
            binding.tvTime.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        // Requested even when the container extra is missing.
        viewModel.loadSkuResources();
    }

    @Override
    public void initView() {
        // Nested checks: without a selected SKU a toast asks for one; with a SKU but no price
        // answer or no container, the tap does nothing.
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(v -> {
            if (selectedSku!=null){
                if (upgradePrice != null) {
                    if (container != null) {
                        OrderCommonBean orderCommonBean = new OrderCommonBean();
                        List<RenewalPriceBean> renewalPriceBeans = new ArrayList<>();
                        RenewalPriceBean renewalPriceBean = new RenewalPriceBean();
                        renewalPriceBean.setTargetSkuCode(selectedSku.getSkuCode());
                        List<String> containerIds = new ArrayList<>();
                        containerIds.add(container.getSid());
                        renewalPriceBean.setContainerIds(containerIds);
                        renewalPriceBeans.add(renewalPriceBean);
                        // The order carries the same single-container target as the price request,
                        // so the payment screen receives exactly what was priced.
                        orderCommonBean.setType(5);
                        orderCommonBean.setRenewalPriceBeans(renewalPriceBeans);
                        orderCommonBean.setName(getString(R.string.upgrade_phone));
                        orderCommonBean.setNum(upgradePrice.getTotalContainerCount());
                        // An empty price becomes "0.0"; any other value goes through Double, so
                        // "12" becomes "12.0" and "12.50" becomes "12.5", and non-numeric text
                        // throws NumberFormatException.
                        orderCommonBean.setMoney(String.valueOf(TextUtils.isEmpty(upgradePrice.getTotalUpgradePriceYuan()) ? 0.0 : Double.parseDouble(upgradePrice.getTotalUpgradePriceYuan())));
                        orderCommonBean.setSymbol(upgradePrice.getCurrencySymbol());
                        orderCommonBean.setUnit(upgradePrice.getCurrencyUnit());
                        // PayOrderActivity receives the order under "pay_order"; this screen is
                        // not finished and stays underneath.
                        IntentBuilder.create(PayOrderActivity.class).withContext(this).putSerializable("pay_order", orderCommonBean).start();
                    }
                }
            }else {
                Toaster.show(getResources().getString(R.string.please_select_upgrade_version));
            }

        }));

        // The yes/no pair only changes backgrounds, selection state and which sync text is
        // visible; the order built on confirm does not read it.
        binding.flYes.setOnClickListener(v -> updateTabs(true));

        binding.flNo.setOnClickListener(v -> updateTabs(false));

        binding.flSelectUpgradeVersion.setOnClickListener(new DebounceClickListener(v -> {
            // At least two candidates are required, which matches the observer: it auto-selects
            // only once a second SKU exists.
            if (container == null || skuList == null || skuList.size() <= 1) {
                Toaster.show(getResources().getString(R.string.phone_upgrade_tip));
                return;
            }
            // The lambda parameter shadows the selectedSku field; showSkuDetails copies it into
            // the field before requestUpgradePrice reads it.
            SelectUpgradeDialog dialog = new SelectUpgradeDialog(this, skuList, selectedSku -> {
                if (selectedSku != null) {
                    Logger.logTrace("cccccc","升级版本------------>"+selectedSku.getSkuCode());
                    showSkuDetails(selectedSku);
                    requestUpgradePrice();
                }
            });
            dialog.show();
        }));

        binding.tvId.setOnClickListener(new DebounceClickListener(v -> {
            String text = binding.tvId.getText().toString().trim();
            // Copies the alias shown in tvId, trimmed.
            copyToClipboard(this, text);
        }));
        String rules1 = getResources().getString(R.string.cphonebuy_upgrade_rules_one);
        String rules2 = getResources().getString(R.string.cphonebuy_upgrade_rules_two);
        String rules3 = getResources().getString(R.string.cphonebuy_upgrade_rules_three);
        // The rules appear in the order three, one, two, separated by line breaks: the first and
        // last in red, the middle one in grey.
        String html = "<font color='#D40F0F'>" + rules3 + "</font><font color='#848484'><br>" + rules1 + "</font>" + "<font color='#D40F0F'><br>" + rules2 + "</font>";
        binding.tvRules.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));

        // 默认选中第一个
        updateTabs(true);
    }

    /**
     * Sets both tabs on every call, so either state can follow the other without leftover styling.
     */
    private void updateTabs(boolean yesSelected) {
        if (yesSelected) {
            binding.flYes.setBackgroundResource(R.drawable.bg_radius_8dp_stroke_background_primary);
            binding.flNo.setBackgroundResource(R.drawable.bg_radius_8dp_stroke_border);
            binding.tvYes.setSelected(true);
            binding.tvNo.setSelected(false);
            binding.tvSyncYes.setVisibility(View.VISIBLE);
            binding.tvSyncNo.setVisibility( View.GONE);
        } else {
            binding.flYes.setBackgroundResource(R.drawable.bg_radius_8dp_stroke_border);
            binding.flNo.setBackgroundResource(R.drawable.bg_radius_8dp_stroke_background_primary);
            binding.tvNo.setSelected(true);
            binding.tvYes.setSelected(false);
            binding.tvSyncYes.setVisibility(View.GONE);
            binding.tvSyncNo.setVisibility( View.VISIBLE);
        }
    }

    /**
     * Any SKU shown here becomes selectedSku, so callers request a price afterwards for the
     * confirm button to use the matching amount.
     */
    public final void showSkuDetails(SkuResourceListBean sku) {
        selectedSku = sku;
        binding.tvChooseTitle .setVisibility(View.GONE);
        binding.vipViewUp.setVipLevel(sku.getLevel(), sku.getAliasCode());
        binding.tvSkuName.setText(sku.getSkuName());

        // Example: cpu 8, ram 12 and storage 128 give "8" plus the core and CPU labels, then
        // "/12G" plus the RAM label, then "/128G" plus the storage label. With no extensions, the
        // previous spec text stays.
        if (sku.getExtensions() != null) {
            String cpu = sku.getExtensions().getCpu() + getResources().getString(R.string.cphonebuy_core) + getResources().getString(R.string.cphonebuy_run_cpu) +
                    "/" + sku.getExtensions().getRam() + "G" + getResources().getString(R.string.cphonebuy_run_ram) + "/" + sku.getExtensions().getStorage() + "G" +getResources().getString(R.string.cphonebuy_run_rom) ;

            binding.tvContent.setText(cpu);

        }

        binding.tvUnitUp.setText(sku.getCurrencySymbol());
        binding.tvPriceUp.setText(NumberFormatUtils.parseTwoDecimals(sku.getDiscountPrice()));
        // Uses the same time unit label as the current price row, so both prices read per the same
        // period.
        binding.tvDayUp.setText("/" + CommonUtils.getTimeUnitLabel(3));
    }

}
