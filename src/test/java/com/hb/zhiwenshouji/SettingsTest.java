package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.hb.zhiwenshouji.activity.AboutUsActivity;
import com.hb.zhiwenshouji.activity.MessageNoticeActivity;
import com.hb.zhiwenshouji.activity.MsgNoticeListActivity;
import com.hb.zhiwenshouji.activity.QtLoginActivity;
import com.hb.zhiwenshouji.activity.SettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.LogoutTipDialog;
import app.util.UserSession;
import backend.BackendServer;

/**
 * J17, settings: logging out asks first, then clears the saved session and opens log-in. Messages:
 * the message page shows the backend stand-in's latest notice, and its row opens the notice list.
 * About: the version check of the installed version gets the stand-in's answer that it is the latest.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start();
        System.setProperty("zw.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        System.clearProperty("zw.baseUrl");
    }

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
        new JobBackend(server).signIn("reader@example.com");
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
}
