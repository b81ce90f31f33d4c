package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hb.zhiwenshouji.activity.ConnectPhoneActivity;
import com.hb.zhiwenshouji.activity.SelectInterferingVideoActivity;
import com.hb.zhiwenshouji.activity.UnmannedLiveStreamActivity;
import com.hb.zhiwenshouji.bean.cloudphone.ConnectPhoneSetFunctionBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.fragment.CameraPushStreamFragment;
import com.hb.zhiwenshouji.fragment.UnmannedLiveStreamFragment;
import com.hb.zhiwenshouji.weight.MySwitchButton;
import com.ixtato.pullstream.webrtc.data.CommandCode;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.webrtc.SurfaceViewRenderer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import app.prefs.KvStore;
import app.util.IntentBuilder;
import signaling.CloudPhoneStandIn;
import signaling.LoopbackSignalingServer;

/**
 * A bought phone opened from the phone list connects through the stand-ins and takes its keys, clarity and clipboard;
 * a kick-out, a lost connection and half an hour untouched are handled; a signal URL that cannot connect fails, lets go of
 * the video view and confirming connects; a drive video is pushed live to the phone;
 * the camera tab's switch opens the camera, and turning it off or leaving closes it and ends its thread; without the
 * camera permission it turns back off.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectJobTest {
    @ClassRule
    public static final JobBackend.StandIn standIn = new JobBackend.StandIn();

    @Test
    public void boughtPhoneConnectsTakesTheBackKeyAndTellsAKickOut() throws Exception {
        try (LoopbackSignalingServer signaling = new LoopbackSignalingServer()) {
            ActivityController<ConnectPhoneActivity> controller = connect(signaling, "ivy@mail.example");
            ConnectPhoneActivity screen = controller.get();
            CloudPhoneStandIn cloudPhone = signaling.phone(screen.container.getCtrId());

            // the stream plays: the loading text is gone, and the key bar shows once (the left one, llOne, by default)
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(screen.binding.tvLoading.isShown());
            assertTrue(screen.binding.llOne.isShown());
            assertFalse(screen.binding.llTwo.isShown());
            assertFalse(screen.binding.llBackTwo.isShown());

            JobBackend.tap(screen.binding.llBack);
            JobBackend.await(() -> !cloudPhone.keyCodes().isEmpty());
            assertEquals(List.of(CommandCode.BACK.getCode()), cloudPhone.keyCodes());

            // another device takes the phone over: the screen says so (its own message for a kick-out)
            signaling.kickOut(screen.container.getCtrId());
            JobBackend.await(() -> screen.connectErrorDialog != null && screen.connectErrorDialog.isShowing());
            assertEquals(screen.getString(R.string.castscreen_kickout_room_tip),
                    ((TextView) screen.connectErrorDialog.findViewById(R.id.tv_content)).getText().toString());
            controller.destroy();
        }
    }

    @Test
    public void keysClarityAndClipboardReachTheCloudPhoneAndLeavingSignsOut() throws Exception {
        try (LoopbackSignalingServer signaling = new LoopbackSignalingServer()) {
            ActivityController<ConnectPhoneActivity> controller = connect(signaling, "kim@mail.example");
            ConnectPhoneActivity screen = controller.get();
            CloudPhoneStandIn cloudPhone = signaling.phone(screen.container.getCtrId());

            JobBackend.tap(screen.binding.llHome);
            JobBackend.tap(screen.binding.llTask);
            screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
            screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
            JobBackend.await(() -> cloudPhone.keyCodes().size() == 4);
            assertEquals(List.of(CommandCode.HOME.getCode(), CommandCode.TASK.getCode(), CommandCode.VOICE_ADD.getCode(),
                    CommandCode.VOICE_DOWN.getCode()), cloudPhone.keyCodes());

            // the floating button's settings: "high" clarity goes to the phone, which reports it back
            JobBackend.tap(screen.binding.floatView);
            JobBackend.tap(screen.settingDialog.findViewById(R.id.rb_high));
            JobBackend.await(() -> screen.clarity == 3);
            assertEquals(3, cloudPhone.clarity());

            // the copy entry lists the clipboard; picking it pastes it into the phone
            ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("label", "meet at nine"));
            clickItem(screen.settingDialog.findViewById(R.id.functionRecyclerView), 13);
            Dialog copyDialog = ShadowDialog.getLatestDialog();
            clickItem(copyDialog.findViewById(R.id.recycler_view), -1);
            JobBackend.await(() -> "meet at nine".equals(cloudPhone.clipboard()));

            // text copied on the phone lands in this device's clipboard
            cloudPhone.copyText("code 4711");
            JobBackend.await(() -> clipboard.getPrimaryClip() != null
                    && "code 4711".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));

            // leaving the screen signs out of the room and closes the channel
            controller.pause().stop().destroy();
            JobBackend.await(() -> signaling.received().contains("SignOut") && !cloudPhone.channelOpen());
        }
    }

    @Test
    public void lostConnectionReconnectsToTheSamePhone() throws Exception {
        try (LoopbackSignalingServer signaling = new LoopbackSignalingServer()) {
            ConnectPhoneActivity screen = connect(signaling, "lee@mail.example").get();
            CloudPhoneStandIn cloudPhone = signaling.phone(screen.container.getCtrId());

            signaling.drop(screen.container.getCtrId());
            JobBackend.await(() -> !cloudPhone.channelOpen());
            // the client signs in again by itself, gets a new offer and answers it
            JobBackend.await(() -> cloudPhone.channelOpen());
            assertEquals(2, Collections.frequency(signaling.received(), "SignIn"));
            assertNull(screen.connectErrorDialog);
            JobBackend.tap(screen.binding.llBack);
            JobBackend.await(() -> !cloudPhone.keyCodes().isEmpty());
            assertEquals(List.of(CommandCode.BACK.getCode()), cloudPhone.keyCodes());
        }
    }

    @Test
    public void halfAnHourUntouchedClosesTheStreamAndConfirmingConnectsAgain() throws Exception {
        try (LoopbackSignalingServer signaling = new LoopbackSignalingServer()) {
            ConnectPhoneActivity screen = connect(signaling, "max@mail.example").get();
            CloudPhoneStandIn cloudPhone = signaling.phone(screen.container.getCtrId());

            // last touch 31 minutes ago: the next 2-second check tells so and lets the stream go
            KvStore.putLong("web_rtc_service_time", System.currentTimeMillis() - 31 * 60 * 1000L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(screen.getString(R.string.castscreen_connect_error_tip_two),
                    ((TextView) screen.connectErrorDialog.findViewById(R.id.tv_content)).getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            JobBackend.await(() -> screen.webrtcClient == null && signaling.received().contains("SignOut") && !cloudPhone.channelOpen());

            JobBackend.tap(screen.connectErrorDialog.findViewById(R.id.tv_confirm));
            JobBackend.await(() -> screen.webrtcClient != null && cloudPhone.channelOpen()
                    && screen.binding.loadingLayout.getVisibility() == View.GONE);
        }
    }

    @Test
    public void aSignalUrlThatCannotConnectFailsReleasesTheVideoViewAndConfirmingConnects() throws Exception {
        try (LoopbackSignalingServer signaling = new LoopbackSignalingServer()) {
            standIn.server.setSignalUrl("not a socket url");
            ConnectPhoneActivity screen = open("nia@mail.example").get();
            JobBackend.await(() -> screen.connectErrorDialog != null && screen.connectErrorDialog.isShowing());
            // the failed attempt let go of the video view it had set up
            for (int i = 0; i < screen.binding.pullStreamView.getChildCount(); i++) {
                assertFalse(screen.binding.pullStreamView.getChildAt(i) instanceof SurfaceViewRenderer);
            }

            standIn.server.setSignalUrl(signaling.url());
            signaling.useRoomTokens(standIn.server::roomToken);
            JobBackend.tap(screen.connectErrorDialog.findViewById(R.id.tv_confirm));
            JobBackend.await(() -> screen.webrtcClient != null && signaling.phone(screen.container.getCtrId()) != null
                    && signaling.phone(screen.container.getCtrId()).channelOpen() && screen.binding.loadingLayout.getVisibility() == View.GONE);
        }
    }

    @Test
    public void driveVideoPushesLiveToThePhoneWithAnInterferingVideo() throws Exception {
        JobBackend backend = new JobBackend(standIn.server).signIn("liv@mail.example");
        ContainerBean phone = new Gson().fromJson(backend.buyPhone("liv@mail.example"), ContainerBean.class);
        String beach = uploadVideo(backend, "beach.mp4", "waves and sand");
        String noise = uploadVideo(backend, "noise.mp4", "static");

        // as ConnectPhoneSettingDialog opens it; the second tab pushes drive videos
        Intent intent = IntentBuilder.create(UnmannedLiveStreamActivity.class).withContext(RuntimeEnvironment.getApplication())
                .putSerializable("unmanned_live_phone", phone).buildIntent(RuntimeEnvironment.getApplication());
        UnmannedLiveStreamActivity screen = Robolectric.buildActivity(UnmannedLiveStreamActivity.class, intent).setup().get();
        JobBackend.tap(((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).view);
        JobBackend.await(() -> liveTab(screen) != null && liveTab(screen).adapter.getData().size() == 2);
        UnmannedLiveStreamFragment live = liveTab(screen);
        assertEquals(View.VISIBLE, live.binding.layoutEmpty.getVisibility());

        int row = live.adapter.getData().get(0).getMd5().equals(beach) ? 0 : 1;
        JobBackend.tap(live.binding.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvStartPushLiveStream));
        JobBackend.tap(live.interferingDialog.findViewById(R.id.rbYes));
        JobBackend.tap(live.interferingDialog.findViewById(R.id.tvToUploadVideo));

        // the picker lists the other videos only; confirming without a pick is refused
        ActivityController<SelectInterferingVideoActivity> picker = Robolectric.buildActivity(SelectInterferingVideoActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup();
        JobBackend.await(() -> picker.get().adapter.getData().size() == 1);
        JobBackend.tap(picker.get().binding.confirmButton);
        assertEquals(screen.getString(R.string.select_interfering_live_stream_please), ShadowToast.getTextOfLatestToast());
        JobBackend.tap(picker.get().binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        JobBackend.tap(picker.get().binding.confirmButton);
        assertTrue(picker.get().isFinishing());

        JobBackend.tap(live.interferingDialog.findViewById(R.id.tvConfirm));
        JobBackend.await(() -> live.binding.layoutPushing.getVisibility() == View.VISIBLE);
        assertEquals("beach.mp4", live.binding.tvName.getText().toString());
        assertEquals("noise.mp4", live.binding.tvMinorName.getText().toString());
        assertEquals(noise, live.pushingVideo.getMinorMd5());

        // stopping the push leaves the phone with nothing pushing
        JobBackend.tap(live.binding.btnUnbind);
        JobBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        JobBackend.await(() -> live.binding.layoutEmpty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void cameraSwitchOpensTheCameraAndTurningItOffOrLeavingClosesIt() throws Exception {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(ImageFormat.YUV_420_888, new Size(640, 480)).build());
        shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<UnmannedLiveStreamActivity> controller = Robolectric.buildActivity(UnmannedLiveStreamActivity.class).setup();
        CameraPushStreamFragment camera = (CameraPushStreamFragment) controller.get().getSupportFragmentManager().getFragments().get(0);

        // on opens the camera, off closes it and ends its thread, every time
        for (int i = 0; i < 2; i++) {
            flip(camera.binding.sbCamera);
            HandlerThread thread = camera.backgroundThread;
            shadowOf(thread.getLooper()).idle();
            assertNotNull(camera.cameraDevice);
            flip(camera.binding.sbCamera);
            thread.join(5000);
            assertFalse(thread.isAlive());
            assertNull(camera.cameraDevice);
        }
        // leaving the screen with the camera on closes it and ends its thread too
        flip(camera.binding.sbCamera);
        HandlerThread thread = camera.backgroundThread;
        controller.pause().stop().destroy();
        thread.join(5000);
        assertFalse(thread.isAlive());
        assertNull(camera.cameraDevice);
    }

    @Test
    public void cameraSwitchTurnsBackOffWhenThePermissionIsDenied() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        UnmannedLiveStreamActivity screen = Robolectric.buildActivity(UnmannedLiveStreamActivity.class).setup().get();
        CameraPushStreamFragment camera = (CameraPushStreamFragment) screen.getSupportFragmentManager().getFragments().get(0);
        flip(camera.binding.sbCamera);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(camera.binding.sbCamera.isChecked());
        assertEquals(0f, camera.binding.sbCamera.progress, 0f);   // the thumb is drawn on the off side
        assertNull(camera.cameraDevice);
    }

    /** A finger's tap on the switch, which draws itself (no word or image for JobBackend.tap to find). */
    private static void flip(MySwitchButton button) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(button.isShown() && button.getWidth() > 0);
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, button.getWidth() / 2f, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, button.getWidth() / 2f, 1, 0));
    }

    private static UnmannedLiveStreamFragment liveTab(UnmannedLiveStreamActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof UnmannedLiveStreamFragment && ((UnmannedLiveStreamFragment) f).adapter != null) {
                return (UnmannedLiveStreamFragment) f;
            }
        }
        return null;
    }

    /** Puts a video into the account's cloud drive through the drive's chunked upload; returns its md5. */
    private static String uploadVideo(JobBackend backend, String name, String content) throws Exception {
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            md5.append(String.format("%02x", b));
        }
        String token = backend.call("app-api/file/upload/preUpload", "{\"md5\":\"" + md5 + "\",\"fileName\":\"" + name
                + "\",\"fileSuffix\":\"mp4\",\"totalChunks\":1,\"totalSize\":" + bytes.length + "}").getAsJsonObject("data").get("token").getAsString();
        HttpURLConnection c = (HttpURLConnection) new URL(backend.server.baseUrl() + "app-api/file/upload/chunk").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("X-Token", backend.token);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--b0\r\nContent-Disposition: form-data; name=\"token\"\r\n\r\n" + token + "\r\n--b0\r\n"
                    + "Content-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(bytes);
            out.write("\r\n--b0--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        return md5.toString();
    }

    /** Signs in, buys a phone and opens it as QtPhoneHomeFragment does (from the phone list); returns once the stream shows. */
    private ActivityController<ConnectPhoneActivity> connect(LoopbackSignalingServer signaling, String email) throws Exception {
        standIn.server.setSignalUrl(signaling.url());
        signaling.useRoomTokens(standIn.server::roomToken);
        ActivityController<ConnectPhoneActivity> controller = open(email);
        ConnectPhoneActivity screen = controller.get();
        String ctrId = screen.container.getCtrId();
        // connected: the first frame took the loading layer away and the data channel is open
        JobBackend.await(() -> screen.binding.loadingLayout.getVisibility() == View.GONE && screen.webrtcClient != null
                && signaling.phone(ctrId) != null && signaling.phone(ctrId).channelOpen());
        return controller;
    }

    /** Signs in, buys a phone and opens it as QtPhoneHomeFragment does (from the phone list), with the signal URL the backend now gives. */
    private ActivityController<ConnectPhoneActivity> open(String email) throws Exception {
        JobBackend backend = new JobBackend(standIn.server).signIn(email);
        ContainerBean phone = new Gson().fromJson(backend.buyPhone(email), ContainerBean.class);
        Intent intent = IntentBuilder.create(ConnectPhoneActivity.class).with(RuntimeEnvironment.getApplication())
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).putExtra("connect_phone", phone)
                .buildIntent(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(ConnectPhoneActivity.class, intent).setup();
    }

    /** Clicks the row of a dialog's list: the one whose item type is given (function grid), or the first (-1). */
    private static void clickItem(RecyclerView list, int type) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        int position = 0;
        for (int i = 0; type >= 0 && i < adapter.getData().size(); i++) {
            if (((ConnectPhoneSetFunctionBean) adapter.getData().get(i)).getType() == type) {
                position = i;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        JobBackend.tap(list.findViewHolderForAdapterPosition(position + adapter.getHeaderLayoutCount()).itemView);
    }
}
