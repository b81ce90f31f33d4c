package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.hb.zhiwenshouji.activity.LoginCheckEmailActivity;
import com.hb.zhiwenshouji.activity.QtLoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.UserSession;
import backend.BackendServer;

/**
 * J2, log-in as the user runs it: the email on QtLoginActivity opens the code check for that email;
 * an empty email is refused on the spot. (The log-in with
 * the code itself is in ViewModelRequestTest, through LoginViewModel.)
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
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

    private static Intent awaitNextStarted(Activity activity) throws InterruptedException {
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

    @Test
    public void emailOpensTheCodeCheck() throws Exception {
        UserSession.getInstance().clearSession();
        String email = "new.user@example.com";
        QtLoginActivity login = Robolectric.buildActivity(QtLoginActivity.class).setup().get();
        login.binding.edAccount.setText(email);
        login.binding.ivSelect.performClick();
        login.binding.tvLogin.performClick();
        Intent check = awaitNextStarted(login);
        assertEquals(LoginCheckEmailActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(email, check.getStringExtra("email"));
    }

    @Test
    public void emptyEmailIsRefused() {
        QtLoginActivity login = Robolectric.buildActivity(QtLoginActivity.class).setup().get();
        login.binding.edAccount.setText("");
        login.binding.tvLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(login.getString(R.string.login_please_enter_email), ShadowToast.getTextOfLatestToast());
    }
}
