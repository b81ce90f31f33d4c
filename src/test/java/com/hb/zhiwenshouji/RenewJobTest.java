package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.hb.zhiwenshouji.activity.PhoneRenewActivity;
import com.hb.zhiwenshouji.activity.PhoneSelectVipActivity;
import com.hb.zhiwenshouji.activity.PhoneUpgradeActivity;
import com.hb.zhiwenshouji.activity.RenewDeviceActivity;
import com.hb.zhiwenshouji.activity.RenewPackageActivity;
import com.hb.zhiwenshouji.activity.WalletActivity;
import com.hb.zhiwenshouji.fragment.PhoneSelectVipFragment;
import com.hb.zhiwenshouji.fragment.QtPhoneHomeFragment;
import com.hb.zhiwenshouji.fragment.QtPhoneMineFragment;
import com.hb.zhiwenshouji.fragment.WalletFragment;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.dialog.CloseAutoRenewDialog;

/**
 * Renewing and upgrading: phones renewed from the renew screens and paid from the wallet get their
 * time, the mine tab's Upgrade lists the phones owned, an upgraded phone changes model, and auto-renew
 * switched on the wallet screen is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class RenewJobTest {
    private static final long MONTH = 720L * 3_600_000L;
    @ClassRule
    public static final JobBackend.StandIn standIn = new JobBackend.StandIn();

    @Before
    public void pointAtBackend() {
        standIn.pointApp();
    }

    /** Two phones picked on the renew screen, renewed by the model's default package (one month) from the wallet. */
    @Test
    public void twoPhonesRenewedFromTheWalletGetTheirTime() throws Exception {
        JobBackend b = new JobBackend(standIn.server).signIn("rita@mail.example");
        b.buyPhone("rita@mail.example");
        b.buyPhone("rita@mail.example");
        standIn.server.credit("rita@mail.example", 2_000);
        Map<String, Long> before = expiries(b);

        RenewDeviceActivity devices = Robolectric.buildActivity(RenewDeviceActivity.class).setup().get();
        JobBackend.await(() -> devices.containerAdapter.getData().size() == 2);
        clickRow(devices.binding.deviceRecyclerView, 0);
        clickRow(devices.binding.deviceRecyclerView, 1);
        // the search field stands above the phone rows it filters, not over them
        assertTrue(devices.binding.edSearch.getBottom() <= devices.binding.deviceRecyclerView.getTop() + row(devices.binding.deviceRecyclerView, 0).getTop());
        JobBackend.tap(devices.binding.tvRenew);

        RenewPackageActivity packages = Robolectric.buildActivity(RenewPackageActivity.class, next(devices)).setup().get();
        JobBackend.await(() -> packages.mPriceBean != null);
        assertEquals("17.98", packages.binding.tvAmount.getText().toString()); // 2 x 8.99, the 1-month package
        JobBackend.tap(packages.binding.tvRenew);
        String orderNo = JobBackend.payWithWallet(next(packages)).orderNo;

        JobBackend.await(() -> paid(b, orderNo));
        for (Map.Entry<String, Long> e : expiries(b).entrySet()) {
            assertEquals(before.get(e.getKey()) + MONTH, (long) e.getValue());
        }
        // the renew screen asks for auto-renew unless switched off
        for (JsonElement row : autoRenewRows(b, 1)) {
            assertEquals(1, row.getAsJsonObject().get("enabled").getAsInt());
        }
    }

    /** Nothing picked on the renew screen: the app says so and opens no package screen. */
    @Test
    public void renewingWithNoPhonePickedIsRefused() throws Exception {
        JobBackend b = new JobBackend(standIn.server).signIn("noel@mail.example");
        b.buyPhone("noel@mail.example");
        RenewDeviceActivity devices = Robolectric.buildActivity(RenewDeviceActivity.class).setup().get();
        JobBackend.await(() -> devices.containerAdapter.getData().size() == 1);
        JobBackend.tap(devices.binding.tvRenew);
        assertEquals(devices.getString(R.string.cphonebuy_please_select_phone), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(devices).getNextStartedActivity());
    }

    /** Phones of two models renewed together on the batch screen: each model's group is priced by its own package. */
    @Test
    public void phonesOfTwoModelsRenewTogether() throws Exception {
        JobBackend b = new JobBackend(standIn.server).signIn("bo@mail.example");
        b.buyPhone("bo@mail.example");
        standIn.server.credit("bo@mail.example", 5_000);
        b.call("app-api/order/create", "{\"payCode\":\"wallet\",\"productCode\":\"CLOUD_PHONE\",\"skuCode\":\"CP-PRO\",\"packageCode\":\"PRO-1D\",\"quantity\":1}");
        Map<String, Long> before = expiries(b);

        PhoneSelectVipActivity select = selectScreen(1);
        for (int i = 0; i < select.fragments.size(); i++) {
            JobBackend.tap(select.binding.tabLayout.getTabAt(i).view); // the pager adds a model's page when it is shown
            frame();
            pickFirstPhone((PhoneSelectVipFragment) select.fragments.get(i));
        }
        JobBackend.tap(select.binding.tvSubmit);

        PhoneRenewActivity renew = Robolectric.buildActivity(PhoneRenewActivity.class, next(select)).setup().get();
        JobBackend.await(() -> renew.priceBean != null);
        assertEquals(2, renew.adapter.getData().size());
        assertEquals("26.98", renew.binding.tvPrice.getText().toString()); // 8.99 + 17.99, each model's 1-month package
        JobBackend.tap(renew.binding.tvPay);
        String orderNo = JobBackend.payWithWallet(next(renew)).orderNo;

        JobBackend.await(() -> paid(b, orderNo));
        for (Map.Entry<String, Long> e : expiries(b).entrySet()) {
            assertEquals(before.get(e.getKey()) + MONTH, (long) e.getValue());
        }
    }

    /** A phone picked for upgrade on the mine tab's path moves to the next model once the difference is paid. */
    @Test
    public void upgradedPhoneChangesModel() throws Exception {
        JobBackend b = new JobBackend(standIn.server).signIn("ugo@mail.example");
        b.buyPhone("ugo@mail.example");
        standIn.server.credit("ugo@mail.example", 1_000);

        PhoneSelectVipActivity select = selectScreen(3);
        pickFirstPhone((PhoneSelectVipFragment) select.fragments.get(0));
        JobBackend.tap(select.binding.tvSubmit);

        PhoneUpgradeActivity upgrade = Robolectric.buildActivity(PhoneUpgradeActivity.class, next(select)).setup().get();
        JobBackend.await(() -> upgrade.upgradePrice != null);
        // (0.60 - 0.30) a day for the 6 whole days the 7-day phone has left
        assertEquals(1.80, Double.parseDouble(upgrade.mBinding.totalPrice.getText().toString()), 0.001);
        JobBackend.tap(upgrade.mBinding.submitButton);
        String orderNo = JobBackend.payWithWallet(next(upgrade)).orderNo;

        JobBackend.await(() -> paid(b, orderNo));
        assertEquals("CP-PRO", b.phones().get(0).getAsJsonObject().get("skuCode").getAsString());
    }

    /** With two phones listed on the home tab, the mine tab's Upgrade opens the upgrade picker with both. */
    @Test
    public void mineTabUpgradeOpensThePickerWithBothPhones() throws Exception {
        JobBackend b = new JobBackend(standIn.server).signIn("uma@mail.example");
        b.buyPhone("uma@mail.example");
        b.buyPhone("uma@mail.example");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        QtPhoneHomeFragment home = (QtPhoneHomeFragment) main.fragments.get(0);
        JobBackend.await(() -> home.cloudPhoneAdapter.getData().size() == 3); // the two phones and the buy entry
        clickRow(main.binding.tabRecyclerView, 2);
        JobBackend.tap(((QtPhoneMineFragment) main.fragments.get(2)).binding.tvUpgrade);

        Intent open = next(main);
        assertEquals(PhoneSelectVipActivity.class.getName(), open.getComponent().getClassName());
        PhoneSelectVipFragment page = (PhoneSelectVipFragment) selectScreen(open.getIntExtra("phone_select_vip", 0)).fragments.get(0);
        JobBackend.await(() -> page.adapter != null && page.adapter.getData().size() == 2);
    }

    /** Each wallet tab lists its own kind of auto-renew entry; switching a phone's on is stored, and so is switching it off once the dialog's question is confirmed. */
    @Test
    public void autoRenewSwitchedOnTheWalletIsStored() throws Exception {
        JobBackend b = new JobBackend(standIn.server).signIn("ada@mail.example");
        b.buyPhone("ada@mail.example");
        b.call("app-api/order/create", "{\"payCode\":\"wallet\",\"productCode\":\"IP_STATIC\",\"packageCode\":\"IPS-US-30D\",\"quantity\":1}");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        frame();
        WalletFragment phones = (WalletFragment) wallet.fragments.get(0);
        WalletFragment ips = (WalletFragment) wallet.fragments.get(1);
        JobBackend.await(() -> phones.adapter != null && ips.adapter != null
                && kinds(phones).equals("[1]") && kinds(ips).equals("[4]"));
        assertEquals(0, phones.adapter.getData().get(0).getEnabled());

        JobBackend.tap(row(phones.binding.recyclerView, 0).findViewById(R.id.ivAutoRenew));
        JobBackend.await(() -> autoRenewRows(b, 1).get(0).getAsJsonObject().get("enabled").getAsInt() == 1);
        JobBackend.await(() -> phones.adapter.getData().size() == 1 && phones.adapter.getData().get(0).getEnabled() == 1);

        // switching it off asks first; confirming stores it
        JobBackend.tap(row(phones.binding.recyclerView, 0).findViewById(R.id.ivAutoRenew));
        Dialog ask = JobBackend.shown(CloseAutoRenewDialog.class);
        TextView question = ask.findViewById(R.id.tvTitle);
        assertTrue(question.isShown());
        assertEquals(wallet.getString(R.string.close_auto_renew), question.getText().toString());
        JobBackend.tap(ask.findViewById(R.id.tvConfirm));
        JobBackend.await(() -> autoRenewRows(b, 1).get(0).getAsJsonObject().get("enabled").getAsInt() == 0);
    }

    // ---------------------------------------------------------------- helpers

    /** The selection screen in a mode, opened as the mine tab and the batch menu open it, with its first page ready. */
    private static PhoneSelectVipActivity selectScreen(int mode) throws Exception {
        Intent intent = new Intent().putExtra("phone_select_vip", mode);
        PhoneSelectVipActivity select = Robolectric.buildActivity(PhoneSelectVipActivity.class, intent).setup().get();
        JobBackend.await(() -> !select.fragments.isEmpty());
        frame();
        return select;
    }

    private static void pickFirstPhone(PhoneSelectVipFragment page) throws Exception {
        JobBackend.await(() -> page.adapter != null && !page.adapter.getData().isEmpty());
        clickRow(page.binding.recyclerView, 0);
    }

    /** The list's row for a position, scrolled into view and laid out. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        frame();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickRow(RecyclerView list, int position) {
        JobBackend.tap(row(list, position));
    }

    /** The resource types a wallet tab lists. */
    private static String kinds(WalletFragment tab) {
        return tab.adapter.getData().stream().map(r -> r.getResourceType()).collect(java.util.stream.Collectors.toList()).toString();
    }

    private static Intent next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen opened", next != null);
        return next;
    }

    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the lists
    }

    private static Map<String, Long> expiries(JobBackend b) throws Exception {
        Map<String, Long> out = new HashMap<>();
        for (JsonElement p : b.phones()) {
            out.put(p.getAsJsonObject().get("sid").getAsString(), p.getAsJsonObject().get("expire").getAsLong());
        }
        return out;
    }

    private static boolean paid(JobBackend b, String orderNo) {
        try {
            return b.call("app-api/order/details", "{\"orderNo\":\"" + orderNo + "\"}").getAsJsonObject("data").get("status").getAsInt() == 2;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JsonArray autoRenewRows(JobBackend b, int type) {
        try {
            return b.call("app-api/wallet/auto-renew/page", "{\"resourceType\":" + type + ",\"pageNo\":1,\"pageSize\":20}")
                    .getAsJsonObject("data").getAsJsonArray("list");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
