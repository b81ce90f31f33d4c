package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hb.zhiwenshouji.activity.ActivityDetailActivity;
import com.hb.zhiwenshouji.activity.ActivityListActivity;
import com.hb.zhiwenshouji.activity.GoldRecordActivity;
import com.hb.zhiwenshouji.activity.QtLoginActivity;
import com.hb.zhiwenshouji.activity.SignActivity;
import com.hb.zhiwenshouji.activity.WxH5WebActivity;
import com.hb.zhiwenshouji.fragment.GoldFragment;
import com.hb.zhiwenshouji.utils.activity.ActivityContainerService;
import com.hb.zhiwenshouji.utils.activity.ActivityPaymentController;

import org.json.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dialog.PayWayDialog;
import app.util.UserSession;
import backend.MiscRoutes;
import network.RequestBodies;

/**
 * Campaigns and gold against the backend stand-in: the campaign list and the campaign page's bridge to log-in and
 * payment; the gold screen's check-in, which signs in for the day.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignGoldJobTest {
    @Rule
    public final JobBackend.StandIn standIn = new JobBackend.StandIn();

    /**
     * The list shows the stand-in's campaign as running, with its end time, and opens its page. There, as the
     * page calls the bridge, "ensureLogin" of a signed-out visitor opens log-in and answers once it is done, and
     * "choosePayment" offers the stand-in's pay channels and answers with the one confirmed.
     */
    @Test
    public void campaignPageBridgeOpensLogInAndPayment() throws Exception {
        JobBackend account = new JobBackend(standIn.server).signIn("campaign@mail.example");
        ActivityListActivity list = Robolectric.buildActivity(ActivityListActivity.class).setup().get();
        JobBackend.await(() -> !list.adapter.getData().isEmpty());
        assertEquals("Spring offer", list.adapter.getData().get(0).getName());
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.tvActivityBadge).getVisibility()); // running: no "Ended" badge
        assertFalse(((TextView) row.findViewById(R.id.tvEndTime)).getText().toString().endsWith("—"));
        JobBackend.tap(row);
        Intent open = shadowOf(list).getNextStartedActivity();

        UserSession.getInstance().clearSession(); // signed out while the page opens
        ActivityDetailActivity detail = Robolectric.buildActivity(ActivityDetailActivity.class, open).setup().get();
        WebView web = detail.binding.webView;
        ShadowWebView page = shadowOf(web);
        page.getWebViewClient().onPageFinished(web, web.getUrl()); // the page has loaded: the app starts it
        Matcher start = Pattern.compile("\"nonce\":\"([^\"]+)\"").matcher(page.getLastEvaluatedJavascript());
        assertTrue(start.find());
        ActivityDetailActivity.JsBridge bridge = (ActivityDetailActivity.JsBridge) page.getJavascriptInterface("ActivityNative");

        bridge.call("{\"nonce\":\"" + start.group(1) + "\",\"id\":\"ac:1\",\"method\":\"ensureLogin\"}");
        JobBackend.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent login = shadowOf(detail).getNextStartedActivity();
        assertEquals(QtLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("activityContainerLogin", false));
        UserSession.getInstance().saveAccessToken(account.token); // log-in stores the session
        shadowOf(detail).receiveResult(login, Activity.RESULT_OK, null);
        JobBackend.await(() -> page.getLastEvaluatedJavascript().startsWith("window.ActivityHost.resolve(\"ac:1\""));
        assertTrue(page.getLastEvaluatedJavascript().contains("\"loggedIn\":true"));

        bridge.call("{\"nonce\":\"" + start.group(1) + "\",\"id\":\"ac:2\",\"method\":\"choosePayment\"}");
        JobBackend.await(() -> ShadowDialog.getLatestDialog() instanceof PayWayDialog && ShadowDialog.getLatestDialog().isShowing());
        JobBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        JobBackend.await(() -> page.getLastEvaluatedJavascript().startsWith("window.ActivityHost.resolve(\"ac:2\""));
        assertTrue(page.getLastEvaluatedJavascript(), page.getLastEvaluatedJavascript().contains("\"payCode\":\"card\""));
    }

    /** A campaign order whose pay channel could not open opens it when paid again, once the order carries a channel that opens. */
    @Test
    public void campaignOrderWhoseChannelFailedToOpenOpensItWhenPaidAgain() throws Exception {
        new JobBackend(standIn.server).signIn("campaign-pay@mail.example");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityContainerService service = new ActivityContainerService(host, "1");
        service.cachedToken = ActivityContainerService.currentToken();
        service.cachedBaseUrl = RequestBodies.getBaseUrl(null);
        String order = "{\"orderNo\":\"AC1\",\"payCode\":\"card\",\"providerCode\":\"P\",\"payType\":1,\"payScene\":8";
        service.orderCache.put("AC1", order + "}"); // no pay URL yet: the channel cannot open
        ActivityPaymentController payment = new ActivityPaymentController(host, service);
        List<String> failures = new ArrayList<>();
        ActivityContainerService.ResultCallback callback = new ActivityContainerService.ResultCallback() {
            @Override
            public void onSuccess(Object value) {
            }

            @Override
            public void onFailure(String code, String message) {
                failures.add(code);
            }
        };
        JSONObject pay = new JSONObject("{\"order\":{\"orderNo\":\"AC1\"},\"payCode\":\"card\",\"providerCode\":\"P\"}");
        payment.pay(pay, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("UNSUPPORTED_PAYMENT"), failures);

        service.orderCache.put("AC1", order + ",\"payUrl\":\"https://pay.example/AC1\"}");
        payment.pay(pay, callback);
        shadowOf(Looper.getMainLooper()).idle();
        Intent channel = shadowOf(host).getNextStartedActivity();
        assertTrue(channel != null && WxH5WebActivity.class.getName().equals(channel.getComponent().getClassName()));
        payment.close();
    }

    /** "Sign-in details" on the gold screen opens the check-in screen, which signs in for the day; its records open the gold records. */
    @Test
    public void checkInFromTheGoldScreenSignsInForTheDay() throws Exception {
        new JobBackend(standIn.server).signIn("gold@mail.example");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GoldFragment gold = new GoldFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, gold).commitNow();
        JobBackend.tap(gold.binding.llSignDetail);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), open.getComponent().getClassName());

        SignActivity sign = Robolectric.buildActivity(SignActivity.class, open).setup().get();
        JobBackend.await(() -> MiscRoutes.signDays(standIn.server, "gold@mail.example") == 1);
        JobBackend.tap(sign.binding.llGoldRecord);
        assertEquals(GoldRecordActivity.class.getName(), shadowOf(sign).getNextStartedActivity().getComponent().getClassName());
    }
}
