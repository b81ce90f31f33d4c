package com.hb.zhiwenshouji.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hb.common.application.CommonApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config.RetrofitManager;
import backend.BackendServer;

/**
 * J16: the campaign list shows the campaign the backend stand-in holds; the check-in screen signs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class CampaignGoldJobTest {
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
    public void campaignListShowsTheStandInsCampaign() throws Exception {
        signIn(register("campaign@mail.example", "secret1"));
        ActivityListActivity list = Robolectric.buildActivity(ActivityListActivity.class).setup().get();
        await(() -> !list.adapter.getData().isEmpty());
        assertFalse(list.adapter.getData().isEmpty());
        assertEquals("Spring offer", list.adapter.getData().get(0).getName());
    }

    /** Opening the check-in screen signs the account in for the day at the stand-in. */
    @Test
    public void checkInScreenSignsInForTheDay() throws Exception {
        signIn(register("gold@mail.example", "secret1"));
        Robolectric.buildActivity(SignActivity.class).setup();
        await(() -> signDays() == 1);
        assertEquals(1, signDays());
    }

    /** The sign-in days the stand-in holds (its store is not public). */
    private int signDays() {
        try {
            Field store = BackendServer.class.getDeclaredField("store");
            store.setAccessible(true);
            Object st = store.get(server);
            Field signs = st.getClass().getDeclaredField("signs");
            signs.setAccessible(true);
            return ((List<?>) signs.get(st)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void signIn(String token) {
        app.util.UserSession.getInstance().setAccessToken(token);
        com.hb.zhiwenshouji.utils.UserSession.getInstance().setAccessToken(token);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private String register(String email, String password) throws Exception {
        call("app-api/auth/sendEmail", "{\"type\":1,\"email\":\"" + email + "\"}");
        JsonObject reg = call("app-api/auth/emailRegister", "{\"email\":\"" + email + "\",\"code\":\""
                + server.lastCode(email) + "\",\"password\":\"" + password + "\"}");
        return reg.getAsJsonObject("data").get("access_token").getAsString();
    }

    private JsonObject call(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
