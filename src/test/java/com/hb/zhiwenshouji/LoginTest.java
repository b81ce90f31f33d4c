package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.hb.zhiwenshouji.activity.LoginCheckEmailActivity;
import com.hb.zhiwenshouji.activity.QtLoginActivity;
import com.hb.zhiwenshouji.activity.QtRegisterActivity;
import com.hb.zhiwenshouji.activity.QtResetPassActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.prefs.KvStore;
import app.util.UserSession;
import backend.BackendServer;

/**
 * J2 through the screens: the email on QtLoginActivity opens the code check, and the code the
 * backend stand-in sent opens the main screen with a session saved; registering with an emailed
 * code; resetting the password with an emailed code. Refused on the spot: an empty email, two
 * different passwords on register.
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

    /** Whether the stand-in now takes this email and password at the password log-in. */
    private static boolean passwordLogInWorks(String email, String password) throws Exception {
        return new JobBackend(server).call("app-api/auth/webLogin",
                "{\"name\":\"" + email + "\",\"password\":\"" + password + "\"}").get("code").getAsInt() == 0;
    }

    @Test
    public void emailAndCodeLogInOpensMain() throws Exception {
        UserSession.getInstance().clearSession();
        String email = "new.user@example.com";
        QtLoginActivity login = Robolectric.buildActivity(QtLoginActivity.class).setup().get();
        login.binding.edAccount.setText(email);
        login.binding.ivSelect.performClick();
        login.binding.tvLogin.performClick();
        Intent check = awaitNextStarted(login);
        assertEquals(LoginCheckEmailActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(email, check.getStringExtra("email"));

        LoginCheckEmailActivity checkEmail = Robolectric.buildActivity(LoginCheckEmailActivity.class, check).setup().get();
        // a new address: the screen sends its code itself and starts the resend countdown once it is sent
        JobBackend.await(() -> !checkEmail.binding.tvSendCode.isEnabled());
        checkEmail.binding.edCode.setText(server.lastCode(email));
        checkEmail.binding.tvLogin.performClick();
        Intent main = awaitNextStarted(checkEmail);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(KvStore.getString("access_token", "").length() > 0);
        assertEquals(email, UserSession.getInstance().getUserInfo().getEmail());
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

    @Test
    public void registerWithEmailedCodeOpensMain() throws Exception {
        UserSession.getInstance().clearSession();
        String email = "register@example.com";
        QtRegisterActivity register = Robolectric.buildActivity(QtRegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QtRegisterActivity.class)).setup().get();
        register.binding.edAccount.setText(email);
        register.binding.tvSendCode.performClick();
        JobBackend.await(() -> !register.binding.tvSendCode.isEnabled());
        register.binding.etCode.setText(server.lastCode(email));
        register.binding.etPass.setText("secret12");
        register.binding.etPassAgain.setText("secret12");
        register.binding.ivSelect.performClick();
        register.binding.tvRegister.performClick();

        Intent main = awaitNextStarted(register);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(email, UserSession.getInstance().getUserInfo().getEmail());
        assertTrue(passwordLogInWorks(email, "secret12"));
    }

    @Test
    public void registerRefusesTwoDifferentPasswords() {
        QtRegisterActivity register = Robolectric.buildActivity(QtRegisterActivity.class).setup().get();
        register.binding.edAccount.setText("typo@example.com");
        register.binding.etCode.setText("123456");
        register.binding.etPass.setText("secret12");
        register.binding.etPassAgain.setText("secret13");
        register.binding.tvRegister.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(register.getString(R.string.login_please_enter_pass_secend_again), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void resetPasswordWithEmailedCodeReturnsToLogIn() throws Exception {
        String email = "forgot@example.com";
        new JobBackend(server).signIn(email);
        UserSession.getInstance().clearSession();
        // as the code check's "forgot password" opens it
        QtResetPassActivity reset = Robolectric.buildActivity(QtResetPassActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QtResetPassActivity.class).putExtra("email", email)).setup().get();
        assertEquals(email, reset.binding.etAccount.getText().toString());
        reset.binding.tvSendCode.performClick();
        JobBackend.await(() -> !reset.binding.tvSendCode.isEnabled());
        reset.binding.etCode.setText(server.lastCode(email));
        reset.binding.etPass.setText("newpass1");
        reset.binding.etPassAgain.setText("newpass1");
        reset.binding.tvReset.performClick();

        Intent login = awaitNextStarted(reset);
        assertEquals(QtLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(reset.isFinishing());
        assertTrue(passwordLogInWorks(email, "newpass1"));
    }
}
