/*
 * Drives the account-security screens under Robolectric against a live HTTP backend, then checks
 * each result twice: through the screens and by calling the backend directly. The backend server
 * belongs to a class-wide rule, so its accounts persist from one test to the next. Each test
 * therefore signs in under its own email address. The helpers reach the server over OkHttp, and
 * the UserSession and SubstationInfoCache singletons carry the token and the site settings between
 * the helpers and the screens. Screens are never launched by the app: each test takes the intent a
 * tap recorded and builds the next activity from it.
 */
package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.hb.zhiwenshouji.activity.AccountSafeActivity;
import com.hb.zhiwenshouji.activity.BoundEmailActivity;
import com.hb.zhiwenshouji.activity.ChangeEmailActivity;
import com.hb.zhiwenshouji.activity.ChangePasswordActivity;
import com.hb.zhiwenshouji.activity.PassChangePasswordActivity;
import com.hb.zhiwenshouji.activity.SecurePasswordManagerActivity;
import com.hb.zhiwenshouji.activity.SetNicknameActivity;
import com.hb.zhiwenshouji.activity.SplashActivity;
import com.hb.zhiwenshouji.activity.SwitchTeamsActivity;
import com.hb.zhiwenshouji.activity.UnsubscribeActivity;
import com.hb.zhiwenshouji.activity.UnsubscribeVerifyActivity;
import com.hb.zhiwenshouji.adapter.TeamChangeLoginAdapter;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.fragment.QtPhoneMineFragment;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.util.SubstationInfoCache;
import app.util.UserSession;
import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Account security: the nickname set from the account page reaches the backend stand-in and
 * comes back on the account page; a blank nickname is refused. Switching to another team the
 * account belongs to leaves a session that acts for that team. The email is replaced with a code
 * to each address; the password is changed with the old one (mismatched new ones refused); the
 * secure password is set with an emailed code; closing the account with a code mailed to its email
 * (the site listing both log-in types) signs it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    /**
     * A ClassRule starts one server for the whole class, not one per test, which is why each test
     * signs in under an address no other test uses.
     */
    @ClassRule
    public static final JobBackend.StandIn standIn = new JobBackend.StandIn();

    /**
     * Appends the path directly to baseUrl(), since the paths here carry no leading slash, and
     * POSTs the body as JSON. It parses the reply without checking the HTTP status, so a non-JSON
     * error body fails the test with a JSONException. The try block closes the response.
     */
    private static JSONObject post(String path, JSONObject body) throws Exception {
        Request request = new Request.Builder().url(standIn.server.baseUrl() + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    /**
     * Logs in with an emailed code in two ordered calls. sendEmail must come first so that
     * lastCode has a code recorded for this address. If the login is refused,
     * getJSONObject("data") throws and the test stops there. Otherwise the token goes into
     * UserSession before any screen is built.
     */
    private static void logIn(String email) throws Exception {
        post("app-api/auth/sendEmail", new JSONObject().put("email", email));
        JSONObject login = post("app-api/auth/emailSmsLogin",
                new JSONObject().put("email", email).put("code", standIn.server.lastCode(email)));
        UserSession.getInstance().saveAccessToken(login.getJSONObject("data").getString("access_token"));
    }

    /** The site settings as the splash screen caches them (the code resend interval among them). */
    private static SubstationGetInfoBean cacheSite() throws Exception {
        Request request = new Request.Builder().url(standIn.server.baseUrl() + "app-api/website/getInfo").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Unwraps the "data" object and maps it onto the bean with Gson. The bean is both
            // cached and returned, so a caller can assert on fields such as the login type list.
            SubstationGetInfoBean site = new Gson().fromJson(
                    new JSONObject(response.body().string()).getJSONObject("data").toString(), SubstationGetInfoBean.class);
            SubstationInfoCache.getInstance().saveInfo(site);
            return site;
        }
    }

    /**
     * Polls a condition up to 200 times. Each pass drains the main looper and then sleeps 25 ms,
     * so replies handled on other threads can post their callbacks, and the wait gives up after
     * about 5 s. A condition that turns true on the third pass returns after about 75 ms. One that
     * never does fails the final assertTrue.
     */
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
        // The tap only records the started intent. The test builds SetNicknameActivity from that
        // same intent itself.
        JobBackend.tap(account.binding.flNickName);
        Intent open = shadowOf(account).getNextStartedActivity();
        assertEquals(SetNicknameActivity.class.getName(), open.getComponent().getClassName());

        SetNicknameActivity blank = Robolectric.buildActivity(SetNicknameActivity.class, open).setup().get();
        // A value of spaces alone counts as blank. The screen shows the prompt toast and stays
        // open.
        blank.binding.etNickname.setText("   ");
        JobBackend.tap(blank.binding.tvConfirm);
        assertEquals(blank.getString(R.string.login_please_enter_nick_name), ShadowToast.getTextOfLatestToast());
        assertFalse(blank.isFinishing());

        // one click per screen: the click guard lets one through per interval
        SetNicknameActivity nickname = Robolectric.buildActivity(SetNicknameActivity.class, open).setup().get();
        nickname.binding.etNickname.setText("Ada");
        JobBackend.tap(nickname.binding.tvConfirm);
        // The screen finishes only after the backend accepts the nickname. The next wait checks
        // that the still-open account page then shows the new nickname without being rebuilt.
        runUntil(nickname::isFinishing);
        runUntil(() -> "Ada".equals(account.binding.tvNickname.getText().toString()));
        // Saving opens no other screen.
        assertNull(shadowOf(nickname).getNextStartedActivity());
    }

    @Test
    public void switchingTeamActsForTheOtherTeam() throws Exception {
        JobBackend owner = new JobBackend(standIn.server).signIn("boss@example.com");
        JobBackend member = new JobBackend(standIn.server).signIn("member@example.com");
        // Returns the owner's team id. The member now belongs to two teams, its own and the
        // owner's.
        String bossTeam = member.joinTeamOf(owner);

        AccountSafeActivity account = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        JobBackend.tap(account.binding.tvSwitchTeams);
        Intent open = shadowOf(account).getNextStartedActivity();
        assertEquals(SwitchTeamsActivity.class.getName(), open.getComponent().getClassName());
        SwitchTeamsActivity teams = Robolectric.buildActivity(SwitchTeamsActivity.class, open).setup().get();
        TeamChangeLoginAdapter adapter = (TeamChangeLoginAdapter) teams.binding.recyclerView.getAdapter();
        // The team list loads asynchronously, so the test waits for exactly two rows. The idle
        // that follows lays out their views.
        runUntil(() -> adapter.getData().size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        // The list order is not fixed, so the test looks up the boss team's index. If row 0 holds
        // bossTeam, boss is 0 and the member's own team is row 1; otherwise the reverse.
        int boss = bossTeam.equals(adapter.getData().get(0).getTeamId()) ? 0 : 1;

        // the team in use only gets a tip
        JobBackend.tap(teams.binding.recyclerView.getChildAt(1 - boss));
        assertEquals(teams.getString(R.string.login_change_team_tip), ShadowToast.getTextOfLatestToast());
        JobBackend.tap(teams.binding.recyclerView.getChildAt(boss));
        runUntil(() -> shadowOf(teams).peekNextStartedActivity() != null);
        // Switching teams restarts the app at SplashActivity. The session's user info now carries
        // the boss team id.
        assertEquals(SplashActivity.class.getName(), shadowOf(teams).getNextStartedActivity().getComponent().getClassName());
        assertEquals(bossTeam, UserSession.getInstance().getUserInfo().getTeamId());
        // Copies the new session token into member, so the direct getUserInfo call proves the
        // backend itself treats that token as acting for the boss team.
        member.token = UserSession.getInstance().getAccessToken();
        assertEquals(bossTeam, member.call("app-api/userInfo/getUserInfo", "").getAsJsonObject("data").get("teamId").getAsString());

        // the Mine tab shows the new team's ID, and copying it says so with a space between the words
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A short idleFor lets MainActivity's delayed setup run, so the tab rows exist before one
        // is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Adapter position 2 is the Mine tab, matching fragments.get(2).
        JobBackend.tap(main.binding.tabRecyclerView.findViewHolderForAdapterPosition(2).itemView);
        QtPhoneMineFragment mine = (QtPhoneMineFragment) main.fragments.get(2);
        JobBackend.await(() -> mine.binding.tvTeamId.getText().toString().endsWith(bossTeam));
        JobBackend.tap(mine.binding.tvTeamId);
        assertEquals("Team ID Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emailReplacedWithBothCodesLogsInUnderTheNewEmail() throws Exception {
        JobBackend me = new JobBackend(standIn.server).signIn("old@example.com");
        // The site settings are cached before the code screen opens, because that screen reads the
        // resend interval from them.
        cacheSite();
        AccountSafeActivity account = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        JobBackend.tap(account.binding.flEmail);
        Intent open = shadowOf(account).getNextStartedActivity();
        assertEquals(ChangeEmailActivity.class.getName(), open.getComponent().getClassName());
        ChangeEmailActivity change = Robolectric.buildActivity(ChangeEmailActivity.class, open).setup().get();
        JobBackend.tap(change.binding.sendCodeButton);
        // The send button disables itself once the code request succeeds, so only then is lastCode
        // sure to hold the new code.
        JobBackend.await(() -> !change.binding.sendCodeButton.isEnabled());
        // The first step verifies the old address with its own code. Success opens
        // BoundEmailActivity.
        change.binding.codeInput.setText(standIn.server.lastCode("old@example.com"));
        JobBackend.tap(change.binding.submitButton);

        Intent bound = shadowOf(change).getNextStartedActivity();
        BoundEmailActivity bind = Robolectric.buildActivity(BoundEmailActivity.class, bound).setup().get();
        bind.binding.etEmail.setText("new@example.com");
        JobBackend.tap(bind.binding.tvSendCode);
        JobBackend.await(() -> !bind.binding.tvSendCode.isEnabled());
        bind.binding.etCode.setText(standIn.server.lastCode("new@example.com"));
        JobBackend.tap(bind.binding.tvConfirm);
        // Waits for two things: the bind screen finishing and the still-open account page showing
        // the new address.
        JobBackend.await(() -> bind.isFinishing() && "new@example.com".equals(account.binding.tvEmail.getText().toString()));

        String login = "{\"name\":\"%s\",\"password\":\"secret1\"}";
        // The same password now logs in under the new address and is refused under the old one,
        // with the refusal code matched exactly.
        assertEquals(0, me.call("app-api/auth/webLogin", String.format(login, "new@example.com")).get("code").getAsInt());
        assertEquals(1004001000, me.call("app-api/auth/webLogin", String.format(login, "old@example.com")).get("code").getAsInt());
    }

    @Test
    public void passwordChangedWithTheOldOneAfterAMismatchIsRefused() throws Exception {
        JobBackend me = new JobBackend(standIn.server).signIn("pass@example.com");
        cacheSite();
        AccountSafeActivity account = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        JobBackend.tap(account.binding.flPass);
        Intent open = shadowOf(account).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), open.getComponent().getClassName());
        ChangePasswordActivity choose = Robolectric.buildActivity(ChangePasswordActivity.class, open).setup().get();
        // Picks the route that changes the password by entering the old one.
        JobBackend.tap(choose.binding.passwordChangeLayout);
        Intent form = shadowOf(choose).getNextStartedActivity();
        assertEquals(PassChangePasswordActivity.class.getName(), form.getComponent().getClassName());

        PassChangePasswordActivity mismatch = Robolectric.buildActivity(PassChangePasswordActivity.class, form).setup().get();
        mismatch.binding.oldPasswordEdit.setText("secret1");
        mismatch.binding.newPasswordEdit.setText("secret2");
        // The confirmation differs from the new password, so the screen refuses before any request
        // with a toast and stays open.
        mismatch.binding.confirmPasswordEdit.setText("secret3");
        JobBackend.tap(mismatch.binding.submitButton);
        assertEquals(mismatch.getString(R.string.login_please_enter_pass_secend_again), ShadowToast.getTextOfLatestToast());
        assertFalse(mismatch.isFinishing());

        // A fresh activity is built from the same intent because of the per-interval click guard
        // noted in the nickname test.
        PassChangePasswordActivity change = Robolectric.buildActivity(PassChangePasswordActivity.class, form).setup().get();
        change.binding.oldPasswordEdit.setText("secret1");
        change.binding.newPasswordEdit.setText("secret2");
        change.binding.confirmPasswordEdit.setText("secret2");
        JobBackend.tap(change.binding.submitButton);
        JobBackend.await(change::isFinishing);
        String login = "{\"name\":\"pass@example.com\",\"password\":\"%s\"}";
        assertEquals(0, me.call("app-api/auth/webLogin", String.format(login, "secret2")).get("code").getAsInt());
        // After the change the new password logs in and the old one gets the exact refusal code.
        assertEquals(1004001000, me.call("app-api/auth/webLogin", String.format(login, "secret1")).get("code").getAsInt());
    }

    @Test
    public void securePasswordSetWithAnEmailedCodeIsThenRequired() throws Exception {
        JobBackend me = new JobBackend(standIn.server).signIn("safe@example.com");
        cacheSite();
        // This screen is built directly, with no intent, because nothing in its path is being
        // tested.
        SecurePasswordManagerActivity safe = Robolectric.buildActivity(SecurePasswordManagerActivity.class).setup().get();
        JobBackend.tap(safe.binding.tvGetCode);
        JobBackend.await(() -> !safe.binding.tvGetCode.isEnabled());
        safe.binding.codeInput.setText(standIn.server.lastCode("safe@example.com"));
        safe.binding.pwdInput.setText("246810");
        safe.binding.pwdAgainInput.setText("246810");
        // the secure password shows dots
        assertEquals("\u2022".repeat(6), JobBackend.shownText(safe.binding.pwdInput));
        assertEquals("\u2022".repeat(6), JobBackend.shownText(safe.binding.pwdAgainInput));
        JobBackend.tap(safe.binding.tvConfirm);
        JobBackend.await(safe::isFinishing);

        String rebind = "{\"name\":\"Ada\",\"idCardNumber\":\"ada@pay.example\",\"safePassword\":\"%s\"}";
        // A rebind with a different secure password gets a specific nonzero code, while the one
        // just set gets 0. This shows the backend now checks the secure password.
        assertEquals(1004001009, me.call("app-api/zw/account-invite/rebindAlipay", String.format(rebind, "135790")).get("code").getAsInt());
        assertEquals(0, me.call("app-api/zw/account-invite/rebindAlipay", String.format(rebind, "246810")).get("code").getAsInt());
    }

    @Test
    public void closingTheAccountWithAnEmailedCodeSignsItOut() throws Exception {
        JobBackend me = new JobBackend(standIn.server).signIn("leave@example.com");
        assertEquals(List.of(1, 2), cacheSite().getLoginTypeList()); // both log-in types: the code goes to the email shown
        AccountSafeActivity account = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        JobBackend.tap(account.binding.flUnsubscribe);
        UnsubscribeActivity notice = Robolectric.buildActivity(UnsubscribeActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        // The agreement is ticked before Next; only then does the notice screen start the verify
        // screen.
        JobBackend.tap(notice.binding.llAgree);
        JobBackend.tap(notice.binding.tvNext);
        Intent open = shadowOf(notice).getNextStartedActivity();
        assertEquals(UnsubscribeVerifyActivity.class.getName(), open.getComponent().getClassName());

        UnsubscribeVerifyActivity verify = Robolectric.buildActivity(UnsubscribeVerifyActivity.class, open).setup().get();
        JobBackend.tap(verify.binding.tvSendCode);
        // The disabled send button shows the code went out. The code is read for the account's own
        // email, which matches the two login types asserted above.
        JobBackend.await(() -> !verify.binding.tvSendCode.isEnabled());
        verify.binding.etCode.setText(standIn.server.lastCode("leave@example.com"));
        JobBackend.tap(verify.binding.tvConfirm);
        JobBackend.await(() -> shadowOf(verify).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        // Signing out leaves an empty string as the token, not null.
        assertEquals("", UserSession.getInstance().getAccessToken());
        // The backend also refuses the old token, returning SIGNED_OUT for it.
        assertEquals(BackendServer.SIGNED_OUT, me.call("app-api/userInfo/getUserInfo", "").get("code").getAsInt());
    }
}
