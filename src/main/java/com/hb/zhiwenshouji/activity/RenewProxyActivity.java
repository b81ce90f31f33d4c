/*
 * Renews an existing proxy IP: it shows the proxy's details, lists renewal durations with prices
 * and sends the chosen package to payment. initView reads resType and the serialized "data" extra.
 * For resType "3" it shows a dynamic order; otherwise it shows a static proxy and loads that
 * proxy's durations through the view model. staticDurationResult fills the package grid and
 * preselects the first entry, and taps move that selection. Every price change goes through
 * showAmount or showPrice, which multiply by quantity via CommonUtils. The pay button checks the
 * agreement toggle, then builds an order from proxy and selectedPackage.
 */
package com.hb.zhiwenshouji.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.BuyProxyPackageAdapter;
import com.hb.zhiwenshouji.adapter.DomesticProxyGoodsAdapter;
import com.hb.zhiwenshouji.adapter.NativeProxyGoodsAdapter;
import com.hb.zhiwenshouji.adapter.StaticProxyGoodsAdapter;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCommonBean;
import com.hb.zhiwenshouji.bean.ip.DynamicOrdersPageBean;
import com.hb.zhiwenshouji.bean.ip.IpAggregationPackage;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticBean;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticDurationBean;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticIntlNodesPriceBean;
import com.hb.zhiwenshouji.bean.ip.StaticDurationBean;
import com.hb.zhiwenshouji.databinding.ActivityRenewProxyBinding;
import app.util.CommonUtils;
import app.util.IntentBuilder;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.viewmodel.IpViewModel;
import com.hjq.toast.Toaster;

import java.math.BigDecimal;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class RenewProxyActivity extends BaseMVVMActivity<ActivityRenewProxyBinding, IpViewModel> {

    /**
     * Intent extra: "3" selects the dynamic order path and any other value the static proxy path;
     * it also supplies the order's name in payProxy.
     */
    public String resType;
    public BuyProxyPackageAdapter staticPackageAdapter;
    public DomesticProxyGoodsAdapter domesticGoodsAdapter;
    public NativeProxyGoodsAdapter nativeGoodsAdapter;
    public StaticProxyGoodsAdapter staticGoodsAdapter;
    /**
     * The package that onBuyClick pays for; staticDurationResult sets it, and so do taps on
     * staticPackageAdapter.
     */
    public IpAggregationPackage selectedPackage;
    /**
     * Set only in the static branch of initView; onBuyClick and both index searches stop early
     * when it is null.
     */
    public ProxyStaticBean proxy;
    /**
     * Updated by the node list, both by the observer's preselection and by taps; its price is what
     * gets displayed.
     */
    public ProxyStaticIntlNodesPriceBean selectedNode;
    public ProxyStaticDurationBean selectedDuration;

    /**
     * Multiplier used for every price display and for the order total.
     */
    public int quantity = 1;

    /**
     * Set only when resType is "3".
     */
    public DynamicOrdersPageBean dynamicOrder;

    @Override
    public void initObservers() {
        viewModel.staticDurationResult.observe(this, this::staticDurationResult);
        // Preselects the node whose length matches the proxy's duration (index 0 if none matches),
        // shows its price and puts the native adapter into the shared list.
        viewModel.staticNodePricesResult.observe(this, new Observer<List<ProxyStaticIntlNodesPriceBean>>() {
            @Override
            public void onChanged(List<ProxyStaticIntlNodesPriceBean> distributionList) {
                int index = findIntlNodeIndex(distributionList);
                // Guards an empty list: findIntlNodeIndex returns 0, 0 > 0 is false, so nothing is
                // selected, yet the empty adapter is still attached.
                if (distributionList.size() > index) {
                    selectedNode = distributionList.get(index);
                    distributionList.get(index).setSelected(true);
                    showAmount(distributionList.get(index).getAbPrice());
                }
                nativeGoodsAdapter.addData(distributionList);
                // The same RecyclerView shows whichever adapter was attached last.
                binding.skuRecyclerView.setAdapter(nativeGoodsAdapter);
            }
        });
    }

    @Override
    public IpViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(IpViewModel.class);
    }

    @Override
    public ActivityRenewProxyBinding inflateBinding() {
        return ActivityRenewProxyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onPageReady() {

    }

    @Override
    public void initView() {
        resType = getIntent().getStringExtra("resType");
        // The adapters must exist before any observer callback or click handler uses them.
        setupAdapters();
        Log.e("staticDurationList",resType + "----");
//        3=>流量(动态ip),其他=>静态ip
        if(resType.equals("3")){

            // The same "data" extra holds a dynamic order here and a static proxy in the else
            // branch.
            dynamicOrder = (DynamicOrdersPageBean) getIntent().getSerializableExtra("data");
            if(dynamicOrder != null){
                // A dynamic order passes an empty expiry, which showProxyInfo displays as the none
                // text.
                showProxyInfo(dynamicOrder.getProxyIp(), dynamicOrder.getRemark(),
                        dynamicOrder.getRegionCn(), "", dynamicOrder.getProtocol(),
                        dynamicOrder.getBindNum(), dynamicOrder.getDefineFlag());
            }
        } else {
            proxy = (ProxyStaticBean) getIntent().getSerializableExtra("data");
            if (proxy != null) {
                // Appending "" turns the formatted expiry time into a String.
                showProxyInfo(proxy.getProxyIp(), proxy.getRemark(),
                        proxy.getRegion(), CommonUtils.formatDateTime(proxy.getExpireTime()) + "", proxy.getProtocol(),
                        proxy.getBindNum(), proxy.getDefineFlag());
                // Requests durations for this proxy's uid and node; the result arrives in
                // staticDurationResult.
                viewModel.loadStaticDuration(proxy.getUid(),proxy.getNodeId());
            }
        }


        binding.tvBuy.setOnClickListener(new DebounceClickListener(this::onBuyClick));
        setupAgreementText();
        // The icon and the agreement text both flip the same selected state, which onBuyClick
        // checks.
        binding.ivAgreement.setOnClickListener(this::toggleAgreement);
        binding.tvAgreement.setOnClickListener(this::toggleAgreementCheck);
    }

    private void setupAdapters() {
        staticPackageAdapter = new BuyProxyPackageAdapter();
        binding.skuRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.skuRecyclerView.setAdapter(staticPackageAdapter);
        // Tapping a package moves the default flag and the total price to that package.
        staticPackageAdapter.setOnItemClickListener((adapter, view, position) -> onPackageSelected(adapter, view, position));

        domesticGoodsAdapter = new DomesticProxyGoodsAdapter();
        nativeGoodsAdapter = new NativeProxyGoodsAdapter();

        domesticGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Deselects every entry, then selects the tapped one, so exactly one entry is
                // marked.
                for (int i = 0; i < domesticGoodsAdapter.getData().size(); i++) {
                    domesticGoodsAdapter.getData().get(i).setSelected(false);
                }
                domesticGoodsAdapter.getData().get(position).setSelected(true);
                domesticGoodsAdapter.notifyDataSetChanged();
                selectedDuration = domesticGoodsAdapter.getData().get(position);
                showAmount(domesticGoodsAdapter.getData().get(position).getAbPrice());

            }
        });
        nativeGoodsAdapter.setOnItemClickListener((adapter, view, position) -> onNodeSelected(adapter, view, position));
    }

    public final void onPackageSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        selectedPackage = staticPackageAdapter.getData().get(position);
        // Compares by reference, so only the tapped object is flagged even if two packages have
        // equal content.
        for (IpAggregationPackage pkg : staticPackageAdapter.getData()) {
            pkg.setDefaultFlag(pkg == selectedPackage);
        }
        staticPackageAdapter.notifyDataSetChanged();
        showPrice(selectedPackage.getPackagePrice());
    }

    public final void onNodeSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        for (int i = 0; i < nativeGoodsAdapter.getData().size(); i++) {
            nativeGoodsAdapter.getData().get(i).setSelected(false);
        }
        nativeGoodsAdapter.getData().get(position).setSelected(true);
        nativeGoodsAdapter.notifyDataSetChanged();
        selectedNode = nativeGoodsAdapter.getData().get(position);
        showAmount(nativeGoodsAdapter.getData().get(position).getAbPrice());
    }


    private void onBuyClick(View v) {
        // The agreement icon's selected state serves as consent; until it is set, payment is
        // refused with a toast.
        if (!binding.ivAgreement.isSelected()) {
            Toaster.show(getString(R.string.please_read_and_agree) +
                    getString(R.string.cphonebuy_agreement_vip));
            return;
        }
        // proxy is set only for static proxies, so for resType "3" the click ends here; a missing
        // package also ends it.
        if (proxy == null || selectedPackage == null) return;
        payProxy(proxy, selectedPackage);
    }


    private void toggleAgreement(View v) {
        binding.ivAgreement.setSelected(!binding.ivAgreement.isSelected());
    }

    private void toggleAgreementCheck(View v) {
        binding.ivAgreement.setSelected(!binding.ivAgreement.isSelected());
    }

    private void setupAgreementText() {
        String prefix = getString(R.string.cphonebuy_please_read_before_pay);
        String agreement = getString(R.string.cphonebuy_agreement_vip);
        String fullText = prefix + agreement;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(fullText);
        // Finds the agreement text inside the combined string to bound the clickable span; if it
        // is not found, the text is shown without a link.
        int start = fullText.indexOf(agreement);
        if (start >= 0) {
            int end = start + agreement.length();
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (widget instanceof TextView) {
                        ((TextView) widget).setHighlightColor(getColor(R.color.color_primary));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("agreement_type", 3);
                    IntentBuilder.create(AgreementActivity.class)
                            .withContext2(RenewProxyActivity.this)
                            .withBundle(bundle)
                            .start();    // 使用绑定的 RenewProxyActivity 启动
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The link is drawn in a fixed blue, with no underline and no shadow.
                    ds.setColor(Color.parseColor("#0035E5"));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        binding.tvAgreement.setText(ssb);
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void staticDurationResult(StaticDurationBean staticDurationBean) {
        // A null bean or list leaves nothing selected; otherwise the first duration is
        // preselected, so three durations get the flags true, false, false.
        List<IpAggregationPackage> list = staticDurationBean == null ? null : staticDurationBean.getDurationList();
        selectedPackage = list != null && !list.isEmpty() ? list.get(0) : null;
        if (list != null) {
            for (IpAggregationPackage pkg : list) {
                pkg.setDefaultFlag(pkg == selectedPackage);
            }
        }
        staticPackageAdapter.setList(list);
        // A null price makes showPrice display an empty total.
        showPrice(selectedPackage != null ? selectedPackage.getPackagePrice() : null);
    }


    /**
     * Returns the first node whose length equals the proxy's duration, or 0 when proxy or the list
     * is null or nothing matches, so callers still have to check the size.
     */
    public final int findIntlNodeIndex(List<ProxyStaticIntlNodesPriceBean> distributionList) {
        if (proxy == null || distributionList == null) return 0;
        for (int i = 0; i < distributionList.size(); i++) {
            if (distributionList.get(i).getLength() == proxy.getDuration()) return i;
        }
        return 0;
    }

    /**
     * The same search over duration beans, with the same fallback to 0.
     */
    public final int findDurationIndex(List<ProxyStaticDurationBean> distributionList) {
        if (proxy == null || distributionList == null) return 0;
        for (int i = 0; i < distributionList.size(); i++) {
            if (distributionList.get(i).getLength() == proxy.getDuration()) return i;
        }
        return 0;
    }


    public final void showProxyInfo(String ip, String remark, String region, String expire,
                               int protocol, int bindCount, int defineFlag) {
        binding.tvIP.setText("IP: " + ip);
        binding.tvName.setText(getString(R.string.remarks) + ": " + (TextUtils.isEmpty(remark) ? getString(R.string.none) : remark));
        binding.tvBelonging.setText(getString(R.string.belonging) + ": " + (TextUtils.isEmpty(region) ? getString(R.string.none) : region));
        binding.tvEndTime.setText(getString(R.string.expiration_time) + ": " + (TextUtils.isEmpty(expire) ? getString(R.string.none) : expire));
        // Protocol 1 displays socks5 and any other value displays http; a defineFlag of 1 displays
        // own, any other value displays the bought text.
        binding.tvIPAgreement.setText(getString(R.string.agreement) + ": " + (protocol == 1 ? "socks5" : "http"));
        binding.tvPhone.setText(getString(R.string.cloud_phone) + ": " + bindCount);
        binding.tvSource.setText(getString(R.string.source) + ": " + (defineFlag == 1 ? getString(R.string.own) : getString(R.string.mine_buy)));
    }

    private void showPrice(@Nullable String platformPrice) {
        // A null total from CommonUtils displays as an empty string.
        String total = CommonUtils.calculateTotalPrice(platformPrice, quantity);
        binding.tvTotalAmount.setText(total == null ? "" : total);
    }

    public final void showAmount(double amount) {
        String total = null;
        // NaN and infinity give a null total and an empty display. BigDecimal.valueOf uses the
        // double's shortest decimal form, so 12.5 becomes "12.5", and toPlainString avoids
        // exponent notation, so 1.0E7 becomes "10000000".
        if (Double.isFinite(amount)) {
            BigDecimal priceDecimal = BigDecimal.valueOf(amount);
            total = priceDecimal.toPlainString();
        }
        showPrice(total);
    }

    public final void payProxy(ProxyStaticBean proxy, IpAggregationPackage pkg) {
        String price = pkg.getPackagePrice();
        String total = CommonUtils.calculateTotalPrice(price, quantity);
        // If the total can't be computed, a failure toast is shown and no order is created.
        if (total == null) {
            Toaster.show(R.string.payment_failed);
            return;
        }
        OrderCommonBean bean = new OrderCommonBean();
        // Both the unit price and the total are sent, the symbol is fixed to "$" and the proxy is
        // identified by its uid.
        bean.setType(11);
        bean.setName(CommonUtils.getIpTypeLabel(this, resType));
        bean.setPrice(price);
        bean.setMoney(total);
        bean.setNum(quantity);
        bean.setSymbol("$");
        bean.setIpUid(proxy.getUid());
        bean.setPackageCode(pkg.getPackageCode());
        IntentBuilder.create(PayOrderActivity.class)
                .withContext2(this).withSerializable("pay_order", bean)
                .start();
    }
}
