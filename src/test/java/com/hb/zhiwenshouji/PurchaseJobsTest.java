package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hb.common.application.CommonApplication;
import com.hb.zhiwenshouji.activity.AiBuyPhoneAppActivity;
import com.hb.zhiwenshouji.activity.ExchangeNewPhoneActivity;
import com.hb.zhiwenshouji.activity.PayOrderActivity;
import com.hb.zhiwenshouji.activity.PaymentDetailActivity;
import com.hb.zhiwenshouji.activity.RedemptionCodeActivity;
import com.hb.zhiwenshouji.activity.WalletActivity;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCommonBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PriceCalcBean;
import com.hb.zhiwenshouji.fragment.RedemptionNewFragment;
import com.hb.zhiwenshouji.viewmodel.PhoneVipViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.config.RetrofitManager;
import app.prefs.KvStore;
import backend.BackendServer;

/**
 * Jobs J6 to J9 against the backend stand-in: buying phones for the total the app computes, paying from
 * the wallet, the wallet balance and redemption codes, through the app's own screens and view models.
 * The screen is tall so that the pay screen's generated layout leaves its pay-way list room to show rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class, qualifiers = "h1200dp")
public class PurchaseJobsTest {
    private static final String ACCOUNT = "buyer@mail.example";
    private BackendServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        RetrofitManager.setBaseUrls(server.baseUrl(), server.baseUrl(), server.baseUrl());
        RetrofitManager.instances.clear();
        call("app-api/auth/sendEmail", "{\"type\":1,\"email\":\"" + ACCOUNT + "\"}");
        token = call("app-api/auth/emailRegister", "{\"email\":\"" + ACCOUNT + "\",\"code\":\""
                + server.lastCode(ACCOUNT) + "\",\"password\":\"secret1\"}").getAsJsonObject("data").get("access_token").getAsString();
        app.util.UserSession.instance = null;
        com.hb.zhiwenshouji.utils.UserSession.instance = null;
        KvStore.putString("access_token", token);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** J6: three phones of one package are priced by the app and ordered unpaid for that total. */
    @Test
    public void buyingSeveralPhonesCreatesAnUnpaidOrderForTheComputedTotal() throws Exception {
        PriceCalcBean price = priceOf(3);
        PayOrderActivity pay = payScreen(price, 3);
        String orderNo = payWith(pay, "google-iap");
        JsonObject order = order(orderNo);
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(Double.parseDouble(price.getFavorablePriceYuan()), order.get("amountYuan").getAsDouble(), 0.001);
        assertEquals(3 * 2.49, order.get("amountYuan").getAsDouble(), 0.001);
    }

    /** J7: wallet pay settles the order and the balance drops by its total; Google Pay (never ready here) is not offered. */
    @Test
    public void walletPaySettlesTheOrderAndGooglePayIsNotOffered() throws Exception {
        server.credit(ACCOUNT, 1_000);
        PriceCalcBean price = priceOf(2);
        PayOrderActivity pay = payScreen(price, 2);
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < pay.binding.recyclerView.getChildCount(); i++) {
            offered.add(((TextView) pay.binding.recyclerView.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        assertTrue(offered.toString(), offered.contains("Wallet") && offered.contains("Google Play"));
        assertFalse(offered.toString(), offered.contains("Google Pay"));
        String orderNo = payWith(pay, "wallet");
        assertEquals(2, order(orderNo).get("status").getAsInt());
        assertEquals(1_000 - Math.round(Double.parseDouble(price.getFavorablePriceYuan()) * 100),
                call("app-api/wallet/get", "{}").getAsJsonObject("data").get("balance").getAsLong());
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(PaymentDetailActivity.class.getName(), next.getComponent().getClassName());
        PaymentDetailActivity detail = Robolectric.buildActivity(PaymentDetailActivity.class, next).setup().get();
        assertEquals(pay.getString(R.string.payment_success), detail.binding.statusText.getText().toString());
    }

    /** J8: the wallet screen shows the balance credited at the backend. */
    @Test
    public void walletShowsTheCreditedBalance() throws Exception {
        server.credit(ACCOUNT, 12_345);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        await(() -> "123.45".equals(wallet.binding.tvBalance.getText().toString()));
    }

    /** J9: a new-phone code the stand-in issued (seed.json), checked and exchanged on screen, gives the account that phone. */
    @Test
    public void redeemingANewPhoneCodeGivesTheAccountAPhone() throws Exception {
        RedemptionCodeActivity codes = Robolectric.buildActivity(RedemptionCodeActivity.class).setup().get();
        RedemptionNewFragment page = newPhonePage(codes);
        page.binding.b.setText("NEWSTD7D0001");
        page.binding.f.performClick();
        Intent next = await(() -> shadowOf(codes).getNextStartedActivity());
        ExchangeNewPhoneActivity exchange = Robolectric.buildActivity(ExchangeNewPhoneActivity.class, next).setup().get();
        await(() -> exchange.selectedRegion != null && !exchange.adapter.getData().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView model = exchange.binding.recyclerView.getChildAt(0).findViewById(R.id.tvSpecs); // the code's row
        exchange.binding.tvRedemption.performClick();
        await(exchange::isFinishing);
        assertEquals(exchange.getString(R.string.exchange_success), ShadowToast.getTextOfLatestToast());
        JsonArray phones = call("app-api/container/page", "{\"pageNo\":1,\"pageSize\":20}").getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(1, phones.size());
        assertEquals("CP-STD", phones.get(0).getAsJsonObject().get("skuCode").getAsString());
        assertEquals(phones.get(0).getAsJsonObject().get("skuName").getAsString(), model.getText().toString());
    }

    /** J9: submitting no code is refused on the page with the app's message and opens no exchange screen. */
    @Test
    public void anEmptyRedemptionCodeIsRefused() throws Exception {
        RedemptionCodeActivity codes = Robolectric.buildActivity(RedemptionCodeActivity.class).setup().get();
        newPhonePage(codes).binding.f.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(codes.getString(R.string.input_exchange_code_please), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(codes).getNextStartedActivity());
    }

    private static RedemptionNewFragment newPhonePage(RedemptionCodeActivity codes) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lets the pager add its first page
        return (RedemptionNewFragment) codes.fragments.get(0);
    }

    private PriceCalcBean priceOf(int quantity) throws Exception {
        AiBuyPhoneAppActivity host = Robolectric.buildActivity(AiBuyPhoneAppActivity.class).setup().get();
        PhoneVipViewModel vip = new ViewModelProvider(host).get(PhoneVipViewModel.class);
        vip.calculatePrice("CLOUD_PHONE", "CP-STD", "STD-7D", quantity);
        return await(vip.priceCalc::getValue);
    }

    /** The pay screen for a phone order built the way the buy screens build it. */
    private PayOrderActivity payScreen(PriceCalcBean price, int quantity) throws Exception {
        OrderCommonBean bean = new OrderCommonBean(1, "7 days", "2.49", quantity, price.getFavorablePriceYuan(),
                "CLOUD_PHONE", "CP-STD", "STD", "STD-7D", "$", "USD");
        Intent intent = new Intent().putExtra("pay_order", bean);
        PayOrderActivity pay = Robolectric.buildActivity(PayOrderActivity.class, intent).setup().get();
        await(() -> !pay.payTypeAdapter.getData().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the pay-way rows
        return pay;
    }

    private String payWith(PayOrderActivity pay, String code) throws Exception {
        for (int i = 0; i < pay.payTypeAdapter.getData().size(); i++) {
            if (code.equals(pay.payTypeAdapter.getData().get(i).getCode())) {
                pay.binding.recyclerView.getChildAt(i).performClick();
            }
        }
        pay.binding.ivAgreement.performClick();
        pay.binding.tvPay.performClick();
        return await(() -> pay.orderNo);
    }

    private JsonObject order(String orderNo) throws Exception {
        return call("app-api/order/details", "{\"orderNo\":\"" + orderNo + "\"}").getAsJsonObject("data");
    }

    private static <T> T await(Callable<T> value) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.call();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private JsonObject call(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        if (token != null) {
            c.setRequestProperty("X-Token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
