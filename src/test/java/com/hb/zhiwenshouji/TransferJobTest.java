package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.hb.common.application.CommonApplication;
import com.hb.zhiwenshouji.activity.CloudPhoneTransferActivity;
import com.hb.zhiwenshouji.activity.TransferRecordActivity;
import com.hb.zhiwenshouji.adapter.TransferRecordAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.RetrofitManager;
import app.dialog.TransferSuccessDialog;
import backend.BackendServer;

/**
 * J12: a phone transferred to another account on the transfer screen shows in the transfer records; the transfer screen
 * refuses a blank target account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class TransferJobTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        RetrofitManager.instances.clear();
        RetrofitManager.setBaseUrls(server.baseUrl(), server.baseUrl(), server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        RetrofitManager.instances.clear();
    }

    @Test
    public void phoneTransferredOnTheTransferScreenShowsInTheRecords() throws Exception {
        new JobBackend(server).signIn("buyer@mail.example");
        JobBackend seller = new JobBackend(server).signIn("seller@mail.example");
        String sid = seller.buyPhone("seller@mail.example").get("sid").getAsString();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CloudPhoneTransferActivity.class).putExtra("sid", sid);
        CloudPhoneTransferActivity transfer = Robolectric.buildActivity(CloudPhoneTransferActivity.class, open).setup().get();
        transfer.binding.rightLayout.performClick();
        Intent recordsIntent = shadowOf(transfer).getNextStartedActivity();

        transfer.binding.etAccount.setText("buyer@mail.example");
        transfer.binding.etPwd.setText("246810");
        transfer.binding.cbAgreement.setChecked(true);
        transfer.binding.tvConfirm.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        JobBackend.await(() -> ShadowDialog.getLatestDialog() instanceof TransferSuccessDialog);

        TransferRecordActivity records = Robolectric.buildActivity(TransferRecordActivity.class, recordsIntent).setup().get();
        TransferRecordAdapter adapter = (TransferRecordAdapter) records.binding.recyclerView.getAdapter();
        JobBackend.await(() -> !adapter.getData().isEmpty());
        assertEquals(1, adapter.getData().get(0).getContainerCount());
    }

    @Test
    public void blankTargetAccountIsRefused() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CloudPhoneTransferActivity.class).putExtra("sid", "c1");
        CloudPhoneTransferActivity transfer = Robolectric.buildActivity(CloudPhoneTransferActivity.class, open).setup().get();
        transfer.binding.etPwd.setText("246810");
        transfer.binding.cbAgreement.setChecked(true);
        transfer.binding.tvConfirm.performClick();
        assertEquals(transfer.getString(R.string.input_mobile_phone_number_or_user_id_please), ShadowToast.getTextOfLatestToast());
        assertFalse(transfer.isFinishing());
    }
}
