package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hb.common.application.CommonApplication;
import com.hb.zhiwenshouji.activity.ConnectPhoneActivity;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.ixtato.pullstream.webrtc.data.CommandCode;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import app.config.RetrofitManager;
import app.util.IntentBuilder;
import backend.BackendServer;
import signaling.CloudPhoneStandIn;
import signaling.LoopbackSignalingServer;

/** J5: a bought phone opened from the phone list connects through the stand-ins, takes the back key, and a kick-out is told. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class ConnectJobTest {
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
    public void boughtPhoneConnectsTakesTheBackKeyAndTellsAKickOut() throws Exception {
        RetrofitManager.setBaseUrls(server.baseUrl(), server.baseUrl(), server.baseUrl());
        RetrofitManager.instances.clear();
        try (LoopbackSignalingServer signaling = new LoopbackSignalingServer()) {
            server.setSignalUrl(signaling.url());
            signaling.useRoomTokens(server::roomToken);
            JobBackend backend = new JobBackend(server).signIn("ivy@mail.example");
            ContainerBean phone = new Gson().fromJson(backend.buyPhone("ivy@mail.example"), ContainerBean.class);

            // as QtPhoneHomeFragment opens it from the phone list
            Intent intent = IntentBuilder.create(ConnectPhoneActivity.class).with(RuntimeEnvironment.getApplication())
                    .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).putExtra("connect_phone", phone)
                    .buildIntent(RuntimeEnvironment.getApplication());
            ActivityController<ConnectPhoneActivity> controller = Robolectric.buildActivity(ConnectPhoneActivity.class, intent).setup();
            ConnectPhoneActivity screen = controller.get();

            // connected: the first frame took the loading layer away and the data channel is open
            JobBackend.await(() -> screen.binding.loadingLayout.getVisibility() == View.GONE && screen.webrtcClient != null
                    && signaling.phone(phone.getCtrId()) != null && signaling.phone(phone.getCtrId()).channelOpen());
            CloudPhoneStandIn cloudPhone = signaling.phone(phone.getCtrId());

            screen.binding.llBack.performClick();
            JobBackend.await(() -> !cloudPhone.keyCodes().isEmpty());
            assertEquals(List.of(CommandCode.BACK.getCode()), cloudPhone.keyCodes());

            // another device takes the phone over: the screen says so (its own message for a kick-out)
            signaling.kickOut(phone.getCtrId());
            JobBackend.await(() -> screen.connectErrorDialog != null && screen.connectErrorDialog.isShowing());
            assertEquals(screen.getString(R.string.castscreen_kickout_room_tip),
                    ((TextView) screen.connectErrorDialog.findViewById(R.id.tv_content)).getText().toString());
            controller.destroy();
        }
    }
}
