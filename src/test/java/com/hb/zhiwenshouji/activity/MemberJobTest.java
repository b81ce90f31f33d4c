package com.hb.zhiwenshouji.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hb.common.application.CommonApplication;
import com.hb.zhiwenshouji.adapter.MemberManagerAddAdapter;
import com.hb.zhiwenshouji.bean.mine.member.AccountBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.config.RetrofitManager;
import app.util.UserSession;
import backend.BackendServer;

/**
 * J11: a member the team owner adds at the backend stand-in shows in the team's member list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class MemberJobTest {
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
    public void memberAddedAtTheBackendShowsInTheMemberList() throws Exception {
        String owner = register("owner@mail.example", "secret1");
        register("member@mail.example", "secret2");
        call("app-api/account/addWebAccount", owner, "{\"account\":\"member@mail.example\",\"remark\":\"night shift\"}");
        UserSession.getInstance().setAccessToken(owner);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberManagerAddActivity.class)
                .putExtra("roleSid", "");
        ActivityController<MemberManagerAddActivity> controller =
                Robolectric.buildActivity(MemberManagerAddActivity.class, intent).setup();
        MemberManagerAddAdapter adapter = controller.get().adapter;
        long end = System.currentTimeMillis() + 10_000;
        while (adapter.getData().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        boolean shown = false;
        for (AccountBean account : adapter.getData()) {
            shown |= "night shift".equals(account.getRemark());
        }
        assertTrue("the added member is not in the list", shown);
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
