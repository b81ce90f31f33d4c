/*
 * Tests how the app starts and its first screens that depend on the network, under Robolectric,
 * against one backend server kept by the JobBackend.StandIn class rule. launcherIntent resolves
 * the launcher activity through the package manager and fails unless it is exactly SplashActivity,
 * so the tests start the app the way a launcher would. logInAtBackend logs in with plain OkHttp
 * calls outside the app and returns the token, which a test saves into UserSession before it
 * builds the splash screen. The agreement flag in KvStore and the saved session decide which
 * screen and dialog appear. Results are read from dialogs, from the shadow's next started activity
 * and from later calls to the server.
 */
package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import com.hb.zhiwenshouji.activity.QtLoginActivity;
import com.hb.zhiwenshouji.activity.SplashActivity;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.dialog.AgreementDialog;
import app.dialog.InvitationCodeDialog;
import app.dialog.InvitationReviewDialog;
import app.dialog.UpdateAppDialog;
import app.prefs.KvStore;
import app.util.UserSession;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The start: from the launcher intent SplashActivity holds the user at the agreement dialog;
 * accepting it opens log-in when no session is saved, and a saved session opens MainActivity with
 * its three tabs. An invitation code copied to the clipboard is offered by the main screen, and
 * joining files an application to the inviting team.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * One server for the class; the tests share it, so each one signs in under a different
     * address.
     */
    @ClassRule
    public static final JobBackend.StandIn standIn = new JobBackend.StandIn();

    private static Intent launcherIntent() {
        // setPackage limits the query to this app, so exactly one launcher activity must be
        // declared.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);
        // The intent is pinned to the resolved class, so the activity built with it receives the
        // same action and category as a real launch.
        return main.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
    }

    /** Runs the main looper until the screen starts another one (network answers arrive on it). */
    private static String logInAtBackend(String email) throws Exception {
        OkHttpClient client = new OkHttpClient();
        MediaType json = MediaType.get("application/json");
        // Sending the email makes the server issue a code, and lastCode reads it back for that
        // address, so the login needs no inbox.
        post(client, json, "app-api/auth/sendEmail", new JSONObject().put("email", email));
        JSONObject login = post(client, json, "app-api/auth/emailSmsLogin",
                new JSONObject().put("email", email).put("code", standIn.server.lastCode(email)));
        // Throws JSONException if the login answer has no data object or no access_token in it.
        return login.getJSONObject("data").getString("access_token");
    }

    private static JSONObject post(OkHttpClient client, MediaType json, String path, JSONObject body) throws Exception {
        Request request = new Request.Builder().url(standIn.server.baseUrl() + path)
                .post(RequestBody.create(body.toString(), json)).build();
        // try-with-resources closes the response and frees its connection; the body is read as one
        // string and parsed as a JSON object.
        try (Response response = client.newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    @Test
    public void agreementGateThenLogInWithoutSavedToken() throws Exception {
        // Clearing the session first keeps the test independent of whatever earlier tests saved
        // into the UserSession singleton.
        UserSession.getInstance().clearSession();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog);
        assertTrue(dialog.isShowing());
        // Until the agreement is accepted no activity is started, so the next started activity is
        // null.
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());

        JobBackend.tap(dialog.findViewById(R.id.tv_confirm));

        // Confirming stores the agreement flag under the key agreement;
        // savedSessionOpensMainWithItsTabs sets this flag directly to skip the dialog.
        assertTrue(KvStore.getBoolean("agreement", false));
        // The next start is awaited rather than read at once, because the splash screen moves on
        // only after the tap.
        Intent next = JobBackend.awaitNextStarted(splash.get());
        assertEquals(QtLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void savedSessionOpensMainWithItsTabs() throws Exception {
        // With the agreement flag set beforehand, no agreement dialog appears, so the latest
        // dialog stays null.
        KvStore.putBoolean("agreement", true);
        UserSession.getInstance().saveAccessToken(logInAtBackend("start@example.com"));

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup();
        assertEquals(null, ShadowDialog.getLatestDialog());
        Intent next = JobBackend.awaitNextStarted(splash.get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The pager and the tab bar must both report three items, so tab positions and pages line
        // up.
        assertEquals(3, main.binding.viewPager.getAdapter().getItemCount());
        assertEquals(3, main.binding.tabRecyclerView.getAdapter().getItemCount());
        assertNotNull(main.binding.drawerLayout);
        // the stand-in's version is newer than the main screen's: the update dialog offers its first stage only
        JobBackend.await(() -> JobBackend.shown(UpdateAppDialog.class) != null);
        // The first stage shows the update-now button and the release notes; the notes must hold
        // the server's text for its newer version.
        Dialog update = JobBackend.shown(UpdateAppDialog.class);
        assertTrue(update.findViewById(R.id.tvUpdateNow).isShown());
        TextView notes = update.findViewById(R.id.tvContent);
        assertTrue(notes.isShown());
        assertEquals("Smoother streaming and bug fixes.", notes.getText().toString());
        // isShown is false when a view or any of its ancestors is hidden, so each later-stage view
        // must be hidden itself or sit inside a hidden group.
        for (int later : new int[] {R.id.tvDownloading, R.id.tvCancelDownload, R.id.tvInstallNow}) {
            assertFalse(update.findViewById(later).isShown());
        }
    }

    @Test
    public void invitationOnTheClipboardFilesAnApplication() throws Exception {
        JobBackend owner = new JobBackend(standIn.server).signIn("owner@example.com");
        // The owner creates the code first; the invitee then signs in, and the clipboard carries
        // the code with the cloud-team: prefix.
        String code = owner.call("app-api/team/invitation/create", "{\"roleSid\":\"\"}")
                .getAsJsonObject("data").get("inviteCode").getAsString();
        new JobBackend(standIn.server).signIn("invitee@example.com");
        // as the invitation dialog's "copy" puts it
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class)
                .setPrimaryClip(ClipData.newPlainText("label", "cloud-team:" + code));

        // as the splash screen opens it for a saved session
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // The main screen picks up the clipboard when it starts; once the code dialog shows,
        // main.invitationCode must equal the code without its prefix.
        JobBackend.await(() -> JobBackend.shown(InvitationCodeDialog.class) != null);
        assertEquals(code, main.invitationCode);
        // Confirming applies to join the team; the review dialog is then awaited as the sign that
        // the application was filed.
        JobBackend.tap(JobBackend.shown(InvitationCodeDialog.class).findViewById(R.id.tvConfirm));

        JobBackend.await(() -> JobBackend.shown(InvitationReviewDialog.class) != null);
        // Reads back the owner's team applications, page 1 with up to 20 entries, which must hold
        // exactly one entry.
        com.google.gson.JsonArray applications = owner.call("app-api/system/notice/team-applications",
                "{\"pageNo\":1,\"pageSize\":20}").getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(1, applications.size());
        // The entry's userName must be the part of the invitee's email before the @ sign, here
        // invitee.
        assertEquals("invitee", applications.get(0).getAsJsonObject()
                .getAsJsonObject("paramsMap").get("userName").getAsString());
    }
}
