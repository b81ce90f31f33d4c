package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.hb.common.application.CommonApplication;
import com.hb.zhiwenshouji.activity.PhoneAuthorizationActivity;
import com.hb.zhiwenshouji.activity.PhoneAuthorizationRecordActivity;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerAuthOrderPageBean;
import com.hb.zhiwenshouji.fragment.PhoneAuthorizationRecordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.config.RetrofitManager;
import backend.BackendServer;

/**
 * J12: a phone lent on the authorization screen is an order in progress on the authorization
 * records screen; a blank borrower account is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class LendingJobTest {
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
    public void lentPhoneShowsInTheAuthorizationRecords() throws Exception {
        new JobBackend(server).signIn("borrower@mail.example");
        JobBackend lender = new JobBackend(server).signIn("lender@mail.example");
        String sid = lender.buyPhone("lender@mail.example").get("sid").getAsString();
        PhoneAuthorizationActivity lend = open(sid);
        lend.binding.rightLayout.performClick();
        Intent recordsIntent = shadowOf(lend).getNextStartedActivity();

        lend.binding.etAccount.setText("borrower@mail.example");
        lend.binding.etPwd.setText("246810");
        lend.binding.cbAgreement.setChecked(true);
        lend.binding.tvConfirm.performClick();
        JobBackend.await(lend::isFinishing);

        PhoneAuthorizationRecordActivity records = Robolectric.buildActivity(PhoneAuthorizationRecordActivity.class, recordsIntent).setup().get();
        PhoneAuthorizationRecordFragment inProgress = (PhoneAuthorizationRecordFragment) records.fragments.get(0);
        JobBackend.await(() -> inProgress.adapter != null && !inProgress.adapter.getData().isEmpty());
        ContainerAuthOrderPageBean order = inProgress.adapter.getData().get(0);
        assertEquals("borrower", order.getTargetAccountName());
        assertEquals(1, order.getContainerCount());
    }

    @Test
    public void blankBorrowerIsRefused() {
        PhoneAuthorizationActivity lend = open("c1");
        lend.binding.tvConfirm.performClick();
        assertEquals(lend.getString(R.string.cphone_please_enter_account), ShadowToast.getTextOfLatestToast());
        assertFalse(lend.isFinishing());
    }

    /** As the phone's settings open it, with the phone's sid. */
    private static PhoneAuthorizationActivity open(String sid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneAuthorizationActivity.class).putExtra("sid", sid);
        return Robolectric.buildActivity(PhoneAuthorizationActivity.class, intent).setup().get();
    }
}
