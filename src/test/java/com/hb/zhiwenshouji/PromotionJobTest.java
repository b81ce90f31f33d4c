package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hb.zhiwenshouji.activity.AddAliPayAccountActivity;
import com.hb.zhiwenshouji.activity.CommissionWithdrawRecordActivity;
import com.hb.zhiwenshouji.activity.InviteImmediatelyActivity;
import com.hb.zhiwenshouji.activity.PromotionActivity;
import com.hb.zhiwenshouji.activity.PromotionCommissionDetailActivity;
import com.hb.zhiwenshouji.activity.PromotionMineShareActivity;
import com.hb.zhiwenshouji.activity.PromotionWithdrawActivity;
import com.hb.zhiwenshouji.fragment.CommissionRecordFragment;
import com.hb.zhiwenshouji.fragment.InvitedUserFragment;
import com.hb.zhiwenshouji.fragment.QtPhoneMineFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Promotion against the backend stand-in: the Mine tab's referral row opens the promotion screen; the
 * promotion figures computed from an invitee's paid order, the invite code, the invited accounts,
 * the commission records, binding an Alipay account from the withdraw screen, and the refused
 * withdrawals.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionJobTest {
    @Rule
    public final JobBackend.StandIn standIn = new JobBackend.StandIn();
    private JobBackend inviter;
    /** A date and time as the record screens show them, e.g. 2026-12-16 08:25:25. */
    private static final String DATE_TIME = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}";

    @Before
    public void setUp() throws Exception {
        inviter = new JobBackend(standIn.server).signIn("inviter@mail.example");
    }

    /** The app's channel (the manifest's PASS_CHANNEL) gives the Mine tab its referral row, which opens the promotion screen. */
    @Test
    public void mineTabsReferralRowOpensPromotion() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        JobBackend.tap(main.binding.tabRecyclerView.findViewHolderForAdapterPosition(2).itemView);
        QtPhoneMineFragment mine = (QtPhoneMineFragment) main.fragments.get(2);
        int referral = mine.menuAdapter.getData().indexOf(mine.menuAdapter.getData().stream()
                .filter(item -> item.getType() == 8).findFirst().orElseThrow());
        JobBackend.tap(mine.binding.functionRecycler.findViewHolderForAdapterPosition(referral).itemView.findViewById(R.id.cLayout));
        assertEquals(PromotionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The promotion screen counts the invitee and its frozen commission and shows the level rules; "invite now" shows the invite code. */
    @Test
    public void promotionScreenShowsTheInviteeAndTheInviteCode() throws Exception {
        String code = inviter.call("app-api/zw/account-invite/get-material", "{}")
                .getAsJsonObject("data").get("cashInviteCode").getAsString();
        inviteeWithAPhone(code);

        PromotionActivity promotion = Robolectric.buildActivity(PromotionActivity.class).setup().get();
        JobBackend.await(() -> "1".contentEquals(promotion.binding.tvInvitedUserNumber.getText()));
        // level 1 earns 10% of the 2.49 paid, frozen for 7 days
        assertEquals("0.25", promotion.binding.tvPendingAmount.getText().toString());
        assertEquals("0.00", promotion.binding.tvWithdrawableAmount.getText().toString());

        JobBackend.tap(promotion.binding.tvPromotionStstem);
        JobBackend.await(() -> promotion.levelRules != null);
        shadowOf(Looper.getMainLooper()).idle(); // the level rules dialog lays out one row per level
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // the screen scrolls as one: "invite now" lies below the commission rules, not over them, and is scrolled to
        JobBackend.await(() -> promotion.binding.commissionListView.getCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(promotion.binding.tvBtn.getTop() >= promotion.binding.commissionListView.getBottom());
        JobBackend.tap(promotion.binding.tvBtn);
        Intent open = shadowOf(promotion).getNextStartedActivity();
        InviteImmediatelyActivity invite = Robolectric.buildActivity(InviteImmediatelyActivity.class, open).setup().get();
        JobBackend.await(() -> code.contentEquals(invite.binding.tvCode.getText()));
        // the QR code at the size it is drawn leaves the code's buttons on the screen, which does not scroll
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the image
        assertTrue(invite.binding.tvDownload.getBottom() <= invite.binding.getRoot().getHeight());
        JobBackend.tap(invite.binding.tvCopy);
        assertEquals(invite.getString(R.string.cphone_copy_success), ShadowToast.getTextOfLatestToast());
    }

    /** "My shares" lists the invitee; the invited-users page lists it under cash rewards, not under duration rewards. */
    @Test
    public void invitedAccountsAreListed() throws Exception {
        JobBackend invitee = inviteeWithAPhone(inviter.call("app-api/zw/account-invite/get-material", "{}")
                .getAsJsonObject("data").get("cashInviteCode").getAsString());
        String nickname = invitee.call("app-api/userInfo/getUserInfo", "").getAsJsonObject("data").get("nickname").getAsString();
        PromotionActivity promotion = Robolectric.buildActivity(PromotionActivity.class).setup().get();
        JobBackend.tap(promotion.binding.tvMineShare);
        PromotionMineShareActivity share = Robolectric.buildActivity(PromotionMineShareActivity.class,
                shadowOf(promotion).getNextStartedActivity()).setup().get();
        JobBackend.await(() -> !share.adapter.getData().isEmpty());
        assertEquals(nickname, share.adapter.getData().get(0).getUserName());
        assertEquals("2.49", share.adapter.getData().get(0).getOrderAmount());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InvitedUserFragment users = new InvitedUserFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, users).commitNow();
        JobBackend.await(() -> !users.adapter.getData().isEmpty());
        assertEquals("fri****le", users.adapter.getData().get(0).getAccount());
        JobBackend.tap(users.binding.durationRewardRadio);
        JobBackend.await(() -> users.adapter.getData().isEmpty());
    }

    /** The commission records list the invitee's order with its frozen reward; tapping it shows the reward's detail. */
    @Test
    public void commissionRecordOpensTheRewardDetail() throws Exception {
        inviteeWithAPhone(inviter.call("app-api/zw/account-invite/get-material", "{}")
                .getAsJsonObject("data").get("cashInviteCode").getAsString());
        PromotionActivity promotion = Robolectric.buildActivity(PromotionActivity.class).setup().get();
        JobBackend.tap(promotion.binding.tvToWithdraw);
        CommissionWithdrawRecordActivity records = Robolectric.buildActivity(CommissionWithdrawRecordActivity.class,
                shadowOf(promotion).getNextStartedActivity()).setup().get();
        JobBackend.await(() -> records.accountInvite != null);
        assertEquals("0.25", records.binding.tvPendingCommission.getText().toString());
        CommissionRecordFragment commission = (CommissionRecordFragment) records.fragments.get(0);
        JobBackend.await(() -> commission.adapter != null && !commission.adapter.getData().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // the record shows when its reward is paid as a date and time, not as milliseconds
        TextView rewardTime = commission.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDate);
        assertTrue(rewardTime.isShown());
        assertTrue(rewardTime.getText().toString(), rewardTime.getText().toString().matches(DATE_TIME));
        JobBackend.tap(commission.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);

        PromotionCommissionDetailActivity detail = Robolectric.buildActivity(PromotionCommissionDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        JobBackend.await(() -> "0.25".contentEquals(detail.binding.tvAmount.getText()));
        assertEquals("2.49", detail.binding.tvOrderAmount.getText().toString());
        assertEquals(detail.getString(R.string.pending_payment), detail.binding.tvSettlementStatus.getText().toString());
        assertTrue(detail.binding.tvPaymentTime.getText().toString(), detail.binding.tvPaymentTime.getText().toString().matches(DATE_TIME));
    }

    /** The records screen shows the commission earned so far as the accumulated commission, not the amount withdrawn. */
    @Test
    public void recordsScreenShowsTheAccumulatedCommission() throws Exception {
        inviteeWithAPhone(inviter.call("app-api/zw/account-invite/get-material", "{}")
                .getAsJsonObject("data").get("cashInviteCode").getAsString());
        CommissionWithdrawRecordActivity records = Robolectric.buildActivity(CommissionWithdrawRecordActivity.class).setup().get();
        JobBackend.await(() -> records.accountInvite != null);
        assertEquals("0.25", records.binding.tvAccumulatedCommission.getText().toString());
    }

    /** "Add" on the withdraw screen opens the account form; the account submitted there is bound and shown. */
    @Test
    public void alipayAccountAddedFromTheWithdrawScreenIsBound() throws Exception {
        PromotionWithdrawActivity withdraw = Robolectric.buildActivity(PromotionWithdrawActivity.class).setup().get();
        JobBackend.await(() -> withdraw.alipayBindStatus != null);
        JobBackend.tap(withdraw.binding.tvAddAlipay);
        Intent open = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(0, open.getIntExtra("type", -1));

        AddAliPayAccountActivity add = Robolectric.buildActivity(AddAliPayAccountActivity.class, open).setup().get();
        add.binding.edName.setText("Li Lei");
        add.binding.edNumber.setText("lilei@alipay.example");
        add.binding.edPhone.setText("13800000000");
        add.binding.edEmail.setText("lilei@mail.example");
        JobBackend.tap(add.binding.tvAdd);
        JobBackend.await(add::isFinishing);

        JobBackend.await(() -> !withdraw.binding.edAlipayAccount.isEnabled());
        assertEquals("13800000000", withdraw.binding.edAlipayAccount.getText().toString());
        assertEquals(withdraw.getString(R.string.go_to_replace), withdraw.binding.tvAddAlipay.getText().toString());
    }

    /** The withdraw screen refuses a withdrawal without an amount before anything is sent. */
    @Test
    public void withdrawingWithoutAnAmountIsRefused() throws Exception {
        PromotionWithdrawActivity withdraw = Robolectric.buildActivity(PromotionWithdrawActivity.class).setup().get();
        JobBackend.await(() -> withdraw.getSelectedType() != null);
        JobBackend.tap(withdraw.binding.tvWithdraw);
        assertEquals(withdraw.getString(R.string.input_withdraw_amount_please), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A confirmed Alipay withdrawal above the available commission is refused by the backend and nothing is recorded. */
    @Test
    public void withdrawingMoreThanTheAvailableCommissionIsRefused() throws Exception {
        inviter.call("app-api/zw/account-invite/bindAlipay",
                "{\"name\":\"Li Lei\",\"idCardNumber\":\"lilei@alipay.example\",\"telephone\":\"13800000000\"}");
        PromotionWithdrawActivity withdraw = Robolectric.buildActivity(PromotionWithdrawActivity.class).setup().get();
        JobBackend.await(() -> withdraw.getSelectedType() != null && withdraw.alipayBindStatus != null && withdraw.inviteIndex != null);
        assertEquals("2", withdraw.getSelectedType().getValue());
        withdraw.binding.edAmount.setText("20");
        JobBackend.tap(withdraw.binding.tvWithdraw);
        JobBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        JobBackend.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("more than the available"));
        assertEquals(0, inviter.call("app-api/zw/withdrawal-apply/page", "{}").getAsJsonObject("data").get("total").getAsInt());
    }

    /** An account registered with the invite code that buys one phone (2.49 paid). */
    private JobBackend inviteeWithAPhone(String code) throws Exception {
        JobBackend invitee = new JobBackend(standIn.server);
        invitee.call("app-api/auth/sendEmail", "{\"type\":1,\"email\":\"friend@mail.example\"}");
        invitee.token = invitee.call("app-api/auth/emailRegister", "{\"email\":\"friend@mail.example\",\"code\":\""
                + standIn.server.lastCode("friend@mail.example") + "\",\"password\":\"secret1\",\"inviteCode\":\"" + code + "\"}")
                .getAsJsonObject("data").get("access_token").getAsString();
        invitee.buyPhone("friend@mail.example");
        return invitee;
    }
}
