/*
 * Drives a screen for buying one-click device packages: the package list arrives through the view
 * model, is sorted by period and shown in a grid. Whenever the buy-times field changes, it picks a
 * package, marks it as the default, and asks the view model to calculate a price. The price
 * observer enables the submit button only for a usable result. Submitting builds an order from the
 * cached package, price and codes and opens the payment screen. Every price request comes from
 * refreshSelectedPackage, whether the field is filled in by the list observer, an item tap or the
 * user typing.
 */
package com.hb.zhiwenshouji.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.BuyOneClickDeviceAdapter;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCommonBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageVoItem;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PriceCalcBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ReOrderBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.RefreshCountPackageListBean;
import com.hb.zhiwenshouji.databinding.ActivityBuyOneClickDeviceBinding;
import app.util.IntentBuilder;
import app.util.DebounceClickListener;
import app.util.NumberParser;
import com.hb.zhiwenshouji.viewmodel.PhoneVipViewModel;
import com.hjq.toast.Toaster;

import app.dialog.BuyOneClickDeviceDialog;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.locale2.LanguageManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 一键新机
 */
public class BuyOneClickDeviceActivity extends BaseMVVMActivity<ActivityBuyOneClickDeviceBinding, PhoneVipViewModel> {

    public BuyOneClickDeviceAdapter adapter;
    /**
     * Starts as "0" and is overwritten by every price result, even one that is then rejected.
     * submitOrder only reads it once priceCalc is set, and priceCalc is set only by an accepted
     * result.
     */
    public String favorablePrice = "0";
    /**
     * Read from the launch intent in initView. It is null when the screen is not re-submitting an
     * order.
     */
    public ReOrderBean reOrderBean;//订单补传

    @Override
    public ActivityBuyOneClickDeviceBinding inflateBinding() {
        return ActivityBuyOneClickDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void observeViewModel() {
        // Ignores empty results, so the previous list and codes stay in place when the response or
        // its package list is null.
        viewModel.refreshCountPackages.observe(this, searchTabListBean -> {
            if (searchTabListBean == null || searchTabListBean.getPackageVOList() == null) {
                return;
            }

            // 保存productCode和skuCode，用于后续计算价格
            productCode = searchTabListBean.getProductCode();
            skuCode = searchTabListBean.getSkuCode();
            packageList = searchTabListBean.getPackageVOList();

            // 将列表中的数据按照周期从小到大排序
            Collections.sort(packageList, new Comparator<ContainerPackageVoItem>() {
                @Override
                public int compare(ContainerPackageVoItem lhs, ContainerPackageVoItem rhs) {
                    return Integer.compare(lhs.getPeriod(), rhs.getPeriod());
                }
            });

            //订单补传选中
            if (reOrderBean != null) {
                for (int i = 0; i < packageList.size(); i++) {
                    packageList.get(i).setDefaultFlag(false);
                    if (reOrderBean.getPackageCode().equals(packageList.get(i).getCode())) {
                        packageList.get(i).setDefaultFlag(true);
                    }
                }
            }

            adapter.setList(packageList);
            // 找到默认选中的套餐
            ContainerPackageVoItem defaultPackage = findDefaultPackage();

            if (defaultPackage != null) {
                // Writing the field fires the TextWatcher, so this also runs
                // refreshSelectedPackage and triggers the first price request.
                binding.etBuyTimes.setText("" + defaultPackage.getPeriod()); // 设置周期数量为默认套餐的周期数量
            }
        });
        // A failed request is answered too, so it no longer counts as pending.
        viewModel.priceCalcError.observe(this, message -> {
            if (pendingPriceRequests > 0) {
                pendingPriceRequests--;
            }
        });
        // 监听价格计算结果
        viewModel.priceCalc.observe(this, priceCalcBean -> {
            // 找到默认选中的套餐
            ContainerPackageVoItem defaultPackage = findDefaultPackage();
            // Clears the cached result and disables submit before validating, so a stale price can
            // never be submitted after a new response arrives.
            priceCalc = null;
            binding.tvSubmit.setEnabled(false);
            // A result that arrives while a newer request is still pending belongs to an older count.
            if (pendingPriceRequests > 0) {
                pendingPriceRequests--;
            }
            if (pendingPriceRequests > 0) {
                return;
            }
            if (priceCalcBean != null && defaultPackage != null) {
                try {
                    favorablePrice = priceCalcBean.getFavorablePriceYuan();
                    String unitPriceAfterDiscountYuan = priceCalcBean.getUnitPriceAfterDiscountYuan();
                    // 可操作状态
                    if (!TextUtils.isEmpty(favorablePrice)) {
                        if (!favorablePrice.equals("0")) {
                            if (!TextUtils.isEmpty(unitPriceAfterDiscountYuan)) {
                                if (!unitPriceAfterDiscountYuan.equals("0")) {
                                    priceCalc = priceCalcBean;
                                    // 可点击结算
                                    binding.tvSubmit.setEnabled(true);

                                    binding.tvCurrencySymbol.setText(defaultPackage.getCurrencySymbol());
                                    binding.tvFavorablePrice.setText(priceCalcBean.getFavorablePriceYuan());
                                    binding.tvUnitPrice.setText(defaultPackage.getCurrencySymbol() + priceCalcBean.getUnitPriceAfterDiscountYuan());
                                    binding.tvOriginalPrice.setText(defaultPackage.getCurrencySymbol() + priceCalcBean.getOriginalPriceYuan());
                                    binding.tvDiscountPrice.setText("-" + defaultPackage.getCurrencySymbol() + priceCalcBean.getDiscountPriceYuan());
                                }
                            }
                        }
                    }
                } catch (NumberFormatException | NullPointerException ignored) {
                }
            }
        });
    }

    @Override
    public void loadData() {
        // 加载套餐列表
        viewModel.loadRefreshCountPackages();
    }

    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PhoneVipViewModel.class);
    }

    @Override
    public void initView() {
        // 禁用点击结算
        binding.tvSubmit.setEnabled(false);

        // 订单补传
        reOrderBean = (ReOrderBean) getIntent().getSerializableExtra("reOrderBean");

        // 资费明细
        binding.tvRateDetails.setOnClickListener(new DebounceClickListener(v -> {
            BuyOneClickDeviceDialog oneClickNewDeviceRateDetailsDialog = new BuyOneClickDeviceDialog(BuyOneClickDeviceActivity.this, packageList);
            oneClickNewDeviceRateDetailsDialog.show();
        }));

        // 点击结算
        binding.tvSubmit.setOnClickListener(new DebounceClickListener(v -> submitOrder()));

        binding.etBuyTimes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit to the buy-times field resets the cached price and, for valid input,
                // requests a new one.
                refreshSelectedPackage();
            }
        });

        // 套餐列表adapter
        adapter = new BuyOneClickDeviceAdapter();
        // A language type of 2 gives a two-column grid; any other value gives three columns.
        if (LanguageManager.getInstance().getLanguageType() == 2) {
            binding.rvPackages.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            binding.rvPackages.setLayoutManager(new GridLayoutManager(this, 3));
        }
        binding.rvPackages.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Qualified with the activity because the callback parameter named adapter shadows
                // the field. Setting the text fires the TextWatcher, which reselects the package
                // and recalculates the price.
                ContainerPackageVoItem packageVOListBean = BuyOneClickDeviceActivity.this.adapter.getData().get(position);
                binding.etBuyTimes.setText("" + packageVOListBean.getPeriod());
            }
        });
    }

    public String productCode; // 产品编码
    public String skuCode; // SKU编码
    public List<ContainerPackageVoItem> packageList; // 套餐列表
    /**
     * Set by refreshSelectedPackage and read by submitOrder, which refuses to proceed while it is
     * null.
     */
    public ContainerPackageVoItem selectedPackage; // 选中的套餐
    /**
     * Non-null only after the price observer accepts a result. Any edit to the field clears it
     * again.
     */
    public PriceCalcBean priceCalc; // 价格计算结果
    private int pendingPriceRequests = 0; // 未返回的价格计算请求数

    /**
     * 刷新选中的套餐
     */
    public final void refreshSelectedPackage() {
        // 删除缓存的结算价格
        priceCalc = null;
        // 禁用点击结算
        binding.tvSubmit.setEnabled(false);

        // Does nothing if the list is missing or empty, which leaves submit disabled.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            selectedPackage = adapter.getData().get(0); // 默认选中第一个
            String selectedPeriodStr = binding.etBuyTimes.getText().toString().trim();
            // With an empty field the count label shows 0 and no price is requested.
            if (TextUtils.isEmpty(selectedPeriodStr)) {
                // 购买次数显示为0
                binding.tvBuyTimes.setText("0");
                return;
            }
            Integer selectedPeriod = NumberParser.parseIntegerOrNull(selectedPeriodStr);

            // A non-numeric, zero or negative entry returns without touching the count label or
            // requesting a price.
            if (selectedPeriod == null || selectedPeriod <= 0) {
                return;
            }

            int buyTimes = selectedPeriod;
            // 显示购买次数
            binding.tvBuyTimes.setText(selectedPeriodStr);
            // With the list in ascending period order, the chosen package is the one with the
            // largest period not above the entered count. With periods 1, 7, 30: entering 10
            // selects 7, entering 30 selects 30, and entering 3 selects 1. If every period is
            // larger, the first entry stays selected.
            for (ContainerPackageVoItem packageItem : adapter.getData()) {
                if (packageItem.getPeriod() == selectedPeriod) {
                    selectedPackage = packageItem;
                    packageItem.setDefaultFlag(true);
                } else {
                    packageItem.setDefaultFlag(false);
                }

                if (buyTimes > packageItem.getPeriod()) {
                    selectedPackage = packageItem;
                }
            }

            // 按选中的套餐更新选中状态，并记录其位置
            int index = 0;
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (null != selectedPackage) {
                    adapter.getData().get(i).setDefaultFlag(false);

                    if (selectedPackage.getCode().equals(adapter.getData().get(i).getCode())) {
                        adapter.getData().get(i).setDefaultFlag(true);
                        index = i;
                    }
                }
            }

            // selectedPackage cannot be null here, because it was set to the first entry above.
            Log.e("checkMoney", "" + selectedPackage.getPeriod());

            adapter.notifyDataSetChanged();

            // Requests a price for the chosen package code with the typed count. The result comes
            // back through the priceCalc observer registered in observeViewModel.
            pendingPriceRequests++;
            viewModel.calculatePrice(productCode, skuCode, adapter.getData().get(index).getCode(), buyTimes);
        }
    }

    /**
     * 找到默认选中的套餐
     */
    public final ContainerPackageVoItem findDefaultPackage() {
        // Returns the first entry whose default flag is set, otherwise the first entry, and null
        // only when the list is absent or empty.
        if (adapter != null && adapter.getData() != null) {
            for (ContainerPackageVoItem packageItem : adapter.getData()) {

                if (packageItem.isDefaultFlag()) {
                    // 默认选中的套餐
                    return packageItem;
                }
            }

            if (adapter.getData().size() > 0) {
                // 第一个数据
                return adapter.getData().get(0);
            }

        }
        return null;
    }


    /**
     * 提交订单
     */
    public final void submitOrder() {
        // Both values must come from a completed refresh and an accepted price result, so a tap
        // while a request is pending does nothing.
        if (null == selectedPackage || null == priceCalc) {
            // 未选中套餐或价格未计算
            return;
        }

        String selectedPeriodStr = binding.etBuyTimes.getText().toString().trim();
        if (TextUtils.isEmpty(selectedPeriodStr)) {
            // 显示提示
            Toaster.show(getResources().getString(R.string.please_enter_buy_times));
            return;
        }

        // 套餐
        selectedPackage.getPackagePrice();

        // Re-parses the field instead of trusting the last refresh, so the order quantity is
        // exactly the text on screen when the button is pressed.
        Integer num = NumberParser.parseIntegerOrNull(selectedPeriodStr);

        if (num == null || num <= 0) {
            return;
        }

        // 订单冗余字段
        OrderCommonBean orderCommonBean = new OrderCommonBean();
        // 订单类型
        orderCommonBean.setType(2);
        // 商品名称
        orderCommonBean.setName(getResources().getString(R.string.oneclick_device_unit_price));
        // 商品单价
        orderCommonBean.setPrice(priceCalc.getUnitPriceAfterDiscountYuan());
        // 商品数量
        orderCommonBean.setNum(num);
        // 金额
        orderCommonBean.setMoney(favorablePrice);
        // 产品编码
        orderCommonBean.setProductCode(productCode);
        // 套餐编码
        orderCommonBean.setPackageCode(selectedPackage.getCode());
        // SKU编码
        orderCommonBean.setSkuCode(skuCode);
        // 货币符号，例如 ￥
        orderCommonBean.setSymbol(selectedPackage.getCurrencySymbol());
        // 货币名称，例如 CNY 人名币,USD 美元 HKD 港元
        orderCommonBean.setUnit(selectedPackage.getCurrencyUnit());
        // 谷歌编码
        orderCommonBean.setGoogleCode(selectedPackage.getCode());

        // 跳转付款页面
        IntentBuilder.create(PayOrderActivity.class)
                .with(this)
                .putExtra2("pay_order", orderCommonBean)
                .startActivity();

        // Closes this screen after starting payment, so returning from payment does not land back
        // here.
        finish();
    }
}
