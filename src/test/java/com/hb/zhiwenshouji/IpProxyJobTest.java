package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.hb.common.application.CommonApplication;
import com.hb.zhiwenshouji.activity.AddStaticProxyActivity;
import com.hb.zhiwenshouji.activity.BatchSelectPhoneActivity;
import com.hb.zhiwenshouji.activity.IpBatchBindingActivity;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticBean;
import com.hb.zhiwenshouji.fragment.IpChildFragment;
import com.hb.zhiwenshouji.fragment.IpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;

import app.config.RetrofitManager;
import app.websocket.WebSocketManager;
import backend.BackendServer;

/**
 * J13: a proxy added on its screen is stored and listed, then bound to a phone through the batch binding
 * screen; an empty host is refused; a proxy order's notice pushed over the notify WebSocket reloads the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class IpProxyJobTest {
    private static final String ACCOUNT = "ivy@mail.example";
    private BackendServer server;
    private JobBackend backend;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        RetrofitManager.setBaseUrls(server.baseUrl(), server.baseUrl(), server.baseUrl());
        RetrofitManager.instances.clear();
        backend = new JobBackend(server).signIn(ACCOUNT);
    }

    @After
    public void tearDown() {
        WebSocketManager.getInstance().disconnect();
        server.stop();
    }

    @Test
    public void addedProxyIsListedAndBoundToAPhone() throws Exception {
        String ctrId = backend.buyPhone(ACCOUNT).get("ctrId").getAsString();
        try (ServerSocket ownProxy = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            AddStaticProxyActivity add = Robolectric.buildActivity(AddStaticProxyActivity.class,
                    new Intent().putExtra("resType", "5")).setup().get();
            JobBackend.await(() -> add.selectedProvider != null);
            add.binding.etProxyHost.setText("127.0.0.1");
            add.binding.etProxyPort.setText(String.valueOf(ownProxy.getLocalPort()));
            add.binding.etName.setText("Home line");
            add.binding.tvSave.performClick();
            JobBackend.await(add::isFinishing);
        }

        IpFragment ips = hostIpFragment();
        ips.binding.viewPager.setCurrentItem(3, false);
        IpChildFragment own = (IpChildFragment) ips.fragments.get(3);
        JobBackend.await(() -> own.ipAdapter.getData().size() == 1);
        ProxyStaticBean row = own.ipAdapter.getData().get(0);
        assertEquals("Home line", row.getName());

        // the tab's more menu: batch binding of the tab's proxies
        ips.binding.moreIcon.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvBatchBinding).performClick();
        IpBatchBindingActivity bind = Robolectric.buildActivity(IpBatchBindingActivity.class,
                shadowOf(ips.getActivity()).getNextStartedActivity()).setup().get();
        JobBackend.await(() -> bind.staticProxyAdapter.getData().size() == 1);
        clickRow(bind.binding.proxyRecycler);
        bind.binding.selectPhoneLayout.performClick();
        BatchSelectPhoneActivity pick = Robolectric.buildActivity(BatchSelectPhoneActivity.class,
                shadowOf(bind).getNextStartedActivity()).setup().get();
        JobBackend.await(() -> ((BaseQuickAdapter<?, ?>) pick.binding.recyclerView.getAdapter()).getData().size() == 1);
        clickRow(pick.binding.recyclerView);
        pick.binding.confirmLayout.performClick();
        JobBackend.await(() -> bind.phoneAdapter.getData().size() == 1);
        bind.binding.tvConfirm.performClick();
        JobBackend.await(bind::isFinishing);

        JsonArray bound = backend.call("app-api/proxy/bind-containers", "{\"uidList\":[\"" + row.getUid() + "\"]}")
                .getAsJsonArray("data");
        assertEquals(ctrId, bound.get(0).getAsJsonObject().get("ctrId").getAsString());
        JobBackend.await(() -> own.ipAdapter.getData().get(0).getBindNum() == 1);
    }

    @Test
    public void emptyHostIsRefused() throws Exception {
        AddStaticProxyActivity add = Robolectric.buildActivity(AddStaticProxyActivity.class,
                new Intent().putExtra("resType", "5")).setup().get();
        JobBackend.await(() -> add.selectedProvider != null);
        add.binding.etProxyPort.setText("1080");
        add.binding.tvSave.performClick();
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

        server.credit(ACCOUNT, 1000);
        backend.call("app-api/order/create", "{\"payCode\":\"wallet\",\"productCode\":\"IP_STATIC\","
                + "\"packageCode\":\"IPS-US-30D\",\"quantity\":1}");

        JobBackend.await(() -> statics.ipAdapter.getData().size() == 1);
        assertEquals("US", statics.ipAdapter.getData().get(0).getRegion());
    }

    /** IpFragment, which nothing in the app hosts yet, in a plain activity; it loads its tabs and opens the notify socket. */
    private static IpFragment hostIpFragment() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IpFragment ips = new IpFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ips).commitNow();
        JobBackend.await(() -> ips.fragments != null);
        shadowOf(Looper.getMainLooper()).idle();
        return ips;
    }

    /** Taps the first row of a laid-out list. */
    private static void clickRow(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }
}
