package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.hb.zhiwenshouji.activity.QtLoginActivity;
import com.hb.zhiwenshouji.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.LogoutTipDialog;
import app.util.UserSession;

/**
 * J17, settings: logging out asks first, then clears the saved session and opens log-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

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
}
