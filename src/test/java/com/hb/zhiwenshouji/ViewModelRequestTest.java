/*
 * Calls the app's view models directly under Robolectric and reads each result from their
 * LiveData, against a backend rule whose server also gives back issued verification codes through
 * lastCode. UserSession's access token decides which account the requests act for. Tests set it
 * from a registration, clear it before a password log-in, or set a token the backend never issued
 * to get the signed-out error code. The private await observes a LiveData and idles the main
 * looper until a value arrives or ten seconds pass. The scene and proxy tests instead poll with
 * JobBackend.await.
 */
package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.hb.zhiwenshouji.activity.AiBuyPhoneAppActivity;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditPageBean;
import com.hb.zhiwenshouji.bean.login.LoginBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.viewmodel.ChangeParametersViewModel;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hb.zhiwenshouji.viewmodel.MemberManageViewModel;
import com.hb.zhiwenshouji.viewmodel.SplashViewModel;
import app.util.UserSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * A view model's request reaches the backend stand-in with what the screen passed, and its
 * LiveData carries the answer, or the error code when the session is not known.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewModelRequestTest {
    /**
     * Its server answers every request that the view models and the register helper send.
     */
    @Rule
    public final JobBackend.StandIn standIn = new JobBackend.StandIn();

    /**
     * A registered token lets the splash and member view models act. A user group added with a
     * remark comes back on the page query, and an unknown token gives SIGNED_OUT on errorCode.
     */
    @Test
    public void userInfoAndUserGroupReachTheBackendAndComeBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserSession.getInstance().setAccessToken(register("vm@mail.example", "secret1"));

        SplashViewModel splash = new SplashViewModel(app);
        splash.loadUserInfo();
        UserInfoBean info = await(splash.userInfo);
        assertEquals("vm@mail.example", info.getEmail());

        MemberManageViewModel members = new MemberManageViewModel(app);
        members.addUserGroup("Sales", "east side");
        // Waiting for the add result before the page query ensures the new group exists when the
        // page is read.
        assertNotNull(await(members.addUserGroupResult));
        members.getUserGroupPage("Sales", 1, 10);
        UserGroupAccreditPageBean page = await(members.userGroupPage);
        assertEquals(1, page.getList().size());
        assertEquals("east side", page.getList().get(0).getRemark());

        // The token is replaced with one the backend never issued, so the next request is refused.
        UserSession.getInstance().setAccessToken("no-such-token");
        SplashViewModel signedOut = new SplashViewModel(app);
        signedOut.loadUserInfo();
        // errorCode carries the backend's code as an Integer, which is why SIGNED_OUT is boxed for
        // the comparison.
        assertEquals(Integer.valueOf(BackendServer.SIGNED_OUT), await(signedOut.errorCode));
    }

    @Test
    public void logInThroughLoginViewModelStoresTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginViewModel signUp = new LoginViewModel(app);
        signUp.sendEmailCode(1, "login@mail.example", "");
        // Awaiting codeSent ensures the server holds the code before lastCode reads it for
        // emailRegister.
        await(signUp.codeSent);
        signUp.emailRegister("login@mail.example", standIn.server.lastCode("login@mail.example"), "secret1", "");
        await(signUp.registerResult);

        // Clearing the session makes the log-in below the only source of the token checked
        // afterwards.
        UserSession.getInstance().clear();
        LoginViewModel login = new LoginViewModel(app);
        login.passwordLogin("login@mail.example", "", "secret1");
        LoginBean bean = await(login.loginResult);
        // The login view model stores the token it received in UserSession.
        assertEquals(bean.getAccess_token(), UserSession.getInstance().getAccessToken());
        login.getUserInfo();
        assertEquals("login@mail.example", await(login.userInfo).getEmail());
    }

    /** The app picker opened for the Games scene lists that scene's apps only. */
    @Test
    public void appSearchKeepsToTheChosenScene() throws Exception {
        // Signing in first gives the picker's app request an account to act for.
        new JobBackend(standIn.server).signIn("scene@mail.example");
        AiBuyPhoneAppActivity picker = Robolectric.buildActivity(AiBuyPhoneAppActivity.class,
                new Intent().putExtra("sceneId", 2L)).setup().get();
        JobBackend.await(() -> !picker.appAdapter.getData().isEmpty());
        // For sceneId 2 the adapter holds exactly one app, Racing 3D.
        assertEquals(1, picker.appAdapter.getData().size());
        assertEquals("Racing 3D", picker.appAdapter.getData().get(0).getAppName());
    }

    /** A proxy start the backend refuses shows the backend's message. */
    @Test
    public void refusedProxyStartShowsTheBackendsMessage() throws Exception {
        new JobBackend(standIn.server).signIn("proxy@mail.example");
        // gone-phone names no phone, so the backend refuses the start and the view model toasts
        // its message.
        new ChangeParametersViewModel(RuntimeEnvironment.getApplication())
                .startProxy("gone-phone", "127.0.0.1", "1080", "", "", "", "", true);
        // Polled rather than checked once, because the toast appears only after the asynchronous
        // answer.
        JobBackend.await(() -> "no such cloud phone: gone-phone".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Runs the main looper until the request answered on the IO thread reaches the LiveData. */
    private static <T> T await(LiveData<T> liveData) throws InterruptedException {
        // A one-slot array lets the observer lambda write a value that the loop can read.
        Object[] box = new Object[1];
        liveData.observeForever(value -> box[0] = value);
        long end = System.currentTimeMillis() + 10_000;
        // A posted null cannot be told apart from no post at all, so it runs until the timeout and
        // fails the assertion.
        while (box[0] == null && System.currentTimeMillis() < end) {
            // idle runs the queued main-looper tasks that deliver posted values, and the sleep
            // gives the request time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no value posted", box[0]);
        @SuppressWarnings("unchecked") T value = (T) box[0];
        return value;
    }

    /**
     * Registers an email account through the raw API. It sends a code, reads it back from the
     * server, registers with it and returns the access_token under data.
     */
    private String register(String email, String password) throws Exception {
        JobBackend visitor = new JobBackend(standIn.server);
        visitor.call("app-api/auth/sendEmail", "{\"type\":1,\"email\":\"" + email + "\"}");
        JsonObject reg = visitor.call("app-api/auth/emailRegister", "{\"email\":\"" + email + "\",\"code\":\""
                + standIn.server.lastCode(email) + "\",\"password\":\"" + password + "\"}");
        return reg.getAsJsonObject("data").get("access_token").getAsString();
    }
}
