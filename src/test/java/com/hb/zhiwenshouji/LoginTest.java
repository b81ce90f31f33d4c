/*
 * Drives the app's log-in, register and password-reset screens under Robolectric against the
 * shared StandIn server and checks which screen each flow opens next. Each test builds an
 * activity, fills its bound views, taps through JobBackend.tap, and waits with JobBackend.await or
 * awaitNextStarted, because the backend calls answer asynchronously. Codes are never typed blind:
 * each flow first asks the screen to send one, waits for the send control to disable, then reads
 * that code back with standIn.server.lastCode. Flows that must end logged in first call
 * UserSession.clearSession, so the session read at the end comes from that flow.
 */
package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hb.zhiwenshouji.activity.LoginActivity;
import com.hb.zhiwenshouji.activity.LoginCheckEmailActivity;
import com.hb.zhiwenshouji.activity.QtInvitationLoginActivity;
import com.hb.zhiwenshouji.activity.QtLoginActivity;
import com.hb.zhiwenshouji.activity.QtRegisterActivity;
import com.hb.zhiwenshouji.activity.QtResetPassActivity;
import com.hb.zhiwenshouji.weight.InputAccountPopup;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dialog.AgreementTipDialog;
import app.dialog.AreaCodeSelectDialog;
import app.dialog.InvitationCodeDialog;
import app.dialog.InvitationReviewDialog;
import app.dialog.TeamLoginDialog;
import app.prefs.KvStore;
import app.util.UserSession;

/**
 * Log-in through the screens: the email on QtLoginActivity opens the code check, and the code the
 * backend stand-in sent opens the main screen with a session saved; registering with an emailed
 * code, one area-code picker per tap; resetting the password with an emailed code, or with an SMS
 * code once Phone is picked. Refused on the spot: an empty email, two different passwords on register.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Static, so one server serves every test in the class and accounts made in one test stay for
     * the next; each test therefore uses its own email or phone number.
     */
    @ClassRule
    public static final JobBackend.StandIn standIn = new JobBackend.StandIn();

    /** Whether the stand-in now takes this email and password at the password log-in. */
    private static boolean passwordLogInWorks(String email, String password) throws Exception {
        // The body is built by joining strings with no escaping, so the email and password must
        // hold no quote or backslash; the result is true only when the reply's "code" is 0.
        return new JobBackend(standIn.server).call("app-api/auth/webLogin",
                "{\"name\":\"" + email + "\",\"password\":\"" + password + "\"}").get("code").getAsInt() == 0;
    }

    @Test
    public void emailAndCodeLogInOpensMain() throws Exception {
        // Without this, a session from an earlier test could satisfy the checks on the user's
        // email at the end.
        UserSession.getInstance().clearSession();
        String email = "new.user@example.com";
        QtLoginActivity login = Robolectric.buildActivity(QtLoginActivity.class).setup().get();
        login.binding.edAccount.setText(email);
        JobBackend.tap(login.binding.ivSelect);
        JobBackend.tap(login.binding.tvLogin);
        // Waits for the asynchronous address check to finish and returns the Intent the login
        // screen started, failing if none comes.
        Intent check = JobBackend.awaitNextStarted(login);
        assertEquals(LoginCheckEmailActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(email, check.getStringExtra("email"));

        // Built from the captured Intent, so the screen receives the same "email" extra the login
        // screen put in.
        LoginCheckEmailActivity checkEmail = Robolectric.buildActivity(LoginCheckEmailActivity.class, check).setup().get();
        // a new address: the screen sends its code itself and starts the resend countdown once it is sent
        JobBackend.await(() -> !checkEmail.binding.tvSendCode.isEnabled());
        // no password yet: the code part alone, with no reset link; its send-code control reads one word, which
        // the countdown replaces once a code is asked for there
        assertTrue(checkEmail.binding.codeLayout.isShown());
        assertFalse(checkEmail.binding.passwordLayout.isShown());
        assertFalse(checkEmail.binding.tvForgetPassword.isShown());
        assertEquals(List.of(checkEmail.getString(R.string.login_send_code)), shownTexts(checkEmail.binding.getCodeLayout));
        // The wait below is on tvRegisterSendCode, the control inside getCodeLayout, not on
        // tvSendCode awaited above.
        JobBackend.tap(checkEmail.binding.getCodeLayout);
        JobBackend.await(() -> !checkEmail.binding.tvRegisterSendCode.isEnabled());
        List<String> countdown = shownTexts(checkEmail.binding.getCodeLayout);
        // Exactly one shown text must start with "Resend ("; the list's text is the failure
        // message, so a wrong screen shows what it read.
        assertTrue(countdown.toString(), countdown.size() == 1 && countdown.get(0).startsWith("Resend ("));
        // lastCode returns the newest code issued to this address, here the one asked for by the
        // tap above.
        checkEmail.binding.edCode.setText(standIn.server.lastCode(email));
        JobBackend.tap(checkEmail.binding.tvLogin);
        Intent main = JobBackend.awaitNextStarted(checkEmail);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A non-empty stored token shows the log-in saved a session, not only that MainActivity
        // was started.
        assertTrue(KvStore.getString("access_token", "").length() > 0);
        assertEquals(email, UserSession.getInstance().getUserInfo().getEmail());
    }

    @Test
    public void registeredEmailLogsInByTypingItsCodeIntoSixBoxesInARow() throws Exception {
        String email = "boxes@example.com";
        // Creates the account on the server so the check treats the address as known; the session
        // is then cleared so the app starts logged out.
        new JobBackend(standIn.server).signIn(email);
        UserSession.getInstance().clearSession();
        LoginCheckEmailActivity check = Robolectric.buildActivity(LoginCheckEmailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginCheckEmailActivity.class).putExtra("email", email)).setup().get();
        JobBackend.await(() -> check.checkEmailInfo != null); // the check has sent the address its code
        EditText[] boxes = check.binding.verificationCodeView.codeInputs;
        // top-down: welcome, address, password row, the six boxes side by side in one row, the links, Log in
        JobBackend.readsInOrder(check.binding.tvTitle, check.binding.edAccount, check.binding.passwordLayout, boxes[0], boxes[1],
                boxes[2], boxes[3], boxes[4], boxes[5], check.binding.tvCheckLoginType, check.binding.tvForgetPassword, check.binding.tvLogin);
        for (EditText box : boxes) {
            // All boxes share the first box's top, so they sit in one row, and each is at least 48
            // dp tall; at density 2.0 that is 48 × 2 = 96 px.
            assertTrue(box.getTop() == boxes[0].getTop() && box.getHeight() >= 48 * box.getResources().getDisplayMetrics().density);
        }
        JobBackend.tap(boxes[0]);
        boxes[0].requestFocus(); // as a touch on a field focuses it
        String code = standIn.server.lastCode(email);
        // Assumes the code has at least six digits, one per box.
        for (int i = 0; i < boxes.length; i++) {
            assertEquals(boxes[i], check.getWindow().getDecorView().findFocus()); // each digit moves the focus on to the next box
            // KEYCODE_0 to KEYCODE_9 are consecutive, so a digit maps to its key by offset: '7'
            // gives KEYCODE_0 + ('7' − '0') = KEYCODE_0 + 7 = KEYCODE_7.
            int key = KeyEvent.KEYCODE_0 + code.charAt(i) - '0';
            // Sent to the activity, not to the box, so the key reaches whichever view holds focus,
            // as real key input does.
            check.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            check.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            assertEquals(code.substring(i, i + 1), boxes[i].getText().toString());
        }
        // Log in is never tapped: the sixth digit alone must start the log-in.
        Intent main = JobBackend.awaitNextStarted(check);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(email, UserSession.getInstance().getUserInfo().getEmail());
    }

    @Test
    public void emptyEmailIsRefused() {
        QtLoginActivity login = Robolectric.buildActivity(QtLoginActivity.class).setup().get();
        login.binding.edAccount.setText("");
        JobBackend.tap(login.binding.tvLogin);
        // Runs any posted work first, so a screen started late would still be caught by the check
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(login.getString(R.string.login_please_enter_email), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPartlyTypedEmailOffersFullAddressesAndOneTapFillsIt() {
        QtLoginActivity login = Robolectric.buildActivity(QtLoginActivity.class).setup().get();
        login.binding.edAccount.requestFocus();
        login.binding.edAccount.setText("ana@");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list opens 80 ms after typing
        // The popup may still be null if the list never opened, which is why the check below tests
        // for null before isShow.
        InputAccountPopup popup = login.emailInputHelper.popup;
        assertTrue("no suggestions shown", popup != null && popup.isShow());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame lays out its rows
        View gmail = null;
        // Only rows already laid out are searched; a match replaces the last one found, and a row
        // that does not match leaves gmail unchanged.
        for (int i = 0; i < popup.recyclerView.getChildCount(); i++) {
            TextView row = popup.recyclerView.getChildAt(i).findViewById(R.id.tv);
            gmail = row.getText().toString().equals("ana@gmail.com") ? popup.recyclerView.getChildAt(i) : gmail;
        }
        assertTrue("no row reads ana@gmail.com", gmail != null);
        JobBackend.tap(gmail);
        assertEquals("ana@gmail.com", login.binding.edAccount.getText().toString());
        // Picking a row must also close the list.
        assertFalse(popup.isShow());
    }

    @Test
    public void registerWithEmailedCodeOpensMain() throws Exception {
        UserSession.getInstance().clearSession();
        String email = "register@example.com";
        QtRegisterActivity register = Robolectric.buildActivity(QtRegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QtRegisterActivity.class)).setup().get();
        register.binding.edAccount.setText(email);
        // The send control disables only once the code is sent, so waiting on it ensures lastCode
        // below finds the new code.
        JobBackend.tap(register.binding.tvSendCode);
        JobBackend.await(() -> !register.binding.tvSendCode.isEnabled());
        register.binding.etCode.setText(standIn.server.lastCode(email));
        register.binding.etPass.setText("secret12");
        register.binding.etPassAgain.setText("secret12");
        // both passwords show dots until their eye is tapped
        assertEquals("\u2022".repeat(8), JobBackend.shownText(register.binding.etPass));
        assertEquals("\u2022".repeat(8), JobBackend.shownText(register.binding.etPassAgain));
        // Only the first field is checked after the tap.
        JobBackend.tap(register.binding.ivHidePwd);
        assertEquals("secret12", JobBackend.shownText(register.binding.etPass));
        JobBackend.tap(register.binding.ivSelect);
        JobBackend.tap(register.binding.tvRegister);

        Intent main = JobBackend.awaitNextStarted(register);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(email, UserSession.getInstance().getUserInfo().getEmail());
        // Proves the password was stored on the server, not just that the app moved on.
        assertTrue(passwordLogInWorks(email, "secret12"));
    }

    @Test
    public void registerRefusesTwoDifferentPasswords() {
        QtRegisterActivity register = Robolectric.buildActivity(QtRegisterActivity.class).setup().get();
        register.binding.edAccount.setText("typo@example.com");
        // An arbitrary code: the test expects the password-mismatch toast, not a code error.
        register.binding.etCode.setText("123456");
        register.binding.etPass.setText("secret12");
        register.binding.etPassAgain.setText("secret13");
        JobBackend.tap(register.binding.tvRegister);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(register.getString(R.string.login_please_enter_pass_secend_again), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void resetPasswordWithEmailedCodeReturnsToLogIn() throws Exception {
        String email = "forgot@example.com";
        new JobBackend(standIn.server).signIn(email);
        UserSession.getInstance().clearSession();
        // as the code check's "forgot password" opens it
        QtResetPassActivity reset = Robolectric.buildActivity(QtResetPassActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QtResetPassActivity.class).putExtra("email", email)).setup().get();
        // The "email" extra pre-fills the account field, so the address is not typed here.
        assertEquals(email, reset.binding.etAccount.getText().toString());
        JobBackend.tap(reset.binding.tvSendCode);
        JobBackend.await(() -> !reset.binding.tvSendCode.isEnabled());
        reset.binding.etCode.setText(standIn.server.lastCode(email));
        reset.binding.etPass.setText("newpass1");
        reset.binding.etPassAgain.setText("newpass1");
        JobBackend.tap(reset.binding.tvReset);

        Intent login = JobBackend.awaitNextStarted(reset);
        assertEquals(QtLoginActivity.class.getName(), login.getComponent().getClassName());
        // Reset finishes itself as it opens log-in, so Back does not return to it.
        assertTrue(reset.isFinishing());
        assertTrue(passwordLogInWorks(email, "newpass1"));
    }

    @Test
    public void resetPasswordWithSmsCodeAfterPickingPhone() throws Exception {
        // Creates the phone account on the server: send an SMS code, then log in with it; codes
        // for phones are keyed as area code, space, number.
        JobBackend phone = new JobBackend(standIn.server);
        phone.call("app-api/auth/sendSms", "{\"areaCode\":\"86\",\"mobile\":\"13800000003\"}");
        phone.call("app-api/auth/smsLogin", "{\"areaCode\":\"86\",\"mobile\":\"13800000003\",\"code\":\""
                + standIn.server.lastCode("86 13800000003") + "\"}");
        QtResetPassActivity reset = Robolectric.buildActivity(QtResetPassActivity.class).setup().get();
        // Choosing Phone switches the screen to SMS mode; +86 is then picked, so the code lands
        // under the key "86 13800000003".
        JobBackend.tap(reset.binding.rbRegisterPhone);
        pickAreaCode(reset.binding.tvPhoneType);
        reset.binding.etAccount.setText("13800000003");
        JobBackend.tap(reset.binding.tvSendCode);
        JobBackend.await(() -> !reset.binding.tvSendCode.isEnabled());
        reset.binding.etCode.setText(standIn.server.lastCode("86 13800000003"));
        reset.binding.etPass.setText("newpass2");
        reset.binding.etPassAgain.setText("newpass2");
        JobBackend.tap(reset.binding.tvReset);

        Intent login = JobBackend.awaitNextStarted(reset);
        assertEquals(QtLoginActivity.class.getName(), login.getComponent().getClassName());
        // The password log-in takes the bare number as its name, with no area code.
        assertTrue(passwordLogInWorks("13800000003", "newpass2"));
    }

    @Test
    public void oneTapOnTheAreaCodeOpensOnePicker() throws Exception {
        QtRegisterActivity register = Robolectric.buildActivity(QtRegisterActivity.class).setup().get();
        JobBackend.tap(register.binding.rbPhone);
        JobBackend.tap(register.binding.tvAreaCode);
        // Waits until one picker shows, then counts all shown pickers: a second picker from the
        // same tap would make the count 2.
        JobBackend.await(() -> JobBackend.shown(AreaCodeSelectDialog.class) != null);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(AreaCodeSelectDialog.class::isInstance).count());
    }

    @Test
    public void phoneCodeLogInFromAnInvitationAppliesToTheTeam() throws Exception {
        JobBackend owner = new JobBackend(standIn.server).signIn("inviter@example.com");
        // The owner's invite code comes from data.inviteCode and is passed to the screen as the
        // splash screen would.
        String code = owner.call("app-api/team/invitation/create", "{}").getAsJsonObject("data").get("inviteCode").getAsString();
        UserSession.getInstance().clearSession();
        // as the splash screen opens it for an invitation on the clipboard
        QtInvitationLoginActivity login = Robolectric.buildActivity(QtInvitationLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QtInvitationLoginActivity.class).putExtra("invitationCode", code)).setup().get();
        JobBackend.await(login.binding.rbPassword::isChecked); // the site's log-in types have arrived
        JobBackend.await(() -> login.binding.tvContent.length() > 0);
        assertEquals("inviter invites you to join", login.binding.tvContent.getText().toString());
        JobBackend.tap(login.binding.rbCode);
        pickAreaCode(login.binding.tvAreaCode);
        login.binding.edAccount.setText("13800000001");
        JobBackend.tap(login.binding.tvSendCode);
        JobBackend.await(() -> !login.binding.tvSendCode.isEnabled());
        // In code mode the SMS code goes into edPassword, the field that holds the password in
        // password mode.
        login.binding.edPassword.setText(standIn.server.lastCode("86 13800000001"));
        // the agreement is not ticked: Log in asks for it and opens nothing until it is confirmed
        JobBackend.tap(login.binding.tvLogin);
        JobBackend.await(() -> JobBackend.shown(AgreementTipDialog.class) != null);
        assertNull(shadowOf(login).getNextStartedActivity());
        // Confirming the agreement dialog lets the held-back log-in go on.
        JobBackend.tap(JobBackend.shown(AgreementTipDialog.class).findViewById(R.id.tv_confirm));

        Intent main = JobBackend.awaitNextStarted(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The invitation code travels on to MainActivity as the same "invitationCode" extra.
        assertEquals(code, main.getStringExtra("invitationCode"));
        assertTrue(KvStore.getString("access_token", "").length() > 0);
        assertEquals("13800000001", UserSession.getInstance().getUserInfo().getMobile());

        // Building MainActivity from that Intent is what makes it offer to join with the code.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        JobBackend.await(() -> JobBackend.shown(InvitationCodeDialog.class) != null);
        JobBackend.tap(JobBackend.shown(InvitationCodeDialog.class).findViewById(R.id.tvConfirm));
        JobBackend.await(() -> JobBackend.shown(InvitationReviewDialog.class) != null);
        // the dialog says what it is: the request is sent and waits for the team
        TextView title = JobBackend.shown(InvitationReviewDialog.class).findViewById(R.id.tvTitle);
        TextView content = JobBackend.shown(InvitationReviewDialog.class).findViewById(R.id.tvContent);
        assertTrue(title.isShown() && content.isShown());
        assertEquals(login.getString(R.string.join_request_sent), title.getText().toString());
        assertEquals(login.getString(R.string.waiting_for_team_review), content.getText().toString());
        // it reads top-down: the title above the content, the content above Confirm
        View confirm = JobBackend.shown(InvitationReviewDialog.class).findViewById(R.id.tvConfirm);
        // Each view's bottom is at or above the next view's top, so the three neither overlap nor
        // change order.
        assertTrue(title.getBottom() <= content.getTop() && content.getBottom() <= confirm.getTop());
        JobBackend.tap(confirm);
        // Confirm must close the review dialog.
        assertNull(JobBackend.shown(InvitationReviewDialog.class));
        // The owner's first page of team applications must hold exactly one entry, the request
        // sent above.
        assertEquals(1, owner.call("app-api/system/notice/team-applications", "{\"pageNo\":1,\"pageSize\":20}")
                .getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void passwordLogInOfATwoTeamMemberLogsIntoThePickedTeam() throws Exception {
        JobBackend boss = new JobBackend(standIn.server).signIn("boss@example.com");
        JobBackend member = new JobBackend(standIn.server).signIn("member@example.com");
        // joinTeamOf returns the boss's team id; the member now belongs to two teams, its own and
        // the boss's.
        String bossTeam = member.joinTeamOf(boss);
        UserSession.getInstance().clearSession();

        // as QtLoginActivity opens it for the email typed there
        LoginCheckEmailActivity check = Robolectric.buildActivity(LoginCheckEmailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginCheckEmailActivity.class).putExtra("email", "member@example.com")).setup().get();
        JobBackend.await(() -> check.checkEmailInfo != null); // a known address with a password: the password field
        assertTrue(check.binding.passwordLayout.isShown());
        assertFalse(check.binding.codeLayout.isShown());
        assertTrue(check.binding.tvForgetPassword.isShown());
        // Seven characters, hence the seven bullets checked below.
        check.binding.edPassword.setText("secret1");
        // dots until the eye is tapped
        assertEquals("\u2022".repeat(7), JobBackend.shownText(check.binding.edPassword));
        JobBackend.tap(check.binding.ivHidePwd);
        assertEquals("secret1", JobBackend.shownText(check.binding.edPassword));
        JobBackend.tap(check.binding.tvLogin);

        // two teams: the log-in answers with a key, and the dialog lists the team that is not the member's own
        JobBackend.await(() -> JobBackend.shown(TeamLoginDialog.class) != null);
        RecyclerView teams = JobBackend.shown(TeamLoginDialog.class).findViewById(R.id.recycler_view);
        // Exactly one row: the member's own team is left out.
        JobBackend.await(() -> teams.getChildCount() == 1);
        JobBackend.tap(teams.getChildAt(0));
        Intent main = JobBackend.awaitNextStarted(check);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The session's team is the boss's, the one whose row was tapped.
        assertEquals(bossTeam, UserSession.getInstance().getUserInfo().getTeamId());
    }

    @Test
    public void phoneLogInRefusesAnEmptySmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches to SMS-code log-in; no code is typed, so Log in must refuse.
        JobBackend.tap(login.binding.rbLoginCode);
        login.binding.etAccount.setText("13800000002");
        JobBackend.tap(login.binding.tvLogin);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.login_please_enter_code), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** The words that the shown text views inside the group read. */
    private static List<String> shownTexts(ViewGroup group) {
        // Only direct children are read; text views in nested groups, hidden ones and empty ones
        // are left out.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && child.isShown() && ((TextView) child).length() > 0) {
                texts.add(((TextView) child).getText().toString());
            }
        }
        return texts;
    }

    /** Picks +86 as a user does: one tap on the field loads the area codes and opens the picker once they arrive. */
    private static void pickAreaCode(TextView field) throws InterruptedException {
        // Fails unless exactly one picker opens; only rows already laid out are searched, so if no
        // laid-out row reads "+86" the final check fails.
        JobBackend.tap(field);
        JobBackend.await(() -> JobBackend.shown(AreaCodeSelectDialog.class) != null);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(AreaCodeSelectDialog.class::isInstance).count());
        ExpandableListView codes = JobBackend.shown(AreaCodeSelectDialog.class).findViewById(R.id.expandableListView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame lays out its rows
        for (int i = 0; i < codes.getChildCount(); i++) {
            TextView code = codes.getChildAt(i).findViewById(R.id.tvCode);
            if (code != null && code.getText().toString().equals("+86")) {
                JobBackend.tap(codes.getChildAt(i));
            }
        }
        assertEquals("+86", field.getText().toString());
    }
}
