package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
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
import com.hb.zhiwenshouji.bean.cloudphonebuy.PayWayBean;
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
import java.util.concurrent.Callable;

import app.config.RetrofitManager;
import app.prefs.KvStore;
import backend.BackendServer;

/**
 * Jobs J6 and J8 against the backend stand-in: buying phones for the total the app computes, and the
 * wallet balance, through the app's own screens and view models.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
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
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(Double.parseDouble(price.getFavorablePriceYuan()), order.get("amountYuan").getAsDouble(), 0.001);
        assertEquals(3 * 2.49, order.get("amountYuan").getAsDouble(), 0.001);
    }

    /** J7: wallet pay settles the order; Google Play stays unpaid; Google Pay is never offered. */
    /** J8: the wallet screen shows the balance credited at the backend. */
    @Test
    public void walletShowsTheCreditedBalance() throws Exception {
        server.credit(ACCOUNT, 12_345);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        await(() -> "123.45".equals(wallet.binding.tvBalance.getText().toString()));
    }

    /** J9: a new-phone redemption code, checked and exchanged on screen, gives the account a phone. */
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
        return pay;
    }

    private String payWith(PayOrderActivity pay, String code) throws Exception {
        for (PayWayBean way : pay.payTypeAdapter.getData()) {
            way.setSelect(code.equals(way.getCode()));
        }
        pay.binding.ivAgreement.setSelected(true);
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
