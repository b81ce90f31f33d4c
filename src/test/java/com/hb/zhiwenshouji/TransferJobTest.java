/*
 * Drives the transfer screens under Robolectric against a backend held by a JUnit rule, with each
 * account signed in through its own JobBackend on that rule's server. Each test builds an activity
 * from an Intent that carries the phone, taps views through JobBackend.tap, and uses
 * JobBackend.await to wait until asynchronous answers reach the dialogs or the adapters. The
 * records screen is either built from the Intent that the transfer screen started or built on its
 * own. Its first record's order number is then compared with the one the success dialog showed, or
 * the one a direct transferTeam call returned. In each test that signs in, the account whose phone
 * or records the screen handles is signed in last.
 */
package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import com.hb.zhiwenshouji.activity.CloudPhoneTransferActivity;
import com.hb.zhiwenshouji.activity.PhoneTransferActivity;
import com.hb.zhiwenshouji.activity.TransferRecordActivity;
import com.hb.zhiwenshouji.adapter.TransferRecordAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;

import java.io.Serializable;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.TransferSuccessDialog;

/**
 * A phone transferred to another account on the transfer screen shows in the transfer records, under the order
 * number its success dialog showed; the transfer screen refuses a blank target account; a phone moved to another team
 * by its id, confirmed with the code emailed to the owner, leaves the owner's phones for that team's.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferJobTest {
    /**
     * The rule's server is shared by every JobBackend created in a test, and its lastCode gives
     * the verification codes it issued.
     */
    @Rule
    public final JobBackend.StandIn standIn = new JobBackend.StandIn();

    /**
     * The seller transfers a bought phone to the buyer on CloudPhoneTransferActivity. The records
     * screen, reached from the title bar's right button, then lists one transfer of one container
     * under the number the success dialog showed.
     */
    @Test
    public void phoneTransferredOnTheTransferScreenShowsInTheRecords() throws Exception {
        // The buyer only has to exist so it can be named as the target, so its JobBackend is not
        // kept.
        new JobBackend(standIn.server).signIn("buyer@mail.example");
        JobBackend seller = new JobBackend(standIn.server).signIn("seller@mail.example");
        // buyPhone answers a JSON object whose sid names the new phone, and the transfer screen
        // takes that sid as its extra.
        String sid = seller.buyPhone("seller@mail.example").get("sid").getAsString();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CloudPhoneTransferActivity.class).putExtra("sid", sid);
        CloudPhoneTransferActivity transfer = Robolectric.buildActivity(CloudPhoneTransferActivity.class, open).setup().get();
        // the screen reads from its title bar down, the security password's word above its field
        JobBackend.readsInOrder(transfer.binding.ivBack, transfer.binding.rightLayout, transfer.binding.selectPhoneLayout,
                transfer.binding.etAccount, transfer.binding.pwdTitle, transfer.binding.etPwd, transfer.binding.tvSecurePwd,
                transfer.binding.cbAgreement, transfer.binding.agreementLayout, transfer.binding.tvConfirm);
        // Only the one sid passed in is selected, so the count reads 1 once the text is trimmed.
        assertEquals("Selected 1", transfer.binding.tvSelectNum.getText().toString().trim());
        // Tapping the title bar's right side starts the records screen. Its Intent is captured now
        // but built only after the transfer, so the records load with that transfer made.
        JobBackend.tap(transfer.binding.rightLayout);
        Intent recordsIntent = shadowOf(transfer).getNextStartedActivity();

        transfer.binding.etAccount.setText("buyer@mail.example");
        transfer.binding.etPwd.setText("246810");
        JobBackend.tap(transfer.binding.cbAgreement);
        JobBackend.tap(transfer.binding.tvConfirm);
        // At this point the latest dialog is the confirmation that opens from tvConfirm, and its
        // own tvConfirm sends the transfer.
        JobBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        // The success dialog appears only after the backend answers, so the test polls until the
        // latest dialog is a TransferSuccessDialog.
        JobBackend.await(() -> ShadowDialog.getLatestDialog() instanceof TransferSuccessDialog);
        Dialog done = ShadowDialog.getLatestDialog();
        // The order number is kept so it can be matched against the records below.
        TextView orderNo = done.findViewById(R.id.tvNum);
        // the dialog reads its title, the number under its word, then Cancel beside Confirm
        assertEquals(transfer.getString(R.string.transfer_success), ((TextView) done.findViewById(R.id.tvTitle)).getText().toString());
        JobBackend.readsInOrder(done.findViewById(R.id.tvTitle), done.findViewById(R.id.ivClose), done.findViewById(R.id.tvOrderNumTitle),
                orderNo, done.findViewById(R.id.tvCancel), done.findViewById(R.id.tvConfirm));

        // Built from the Intent the title-bar tap started, so the screen opens with the extras the
        // app itself gave it.
        TransferRecordActivity records = Robolectric.buildActivity(TransferRecordActivity.class, recordsIntent).setup().get();
        TransferRecordAdapter adapter = (TransferRecordAdapter) records.binding.recyclerView.getAdapter();
        // getData stays empty until the records request answers.
        JobBackend.await(() -> !adapter.getData().isEmpty());
        // One phone was transferred, so the record counts one container.
        assertEquals(1, adapter.getData().get(0).getContainerCount());
        assertEquals(adapter.getData().get(0).getOrderNo(), orderNo.getText().toString()); // the dialog showed the transfer's number
    }

    /**
     * The seller moves a phone to the buyer directly on the backend. The transfer appears in the
     * buyer's records only after the type switch picks transfers in.
     */
    @Test
    public void phoneTransferredInShowsAfterSwitchingTheRecords() throws Exception {
        JobBackend seller = new JobBackend(standIn.server).signIn("seller@mail.example");
        String sid = seller.buyPhone("seller@mail.example").get("sid").getAsString();
        new JobBackend(standIn.server).signIn("buyer@mail.example");
        // transferTeam/v2 takes the target account and a list of sids, and answers the order
        // number under data.
        String orderNo = seller.call("app-api/container/transferTeam/v2",
                "{\"account\":\"buyer@mail.example\",\"sids\":[\"" + sid + "\"]}").get("data").getAsString();

        TransferRecordActivity records = Robolectric.buildActivity(TransferRecordActivity.class).setup().get();
        TransferRecordAdapter adapter = (TransferRecordAdapter) records.binding.recyclerView.getAdapter();
        // The type switch opens a popup window. Its intoLayout picks the transferred-in list,
        // which also sets tvTransferType.
        JobBackend.tap(records.binding.typeSwitch);
        JobBackend.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.intoLayout));
        JobBackend.await(() -> !adapter.getData().isEmpty());
        assertEquals(orderNo, adapter.getData().get(0).getOrderNo());
        assertEquals(records.getString(R.string.transfer_into), records.binding.tvTransferType.getText().toString());
    }

    /**
     * The buyer has only transferred a phone out. It first sees that one record, then, after
     * switching to transfers in, an empty list with exactly one visible no-data text.
     */
    @Test
    public void transferredInWithNothingShowsNoData() throws Exception {
        new JobBackend(standIn.server).signIn("seller@mail.example");
        JobBackend buyer = new JobBackend(standIn.server).signIn("buyer@mail.example");
        String sid = buyer.buyPhone("buyer@mail.example").get("sid").getAsString();
        // The buyer moves its own phone to the seller, leaving the buyer with one transfer out and
        // none in.
        buyer.call("app-api/container/transferTeam/v2", "{\"account\":\"seller@mail.example\",\"sids\":[\"" + sid + "\"]}");

        TransferRecordActivity records = Robolectric.buildActivity(TransferRecordActivity.class).setup().get();
        TransferRecordAdapter adapter = (TransferRecordAdapter) records.binding.recyclerView.getAdapter();
        JobBackend.await(() -> !adapter.getData().isEmpty()); // the buyer's one transfer out
        JobBackend.tap(records.binding.typeSwitch);
        JobBackend.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.intoLayout));
        // The list is cleared on each poll because findViewsWithText appends to it.
        ArrayList<View> words = new ArrayList<>();
        JobBackend.await(() -> {
            words.clear();
            records.binding.recyclerView.findViewsWithText(words, records.getString(R.string.no_data), View.FIND_VIEWS_WITH_TEXT);
            // The no-data text must be the only match. It must be shown with a height above zero,
            // and JobBackend.onDisplay must give a non-empty result for it.
            return adapter.getData().isEmpty() && words.size() == 1 && words.get(0).isShown() && words.get(0).getHeight() > 0
                    && !JobBackend.onDisplay(words.get(0)).isEmpty();
        });
    }

    /**
     * The seller moves its bought phone to the buyer's team by team id, confirming with the code
     * the backend issued for the seller's email. Afterwards the seller has no phones and the
     * buyer's first phone has that sid.
     */
    @Test
    public void phoneMovedToATeamWithTheEmailedCode() throws Exception {
        JobBackend buyer = new JobBackend(standIn.server).signIn("buyer@mail.example");
        // getUserInfo answers the buyer's current teamId under data, and that id goes into the
        // screen's team field.
        String team = buyer.call("app-api/userInfo/getUserInfo", "").getAsJsonObject("data").get("teamId").getAsString();
        JobBackend seller = new JobBackend(standIn.server).signIn("seller@mail.example");
        // The bought phone's JSON is read into a ContainerBean, which is passed as the
        // Serializable phone_transfer extra.
        ContainerBean phone = new Gson().fromJson(seller.buyPhone("seller@mail.example"), ContainerBean.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PhoneTransferActivity.class).putExtra("phone_transfer", (Serializable) phone);
        PhoneTransferActivity transfer = Robolectric.buildActivity(PhoneTransferActivity.class, open).setup().get();

        transfer.binding.etTeamId.setText(team);
        JobBackend.tap(transfer.binding.tvTransfer);
        // Tapping transfer opens a verify dialog, which sends the code and takes it in et_code.
        Dialog verify = ShadowDialog.getLatestDialog();
        JobBackend.tap(verify.findViewById(R.id.tv_send_code));
        // Sending the code is asynchronous, so the test waits until the server holds a code for
        // the seller's email.
        JobBackend.await(() -> standIn.server.lastCode("seller@mail.example") != null);
        ((EditText) verify.findViewById(R.id.et_code)).setText(standIn.server.lastCode("seller@mail.example"));
        JobBackend.tap(verify.findViewById(R.id.tv_confirm));

        // The screen finishes once the move succeeds, and only then are the phone lists read from
        // the backend.
        JobBackend.await(transfer::isFinishing);
        assertEquals(0, seller.phones().size());
        assertEquals(phone.getSid(), buyer.phones().get(0).getAsJsonObject().get("sid").getAsString());
    }

    /**
     * A transfer with the password set and the agreement ticked, but no target account, shows the
     * account prompt as a toast and leaves the screen open.
     */
    @Test
    public void blankTargetAccountIsRefused() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CloudPhoneTransferActivity.class).putExtra("sid", "c1");
        CloudPhoneTransferActivity transfer = Robolectric.buildActivity(CloudPhoneTransferActivity.class, open).setup().get();
        transfer.binding.etPwd.setText("246810");
        JobBackend.tap(transfer.binding.cbAgreement);
        JobBackend.tap(transfer.binding.tvConfirm);
        assertEquals(transfer.getString(R.string.input_mobile_phone_number_or_user_id_please), ShadowToast.getTextOfLatestToast());
        assertFalse(transfer.isFinishing());
    }
}
