package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.hb.zhiwenshouji.activity.AuthorizationManagerActivity;
import com.hb.zhiwenshouji.activity.PhoneAuthorizationActivity;
import com.hb.zhiwenshouji.activity.PhoneAuthorizationRecordActivity;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerAuthOrderPageBean;
import com.hb.zhiwenshouji.fragment.PhoneAuthorizationRecordFragment;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A phone lent on the authorization screen is an order in progress on the authorization
 * records screen; a blank borrower account is refused; a lending revoked on the order's screen takes
 * the phone from the borrower.
 */
@RunWith(RobolectricTestRunner.class)
public class LendingJobTest {
    @Rule
    public final JobBackend.StandIn standIn = new JobBackend.StandIn();

    @Test
    public void lentPhoneShowsInTheAuthorizationRecords() throws Exception {
        new JobBackend(standIn.server).signIn("borrower@mail.example");
        JobBackend lender = new JobBackend(standIn.server).signIn("lender@mail.example");
        // buyPhone credits the wallet first, so the order is paid; the phone's sid is what the
        // lending screen is opened with.
        String sid = lender.buyPhone("lender@mail.example").get("sid").getAsString();
        PhoneAuthorizationActivity lend = open(sid);
        // the screen reads from its title bar down; the duration reads Subtract, 1, Add, hour(s)
        JobBackend.readsInOrder(lend.binding.ivBack, lend.binding.rightLayout, lend.binding.selectPhoneLayout, lend.binding.etAccount,
                lend.binding.pwdTitle, lend.binding.etPwd, lend.binding.tvSecurePwd, lend.binding.tvSubtract, lend.binding.tvNum,
                lend.binding.tvAdd, lend.binding.tvHour, lend.binding.cbAgreement, lend.binding.agreeUserLayout, lend.binding.tvConfirm);
        // Robolectric records the started screen instead of opening it; its intent is kept and
        // built after the lending is done.
        JobBackend.tap(lend.binding.rightLayout);
        Intent recordsIntent = shadowOf(lend).getNextStartedActivity();

        // Text is set directly rather than typed; only the confirm flow needs the real taps.
        lend.binding.etAccount.setText("borrower@mail.example");
        lend.binding.etPwd.setText("246810");
        JobBackend.tap(lend.binding.cbAgreement);
        JobBackend.tap(lend.binding.tvConfirm);
        // The screen finishing is the only sign the lending succeeded; await keeps the looper
        // running until the lending request answers.
        JobBackend.await(lend::isFinishing);

        PhoneAuthorizationRecordActivity records = Robolectric.buildActivity(PhoneAuthorizationRecordActivity.class, recordsIntent).setup().get();
        // Index 0 is the "In progress" tab's fragment; its adapter exists only once the list has
        // loaded, hence the null check.
        PhoneAuthorizationRecordFragment inProgress = (PhoneAuthorizationRecordFragment) records.fragments.get(0);
        JobBackend.await(() -> inProgress.adapter != null && !inProgress.adapter.getData().isEmpty());
        ContainerAuthOrderPageBean order = inProgress.adapter.getData().get(0);
        // The record names the borrower by its account name, not by the email typed on the screen.
        assertEquals("borrower", order.getTargetAccountName());
        assertEquals(1, order.getContainerCount());
    }

    @Test
    public void blankBorrowerIsRefused() {
        // No account is signed in and the sid names no phone: a blank account has to be refused
        // before any request is sent.
        PhoneAuthorizationActivity lend = open("c1");
        JobBackend.tap(lend.binding.tvConfirm);
        assertEquals(lend.getString(R.string.cphone_please_enter_account), ShadowToast.getTextOfLatestToast());
        // The screen stays open so the account can still be entered.
        assertFalse(lend.isFinishing());
    }

    @Test
    public void revokedLendingLeavesTheBorrowerWithoutThePhone() throws Exception {
        JobBackend borrower = new JobBackend(standIn.server).signIn("borrower@mail.example");
        JobBackend lender = new JobBackend(standIn.server).signIn("lender@mail.example");
        String sid = lender.buyPhone("lender@mail.example").get("sid").getAsString();
        lender.call("app-api/containerAuth/grant", "{\"account\":\"borrower@mail.example\",\"sids\":[\"" + sid + "\"],\"durationHours\":24}");
        // The borrower holds the phone before revocation, so the final count of 0 shows the
        // revocation took it away.
        assertEquals(1, borrower.phones().size());
        PhoneAuthorizationRecordActivity records = Robolectric.buildActivity(PhoneAuthorizationRecordActivity.class).setup().get();
        PhoneAuthorizationRecordFragment inProgress = (PhoneAuthorizationRecordFragment) records.fragments.get(0);
        JobBackend.await(() -> inProgress.adapter != null && !inProgress.adapter.getData().isEmpty());
        // A RecyclerView is not an AdapterView, so tap clicks the row itself and its own listener
        // opens the order.
        JobBackend.tap(inProgress.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        AuthorizationManagerActivity order = Robolectric.buildActivity(AuthorizationManagerActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        JobBackend.await(() -> !order.adapter.getData().isEmpty());
        // each word of the order's row stands apart from its value
        View lent = order.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // Each label must sit beside or below the previous one and follow it in the view tree, so
        // the row reads in this order.
        JobBackend.readsInOrder(lent.findViewById(R.id.tvPhoneIdTitle), lent.findViewById(R.id.tvPhoneId), lent.findViewById(R.id.tvPhoneName),
                lent.findViewById(R.id.tvStartDate), lent.findViewById(R.id.tvEndDate), lent.findViewById(R.id.tvRemainingDate));
        for (int id : new int[]{R.id.tvPhoneName, R.id.tvStartDate, R.id.tvEndDate, R.id.tvRemainingDate}) {
            String words = ((TextView) lent.findViewById(id)).getText().toString();
            // A label of letters and spaces, a colon, a space and then a non-blank value: "Name:
            // X" passes, while "Name:" or "Name:X" fails.
            assertTrue(words, words.matches("[A-Za-z ]+: \\S.*"));
        }

        // The row is selected before cancel, so the cancel applies to this lending.
        JobBackend.tap(order.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        JobBackend.tap(order.binding.tvCancel);
        // The confirm button is looked up in the confirmation dialog that cancel has just opened.
        JobBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        JobBackend.await(order::isFinishing);
        assertEquals(0, borrower.phones().size());
    }

    /** Each tab lists its own orders: a look at the empty "Returned" tab leaves the order on "In progress". */
    @Test
    public void inProgressOrderStaysAfterALookAtReturned() throws Exception {
        new JobBackend(standIn.server).signIn("borrower@mail.example");
        JobBackend lender = new JobBackend(standIn.server).signIn("lender@mail.example");
        String sid = lender.buyPhone("lender@mail.example").get("sid").getAsString();
        lender.call("app-api/containerAuth/grant", "{\"account\":\"borrower@mail.example\",\"sids\":[\"" + sid + "\"],\"durationHours\":24}");
        PhoneAuthorizationRecordActivity records = Robolectric.buildActivity(PhoneAuthorizationRecordActivity.class).setup().get();
        PhoneAuthorizationRecordFragment inProgress = (PhoneAuthorizationRecordFragment) records.fragments.get(0);
        PhoneAuthorizationRecordFragment returned = (PhoneAuthorizationRecordFragment) records.fragments.get(1);
        JobBackend.await(() -> inProgress.adapter != null && !inProgress.adapter.getData().isEmpty());
        // Tab views are tapped as a user would, going through the tab layout to switch the pager.
        JobBackend.tap(records.binding.tabLayout.getTabAt(1).view);
        // An empty list only counts once the adapter exists, that is, after the "Returned" tab has
        // actually loaded.
        JobBackend.await(() -> returned.adapter != null && returned.adapter.getData().isEmpty());
        JobBackend.tap(records.binding.tabLayout.getTabAt(0).view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the pager settles and the list lays out
        // The earlier order still lists on "In progress", so loading "Returned" did not replace
        // its data.
        assertEquals(1, inProgress.adapter.getData().size());
        assertTrue(inProgress.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.isShown());
    }

    /** As the phone's settings open it, with the phone's sid. */
    private static PhoneAuthorizationActivity open(String sid) {
        // The screen reads the phone's id from the "sid" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneAuthorizationActivity.class).putExtra("sid", sid);
        return Robolectric.buildActivity(PhoneAuthorizationActivity.class, intent).setup().get();
    }
}
