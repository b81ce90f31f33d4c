package com.hb.zhiwenshouji.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hb.common.application.CommonApplication;
import com.hb.zhiwenshouji.adapter.TransferRecordAdapter;
import com.hb.zhiwenshouji.utils.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.config.RetrofitManager;
import backend.BackendServer;

/**
 * J12: a phone transferred to another account shows in the transfer records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class TransferJobTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        RetrofitManager.instances.clear();
        RetrofitManager.setBaseUrls(server.baseUrl(), server.baseUrl(), server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        RetrofitManager.instances.clear();
    }

    @Test
    public void transferredPhoneShowsInTheTransferRecords() throws Exception {
        String seller = register("seller@mail.example", "secret1");
        register("buyer@mail.example", "secret2");
        server.credit("seller@mail.example", 1000);
        call("app-api/order/create", seller,
                "{\"payCode\":\"wallet\",\"productCode\":\"CLOUD_PHONE\",\"skuCode\":\"CP-STD\",\"packageCode\":\"STD-7D\",\"quantity\":1}");
        String sid = call("app-api/container/page", seller, "{\"pageNo\":1,\"pageSize\":20}").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("sid").getAsString();
        call("app-api/container/transferTeam", seller, "{\"account\":\"buyer@mail.example\",\"sids\":[\"" + sid + "\"]}");
        String orderNo = call("app-api/container/transfer-record/order/transfer-out-page", seller, "{\"pageNo\":1,\"pageSize\":10}")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("orderNo").getAsString();
        UserSession.getInstance().setAccessToken(seller);

        TransferRecordAdapter adapter = Robolectric.buildActivity(TransferRecordActivity.class).setup().get().adapter;
        long end = System.currentTimeMillis() + 10_000;
        while (adapter.getData().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, adapter.getData().size());
        assertEquals(orderNo, adapter.getData().get(0).getOrderNo());
        assertEquals(1, adapter.getData().get(0).getContainerCount());
    }

    private String register(String email, String password) throws Exception {
        call("app-api/auth/sendEmail", null, "{\"type\":1,\"email\":\"" + email + "\"}");
        JsonObject reg = call("app-api/auth/emailRegister", null, "{\"email\":\"" + email + "\",\"code\":\""
                + server.lastCode(email) + "\",\"password\":\"" + password + "\"}");
        return reg.getAsJsonObject("data").get("access_token").getAsString();
    }

    private JsonObject call(String path, String token, String json) throws Exception {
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
