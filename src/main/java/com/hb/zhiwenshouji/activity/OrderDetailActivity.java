/*
 * Shows the details of one order and lets the user copy its number, cancel it, pay for it or buy
 * it again. initView reads the order number from the intent and asks the ViewModel for the order.
 * The orderDetailData observer stores the result and turns its product and operation types into a
 * code with getOrderType. That code decides whether a renew list, an upgrade list or the
 * single-item block is filled; for proxy and device orders the proxy_ip_type dictionary is fetched
 * first. The buttons trigger ViewModel calls whose results arrive on other observers, which open
 * purchase, renewal or payment screens or reload the order. After payment starts, awaitingPayment
 * becomes false and onResume replaces this screen with PaymentDetailActivity.
 */
package com.hb.zhiwenshouji.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.RenewOrderDetailAdapter;
import com.hb.zhiwenshouji.adapter.UpgradeOrderDetailAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.cloudphone.ExtensionsBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.GetOrderDetailBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.GetOrderDetailItem;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderDetailBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ReOrderBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.SkuGroupsBean;
import com.hb.zhiwenshouji.databinding.ActivityOrderDetailBinding;
import com.hb.zhiwenshouji.viewmodel.PayOrderViewModel;
import com.hjq.toast.Toaster;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DialogManager;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.NumberFormatUtils;
import app.util.PaymentUtils;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseMVVMActivity<ActivityOrderDetailBinding, PayOrderViewModel> {

    /**
     * Replaced with a new adapter each time showUpgradeList runs.
     */
    public UpgradeOrderDetailAdapter upgradeAdapter;
    public RenewOrderDetailAdapter renewAdapter;
    /**
     * The last response from orderDetailData, or null until the first one arrives; the again and
     * cancel handlers return early while it is null.
     */
    public GetOrderDetailBean orderDetail;
    /**
     * Read from the intent in initView; it is reused to reload after a cancel or when the
     * countdown ends, and by onResume.
     */
    public String orderNo;
    /**
     * Set from each detail response before anything is drawn, so every amount on the screen uses
     * that response's symbol.
     */
    public String currencySymbol = "";
    /**
     * At most one timer is kept: startCountdown cancels the old one before replacing it, and
     * onDestroy cancels the last one.
     */
    public CountDownTimer countDownTimer;
    /**
     * Entries of the proxy_ip_type dictionary; stays null until dictDataListData delivers a
     * non-null list, and maps an IP order's resType to its label.
     */
    public List<DictDataByTypeBean> dictDataList;
    /**
     * Starts true and is set false only right after startPaymentForDetail is called, which makes
     * onResume leave for the payment detail screen.
     */
    public boolean awaitingPayment = true;

    @Override
    public ActivityOrderDetailBinding createBinding() {
        return ActivityOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public PayOrderViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PayOrderViewModel.class);
    }

    @Override
    public boolean useViewModel() {
        return true;
    }

    /**
     * 监听ViewModel的方法
     */
    @Override
    public void observeViewModel() {
        //订单详情数据
        mViewModel.orderDetailData.observe(this, new Observer<GetOrderDetailBean>() {
            @Override
            public void onChanged(GetOrderDetailBean getOrderDetailBean) {
                // Stored before branching because the dictionary observer renders later from this
                // field, not from the response it receives.
                orderDetail  = getOrderDetailBean;
                currencySymbol = orderDetail.getCurrencySymbol();
                // With a null sub-list no item section is filled, but the summary below is still
                // shown.
                if (getOrderDetailBean.getSubList()!=null) {
                    // 展示订单详情数据
                    int orderType = getOrderType(getOrderDetailBean);
                    // Codes come from getOrderType, e.g. productType 1 with optType 2 gives 12, a
                    // renewal list. For 41, 42, 81 and 82 nothing is drawn here; showItemDetails
                    // runs once the dictionary arrives.
                    if(orderType == 12){
                        // 续费订单
                        showRenewList(getOrderDetailBean);
                    }else if(orderType == 17){
                        // 升级订单
                        showUpgradeList(getOrderDetailBean);
                    }else if(orderType==41||orderType==42||orderType==81||orderType == 82){
                        // 先获取代理IP类型字典，再展示详情
                        mViewModel.getDictDataByType("proxy_ip_type");
                    } else {
                        // Handles types 11, 31, 61, 62, 73, 76 and the fallback code 0.
                        showItemDetails(getOrderDetailBean);
                    }
                }
                // 总价，优惠，需付款及订单信息
                showOrderSummary(getOrderDetailBean);

                //复制订单号
                mBinding.tvOrderCopy.setOnClickListener(new DebounceClickListener(view -> {
                    // The listener is set again on every detail update, so it copies the order
                    // number of the latest response.
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("label", getOrderDetailBean.getOrderNo());
                    cm.setPrimaryClip(mClipData);
                    Toaster.show(getString(R.string.the_order_number_has_been_copied));
                }));


            }
        });
        // The product type string picks the purchase screen that is pre-filled from the returned
        // bean; any value other than "1", "3" or "6" does nothing.
        mViewModel.reOrderData.observe(this, new Observer<ReOrderBean>() {
            @Override
            public void onChanged(ReOrderBean reOrderBean) {
                switch (reOrderBean.getProductType()) {
                    case "1":  // 手机
                        IntentBuilder.create(QTBuyPhoneActivity.class)
                                .withContext2(OrderDetailActivity.this)
                                .putSerializable("reOrderBean",reOrderBean)
                                .start();
                        break;
                    case "3":  // 一键设备
                        IntentBuilder.create(BuyOneClickDeviceActivity.class)
                                .withContext2(OrderDetailActivity.this)
                                .putSerializable("reOrderBean",reOrderBean)
                                .start();
                        break;
                    case "6":  // 云盘
                        IntentBuilder.create(CloudDriveExpansionActivity.class)
                                .withContext2(OrderDetailActivity.this)
                                .putSerializable("reOrderBean",reOrderBean)
                                .start();
                        break;
                }
            }
        });
        //字典数据
        mViewModel.dictDataListData.observe(OrderDetailActivity.this, new Observer<List<DictDataByTypeBean>>() {
            @Override
            public void onChanged(List<DictDataByTypeBean> dictDataByTypeBeans) {
                // A null list is ignored. Otherwise the list is stored and the order saved in
                // orderDetail is drawn with labels from it.
                if (dictDataByTypeBeans!=null){
                    dictDataList =dictDataByTypeBeans;
                    showItemDetails(orderDetail);
                }
            }
        });
        //支付信息
        mViewModel.cancelOrderResult.observe(OrderDetailActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Two refresh keys are posted through EventBus so other lists can reload, and then
                // this order is fetched again to show its new status and buttons.
                EventBus.getDefault().post(new KeyValue("refresh_order_list"));
                EventBus.getDefault().post(new KeyValue("refresh_home_list"));
                mViewModel.getOrderDetail(orderNo);

            }
        });
        mViewModel.orderDetailFirstData.observe(OrderDetailActivity.this, new Observer<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean orderDetailBean) {
                // payType 1 needs WeChat and payType 2 needs an app that can open the alipays URI.
                // Any other pay type skips both checks and goes straight to payment.
                if (orderDetailBean!=null){
                    if (orderDetailBean.getPayType()==1 ){
                        IWXAPI api = WXAPIFactory.createWXAPI(OrderDetailActivity.this, "YOUR_WX_APP_ID");
                        api.registerApp("YOUR_WX_APP_ID");
                        // True when WeChat is missing or when the API level it reports is below
                        // the fixed minimum.
                        boolean notInstalled = !(api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 570425345);
                        Log.e("TAG","是否安装微信："+notInstalled);
                        if (notInstalled){
                            Toaster.show(getString(R.string.wechat_not_installed));
                            // Returning here leaves awaitingPayment true, so onResume does not
                            // redirect.
                            return;
                        }
                    }else if (orderDetailBean.getPayType() == 2){
                        String url = "alipays://platformapi/startApp";
                        if (!CommonUtils.canHandleUri(OrderDetailActivity.this,url)){
                            Toaster.show(getString(R.string.alipay_is_not_installed));
                            return;
                        }
                    }

                    PaymentUtils.getInstance().startPaymentForDetail(OrderDetailActivity.this,orderDetailBean);
                    // Once the payment app has been launched, coming back to this screen triggers
                    // the redirect in onResume.
                    awaitingPayment = false;

                }

            }
        });
        mViewModel.skuGroupsData.observe(OrderDetailActivity.this, new Observer<ArrayList<SkuGroupsBean>>() {
            @Override
            public void onChanged(ArrayList<SkuGroupsBean> skuGroupsBeans) {
                // Ignored until an order has loaded. A cloud-drive renewal (62) passes the whole
                // group list. Any other type passes only the first group, and only when the list
                // is not empty.
                if (orderDetail!=null) {
                    if (getOrderType(orderDetail) == 62) {
                        IntentBuilder.create(CloudDriveRenewActivity.class)
                                .withContext2(OrderDetailActivity.this)
                                .putParcelableList("renewal_re_order", skuGroupsBeans)
                                .start();
                    } else {
                        if (skuGroupsBeans != null && skuGroupsBeans.size() > 0) {
                            IntentBuilder.create(RenewDeviceActivity.class)
                                    .withContext2(OrderDetailActivity.this)
                                    .putSerializable("skuGroupsBean", skuGroupsBeans.get(0))
                                    .start();
                        }
                    }
                }
            }


        });

    }

    @Override
    public void initView() {
        // With a missing or empty number the method returns before the request and before the
        // click listeners are attached, so the buttons stay inert.
        orderNo = getIntent().getStringExtra("orderNo");
        if (TextUtils.isEmpty(orderNo)){
            return;
        }
        mViewModel.getOrderDetail(orderNo);


        // Renewals (12 and 62) go through getSkuGroups to a renewal screen. Every other type calls
        // reOrder, and the reOrderData observer picks the screen.
        mBinding.tvAgain.setOnClickListener(new DebounceClickListener(view -> {
            if (orderDetail==null)return;
            int orderType = getOrderType(orderDetail);
            if(orderType == 12 || orderType == 62){
                // 跳转续费
                mViewModel.getSkuGroups(orderDetail.getOrderNo());
            }else{
                mViewModel.reOrder(orderDetail.getOrderNo());
            }
        }));
        mBinding.tvCancel.setOnClickListener(new DebounceClickListener(view -> {
            if (orderDetail==null)return;
            // The cancel request is sent only from the dialog's confirm callback.
            DialogManager.getInstance().showCancelOrderDialog(OrderDetailActivity.this, orderDetail.getOrderNo(), () -> {
                mViewModel.cancelOrder(orderDetail.getOrderNo());
            });

        }));
        mBinding.tvPay.setOnClickListener(new DebounceClickListener(view -> {
            // The result arrives on orderDetailFirstData, which checks the payment app before
            // paying.
            mViewModel.getOrderDetailByType(orderDetail.getOrderNo(),1);

        }));

    }

    /**
     * Packs the product type and the operation type into one two-digit code, with the product
     * digit first: productType 6 with optType 2 gives 62. Only the listed pairs are mapped.
     */
    public int getOrderType(GetOrderDetailBean orderDetail) {
        int productType = orderDetail.getProductType();
        int  optType = orderDetail.getOptType();

        if(productType == 1 && optType ==1){
            // 1手机购买
            return 11;
        }else if(productType == 1 && optType ==2){
            // 1手机续费
            return 12;
        }else if(productType == 1 && optType ==7){
            // 1规格升级
            return 17;
        }else if(productType == 3 && optType ==1){
            // 3一键设备购买
            return 31;
        }else if(productType == 6 && optType ==1){
            // 云盘扩容
            return 61;
        }else if(productType == 6 && optType ==2){
            // 云盘续费
            return 62;
        }else if(productType==4&&optType==1) {
            //代理ip
            return 41;
        }else if(productType==4&&optType==2) {
            //代理ip续费
            return 42;
        }else if (productType == 7 && optType == 6) {
            //7.钱包充值
            return 76;
        }else if (productType == 7 && optType == 3) {
            //7.钱包扣款
            return 73;
        }else if(productType==8&&optType==1) {
            //购买设备
            return 81;
        }else if(productType==8&&optType==2) {
            //设备续费
            return 82;
        }
        // Any unlisted pair, e.g. productType 1 with optType 3, gets 0, which callers send down
        // their default branches.
        return 0;
    }


    /**
     * With a non-empty sub-list only the first sub-item is drawn. With an empty one, only proxy,
     * device and wallet types fill the fields; other types leave them as they were.
     */
    public final void showItemDetails(GetOrderDetailBean orderDetailBean) {
        mBinding.payLayout.payContent.setVisibility(View.VISIBLE);
        if(orderDetailBean.getSubList().size()>0){
                // 子订单数据单独展示
            // 手机购买订单：已完成时展示该布局
            if (getOrderType(orderDetailBean) == 11){
                // Shown only for phone purchases (11) whose orderStatus is 2, and hidden for their
                // other statuses.
                mBinding.presaleLayout.setVisibility((orderDetailBean.getOrderStatus() == 2) ? View.VISIBLE : View.GONE);
            }

            // Later sub-items are not shown in this block.
            GetOrderDetailItem getOrderDetailItem = orderDetailBean.getSubList().get(0);

            // The level is always set but is hidden below for every type except 11, 12 and 17.
            mBinding.payLayout.levelView.setVipLevel(getOrderDetailItem.getLevel(),getOrderDetailItem.getSkuName());

            // Cloud-drive types 62 and 61 get a localized heading, a line break and a space before
            // the unit label. The other branches join the period and the unit with no space, e.g.
            // name + " " + period + unit.
            if (getOrderType(orderDetailBean)==62) {
                mBinding.payLayout.levelView.setVisibility(View.GONE);
                mBinding.payLayout.tvSkuName.setText(getString(R.string.cloud_drive_renew) +"\n"+
                        getOrderDetailItem.getSkuName()+
                        " "+getOrderDetailItem.getPeriod()+
                        " "+CommonUtils.getTimeUnitLabel(getOrderDetailItem.getUnit()));
            }else if (getOrderType(orderDetailBean)==61){
                mBinding.payLayout.levelView.setVisibility(View.GONE);
                mBinding.payLayout.tvSkuName.setText(getString(R.string.cloud_disk_expansion)+ "\n"+
                        getOrderDetailItem.getSkuName()+
                        " "+getOrderDetailItem.getPeriod()+
                        " "+CommonUtils.getTimeUnitLabel(getOrderDetailItem.getUnit()));
            }else if (getOrderType(orderDetailBean)==31){
                mBinding.payLayout.levelView.setVisibility(View.GONE);
                mBinding.payLayout.tvSkuName.setText(getOrderDetailItem.getSkuName()+
                        " "+getOrderDetailItem.getPeriod()+
                        CommonUtils.getTimeUnitLabel(getOrderDetailItem.getUnit()));
            }else if(getOrderType(orderDetailBean)==11||
                    getOrderType(orderDetailBean)==12||
                        getOrderType(orderDetailBean)==17){
                mBinding.payLayout.levelView.setVisibility(View.VISIBLE);
                mBinding.payLayout.tvSkuName.setText(
                        getOrderDetailItem.getSkuName()+
                        " "+getOrderDetailItem.getPeriod()+
                        CommonUtils.getTimeUnitLabel(getOrderDetailItem.getUnit()));
            }else if(getOrderType(orderDetailBean)==73){
                mBinding.payLayout.levelView.setVisibility(View.GONE);
                mBinding.payLayout.tvSkuName.setText(""+getString(R.string.wallet_deduction));
            }else if(getOrderType(orderDetailBean)==76){
                mBinding.payLayout.levelView.setVisibility(View.GONE);
                mBinding.payLayout.tvSkuName.setText(""+getString(R.string.wallet_recharge));
            }else{
                mBinding.payLayout.levelView.setVisibility(View.GONE);
                mBinding.payLayout.tvSkuName.setText(
                        getOrderDetailItem.getSkuName()+
                                " "+getOrderDetailItem.getPeriod()+
                                CommonUtils.getTimeUnitLabel(getOrderDetailItem.getUnit()));
            }


            mBinding.payLayout.tvCurrency.setText(currencySymbol);
            // Shows the order's total payAmountYuan to two decimals, not a per-item price.
            mBinding.payLayout.tvPrice.setText(NumberFormatUtils.parseTwoDecimals(orderDetailBean.getPayAmountYuan()));
            //数量
            mBinding.payLayout.tvNum.setText("x" + orderDetailBean.getNum());
            // 扩展信息
           ExtensionsBean extensionBean = getOrderDetailItem.getExtensionInfo();
           // When extension info exists, the CPU, RAM and storage values are formatted into a
           // localized string and appended to the product name.
           if (extensionBean!=null){
               String hardwareInfo = String.format(
                       getString(R.string.order_phone_hardware_info), // 带占位符的字符串
                       extensionBean.getCpu()+"",
                       extensionBean.getRam()+"",
                       extensionBean.getStorage()+""
               );
               //订单名称 + 硬件配置
               mBinding.payLayout.tvProductName.setText(getOrderDetailItem.getItemProductName() + hardwareInfo);
           }else{
               mBinding.payLayout.tvProductName.setText(getOrderDetailItem.getItemProductName());
           }
        }else {

            // The label stays empty if the dictionary has not arrived, the order has no IP detail,
            // or no entry matches.
            if (getOrderType(orderDetailBean)==41||getOrderType(orderDetailBean)==42||
                    getOrderType(orderDetailBean)==81||getOrderType(orderDetailBean)==82){
                String  label ="";
                mBinding.payLayout.levelView.setVisibility(View.GONE);
                mBinding.payLayout.tvCurrency.setText(currencySymbol);
                if (dictDataList!=null&&orderDetailBean.getIpOrderDetail()!=null){

                    // The loop does not stop at a match, so the last entry whose value equals
                    // resType supplies the label.
                    for (int i = 0; i< dictDataList.size(); i++) {
                        if (dictDataList.get(i).getValue().equals(orderDetailBean.getIpOrderDetail().getResType())){
                            label = dictDataList.get(i).getLabel();
                        }
                    }

                }
                mBinding.payLayout.tvSkuName.setText(label);
                mBinding.payLayout.tvProductName.setText("");
                mBinding.payLayout.tvNum.setText("x"+orderDetailBean.getNum());
                mBinding.payLayout.tvPrice.setText(NumberFormatUtils.parseTwoDecimals(orderDetailBean.getPayAmountYuan()));
            }else if (getOrderType(orderDetailBean)==73 ||getOrderType(orderDetailBean)==76) {
                //钱包充值 或者 扣款
                mBinding.payLayout.tvCurrency.setText(currencySymbol);
                mBinding.payLayout.tvProductName.setText("");
                mBinding.payLayout.tvNum.setText("");
                mBinding.payLayout.tvPrice.setText(NumberFormatUtils.parseTwoDecimals(orderDetailBean.getPayAmountYuan()));
                mBinding.payLayout.levelView.setVisibility(View.GONE);
                // Wallet types show only a localized title and the amount; the quantity and
                // product name are cleared.
                if (getOrderType(orderDetailBean) == 73) {
                    mBinding.payLayout.tvSkuName.setText("" + getString(R.string.wallet_deduction));
                } else if (getOrderType(orderDetailBean) == 76) {
                    mBinding.payLayout.tvSkuName.setText("" + getString(R.string.wallet_recharge));
                }
            }

        }

    }


    /**
     * All three amounts are prefixed with currencySymbol and shown to two decimals. The type label
     * is built from optType alone, not from the combined code.
     */
    public final void showOrderSummary(GetOrderDetailBean orderDetail) {
        //订单总价
        mBinding.tvTotalPrice.setText(currencySymbol+NumberFormatUtils.parseTwoDecimals(orderDetail.getTotalAmountYuan()));
        //优惠金额
        mBinding.tvCoupon.setText(currencySymbol+NumberFormatUtils.parseTwoDecimals(orderDetail.getDiscountAmountYuan()));
        //需付款
        mBinding.tvPaymentRequired.setText(currencySymbol+NumberFormatUtils.parseTwoDecimals(orderDetail.getPayAmountYuan()));
        //订单号
        mBinding.tvOrderNum.setText(orderDetail.getOrderNo());
        //创建时间
        mBinding.tvTime.setText(CommonUtils.formatDateTime(orderDetail.getCreateTime()));
        int orderType = getOrderType(orderDetail);
        //订单类型
        mBinding.tvOrderType.setText(CommonUtils.getOrderTypeLabel(orderDetail.getOptType()));

        /*
         支付渠道信息
         * */
        mBinding.tvPayChannel.setText(orderDetail.getPayChannel());
        // Status 1 (awaiting payment) shows the payment bar, with a countdown when time remains.
        // Every other status hides the bar and decides whether to show the buy-again button.
        int orderStatus = orderDetail.getOrderStatus();
        int payStatus = orderDetail.getPayStatus();
        if(orderStatus == 1 ){
            //待支付
            mBinding.waitPaymentLayout.setVisibility(View.VISIBLE);
            long remainingTime = orderDetail.getRemainingTime();
            // remainingTime is passed straight on as the countdown length in milliseconds; zero or
            // less shows the plain pay text instead.
            if (remainingTime>0) {
                startCountdown(remainingTime);
            } else {
                mBinding.tvPay.setText(R.string.go_pay);
            }
        }else{
            mBinding.waitPaymentLayout.setVisibility(View.GONE);
            //规格升级、代理ip、设备订单不显示再次购买按钮
            if(orderType == 17
                    ||orderType==41||orderType==42
                    ||orderType==81||orderType==82){
                // Upgrades (17), proxy orders (41, 42) and device orders (81, 82) hide the
                // buy-again button.
                mBinding.tvAgain.setVisibility(View.GONE);
            }else {
                //再次购买
                mBinding.tvAgain.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks that would otherwise keep writing to the binding after the screen is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // True only after a payment was launched from this screen: the payment detail screen for
        // the same order opens, and finish removes this one from the back stack.
        if (!TextUtils.isEmpty(orderNo)&&!awaitingPayment){
            IntentBuilder.create(PaymentDetailActivity.class)
                    .withContext2(OrderDetailActivity.this)
                    .putString("orderNo",orderNo)
                    .start();
            finish();
        }
    }

    /**
     * 待支付倒计时
     */
    public final void startCountdown(long totalMillis) {
        // Each reload of a pending order calls this again, so the old timer is cancelled to avoid
        // two timers writing the same text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 初始化倒计时
        countDownTimer = new CountDownTimer(totalMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 每秒更新一次UI
                mBinding.tvPay.setText( String.format(getString(R.string.go_pay_remaining_time), CommonUtils.formatMinuteSecond(millisUntilFinished)+""));
            }
            @Override
            public void onFinish() {
                // 倒计时结束后处理
                mViewModel.getOrderDetail(orderNo);
            }
        };


        // 启动倒计时
        countDownTimer.start();
    }

    public final void showRenewList(GetOrderDetailBean getOrderDetailBean) {
        // A new adapter is created on each call, replacing any earlier one.
        renewAdapter = new RenewOrderDetailAdapter();
        mBinding.renewLayout.renewContent.setVisibility(View.VISIBLE);
        mBinding.renewLayout.rvRenew.setLayoutManager(new LinearLayoutManager(this));
        mBinding.renewLayout.rvRenew.setAdapter(renewAdapter);
        // Every sub-item is listed, unfiltered.
        renewAdapter.setList(getOrderDetailBean.getSubList());


    }

    public final void showUpgradeList(GetOrderDetailBean getOrderDetailBean) {
        upgradeAdapter = new UpgradeOrderDetailAdapter();
        mBinding.upgradeLayout.upgradeContent.setVisibility(View.VISIBLE);
        mBinding.upgradeLayout.rvUpgrade.setLayoutManager(new LinearLayoutManager(this));
        mBinding.upgradeLayout.rvUpgrade.setAdapter(upgradeAdapter);
        // Only sub-items that carry target extension info are listed.
        List<GetOrderDetailItem> list = new ArrayList<>();
        if (getOrderDetailBean.getSubList()!=null){
            for(int i = 0; i < getOrderDetailBean.getSubList().size(); i++) {
                if (getOrderDetailBean.getSubList().get(i).getTargetExtensionInfo()!=null){
                    list.add(getOrderDetailBean.getSubList().get(i));
                }
            }
            upgradeAdapter.setList(list);
        }


    }

}
