package com.hb.zhiwenshouji.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hb.common.application.CommonApplication;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.UploadFileBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.config.RetrofitManager;
import app.upload.UploadFileManager;
import app.util.UserSession;
import backend.BackendServer;
import selection.SelectedFileManager;

/**
 * J14: a file picked in the cloud drive's file picker is uploaded with its progress shown, and the
 * drive at the backend stand-in lists it afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class CloudDriveJobTest {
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
    public void uploadedFileShowsProgressAndAppearsInTheDrive() throws Exception {
        String token = register("drive@mail.example", "secret1");
        UserSession.getInstance().setAccessToken(token);
        File file = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "twelve bytes".getBytes(StandardCharsets.UTF_8));
        SelectedFileManager.getInstance().toggle(file.getPath());

        SelectFileActivity picker = Robolectric.buildActivity(SelectFileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectFileActivity.class)).setup().get();
        picker.binding.uploadButton.performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(FileUploadProgressActivity.class.getName(), next.getComponent().getClassName());

        // The progress screen lists what the upload manager saved for the batch.
        long end = System.currentTimeMillis() + 10_000;
        while (UploadFileManager.getInstance().readSavedList(picker).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        FileUploadProgressActivity progress = Robolectric.buildActivity(FileUploadProgressActivity.class, next).setup().get();
        assertEquals(1, progress.uploadAdapter.getData().size());
        UploadFileBean row = progress.uploadAdapter.getData().get(0);
        end = System.currentTimeMillis() + 10_000;
        while (row.getProgress() < 100 && !progress.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the upload did not reach 100%", row.getProgress() == 100 || progress.isFinishing());

        boolean listed = false;
        end = System.currentTimeMillis() + 10_000;
        while (!listed && System.currentTimeMillis() < end) {
            JsonObject page = call("app-api/file/page", token, "{\"pageNo\":1,\"pageSize\":20,\"type\":0}");
            for (JsonElement f : page.getAsJsonObject("data").getAsJsonArray("list")) {
                listed |= f.toString().contains("notes");
            }
            Thread.sleep(20);
        }
        assertTrue("the uploaded file is not in the drive", listed);
    }

    private String register(String email, String password) throws Exception {
        call("app-api/auth/sendEmail", null, "{\"type\":1,\"email\":\"" + email + "\"}");
        JsonObject reg = call("app-api/auth/emailRegister", null, "{\"email\":\"" + email + "\",\"code\":\""
                + server.lastCode(email) + "\",\"password\":\"" + password + "\"}");
        return reg.getAsJsonObject("data").get("access_token").getAsString();
    }

    private JsonObject call(String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        if (token != null) {
            c.setRequestProperty("X-Token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
