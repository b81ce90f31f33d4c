/*
 * Lets the user renew one cloud-drive package and hand the order to a payment screen. initView
 * takes the sku and package codes and history sid from the intent, then starts a request chain.
 * The sku list comes back and triggers the package query. The package list comes back, marks the
 * renewed package as chosen and requests its price. The price comes back and is stored in
 * favorablePrice. Grid taps and the submit button read the same shared state: the adapter's default
 * flags, skuListResult and favorablePrice. submitRenewOrder only goes on once all three are filled in.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.CapacityDurationAdapter;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageVoItem;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCommonBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PriceCalcBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.SkuGroupsBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.CloudDiskExpandItem;
import com.hb.zhiwenshouji.databinding.ActivityCloudDriveRenewBinding;
import app.util.CommonUtils;
import com.hb.zhiwenshouji.utils.IntentBuilder;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.viewmodel.CloudDriveModelView;
import com.hjq.toast.Toaster;

import app.dialog.DialogManager;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 云盘续费页
 */
public class CloudDriveRenewActivity extends BaseMVVMActivity<ActivityCloudDriveRenewBinding, CloudDriveModelView> {

    /**
     * Grid adapter whose entries' default flags record the current package choice;
     * getDefaultPackage reads those flags back at submit time.
     */
    public CapacityDurationAdapter capacityAdapter;

    /**
     * Stays null until the skuList observer fires; price requests and submitting both need it, so
     * nothing can be ordered before it arrives.
     */
    public ContainerSkuListResult skuListResult;
    /**
     * Used to query the package list for the sku being renewed.
     */
    public String skuCode;
    /**
     * Picks which package in the returned list starts out selected.
     */
    public String packageCode;

    /**
     * Holds the favorable price string from the latest price calculation; "0" means
     * no usable price yet and blocks submitting. It is sent as the order's price.
     */
    public String favorablePrice = "0";

    /**
     * Set from the "data" extra; when present it takes priority over renewOrders as the source of
     * the codes.
     */
    public CloudDiskExpandItem expandItem;

    /**
     * Copied into the order so the payment screen knows which drive record is being renewed.
     */
    public String historySid;

    /**
     * Replaced by the "renewal_re_order" extra in initView, so it is null when that extra is
     * missing; only its first entry is ever read.
     */
    public ArrayList<SkuGroupsBean> renewOrders = new ArrayList<>();

    // ── 自动续费开关（默认开启，用户可取消）────────────────────────────────────
    public boolean autoRenew = true;

    @Override
    public CloudDriveModelView createViewModel(ViewModelProvider provider) {
        return provider.get(CloudDriveModelView.class);
    }

    @Override
    public ActivityCloudDriveRenewBinding createBinding() {
        return ActivityCloudDriveRenewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        expandItem = (CloudDiskExpandItem) getIntent().getSerializableExtra("data");
        // Both extras are read up front; the if/else below decides which one supplies the codes.
        renewOrders = getIntent().getParcelableArrayListExtra("renewal_re_order");
        if (expandItem != null) {
            //续费 skuCode,packageCode
            skuCode = expandItem.getSkuCode();
            packageCode = expandItem.getPackageCode();
            historySid = expandItem.getCloudDiskHistorySid();
        } else if (renewOrders != null && renewOrders.size() > 0) {
            SkuGroupsBean data = renewOrders.get(0);
            skuCode = data.getSkuCode();
            packageCode = data.getPackageCode();
            historySid = data.getCloudDiskHistorySid();
        } else {
            // With no source for the codes the screen stays inert: no sku fetch, no adapter and no
            // click listeners are set up.
            return;
        }

        // Starts the chain skuList → packageResult → priceResult that the observers in observeData
        // carry on.
        viewModel.fetchSkuList();

        capacityAdapter = new CapacityDurationAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(capacityAdapter);

        // Single-select behaviour: every flag is cleared, then only the tapped entry is set. The
        // price is then requested for that entry.
        capacityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < capacityAdapter.getData().size(); i++) {
                    capacityAdapter.getData().get(i).setDefaultFlag(false);
                }
                capacityAdapter.getData().get(position).setDefaultFlag(true);
                final ContainerPackageVoItem containerPackageVoItem = capacityAdapter.getItem(position);
                // A tap that arrives before the sku list only changes the highlight; no price is
                // requested, so favorablePrice keeps its old value.
                if (skuListResult != null) {
                    requestPrice(skuListResult.getCode(), containerPackageVoItem.getSkuCode(), containerPackageVoItem.getCode());
                }
                // A full redraw is needed because the flags of two entries changed: the old choice
                // and the new one.
                capacityAdapter.notifyDataSetChanged();
            }
        });

        binding.tvBuy.setOnClickListener(new DebounceClickListener(this::submitRenewOrder));

        // ── 自动续费开关初始化 ────────────────────────────────────────────────
        initAutoRenewToggle();

        binding.tvAutoRenew.setOnClickListener(new DebounceClickListener(this::showAutoRenewDialog));
    }

    /**
     * 初始化自动续费开关，设置初始图标并绑定点击监听。
     */
    private void initAutoRenewToggle() {
        // Shows the icon for the starting value of autoRenew (on) before any tap.
        binding.ivAutoRenew.setImageResource(autoRenew
                ? R.drawable.ic_wallet_on
                : R.drawable.ic_wallet_off);
        binding.ivAutoRenew.setOnClickListener(this::toggleAutoRenew);
    }

    /**
     * 切换自动续费状态并更新开关图标。
     */
    public final void toggleAutoRenew(View v) {
        // Flips the flag and redraws the icon; the flag is only read again when the order is
        // built.
        autoRenew = !autoRenew;
        binding.ivAutoRenew.setImageResource(autoRenew
                ? R.drawable.ic_wallet_on
                : R.drawable.ic_wallet_off);
    }

    private void submitRenewOrder(View v) {
        // Read before the checks, so with no flagged entry the last else branch shows the duration
        // prompt.
        final ContainerPackageVoItem defaultPackage = getDefaultPackage();
        if (skuListResult == null) {
            Toaster.show(R.string.please_select_the_package_capacity);
            return;
        }
        // An empty favorablePrice returns without a message; the price observer maps empty prices to
        // "0", so this mainly guards direct changes to the field.
        if (TextUtils.isEmpty(favorablePrice)) {
            return;
        }
        // "0" means no price has come back yet, for example when the price response had an empty
        // favorable price.
        if (!TextUtils.isEmpty(favorablePrice) && favorablePrice.equals("0")) {
            Toaster.show(R.string.please_select_the_duration_of_the_package);
            return;
        }
        if (defaultPackage != null) {
            // The sku name and package name are joined with a space, so "Cloud" + "1Y" gives
            // "Cloud 1Y".
            String title = skuListResult.getName() + " " + defaultPackage.getPackageName();
            String unitPrice = defaultPackage.getPackagePrice();
            String currencySymbol = defaultPackage.getCurrencySymbol();
            String currencyUnit = defaultPackage.getCurrencyUnit();

            final OrderCommonBean orderCommonBean = new OrderCommonBean(6, title,
                    unitPrice, 1, favorablePrice, skuListResult.getCode(),
                    defaultPackage.getSkuCode(), defaultPackage.getAliasCode(),
                    defaultPackage.getCode(), currencySymbol, currencyUnit);
            orderCommonBean.setCloudDiskHistorySid(historySid);
            // The boolean switch is sent as 1 for on and 0 for off.
            orderCommonBean.setAutoRenew(autoRenew ? 1 : 0);
            orderCommonBean.setGoogleCode(defaultPackage.getCode());
            // The order goes to PayOrderActivity as the "pay_order" serializable extra; this
            // screen stays open underneath.
            IntentBuilder.create(PayOrderActivity.class)
                    .withContext2(this)
                    .withSerializable("pay_order", orderCommonBean)
                    .start();
        } else {
            Toaster.show(R.string.please_select_the_duration_of_the_package);
        }
    }

    /**
     * 自动续费说明按钮点击：展示说明弹窗。
     */
    private void showAutoRenewDialog(View v) {
        // The hint dialog's callback is empty, so closing it changes nothing.
        DialogManager.getInstance().showTipDialog(this, 0,
                this.getResources().getString(R.string.auto_renew_hint),
                () -> {
                });
    }

    /**
     * Returns the first entry whose default flag is set, or null when the adapter was never
     * created or nothing is flagged.
     */
    private ContainerPackageVoItem getDefaultPackage() {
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
    public void observeData() {
        //获取套餐信息
        viewModel.skuList.observe(this, new Observer<ContainerSkuListResult>() {
            @Override
            public void onChanged(ContainerSkuListResult containerSkuListResult) {
                skuListResult = containerSkuListResult;
                // The package query has to wait for the sku list, so that skuListResult is set
                // when the price request in the next observer checks it.
                viewModel.queryPackageByCode(skuCode);
            }
        });

        //获取套餐列表
        viewModel.packageResult.observe(this, new Observer<ContainerPackageResult>() {
            @Override
            public void onChanged(ContainerPackageResult containerPackageResult) {
                if (containerPackageResult != null) {
                    if (containerPackageResult.getPackageVOList() != null) {
                        binding.tvSkuName.setText(containerPackageResult.getSkuVo().getSkuName());
                        List<ContainerPackageVoItem> packageVOList = containerPackageResult.getPackageVOList();
                        for (int i = 0; i < packageVOList.size(); i++) {
                            ContainerPackageVoItem containerPackageVoItem = packageVOList.get(i);
                            // Every entry whose code equals packageCode is flagged and priced, and
                            // the period text is set, for example period 12 with its unit text. If
                            // no entry matches, nothing starts out selected.
                            if (containerPackageVoItem.getCode().equals(packageCode)) {
                                binding.tvTime.setText(containerPackageVoItem.getPeriod() + CommonUtils.getTimeUnitLabel(containerPackageVoItem.getPeriodUnit()));
                                containerPackageVoItem.setDefaultFlag(true);
                                binding.tvUnit.setText(containerPackageVoItem.getCurrencySymbol());
                                if (skuListResult != null) {
                                    requestPrice(skuListResult.getCode(), containerPackageVoItem.getSkuCode(), containerPackageVoItem.getCode());
                                }
                            }
                        }
                        // The list is passed to the adapter only after the match has been flagged,
                        // so the grid first draws with the renewed package already highlighted.
                        capacityAdapter.setList(containerPackageResult.getPackageVOList());
                    }
                }
            }
        });

        viewModel.priceResult.observe(this, new Observer<PriceCalcBean>() {
            @Override
            public void onChanged(PriceCalcBean priceCalcBean) {
                // An empty favorable price becomes "0", which blocks submitting. The label still
                // shows the raw value.
                favorablePrice = TextUtils.isEmpty(priceCalcBean.getFavorablePriceYuan()) ? "0" : priceCalcBean.getFavorablePriceYuan();
                binding.tvAmount.setText(priceCalcBean.getFavorablePriceYuan());
            }
        });
    }

    private void requestPrice(String productCode, String skuCode,
                              String packageCode) {
        // productCode is the sku list's code and skuCode is the package's own sku code; the last
        // argument is always 1.
        viewModel.calculatePrice(productCode, skuCode, packageCode,1);
    }


}
