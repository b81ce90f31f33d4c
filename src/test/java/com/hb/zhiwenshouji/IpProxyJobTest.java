/*
 * Drives the IP proxy screens under Robolectric against a fresh backend server for each test, with
 * one account signed in before each test and the app's shared notify WebSocket disconnected after
 * it. IpFragment is hosted in a bare FragmentActivity; its fragments list holds one child per tab,
 * and the tests pick tabs by index. Proxies and orders are made through the UI or straight through
 * backend.call, purchases are paid through JobBackend.payWithWallet after crediting the wallet,
 * and outcomes are checked both on screen and by querying the server.
 */
package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hb.zhiwenshouji.activity.AddStaticProxyActivity;
import com.hb.zhiwenshouji.activity.BatchSelectPhoneActivity;
import com.hb.zhiwenshouji.activity.BuyProxyActivity;
import com.hb.zhiwenshouji.activity.IpBatchBindingActivity;
import com.hb.zhiwenshouji.activity.IpUnBindActivity;
import com.hb.zhiwenshouji.activity.PayOrderActivity;
import com.hb.zhiwenshouji.activity.PaymentDetailActivity;
import com.hb.zhiwenshouji.activity.RenewProxyActivity;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticBean;
import com.hb.zhiwenshouji.fragment.IpChildFragment;
import com.hb.zhiwenshouji.fragment.IpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.websocket.WebSocketManager;

/**
 * A proxy added on its screen is stored and listed, then bound to a phone through the batch binding
 * screen; an empty host is refused; a proxy order's notice pushed over the notify WebSocket reloads the list.
 * Proxies bought and renewed on their screens are paid from the wallet; a bound phone is unbound from the proxy's row.
 */
@RunWith(RobolectricTestRunner.class)
public class IpProxyJobTest {
    /**
     * One account serves every test, which works because each test gets its own server.
     */
    private static final String ACCOUNT = "ivy@mail.example";
    @Rule
    public final JobBackend.StandIn standIn = new JobBackend.StandIn();
    private JobBackend backend;

    @Before
    public void setUp() throws Exception {
        // Signing in before each test lets the screens and backend.call act as the same account.
        backend = new JobBackend(standIn.server).signIn(ACCOUNT);
    }

    @After
    public void tearDown() {
        // WebSocketManager is a process-wide singleton, so a socket opened by hostIpFragment would
        // otherwise outlive the server it was connected to.
        WebSocketManager.getInstance().disconnect();
    }

    @Test
    public void addedProxyIsListedAndBoundToAPhone() throws Exception {
        // The phone's ctrId is compared later with what the server reports as bound.
        String ctrId = backend.buyPhone(ACCOUNT).get("ctrId").getAsString();
        // Port 0 picks a free loopback port with a backlog of 1, so the saved proxy points at a
        // port something listens on; the socket closes once the save has finished.
        try (ServerSocket ownProxy = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            AddStaticProxyActivity add = Robolectric.buildActivity(AddStaticProxyActivity.class,
                    new Intent().putExtra("resType", "5")).setup().get();
            // Waits until the screen has loaded and chosen a provider before the fields are
            // filled.
            JobBackend.await(() -> add.selectedProvider != null);
            add.binding.etProxyHost.setText("127.0.0.1");
            add.binding.etProxyPort.setText(String.valueOf(ownProxy.getLocalPort()));
            add.binding.etName.setText("Home line");
            JobBackend.tap(add.binding.tvSave);
            // The screen finishing is the sign that the save succeeded.
            JobBackend.await(add::isFinishing);
        }

        IpFragment ips = hostIpFragment();
        // The tab is tapped before its child fragment is read, so that child is shown and loads
        // its page.
        JobBackend.tap(ips.binding.tabLayout.getTabAt(3).view);
        IpChildFragment own = (IpChildFragment) ips.fragments.get(3);
        JobBackend.await(() -> own.ipAdapter.getData().size() == 1);
        ProxyStaticBean row = own.ipAdapter.getData().get(0);
        assertEquals("Home line", row.getName());

        // the tab's more menu: batch binding of the tab's proxies
        JobBackend.tap(ips.binding.moreIcon);
        JobBackend.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvBatchBinding));
        IpBatchBindingActivity bind = Robolectric.buildActivity(IpBatchBindingActivity.class,
                shadowOf(ips.getActivity()).getNextStartedActivity()).setup().get();
        // The batch screen lists the own tab's proxies, which is just the one saved above.
        JobBackend.await(() -> bind.staticProxyAdapter.getData().size() == 1);
        clickRow(bind.binding.proxyRecycler);
        JobBackend.tap(bind.binding.selectPhoneLayout);
        BatchSelectPhoneActivity pick = Robolectric.buildActivity(BatchSelectPhoneActivity.class,
                shadowOf(bind).getNextStartedActivity()).setup().get();
        // The phone picker lists this account's phones: just the one bought.
        JobBackend.await(() -> ((BaseQuickAdapter<?, ?>) pick.binding.recyclerView.getAdapter()).getData().size() == 1);
        clickRow(pick.binding.recyclerView);
        JobBackend.tap(pick.binding.confirmLayout);
        // Confirming the picker carries the chosen phone back into the binding screen's phone
        // list.
        JobBackend.await(() -> bind.phoneAdapter.getData().size() == 1);
        JobBackend.tap(bind.binding.tvConfirm);
        JobBackend.await(bind::isFinishing);

        // The server's own record of the binding is read by the proxy's uid, independent of what
        // the UI shows.
        JsonArray bound = backend.call("app-api/proxy/bind-containers", "{\"uidList\":[\"" + row.getUid() + "\"]}")
                .getAsJsonArray("data");
        assertEquals(ctrId, bound.get(0).getAsJsonObject().get("ctrId").getAsString());
        // The tab already on screen must update the row's bound count without being rebuilt.
        JobBackend.await(() -> own.ipAdapter.getData().get(0).getBindNum() == 1);
    }

    @Test
    public void emptyHostIsRefused() throws Exception {
        AddStaticProxyActivity add = Robolectric.buildActivity(AddStaticProxyActivity.class,
                new Intent().putExtra("resType", "5")).setup().get();
        JobBackend.await(() -> add.selectedProvider != null);
        // Only the port is filled, so the host check alone can refuse the save.
        add.binding.etProxyPort.setText("1080");
        JobBackend.tap(add.binding.tvSave);
        // Idling runs anything posted, so the toast has been shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(add.getString(R.string.please_input_proxy_host), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(0, backend.call("app-api/proxy/define/page", "{\"pageNo\":1,\"pageSize\":10}")
                .getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void paidProxyOrderNoticeReloadsTheList() throws Exception {
        IpFragment ips = hostIpFragment();
        IpChildFragment statics = (IpChildFragment) ips.fragments.get(0);
        // the socket is open and the tab's first (empty) page has arrived
        JobBackend.await(() -> WebSocketManager.getInstance().connection.connected.get()
                && statics.viewModel.staticProxyPageResult.getValue() != null);
        assertTrue(statics.ipAdapter.getData().isEmpty());

        standIn.server.credit(ACCOUNT, 1000);
        // The order is made through the API, not the UI, so the pushed notice is the screen's only
        // way to learn of it.
        backend.call("app-api/order/create", "{\"payCode\":\"wallet\",\"productCode\":\"IP_STATIC\","
                + "\"packageCode\":\"IPS-US-30D\",\"quantity\":1}");

        JobBackend.await(() -> statics.ipAdapter.getData().size() == 1);
        assertEquals("US", statics.ipAdapter.getData().get(0).getRegion());
    }

    @Test
    public void twoProxiesBoughtWithTheWalletAreListed() throws Exception {
        // Wallet amounts are in hundredths of the price unit, as the balance check below shows.
        standIn.server.credit(ACCOUNT, 10_000);
        IpFragment ips = hostIpFragment();
        IpChildFragment statics = (IpChildFragment) ips.fragments.get(0);
        JobBackend.tap(ips.binding.buyText);
        BuyProxyActivity buy = Robolectric.buildActivity(BuyProxyActivity.class,
                shadowOf(ips.getActivity()).getNextStartedActivity()).setup().get();
        JobBackend.await(() -> buy.selectedPackage != null);
        // The add button takes the quantity to two, which the total check below expects.
        JobBackend.tap(buy.binding.tvAdd);
        // The agreement must be ticked, or buying is refused (see
        // buyingWithoutTheAgreementIsRefused).
        JobBackend.tap(buy.binding.ivAgreement);
        JobBackend.tap(buy.binding.tvBuy);
        // The total is read before paying, since the pay screen takes over from here.
        String total = buy.binding.tvTotalAmount.getText().toString();
        PayOrderActivity pay = JobBackend.payWithWallet(shadowOf(buy).getNextStartedActivity());

        // For a package price of "12.50", the total must read 25.00.
        assertEquals(2 * Double.parseDouble(buy.selectedPackage.getPackagePrice()), Double.parseDouble(total), 0.001);
        // With that total, the balance becomes 10_000 - round(25.00 * 100) = 7500; Math.round
        // absorbs floating-point error in the product.
        assertEquals(10_000 - Math.round(Double.parseDouble(total) * 100),
                backend.call("app-api/wallet/get", "{}").getAsJsonObject("data").get("balance").getAsLong());
        // The payment detail screen started by the pay screen is built, after which the buy screen
        // finishes.
        Robolectric.buildActivity(PaymentDetailActivity.class, shadowOf(pay).getNextStartedActivity()).setup();
        JobBackend.await(buy::isFinishing);
        JobBackend.await(() -> statics.ipAdapter.getData().size() == 2);
    }

    @Test
    public void buyingWithoutTheAgreementIsRefused() throws Exception {
        BuyProxyActivity buy = Robolectric.buildActivity(BuyProxyActivity.class,
                new Intent().putExtra("resType", "1")).setup().get();
        JobBackend.await(() -> buy.selectedPackage != null);
        // The agreement is left unticked.
        JobBackend.tap(buy.binding.tvBuy);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(buy.getString(R.string.please_read_and_agree) + buy.getString(R.string.cphonebuy_agreement_vip),
                ShadowToast.getTextOfLatestToast());
        // A null intent means the refusal started no pay screen.
        assertNull(shadowOf(buy).getNextStartedActivity());
    }

    @Test
    public void aBoundPhoneIsUnboundFromTheProxyRow() throws Exception {
        String ctrId = backend.buyPhone(ACCOUNT).get("ctrId").getAsString();
        String uid = buyProxy().get("uid").getAsString();
        // The binding is made through the API, so this test covers only unbinding from the row.
        backend.call("app-api/proxy/batch-bind", "{\"proxyUids\":[\"" + uid + "\"],\"containerIds\":[\"" + ctrId + "\"]}");
        IpFragment ips = hostIpFragment();
        IpChildFragment statics = (IpChildFragment) ips.fragments.get(0);
        JobBackend.await(() -> statics.ipAdapter.getData().size() == 1);
        // the row says "Status:" once, before the proxy's status
        ViewGroup card = (ViewGroup) rowButton(statics, R.id.tvStatus).getParent();
        // The label text, as declared in resources, may carry its own spacing.
        String state = card.getContext().getString(R.string.cphone_state);
        List<String> statuses = new ArrayList<>();
        for (int i = 0; i < card.getChildCount(); i++) {
            View line = card.getChildAt(i);
            // Only shown TextViews count, and the match uses the trimmed label so spacing around
            // it does not matter.
            if (line.isShown() && line instanceof TextView && ((TextView) line).getText().toString().contains(state.trim())) {
                statuses.add(((TextView) line).getText().toString());
            }
        }
        // Exactly one shown line holds the label, and it reads the label followed by the "valid"
        // text.
        assertEquals(List.of(state + card.getContext().getString(R.string.valid)), statuses);

        JobBackend.tap(rowButton(statics, R.id.tvUnBind));
        IpUnBindActivity unbind = Robolectric.buildActivity(IpUnBindActivity.class,
                shadowOf(ips.getActivity()).getNextStartedActivity()).setup().get();
        JobBackend.await(() -> unbind.adapter.getData().size() == 1);
        // The unbind screen lists the one phone bound to this proxy.
        assertEquals(ctrId, unbind.adapter.getData().get(0).getCtrId());
        clickRow(unbind.binding.recyclerView);
        JobBackend.tap(unbind.binding.tvConfirm);
        JobBackend.await(unbind::isFinishing);

        // After unbinding, the server lists no phone bound to the proxy.
        assertEquals(0, backend.call("app-api/proxy/bind-containers", "{\"uidList\":[\"" + uid + "\"]}")
                .getAsJsonArray("data").size());
        JobBackend.await(() -> statics.ipAdapter.getData().get(0).getBindNum() == 0);
    }

    @Test
    public void renewingAProxyExtendsItsExpiry() throws Exception {
        // The expiry is in epoch milliseconds, as the Duration sum below assumes.
        long expiry = buyProxy().get("expireTime").getAsLong();
        IpFragment ips = hostIpFragment();
        IpChildFragment statics = (IpChildFragment) ips.fragments.get(0);
        JobBackend.await(() -> statics.ipAdapter.getData().size() == 1);
        // the Data-center tab lists no static IP
        JobBackend.tap(ips.binding.tabLayout.getTabAt(1).view);
        IpChildFragment center = (IpChildFragment) ips.fragments.get(1);
        // An empty adapter alone cannot tell "loaded, no rows" from "not loaded yet", so the page
        // result is awaited first.
        JobBackend.await(() -> center.viewModel.staticProxyPageResult.getValue() != null);
        assertTrue(center.ipAdapter.getData().isEmpty());
        // Switching back to the static tab lets rowButton find its first row laid out.
        JobBackend.tap(ips.binding.tabLayout.getTabAt(0).view);

        JobBackend.tap(rowButton(statics, R.id.tvRenew));
        RenewProxyActivity renew = Robolectric.buildActivity(RenewProxyActivity.class,
                shadowOf(ips.getActivity()).getNextStartedActivity()).setup().get();
        JobBackend.await(() -> renew.selectedPackage != null);
        JobBackend.tap(renew.binding.ivAgreement);
        JobBackend.tap(renew.binding.tvBuy);
        JobBackend.payWithWallet(shadowOf(renew).getNextStartedActivity());

        long days = renew.selectedPackage.getPeriod();
        // For a 30-day package, the new expiry must be the old one plus 2,592,000,000 ms.
        assertEquals(expiry + Duration.ofDays(days).toMillis(), proxyRow().get("expireTime").getAsLong());
    }

    /** A static IP of the catalogue bought with the wallet at the stand-in; returns its row. */
    private JsonObject buyProxy() throws Exception {
        // Credits the wallet so that the order below can be paid.
        standIn.server.credit(ACCOUNT, 10_000);
        backend.call("app-api/order/create", "{\"payCode\":\"wallet\",\"productCode\":\"IP_STATIC\","
                + "\"packageCode\":\"IPS-US-30D\",\"quantity\":1}");
        // Returns the first row of the static-proxy page; with a fresh server that is the proxy
        // just bought.
        return proxyRow();
    }

    private JsonObject proxyRow() throws Exception {
        return backend.call("app-api/proxy/static/page", "{\"pageNo\":1,\"pageSize\":10}")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
    }

    /** A button of the first row of a proxy list. */
    private static View rowButton(IpChildFragment list, int id) {
        // Idling lets the list lay out, so position 0 has a view holder.
        shadowOf(Looper.getMainLooper()).idle();
        return list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    /** IpFragment, which nothing in the app hosts yet, in a plain activity; it loads its tabs and opens the notify socket. */
    private static IpFragment hostIpFragment() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IpFragment ips = new IpFragment();
        // commitNow attaches the fragment at once, so it is created before the wait below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ips).commitNow();
        // The fragments list appears only once IpFragment has set up its tabs.
        JobBackend.await(() -> ips.fragments != null);
        // Idling lets the tab children attach and send their first loads.
        shadowOf(Looper.getMainLooper()).idle();
        return ips;
    }

    /** Taps the first row of a laid-out list. */
    private static void clickRow(RecyclerView list) {
        // Idling lays out the list, so the first row's holder exists before it is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        JobBackend.tap(list.findViewHolderForAdapterPosition(0).itemView);
    }
}
