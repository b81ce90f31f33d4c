/*
 * Tests the settings, message, about, Mine-tab, feedback and join-application screens under
 * Robolectric, against one backend server that the JobBackend.StandIn class rule keeps running for
 * the whole class, so the tests share its accounts and stored data. A test signs an account in or
 * saves a token into the UserSession singleton, builds an activity through its whole lifecycle
 * with setup(), and taps views through JobBackend.tap. It then checks the shadow's next started
 * activity, the latest dialog or toast, or data read back from the server. Answers from the server
 * arrive asynchronously, so the test waits with JobBackend.await until a condition holds. The
 * private helpers lay out RecyclerView rows, check view ancestry and read the server's stored
 * feedback by reflection.
 */
package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hb.select_file.bean.AddFileBean;
import com.hb.zhiwenshouji.activity.AboutUsActivity;
import com.hb.zhiwenshouji.activity.AccountSafeActivity;
import com.hb.zhiwenshouji.activity.ActivityListActivity;
import com.hb.zhiwenshouji.activity.AppStoreActivity;
import com.hb.zhiwenshouji.activity.CloudPhoneTransferActivity;
import com.hb.zhiwenshouji.activity.FeedbackActivity;
import com.hb.zhiwenshouji.activity.HelpCenterActivity;
import com.hb.zhiwenshouji.activity.ManageAutoRenewActivity;
import com.hb.zhiwenshouji.activity.MemberManageActivity;
import com.hb.zhiwenshouji.activity.MessageNoticeActivity;
import com.hb.zhiwenshouji.activity.MsgMemberJoinGroupListActivity;
import com.hb.zhiwenshouji.activity.MsgNoticeListActivity;
import com.hb.zhiwenshouji.activity.OrderListActivity;
import com.hb.zhiwenshouji.activity.PermissionManageActivity;
import com.hb.zhiwenshouji.activity.PhoneAuthorizationActivity;
import com.hb.zhiwenshouji.activity.PromotionActivity;
import com.hb.zhiwenshouji.activity.QtLoginActivity;
import com.hb.zhiwenshouji.activity.RedemptionCodeActivity;
import com.hb.zhiwenshouji.activity.SelectPhotoActivity;
import com.hb.zhiwenshouji.activity.SettingActivity;
import com.hb.zhiwenshouji.activity.SplashActivity;
import com.hb.zhiwenshouji.activity.SwitchTeamsActivity;
import com.hb.zhiwenshouji.activity.WalletActivity;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.MineFunctionBean;
import com.hb.zhiwenshouji.databinding.ActivitySettingBinding;
import com.hb.zhiwenshouji.fragment.QtPhoneMineFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.dialog.LanguageDialog;
import app.dialog.LogoutTipDialog;
import app.util.UserSession;
import backend.BackendServer;

/**
 * Settings: logging out asks first, then clears the saved session and opens log-in. Messages:
 * the message page shows the backend stand-in's latest notice, and its row opens the notice list.
 * About: the version check of the installed version gets the stand-in's answer that it is the latest.
 * Mine tab: a team member sees its account and only the entries its permissions allow. Feedback: text
 * and a picture are stored, empty text is refused. A join application approved by the owner adds the member.
 * Each label of the Mine tab's grid lies in its tapped row and opens its screen; the settings icon opens
 * Settings, whose rows show their words and open their screens or dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * A ClassRule, so one server runs for every test in the class and keeps the accounts each test
     * creates; each test therefore signs in under its own address.
     */
    @ClassRule
    public static final JobBackend.StandIn standIn = new JobBackend.StandIn();

    @Test
    public void logOutClearsTheSessionAfterConfirming() {
        // A known token is saved first, so the test can show that opening the dialog leaves it in
        // place and that only the confirm tap clears it.
        UserSession.getInstance().saveAccessToken("token-before-logout");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        JobBackend.tap(settings.binding.tvLogout);

        // Tapping Log out must only open the confirmation dialog; the token check that follows
        // proves nothing was cleared before confirming.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LogoutTipDialog);
        assertEquals("token-before-logout", UserSession.getInstance().getAccessToken());

        // After confirming, the saved token reads back as the empty string, log-in is the next
        // started activity and Settings is finishing.
        JobBackend.tap(dialog.findViewById(R.id.tv_confirm));
        assertEquals("", UserSession.getInstance().getAccessToken());
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(QtLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void messagesShowTheBackendsNotices() throws Exception {
        new JobBackend(standIn.server).signIn("reader@example.com");
        MessageNoticeActivity messages = Robolectric.buildActivity(MessageNoticeActivity.class).setup().get();
        // both pages answered: the system notices and (none for a new account) the member applications
        JobBackend.await(() -> messages.viewModel.noticeListPage.getValue() != null && messages.messageAdapter.getData().size() > 0);
        // The adapter holds both pages' rows together; a fresh account gives exactly one row, of
        // type 1, whose content is Welcome.
        assertEquals(1, messages.messageAdapter.getData().size());
        assertEquals(1, messages.messageAdapter.getData().get(0).getType());
        assertEquals("Welcome", messages.messageAdapter.getData().get(0).getContent());

        // Idling the main looper lets the RecyclerView lay out its first child before
        // getChildAt(0) is read.
        shadowOf(Looper.getMainLooper()).idle();
        JobBackend.tap(messages.binding.recyclerView.getChildAt(0));
        Intent open = shadowOf(messages).getNextStartedActivity();
        assertEquals(MsgNoticeListActivity.class.getName(), open.getComponent().getClassName());
        // The intent recorded by the shadow is replayed into a new activity, so the list gets the
        // same extras the row put in.
        MsgNoticeListActivity list = Robolectric.buildActivity(MsgNoticeListActivity.class, open).setup().get();
        JobBackend.await(() -> list.adapter.getData().size() > 0);
        assertEquals("Welcome", list.adapter.getData().get(0).getTitle());
    }

    @Test
    public void aboutChecksTheInstalledVersion() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        JobBackend.tap(settings.binding.tvAboutUs);
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), open.getComponent().getClassName());

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, open).setup().get();
        // The test relies on the installed version name being 1.0.27, which the server answers as
        // the latest version.
        assertEquals("1.0.27", about.versionName);
        JobBackend.tap(about.binding.versionLayout);
        // The expected text is resolved from resources once and then compared with the latest
        // toast until the server's answer arrives.
        String latest = about.getString(R.string.update_version_tip);
        JobBackend.await(() -> latest.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mineTabShowsAMembersAccountWithoutTheEntriesItLacks() throws Exception {
        // Two accounts: the owner adds the member with a single menu permission, and the member
        // then switches into the owner's team.
        JobBackend member = new JobBackend(standIn.server).signIn("mine-member@example.com");
        JobBackend owner = new JobBackend(standIn.server).signIn("mine-owner@example.com");
        String team = owner.call("app-api/userInfo/getUserInfo", "").getAsJsonObject("data").get("teamId").getAsString();
        // The member gets only the query permission, so the test expects the app store entry and
        // no member management entry.
        owner.call("app-api/account/addWebAccount", "{\"account\":\"mine-member@example.com\",\"menus\":[\"zw:application:query\"]}");
        // changeTeam answers with a new token for the chosen team; it replaces the member's token,
        // so later calls act inside the owner's team.
        member.token = member.call("app-api/account-team/changeTeam", "{\"teamId\":\"" + team + "\"}").get("data").getAsString();
        // The member's team token and user info are written straight into UserSession, so the Mine
        // tab is built for the member inside the owner's team.
        UserSession.getInstance().saveAccessToken(member.token);
        UserSession.getInstance().saveUserInfo(new Gson().fromJson(member.call("app-api/userInfo/getUserInfo", "").get("data"), UserInfoBean.class));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Position 2 of the tab bar must match fragments.get(2), because the cast below depends on
        // that order.
        JobBackend.tap(row(main.binding.tabRecyclerView, 2));
        QtPhoneMineFragment mine = (QtPhoneMineFragment) main.fragments.get(2);
        // The account text is filled only after the user info answer arrives, so the test waits
        // for it before reading the menu entries.
        JobBackend.await(() -> "mine-member@example.com".equals(mine.binding.tvAccount.getText().toString()));
        List<String> entries = mine.menuAdapter.getData().stream().map(MineFunctionBean::getName).collect(Collectors.toList());
        assertTrue(entries.contains(main.getString(R.string.mine_app_store)));
        assertFalse(entries.contains(main.getString(R.string.mine_member_manage)));
    }

    @Test
    public void mineGridLabelsAndSettingsRowsOpenTheirScreens() throws Exception {
        new JobBackend(standIn.server).signIn("mine-grid@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        JobBackend.tap(row(main.binding.tabRecyclerView, 2));
        QtPhoneMineFragment mine = (QtPhoneMineFragment) main.fragments.get(2);
        // a grid row's screen by its entry type, as the Mine tab dispatches it
        Class<?>[] byType = {MemberManageActivity.class, AppStoreActivity.class, CloudPhoneTransferActivity.class,
                PhoneAuthorizationActivity.class, RedemptionCodeActivity.class, OrderListActivity.class, HelpCenterActivity.class,
                FeedbackActivity.class, PromotionActivity.class, MessageNoticeActivity.class, WalletActivity.class, ActivityListActivity.class};
        // The loop covers each entry the adapter holds, not a fixed count, so it checks whichever
        // entries this account is allowed.
        for (int i = 0; i < mine.menuAdapter.getData().size(); i++) {
            View cell = row(mine.binding.functionRecycler, i);
            TextView label = cell.findViewById(R.id.tv);
            View container = cell.findViewById(R.id.cLayout);
            // the label lies in the tapped container, so a tap on the label lands there
            assertEquals(mine.menuAdapter.getData().get(i).getName(), label.getText().toString());
            // isShown is false when the label or any of its ancestors is hidden, so a label hidden
            // inside its row fails here.
            assertTrue(label.isShown() && isDescendant(label, container));
            JobBackend.tap(container);
            // getType() indexes byType, so a type outside 0 to 11 throws
            // ArrayIndexOutOfBoundsException; for example, an entry of type 1 must open
            // AppStoreActivity.
            assertEquals(byType[mine.menuAdapter.getData().get(i).getType()].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        JobBackend.tap(mine.binding.ivSetting);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        ActivitySettingBinding b = settings.binding;
        // Map.of takes these seven pairs, under its limit of ten, and its iteration order is
        // unspecified, so no row may depend on an earlier row having been tapped.
        Map<TextView, Class<?>> rows = Map.of(b.tvAboutUs, AboutUsActivity.class, b.tvAccountSafe, AccountSafeActivity.class,
                b.tvManageAutoRenewal, ManageAutoRenewActivity.class, b.tvPermissionManage, PermissionManageActivity.class,
                b.tvSwitchTeams, SwitchTeamsActivity.class, b.tvLagSetting, LanguageDialog.class, b.tvLogout, LogoutTipDialog.class);
        for (Map.Entry<TextView, Class<?>> row : rows.entrySet()) {
            // Each row must show words that are not blank after trimming.
            assertFalse(row.getKey().getText().toString().trim().isEmpty());
            JobBackend.tap(row.getKey());
            // isAssignableFrom separates dialog classes from activities; the shown dialog is
            // dismissed so it is not still open when the next row is tapped.
            if (Dialog.class.isAssignableFrom(row.getValue())) {
                JobBackend.shown(row.getValue().asSubclass(Dialog.class)).dismiss();
            } else {
                assertEquals(row.getValue().getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
            }
        }
        // the language list leaves Confirm in the dialog's window; it starts the app again in the language picked
        Thread.sleep(800);   // the row takes one tap in 800 ms
        // The language row is tapped a second time after the wait, so that Confirm can be picked
        // in a newly shown dialog.
        JobBackend.tap(b.tvLagSetting);
        JobBackend.tap(JobBackend.shown(LanguageDialog.class).findViewById(R.id.tv_confirm));
        // Confirming a language starts SplashActivity, which the shadow records as the next
        // activity Settings started.
        assertEquals(SplashActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackWithAPictureIsStored() throws Exception {
        new JobBackend(standIn.server).signIn("feedback@example.com");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.binding.contentInput.setText("the keyboard hides the input");
        // A temporary file with a few bytes gives the picker a path that exists on disk.
        File picture = File.createTempFile("feedback", ".png");
        Files.write(picture.toPath(), new byte[]{5, 6, 7, 8});
        // The test expects the add cell to open the photo screen, so the storage permission is
        // granted before the tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // While no picture has been chosen, row 0 of the photo list holds the add cell.
        JobBackend.tap(row(feedback.binding.photoList, 0).findViewById(R.id.flAdd));
        SelectPhotoActivity gallery = Robolectric.buildActivity(SelectPhotoActivity.class, shadowOf(feedback).getNextStartedActivity()).setup().get();
        // The bean is appended at the end of the gallery's adapter, so its row sits at size minus
        // one, which is the row selected next.
        gallery.adapter.addData(new AddFileBean(picture.getPath(), false, 2));
        JobBackend.tap(row(gallery.binding.recyclerView, gallery.adapter.getData().size() - 1));
        JobBackend.tap(gallery.binding.btnConfirm);
        JobBackend.tap(feedback.binding.submitButton);

        // The test treats the feedback activity finishing as the sign that the submission
        // completed.
        JobBackend.await(feedback::isFinishing);
        Map<String, Object> stored = storedFeedback().get(0);
        assertEquals("the keyboard hides the input", stored.get("content"));
        // The stored attachment list must equal the paths the activity recorded from its upload,
        // and the single picture must give exactly one path.
        assertEquals(feedback.uploadedPaths, stored.get("attachmentList"));
        assertEquals(1, feedback.uploadedPaths.size());
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        new JobBackend(standIn.server).signIn("feedback-empty@example.com");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Nothing was typed, so Submit must show the empty-content tip and leave the activity
        // open.
        JobBackend.tap(feedback.binding.submitButton);
        assertEquals(feedback.getString(R.string.mine_feed_back_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void approvingAJoinApplicationAddsTheMember() throws Exception {
        JobBackend applicant = new JobBackend(standIn.server).signIn("applicant@example.com");
        JobBackend owner = new JobBackend(standIn.server).signIn("join-owner@example.com");
        // The owner creates an invite code and the applicant applies with it; this files the
        // application that the list below must show.
        String code = owner.call("app-api/team/invitation/create", "{}").getAsJsonObject("data").get("inviteCode").getAsString();
        applicant.call("app-api/team/invitation/apply/" + code, "{}");

        MsgMemberJoinGroupListActivity applications = Robolectric.buildActivity(MsgMemberJoinGroupListActivity.class).setup().get();
        JobBackend.await(() -> applications.adapter.getData().size() == 1);
        JobBackend.tap(row(applications.binding.recyclerView, 0).findViewById(R.id.tvAgree));

        // getResults becomes TRUE once the approval is answered; Boolean.TRUE.equals also treats a
        // null result as not yet approved.
        JobBackend.await(() -> Boolean.TRUE.equals(applications.adapter.getData().get(0).getResults()));
        String team = owner.call("app-api/userInfo/getUserInfo", "").getAsJsonObject("data").get("teamId").getAsString();
        // The applicant's team list, as JSON text, must contain the owner's team id, which shows
        // that the member was added.
        assertTrue(applicant.call("app-api/account-team/getUserTeamList", "").getAsJsonArray("data").toString().contains(team));
    }

    /** The row at a position of a list, once a frame has laid it out. */
    private static View row(RecyclerView list, int position) {
        // Advancing the main looper by 20 ms lets a frame lay out the list;
        // findViewHolderForAdapterPosition returns null for a row not laid out, and reading
        // itemView would then throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean isDescendant(View view, View ancestor) {
        // Walks up through getParent until a parent that is not a View ends the chain; the view
        // counts as its own descendant.
        for (Object p = view; p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** The feedback the stand-in has stored (its store is not reachable over HTTP). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> storedFeedback() throws Exception {
        // Reads BackendServer's private store field and then that object's feedback field; if
        // either name does not match a declared field, NoSuchFieldException is thrown.
        Field store = BackendServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object st = store.get(standIn.server);
        Field feedback = st.getClass().getDeclaredField("feedback");
        feedback.setAccessible(true);
        // Unchecked cast; the server's own list object is returned, not a copy.
        return (List<Map<String, Object>>) feedback.get(st);
    }
}
