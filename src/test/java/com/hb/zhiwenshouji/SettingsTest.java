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

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hb.select_file.bean.AddFileBean;
import com.hb.zhiwenshouji.activity.AboutUsActivity;
import com.hb.zhiwenshouji.activity.FeedbackActivity;
import com.hb.zhiwenshouji.activity.MessageNoticeActivity;
import com.hb.zhiwenshouji.activity.MsgMemberJoinGroupListActivity;
import com.hb.zhiwenshouji.activity.MsgNoticeListActivity;
import com.hb.zhiwenshouji.activity.QtLoginActivity;
import com.hb.zhiwenshouji.activity.SelectPhotoActivity;
import com.hb.zhiwenshouji.activity.SettingActivity;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.MineFunctionBean;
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
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.dialog.LogoutTipDialog;
import app.util.UserSession;
import backend.BackendServer;

/**
 * J17, settings: logging out asks first, then clears the saved session and opens log-in. Messages:
 * the message page shows the backend stand-in's latest notice, and its row opens the notice list.
 * About: the version check of the installed version gets the stand-in's answer that it is the latest.
 * Mine tab: a team member sees its account and only the entries its permissions allow. Feedback: text
 * and a picture are stored, empty text is refused. A join application approved by the owner adds the member.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @ClassRule
    public static final JobBackend.StandIn standIn = new JobBackend.StandIn();

    @Test
    public void logOutClearsTheSessionAfterConfirming() {
        UserSession.getInstance().saveAccessToken("token-before-logout");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.tvLogout.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LogoutTipDialog);
        assertEquals("token-before-logout", UserSession.getInstance().getAccessToken());

        dialog.findViewById(R.id.tv_confirm).performClick();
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
        assertEquals(1, messages.messageAdapter.getData().size());
        assertEquals(1, messages.messageAdapter.getData().get(0).getType());
        assertEquals("Welcome", messages.messageAdapter.getData().get(0).getContent());

        shadowOf(Looper.getMainLooper()).idle();
        messages.binding.recyclerView.getChildAt(0).performClick();
        Intent open = shadowOf(messages).getNextStartedActivity();
        assertEquals(MsgNoticeListActivity.class.getName(), open.getComponent().getClassName());
        MsgNoticeListActivity list = Robolectric.buildActivity(MsgNoticeListActivity.class, open).setup().get();
        JobBackend.await(() -> list.adapter.getData().size() > 0);
        assertEquals("Welcome", list.adapter.getData().get(0).getTitle());
    }

    @Test
    public void aboutChecksTheInstalledVersion() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.tvAboutUs.performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), open.getComponent().getClassName());

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, open).setup().get();
        assertEquals("1.0.27", about.versionName);
        about.binding.versionLayout.performClick();
        String latest = about.getString(R.string.update_version_tip);
        JobBackend.await(() -> latest.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mineTabShowsAMembersAccountWithoutTheEntriesItLacks() throws Exception {
        JobBackend member = new JobBackend(standIn.server).signIn("mine-member@example.com");
        JobBackend owner = new JobBackend(standIn.server).signIn("mine-owner@example.com");
        String team = owner.call("app-api/userInfo/getUserInfo", "").getAsJsonObject("data").get("teamId").getAsString();
        owner.call("app-api/account/addWebAccount", "{\"account\":\"mine-member@example.com\",\"menus\":[\"zw:application:query\"]}");
        member.token = member.call("app-api/account-team/changeTeam", "{\"teamId\":\"" + team + "\"}").get("data").getAsString();
        UserSession.getInstance().saveAccessToken(member.token);
        UserSession.getInstance().saveUserInfo(new Gson().fromJson(member.call("app-api/userInfo/getUserInfo", "").get("data"), UserInfoBean.class));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        row(main.binding.tabRecyclerView, 2).performClick();
        QtPhoneMineFragment mine = (QtPhoneMineFragment) main.fragments.get(2);
        JobBackend.await(() -> "mine-member@example.com".equals(mine.binding.tvAccount.getText().toString()));
        List<String> entries = mine.menuAdapter.getData().stream().map(MineFunctionBean::getName).collect(Collectors.toList());
        assertTrue(entries.contains(main.getString(R.string.mine_app_store)));
        assertFalse(entries.contains(main.getString(R.string.mine_member_manage)));
    }

    @Test
    public void feedbackWithAPictureIsStored() throws Exception {
        new JobBackend(standIn.server).signIn("feedback@example.com");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.binding.contentInput.setText("the keyboard hides the input");
        File picture = File.createTempFile("feedback", ".png");
        Files.write(picture.toPath(), new byte[]{5, 6, 7, 8});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        row(feedback.binding.photoList, 0).findViewById(R.id.flAdd).performClick();
        SelectPhotoActivity gallery = Robolectric.buildActivity(SelectPhotoActivity.class, shadowOf(feedback).getNextStartedActivity()).setup().get();
        gallery.adapter.addData(new AddFileBean(picture.getPath(), false, 2));
        row(gallery.binding.recyclerView, gallery.adapter.getData().size() - 1).performClick();
        gallery.binding.btnConfirm.performClick();
        feedback.binding.submitButton.performClick();

        JobBackend.await(feedback::isFinishing);
        Map<String, Object> stored = storedFeedback().get(0);
        assertEquals("the keyboard hides the input", stored.get("content"));
        assertEquals(feedback.uploadedPaths, stored.get("attachmentList"));
        assertEquals(1, feedback.uploadedPaths.size());
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        new JobBackend(standIn.server).signIn("feedback-empty@example.com");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.binding.submitButton.performClick();
        assertEquals(feedback.getString(R.string.mine_feed_back_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void approvingAJoinApplicationAddsTheMember() throws Exception {
        JobBackend applicant = new JobBackend(standIn.server).signIn("applicant@example.com");
        JobBackend owner = new JobBackend(standIn.server).signIn("join-owner@example.com");
        String code = owner.call("app-api/team/invitation/create", "{}").getAsJsonObject("data").get("inviteCode").getAsString();
        applicant.call("app-api/team/invitation/apply/" + code, "{}");

        MsgMemberJoinGroupListActivity applications = Robolectric.buildActivity(MsgMemberJoinGroupListActivity.class).setup().get();
        JobBackend.await(() -> applications.adapter.getData().size() == 1);
        row(applications.binding.recyclerView, 0).findViewById(R.id.tvAgree).performClick();

        JobBackend.await(() -> Boolean.TRUE.equals(applications.adapter.getData().get(0).getResults()));
        String team = owner.call("app-api/userInfo/getUserInfo", "").getAsJsonObject("data").get("teamId").getAsString();
        assertTrue(applicant.call("app-api/account-team/getUserTeamList", "").getAsJsonArray("data").toString().contains(team));
    }

    /** The laid-out row at a position of a list. */
    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The feedback the stand-in has stored (its store is not reachable over HTTP). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> storedFeedback() throws Exception {
        Field store = BackendServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object st = store.get(standIn.server);
        Field feedback = st.getClass().getDeclaredField("feedback");
        feedback.setAccessible(true);
        return (List<Map<String, Object>>) feedback.get(st);
    }
}
