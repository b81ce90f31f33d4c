package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.hb.zhiwenshouji.activity.AccountSafeActivity;
import com.hb.zhiwenshouji.activity.SetNicknameActivity;
import com.hb.zhiwenshouji.activity.SplashActivity;
import com.hb.zhiwenshouji.activity.SwitchTeamsActivity;
import com.hb.zhiwenshouji.adapter.TeamChangeLoginAdapter;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.UserSession;
import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * J3, account security: the nickname set from the account page reaches the backend stand-in and
 * comes back on the account page; a blank nickname is refused. Switching to another team the
 * account belongs to leaves a session that acts for that team.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start();
        System.setProperty("zw.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        System.clearProperty("zw.baseUrl");
    }

    private static JSONObject post(String path, JSONObject body) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    private static void logIn(String email) throws Exception {
        post("app-api/auth/sendEmail", new JSONObject().put("email", email));
        JSONObject login = post("app-api/auth/emailSmsLogin",
                new JSONObject().put("email", email).put("code", server.lastCode(email)));
        UserSession.getInstance().saveAccessToken(login.getJSONObject("data").getString("access_token"));
    }

    private static void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void nicknameSetFromAccountPageComesBack() throws Exception {
        logIn("nick@example.com");
        AccountSafeActivity account = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        account.binding.flNickName.performClick();
        Intent open = shadowOf(account).getNextStartedActivity();
        assertEquals(SetNicknameActivity.class.getName(), open.getComponent().getClassName());

        SetNicknameActivity blank = Robolectric.buildActivity(SetNicknameActivity.class, open).setup().get();
        blank.binding.etNickname.setText("   ");
        blank.binding.tvConfirm.performClick();
        assertEquals(blank.getString(R.string.login_please_enter_nick_name), ShadowToast.getTextOfLatestToast());
        assertFalse(blank.isFinishing());

        // one click per screen: the click guard lets one through per interval
        SetNicknameActivity nickname = Robolectric.buildActivity(SetNicknameActivity.class, open).setup().get();
        nickname.binding.etNickname.setText("Ada");
        nickname.binding.tvConfirm.performClick();
        runUntil(nickname::isFinishing);
        runUntil(() -> "Ada".equals(account.binding.tvNickname.getText().toString()));
        assertNull(shadowOf(nickname).getNextStartedActivity());
    }

    @Test
    public void switchingTeamActsForTheOtherTeam() throws Exception {
        JobBackend owner = new JobBackend(server).signIn("boss@example.com");
        String bossTeam = owner.call("app-api/userInfo/getUserInfo", "").getAsJsonObject("data").get("teamId").getAsString();
        String code = owner.call("app-api/team/invitation/create", "{}").getAsJsonObject("data").get("inviteCode").getAsString();
        JobBackend member = new JobBackend(server).signIn("member@example.com");
        String application = member.call("app-api/team/invitation/approve", "{\"code\":\"" + code + "\"}").get("data").getAsString();
        owner.call("app-api/team/invitation/approve", "{\"sid\":\"" + application + "\"}");

        AccountSafeActivity account = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        account.binding.tvSwitchTeams.performClick();
        Intent open = shadowOf(account).getNextStartedActivity();
        assertEquals(SwitchTeamsActivity.class.getName(), open.getComponent().getClassName());
        SwitchTeamsActivity teams = Robolectric.buildActivity(SwitchTeamsActivity.class, open).setup().get();
        TeamChangeLoginAdapter adapter = (TeamChangeLoginAdapter) teams.binding.recyclerView.getAdapter();
        runUntil(() -> adapter.getData().size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        int boss = bossTeam.equals(adapter.getData().get(0).getTeamId()) ? 0 : 1;

        // the team in use only gets a tip
        teams.binding.recyclerView.getChildAt(1 - boss).performClick();
        assertEquals(teams.getString(R.string.login_change_team_tip), ShadowToast.getTextOfLatestToast());
        teams.binding.recyclerView.getChildAt(boss).performClick();
        runUntil(() -> shadowOf(teams).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), shadowOf(teams).getNextStartedActivity().getComponent().getClassName());
        assertEquals(bossTeam, UserSession.getInstance().getUserInfo().getTeamId());
        member.token = UserSession.getInstance().getAccessToken();
        assertEquals(bossTeam, member.call("app-api/userInfo/getUserInfo", "").getAsJsonObject("data").get("teamId").getAsString());
    }
}
