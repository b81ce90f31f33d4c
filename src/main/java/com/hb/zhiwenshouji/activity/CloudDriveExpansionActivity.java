/*
 * Runs the cloud drive expansion purchase screen and shows current drive usage alongside it. On
 * start it asks the view model for the SKU list and drive info. Results come back through the
 * LiveData observers in observeData. Choosing a SKU requests its packages, and choosing a package
 * requests a calculated price, which is stored in discountPrice. Buying reads the selected SKU,
 * package, price and auto-renew flag, builds an OrderCommonBean and opens PayOrderActivity. An
 * optional ReOrderBean from the intent preselects a SKU and package by code, and a payment-success
 * event reloads the drive info.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.CapacityDurationAdapter;
import com.hb.zhiwenshouji.adapter.CloudDriveExpiredAdapter;
import com.hb.zhiwenshouji.adapter.ExpansionPackageAdapter;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageVoItem;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCommonBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PriceCalcBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ReOrderBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.CloudDiskExpandItem;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.CloudDriveBean;
import com.hb.zhiwenshouji.databinding.ActivityCloudDriveExpansionBinding;
import com.hb.zhiwenshouji.viewmodel.CloudDriveModelView;
import com.hb.zhiwenshouji.weight.CloudDriveCapacityPopup;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.List;

import app.dialog.DialogManager;

import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.NumberFormatUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import keyvalue.KeyValue;

import com.lxj.xpopup.XPopup;

/**
 * 扩容
 */
public class CloudDriveExpansionActivity extends BaseMVVMActivity<ActivityCloudDriveExpansionBinding, CloudDriveModelView> {
    public ExpansionPackageAdapter packageAdapter;
    public CapacityDurationAdapter capacityAdapter;
    /**
     * Last non-null SKU list result. Its code is sent as the container code for price calculation
     * and orders, and while it is null buying is refused.
     */
    public ContainerSkuListResult skuListResult;
    /**
     * Optional intent extra, null when absent. Its SKU and package codes choose which list items
     * start selected.
     */
    public ReOrderBean reOrderBean;
    public CloudDriveExpiredAdapter expiredAdapter;
    /**
     * Latest drive info. It stays null until the first load, and the capacity popup only opens
     * once it is set.
     */
    public CloudDriveBean cloudDiskBean;
    /**
     * Last calculated favorable price. Exactly 0.00 is treated as "no duration chosen" and blocks
     * buying; it is reset to 0.00 when a SKU has no packages.
     */
    public double discountPrice = 0.00;
    /**
     * Sent with the order as 1 or 0 and flipped by toggleAutoRenew.
     */
    public boolean autoRenew = true; // 自动续费默认开启

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Without the extra this is null, so no preselection by code happens.
        reOrderBean = (ReOrderBean) getIntent().getSerializableExtra("reOrderBean");
        packageAdapter = new ExpansionPackageAdapter();
        // 创建 GridLayoutManager，每行显示 2 个
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // 设置布局管理器
        binding.capacityRecycler.setLayoutManager(layoutManager);
        binding.capacityRecycler.setAdapter(packageAdapter);
        packageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single selection: every SKU is cleared before the tapped one is flagged, and
                // then its packages are requested. The package observer later replaces the
                // duration list.
                for (int i = 0; i < packageAdapter.getData().size(); i++) {
                    packageAdapter.getData().get(i).setSelected(false);
                }
                packageAdapter.getData().get(position).setSelected(true);

                fetchSkuPackages(packageAdapter.getData().get(position).getSkuCode());
                packageAdapter.notifyDataSetChanged();
            }
        });

        capacityAdapter = new CapacityDurationAdapter();
        // 创建 GridLayoutManager，每行显示 3 个
        GridLayoutManager durationLayoutManager = new GridLayoutManager(this, 3);
        // 设置布局管理器
        binding.timeRecycler.setLayoutManager(durationLayoutManager);
        binding.timeRecycler.setAdapter(capacityAdapter);
        capacityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Same single-selection pattern using defaultFlag, which getSelectedPackage reads
                // when buying. Each tap relabels the SKU card and requests a new price.
                for (int i = 0; i < capacityAdapter.getData().size(); i++) {
                    capacityAdapter.getData().get(i).setDefaultFlag(false);
                }
                capacityAdapter.getData().get(position).setDefaultFlag(true);
                ContainerPackageVoItem containerPackageVoItem = capacityAdapter.getItem(position);
                // 更新packageAdapter列表中的价格
                applySkuUnitPrice(containerPackageVoItem);
                // 计算后的价格
                fetchPackagePrice(skuListResult.getCode(), containerPackageVoItem.getSkuCode(), containerPackageVoItem.getCode());
                capacityAdapter.notifyDataSetChanged();
            }
        });
        // Debounced listeners guard against repeated taps opening a dialog or a payment screen
        // twice.
        binding.tvAutomaticRenewal.setOnClickListener(new DebounceClickListener(this::onServiceClick));
        binding.tvBuy.setOnClickListener(new DebounceClickListener(this::onPayClick));

        expiredAdapter = new CloudDriveExpiredAdapter();
        binding.expiredRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.expiredRecyclerView.setAdapter(expiredAdapter);
        expiredAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the renew screen for the tapped expansion pack, passed under the "data"
                // key.
                IntentBuilder.create(CloudDriveRenewActivity.class)
                        .withContext(CloudDriveExpansionActivity.this)
                        .putSerializable("data", expiredAdapter.getItem(position))
                        .start();
            }
        });
        binding.tvTotalSpace.setOnClickListener(new DebounceClickListener(this::onCapacityInfoClick));
        // Both requests are fire-and-forget; their results arrive in the observers registered in
        // observeData.
        viewModel.fetchSkuList();
        viewModel.fetchCloudDriveInfo();

        // Draws the icon for the default autoRenew value and wires the toggle.
        initAutoRenewIcon();
        binding.tvAutoRenew.setOnClickListener(new DebounceClickListener(this::onAutoRenewHintClick));
    }

    @Override
    public CloudDriveModelView createViewModel(ViewModelProvider provider) {
        return provider.get(CloudDriveModelView.class);
    }

    @Override
    public void observeData() {
        viewModel.cloudDriveInfo.observe(this, new Observer<CloudDriveBean>() {
            @Override
            public void onChanged(CloudDriveBean cloudDriveBean) {
                cloudDiskBean = cloudDriveBean;

                // The cast makes the division floating-point. For example, used 512 and total 2048
                // give 25.0, so the bar shows 25 and the text shows "25.00%"; without the cast,
                // integer division would give 0. A total of 0 gives NaN or Infinity rather than an
                // exception, and (int) NaN is 0.
                double percent = (double) cloudDriveBean.getCloudDiskUsed() / cloudDriveBean.getCloudDisk() * 100;
                binding.progress.setProgress((int) percent);
                binding.tvProgress.setText(NumberFormatUtils.formatCustom(percent, "#0.00") + "%");

                binding.tvTotalSpace.setText("/" + CommonUtils.formatFileSize(cloudDriveBean.getCloudDisk()));
                binding.tvUsedSpace.setText(CommonUtils.formatFileSize(cloudDriveBean.getCloudDiskUsed()));

                renderCloudDiskInfo(cloudDiskBean);
            }
        });

        viewModel.skuList.observe(this, new Observer<ContainerSkuListResult>() {
            @Override
            public void onChanged(ContainerSkuListResult result) {
                // A null emission keeps the previous SKU list, so later price and order calls
                // still have a container code.
                if (result != null) {
                    skuListResult = result;
                }

                if (result != null && result.getSkuVOList() != null && result.getSkuVOList().size() > 0) {
                    // Defaults to the first SKU. When several SKUs match the re-order code, the
                    // loop leaves the last match selected.
                    int index = 0;
                    if (reOrderBean != null) {
                        for (int i = 0; i < result.getSkuVOList().size(); i++) {
                            if (reOrderBean.getSkuCode().equals(result.getSkuVOList().get(i).getSkuCode())) {
                                index = i;
                            }
                        }
                    }
                    // The flag is set before the items are added, so the grid renders with the
                    // selection already shown. Fetching packages then drives the duration list and
                    // price.
                    result.getSkuVOList().get(index).setSelected(true);
                    fetchSkuPackages(result.getSkuVOList().get(index).getSkuCode());

                    // The amount's currency symbol comes from the preselected SKU.
                    binding.tvUnit.setText(result.getSkuVOList().get(index).getCurrencySymbol());
                }
                if (result != null && result.getSkuVOList() != null) {
                    // addData appends to whatever the adapter already holds rather than replacing
                    // it.
                    packageAdapter.addData(result.getSkuVOList());
                }

            }
        });

        viewModel.packageResult.observe(this, new Observer<ContainerPackageResult>() {
            @Override
            public void onChanged(ContainerPackageResult containerPackageResult) {
                // Clears the previous SKU's durations before the new list is added below.
                capacityAdapter.getData().clear();
                capacityAdapter.notifyDataSetChanged();

                // 默认选中价格
                int index = 0;
                if (containerPackageResult != null && containerPackageResult.getPackageVOList() != null && containerPackageResult.getPackageVOList().size() > 0) {
                    if (reOrderBean != null) {
                        for (int i = 0; i < containerPackageResult.getPackageVOList().size(); i++) {
                            if (reOrderBean.getPackageCode().equals(containerPackageResult.getPackageVOList().get(i).getCode())) {
                                index = i;
                            }
                        }
                    }
                    // The flag set here is what getSelectedPackage later finds once the list is
                    // added.
                    containerPackageResult.getPackageVOList().get(index).setDefaultFlag(true);
                    // The price request needs the SKU list's code as its container code, so it is
                    // skipped until that list has arrived.
                    if (skuListResult != null) {
                        ContainerPackageVoItem containerPackageVO = containerPackageResult.getPackageVOList().get(index);
                        // 更新packageAdapter列表中的价格
                        applySkuUnitPrice(containerPackageVO);
                        // 计算后的价格
                        fetchPackagePrice(skuListResult.getCode(), containerPackageVO.getSkuCode(), containerPackageVO.getCode());
                    }
                } else {
                    // With no packages the price is cleared; "" + 0.00 displays as "0.0", and
                    // buying then reports that no duration is selected.
                    discountPrice = 0.00;
                    binding.tvAmount.setText("" + discountPrice);
                }

                if (containerPackageResult != null && containerPackageResult.getPackageVOList() != null) {
                    capacityAdapter.addData(containerPackageResult.getPackageVOList());
                }
            }
        });

        viewModel.priceResult.observe(this, new Observer<PriceCalcBean>() {
            @Override
            public void onChanged(PriceCalcBean priceCalcBean) {
                // An empty price string counts as 0.00; otherwise it is parsed, so "12.5" stores
                // 12.5. Double.parseDouble throws NumberFormatException on non-numeric text. The
                // display formats the raw string separately.
                discountPrice = TextUtils.isEmpty(priceCalcBean.getFavorablePriceYuan()) ? 0.00 : Double.parseDouble(priceCalcBean.getFavorablePriceYuan());
                binding.tvAmount.setText(NumberFormatUtils.parseTwoDecimals(priceCalcBean.getFavorablePriceYuan()));
            }
        });
    }

    @Override
    public boolean useEventBus() {
        // Returning true subscribes this screen so onEventReceived is called.
        return true;
    }

    @Override
    public void onEventReceived(KeyValue event) {
        super.onEventReceived(event);
        // Matches any key that contains the text, not just an exact key. It reloads usage and
        // expansion packs after a purchase.
        if (event.getKey().contains("payment_success")) {
            viewModel.fetchCloudDriveInfo();
        }
    }

    @Override
    public boolean shouldShowTitleBar() {
        return true;
    }

    /**
     * Result arrives in the packageResult observer.
     */
    public final void fetchSkuPackages(String skuCode) {
        viewModel.queryPackageByCode(skuCode);
    }

    /**
     * Quantity is fixed at 1, and the result arrives in the priceResult observer.
     */
    public final void fetchPackagePrice(String containerCode, String skuCode, String packageCode) {
        viewModel.calculatePrice(containerCode, skuCode, packageCode, 1);
    }

    /**
     * Returns the first duration flagged as default, or null when the adapter is null or nothing
     * is flagged. The click and load paths keep at most one item flagged.
     */
    public final ContainerPackageVoItem getSelectedPackage() {
        if (capacityAdapter != null) {
            for (int i = 0; i < capacityAdapter.getData().size(); i++) {
                if (capacityAdapter.getData().get(i).isDefaultFlag()) {
                    return capacityAdapter.getData().get(i);
                }
            }
        }
        return null;
    }

    @Override
    public ActivityCloudDriveExpansionBinding createBinding() {
        return ActivityCloudDriveExpansionBinding.inflate(getLayoutInflater());
    }

    private void onServiceClick(View view) {
        DialogManager.getInstance().showAutoRenewalHintDialog(CloudDriveExpansionActivity.this);
    }

    //立即购买
    private void onPayClick(View view) {
        // Checks run in order: SKU list loaded, then a non-zero price, then a flagged package.
        // Each failure shows its own toast.
        ContainerPackageVoItem checkedPackage = getSelectedPackage();
        if (skuListResult == null) {
            Toaster.show(R.string.please_select_the_package_capacity);
        } else if (discountPrice == 0.00) {
            Toaster.show(R.string.please_select_the_duration_of_the_package);
        } else {
            if (checkedPackage != null) {
                // Combines the SKU list name (or a fallback string) with a space and the package
                // name; for example, "A" and "B" give "A B", and an empty package name gives "A ".
                String productName = (TextUtils.isEmpty(skuListResult.getName()) ? getString(R.string.cloud_drive_expansion) : skuListResult.getName()) + " " + (TextUtils.isEmpty(checkedPackage.getPackageName()) ? "" : checkedPackage.getPackageName());
                String unitPriceYuan = checkedPackage.getPackagePrice();
                // 优惠价
                double favorablePriceYuan = discountPrice;
                String currencySymbol = checkedPackage.getCurrencySymbol();
                String currencyUnit = checkedPackage.getCurrencyUnit();

                // The favorable price is passed as String.valueOf of the double, so 12.5 becomes
                // "12.5". The codes come from both the SKU list and the chosen package.
                OrderCommonBean payOrderBean = new OrderCommonBean(3, productName, unitPriceYuan, 1, String.valueOf(favorablePriceYuan), skuListResult.getCode(), checkedPackage.getSkuCode(), checkedPackage.getAliasCode(), checkedPackage.getCode(), currencySymbol, currencyUnit);
                payOrderBean.setAutoRenew(autoRenew ? 1 : 0);
                IntentBuilder.create(PayOrderActivity.class)
                        .withContext(this)
                        .putSerializable("pay_order", payOrderBean)
                        .start();
            } else {
                Toaster.show(R.string.please_select_the_duration_of_the_package);
            }
        }
    }

    //自动续费说明
    private void onAutoRenewHintClick(View view) {
        // The callback is empty because the dialog only shows the auto-renew explanation.
        DialogManager.getInstance().showTipDialog(CloudDriveExpansionActivity.this, 0, getResources().getString(R.string.auto_renew_hint), () -> {
        });
    }

    // 容量信息
    private void onCapacityInfoClick(View view) {
        // Does nothing until drive info has loaded. The bubble is anchored below the total-space
        // label and destroyed when dismissed.
        if (cloudDiskBean != null) {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .atView(binding.tvTotalSpace)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(new CloudDriveCapacityPopup(this, cloudDiskBean)
                            .setBubbleBgColor(ContextCompat.getColor(this, R.color.alpha_60_black)))
                    .show();
        }
    }

    //我的扩容包详情
    private void renderCloudDiskInfo(CloudDriveBean cloudDiskBean) {
        List<CloudDiskExpandItem> cloudDiskExpandList = cloudDiskBean.getCloudDiskExpandList();
        // Visibility depends on the number of packs: none hides everything, one shows a single
        // expiry line, and more than one shows the list instead. The title text is set even when
        // hidden.
        binding.tvExpansionTitle.setVisibility(cloudDiskExpandList.size() > 0 ? View.VISIBLE : View.GONE);
        binding.tvOneExpired.setVisibility(cloudDiskExpandList.size() == 1 ? View.VISIBLE : View.GONE);
        binding.expiredRecyclerView.setVisibility(cloudDiskExpandList.size() > 1 ? View.VISIBLE : View.GONE);
        binding.tvExpansionTitle.setText(getString(R.string.expanded_already) + ":" + CommonUtils.formatFileSize(cloudDiskBean.getCloudDiskExpireAmount()));
        if (cloudDiskExpandList.size() == 1) {
            CloudDiskExpandItem cloudDiskExpandItem = cloudDiskExpandList.get(0);
            binding.tvOneExpired.setText(getString(R.string.expiration_time) + ":" + CommonUtils.formatDate(cloudDiskExpandItem.getExpirationTime()));
        }

        // 我的扩容包详情
        if (cloudDiskBean.getCloudDiskExpandList().size() > 1) {
            // setList replaces the adapter's data, so repeated refreshes do not stack entries.
            expiredAdapter.setList(cloudDiskBean.getCloudDiskExpandList()); // 添加数据
        }

    }

    /**
     * Called once from initView to sync the icon with the default value and attach the toggle.
     */
    public final void initAutoRenewIcon() {
        binding.ivAutoRenew.setImageResource(autoRenew
                ? R.drawable.ic_wallet_on : R.drawable.ic_wallet_off);

        binding.ivAutoRenew.setOnClickListener(this::toggleAutoRenew);
    }

    /**
     * Only flips the flag and redraws. The value is read when the order is built.
     */
    public final void toggleAutoRenew(View view) {
        autoRenew = !autoRenew;
        binding.ivAutoRenew.setImageResource(autoRenew
                ? R.drawable.ic_wallet_on : R.drawable.ic_wallet_off);
    }

    //分类每个扩容包的单价
    public final void applySkuUnitPrice(ContainerPackageVoItem containerPackageVO) {
        // The label is the currency symbol, then the discount price, then "/" and the period unit
        // label; for example, "$" and "9.9" give "$9.9/" followed by the label.
        String priceStr = containerPackageVO.getCurrencySymbol() + containerPackageVO.getDiscountPrice() + "/" + CommonUtils.getTimeUnitLabel(containerPackageVO.getPeriodUnit());
        // 更新packageAdapter列表中的价格
        if (packageAdapter != null) {
            for (int i = 0; i < packageAdapter.getData().size(); i++) {
                // Flags and relabels every SKU whose code matches the package, but never clears
                // other SKUs. Clearing is done by the SKU click handler.
                if (containerPackageVO.getSkuCode().equals(packageAdapter.getData().get(i).getSkuCode())) {
                    packageAdapter.getData().get(i).setSelected(true);
                    packageAdapter.getData().get(i).setUnitPriceStr(priceStr);
                    packageAdapter.notifyItemChanged(i);
                }
            }
        }
    }
}
