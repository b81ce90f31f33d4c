/*
 * Drives the app's screens under Robolectric against the server held by the rule, buying phones
 * and changing them through JobBackend calls, then tapping views and checking both what the
 * screens show and what the backend stores. setUp signs one account in before each test, and
 * helpers or tests fill the shared fields home and bought, which later steps read. Each test sets
 * up backend data first, then builds the screen, then passes a condition on the screen's data to
 * JobBackend.await before it taps or asserts. row and popupRow run the main looper before they
 * read a laid-out row. shownText flattens a view tree into lines, so an assertion can check that a
 * value sits on the line right after its label.
 */
package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BatchEditNameDialog;
import app.dialog.PhoneSettingDialog;
import app.util.UserSession;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hb.zhiwenshouji.activity.AppStoreActivity;
import com.hb.zhiwenshouji.activity.BatchSelectPhoneActivity;
import com.hb.zhiwenshouji.activity.MapLocationActivity;
import com.hb.zhiwenshouji.activity.ModifyPhoneParameterActivity;
import com.hb.zhiwenshouji.activity.PhoneParametersActivity;
import com.hb.zhiwenshouji.activity.PhoneProblemSendActivity;
import com.hb.zhiwenshouji.activity.SelectPhotoActivity;
import com.hb.zhiwenshouji.adapter.BatchSelectPhoneAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.PhoneReStartBean;
import com.hb.select_file.bean.AddFileBean;
import com.hb.zhiwenshouji.bean.mine.app_store.AppPageItem;
import com.hb.zhiwenshouji.fragment.OfficialAppStoreChildFragment;
import com.hb.zhiwenshouji.fragment.OfficialAppStoreFragment;
import com.hb.zhiwenshouji.fragment.QtPhoneHomeFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * The home list, its sort and its rename; batch restart, app-store installs and problem reports on the phones.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneListJobTest {
    /**
     * Every sign-in and purchase in this class uses this account, except the lender's in
     * selectAllOnBatchResetLeavesOutALentPhone.
     */
    private static final String ACCOUNT = "phones@mail.example";
    @Rule
    public final JobBackend.StandIn standIn = new JobBackend.StandIn();
    /**
     * Signed in as ACCOUNT anew by setUp for each test; its token is also put back into
     * UserSession in the lent-phone test.
     */
    private JobBackend backend;
    /**
     * The first fragment of a MainActivity, set by openRenameDialog or by the test itself;
     * phoneSids reads it, so calling phoneSids before it is set throws a NullPointerException.
     */
    private QtPhoneHomeFragment home;
    /**
     * The backend's JSON record of the phone bought last by openRenameDialog or
     * parametersAndModelChangeNameTheirValues; tests read its sid, ctrRemark, refreshCount and
     * ctrMobileModel from it.
     */
    private JsonObject bought;

    @Before
    public void setUp() throws Exception {
        // A fresh backend and sign-in for each test, so no test sees another's session.
        backend = new JobBackend(standIn.server).signIn(ACCOUNT);
    }

    @Test
    public void homeListShowsTheBoughtPhoneAndRenamesIt() throws Exception {
        // openRenameDialog also sets home and bought, which the assertions below read.
        Dialog rename = openRenameDialog();
        ((EditText) rename.findViewById(R.id.et_name)).setText("Farm 1");
        JobBackend.tap(rename.findViewById(R.id.tv_confirm));

        // The adapter only shows the new name once the list reloads, so the stored record and the
        // row are checked only after this wait.
        JobBackend.await(() -> "Farm 1".equals(home.cloudPhoneAdapter.getData().get(0).getCtrRemark()));
        // With a single phone bought, index 0 of the stored phones is the renamed one.
        assertEquals("Farm 1", backend.phones().get(0).getAsJsonObject().get("ctrRemark").getAsString());
        assertEquals("Farm 1", ((TextView) row(home.binding.recyclerView, 0).findViewById(R.id.tv_cphone_name)).getText().toString());
        // the bought phone is ready, with its seven days near their end: its card warns of its end and does not ask to wait
        String card = shownText(row(home.binding.recyclerView, 0));
        assertFalse(card, card.contains(home.getString(R.string.loading_content)));
        assertTrue(card, card.contains(home.getString(R.string.your_cloud_machine_is_about_to_expire)));
        assertEquals("4 per screen", home.binding.tvShowNum.getText().toString()); // the 2-column grid
        // the search bar waits behind the search icon
        assertFalse(home.binding.flSearch.isShown());
        JobBackend.tap(home.binding.ivSearch);
        assertTrue(home.binding.flSearch.isShown());
    }

    @Test
    public void nameZToAReversesTheHomeList() throws Exception {
        // Tops up the account's wallet first, so the order below can be paid with payCode wallet.
        standIn.server.credit(ACCOUNT, 1000);
        // A one-month CP-STD phone; at this point it is the account's only phone, so get(0) on the
        // next line is this phone.
        backend.call("app-api/order/create", "{\"payCode\":\"wallet\",\"productCode\":\"CLOUD_PHONE\",\"skuCode\":\"CP-STD\",\"packageCode\":\"STD-1M\",\"quantity\":1}");
        String month = backend.phones().get(0).getAsJsonObject().get("sid").getAsString();
        // A second phone; this one is moved into a new group below, so the home list must show a
        // grouped phone too.
        String grouped = backend.buyPhone(ACCOUNT).get("sid").getAsString();
        // createGroup returns the new group's id in "data", and moveContainer takes that id as
        // "sid" together with the phones to move.
        String farm = backend.call("app-api/resource-group/createGroup", "{\"groupName\":\"Farm North\"}").get("data").getAsString();
        backend.call("app-api/resource-group/moveContainer", "{\"sid\":\"" + farm + "\",\"containerIds\":[\"" + grouped + "\"]}");
        // MainActivity is built only after every backend change above, so its first load already
        // sees both phones and the group.
        home = (QtPhoneHomeFragment) Robolectric.buildActivity(MainActivity.class).setup().get().fragments.get(0);
        JobBackend.await(() -> phoneSids().size() == 2);
        // The expected Z-to-A order is the list's order before the sort, reversed; with two
        // phones, the sort must swap them.
        List<String> reversed = new ArrayList<>(phoneSids());
        Collections.reverse(reversed);
        JobBackend.tap(home.binding.llSort);
        // Each sort, group and batch popup is read as the application's latest popup window, so
        // each read must follow the tap that opens that popup.
        View sorts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(1, ((TextView) row(sorts.findViewById(R.id.recyclerView), 3).findViewById(R.id.tv)).getLineCount());   // Expiry (earliest first) on one line
        JobBackend.tap(row(sorts.findViewById(R.id.recyclerView), 2));   // Name (Z to A)

        JobBackend.await(() -> reversed.equals(phoneSids()));
        // a phone with a month left gives no warning of its end
        String card = shownText(row(home.binding.recyclerView, phoneSids().indexOf(month)));
        assertFalse(card, card.contains(home.getString(R.string.your_cloud_machine_is_about_to_expire)));

        // the group popup counts the default group ("All") as the phones that picking it lists, the grouped one among them
        JobBackend.tap(home.binding.llAllPhone);
        // The group popup's list has the id recycler_view, not recyclerView, and its row 0 is the
        // default group.
        View all = row(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view), 0);
        assertEquals(home.getString(R.string.cphone_quanbu), ((TextView) all.findViewById(R.id.tv_group_title)).getText().toString());
        // The count is read before the tap, so it can be compared with the number of phones listed
        // after the group is picked.
        String count = ((TextView) all.findViewById(R.id.tv_num)).getText().toString();
        JobBackend.tap(all);
        JobBackend.await(() -> count.equals(String.valueOf(phoneSids().size())) && phoneSids().contains(grouped));

        // after an expiry order is picked, the Sort control names it as the popup's row does
        Thread.sleep(800); // the control takes no second tap within 800 ms
        JobBackend.tap(home.binding.llSort);
        // Row 4's text is read before the tap, because the tap closes the popup; tvSort must then
        // show that same text.
        View latest = row(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView), 4);
        String picked = ((TextView) latest.findViewById(R.id.tv)).getText().toString();
        JobBackend.tap(latest);
        // No wait comes before this check, so the label must change within the tap itself.
        assertEquals(picked, home.binding.tvSort.getText().toString());

        // the batch control above the list opens its popup over the list: each row reads on one line, and a finger
        // scrolls the popup's list to its last row, which opens the batch screen for its type
        JobBackend.tap(home.binding.tvBatchOperation);
        RecyclerView batch = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        // Index of the popup list's last row.
        int last = batch.getAdapter().getItemCount() - 1;
        for (int i = 0; i <= last; i++) {
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, and
            // row would then throw, so each row is scrolled into view first.
            batch.scrollToPosition(i);
            TextView word = row(batch, i).findViewById(R.id.tv);
            // The row's text is the failure message, so a failing row names itself.
            assertEquals(word.getText().toString(), 1, word.getLineCount());
        }
        JobBackend.tap(row(batch, last));   // Copy IDs
        // getIntExtra returns 0 when the started intent has no type, which fails against 16.
        assertEquals(16, JobBackend.awaitNextStarted(home.getActivity()).getIntExtra("batch_operation_phone_type", 0));
    }

    @Test
    public void blankNameIsRefused() throws Exception {
        Dialog rename = openRenameDialog();
        ((EditText) rename.findViewById(R.id.et_name)).setText("  ");
        JobBackend.tap(rename.findViewById(R.id.tv_confirm));

        // A blank name of two spaces is refused with this toast.
        assertEquals(home.getString(R.string.cphone_please_enter_phone_name), ShadowToast.getTextOfLatestToast());
        // The refusal keeps the dialog open.
        assertTrue(rename.isShowing());
        // String.valueOf turns an absent ctrRemark into "null" on both sides, so this compares
        // correctly even when the bought phone had no remark.
        assertEquals(String.valueOf(bought.get("ctrRemark")), String.valueOf(backend.phones().get(0).getAsJsonObject().get("ctrRemark")));
    }

    /** The card's settings open the phone's parameters under their title and the change-model and one-click new phone dialogs, each value beside its word. */
    @Test
    public void parametersAndModelChangeNameTheirValues() throws Exception {
        // Bought before MainActivity is built, so the home list's first load can include this
        // phone.
        bought = backend.buyPhone(ACCOUNT);
        home = (QtPhoneHomeFragment) Robolectric.buildActivity(MainActivity.class).setup().get().fragments.get(0);
        // A row without a sid is not a bought phone, so a non-empty list alone does not prove the
        // phone is listed.
        JobBackend.await(() -> !home.cloudPhoneAdapter.getData().isEmpty() && home.cloudPhoneAdapter.getData().get(0).getSid() != null);
        JobBackend.tap(row(home.binding.recyclerView, 0).findViewById(R.id.ll_setting));
        JobBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_check_phone_parameters));
        // The parameters screen is built from the intent the home activity started, as the app
        // would launch it.
        PhoneParametersActivity parameters = Robolectric.buildActivity(PhoneParametersActivity.class,
                JobBackend.awaitNextStarted(home.getActivity())).setup().get();
        // The IP exit value fills in after the screen loads, so the screen's text is read only
        // once it is non-empty.
        JobBackend.await(() -> parameters.binding.tvIPExit.getText().length() > 0);
        String screen = shownText(parameters.binding.getRoot());
        // The screen's text starts with the back arrow "<", then the title on its own line.
        assertTrue(screen, screen.startsWith("<\n" + home.getString(R.string.check_phone_parameters) + "\n"));
        assertTrue(screen, screen.contains(home.getString(R.string.cphone_ip_exit) + "\n" + parameters.binding.tvIPExit.getText() + "\n"));
        // the phone's IP country, IMEI, virtual number and WLAN MAC, each beside its word
        assertTrue(screen, screen.matches("(?s).*\n" + home.getString(R.string.ip_location) + "\n[A-Z]{2}\n.*"));
        assertTrue(screen, screen.matches("(?s).*\n" + home.getString(R.string.imei) + "\n\\d{15}\n.*"));
        assertTrue(screen, screen.matches("(?s).*\n" + home.getString(R.string.virtual_number) + "\n\\+\\d{11}\n.*"));
        assertTrue(screen, screen.contains(home.getString(R.string.resolution) + "\n1080*1920\n"));   // a new phone's default
        assertTrue(screen, screen.matches("(?s).*\n" + home.getString(R.string.wlan_mac) + "\n\\p{XDigit}{2}(:\\p{XDigit}{2}){5}\n.*"));

        Thread.sleep(800);   // the settings button takes one tap in 800 ms
        JobBackend.tap(row(home.binding.recyclerView, 0).findViewById(R.id.ll_setting));
        PhoneSettingDialog sheet = (PhoneSettingDialog) ShadowDialog.getLatestDialog();
        // brandModels loads asynchronously, so the sheet's rows are tapped only after it is set.
        JobBackend.await(() -> sheet.brandModels != null);
        JobBackend.tap(row(sheet.findViewById(R.id.recyclerView), 6));   // change model
        String dialog = shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The free-use count must match the refreshCount the backend gave the bought phone.
        assertTrue(dialog, dialog.contains(home.getString(R.string.free_times_left) + "\n" + bought.get("refreshCount").getAsInt() + "\n"));
        assertTrue(dialog, dialog.contains(home.getString(R.string.model) + "\n" + bought.get("ctrMobileModel").getAsString() + "\n"));

        // one-click new phone: each count has its word beside it, the proxy choice its question above it
        JobBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close));
        Thread.sleep(800);
        JobBackend.tap(row(home.binding.recyclerView, 0).findViewById(R.id.ll_setting));
        PhoneSettingDialog again = (PhoneSettingDialog) ShadowDialog.getLatestDialog();
        JobBackend.await(() -> again.brandModels != null);
        JobBackend.tap(row(again.findViewById(R.id.recyclerView), 9));   // one-click new phone
        Dialog oneClick = ShadowDialog.getLatestDialog();
        Shadows.shadowOf(Looper.getMainLooper()).idle();   // a frame lays the dialog out
        String counts = shownText(oneClick.getWindow().getDecorView());
        // The free and paid counts appear one after the other, each under its label; a new phone
        // has 0 paid uses.
        assertTrue(counts, counts.contains(home.getString(R.string.free_times_left) + "\n" + bought.get("refreshCount").getAsInt() + "\n"
                + home.getString(R.string.paid_times_left) + "\n0\n"));
        assertTrue(counts, counts.contains(home.getString(R.string.save_proxy) + "\nYes\nNo\n"));
        for (int id : new int[]{R.id.tvFreeNum, R.id.tvPayNum}) {
            // The label is taken as the first child of the count's parent; same top and the
            // label's right edge before the count's left edge means the two sit side by side on
            // one line.
            View count = oneClick.findViewById(id), label = ((ViewGroup) count.getParent()).getChildAt(0);
            assertTrue(label.isShown() && label.getTop() == count.getTop() && label.getRight() < count.getLeft());
        }

        // its uses spent, the phone's one-click Confirm asks to buy more uses and keeps the dialog open
        JobBackend.tap(oneClick.findViewById(R.id.iv_close));
        String sid = bought.get("sid").getAsString();
        // Calls changePhone once for each free use the phone started with, e.g. 3 calls for a
        // refreshCount of 3, leaving none.
        for (int i = bought.get("refreshCount").getAsInt(); i > 0; i--) {
            backend.call("app-api/container/changePhone", "{\"sid\":\"" + sid + "\"}");
        }
        // phones() throws a checked exception the condition cannot pass on, so it is rethrown as
        // an AssertionError.
        JobBackend.await(() -> {
            try {
                JsonObject phone = backend.phones().get(0).getAsJsonObject();
                return phone.get("refreshCount").getAsInt() == 0 && phone.get("status").getAsInt() == 7;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // A new MainActivity is built so the home list loads the phone's spent count; the earlier
        // home instance still holds the old data.
        home = (QtPhoneHomeFragment) Robolectric.buildActivity(MainActivity.class).setup().get().fragments.get(0);
        JobBackend.await(() -> !home.cloudPhoneAdapter.getData().isEmpty() && home.cloudPhoneAdapter.getData().get(0).getRefreshCount() == 0);
        JobBackend.tap(row(home.binding.recyclerView, 0).findViewById(R.id.ll_setting));
        PhoneSettingDialog spent = (PhoneSettingDialog) ShadowDialog.getLatestDialog();
        JobBackend.await(() -> spent.brandModels != null);
        JobBackend.tap(row(spent.findViewById(R.id.recyclerView), 9));   // one-click new phone
        Dialog none = ShadowDialog.getLatestDialog();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownText(none.getWindow().getDecorView()).contains(home.getString(R.string.free_times_left) + "\n0\n"));
        JobBackend.tap(none.findViewById(R.id.tv_confirm));
        // With no free or paid uses left, Confirm only shows this toast.
        assertEquals("No uses left. Please buy more uses", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isShowing());
    }

    @Test
    public void batchRestartRestartsTheSelectedPhones() throws Exception {
        // Type 4; after pickTwoPhones taps confirm, the latest dialog is the restart warning.
        BatchSelectPhoneActivity batch = pickTwoPhones(4);
        BatchSelectPhoneAdapter rows = (BatchSelectPhoneAdapter) batch.binding.recyclerView.getAdapter();
        JobBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));   // the restart warning

        // The batch screen finishes once the restart succeeds, so its toast and result are read
        // only after this wait.
        JobBackend.await(batch::isFinishing);
        assertEquals(batch.getString(R.string.operate_success), ShadowToast.getTextOfLatestToast());
        List<PhoneReStartBean> answer = batch.viewModel.rebootResult.getValue();
        assertEquals(2, answer.size());
        for (int i = 0; i < 2; i++) {
            // Results come back in row order, one for each picked phone, and each one is marked a
            // success.
            assertEquals(rows.getData().get(i).getCtrAlias(), answer.get(i).getCtrAlias());
            assertTrue(answer.get(i).isSuccess());
        }
    }

    /** Two bought phones, both picked on the batch screen of the given type, and its confirm tapped. */
    private BatchSelectPhoneActivity pickTwoPhones(int type) throws Exception {
        // Both phones are bought before the batch screen is built, so its first load lists them.
        backend.buyPhone(ACCOUNT);
        backend.buyPhone(ACCOUNT);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchSelectPhoneActivity.class).putExtra("batch_operation_phone_type", type);
        BatchSelectPhoneActivity batch = Robolectric.buildActivity(BatchSelectPhoneActivity.class, intent).setup().get();
        JobBackend.await(() -> ((BatchSelectPhoneAdapter) batch.binding.recyclerView.getAdapter()).getData().size() == 2);
        // A tap on a row picks that phone; the two taps pick both.
        JobBackend.tap(row(batch.binding.recyclerView, 0));
        JobBackend.tap(row(batch.binding.recyclerView, 1));
        // Confirm opens the dialog for the screen's type; callers take it as the latest dialog.
        JobBackend.tap(batch.binding.confirmLayout);
        return batch;
    }

    /** Batch rename names the picked phones from the start number, padded to the digit count. */
    @Test
    public void batchRenameNamesThePhonesFromTheStartNumber() throws Exception {
        // Type 7 opens the batch name dialog.
        BatchSelectPhoneActivity batch = pickTwoPhones(7);
        BatchEditNameDialog names = (BatchEditNameDialog) ShadowDialog.getLatestDialog();
        ((EditText) names.findViewById(R.id.edName)).setText("Farm");
        JobBackend.tap(names.findViewById(R.id.tvStartNum));   // 3 digits, from 7
        // The start number is typed into the number dialog's field, then confirmed.
        names.startNumberDialog.numberEdit.setText("7");
        JobBackend.tap(names.startNumberDialog.findViewById(R.id.tv_confirm));
        JobBackend.tap(names.findViewById(R.id.tvConfirm));

        JobBackend.await(batch::isFinishing);
        List<String> named = new ArrayList<>();
        // Every stored phone is named by the batch, so the remarks are gathered and sorted to
        // ignore the order the backend returns them in. "Farm" with start 7 padded to 3 digits
        // gives Farm007, and the next phone gets Farm008.
        for (JsonElement phone : backend.phones()) {
            named.add(phone.getAsJsonObject().get("ctrRemark").getAsString());
        }
        Collections.sort(named);
        assertEquals(List.of("Farm007", "Farm008"), named);
    }

    /** A finger picks a model and a group in the phone picker's filters, and the list keeps the phones of both. */
    @Test
    public void phonePickerFiltersByModelAndGroup() throws Exception {
        String std = backend.buyPhone(ACCOUNT).get("sid").getAsString();
        // Two PRO phones on a day package, which gives three phones in all with the STD one.
        backend.call("app-api/order/create", "{\"payCode\":\"wallet\",\"productCode\":\"CLOUD_PHONE\",\"skuCode\":\"CP-PRO\",\"packageCode\":\"PRO-1D\",\"quantity\":2}");
        List<String> pro = new ArrayList<>();
        for (JsonElement phone : backend.phones()) {
            // PRO phones are told apart from the STD one by their aliasCode.
            if ("PRO".equals(phone.getAsJsonObject().get("aliasCode").getAsString())) {
                pro.add(phone.getAsJsonObject().get("sid").getAsString());
            }
        }
        String farm = backend.call("app-api/resource-group/createGroup", "{\"groupName\":\"Farm North\"}").get("data").getAsString();
        // The group holds the STD phone and only the first PRO phone, so filtering by both model
        // and group leaves just that PRO phone.
        backend.call("app-api/resource-group/moveContainer", "{\"sid\":\"" + farm + "\",\"containerIds\":[\"" + std + "\",\"" + pro.get(0) + "\"]}");
        // Type 8 opens the picker used for the filter checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchSelectPhoneActivity.class).putExtra("batch_operation_phone_type", 8);
        BatchSelectPhoneActivity batch = Robolectric.buildActivity(BatchSelectPhoneActivity.class, intent).setup().get();
        BatchSelectPhoneAdapter rows = (BatchSelectPhoneAdapter) batch.binding.recyclerView.getAdapter();
        // Taps on the filters start only after the rows and both filter lists (models and group
        // tree) have loaded.
        JobBackend.await(() -> rows.getData().size() == 3 && batch.viewModel.containerSkuList.getValue() != null && batch.viewModel.groupTreeList.getValue() != null);

        JobBackend.tap(batch.binding.typeLayout);
        JobBackend.tap(popupRow("PRO"));
        // The model filter alone keeps both PRO phones, in the order the backend listed them.
        JobBackend.await(() -> pro.equals(rows.getData().stream().map(ContainerBean::getSid).collect(Collectors.toList())));
        JobBackend.tap(batch.binding.groupLayout);
        JobBackend.tap(popupRow("Farm North"));
        // Adding the group filter narrows the list to the first PRO phone.
        JobBackend.await(() -> Collections.singletonList(pro.get(0)).equals(rows.getData().stream().map(ContainerBean::getSid).collect(Collectors.toList())));
    }

    @Test
    public void appStoreInstallsTheAppOnThePhone() throws Exception {
        // The bought record is turned into a ContainerBean by Gson and passed as a Serializable
        // extra, as the store screen expects.
        ContainerBean phone = new Gson().fromJson(backend.buyPhone(ACCOUNT), ContainerBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppStoreActivity.class).putExtra("app_store_phone", (Serializable) phone);
        AppStoreActivity store = Robolectric.buildActivity(AppStoreActivity.class, intent).setup().get();
        OfficialAppStoreFragment official = (OfficialAppStoreFragment) store.fragments.get(0);
        // Each null check guards the next one: the child fragments, then the first child's
        // adapter, then its data.
        JobBackend.await(() -> official.fragments != null && ((OfficialAppStoreChildFragment) official.fragments.get(0)).adapter != null
                && !((OfficialAppStoreChildFragment) official.fragments.get(0)).adapter.getData().isEmpty());
        OfficialAppStoreChildFragment apps = (OfficialAppStoreChildFragment) official.fragments.get(0);
        // The first app is taken before the tap, so its install flag and name can be checked
        // afterwards.
        AppPageItem app = apps.adapter.getData().get(0);
        JobBackend.tap(row(apps.binding.recyclerView, 0));
        JobBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));   // install on this phone

        // Waits on the list item's own install flag, which the screen sets once the install
        // succeeds.
        JobBackend.await(app::isInstalledFlag);
        // The backend's install list for this phone must have the tapped app as its first entry.
        assertEquals(app.getAppName(), backend.call("app-api/application/getInstallAppList", "{\"ctrId\":\"" + phone.getCtrId() + "\"}")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("appName").getAsString());
    }

    @Test
    public void problemReportWithAPhotoIsStored() throws Exception {
        PhoneProblemSendActivity report = openProblemReport();
        report.binding.etTroubleBrief.setText("the screen stays black");
        // A temporary file with four bytes is all the upload needs; its contents are not checked.
        File photo = File.createTempFile("shot", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        // The permission is granted before the add tap, which starts the photo picker read on the
        // next line.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        JobBackend.tap(row(report.binding.rvPhotos, 0).findViewById(R.id.flAdd));
        SelectPhotoActivity gallery = Robolectric.buildActivity(SelectPhotoActivity.class, Shadows.shadowOf(report).getNextStartedActivity()).setup().get();
        // The file is appended to the picker's list, so it is the last row, and that row is the
        // one tapped.
        gallery.adapter.addData(new AddFileBean(photo.getPath(), false, 2));   // the device's picture
        JobBackend.tap(row(gallery.binding.recyclerView, gallery.adapter.getData().size() - 1));
        JobBackend.tap(gallery.binding.btnConfirm);
        JobBackend.tap(report.binding.tvSubmit);

        JobBackend.await(report::isFinishing);
        assertEquals(report.getString(R.string.cphone_send_problem_success), ShadowToast.getTextOfLatestToast());
        // The stored report's id comes back as createResult and starts with "fr".
        assertTrue(report.viewModel.createResult.getValue().startsWith("fr"));
    }

    @Test
    public void problemReportWithoutTextIsRefused() throws Exception {
        PhoneProblemSendActivity report = openProblemReport();
        JobBackend.tap(report.binding.tvSubmit);

        assertEquals(report.getString(R.string.cphone_please_tell_step), ShadowToast.getTextOfLatestToast());
        // An empty description stops the report before any upload: nothing is uploading and the
        // screen stays open.
        assertTrue(!report.uploading && !report.isFinishing());
    }

    /** Opens the problem report for a bought phone the way the card's settings sheet does. */
    private PhoneProblemSendActivity openProblemReport() throws Exception {
        ContainerBean phone = new Gson().fromJson(backend.buyPhone(ACCOUNT), ContainerBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneProblemSendActivity.class).putExtra("phone_problem_send", (Serializable) phone);
        // The built activity has run its full create, start and resume cycle before it is
        // returned.
        return Robolectric.buildActivity(PhoneProblemSendActivity.class, intent).setup().get();
    }

    /** Buys a phone, waits for it on the home tab of the main screen and opens its rename dialog from the card's settings. */
    private Dialog openRenameDialog() throws Exception {
        bought = backend.buyPhone(ACCOUNT);
        String sid = bought.get("sid").getAsString();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (QtPhoneHomeFragment) main.fragments.get(0);
        // Waits until the newly bought phone is row 0, so the rename taps act on it.
        JobBackend.await(() -> !home.cloudPhoneAdapter.getData().isEmpty() && sid.equals(home.cloudPhoneAdapter.getData().get(0).getSid()));
        JobBackend.tap(row(home.binding.recyclerView, 0).findViewById(R.id.ll_setting));
        // Row 2 of the settings sheet's list.
        JobBackend.tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 2));   // change name
        return ShadowDialog.getLatestDialog();
    }

    /** The phones the home list shows, in its order (without the trailing buy entry). */
    private List<String> phoneSids() {
        // Rows without a sid are dropped.
        return home.cloudPhoneAdapter.getData().stream().map(ContainerBean::getSid).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /** The words a view shows: the text of each shown TextView in it, one a line. */
    private static String shownText(View view) {
        StringBuilder words = new StringBuilder();
        // isShown is false if the view or any of its parents is not visible, so hidden text is
        // left out.
        if (view instanceof TextView && view.isShown()) {
            words.append(((TextView) view).getText()).append('\n');
        }
        // Children are read depth-first in child order, so for a label followed by its value the
        // result reads "label\nvalue\n".
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                words.append(shownText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return words.toString();
    }

    /** The row of the latest popup's list that reads the word, once a frame has laid it out: the popup's first line is its first row, each row a finger tall. */
    private static View popupRow(String word) {
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView list = popup.findViewById(R.id.recyclerView);
        // A frame is run first so the popup and its list have a size.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("the popup's list measures " + list.getWidth() + "x" + list.getHeight(), list.getWidth() > 0 && list.getHeight() > 0);
        // The popup's first shown line must be row 0's text, which proves nothing is laid out
        // above the list.
        assertTrue(shownText(popup), shownText(popup).startsWith(((TextView) row(list, 0).findViewById(R.id.tv)).getText() + "\n"));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (word.equals(((TextView) row(list, i).findViewById(R.id.tv)).getText().toString())) {
                // Each matching row must be at least 35dp tall, the height this check takes for a
                // finger.
                assertTrue("the row is " + row(list, i).getHeight() + " px tall", row(list, i).getHeight() >= list.getResources().getDimensionPixelSize(R.dimen.dimen_35dp));
                return row(list, i);
            }
        }
        // Reached only when no row's text equals the word.
        throw new AssertionError("no row reads " + word);
    }

    /** The row at a position of a list, once a frame has laid it out. */
    private static View row(RecyclerView list, int position) {
        // 100 ms of main-looper time lets pending layout run; a position still not laid out has no
        // view holder, and the call then throws a NullPointerException.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Select-all on the batch reset screen leaves out a phone lent to this account, as a tap on its row does. */
    @Test
    public void selectAllOnBatchResetLeavesOutALentPhone() throws Exception {
        String own = backend.buyPhone(ACCOUNT).get("sid").getAsString();
        // A second account on the same server owns the phone that will be lent.
        JobBackend lender = new JobBackend(standIn.server).signIn("lender@mail.example");
        String lent = lender.buyPhone("lender@mail.example").get("sid").getAsString();
        // The lender grants ACCOUNT use of its phone for 24 hours.
        lender.call("app-api/containerAuth/grant", "{\"account\":\"" + ACCOUNT + "\",\"sids\":[\"" + lent + "\"],\"durationHours\":24}");
        // ACCOUNT's token is put into the session after the lender's sign-in, so the screen lists
        // ACCOUNT's phones.
        UserSession.getInstance().saveAccessToken(backend.token);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchSelectPhoneActivity.class).putExtra("batch_operation_phone_type", 5);
        BatchSelectPhoneActivity batch = Robolectric.buildActivity(BatchSelectPhoneActivity.class, intent).setup().get();
        BatchSelectPhoneAdapter rows = (BatchSelectPhoneAdapter) batch.binding.recyclerView.getAdapter();
        // Two rows: ACCOUNT's own phone and the lent one.
        JobBackend.await(() -> rows.getData().size() == 2);

        JobBackend.tap(batch.binding.checkAll);
        // Only the account's own phone ends up picked.
        assertEquals(List.of(own), rows.getData().stream().filter(ContainerBean::isSelect).map(ContainerBean::getSid).collect(Collectors.toList()));
    }

    /** Coordinates typed in manual mode are saved without the map being opened. */
    @Test
    public void typedCoordinatesAreSaved() throws Exception {
        String ctrId = backend.buyPhone(ACCOUNT).get("ctrId").getAsString();
        ModifyPhoneParameterActivity modify = typeCoordinates(ctrId, "116.4", "39.9");

        JobBackend.tap(modify.binding.tvSave);
        JobBackend.await(modify::isFinishing);
        // The stored record is read back to check the typed values were saved unchanged.
        JsonObject info = backend.call("app-api/container/operate/getContainerInfo", "{\"ctrId\":\"" + ctrId + "\"}").getAsJsonObject("data");
        assertEquals("116.4", info.get("longitude").getAsString());
        assertEquals("39.9", info.get("latitude").getAsString());
    }

    /** A longitude that is not a number, typed before the map is opened, leaves the screen open and the map opens. */
    @Test
    public void typedLongitudeThatIsNoNumberStillOpensTheMap() throws Exception {
        // "116,4" uses a comma, which is not a number.
        ModifyPhoneParameterActivity modify = typeCoordinates(backend.buyPhone(ACCOUNT).get("ctrId").getAsString(), "116,4", "39.9");

        JobBackend.tap(modify.binding.tvSelectLocation);
        // The map screen is still started despite the bad longitude.
        assertEquals(MapLocationActivity.class.getName(), Shadows.shadowOf(modify).getNextStartedActivity().getComponent().getClassName());
        assertFalse(modify.isFinishing());
    }

    /** Opens the phone's parameters screen with the extra the phone settings dialog sends, picks the custom location and types the coordinates. */
    private static ModifyPhoneParameterActivity typeCoordinates(String ctrId, String longitude, String latitude) {
        // The extra holds the phone's ctrId as a one-element string list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyPhoneParameterActivity.class)
                .putStringArrayListExtra("modify_phone_parameter", new ArrayList<>(List.of(ctrId)));
        ModifyPhoneParameterActivity modify = Robolectric.buildActivity(ModifyPhoneParameterActivity.class, intent).setup().get();
        // The custom location must be picked before the coordinate fields are typed in.
        JobBackend.tap(modify.binding.rbLocationCustomize);
        modify.binding.edLongitude.setText(longitude);
        modify.binding.edLatitude.setText(latitude);
        return modify;
    }
}
