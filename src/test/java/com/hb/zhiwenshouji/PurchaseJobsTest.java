package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.NewUserGiftDialog;
import app.dialog.OneClickPurchaseDialog;
import app.dialog.PhoneSettingDialog;
import app.util.CommonUtils;
import app.util.NumberFormatUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hb.zhiwenshouji.activity.AiBuyPhoneAppActivity;
import com.hb.zhiwenshouji.activity.BuyOneClickDeviceActivity;
import com.hb.zhiwenshouji.activity.CommonsWebPayActivity;
import com.hb.zhiwenshouji.activity.ExchangeNewPhoneActivity;
import com.hb.zhiwenshouji.activity.ExchangeRenewSelectActivity;
import com.hb.zhiwenshouji.activity.OrderDetailActivity;
import com.hb.zhiwenshouji.activity.OrderListActivity;
import com.hb.zhiwenshouji.activity.PayOrderActivity;
import com.hb.zhiwenshouji.activity.PaymentDetailActivity;
import com.hb.zhiwenshouji.activity.QTBuyPhoneActivity;
import com.hb.zhiwenshouji.activity.RedemptionCodeActivity;
import com.hb.zhiwenshouji.activity.WalletActivity;
import com.hb.zhiwenshouji.activity.WalletRecordActivity;
import com.hb.zhiwenshouji.bean.cloudphonebuy.FitHotAppBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCommonBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PageOrderBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PriceCalcBean;
import com.hb.zhiwenshouji.fragment.AiBuyPhoneFragment;
import com.hb.zhiwenshouji.fragment.BuyPhoneFragment;
import com.hb.zhiwenshouji.fragment.ExchangeRecordsFragment;
import com.hb.zhiwenshouji.fragment.ExchangeRenewSelectFragment;
import com.hb.zhiwenshouji.fragment.OrderListFragment;
import com.hb.zhiwenshouji.fragment.QtPhoneHomeFragment;
import com.hb.zhiwenshouji.fragment.RedemptionNewFragment;
import com.hb.zhiwenshouji.fragment.RedemptionRenewFragment;
import com.hb.zhiwenshouji.fragment.WalletRecordFragment;
import com.hb.zhiwenshouji.viewmodel.PhoneVipViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Buying, paying, wallet and redemption codes against the backend stand-in: buying phones for the total the app computes, paying from
 * the wallet, the order list by status, the wallet balance, recharge and records, and redemption codes,
 * through the app's own screens and view models.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobsTest {
    private static final String ACCOUNT = "buyer@mail.example";
    @Rule
    public final JobBackend.StandIn standIn = new JobBackend.StandIn();
    private JobBackend backend;
    private MainActivity homeActivity;

    @Before
    public void setUp() throws Exception {
        app.util.UserSession.instance = null;
        com.hb.zhiwenshouji.utils.UserSession.instance = null;
        backend = new JobBackend(standIn.server).signIn(ACCOUNT);
    }

    /** From the start: two phones of the model picked on the buy screen, ordered there and paid from the wallet. */
    @Test
    public void twoPhonesBoughtOnTheBuyScreenArePaidFromTheWallet() throws Exception {
        standIn.server.credit(ACCOUNT, 1_000);
        QTBuyPhoneActivity buy = Robolectric.buildActivity(QTBuyPhoneActivity.class).setup().get();
        BuyPhoneFragment page = pickStandardModel(buy);
        JobBackend.await(() -> "1".equals(page.binding.tvNum.getText().toString()) && page.binding.tvAdd.isEnabled()); // in stock, priced
        // the package and the region are picked by tapping their rows: the 7 days card, then the 1 day card, and Singapore
        JobBackend.tap(page.binding.packageRecyclerView.findViewHolderForAdapterPosition(1).itemView);
        JobBackend.await(() -> "STD-7D".equals(page.selectedPackage.getCode()) && "1".equals(page.binding.tvNum.getText().toString()) && page.binding.tvAdd.isEnabled());
        JobBackend.tap(page.binding.packageRecyclerView.findViewHolderForAdapterPosition(0).itemView);
        JobBackend.tap(page.binding.regionRecyclerView.findViewHolderForAdapterPosition(1).itemView);
        JobBackend.await(() -> "STD-1D".equals(page.selectedPackage.getCode()) && "1".equals(page.binding.tvNum.getText().toString()) && page.binding.tvAdd.isEnabled());
        JobBackend.tap(page.binding.tvAdd);
        JobBackend.await(() -> page.price == 0.98);
        // the cards read their prices as money, the 7 days' discount as a plain figure
        View card = page.binding.packageRecyclerView.findViewHolderForAdapterPosition(page.packageAdapter.getData().indexOf(page.selectedPackage)).itemView;
        assertEquals("$0.49", ((TextView) card.findViewById(R.id.tv_money_type)).getText() + "" + ((TextView) card.findViewById(R.id.tv_price)).getText());
        TextView discount = page.binding.packageRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvTag);
        assertTrue(discount.isShown());
        assertEquals(page.getString(R.string.discount_package, "30.0"), discount.getText().toString());
        // "Approx. … / day": the 7 days' price over its days
        TextView perDay = page.binding.packageRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_price_day);
        assertEquals(2.49 / 7, Double.parseDouble(perDay.getText().toString()), 0.01);
        JobBackend.tap(page.binding.tvBuy);

        Intent order = shadowOf(buy).getNextStartedActivity();
        assertEquals("SG", ((OrderCommonBean) order.getSerializableExtra("pay_order")).getCountryCode());
        PayOrderActivity pay = JobBackend.payWithWallet(order);
        assertEquals("$0.49", pay.binding.tvUnitPrive.getText().toString()); // the unit price of the card picked
        assertEquals(2, backend.phones().size());
        assertEquals(1_000 - 98, backend.call("app-api/wallet/get", "{}").getAsJsonObject("data").get("balance").getAsLong());

        // the smart-shopping tab shows the app it picked (the first scene's first)
        JobBackend.tap(buy.binding.tabLayout.getTabAt(1).view);
        AiBuyPhoneFragment smart = (AiBuyPhoneFragment) buy.fragments.get(1);
        JobBackend.await(() -> smart.selectedApp != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the app
        TextView app = smart.binding.appRecyclerView.getChildAt(0).findViewById(R.id.tv);
        assertEquals(smart.selectedApp.getAppName(), app.getText().toString());
        JobBackend.tap(app);
        // there too the package and the region are picked by tapping their rows: the 7 days card and Germany
        JobBackend.await(() -> smart.selectedPackage != null && smart.binding.tvBuy.isEnabled());
        JobBackend.tap(smart.binding.packageRecyclerView.findViewHolderForAdapterPosition(1).itemView);
        JobBackend.tap(smart.binding.regionRecyclerView.findViewHolderForAdapterPosition(2).itemView);
        JobBackend.await(() -> "1".equals(smart.binding.tvNum.getText().toString()) && smart.binding.tvBuy.isEnabled()); // in stock, priced
        JobBackend.tap(smart.binding.tvBuy);
        OrderCommonBean smartOrder = (OrderCommonBean) shadowOf(buy).getNextStartedActivity().getSerializableExtra("pay_order");
        assertEquals("STD-7D", smartOrder.getPackageCode());
        assertEquals("DE", smartOrder.getCountryCode());
    }

    /** The smart-purchase tab's recommendation card shows the model's cores; a phone bought there is of the model recommended. */
    @Test
    public void smartPurchaseCardShowsTheRecommendedModel() throws Exception {
        AiBuyPhoneFragment smart = openSmartTab();
        QTBuyPhoneActivity buy = (QTBuyPhoneActivity) smart.requireActivity();
        JobBackend.await(() -> smart.recommendBean != null);
        assertTrue(smart.binding.tvCpu.isShown());
        assertEquals("Standard", smart.binding.tvSkuName.getText().toString()); // the smallest model for the first app
        assertEquals("4.0" + buy.getString(R.string.cphonebuy_core), smart.binding.tvCpu.getText().toString());

        // the scene's second app needs the Pro model: bought on this tab, the phone is of the model recommended
        standIn.server.credit(ACCOUNT, 1_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the apps
        JobBackend.tap(smart.binding.appRecyclerView.findViewHolderForAdapterPosition(1).itemView); // Photo Share
        JobBackend.await(() -> smart.recommendBean != null && smart.selectedPackage != null && smart.binding.tvBuy.isEnabled()
                && NumberFormatUtils.parseTwoDecimals(smart.selectedPackage.getPackagePrice()).equals(smart.binding.tvTotalPrice.getText().toString()));
        assertEquals("Pro", smart.binding.tvSkuName.getText().toString());
        JobBackend.tap(smart.binding.tvBuy);
        JobBackend.payWithWallet(shadowOf(buy).getNextStartedActivity());
        assertEquals(smart.recommendBean.getSkuCode(), backend.phones().get(0).getAsJsonObject().get("skuCode").getAsString());
    }

    /** The custom tab's pay screen totals the package picked there, whatever the smart-shopping tab beside it asks for. */
    @Test
    public void customTabPaysThePickedPackagesPrice() throws Exception {
        QTBuyPhoneActivity buy = Robolectric.buildActivity(QTBuyPhoneActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lets the pager add its pages
        BuyPhoneFragment page = (BuyPhoneFragment) buy.fragments.get(0);
        AiBuyPhoneFragment smart = (AiBuyPhoneFragment) buy.fragments.get(1);
        JobBackend.await(() -> page.androidVersionAdapter.getData().size() == 3 && smart.binding.tvBuy.isEnabled()); // the smart tab priced its own
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the versions
        JobBackend.tap(page.binding.androidRecyclerView.findViewHolderForAdapterPosition(1).itemView); // Android 12: the Standard model
        JobBackend.await(() -> page.binding.tvBuy.isEnabled());
        JobBackend.tap(page.binding.packageRecyclerView.findViewHolderForAdapterPosition(1).itemView); // 7 days
        JobBackend.await(() -> "1".equals(page.binding.tvNum.getText().toString()) && page.binding.tvBuy.isEnabled());
        JobBackend.tap(buy.binding.tabLayout.getTabAt(1).view); // a second phone on the smart-shopping tab, then back
        JobBackend.tap(smart.binding.tvAdd);
        JobBackend.await(() -> "2".equals(smart.binding.tvNum.getText().toString()) && smart.binding.tvBuy.isEnabled());
        JobBackend.tap(buy.binding.tabLayout.getTabAt(0).view);
        JobBackend.tap(page.binding.tvBuy);
        PayOrderActivity pay = JobBackend.payScreen(shadowOf(buy).getNextStartedActivity());
        assertEquals(NumberFormatUtils.parseTwoDecimals(page.selectedPackage.getPackagePrice()), pay.binding.tvTotalAmount.getText().toString());
    }

    /** The custom tab of the buy screen once its versions load, with Android 12 (the Standard model) picked. */
    private static BuyPhoneFragment pickStandardModel(QTBuyPhoneActivity buy) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lets the pager add its pages
        BuyPhoneFragment page = (BuyPhoneFragment) buy.fragments.get(0);
        JobBackend.await(() -> page.androidVersionAdapter.getData().size() == 3 && page.selectedRegion != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the versions
        JobBackend.tap(page.binding.androidRecyclerView.findViewHolderForAdapterPosition(1).itemView); // Android 12: the Standard model
        return page;
    }

    /** The model picked on the custom tab shows its recommended apps under "Recommended apps". */
    @Test
    public void pickedModelShowsItsRecommendedApps() throws Exception {
        QTBuyPhoneActivity buy = Robolectric.buildActivity(QTBuyPhoneActivity.class).setup().get();
        BuyPhoneFragment page = pickStandardModel(buy);
        JobBackend.await(() -> !page.productModelAdapter.getData().isEmpty());
        FitHotAppBean maps = new FitHotAppBean();
        maps.setAppName("Maps");
        page.productModelAdapter.getData().get(0).setAppList(List.of(maps)); // the stand-in's models list no apps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the models
        JobBackend.tap(page.binding.ptSkuRecyclerView.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the apps
        TextView app = page.binding.appRecyclerView.getChildAt(0).findViewById(R.id.tv);
        assertEquals("Maps", app.getText().toString());
    }

    /** On a home list with no phones, a finger on the middle of the new-user card (its feature list) opens the buy screen. */
    @Test
    public void newUserCardOpensTheBuyScreenWhereverTouched() throws Exception {
        homeActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        QtPhoneHomeFragment home = (QtPhoneHomeFragment) homeActivity.fragments.get(0);
        JobBackend.await(() -> !home.cloudPhoneAdapter.getData().isEmpty() && home.cloudPhoneAdapter.getData().get(0).getItemType() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the card
        View card = home.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        int[] at = new int[2];
        card.getLocationInWindow(at);
        float x = at[0] + card.getWidth() / 2f;
        float y = at[1] + card.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        card.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        card.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(QTBuyPhoneActivity.class.getName(), JobBackend.awaitNextStarted(homeActivity).getComponent().getClassName());
    }

    /** After a first purchase the home shows "4 per screen"; at the largest font it takes two lines, and the new-user gift goes below it and the rest of its row. */
    @Test
    public void newUserGiftGoesBelowTheTallestHomeControl() throws Exception {
        RuntimeEnvironment.setFontScale(2f); // "4 per screen" wraps, "Sort" does not
        backend.buyPhone(ACCOUNT);
        homeActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        QtPhoneHomeFragment home = (QtPhoneHomeFragment) homeActivity.fragments.get(0);
        JobBackend.await(() -> home.binding.llShowNum.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the row
        assertEquals(home.getString(R.string.cphone_view_four), home.binding.tvShowNum.getText().toString());
        assertEquals(2, home.binding.tvShowNum.getLineCount());
        // the gift is hidden once the account has a phone, so its view keeps no bounds: the layout's widget holds its place
        int giftTop = home.binding.getRoot().getViewWidget(home.binding.newUserLayout).getY();
        for (View control : new View[]{home.binding.llShowNum, home.binding.llSort, home.binding.tvBatchOperation}) {
            assertTrue(home.getResources().getResourceEntryName(control.getId()), giftTop >= control.getBottom());
        }
    }

    /** A new account's home shows the new-user gift; its dialog's buy button opens the buy screen on the gift's package at the price it showed. */
    @Test
    public void newUserGiftBuysItsPackageAtThePriceShown() throws Exception {
        homeActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        QtPhoneHomeFragment home = (QtPhoneHomeFragment) homeActivity.fragments.get(0);
        JobBackend.await(() -> home.binding.newUserLayout.isShown() && JobBackend.shown(NewUserGiftDialog.class) != null);
        NewUserGiftDialog gift = (NewUserGiftDialog) JobBackend.shown(NewUserGiftDialog.class);
        String shownPrice = ((TextView) gift.findViewById(R.id.tvPrice)).getText().toString();
        JobBackend.tap(gift.findViewById(R.id.ivBtn));
        QTBuyPhoneActivity buy = Robolectric.buildActivity(QTBuyPhoneActivity.class, JobBackend.awaitNextStarted(homeActivity)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lets the pager add its pages
        BuyPhoneFragment page = (BuyPhoneFragment) buy.fragments.get(0);
        JobBackend.await(() -> page.selectedPackage != null && page.binding.tvBuy.isEnabled()); // in stock, priced
        assertEquals(gift.gift.getPackageCode(), page.selectedPackage.getCode());
        assertEquals(shownPrice, page.binding.tvTotalAmountUnit.getText() + "" + page.binding.tvTotalPrice.getText());
    }

    /** One use bought from a phone's Settings > One-click new phone and paid from the wallet is one paid use more there. */
    @Test
    public void oneClickNewPhoneUseBoughtIsAPaidUse() throws Exception {
        backend.buyPhone(ACCOUNT); // tops the wallet up by 10.00 and pays 2.49 from it
        Dialog dialog = oneClickNewPhoneDialog();
        assertEquals("0", ((TextView) dialog.findViewById(R.id.tvPayNum)).getText().toString());
        JobBackend.tap(dialog.findViewById(R.id.tvBuy));
        BuyOneClickDeviceActivity uses = Robolectric.buildActivity(BuyOneClickDeviceActivity.class,
                JobBackend.awaitNextStarted(homeActivity)).setup().get();
        JobBackend.await(() -> uses.binding.tvSubmit.isEnabled()); // the default package, priced
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the packages
        JobBackend.tap(uses.binding.rvPackages.findViewHolderForAdapterPosition(0).itemView); // one use
        JobBackend.await(() -> uses.binding.tvSubmit.isEnabled() && "1".equals(uses.binding.tvBuyTimes.getText().toString()));
        JobBackend.tap(uses.binding.tvSubmit);
        JobBackend.payWithWallet(shadowOf(uses).getNextStartedActivity());
        assertEquals("1", ((TextView) oneClickNewPhoneDialog().findViewById(R.id.tvPayNum)).getText().toString());
    }

    /** Three phones of one package are priced by the app and ordered unpaid for that total. */
    @Test
    public void buyingSeveralPhonesCreatesAnUnpaidOrderForTheComputedTotal() throws Exception {
        PriceCalcBean price = priceOf(3);
        PayOrderActivity pay = payScreen(price, 3);
        String orderNo = JobBackend.payWith(pay, "google-iap");
        JsonObject order = order(orderNo);
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(Double.parseDouble(price.getFavorablePriceYuan()), order.get("amountYuan").getAsDouble(), 0.001);
        assertEquals(3 * 2.49, order.get("amountYuan").getAsDouble(), 0.001);
    }

    /** Wallet pay settles the order and the balance drops by its total; Google Pay (never ready here) is not offered. */
    @Test
    public void walletPaySettlesTheOrderAndGooglePayIsNotOffered() throws Exception {
        standIn.server.credit(ACCOUNT, 1_000);
        PriceCalcBean price = priceOf(2);
        PayOrderActivity pay = payScreen(price, 2);
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < pay.binding.recyclerView.getChildCount(); i++) {
            offered.add(((TextView) pay.binding.recyclerView.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        assertTrue(offered.toString(), offered.contains("Wallet") && offered.contains("Google Play"));
        assertFalse(offered.toString(), offered.contains("Google Pay"));
        String orderNo = JobBackend.payWith(pay, "wallet");
        assertEquals(2, order(orderNo).get("status").getAsInt());
        assertEquals(1_000 - Math.round(Double.parseDouble(price.getFavorablePriceYuan()) * 100),
                backend.call("app-api/wallet/get", "{}").getAsJsonObject("data").get("balance").getAsLong());
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(PaymentDetailActivity.class.getName(), next.getComponent().getClassName());
        PaymentDetailActivity detail = Robolectric.buildActivity(PaymentDetailActivity.class, next).setup().get();
        assertEquals(pay.getString(R.string.payment_success), detail.binding.statusText.getText().toString());
    }

    /** The wallet screen shows the balance credited at the backend. */
    @Test
    public void walletShowsTheCreditedBalance() throws Exception {
        standIn.server.credit(ACCOUNT, 12_345);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        JobBackend.await(() -> "123.45".equals(wallet.binding.tvBalance.getText().toString()));
    }

    /** Each tab of the order list lists only the orders of its status: the unpaid one waits for payment, the paid one is completed. */
    @Test
    public void orderListTabsListOnlyTheirOwnOrders() throws Exception {
        String unpaid = createOrder("card");
        standIn.server.credit(ACCOUNT, 1_000);
        String paid = createOrder("wallet");
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lets the pager add its pages
        JobBackend.await(() -> list.fragments.stream().allMatch(f -> f.isAdded()
                && ((OrderListFragment) f).viewModel.pageOrderData.getValue() != null));
        OrderListFragment waiting = (OrderListFragment) list.fragments.get(1);
        OrderListFragment completed = (OrderListFragment) list.fragments.get(2);
        assertEquals(List.of(unpaid), orderNos(waiting));
        assertEquals(List.of(paid), orderNos(completed));
        assertEquals(List.of(paid, unpaid), orderNos((OrderListFragment) list.fragments.get(0)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the rows
        TextView status = waiting.binding.recyclerView.getChildAt(0).findViewById(R.id.tvStatus);
        assertEquals(list.getString(R.string.waiting_for_payment), status.getText().toString());
    }

    /** An amount chosen in the wallet's recharge dialog becomes a WALLET_RECHARGE order for it, whose card payment opens its web pay page. */
    @Test
    public void walletRechargeOrdersTheChosenAmount() throws Exception {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        JobBackend.tap(wallet.binding.btnRecharge);
        JobBackend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edAmount)).setText("12.34");
        JobBackend.tap(dialog.findViewById(R.id.tvRecharge)); // with the first pay way, card, preselected
        JobBackend.await(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        JsonObject order = backend.call("app-api/order/pageOrder", "{\"pageNo\":1,\"pageSize\":10}")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("WALLET_RECHARGE", order.get("productCode").getAsString());
        assertEquals("12.34", order.get("payAmountYuan").getAsString());
        assertEquals(1, order.get("orderStatus").getAsInt());
        Intent page = shadowOf(wallet).getNextStartedActivity();
        assertEquals(CommonsWebPayActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("payUrl").endsWith(order.get("orderNo").getAsString()));
    }

    /** The wallet records list the wallet payment under deductions and the top-up under recharges. */
    @Test
    public void walletRecordsListThePaymentMade() throws Exception {
        backend.buyPhone(ACCOUNT); // tops the wallet up by 10.00 and pays 2.49 from it
        WalletRecordActivity records = Robolectric.buildActivity(WalletRecordActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lets the pager add its pages
        WalletRecordFragment recharges = (WalletRecordFragment) records.fragments.get(0);
        WalletRecordFragment deductions = (WalletRecordFragment) records.fragments.get(1);
        JobBackend.await(() -> recharges.isAdded() && deductions.isAdded()
                && recharges.viewModel.transactionPage.getValue() != null && deductions.viewModel.transactionPage.getValue() != null);
        assertEquals(1, recharges.adapter.getData().size());
        assertEquals(1, recharges.adapter.getData().get(0).getType());
        assertEquals(1, deductions.adapter.getData().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the rows
        TextView amount = deductions.binding.recyclerView.getChildAt(0).findViewById(R.id.tvAmount);
        assertEquals("- 2.49", amount.getText().toString());
        // the row's balance is the wallet's before the payment: what it holds now plus the 2.49 paid
        TextView balance = deductions.binding.recyclerView.getChildAt(0).findViewById(R.id.tvBalance);
        long now = backend.call("app-api/wallet/get", "{}").getAsJsonObject("data").get("balance").getAsLong();
        assertEquals(records.getString(R.string.balance) + ":" + (now + 249) / 100.0, balance.getText().toString());
    }

    /** The records list pulled down to refresh scrolls on while the reload is under way. */
    @Test
    public void walletRecordsScrollWhileTheyRefresh() throws Exception {
        for (int i = 0; i < 10; i++) {
            standIn.server.credit(ACCOUNT, 100);
        }
        WalletRecordActivity records = Robolectric.buildActivity(WalletRecordActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lets the pager add its pages
        WalletRecordFragment recharges = (WalletRecordFragment) records.fragments.get(0);
        JobBackend.await(() -> recharges.isAdded() && recharges.adapter.getData().size() == 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the rows
        // the list pulled down: the pull ends in the layout's refresh listener, which here is called as the spinner's
        // move into place would call it (Robolectric draws no frames to run that animation)
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(recharges.binding.refreshLayout)).onRefresh();
        recharges.binding.recyclerView.scrollBy(0, 300); // before the reload answers
        JobBackend.await(() -> recharges.adapter.getData().size() == 10);
    }

    /** A new-phone code the stand-in issued (seed.json), checked and exchanged on screen, gives the account that phone. */
    @Test
    public void redeemingANewPhoneCodeGivesTheAccountAPhone() throws Exception {
        RedemptionCodeActivity codes = Robolectric.buildActivity(RedemptionCodeActivity.class).setup().get();
        RedemptionNewFragment page = newPhonePage(codes);
        page.binding.etCode.setText("NEWSTD7D0001");
        JobBackend.tap(page.binding.tvSubmit);
        JobBackend.await(() -> shadowOf(codes).peekNextStartedActivity() != null);
        Intent next = shadowOf(codes).getNextStartedActivity();
        ExchangeNewPhoneActivity exchange = Robolectric.buildActivity(ExchangeNewPhoneActivity.class, next).setup().get();
        JobBackend.await(() -> exchange.selectedRegion != null && !exchange.adapter.getData().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView model = exchange.binding.recyclerView.getChildAt(0).findViewById(R.id.tvSpecs); // the code's row
        JobBackend.tap(exchange.binding.tvRedemption);
        JobBackend.await(exchange::isFinishing);
        assertEquals(exchange.getString(R.string.exchange_success), ShadowToast.getTextOfLatestToast());
        JsonArray phones = backend.phones();
        assertEquals(1, phones.size());
        assertEquals("CP-STD", phones.get(0).getAsJsonObject().get("skuCode").getAsString());
        assertEquals(phones.get(0).getAsJsonObject().get("skuName").getAsString(), model.getText().toString());

        // the screen opened again lists the code on its records tab at once
        RedemptionCodeActivity again = Robolectric.buildActivity(RedemptionCodeActivity.class).setup().get();
        JobBackend.tap(again.binding.tabLayout.getTabAt(2).view);
        ExchangeRecordsFragment records = (ExchangeRecordsFragment) again.fragments.get(2);
        JobBackend.await(() -> records.adapter != null && records.adapter.getData().size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the rows
        TextView code = records.binding.recyclerView.getChildAt(0).findViewById(R.id.tvCode);
        assertEquals("NEWSTD7D0001", code.getText().toString());
    }

    /** Submitting no code is refused on the page with the app's message and opens no exchange screen. */
    @Test
    public void anEmptyRedemptionCodeIsRefused() throws Exception {
        RedemptionCodeActivity codes = Robolectric.buildActivity(RedemptionCodeActivity.class).setup().get();
        assertEquals(codes.getString(R.string.input_exchange_code_please), newPhonePage(codes).binding.etCode.getHint().toString());
        JobBackend.tap(newPhonePage(codes).binding.tvSubmit);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(codes.getString(R.string.input_exchange_code_please), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(codes).getNextStartedActivity());
    }

    /** A renewal code looked up on the renew page, with the phone picked on its selection screen, extends that phone by the code's period. */
    @Test
    public void redeemingARenewalCodeExtendsTheChosenPhone() throws Exception {
        JsonObject phone = backend.buyPhone(ACCOUNT);
        long expire = phone.get("expire").getAsLong();
        RedemptionCodeActivity codes = Robolectric.buildActivity(RedemptionCodeActivity.class,
                new Intent().putExtra("intoType", 1)).setup().get(); // as the renew screen opens it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lets the pager add the renew page
        RedemptionRenewFragment page = (RedemptionRenewFragment) codes.fragments.get(1);
        page.binding.etCode.setText("RENSTD7D0001");
        JobBackend.tap(page.binding.tvCheckCode);
        JobBackend.await(() -> shadowOf(codes).peekNextStartedActivity() != null);
        ExchangeRenewSelectActivity select = Robolectric.buildActivity(ExchangeRenewSelectActivity.class,
                shadowOf(codes).getNextStartedActivity()).setup().get();
        JobBackend.await(() -> !select.fragments.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame adds the model's page and lays out its phones
        ExchangeRenewSelectFragment phones = (ExchangeRenewSelectFragment) select.fragments.get(0);
        assertEquals("Standard", select.tabTitles.get(0));
        JobBackend.tap(phones.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        JobBackend.tap(phones.binding.tvConfirm);
        assertTrue(select.isFinishing());
        assertEquals("1", page.binding.tvPhoneCount.getText().toString());
        JobBackend.tap(page.binding.tvSubmit);
        JobBackend.await(() -> ShadowDialog.getLatestDialog() != null);
        JobBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        JobBackend.await(codes::isFinishing);
        assertEquals(codes.getString(R.string.exchange_success), ShadowToast.getTextOfLatestToast());
        assertEquals(expire + 7 * 24 * 3_600_000L, backend.phones().get(0).getAsJsonObject().get("expire").getAsLong());
    }

    /** The exchange records tab lists the codes redeemed, newest first, with their kind. */
    @Test
    public void exchangeRecordsListTheRedeemedCodes() throws Exception {
        String sid = backend.buyPhone(ACCOUNT).get("sid").getAsString();
        backend.call("app-api/container/cdkey/exchange", "{\"cdkList\":[\"NEWSTD7D0001\"]}");
        backend.call("app-api/container/cdkey/renewal", "{\"cdkList\":[\"RENSTD7D0001\"],\"containerSids\":[\"" + sid + "\"]}");
        RedemptionCodeActivity codes = Robolectric.buildActivity(RedemptionCodeActivity.class).setup().get();
        JobBackend.tap(codes.binding.tabLayout.getTabAt(2).view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lets the pager add the records page
        ExchangeRecordsFragment records = (ExchangeRecordsFragment) codes.fragments.get(2);
        JobBackend.await(() -> records.adapter != null && records.adapter.getData().size() == 2);
        assertEquals(List.of("RENSTD7D0001:2", "NEWSTD7D0001:1"), records.adapter.getData().stream()
                .map(r -> r.getCdkey() + ":" + r.getType()).collect(Collectors.toList()));
    }

    /** Paying an unpaid WeChat order from its detail screen ends in the app's not-installed notice; the order stays unpaid. */
    @Test
    public void weChatPayWithoutWeChatLeavesTheOrderUnpaid() throws Exception {
        String orderNo = createOrder("wxpay");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderNo", orderNo)).setup().get(); // as the order list opens it
        JobBackend.await(() -> detail.orderDetail != null);
        JobBackend.tap(detail.mBinding.tvPay);
        JobBackend.await(() -> detail.getString(R.string.wechat_not_installed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, order(orderNo).get("status").getAsInt());
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    /** "Pay now" on an unpaid wallet order's detail is refused while the balance is short, and pays it once it suffices; paid, its "Buy again" opens the buy screen with its package picked. */
    @Test
    public void pendingWalletOrderIsPaidFromItsDetail() throws Exception {
        String orderNo = createOrder("wallet"); // the wallet is empty: the order waits for payment
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderNo", orderNo)).setup().get(); // as the order list opens it
        JobBackend.await(() -> detail.orderDetail != null);
        assertFalse(detail.mBinding.tvAgain.isShown()); // an unpaid order is paid or cancelled, not bought again
        TextView product = detail.mBinding.payLayout.tvProductName; // the product row shows whole and names what was ordered
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(product.isShown() && product.getHeight() >= product.getLineHeight());
        assertTrue(product.getText().toString(), product.getText().toString().startsWith("Standard 7 days"));
        // each amount and the order's number, type, payment and time beside its word
        assertEquals("Order number", detail.mBinding.tvOrderNumTitle.getText().toString());
        assertEquals("Created", detail.mBinding.tvTimeTitle.getText().toString());
        JobBackend.readsInOrder(detail.mBinding.tvTotalTitle, detail.mBinding.tvTotalPrice, detail.mBinding.tvCouponTitle,
                detail.mBinding.tvCoupon, detail.mBinding.tvNeedTitle, detail.mBinding.tvPaymentRequired, detail.mBinding.tvOrderNumTitle,
                detail.mBinding.tvOrderNum, detail.mBinding.tvOrderCopy, detail.mBinding.tvTypeTitle, detail.mBinding.tvOrderType,
                detail.mBinding.tvPayChannelTitle, detail.mBinding.tvPayChannel, detail.mBinding.tvTimeTitle, detail.mBinding.tvTime,
                detail.mBinding.tvCancel, detail.mBinding.tvPay);
        JobBackend.tap(detail.mBinding.tvPay);
        JobBackend.await(() -> "wallet balance is not enough".equals(ShadowToast.getTextOfLatestToast()));

        standIn.server.credit(ACCOUNT, 1_000);
        Thread.sleep(800); // the button takes no second tap within 800 ms
        JobBackend.tap(detail.mBinding.tvPay);
        JobBackend.awaitNextStarted(detail); // the answer's page for the paid order
        assertEquals(2, order(orderNo).get("status").getAsInt());
        assertEquals(1_000 - 249, backend.call("app-api/wallet/get", "{}").getAsJsonObject("data").get("balance").getAsLong());
        // opened again from the list, the paid order's "Buy again" opens the buy screen with its package picked
        OrderDetailActivity paid = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderNo", orderNo)).setup().get();
        JobBackend.await(() -> paid.mBinding.tvAgain.isShown());
        JobBackend.tap(paid.mBinding.tvAgain);
        QTBuyPhoneActivity again = Robolectric.buildActivity(QTBuyPhoneActivity.class, JobBackend.awaitNextStarted(paid)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lets the pager add its pages
        BuyPhoneFragment page = (BuyPhoneFragment) again.fragments.get(0);
        JobBackend.await(() -> page.selectedPackage != null);
        assertEquals("STD-7D", page.selectedPackage.getCode());
        JobBackend.await(() -> Double.parseDouble(page.binding.tvTotalPrice.getText().toString()) > 0); // it can be bought
    }

    /** The home screen opened anew, its first phone's Settings > One-click new phone. */
    private Dialog oneClickNewPhoneDialog() throws Exception {
        homeActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        QtPhoneHomeFragment home = (QtPhoneHomeFragment) homeActivity.fragments.get(0);
        JobBackend.await(() -> !home.cloudPhoneAdapter.getData().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the phones
        JobBackend.tap(home.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_setting));
        PhoneSettingDialog sheet = (PhoneSettingDialog) ShadowDialog.getLatestDialog();
        JobBackend.await(() -> sheet.brandModels != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the functions
        for (int i = 0; i < sheet.adapter.getData().size(); i++) {
            if (sheet.adapter.getData().get(i).getType() == 11) { // one-click new phone
                RecyclerView functions = sheet.findViewById(R.id.recyclerView);
                JobBackend.tap(functions.findViewHolderForAdapterPosition(i).itemView);
            }
        }
        return JobBackend.shown(OneClickPurchaseDialog.class);
    }

    /** Opens the buy screen and taps its smart-shopping tab. */
    private static AiBuyPhoneFragment openSmartTab() throws Exception {
        QTBuyPhoneActivity buy = Robolectric.buildActivity(QTBuyPhoneActivity.class).setup().get();
        JobBackend.tap(buy.binding.tabLayout.getTabAt(1).view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lets the pager add the page
        return (AiBuyPhoneFragment) buy.fragments.get(1);
    }

    private String createOrder(String payCode) throws Exception {
        return backend.call("app-api/order/create", "{\"payCode\":\"" + payCode
                + "\",\"productCode\":\"CLOUD_PHONE\",\"skuCode\":\"CP-STD\",\"packageCode\":\"STD-7D\",\"quantity\":1}")
                .getAsJsonObject("data").get("orderNo").getAsString();
    }

    private static List<String> orderNos(OrderListFragment tab) {
        return tab.adapter.getData().stream().map(PageOrderBean::getOrderNo).collect(Collectors.toList());
    }

    private static RedemptionNewFragment newPhonePage(RedemptionCodeActivity codes) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lets the pager add its first page
        return (RedemptionNewFragment) codes.fragments.get(0);
    }

    private PriceCalcBean priceOf(int quantity) throws Exception {
        AiBuyPhoneAppActivity host = Robolectric.buildActivity(AiBuyPhoneAppActivity.class).setup().get();
        PhoneVipViewModel vip = new ViewModelProvider(host).get(PhoneVipViewModel.class);
        vip.calculatePrice("CLOUD_PHONE", "CP-STD", "STD-7D", quantity);
        JobBackend.await(() -> vip.priceCalc.getValue() != null);
        return vip.priceCalc.getValue();
    }

    /** The pay screen for a phone order built the way the buy screens build it. */
    private PayOrderActivity payScreen(PriceCalcBean price, int quantity) throws Exception {
        OrderCommonBean bean = new OrderCommonBean(1, "7 days", "2.49", quantity, price.getFavorablePriceYuan(),
                "CLOUD_PHONE", "CP-STD", "STD", "STD-7D", "$", "USD");
        return JobBackend.payScreen(new Intent().putExtra("pay_order", bean));
    }

    private JsonObject order(String orderNo) throws Exception {
        return backend.call("app-api/order/details", "{\"orderNo\":\"" + orderNo + "\"}").getAsJsonObject("data");
    }

    /** A package's discount tag for a rate such as 0.57 reads a clean figure, in tenths and as percent off. */
    @Test
    public void discountTagReadsACleanFigure() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.discount_package, "5.7"), CommonUtils.formatDiscountCn(0.57));
        assertEquals(app.getString(R.string.discount_package, "43.0"), CommonUtils.formatDiscountEn(0.57));
    }

    /** On the smart-shopping tab a quantity raised to 3 starts again at 1 for another package, in the buy bar's count too. */
    @Test
    public void anotherPackageStartsBothQuantitiesAgainAtOne() throws Exception {
        AiBuyPhoneFragment smart = openSmartTab();
        JobBackend.await(() -> smart.selectedPackage != null && smart.binding.tvBuy.isEnabled()); // in stock, priced
        for (String num : new String[]{"2", "3"}) {
            JobBackend.tap(smart.binding.tvAdd);
            JobBackend.await(() -> num.equals(smart.binding.tvNum.getText().toString()) && smart.binding.tvBuy.isEnabled());
        }
        assertEquals("3", smart.binding.tvBuyNum.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the packages
        JobBackend.tap(smart.binding.packageRecyclerView.findViewHolderForAdapterPosition(1).itemView); // 7 days
        JobBackend.await(() -> "1".equals(smart.binding.tvNum.getText().toString()) && smart.binding.tvBuy.isEnabled());
        assertEquals("1", smart.binding.tvBuyNum.getText().toString());
    }

    /** The payment result opened by a link that holds the order's number after its scheme shows that order paid. */
    @Test
    public void paymentResultOpenedByALinkShowsItsOrderPaid() throws Exception {
        standIn.server.credit(ACCOUNT, 1_000);
        String orderNo = createOrder("wallet");
        PaymentDetailActivity detail = Robolectric.buildActivity(PaymentDetailActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("zwsj://" + orderNo))).setup().get();
        JobBackend.await(() -> detail.getString(R.string.payment_success).equals(detail.binding.statusText.getText().toString()));
    }
}
