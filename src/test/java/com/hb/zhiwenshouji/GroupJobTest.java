package com.hb.zhiwenshouji;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.hb.common.application.CommonApplication;
import com.hb.zhiwenshouji.activity.GroupManageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.config.RetrofitManager;
import backend.BackendServer;

/** J10: a device group created on the group screen is listed there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class GroupJobTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start();
        System.setProperty("zw.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void createdGroupIsListed() throws Exception {
        // what ZwsjApplication does with zw.baseUrl, until it is the manifest's application
        RetrofitManager.setBaseUrls(server.baseUrl(), server.baseUrl(), server.baseUrl());
        new JobBackend(server).signIn("grace@mail.example");
        GroupManageActivity screen = Robolectric.buildActivity(GroupManageActivity.class).setup().get();

        screen.binding.titleBar.getRightView().performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("Farm");
        dialog.findViewById(R.id.tv_confirm).performClick();

        JobBackend.await(() -> screen.adapter.getData().stream().anyMatch(g -> "Farm".equals(g.getName())));
        assertTrue(screen.groups.stream().anyMatch(g -> "Farm".equals(g.getGroupName())));
    }
}
