/*
 * Runs the wallet screen: it shows the balance from the view model, hosts three WalletFragment
 * pages under tabs, and starts recharges. The recharge button asks the view model for pay ways,
 * and the recharge dialog opens from that observer. The amount the user picks becomes an order,
 * and the order result is handed to PaymentUtils. A second path, through onRechargeRequested and
 * onOrderCreated, gates steps with a PlayOrderState and the orderNo, packageCode and accountId
 * fields, then connects a BillingClient, queries the product and launches its billing flow. Once
 * orderNo is set, coming back to this screen forwards to the payment detail page.
 */
package com.hb.zhiwenshouji.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.FragmentStateAdapter;
import com.hb.zhiwenshouji.bean.RechargeTiersBean;
import com.hb.zhiwenshouji.bean.cloudphone.WalletGetBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCreateBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PayWayBean;
import com.hb.zhiwenshouji.databinding.ActivityWalletBinding;
import com.hb.zhiwenshouji.fragment.WalletFragment;
import com.hb.zhiwenshouji.utils.PlayOrderState;
import com.hb.zhiwenshouji.utils.IntentBuilder;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.viewmodel.MineViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

import app.dialog.DialogManager;
import app.dialog.RechargeDialog;

import app.util.CommonUtils;
import app.util.PaymentUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.hjq.bar.OnTitleBarListener;

public class WalletActivity extends BaseMVVMActivity<ActivityWalletBinding, MineViewModel> {

    public String TAG = "WalletActivity";


    public List<Fragment> fragments;
    public List<String> tabTitles;
    public FragmentStateAdapter pagerAdapter;

    @Override
    public void initObservers() {

        // Both handlers have empty bodies, so these two streams change nothing on screen.
        viewModel.pendingCount.observe(this, this::onCountChanged);
        viewModel.rechargeTiers.observe(this, this::onTiersLoaded);
        viewModel.payWays.observe(this, new Observer<List<PayWayBean>>() {
            @Override
            public void onChanged(List<PayWayBean> payWayBeans) {
                // Entries with code "wallet" are dropped before the list reaches the dialog, so
                // the wallet does not appear as a way to pay for its own recharge.
                if (payWayBeans != null && payWayBeans.size() > 0) {
                    for (int i = 0; i < payWayBeans.size(); i++) {
                        if (payWayBeans.get(i).getCode().equals("wallet")) {
                            payWayBeans.remove(i);
                        }
                    }
                    DialogManager.getInstance().showPayWayDialog(WalletActivity.this, payWayBeans, new RechargeDialog.OnRechargeListener() {
                        @Override
                        public void onRecharge(double money, PayWayBean payWayBean) {
                            // The chosen amount is sent straight to createOrder with type
                            // "WALLET_RECHARGE", and the result comes back through the orderCreate
                            // observer below.
                            viewModel.createOrder(payWayBean.getCode(), payWayBean.getProviderCode(), "WALLET_RECHARGE", money);
                        }
                    });
                }
            }
        });

        viewModel.wallet.observe(this, new Observer<WalletGetBean>() {
            @Override
            public void onChanged(WalletGetBean walletGetBean) {
                if (walletGetBean != null) {
                    // The balance arrives in hundredths and is scaled before formatting. For
                    // example, 12345 becomes 123.45.
                    double money = walletGetBean.getBalance() /100.0;
                    money = CommonUtils.roundToTwoDecimals(money);
                    binding.tvBalance.setText(money+"");
                }
            }
        });

        viewModel.orderCreate.observe(this, new Observer<OrderCreateBean>() {
            @Override
            public void onChanged(OrderCreateBean orderCreateBean) {
                if (orderCreateBean != null) {
                    // Storing orderNo here is what makes onResume forward to the payment detail
                    // page when the user returns after paying.
                    orderNo = orderCreateBean.getOrderNo();
                    PaymentUtils.getInstance().startPay(WalletActivity.this, orderCreateBean);
                }
            }
        });

    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MineViewModel.class);
    }

    @Override
    public ActivityWalletBinding createBinding() {
        return ActivityWalletBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setupViewPager();

        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // The right title action opens the wallet record list.
                IntentBuilder.create(WalletRecordActivity.class).withContext2(WalletActivity.this).start();
            }
        });
        binding.btnRecharge.setOnClickListener(new DebounceClickListener(this::onRechargeClick));

        // The result arrives through the wallet observer, which fills in the balance text.
        viewModel.loadWallet();
    }

    private void setupViewPager() {
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();

        // The three pages take arguments 1, 4 and 6, and the titles below must follow the same
        // order, because onConfigureTab reads tabTitles by page position.
        fragments.add(WalletFragment.newInstance(1));

        fragments.add(WalletFragment.newInstance(4));

        fragments.add(WalletFragment.newInstance(6));

        tabTitles.add(getString(R.string.cloud_phone));
        tabTitles.add(getString(R.string.ip));

        tabTitles.add(getString(R.string.cloud_drive));

        pagerAdapter = new FragmentStateAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);

        // With three pages, a limit of 2 keeps every page alive. Turning off user input means
        // pages change only when a tab is tapped.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setUserInputEnabled(false);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles.get(position));
            }
        }).attach();
    }

    public final void onTiersLoaded(List<RechargeTiersBean> rechargeTiersBeans) {

    }

    public final void onCountChanged(Integer ignored) {

    }

    private void onRechargeClick(View view) {
        // This only loads pay ways. The dialog opens later from the payWays observer, and only
        // when the list is non-empty.
        viewModel.loadPayWays(null);
    }

    /**
     * The checks run in order. An unknown state shows the pending dialog instead of risking a
     * second order. An existing order id resumes its purchase. A false beginCreating stops here.
     * Only after that is a new package order requested.
     */
    public final void onRechargeRequested(double money, PayWayBean payWay, RechargeTiersBean tiers) {
        if (orderState.isUnknown()) {
            showOrderPendingDialog();
            return;
        }

        // An order already exists, continue with its purchase
        if (orderState.hasOrderId()) {
            startPurchase();
            return;
        }

        if (!orderState.beginCreating()) return;

        // packageCode is kept before the request because onOrderCreated passes it into
        // setOrderInfo.
        packageCode = tiers.getPackageCode();

        viewModel.createPackageOrder(tiers.getPackageCode(), payWay.getCode(), payWay.getProviderCode(), "WALLET_RECHARGE", money);
    }

    public final void onOrderCreated(OrderCreateBean orderCreate) {
        // A missing result, or one whose pay method is "wallet", undoes the creating step and
        // sends the user to check the order list.
        if (orderCreate == null || TextUtils.equals("wallet", orderCreate.getPayMethod())) {
            orderState.failCreating();
            showOrderPendingDialog();
            return;
        }
        // The account id is read from the pay params under that key. A value that is missing or
        // not a String becomes null.
        Object value = orderCreate.getPayParams() != null ? orderCreate.getPayParams().get("obfuscatedAccountId") : null;
        String obfuscatedAccountId = value instanceof String ? (String) value : null;
        if (orderState.setOrderInfo(orderCreate.getOrderNo(), packageCode, obfuscatedAccountId)) {
            // The fields are refilled from the state's getters, not the local values, so they hold
            // whatever setOrderInfo kept.
            orderNo = orderState.getOrderId();
            packageCode = orderState.getTransactionId();
            accountId = orderState.getReceipt();
            Bundle params = new Bundle();
            // The event is logged with an empty Bundle just before the purchase starts.
            FirebaseAnalytics.getInstance(this).logEvent("add_to_cart", params);
            startPurchase();
        } else if (orderState.isUnknown()) {
            showOrderPendingDialog();
        }
    }

    /**
     * orderState gates order and billing steps. The three strings below feed startPurchase and
     * launchPurchase, and startPurchase fails unless all three are non-empty.
     */
    public final PlayOrderState orderState = new PlayOrderState();
    public String orderNo;
    public String packageCode;
    public String accountId;
    public long lastPurchaseTime = 0;

    public BillingClient billingClient;
    /**
     * Billing updates are passed on to the UI thread before anything is handled.
     */
    public final PurchasesUpdatedListener purchaseListener = (billingResult, purchases) -> onPurchasesUpdated(billingResult, purchases);
    public boolean purchasing;

    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        runOnUiThread(() -> onPurchaseUpdatedOnUi(billingResult, purchases));
    }

    public final void onPurchaseUpdatedOnUi(BillingResult billingResult, List<Purchase> purchases) {
        onPurchaseResult(billingResult, purchases);
    }

    private void onPurchaseResult(BillingResult billingResult, List<Purchase> purchases) {
    }

    private void launchPurchase(final BillingClient client, final String orderId) {
        // The call is dropped if the screen is closing, if the client was replaced or released in
        // onDestroy, or if orderNo changed since the purchase began.
        if (isFinishing() || isDestroyed() || billingClient != client || !TextUtils.equals(orderId, orderNo)) {
            return;
        }
        if (!orderState.startBilling()) return;

        // The package and account are copied now so the async callback uses the values from the
        // time of the query.
        final String pkg =packageCode;
        final String account = accountId;

        lastPurchaseTime = System.currentTimeMillis();

        final QueryProductDetailsParams.Product prod = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(pkg)
                .setProductType("inapp")
                .build();

        final QueryProductDetailsParams flowParams = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(prod))
                .build();

        // The client and order id are captured so handlePurchaseResult can discard a reply that no
        // longer matches.
        client.queryProductDetailsAsync(flowParams, (billingResult, productDetailsResult) -> onPurchaseResultOnUi(client, orderId, pkg, account, billingResult, productDetailsResult));
    }

    private void startPurchase() {
        if (isFinishing() || isDestroyed()) return;
        // This returns silently while billing is already running or a connection attempt is
        // pending.
        if (orderState.isBilling() || purchasing) return;

        final String currentOrderNo = orderNo;
        final BillingClient client = billingClient;

        if (client == null || TextUtils.isEmpty(currentOrderNo) || TextUtils.isEmpty(packageCode) || TextUtils.isEmpty(accountId)) {
            Toaster.show(R.string.payment_failed);
            return;
        }

        // When client.isReady() is true, the product query starts at once. Otherwise a connection is
        // opened first.
        if (client.isReady()) {
            launchPurchase(client, currentOrderNo);
            return;
        }

        // Connect the billing client before querying the product
        purchasing = true;

        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                runOnUiThread(() -> handleResult(client, billingResult, currentOrderNo));
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Clearing the flag lets a later startPurchase try again.
                purchasing = false;
            }

            private void handleResult(BillingClient purchaseClient, BillingResult billingResult, String orderId) {
                // The flag is cleared before the guards, so an early return still unblocks later
                // attempts.
                purchasing = false;
                if (isFinishing() || isDestroyed()) return;
                if (billingClient != purchaseClient) return;

                // Only a response code of 0 goes on to the product query. Any other value shows
                // the failure toast.
                if (billingResult.getResponseCode() == 0) {
                    launchPurchase(purchaseClient, orderId);
                } else {
                    Toaster.show(R.string.payment_failed);
                }
            }
        });
    }

    public final void onPurchaseResultOnUi(BillingClient client, String orderId, String packageName, String account, BillingResult billingResult, QueryProductDetailsResult productDetailsResult) {
        // The reply is moved to the UI thread, where handlePurchaseResult checks the client and
        // order again.
        runOnUiThread(() -> handlePurchaseResult(client, orderId, billingResult, productDetailsResult, packageName, account));
    }

    public final void handlePurchaseResult(BillingClient client, String orderId, BillingResult billingResult, QueryProductDetailsResult productDetailsResult, String packageName, String account) {
        if (isFinishing() || isDestroyed()) return;
        if (billingClient != client || !TextUtils.equals(orderId, orderNo)) return;

        // Every failure goes through handlePurchaseFailure, which ends the billing step so a new
        // try can start.
        if (billingResult.getResponseCode() != 0 || productDetailsResult.getProductDetailsList().isEmpty()) {
            handlePurchaseFailure();
            return;
        }

        final ProductDetails details = productDetailsResult.getProductDetailsList().get(0);
        final ProductDetails.OneTimePurchaseOfferDetails offerDetails = details.getOneTimePurchaseOfferDetails();

        // The first product must match the requested package through its product id and carry
        // a one-time offer with a non-empty offer token. Anything else counts as a failure.
        if (!packageName.equals(details.getProductId()) || offerDetails == null || TextUtils.isEmpty(offerDetails.getOfferToken())) {
            handlePurchaseFailure();
            return;
        }

        final BillingFlowParams.ProductDetailsParams prod = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .setOfferToken(offerDetails.getOfferToken())
                .build();

        final BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(prod))
                .setObfuscatedAccountId(account)
                .build();

        final BillingResult launchResult = client.launchBillingFlow(this, flowParams);
        // A non-zero launch result ends billing here. A zero result leaves billing open until the
        // purchase listener fires.
        if (launchResult.getResponseCode() != 0) {
            handlePurchaseFailure();
        }
    }

    private void handlePurchaseFailure() {
        orderState.finishBilling();
        Toaster.show(R.string.payment_failed);
    }

    private void showOrderPendingDialog() {
        // The positive button opens the order list, and the negative button only closes the
        // dialog.
        new AlertDialog.Builder(this)
                .setMessage("\u8ba2\u5355\u72b6\u6001\u6682\u65f6\u65e0\u6cd5\u786e\u8ba4\uff0c\u8bf7\u5148\u5230\u8ba2\u5355\u5217\u8868\u6838\u5bf9\uff0c\u907f\u514d\u91cd\u590d\u4e0b\u5355\u3002")
                .setPositiveButton("\u67e5\u770b\u8ba2\u5355", (dialog, which) -> openOrderList(dialog, which))
                .setNegativeButton("\u7a0d\u540e\u518d\u67e5", null)
                .show();
    }

    public final void openOrderList(final DialogInterface dialog, final int which) {
        IntentBuilder.create(OrderListActivity.class).withContext2(this).start();
    }

    @Override
    public void onDestroy() {
        // The field is nulled before the client is released, so pending callbacks that compare
        // billingClient with their client stop early.
        final BillingClient client = billingClient;
        billingClient = null;
        if (client != null) client.endConnection();

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume--orderNo:" + orderNo);
        // On the first resume orderNo is still null, so nothing happens. After an order exists,
        // the screen calls WaitDialog.dismiss(), opens PaymentDetailActivity with the order number and
        // closes itself.
        if (!TextUtils.isEmpty(orderNo)) {
            WaitDialog.dismiss();
            Log.e(TAG, "onResume--orderNo不为空: 前往支付详情页面");
            IntentBuilder.create(PaymentDetailActivity.class).withContext2(WalletActivity.this).withString("orderNo", orderNo).start();
            finish();
        }
    }
}
