/*
 * Lets the user pick a renewal package for one cloud-phone container passed in the intent extra
 * "select_package", shows the renewal total computed by the view model, and opens the payment
 * screen. initData fills the header and asks the view model for all packages of the container's
 * OS. The containerAllPackages observer then feeds applyPackageList, which picks a package and
 * calls requestRenewPrice. The phoneRenewPrice observer stores the answer in renewPrice, which
 * startPayOrder turns into an order. Tapping a package repeats the price request, so
 * selectedPackage and renewPrice are the state shared by all these steps.
 */
package com.hb.zhiwenshouji.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PhoneVipAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageVoItem;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCommonBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PhoneRenewPriceBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.RenewalPriceBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.SkuGroupResultsBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.SkuGroupsBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.containerAllPackageListBean;
import com.hb.zhiwenshouji.databinding.ActivitySelectPackageBinding;
import com.hb.zhiwenshouji.viewmodel.PhoneVipViewModel;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import app.prefs.Logger;
import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.NumberFormatUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 套餐选择
 */
public class SelectPackageActivity extends BaseMVVMActivity<ActivitySelectPackageBinding, PhoneVipViewModel> {
    /**
     * Set once in initData from the intent; while it is null no header is filled, no packages are
     * loaded and requestRenewPrice sends nothing.
     */
    public ContainerBean containerBean;//选中的容器
    public PhoneVipAdapter adapter;
    /**
     * Package whose code goes into the price request; while null, startPayOrder shows a prompt and
     * returns.
     */
    public ContainerPackageVoItem selectedPackage;//选中的套餐
    /**
     * Latest total from the view model; until the first response arrives, startPayOrder silently
     * does nothing.
     */
    public PhoneRenewPriceBean renewPrice;

    @Override
    public void initObserver() {
        // Each emission re-filters the list for this container's SKU and re-runs the package
        // selection.
        viewModel.containerAllPackages.observe(this, containerAllPackageListBeans -> {
            applyPackageList(containerAllPackageListBeans);
        });
        viewModel.phoneRenewPrice.observe(this, phoneRenewPriceBean -> {
            //显示后端返回的总续费价格
            renewPrice = phoneRenewPriceBean;
            binding.tvSymbol.setText(phoneRenewPriceBean.getCurrencySymbol());//货币符号
            binding.tvPrice.setText(NumberFormatUtils.parseTwoDecimals(phoneRenewPriceBean.getTotalFavorablePriceYuan()));//总优惠价
        });
    }

    /**
     * Builds a one-element request holding the container's SKU code, the selected package code
     * when there is one, and a single-ID list with the container's sid; the answer comes back
     * asynchronously through phoneRenewPrice.
     */
    private void requestRenewPrice() {
        if (containerBean != null) {
            List<RenewalPriceBean> list = new ArrayList<>();
            RenewalPriceBean bean = new RenewalPriceBean();
            bean.setSkuCode(containerBean.getSkuCode());
            if (selectedPackage != null) {
                bean.setPackageCode(selectedPackage.getCode());
            }
            List<String> ids = new ArrayList<>();
            ids.add(containerBean.getSid());
            bean.setContainerIds(ids);
            list.add(bean);
            viewModel.calculateRenewalPrice(list);
        }
    }

    /**
     * 应用套餐列表
     */
    public final void applyPackageList(List<containerAllPackageListBean> list) {
        if (containerBean != null) {
            // Only the first group whose SKU code equals the container's replaces the adapter
            // data; with no match or an empty SKU code the adapter keeps its previous list.
            for (containerAllPackageListBean bean : list) {
                Logger.logTrace("cccccc", "mContainerBean------------->");
                if (!TextUtils.isEmpty(containerBean.getSkuCode()) && containerBean.getSkuCode().equals(bean.getSkuCode())) {
                    adapter.setList(bean.getPackageList());
                    break;
                }
            }
        }
        if (adapter != null && adapter.getData() != null) {
            // The scan does not stop at the first flagged item: every item with the default flag
            // becomes selectedPackage in turn and sends its own price request, so with two flagged
            // items two requests go out and the later item stays selected.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isDefaultFlag()) {//如果有默认选中的，就选中他
                    selectedPackage = adapter.getData().get(i);
                    requestRenewPrice();
                }
            }
            // Fallback runs only when nothing is selected at all, since selectedPackage is never
            // reset here; it sets the first item's default flag, refreshes the whole list and
            // requests its price.
            if (selectedPackage == null && adapter.getData().size() > 0) {//如果没有默认选中的，就默认选第一个
                selectedPackage = adapter.getData().get(0);
                adapter.getData().get(0).setDefaultFlag(true);
                adapter.notifyDataSetChanged();
                requestRenewPrice();
            }
        }
    }

    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PhoneVipViewModel.class);
    }

    @Override
    public ActivitySelectPackageBinding createBinding() {
        return ActivitySelectPackageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        //获取选中的容器信息
        containerBean = (ContainerBean) getIntent().getSerializableExtra("select_package");
        if (containerBean != null) {
            binding.tvRemark.setText(containerBean.getCtrRemark());//容器备注
            binding.tvAlias.setText(containerBean.getCtrAlias());//容器别名
            binding.levelView.setVipLevel(containerBean.getLevel(), containerBean.getSkuName());//容器级别名称

            // CommonUtils returns HTML text for the expiry, which is rendered in legacy mode.
            String expire = CommonUtils.formatExpiryHtml(containerBean.getExpire(), this);
            binding.tvExpire.setText(HtmlCompat.fromHtml(expire, HtmlCompat.FROM_HTML_MODE_LEGACY));//到期时间
            // Packages are requested per OS; narrowing to this container's SKU happens later in
            // applyPackageList.
            viewModel.loadContainerAllPackages(containerBean.getOs());
        }

    }

    @Override
    public void initView() {
        //确认购买
        binding.btnPay.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //前往支付
                startPayOrder();
            }
        }));
        //复制容器别名
        binding.tvAlias.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String alias = binding.tvAlias.getText().toString().trim();
                copyToClipboard(SelectPackageActivity.this, alias);
            }
        }));

        //套餐列表
        adapter = new PhoneVipAdapter();
        // Packages are laid out three per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(SelectPackageActivity.this, 3));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter's selection is updated first, then the tapped item becomes
                // selectedPackage and a new total is requested, so the shown price follows the
                // tap.
                SelectPackageActivity.this.adapter.selectDefaultItem(position);
                selectedPackage = SelectPackageActivity.this.adapter.getData().get(position);
                requestRenewPrice();
            }
        });


    }

    /**
     * 前往支付
     */
    private void startPayOrder() {
        if (selectedPackage == null) {
            Toaster.show(getResources().getString(R.string.please_choose_a_package));
            return;
        }
        // The order is built from the backend's price answer, not from local state, so count and
        // money match what was last displayed.
        if (renewPrice != null) {
            String batchTitle = getResources().getString(R.string.cphonebuy_phone_renew_batch);
            int count = renewPrice.getTotalContainerCount();//数量
            String money = renewPrice.getTotalFavorablePriceYuan();//金额
            String symbol = renewPrice.getCurrencySymbol();//货币符号
            String unit = renewPrice.getCurrencyUnit();//货币单位
            //传递选中的sku和套餐
            List<SkuGroupsBean> skuGroups = new ArrayList<>();
            // Each SKU group in the price response becomes one SkuGroupsBean carrying its SKU
            // code, package code and container sids.
            for (SkuGroupResultsBean bean : renewPrice.getSkuGroupResults()) {
                SkuGroupsBean skuGroup = new SkuGroupsBean();
                skuGroup.setSkuCode(bean.getSkuCode());
                skuGroup.setPackageCode(bean.getPackageCode());
                skuGroup.setContainerSids(bean.getContainerSids());
                skuGroups.add(skuGroup);
            }

            OrderCommonBean orderCommonBean = new OrderCommonBean();
            orderCommonBean.setType(4);
            orderCommonBean.setName(batchTitle);
            orderCommonBean.setNum(count);
            orderCommonBean.setMoney(money);
            orderCommonBean.setSymbol(symbol);
            orderCommonBean.setUnit(unit);
            orderCommonBean.setSkuGroupsBeanList(skuGroups);
            // The order travels to PayOrderActivity as a serializable extra under "pay_order".
            IntentBuilder.create(PayOrderActivity.class).withContext2(SelectPackageActivity.this)
                    .putSerializable("pay_order", orderCommonBean).start();
        }
    }

    /**
     * 复制到粘贴板
     */
    public void copyToClipboard(Context context, String text) {
        // Copies the text as plain-text clip data labelled "label" and shows the success toast
        // after setting the clip.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);
        Toaster.show(context.getResources().getString(R.string.cphone_copy_success));

    }

}
