package com.ixtato.pullstream.webrtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ixtato.pullstream.webrtc.data.CommandCode;
import com.ixtato.pullstream.webrtc.listener.DorviVoState;
import com.ixtato.pullstream.webrtc.listener.SocketStateType;
import com.ixtato.pullstream.webrtc.listener.WebRTCStateType;
import com.ixtato.pullstream.webrtc.render.PullStreamView;
import com.ixtato.pullstream.webrtc.signal.IdentityType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import signaling.CloudPhoneStandIn;
import signaling.LoopbackSignalingServer;

/** The client connects to a cloud phone through the signaling and cloud-phone stand-ins and drives it. */
@RunWith(RobolectricTestRunner.class)
public class WebrtcClientTest {

    @Test
    public void connectsToTheCloudPhoneAndSendsItsCommands() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (LoopbackSignalingServer server = new LoopbackSignalingServer()) {
            server.openRoom("room-7", "token-7");
            List<DorviVoState> states = new CopyOnWriteArrayList<>();
            // Built as ConnectPhoneActivity.startConnection builds it from the connect configuration.
            WebrtcClient client = new WebrtcClient.Builder(context)
                    .signalServerUrl(server.url())
                    .roomId("room-7")
                    .token("token-7")
                    .identityType(IdentityType.Android)
                    .turnServerUrl("turn:127.0.0.1:3478")
                    .build();
            client.setStateListener(states::add);
            client.connect(new PullStreamView(context));

            await(() -> states.contains(new DorviVoState.ConnectSuccess(1)) && states.contains(new DorviVoState.CurrentClarity(2)));
            assertTrue(states.contains(new DorviVoState.OnSocketStateChanged(SocketStateType.CONNECT)));
            assertTrue(states.contains(new DorviVoState.OnWebRTCStateChanged(WebRTCStateType.ENTER_ROOM)));
            CloudPhoneStandIn phone = server.phone("room-7");
            assertNotNull("the client's answer reached the cloud phone", phone.answerSdp());

            client.sendCommand(CommandCode.BACK);
            client.sendCommand(CommandCode.HOME);
            client.switchClarity(4);
            client.clipDataToCloud("copied text");
            await(() -> phone.keyCodes().size() == 2 && states.contains(new DorviVoState.CurrentClarity(4)));
            assertEquals(List.of(CommandCode.BACK.getCode(), CommandCode.HOME.getCode()), phone.keyCodes());
            await(() -> "copied text".equals(phone.clipboard()));

            client.release();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
