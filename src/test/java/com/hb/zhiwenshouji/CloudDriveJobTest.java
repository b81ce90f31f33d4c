package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hb.select_file.FileExplorer;
import com.hb.zhiwenshouji.activity.CloudDriveActivity;
import com.hb.zhiwenshouji.activity.CloudDriveExpansionActivity;
import com.hb.zhiwenshouji.activity.CloudDriveFolderDetailActivity;
import com.hb.zhiwenshouji.activity.CloudDriveRenewActivity;
import com.hb.zhiwenshouji.activity.FileUploadProgressActivity;
import com.hb.zhiwenshouji.activity.PayOrderActivity;
import com.hb.zhiwenshouji.activity.PaymentDetailActivity;
import com.hb.zhiwenshouji.activity.PhoneSelectActivity;
import com.hb.zhiwenshouji.activity.SelectFileActivity;
import com.hb.zhiwenshouji.activity.WaitDeleteFileActivity;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.UploadFileBean;
import com.hb.zhiwenshouji.fragment.AllFileFragment;
import com.hb.zhiwenshouji.fragment.CloudDriveFragment;
import com.hb.zhiwenshouji.fragment.QtPhoneMineFragment;
import com.hb.zhiwenshouji.fragment.WaitDeleteFileFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import app.dialog.CloudDriveExpiredDialog;

/**
 * The cloud drive against the backend stand-in: opened from the mine tab, upload with progress, folders
 * created and followed, files deleted, space expanded and renewed with the wallet, files pushed to a phone.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudDriveJobTest {
    private static final String ACCOUNT = "drive@mail.example";
    @Rule
    public final JobBackend.StandIn standIn = new JobBackend.StandIn();
    /** The phone's storage the file picker lists, made for each test and removed after it. */
    @Rule
    public final TemporaryFolder storage = new TemporaryFolder();
    private JobBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new JobBackend(standIn.server).signIn(ACCOUNT);
    }

    /**
     * Files picked in the drive's file picker are uploaded with their progress shown, and the drive lists them with
     * their sizes: one larger than a part (12 MiB goes up as 5 MiB and 7 MiB) and a small one picked with it. A
     * progress screen opened after the upload ended reads both as sent.
     */
    @Test
    public void uploadedFileShowsProgressAndAppearsInTheDrive() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        File large = new File(Environment.getExternalStorageDirectory(), "album.zip");
        byte[] largeBytes = new byte[12 * 1024 * 1024];
        new Random(44).nextBytes(largeBytes);
        Files.write(large.toPath(), largeBytes);
        File file = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        Files.write(file.toPath(), "twelve bytes".getBytes(StandardCharsets.UTF_8));

        // The upload manager's background steps run when the test lets them, so its progress events
        // find the progress screen in place, as they do when the upload takes its time.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            SelectFileActivity picker = openPicker(2);
            FileExplorer explorer = explorer(picker);
            assertEquals("album.zip", explorer.getFileAdapter().getItem(0).getFile().getName());
            assertEquals("notes.txt", explorer.getFileAdapter().getItem(1).getFile().getName());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the files' rows
            JobBackend.tap(explorer.getFileListView().findViewHolderForAdapterPosition(0).itemView);
            JobBackend.tap(explorer.getFileListView().findViewHolderForAdapterPosition(1).itemView);
            assertEquals(picker.getString(R.string.upload_selected_file_number, "2"), uploadCount(picker)); // the All tab counts every pick
            JobBackend.tap(picker.binding.uploadButton);
            Intent next = shadowOf(picker).getNextStartedActivity();
            assertEquals(FileUploadProgressActivity.class.getName(), next.getComponent().getClassName());
            io.triggerActions(); // the batch is saved and announced to the backend

            FileUploadProgressActivity progress = Robolectric.buildActivity(FileUploadProgressActivity.class, next).setup().get();
            assertEquals(2, progress.uploadAdapter.getData().size());
            List<String> names = progress.uploadAdapter.getData().stream().map(UploadFileBean::getFileName).collect(Collectors.toList());
            assertTrue(names.toString(), names.contains("album.zip") && names.contains("notes.txt"));
            JobBackend.await(() -> {
                io.triggerActions(); // the chunks, once the backend has answered
                return progress.uploadAdapter.getData().stream().allMatch(row -> row.getProgress() == 100);
            });
            assertTrue(progress.isFinishing());
            // a progress screen opened only after the upload ended reads every file as sent
            FileUploadProgressActivity late = Robolectric.buildActivity(FileUploadProgressActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the rows
            String sent = "100%  " + late.getString(R.string.upload_completed);
            assertEquals(Arrays.asList(sent, sent), IntStream.range(0, late.binding.uploadList.getChildCount())
                    .mapToObj(i -> ((TextView) late.binding.uploadList.getChildAt(i).findViewById(R.id.tvProgress)).getText().toString())
                    .collect(Collectors.toList()));
            // the picks went with the upload: the next picker starts with none
            SelectFileActivity again = Robolectric.buildActivity(SelectFileActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SelectFileActivity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(picker.getString(R.string.upload_selected_file_number, "0"), uploadCount(again));
        } finally {
            RxJavaPlugins.reset();
        }
        // both files are in the drive, whole: each with its size and the md5 of its bytes
        JsonObject album = listed("album.zip");
        assertEquals(12 * 1024 * 1024, album.get("size").getAsLong());
        assertEquals(md5(largeBytes), album.get("md5").getAsString());
        assertEquals(12, listed("notes.txt").get("size").getAsLong());
    }

    /** The progress screen recreated by a rotation during an upload still lists the file and follows it to the end. */
    @Test
    public void progressScreenKeepsItsRowsWhenRotated() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        Files.write(new File(Environment.getExternalStorageDirectory(), "notes.txt").toPath(), "twelve bytes".getBytes(StandardCharsets.UTF_8));
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            SelectFileActivity picker = openPicker(1);
            FileExplorer explorer = explorer(picker);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the file's row
            JobBackend.tap(explorer.getFileListView().findViewHolderForAdapterPosition(0).itemView);
            JobBackend.tap(picker.binding.uploadButton);
            Intent next = shadowOf(picker).getNextStartedActivity();
            io.triggerActions(); // the batch is saved and announced to the backend

            ActivityController<FileUploadProgressActivity> progress = Robolectric.buildActivity(FileUploadProgressActivity.class, next).setup();
            assertEquals(1, progress.get().uploadAdapter.getData().size());
            FileUploadProgressActivity rotated = progress.recreate().get();
            assertEquals("notes.txt", rotated.uploadAdapter.getData().get(0).getFileName());
            JobBackend.await(() -> {
                io.triggerActions(); // the chunk, once the backend has answered
                return rotated.uploadAdapter.getData().get(0).getProgress() == 100;
            });
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals(12, listed("notes.txt").get("size").getAsLong());
    }

    /** A folder created on the drive screen is listed there; opening it shows the files stored in it. */
    @Test
    public void createdFolderIsListedAndOpensOnItsFiles() throws Exception {
        CloudDriveActivity drive = Robolectric.buildActivity(CloudDriveActivity.class).setup().get();
        CloudDriveFragment all = allTab(drive);
        JobBackend.tap(all.binding.tvCreateFolder);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("Photos");
        JobBackend.tap(dialog.findViewById(R.id.tv_confirm));
        JobBackend.await(() -> all.folderAdapter.getData().size() == 1);
        assertEquals("Photos", all.folderAdapter.getData().get(0).getName());

        putFile("beach.jpg", "sand", all.folderAdapter.getData().get(0).getId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the folder row
        JobBackend.tap(all.folderAdapter.getRecyclerView().findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(drive).getNextStartedActivity();
        CloudDriveFolderDetailActivity folder = Robolectric.buildActivity(CloudDriveFolderDetailActivity.class, next).setup().get();
        JobBackend.await(() -> folder.cloudAdapter.getData().size() == 1);
        assertEquals("beach.jpg", folder.cloudAdapter.getData().get(0).getName());
    }

    /** With no expansion the empty expiry list leaves no band: the file part takes most of the height below the capacity part. */
    @Test
    public void fileListTakesTheHeightBelowTheCapacityPart() throws Exception {
        CloudDriveActivity drive = Robolectric.buildActivity(CloudDriveActivity.class).setup().get();
        JobBackend.await(() -> drive.driveBean != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the screen
        assertEquals(0, drive.binding.expiredRecyclerView.getHeight());
        View files = drive.binding.fileLayout;
        int below = ((View) files.getParent()).getHeight() - drive.binding.titleBar.getBottom();
        assertTrue("file part " + files.getHeight() + " of " + below + " px", files.getHeight() > below / 2);
        assertEquals(drive.binding.uploadFileView.getBottom(), files.getTop());
    }

    /** A blank folder name is refused in the dialog, which stays open with the app's hint. */
    @Test
    public void blankFolderNameIsRefused() throws Exception {
        CloudDriveActivity drive = Robolectric.buildActivity(CloudDriveActivity.class).setup().get();
        JobBackend.tap(allTab(drive).binding.tvCreateFolder);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et_name);
        name.setText("   ");
        JobBackend.tap(dialog.findViewById(R.id.tv_confirm));
        assertTrue(dialog.isShowing());
        assertEquals(drive.getString(R.string.create_folder_hint), String.valueOf(name.getError()));
    }

    /** A file selected in the drive and deleted is gone from the drive and from the list. */
    @Test
    public void deletedFileLeavesTheDrive() throws Exception {
        putFile("old.txt", "stale", null);
        CloudDriveActivity drive = Robolectric.buildActivity(CloudDriveActivity.class).setup().get();
        CloudDriveFragment all = allTab(drive);
        JobBackend.await(() -> all.fileAdapter.getData().size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        JobBackend.tap(fileRow(all, 0));
        JobBackend.tap(all.binding.ivDelete);
        JobBackend.await(() -> all.binding.emptyView.getRoot().getVisibility() == View.VISIBLE);
        assertFalse(all.binding.ivDelete.isShown()); // the selection's action bar goes with the last file
        assertEquals(0, files(null).size());
    }

    /** Space bought on the expansion screen and paid from the wallet is added to the drive's capacity, which its popup lists on the display. */
    @Test
    public void expansionPaidWithTheWalletAddsSpace() throws Exception {
        standIn.server.credit(ACCOUNT, 1_000);
        CloudDriveExpansionActivity expansion = Robolectric.buildActivity(CloudDriveExpansionActivity.class).setup().get();
        JobBackend.await(() -> "/1.00 GB".equals(expansion.binding.tvTotalSpace.getText().toString())
                && "1.99".equals(expansion.binding.tvAmount.getText().toString()));
        JobBackend.tap(expansion.binding.tvBuy);
        Intent paid = payWithWallet(shadowOf(expansion).getNextStartedActivity());
        Robolectric.buildActivity(PaymentDetailActivity.class, paid).setup();
        JobBackend.await(() -> "/11.00 GB".equals(expansion.binding.tvTotalSpace.getText().toString()));
        assertEquals(801, backend.call("app-api/wallet/get", "{}").getAsJsonObject("data").get("balance").getAsLong());
        assertEquals(expansion.getString(R.string.expanded_already) + ":10.00 GB", expansion.binding.tvExpansionTitle.getText().toString());
        // the buy bar is one row: Total, the amount and Buy share one vertical band
        for (TextView part : new TextView[]{expansion.binding.tvAmount, expansion.binding.tvBuy}) {
            assertTrue(part.getText() + " lies outside Total's row", part.getTop() < expansion.binding.tvLeft.getBottom()
                    && expansion.binding.tvLeft.getTop() < part.getBottom());
        }
        // the capacity popup below the total lists the expansion on the display
        JobBackend.tap(expansion.binding.tvTotalSpace);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the popup's rows
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView rows = popup.findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(0);
        assertNotNull("the popup has no room for its first expansion row", first);
        TextView row = first.itemView.findViewById(R.id.tv);
        assertTrue(row.getText().toString(), row.getText().toString().startsWith(expansion.getString(R.string.expansion_package) + "1:10.00 GB"));
        assertFalse("the row lies off the display", JobBackend.onDisplay(row).isEmpty());
    }

    /** An expansion picked from the drive screen's list and renewed with the wallet lasts a month longer. */
    @Test
    public void expansionRenewedFromTheDriveScreenLastsLonger() throws Exception {
        standIn.server.credit(ACCOUNT, 1_000);
        backend.call("app-api/order/create", "{\"payCode\":\"wallet\",\"productCode\":\"CLOUD_DISK\",\"skuCode\":\"DISK-10G\","
                + "\"packageCode\":\"DISK-10G-1M\",\"quantity\":1}");
        long expiry = expansion().get("expirationTime").getAsLong();
        CloudDriveActivity drive = Robolectric.buildActivity(CloudDriveActivity.class).setup().get();
        JobBackend.await(() -> drive.expiredAdapter.getData().size() == 1);
        assertTrue(drive.binding.tvExpansionTitle.isShown());
        assertEquals(drive.getString(R.string.expanded_already) + ":10.00 GB", drive.binding.tvExpansionTitle.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View expiring = drive.binding.expiredRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        String expires = ((TextView) expiring.findViewById(R.id.tv)).getText().toString();
        assertTrue(expires, expires.startsWith("10.00 GB " + drive.getString(R.string.expiration_time) + ": "));
        JobBackend.tap(expiring);
        CloudDriveRenewActivity renew = Robolectric.buildActivity(CloudDriveRenewActivity.class,
                shadowOf(drive).getNextStartedActivity()).setup().get();
        JobBackend.await(() -> "1.99".equals(renew.binding.tvAmount.getText().toString()));
        JobBackend.tap(renew.binding.tvBuy);
        PayOrderActivity pay = JobBackend.payScreen(shadowOf(renew).getNextStartedActivity());
        assertEquals("cloud drive 10 GB, 1 month", pay.binding.tvGoodsName.getText().toString());
        JobBackend.payWith(pay, "wallet");
        assertEquals(PaymentDetailActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(expansion().get("expirationTime").getAsLong() >= expiry + 28 * 24 * 3_600_000L);
    }

    /** An app in the drive pushed to a phone picked on the phone picker is installed on that phone. */
    @Test
    public void apkPushedToAPhoneIsInstalledThere() throws Exception {
        JsonObject phone = backend.buyPhone(ACCOUNT);
        putFile("chess.apk", "apk bytes", null);
        CloudDriveActivity drive = Robolectric.buildActivity(CloudDriveActivity.class).setup().get();
        CloudDriveFragment all = allTab(drive);
        JobBackend.await(() -> all.fileAdapter.getData().size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        JobBackend.tap(fileRow(all, 0));
        JobBackend.tap(all.binding.tvPushFile);
        Intent next = shadowOf(drive).getNextStartedActivity();
        assertEquals(PhoneSelectActivity.class.getName(), next.getComponent().getClassName());
        PhoneSelectActivity picker = Robolectric.buildActivity(PhoneSelectActivity.class, next).setup().get();
        JobBackend.await(() -> "1".equals(picker.binding.tvTotalCount.getText().toString()));
        // each count stands beside its word
        assertEquals(picker.getString(R.string.total_amount_left), ((TextView) ((ViewGroup) picker.binding.tvTotalCount.getParent()).getChildAt(0)).getText().toString());
        assertEquals(picker.getString(R.string.cphone_choose), ((TextView) ((ViewGroup) picker.binding.tvSelectedCount.getParent()).getChildAt(0)).getText().toString());
        JobBackend.tap(picker.binding.llSelectAll);
        JobBackend.tap(picker.binding.tvConfirm);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the drive hands the picked phones on after 300 ms
        JobBackend.await(() -> apps(phone).contains("chess"));
    }

    /** With a phone bought, the mine tab's cloud-drive row opens the drive. */
    @Test
    public void mineTabCloudDriveRowOpensTheDrive() throws Exception {
        backend.buyPhone(ACCOUNT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the tab bar
        JobBackend.tap(main.binding.tabRecyclerView.findViewHolderForAdapterPosition(2).itemView); // the mine tab
        QtPhoneMineFragment mine = (QtPhoneMineFragment) main.fragments.get(2);
        JobBackend.await(() -> mine.userInfo != null);
        JobBackend.tap(mine.binding.cloudDriveLayout);
        assertEquals(CloudDriveActivity.class.getName(), JobBackend.awaitNextStarted(main).getComponent().getClassName());
    }

    /** Pays the order the pay screen opened with from the wallet; returns the intent of the payment result screen. */
    private static Intent payWithWallet(Intent payIntent) throws InterruptedException {
        Intent paid = shadowOf(JobBackend.payWithWallet(payIntent)).getNextStartedActivity();
        assertEquals(PaymentDetailActivity.class.getName(), paid.getComponent().getClassName());
        return paid;
    }

    private JsonObject expansion() {
        return call("app-api/file/cloudDisk", "{}").getAsJsonObject("data").getAsJsonArray("cloudDiskExpandList").get(0).getAsJsonObject();
    }

    /** Opens the file picker and waits until its All tab lists the {@code files} files in storage (listed in the background). */
    private static SelectFileActivity openPicker(int files) throws InterruptedException {
        SelectFileActivity picker = Robolectric.buildActivity(SelectFileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectFileActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lets the pager add the All tab
        JobBackend.await(() -> explorer(picker).getFileAdapter().getItemCount() == files);
        return picker;
    }

    private static FileExplorer explorer(SelectFileActivity picker) {
        return ((AllFileFragment) picker.fragments.get(0)).binding.fileExplorer;
    }

    /** The All tab's upload button, which counts the picks. */
    private static String uploadCount(SelectFileActivity picker) {
        return ((AllFileFragment) picker.fragments.get(0)).binding.tvUpload.getText().toString();
    }

    private static CloudDriveFragment allTab(CloudDriveActivity drive) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lets the pager add its pages
        CloudDriveFragment all = (CloudDriveFragment) drive.fragments.get(0);
        JobBackend.await(() -> all.binding != null);
        return all;
    }

    private static View fileRow(CloudDriveFragment tab, int index) {
        return tab.binding.recyclerView.findViewHolderForAdapterPosition(index + tab.fileAdapter.getHeaderLayoutCount()).itemView;
    }

    private com.google.gson.JsonArray files(String folderId) {
        String folder = folderId == null ? "" : ",\"folderId\":\"" + folderId + "\"";
        return call("app-api/file/page", "{\"pageNo\":1,\"pageSize\":20" + folder + "}")
                .getAsJsonObject("data").getAsJsonArray("list");
    }

    /** The drive's row for the file of this name at the top level; fails when there is none. */
    private JsonObject listed(String name) {
        com.google.gson.JsonArray list = files(null);
        for (JsonElement e : list) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(name + " is not in the drive: " + list);
    }

    private static String md5(byte[] bytes) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }

    private String apps(JsonObject phone) {
        return call("app-api/application/getInstallAppList", "{\"ctrId\":\"" + phone.get("ctrId").getAsString() + "\"}")
                .get("data").toString();
    }

    private JsonObject call(String path, String json) {
        try {
            return backend.call(path, json);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Stores a file in the drive the way the upload manager does: pre-upload, then one multipart chunk, numbered 1 as a
     * client that counts its parts from 1 sends it (the app counts from 0).
     */
    private void putFile(String name, String content, String folderId) throws Exception {
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        String md5 = md5(bytes);
        String suffix = name.substring(name.lastIndexOf('.') + 1);
        JsonObject pre = backend.call("app-api/file/upload/preUpload", "{\"md5\":\"" + md5 + "\",\"fileName\":\"" + name
                + "\",\"totalChunks\":1,\"fileSuffix\":\"" + suffix + "\",\"totalSize\":" + bytes.length
                + (folderId == null ? "" : ",\"folderId\":\"" + folderId + "\"") + "}").getAsJsonObject("data");
        String boundary = "drive-test-boundary";
        StringBuilder fields = new StringBuilder();
        String[][] parts = {{"md5", md5}, {"partNumber", "1"}, {"totalChunks", "1"}, {"token", pre.get("token").getAsString()},
                {"fileName", name}, {"fileSuffix", suffix}};
        for (String[] p : parts) {
            fields.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(p[0])
                    .append("\"\r\n\r\n").append(p[1]).append("\r\n");
        }
        fields.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"file\"; filename=\"")
                .append(name).append("\"\r\nContent-Type: application/octet-stream\r\n\r\n");
        HttpURLConnection c = (HttpURLConnection) new URL(pre.get("uploadUrl").getAsString()).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        c.setRequestProperty("X-Token", backend.token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(fields.toString().getBytes(StandardCharsets.UTF_8));
            out.write(bytes);
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonElement answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertEquals(answer.toString(), 1, answer.getAsJsonObject().getAsJsonObject("data").get("status").getAsInt());
        }
    }

    /**
     * With a 10 GB expansion ending in 3 days and the drive filled past the space that stays without it, the drive's
     * reminder leads to the recycle screen, which lists the files over that space (the newest): in All, and in their type's tab.
     */
    @Test
    public void recycleScreenListsTheFilesOverTheSpaceLeftWhenAnExpansionEnds() throws Exception {
        standIn.server.setDriveBaseCapacity(4);
        standIn.server.credit(ACCOUNT, 1_000);
        backend.call("app-api/order/create", "{\"payCode\":\"wallet\",\"productCode\":\"CLOUD_DISK\",\"skuCode\":\"DISK-10G\","
                + "\"packageCode\":\"DISK-10G-1M\",\"quantity\":1}");
        putFile("kept.txt", "kept", null); // fills the 4 bytes that stay
        putFile("beach.jpg", "sand", null);
        putFile("notes.txt", "more", null);
        standIn.server.endDriveExpansionsIn(72);
        CloudDriveActivity drive = Robolectric.buildActivity(CloudDriveActivity.class).setup().get();
        JobBackend.await(() -> JobBackend.shown(CloudDriveExpiredDialog.class) != null);
        JobBackend.tap(JobBackend.shown(CloudDriveExpiredDialog.class).findViewById(R.id.tv_confirm));
        WaitDeleteFileActivity recycle = Robolectric.buildActivity(WaitDeleteFileActivity.class, JobBackend.awaitNextStarted(drive)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lets the pager add its pages
        WaitDeleteFileFragment all = (WaitDeleteFileFragment) recycle.fragments.get(0);
        WaitDeleteFileFragment images = (WaitDeleteFileFragment) recycle.fragments.get(2);
        JobBackend.await(() -> !all.adapter.getData().isEmpty() && !images.adapter.getData().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the rows
        Function<WaitDeleteFileFragment, List<String>> rows = page -> IntStream.range(0, page.adapter.getData().size())
                .mapToObj(i -> ((TextView) page.binding.recyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvName))
                        .getText().toString()).collect(Collectors.toList());
        assertEquals(Arrays.asList("beach.jpg", "notes.txt"), rows.apply(all));
        JobBackend.tap(recycle.binding.tabLayout.getTabAt(2).view); // Image
        assertEquals(Collections.singletonList("beach.jpg"), rows.apply(images));
    }

    /** An empty file picked for the drive ends its upload, so a file picked after it goes up. */
    @Test
    public void uploadAfterAnEmptyFileReachesTheDrive() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        Files.write(new File(Environment.getExternalStorageDirectory(), "blank.txt").toPath(), new byte[0]);
        Files.write(new File(Environment.getExternalStorageDirectory(), "notes.txt").toPath(), "twelve bytes".getBytes(StandardCharsets.UTF_8));
        for (int pick = 0; pick < 2; pick++) {
            SelectFileActivity picker = openPicker(2);
            FileExplorer explorer = explorer(picker);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the files' rows
            JobBackend.tap(explorer.getFileListView().findViewHolderForAdapterPosition(pick).itemView); // blank.txt, then notes.txt
            JobBackend.tap(picker.binding.uploadButton);
            JobBackend.await(() -> !app.upload.UploadFileManager.getInstance().uploading); // the upload has ended
        }
        assertEquals(12, listed("notes.txt").get("size").getAsLong());
    }
}
