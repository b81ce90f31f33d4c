package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.util.UserSession;
import backend.BackendServer;

/** The job tests' side of the backend stand-in: an account signed up there and signed in here, phones bought for it. */
final class JobBackend {
    final BackendServer server;
    String token;

    JobBackend(BackendServer server) {
        this.server = server;
    }

    /** Registers the account at the stand-in and stores its session the way log-in does. */
    JobBackend signIn(String email) throws Exception {
        assertEquals(0, call("app-api/auth/sendEmail", "{\"type\":1,\"email\":\"" + email + "\"}").get("code").getAsInt());
        JsonObject reg = call("app-api/auth/emailRegister",
                "{\"email\":\"" + email + "\",\"code\":\"" + server.lastCode(email) + "\",\"password\":\"secret1\"}");
        token = reg.getAsJsonObject("data").get("access_token").getAsString();
        UserSession.getInstance().saveAccessToken(token);
        JsonObject info = call("app-api/userInfo/getUserInfo", "");
        UserSession.getInstance().saveUserInfo(new Gson().fromJson(info.get("data"), UserInfoBean.class));
        return this;
    }

    /** Buys one phone with the wallet and returns the phone row as the container page lists it. */
    JsonObject buyPhone(String email) throws Exception {
        server.credit(email, 1000);
        JsonObject order = call("app-api/order/create",
                "{\"payCode\":\"wallet\",\"productCode\":\"CLOUD_PHONE\",\"skuCode\":\"CP-STD\",\"packageCode\":\"STD-7D\",\"quantity\":1}");
        assertEquals("SUCCESS", order.getAsJsonObject("data").get("paymentStatus").getAsString());
        return phones().get(0).getAsJsonObject();
    }

    com.google.gson.JsonArray phones() throws Exception {
        return call("app-api/container/page", "{\"pageNo\":1,\"pageSize\":20}").getAsJsonObject("data").getAsJsonArray("list");
    }

    JsonObject call(String path, String json) throws Exception {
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

    /** Runs the main looper until the condition holds (the app's requests answer on it). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
