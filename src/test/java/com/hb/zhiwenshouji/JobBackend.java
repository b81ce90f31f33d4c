package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hb.zhiwenshouji.activity.PayOrderActivity;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;

import org.junit.rules.ExternalResource;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.osmdroid.views.MapView;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import app.config.RetrofitManager;
import app.util.UserSession;
import backend.BackendServer;

/** The job tests' side of the backend stand-in: an account signed up there and signed in here, phones bought for it. */
public final class JobBackend {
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

    /** Joins the owner's team as an invited member: applies with its invitation code, the owner approves; returns the team's id. */
    String joinTeamOf(JobBackend owner) throws Exception {
        String team = owner.call("app-api/userInfo/getUserInfo", "").getAsJsonObject("data").get("teamId").getAsString();
        String code = owner.call("app-api/team/invitation/create", "{}").getAsJsonObject("data").get("inviteCode").getAsString();
        String application = call("app-api/team/invitation/approve", "{\"code\":\"" + code + "\"}").get("data").getAsString();
        owner.call("app-api/team/invitation/approve", "{\"sid\":\"" + application + "\"}");
        return team;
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
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The pay screen as a buy or renew screen opens it, with its pay-way rows laid out. */
    static PayOrderActivity payScreen(Intent intent) throws InterruptedException {
        PayOrderActivity pay = Robolectric.buildActivity(PayOrderActivity.class, intent).setup().get();
        await(() -> !pay.payTypeAdapter.getData().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the pay-way rows
        return pay;
    }

    /** Picks the pay way of that code on the pay screen, agrees and pays; returns the order's number once placed. */
    static String payWith(PayOrderActivity pay, String code) throws InterruptedException {
        for (int i = 0; i < pay.payTypeAdapter.getData().size(); i++) {
            if (code.equals(pay.payTypeAdapter.getData().get(i).getCode())) {
                tap(pay.binding.recyclerView.getChildAt(i));
            }
        }
        tap(pay.binding.ivAgreement);
        tap(pay.binding.tvPay);
        await(() -> pay.orderNo != null);
        return pay.orderNo;
    }

    /** Pays the order the pay screen opens with from the wallet; returns the pay screen once the order is placed. */
    static PayOrderActivity payWithWallet(Intent payIntent) throws InterruptedException {
        PayOrderActivity pay = payScreen(payIntent);
        payWith(pay, "wallet");
        return pay;
    }

    /**
     * The backend stand-in, started before and stopped after what the rule wraps, and named in the system property
     * zw.baseUrl, where the app's own ZwsjApplication finds it as it starts. As a {@code @ClassRule} it serves the
     * whole class and touches no app class (it runs outside a test): it is up before the app starts. As a
     * {@code @Rule} it serves one test and starts after that test's app has started without it, so it points the
     * Retrofit services at itself first ({@link #pointApp()}).
     */
    static final class StandIn extends ExternalResource {
        BackendServer server;
        private boolean oneTest;

        @Override
        public Statement apply(Statement base, Description description) {
            oneTest = description.isTest();
            return super.apply(base, description);
        }

        @Override
        protected void before() {
            server = BackendServer.start();
            System.setProperty("zw.baseUrl", server.baseUrl());
            if (oneTest) {
                pointApp();
            }
        }

        @Override
        protected void after() {
            server.stop();
            System.clearProperty("zw.baseUrl");
        }

        /**
         * What ZwsjApplication does with zw.baseUrl as it starts, for an app already started: the base URLs are set
         * to the stand-in and the Retrofit services cached for an earlier URL are dropped, to be built anew.
         */
        void pointApp() {
            RetrofitManager.setBaseUrls(server.baseUrl(), server.baseUrl(), server.baseUrl());
            RetrofitManager.instances.clear();
        }
    }

    /** Runs the main looper until the activity starts another screen, and returns that intent. */
    static Intent awaitNextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no screen was started");
    }

    /** The dialog of this type that is showing now, or null. */
    static Dialog shown(Class<? extends Dialog> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    /** The text a field shows: its password dots where it hides what was typed. */
    static String shownText(EditText field) {
        return field.getTransformationMethod().getTransformation(field.getText(), field).toString();
    }

    /** A word or an image in the view or in a shown view inside it; a field, a check box or switch and a surface tapped by place show their own. */
    static boolean showsWordOrImage(View view) {
        if (view instanceof EditText || view instanceof CompoundButton || view instanceof MapView) {
            return true;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || Arrays.stream(text.getCompoundDrawables()).anyMatch(Objects::nonNull)) {
                return true;
            }
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && showsWordOrImage(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Taps the view as a user can: once a frame has laid it out, it must be shown, measure more than 0 each way and
     * show a word or an image; the nearest scrolling parent is scrolled to it first, and it must then lie in its window
     * and on the display (its window, a popup's included, placed where it was shown), and a finger must reach it: some
     * point of its part on the display must land on it or on a view inside it, not on a view over it.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        String name = nameOf(view);
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " measures " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name + " shows no word and no image", showsWordOrImage(view));
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Rect seen = new Rect();
        assertTrue(name + " lies outside its window", view.getGlobalVisibleRect(seen) && !seen.isEmpty());
        assertTrue(name + " lies outside the display", !onDisplay(view).isEmpty());
        View cover = coverOf(view);
        for (long deadline = System.currentTimeMillis() + 10_000; cover != null && System.currentTimeMillis() < deadline; cover = coverOf(view)) {
            // a finger waits a while for what lies over the view to go, as for a loading dialog
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            LockSupport.parkNanos(20_000_000);
        }
        assertTrue(name + " lies under " + cover, cover == null);
        if (view.getParent() instanceof AdapterView) {
            // a list row takes no click of its own: a touch on it reaches the list's item click
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }

    /** The view's id name, as a failure names it; its description where it has no id. */
    private static String nameOf(View view) {
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }

    /** The view's shown part that lies on the display, in its window's coordinates; empty where none does. */
    static Rect onDisplay(View view) {
        Rect seen = new Rect();
        int[] screen = new int[2];
        int[] window = new int[2];
        view.getLocationOnScreen(screen);
        view.getLocationInWindow(window);
        int dx = screen[0] - window[0], dy = screen[1] - window[1];
        DisplayMetrics display = view.getResources().getDisplayMetrics();
        return view.getGlobalVisibleRect(seen) && seen.intersect(-dx, -dy, display.widthPixels - dx, display.heightPixels - dy) ? seen : new Rect();
    }

    /**
     * What a finger on the view lands on where it cannot reach the view, or null where it can: its centre, then a 7x7
     * grid over its shown part on the display, is tried until one point lands on the view or on a view inside it; where
     * the view keeps no touch (a list row, a label in a row), also on the parent that keeps it, or on nothing.
     */
    static View coverOf(View view) {
        Rect seen = onDisplay(view);
        View first = null;
        for (int k = -1; k < 49; k++) {
            int x = k < 0 ? seen.centerX() : seen.left + (2 * (k / 7) + 1) * seen.width() / 14;
            int y = k < 0 ? seen.centerY() : seen.top + (2 * (k % 7) + 1) * seen.height() / 14;
            View hit = touchedAt(view.getRootView(), x, y);
            if (hit == view || hit != null && within(view, hit) || !takesTouch(view) && (hit == null || within(hit, view))) {
                return null;
            }
            first = first == null ? hit : first;
        }
        return first;
    }

    private static boolean within(View outer, View inner) {
        for (ViewParent p = inner.getParent(); p instanceof View; p = p.getParent()) {
            if (p == outer) {
                return true;
            }
        }
        return false;
    }

    /** The view a finger at (x, y) of the window lands on: the topmost view there that keeps the touch, as the screen scan finds it. */
    static View touchedAt(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || x >= at[0] + view.getWidth() || y < at[1] || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> order = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                order.add(group.getChildAt(i));
            }
            order.sort((a, b) -> Float.compare(a.getZ(), b.getZ())); // stable: the later child lies on top at a like Z
            for (int i = order.size() - 1; i >= 0; i--) {
                View hit = touchedAt(order.get(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return takesTouch(view) ? view : null;
    }

    /** A view keeps a touch that lands on it: it listens for touches, is clickable, or scrolls or pages. */
    static boolean takesTouch(View view) {
        return view.isClickable() || view.isLongClickable() || hasTouchListener(view) || view instanceof RecyclerView
                || view instanceof AbsListView || view instanceof ScrollView || view instanceof NestedScrollView || view instanceof ViewPager;
    }

    private static boolean hasTouchListener(View view) {
        try {
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(view);
            if (listeners == null) {
                return false;
            }
            Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            return touch.get(listeners) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Once a frame has laid them out, the views are shown and read in the order given: each lies beside the one before
     * (sharing its height, to its right) or below it, and follows it in the window's views.
     */
    static void readsInOrder(View... views) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        List<View> tree = new ArrayList<>();
        inTreeOrder(views[0].getRootView(), tree);
        for (int i = 0; i < views.length; i++) {
            View b = views[i];
            String name = nameOf(b);
            assertTrue(name + " is not shown", b.isShown() && b.getWidth() > 0 && b.getHeight() > 0);
            if (i == 0) {
                continue;
            }
            View a = views[i - 1];
            int[] p = new int[2];
            int[] q = new int[2];
            a.getLocationInWindow(p);
            b.getLocationInWindow(q);
            boolean beside = q[1] < p[1] + a.getHeight() && p[1] < q[1] + b.getHeight() && q[0] >= p[0] + a.getWidth();
            boolean below = q[1] >= p[1] + a.getHeight();
            assertTrue(name + " lies neither beside nor below " + nameOf(a), beside || below);
            assertTrue(name + " comes before " + nameOf(a), tree.indexOf(a) < tree.indexOf(b));
        }
    }

    private static void inTreeOrder(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                inTreeOrder(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
