/*
 * Runs the proxy purchase screen: the user picks a type, then for most types a line and a node,
 * then a package and a quantity, and is sent on to payment. The view model's aggregation list
 * arrives in initObservers, where the first type is selected. applyTypeBean then cascades down:
 * applyLineTypes picks the first line and its first node, and showNode loads that node's packages
 * through showPackages, which picks the first package and sets the unit price. The selected*
 * fields hold this chain, and the click handlers and dialog listeners rewrite it from the level
 * they change downward. submitOrder reads the selected package and quantity to build the order
 * handed to PayOrderActivity.
 */
package com.hb.zhiwenshouji.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.BuyProxyLineAdapter;
import com.hb.zhiwenshouji.adapter.BuyProxyPackageAdapter;
import com.hb.zhiwenshouji.adapter.BuyProxyTypeAdapter;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCommonBean;
import com.hb.zhiwenshouji.bean.ip.IpAggregationBean;
import com.hb.zhiwenshouji.bean.ip.IpAggregationNode;
import com.hb.zhiwenshouji.bean.ip.IpAggregationPackage;
import com.hb.zhiwenshouji.bean.ip.LineTypeListBean;
import com.hb.zhiwenshouji.databinding.ActivityBuyProxyBinding;
import com.hb.zhiwenshouji.viewmodel.IpViewModel;
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import app.dialog.DialogManager;
import app.dialog.EditNumberDialog;
import app.dialog.RegionSelectDialog;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.NumberFormatUtils;

public class BuyProxyActivity extends BaseMVVMActivity<ActivityBuyProxyBinding, IpViewModel> {

    public List<IpAggregationBean> typeList;
    public BuyProxyTypeAdapter typeAdapter;
    public BuyProxyLineAdapter lineAdapter;
    public BuyProxyPackageAdapter packageAdapter;
    /**
     * Current selection chain from type down to package; levels below a changed type or line are
     * reset, and a null selectedPackage is what makes submitOrder refuse to continue.
     */
    public IpAggregationBean selectedBean;
    public IpAggregationNode selectedNode;
    public LineTypeListBean selectedLineType;
    public IpAggregationPackage selectedPackage;

    /**
     * Number of packages to buy; the plus and minus buttons keep it between 1 and 999.
     */
    public int quantity = 1;
    /**
     * Unit price of the selected package, cached so quantity changes can recompute the total
     * without parsing the package price again.
     */
    public double price;
    public String resType;
    public List<IpAggregationNode> nodeList;

    @Override
    public ActivityBuyProxyBinding inflateBinding() {
        return ActivityBuyProxyBinding.inflate(getLayoutInflater());
    }

    @Override
    public IpViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(IpViewModel.class);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onMessageEvent(KeyValue message) {
        super.onMessageEvent(message);
        switch (message.getKey()){
            case "payment_success":
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        resType = getIntent().getStringExtra("resType");
        // Starts the load whose result is handled by the observer registered in initObservers; the
        // quantity label starts at the initial value of 1.
        viewModel.loadIpAggregations();
        binding.tvNum.setText(""+quantity);

        // 减少数量
        binding.tvSubtract.setOnClickListener(this::decreaseQuantity);
        // 增加数量
        binding.tvAdd.setOnClickListener(this::increaseQuantity);
        // 显示数量选择弹窗
        binding.tvNum.setOnClickListener(this::showQuantityDialog);

        // 协议勾选相关
        binding.ivAgreement.setOnClickListener(this::toggleAgreementFromCheckbox);
        binding.tvAgreement.setOnClickListener(this::toggleAgreementFromText);


        // 支付订单
        binding.tvBuy.setOnClickListener(new DebounceClickListener(this::submitOrder));
        // 节点选择
        binding.tvRegion.setOnClickListener(new DebounceClickListener(this::showNodePicker));

        // 列表初始化
        initAdapters();
        // 协议文案
        initAgreementText();
        // 注意事项
        initNoticeTexts();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initObservers() {
        viewModel.ipAggregationsResult.observe(this, data -> {
            // On a non-empty list every type is unselected and the first becomes the selection, so
            // exactly one type is highlighted; with an empty or null list nothing new is selected
            // and the cascade below runs only if selectedBean is already set.
            if (data!=null&&data.size()>0){
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelected(false);
                }
                data.get(0).setSelected(true);
                selectedBean = data.get(0);
            }
            typeList = data;
            typeAdapter.addData(typeList);
            if (selectedBean != null) {
                applyTypeBean(selectedBean);
            }
        });


    }

    /**
     * Builds three two-column grids for types, lines and packages, each showing the same no-data
     * layout when empty; each click handler moves the flag to the tapped row and redraws the whole
     * grid.
     */
    private void initAdapters() {
        typeAdapter = new BuyProxyTypeAdapter();
        binding.typeRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.typeRecyclerView.setAdapter(typeAdapter);
        typeAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                for (int i = 0; i < typeAdapter.getData().size(); i++) {
                    typeAdapter.getData().get(i).setSelected(i == position);
                }
                selectedBean = typeAdapter.getData().get(position);
                typeAdapter.notifyDataSetChanged();
                if (selectedBean != null) {
                    // Line and package are cleared so choices from the previous type cannot carry
                    // over; if the new type yields no packages, selectedPackage stays null and
                    // submitOrder stops at the package check.
                    selectedLineType = null;
                    selectedPackage = null;
                    applyTypeBean(selectedBean);
                }
            }
        });

        lineAdapter = new BuyProxyLineAdapter();
        binding.linkRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.linkRecyclerView.setAdapter(lineAdapter);
        lineAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        lineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                for (int i = 0; i < lineAdapter.getData().size(); i++) {
                    lineAdapter.getData().get(i).setSelected(i == position);
                }
                selectedLineType = lineAdapter.getData().get(position);
                lineAdapter.notifyDataSetChanged();
                if (selectedLineType != null) {
                    // Picking a line shows its first node, which reloads the package grid and the
                    // price; a line with no nodes leaves the region text and packages as they
                    // were.
                    if (selectedLineType.getNodeList() != null && selectedLineType.getNodeList().size() > 0) {
                        selectedNode = selectedLineType.getNodeList().get(0);
                        showNode(selectedNode);
                    }
                }
            }
        });

        packageAdapter = new BuyProxyPackageAdapter();
        binding.packageRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.packageRecyclerView.setAdapter(packageAdapter);
        packageAdapter.setEmptyView(R.layout.view_buy_recycler_no_data);
        packageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                for (int i = 0; i < packageAdapter.getData().size(); i++) {
                    // Packages mark the chosen row with defaultFlag rather than a selected flag.
                    packageAdapter.getData().get(i).setDefaultFlag(i == position);
                }
                packageAdapter.notifyDataSetChanged();
                if (position <= packageAdapter.getData().size() - 1) {
                    selectedPackage = packageAdapter.getData().get(position);
                    // The package price is a string, parsed here into the cached unit price; for
                    // example "12.5" with quantity 2 shows a total of 25.
                    updatePrice(Double.parseDouble(selectedPackage.getPackagePrice()));
                }
            }
        });
    }

    private void decreaseQuantity(View view) {
        // Never goes below 1; the label and total are refreshed even when the limit blocks the
        // change.
        if (quantity > 1) {
            quantity = quantity - 1;
        }
        binding.tvNum.setText("" + quantity);
        updatePrice(price);
    }

    private void increaseQuantity(View view) {
        // Capped at 999; as with decreasing, the label and total are refreshed either way.
        if (quantity < 999) {
            quantity = quantity + 1;
        }
        binding.tvNum.setText("" + quantity);
        updatePrice(price);
    }

    private void showQuantityDialog(View view) {
        // The current quantity seeds the dialog, and QuantityListener writes the confirmed value
        // back.
        DialogManager.getInstance().showQuantityDialog(this, quantity, new QuantityListener(this));
    }

    private void toggleAgreementFromCheckbox(View view) {
        // The checkbox icon and the agreement text toggle the same selected state, which
        // submitOrder checks before anything else.
        binding.ivAgreement.setSelected(!binding.ivAgreement.isSelected());
    }

    private void toggleAgreementFromText(View view) {
        binding.ivAgreement.setSelected(!binding.ivAgreement.isSelected());
    }

    private void submitOrder(View view) {
        // Checks run in order: the agreement must be ticked, then a package must be chosen; each
        // failure shows a toast and returns without navigating.
        if (!binding.ivAgreement.isSelected()) {
            Toaster.show((getString(R.string.please_read_and_agree)+getString(R.string.cphonebuy_agreement_vip)));
            return;
        }
        if (selectedPackage == null) {
            Toaster.show(getString(R.string.please_choose_a_package));
            return;
        }
        OrderCommonBean bean = new OrderCommonBean();
        bean.setType(7);
        bean.setName(selectedPackage.getPackageName());

        // With a type selected the name becomes "skuName/packageName" and the type's sku and
        // product codes are added; otherwise only the package name is sent.
        if (selectedBean != null) {
            bean.setName(selectedBean.getSkuName() + "/" + selectedPackage.getPackageName());
            bean.setSkuCode(selectedBean.getSkuCode());
            bean.setProductCode(selectedBean.getProductCode());
        }
        selectedPackage.getPackagePrice();
        bean.setPrice(selectedPackage.getPackagePrice());
        // Money is the unit price times quantity, re-read from the package rather than from the
        // cached price field; for example price "10" and quantity 3 give "30.0".
        bean.setMoney(String.valueOf(Double.parseDouble(selectedPackage.getPackagePrice())*quantity));
        bean.setNum(quantity);
        bean.setSymbol(selectedPackage.getCurrencySymbol());
        bean.setPackageCode(selectedPackage.getPackageCode());
        // The order bean travels to the payment screen as a Serializable extra under the key
        // "pay_order".
        IntentBuilder.create(PayOrderActivity.class).withContext(this).putSerializable("pay_order", bean).start();
    }

    /**
     * Stores the unit price and shows quantity times price; for example quantity 3 at 12.5 gives
     * 37.5, which is passed to formatTwoDecimals for display.
     */
    public final void updatePrice(double price) {
        this.price = price;
        double total = quantity * price;
        binding.tvTotalAmount.setText("" + NumberFormatUtils.formatTwoDecimals(total));
    }

    public final void initAgreementText() {
        // The agreement title is appended to the lead-in text and then located again with indexOf
        // to find where the link span starts and ends.
        String agreementText = (getString(R.string.cphonebuy_please_read_before_pay)+getString(R.string.cphonebuy_agreement_vip));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(agreementText);
        String agreementTitle = getString(R.string.cphonebuy_agreement_vip);

        int linkStart = agreementText.indexOf(agreementTitle);
        // indexOf returns the first occurrence, so if the lead-in itself contains the title the
        // link lands there; the span is skipped only when the title is absent.
        if (linkStart >= 0) {
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Sets the tapped TextView's highlight color, then opens AgreementActivity
                    // with agreement_type 3 in its extras.
                    if (widget instanceof TextView) {
                        ((TextView) widget).setHighlightColor(getColor(R.color.color_primary));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("agreement_type", 3);
                    IntentBuilder.create(AgreementActivity.class)
                            .withContext(BuyProxyActivity.this)
                            .putAll(bundle)
                            .start();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Draws the link in a fixed blue with no underline or shadow, replacing the
                    // default link styling.
                    ds.setColor(Color.parseColor("#0035E5"));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, linkStart, linkStart + agreementTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        binding.tvAgreement.setText(spannableStringBuilder);
        // LinkMovementMethod routes touches to the ClickableSpan; without it the span would be
        // drawn but would not respond to taps.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void initNoticeTexts() {
        // Each notice line is built as HTML font segments alternating the content and warning
        // colors, with the int returned by getColor inserted as text, and is rendered with
        // Html.fromHtml.
        String text1 = "<font color='" + getResources().getColor(R.color.color_content) + "'>" + getString
                (R.string.purchase_proxy_notice_desc1)
                + "</font><font color='" + getResources().getColor(R.color.color_warning) + "'>" + getString(
                R.string.purchase_proxy_notice_desc2) + "</font>";

        binding.tvPurchaseNotice1.setText(Html.fromHtml(text1));

        String text2 = "<font color='" + getResources().getColor(R.color.color_content) + "'>" + getString(
                R.string.purchase_proxy_notice_desc3) + "</font><font color='" + getResources().getColor(
                R.color.color_warning) + "'>" + getString(R.string.purchase_proxy_notice_desc4) + "</font><font " +
                "color='" + getResources().getColor(R.color.color_content) + "'>" + getString(R.string
                .purchase_proxy_notice_desc5) + "</font>";
        binding.tvPurchaseNotice2.setText(Html.fromHtml(text2));

        String text3 = "<font color='" + getResources().getColor(R.color.color_content) + "'>" + getString(
                R.string.purchase_proxy_notice_desc6) + "</font><font color='" + getResources().getColor(R.color
                .color_warning) + "'>" + getString(R.string.purchase_proxy_notice_desc7) + "</font><font color='" +
                getResources().getColor(R.color.color_content) + "'>" + getString(R.string
                .purchase_proxy_notice_desc8) + "</font>";
        binding.tvPurchaseNotice3.setText(Html.fromHtml(text3));
    }

    public final void showNodePicker(View view) {
        // Does nothing until a line is selected, which is the case for resType "3" types, where
        // the line section is hidden and selectedLineType stays cleared.
        if (selectedLineType != null) {
            DialogManager.getInstance().showIpNodeDialog(this, selectedNode, selectedLineType.getNodeList(),
                    new NodeListener(this));
        }
    }

    public final void showNode(IpAggregationNode node) {
        // Shows the node name, records the node and replaces the package grid with that node's
        // packages.
        binding.tvRegion.setText(node.getNodeName());
        selectedNode = node;
        showPackages(node.getPackageList());
    }

    public final void showPackages(List<IpAggregationPackage> packageList) {
        // The grid is emptied first, so an empty or null list leaves it empty.
        packageAdapter.getData().clear();
        packageAdapter.notifyDataSetChanged();
        // Every package is unflagged and tagged with the current type's resType, then the first
        // becomes the default and the selection. With an empty or null list selectedPackage keeps
        // its old value, which is why the type click handler and applyLineTypes clear it
        // beforehand.
        if (packageList != null && packageList.size() > 0) {
            for (int i = 0; i < packageList.size(); i++) {
                packageList.get(i).setDefaultFlag(false);
                if (selectedBean != null) {
                    packageList.get(i).setResType(selectedBean.getResType());
                }
            }
            selectedPackage = packageList.get(0);
            packageList.get(0).setDefaultFlag(true);
        }
        if (selectedPackage != null) {
            updatePrice(Double.parseDouble(selectedPackage.getPackagePrice()));
        }
        if (packageList != null) {
            packageAdapter.addData(packageList);
        }
    }

    public final void applyTypeBean(IpAggregationBean bean) {
        // resType "3" skips the line and node levels: the line section is hidden and the type's
        // own package list is shown. Any other value shows the line section and starts the line
        // cascade.
        if (bean.getResType().equals("3")) {
            binding.layoutLine.setVisibility(View.GONE);
            showPackages(bean.getPackageList());
        } else {
            binding.layoutLine.setVisibility(View.VISIBLE);
            selectedLineType = null;
            applyLineTypes(bean);
        }
    }

    public final void applyLineTypes(IpAggregationBean bean) {
        if(lineAdapter!=null){
            lineAdapter.getData().clear();
        }
        // A null line list leaves the line grid empty and the package grid untouched; otherwise
        // every line is unflagged and the first becomes selected.
        if (bean != null && bean.getLineTypeList() != null) {
            for (int i = 0; i < bean.getLineTypeList().size(); i++) {
                bean.getLineTypeList().get(i).setSelected(false);
            }
            if (bean.getLineTypeList().size() > 0) {
                bean.getLineTypeList().get(0).setSelected(true);
                selectedLineType = bean.getLineTypeList().get(0);
            }

            lineAdapter.addData(bean.getLineTypeList());
            lineAdapter.notifyDataSetChanged();

            if (selectedLineType != null) {
                // 重置套餐选择
                selectedPackage = null;
                // As with a line click, the first node of the selected line is loaded, which fills
                // the package grid and the price.
                if (selectedLineType.getNodeList() != null && selectedLineType.getNodeList().size() > 0) {
                    selectedNode = selectedLineType.getNodeList().get(0);
                    showNode(selectedNode);
                }
            }
        }
    }

    // Applies the quantity picked in the dialog and refreshes the total
    public static class QuantityListener implements EditNumberDialog.NumberConfirmListener {
        /**
         * A static class with an explicit reference to the activity, through which it reaches the
         * host's binding and fields directly.
         */
        private final BuyProxyActivity host;

        public QuantityListener(BuyProxyActivity host) {
            this.host = host;
        }

        @Override
        public void onConfirm(int value) {
            // Stores the confirmed value as given, without the 1 to 999 bounds that the buttons
            // apply, then recomputes the total from the cached unit price.
            host.quantity = value;
            host.binding.tvNum.setText("" + host.quantity);
            host.updatePrice(host.price);
        }
    }

    // Applies the node picked in the dialog
    public static class NodeListener implements RegionSelectDialog.RegionSelectListener {
        private final BuyProxyActivity host;

        public NodeListener(BuyProxyActivity host) {
            this.host = host;
        }

        @Override
        public void onSelect(IpAggregationNode node) {
            // showNode also records the node, then updates the region label and reloads the
            // package grid and price for it.
            host.selectedNode = node;
            host.showNode(node);
        }
    }
}
