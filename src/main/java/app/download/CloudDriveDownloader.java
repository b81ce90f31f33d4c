/*
 * Downloads either one file by URL or a server-built ZIP of several files by POST into a document
 * Uri, and separately fetches and launches an APK installer. A start call claims the instance
 * through tryStart, resets the counters in runDownload, and subscribes an RxJava chain whose
 * IO-thread work runs executeRequest and then saveBody. Meanwhile progressReporter polls the
 * volatile counters on the main thread once a second, logs them and refreshes the wait dialog.
 * Success or failure reaches onDownloadComplete or onDownloadFailed on the main thread, and
 * doFinally then runs finish on completion, error or disposal. The static activeDownload decides
 * which instance owns the shared WaitDialog, and the static activeDownloads set decides when the
 * success toast appears.
 */
package app.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.hb.common.R;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.config.HeaderInterceptor;
import network.RequestBodies;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * 云盘下载器，单例；回调可以随时重新绑定。
 */
public class CloudDriveDownloader {

    /**
     * Tag for every log line in this class, including those from the nested trace listener.
     */
    public static final String LOG_TAG = "CloudDriveDownload";

    /**
     * Instances with a download in flight: runDownload adds to it, and onDownloadComplete and
     * finish remove from it. It is backed by a ConcurrentHashMap so any thread may touch it. The
     * success toast shows only when a completing download leaves the set empty, so parallel
     * downloads end with one toast.
     */
    public static final Set<CloudDriveDownloader> activeDownloads = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /**
     * Base client for single-file downloads. OkHttp's read timeout applies per read, so a stalled
     * stream fails after 240 seconds without data. downloadSingle derives a per-call copy of this
     * client that carries a tracing listener.
     */
    public static final OkHttpClient singleDownloadClient =
            new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(240, TimeUnit.SECONDS)
                    .build();
    /**
     * newBuilder keeps the base client's timeouts and connection pool and adds HeaderInterceptor,
     * only for ZIP requests.
     */
    public static final OkHttpClient zipDownloadClient =
            singleDownloadClient.newBuilder()
                    .addInterceptor(new HeaderInterceptor())
                    .build();

    /**
     * Created lazily by getInstance.
     */
    public static CloudDriveDownloader instance;

    public String tag = "DownloadUtils";

    // 下载状态
    public boolean active;
    /**
     * Static, so it is shared by all instances: the one instance that currently drives the
     * WaitDialog. showProgressDialog sets it together with that instance's active flag, and
     * clearActive and onDialogCancel clear it.
     */
    public static CloudDriveDownloader activeDownload;
    /**
     * The application context is stored rather than the caller's context, so the downloader does
     * not hold on to an Activity. It serves the content resolver and string lookups.
     */
    public Context appContext;
    /**
     * Main-looper handler that schedules progressReporter; finish removes any pending tick from
     * it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written by the IO thread in saveBody and read by progressReporter on the main thread, hence
     * volatile.
     */
    public volatile long savedBytes;
    public String title;
    /**
     * Stays -1 until headers arrive, then holds the body's contentLength, which OkHttp also
     * reports as -1 when unknown; any value of 0 or less makes buildProgressTitle drop the
     * percentage.
     */
    public volatile long totalBytes = -1;
    /**
     * Becomes null after detachCallback; every read of this field checks for null first.
     */
    public DownloadCallback callback;
    /**
     * Guards against overlapping downloads: tryStart refuses while it is true, and finish resets
     * it.
     */
    public boolean running;
    // 底层流状态：已收到的字节、当前阶段、读取与写入累计耗时。
    public volatile long receivedBytes;
    /**
     * Stage label for the logs: waiting_response, opening_destination, receiving, writing or
     * flushing. saveBody advances it, and runDownload resets it.
     */
    public volatile String phase = "waiting_response";
    /**
     * Total nanoseconds spent blocked in in.read, summed per chunk.
     */
    public volatile long readNanos;
    /**
     * Total nanoseconds spent in out.write plus the final flush.
     */
    public volatile long writeNanos;
    /**
     * Time of the last non-empty read. progressReporter logs now minus this as idleMs, showing how
     * long the stream has stalled.
     */
    public volatile long lastActivityMs;
    /**
     * Set by runDownload. It also appears as the task id in the progress log.
     */
    public long startTimeMs;
    /**
     * Holds the download subscription. cancel clears it, and disposal runs the emitter's
     * cancellable, which cancels the OkHttp call.
     */
    public final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Self-rescheduling monitor that ticks once a second. It stops when running is false or when
     * finish removes it from mainHandler.
     */
    public final Runnable progressReporter = new Runnable() {
        @Override
        public void run() {
            // Covers a tick that was already queued when finish ran.
            if (!running) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            // Clamping to 1 ms avoids dividing by zero on the first tick, which runDownload posts
            // right after setting startTimeMs. Example: 2,097,152 bytes saved after 4000 ms gives
            // 2097152*1000/4000/1024 = 512.0 KB/s.
            long elapsedMs = Math.max(1, now - startTimeMs);
            double speedKBps = savedBytes * 1000.0 / elapsedMs / 1024.0;
            android.util.Log.i(LOG_TAG, String.format(Locale.US,
                    "task=%d, zip=%s, phase=%s, receivedBytes=%d, savedBytes=%d, totalBytes=%d, "
                            + "avgSpeed=%.1f KB/s, elapsedMs=%d, idleMs=%d, readMs=%d, writeMs=%d",
                    startTimeMs, zip, phase, receivedBytes, savedBytes, totalBytes, speedKBps,
                    elapsedMs, now - lastActivityMs, readNanos / 1_000_000L, writeNanos / 1_000_000L));
            // Only the dialog owner writes the message, so a background instance cannot overwrite
            // another instance's progress.
            if (activeDownload == CloudDriveDownloader.this
                    && active
                    && callback != null) {
                WaitDialog.setMessage(buildProgressTitle());
            }
            mainHandler.postDelayed(this, 1000);
        }
    };

    // 是否为 ZIP 下载
    public boolean zip;

    /**
     * 获取单例实例
     */
    public static CloudDriveDownloader getInstance() {
        // Double-checked locking: once instance exists, the unsynchronized check skips the lock.
        if (instance == null) {
            synchronized (CloudDriveDownloader.class) {
                if (instance == null) {
                    instance = new CloudDriveDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * ZIP downloads and unknown lengths show only the title. Otherwise, for example, 3,500,000 of
     * 7,000,000 bytes gives "title 50.0%". The clamp keeps the value within 0 to 100 even if more
     * bytes arrive than were announced.
     */
    public final String buildProgressTitle() {
        if (zip) {
            return title;
        }
        if (totalBytes <= 0) {
            return title;
        }
        double percent = Math.min(100.0, Math.max(0.0, savedBytes * 100.0 / totalBytes));
        return title + String.format(Locale.US, " %.1f%%", percent);
    }

    /**
     * Plain GET without HeaderInterceptor. sequence, the elapsed-realtime start, serves both as
     * the trace id and as the origin for elapsedMs in TraceEventListener. Each call builds its own
     * client so that the listener belongs to this call only.
     */
    public final Boolean downloadSingle(String url, Uri treeUri, ObservableEmitter<Boolean> emitter) throws Exception {
        Request request = new Request.Builder()
                .url(url)
                .build();
        long sequence = SystemClock.elapsedRealtime();
        OkHttpClient traceClient = singleDownloadClient.newBuilder()
                .eventListener(new TraceEventListener(sequence))
                .build();
        return executeRequest(traceClient, request, treeUri, false, emitter);
    }

    /**
     * The file list is copied into the body map, so later changes to the caller's list cannot
     * alter the request. The body is built by RequestBodies and posted to a fixed path.
     */
    public final Boolean downloadZipArchive(List<?> fileList, String token, Uri outputUri, ObservableEmitter<Boolean> emitter) throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("fileList", new ArrayList<>(fileList));
        okhttp3.HttpUrl baseUrl = okhttp3.HttpUrl.parse(RequestBodies.getBaseUrl(null));
        if (baseUrl == null) {
            throw new IOException("Invalid download API URL");
        }
        // A leading slash makes resolve replace whatever path the base URL carries, keeping only
        // its scheme, host and port.
        okhttp3.HttpUrl zipUrl = baseUrl.resolve("/app-api/file/batch/download/zip");
        if (zipUrl == null) {
            throw new IOException("Invalid ZIP download URL");
        }
        Request.Builder requestBuilder = new Request.Builder()
                .url(zipUrl)
                .post(RequestBodies.fromMap(body));
        // The X-Token header is sent only when a token is given.
        if (token != null) {
            requestBuilder.header("X-Token", token);
        }
        return executeRequest(zipDownloadClient, requestBuilder.build(), outputUri, true, emitter);
    }

    /**
     * The static accessors here and below each return one field of the given downloader, except
     * getProgressTitle, which formats the title.
     */
    public static boolean isRunning(CloudDriveDownloader downloader) {
        return downloader.running;
    }

    public static long getStartTimeMs(CloudDriveDownloader downloader) {
        return downloader.startTimeMs;
    }

    public static CloudDriveDownloader getActiveDownload() {
        return activeDownload;
    }

    public static boolean isActive(CloudDriveDownloader downloader) {
        return downloader.active;
    }

    public static DownloadCallback getCallback(CloudDriveDownloader downloader) {
        return downloader.callback;
    }

    public static String getProgressTitle(CloudDriveDownloader downloader) {
        return downloader.buildProgressTitle();
    }

    public static Handler getMainHandler(CloudDriveDownloader downloader) {
        return downloader.mainHandler;
    }

    public static long getSavedBytes(CloudDriveDownloader downloader) {
        return downloader.savedBytes;
    }

    public static boolean isZip(CloudDriveDownloader downloader) {
        return downloader.zip;
    }

    public static String getPhase(CloudDriveDownloader downloader) {
        return downloader.phase;
    }

    public static long getReceivedBytes(CloudDriveDownloader downloader) {
        return downloader.receivedBytes;
    }

    public static long getTotalBytes(CloudDriveDownloader downloader) {
        return downloader.totalBytes;
    }

    public static long getLastActivityMs(CloudDriveDownloader downloader) {
        return downloader.lastActivityMs;
    }

    public static long getReadNanos(CloudDriveDownloader downloader) {
        return downloader.readNanos;
    }

    public static long getWriteNanos(CloudDriveDownloader downloader) {
        return downloader.writeNanos;
    }

    /**
     * 下载 apk
     *
     * @param apkDownloadUrl 下载安装包完整地址
     */
    public void downloadApk(Context context, String apkDownloadUrl) {
        // Uses a fresh default client, apart from the shared clients. enqueue runs these callbacks
        // on OkHttp's background threads.
        OkHttpClient okHttpClient = new OkHttpClient();
        // A millisecond timestamp name gives each download its own file in the app-specific
        // Downloads directory.
        String mApkSaveName = System.currentTimeMillis() + ".apk";
        okHttpClient.newCall(new Request.Builder().url(apkDownloadUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Toaster.show(context.getString(R.string.download_fail) + "\n" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), mApkSaveName);
                    // Closing the byte stream through try-with-resources also releases the
                    // response.
                    try (InputStream inputStream = response.body().byteStream();
                         FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        byte[] buffer = new byte[4096];
                        int len;
                        while ((len = inputStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, len);
                        }
                        // The install starts only after the read loop reaches the end of the
                        // stream.
                        installApk(context, file);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toaster.show(context.getString(R.string.file_save_failed) + "\n" + e.getMessage());
                    }
                } else {
                    // The body of a failed response is never read, so the response is closed here.
                    response.close();
                    Toaster.show(context.getString(R.string.download_fail) + "\n" + response.message());
                }
            }
        });
    }

    /**
     * 安装 apk
     *
     * @param sourceApkFile apk 文件
     */
    public void installApk(Context context, File sourceApkFile) {
        if (sourceApkFile.exists()) {
            // The authority is the package name plus ".fileprovider"; getUriForFile throws if no
            // provider with that authority covers this file.
            Uri apkFileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", sourceApkFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(apkFileUri, "application/vnd.android.package-archive");
            // The read grant lets the installer open the content Uri. NEW_TASK is needed because
            // the context need not be an Activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Toaster.show(context.getString(R.string.apk_non_existent));
        }
    }

    /**
     * 启动下载任务
     * 如果已有下载任务在运行，新任务会被忽略
     */
    public void startDownload(Context context, String url, Uri treeUri, String progressTitle, DownloadCallback callback) {
        // While a download runs, tryStart returns false and this request is dropped without any
        // callback.
        if (!tryStart(context, progressTitle, callback)) {
            return;
        }

        // Set before runDownload, because buildProgressTitle reads it for the first dialog
        // message.
        this.zip = false;

        // The lambda runs on an IO thread once runDownload subscribes.
        Observable<Boolean> download = ObservableFactory.create(emitter ->
                downloadSingle(url, treeUri, emitter))
                .subscribeOn(Schedulers.io());

        runDownload(download, treeUri);
    }

    /**
     * 启动 ZIP 下载任务
     */
    public void startZipDownload(Context context, List<?> fileList, String token, Uri outputUri,
                                 String progressTitle, DownloadCallback callback) {
        // A null or empty list returns before tryStart, so nothing changes and no callback fires.
        if (fileList == null || fileList.isEmpty()) {
            return;
        }
        if (!tryStart(context, progressTitle, callback)) {
            return;
        }

        this.zip = true;
        Observable<Boolean> download = ObservableFactory.create(emitter ->
                downloadZipArchive(fileList, token, outputUri, emitter))
                .subscribeOn(Schedulers.io());

        runDownload(download, outputUri);
    }

    /**
     * This is the only place that sets running to true, and it also replaces the title and the
     * callback. The application context keeps the instance from holding an Activity.
     */
    public final boolean tryStart(Context context, String progressTitle, DownloadCallback callback) {
        if (running) {
            return false;
        }
        this.appContext = context.getApplicationContext();
        this.title = progressTitle;
        this.callback = callback;
        this.running = true;
        return true;
    }

    /**
     * setCancellable ties disposal of the chain to Call.cancel, which aborts a blocking execute or
     * read. If the chain was already disposed, RxJava cancels at once, and the isDisposed check
     * stops before execute.
     */
    public final boolean executeRequest(OkHttpClient client, Request request, Uri outputUri,
                                        boolean zipStream, ObservableEmitter<Boolean> emitter) throws IOException {
        Call call = client.newCall(request);
        emitter.setCancellable(call::cancel);
        if (emitter.isDisposed()) {
            throw new InterruptedIOException("Download cancelled");
        }
        long callStartedMs = SystemClock.elapsedRealtime();
        Log.i(LOG_TAG, "OkHttp request started: zip=" + zipStream + ", host=" + request.url().host());
        try (Response response = call.execute()) {
            Log.i(LOG_TAG, "OkHttp response: code=" + response.code()
                    + ", waitMs=" + (SystemClock.elapsedRealtime() - callStartedMs));
            // For single downloads, walks the priorResponse links to count the redirects followed.
            // For example, one 302 leaves a prior response with no prior of its own, giving 1.
            if (!zipStream) {
                int redirectCount = 0;
                Response previousResponse = response.priorResponse();
                while (previousResponse != null) {
                    redirectCount++;
                    previousResponse = previousResponse.priorResponse();
                }
                Log.i(LOG_TAG, "Single final response: host=" + response.request().url().host()
                        + ", redirects=" + redirectCount + ", protocol=" + response.protocol());
            }
            // Non-2xx statuses become IOExceptions, and try-with-resources closes the response
            // either way.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Download HTTP " + response.code());
            }
            return saveBody(response.body(), outputUri, zipStream);
        }
    }

    /**
     * Runs through doOnError on the IO thread. Delete failures are swallowed, so the original
     * error still reaches onDownloadFailed. This also removes the document after failures that
     * happen before saveBody, such as an HTTP error.
     */
    public final void deleteDestination(Uri outputUri, Throwable error) throws Throwable {
        try {
            DocumentsContract.deleteDocument(appContext.getContentResolver(), outputUri);
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs on the main thread. The set removal returns true only for a member, so a finished
     * instance cannot raise the toast twice.
     */
    public final void onDownloadComplete(Boolean ignored) throws Throwable {
        if (activeDownloads.remove(this) && activeDownloads.isEmpty()) {
            Toaster.show(appContext.getString(R.string.cloud_download_success));
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Unlike the success toast, a failure toast shows for each failed download.
     */
    public final void onDownloadFailed(Throwable error) throws Throwable {
        Log.e(LOG_TAG, "Download failed, elapsedMs=" + (SystemClock.elapsedRealtime() - startTimeMs), error);
        Toaster.show(appContext.getString(R.string.download_fail));
        if (callback != null) {
            callback.onFailure(error);
        }
    }

    /**
     * After observeOn, doFinally runs on the main thread for complete and error, but on the
     * disposing thread when cancel disposes. This hop keeps finish on the main thread.
     */
    public final void finishOnMainThread() {
        Runnable finish = this::finish;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            finish.run();
        } else {
            new Handler(Looper.getMainLooper()).post(finish);
        }
    }

    /**
     * running is cleared first so a tick that is already queued returns. Then the reporter is
     * removed, the instance leaves activeDownloads, and the dialog is released only if this
     * instance owns it.
     */
    public final void finish() {
        running = false;
        mainHandler.removeCallbacks(progressReporter);
        activeDownloads.remove(this);
        clearActive();
        if (callback != null) {
            callback.onRunningChanged(false);
        }
    }

    /**
     * Mode "wt" truncates, so an existing document is overwritten rather than appended to. A null
     * stream from the resolver is turned into an IOException. The 128 KiB buffer is twice the 64
     * KiB read chunk in saveBody.
     */
    public final OutputStream openDestination(Uri outputUri) throws IOException {
        long start = SystemClock.elapsedRealtime();
        OutputStream stream = appContext.getContentResolver().openOutputStream(outputUri, "wt");
        Log.i(LOG_TAG, "Destination opened: openMs=" + (SystemClock.elapsedRealtime() - start));
        if (stream == null) {
            throw new IOException("Cannot open destination");
        }
        return new BufferedOutputStream(stream, 128 * 1024);
    }

    /**
     * success stays false until the flush returns. Until then, the finally block deletes the
     * partly written document on any exception, including interruption, cancellation and a length
     * mismatch.
     */
    public final boolean saveBody(ResponseBody responseBody, Uri outputUri, boolean zipStream) throws IOException {
        boolean success = false;
        try (ResponseBody body = responseBody) {
            if (body == null) {
                throw new IOException("Empty download response");
            }
            Log.i(LOG_TAG, "Response received: zip=" + zipStream + ", totalBytes=" + body.contentLength()
                    + ", waitMs=" + (SystemClock.elapsedRealtime() - startTimeMs));
            totalBytes = body.contentLength();
            phase = "opening_destination";
            String contentType = body.contentType() == null ? "" : body.contentType().toString();
            // A ZIP response typed as JSON or HTML is rejected before the destination is opened.
            if (zipStream && (contentType.contains("json") || contentType.contains("text/html"))) {
                throw new IOException("Invalid download response");
            }
            InputStream inputStream = body.byteStream();
            try (InputStream in = inputStream; OutputStream out = openDestination(outputUri)) {
                if (out == null) {
                    throw new IOException("Cannot open destination");
                }
                byte[] buffer = new byte[64 * 1024];
                int len;
                long saved = 0;
                long lastReportTime = SystemClock.elapsedRealtime();
                long lastReportBytes = 0;
                phase = "receiving";
                while (true) {
                    long readStart = SystemClock.elapsedRealtimeNanos();
                    len = in.read(buffer);
                    long readElapsed = SystemClock.elapsedRealtimeNanos() - readStart;
                    readNanos += readElapsed;
                    if (len == -1) {
                        break;
                    }
                    // runDownload reset receivedBytes to 0, so this logs only on the first
                    // non-empty read.
                    if (receivedBytes == 0) {
                        android.util.Log.i(LOG_TAG, "First data: zip=" + zipStream
                                + ", bytes=" + len
                                + ", firstReadMs=" + (readElapsed / 1_000_000L)
                                + ", elapsedMs=" + (SystemClock.elapsedRealtime() - startTimeMs));
                    }
                    receivedBytes += len;
                    lastActivityMs = SystemClock.elapsedRealtime();
                    phase = "writing";
                    // Checked between read and write, so an interrupted IO thread stops before
                    // writing more.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedIOException();
                    }
                    long writeStart = SystemClock.elapsedRealtimeNanos();
                    out.write(buffer, 0, len);
                    saved += len;
                    writeNanos += SystemClock.elapsedRealtimeNanos() - writeStart;
                    savedBytes = saved;
                    phase = "receiving";
                    long now = SystemClock.elapsedRealtime();
                    // Logs at most once a second, and lastReportBytes of 0 forces a log for the
                    // first chunk. For example, 1,048,576 new bytes after 500 ms are skipped;
                    // after 1000 ms they log 1048576*1000/1000/1024 = 1024.0 KB/s.
                    if (lastReportBytes != 0 && now - lastReportTime < 1000) {
                        continue;
                    }
                    long total = body.contentLength();
                    String progress = total > 0 ? String.format(Locale.US, "%.2f%%", saved * 100.0 / total) : "unknown";
                    // 底层写入进度：相邻日志可以直接看出是否读到数据、是否写入落盘。
                    android.util.Log.i(LOG_TAG, String.format(Locale.US,
                            "Progress: %s, downloadedBytes=%d, totalBytes=%d, speed=%.1f KB/s",
                            progress, saved, total, (saved - lastReportBytes) * 1000.0 / Math.max(1, now - lastReportTime) / 1024.0));
                    lastReportTime = now;
                    lastReportBytes = saved;
                }
                // With a known length, a short stream fails. For example, Content-Length 10,000
                // with 9,000 bytes saved throws, and the finally block deletes the document. An
                // unknown length of -1 skips this check.
                if (body.contentLength() >= 0 && saved != body.contentLength()) {
                    throw new IOException("Incomplete download");
                }
                phase = "flushing";
                long flushStart = SystemClock.elapsedRealtimeNanos();
                // Flush pushes the BufferedOutputStream's remaining bytes to the provider; its
                // time is added to writeNanos.
                out.flush();
                success = true;
                long flushNanos = SystemClock.elapsedRealtimeNanos() - flushStart;
                writeNanos += flushNanos;
                android.util.Log.i(LOG_TAG, "Stream complete: zip=" + zipStream
                        + ", readMs=" + (readNanos / 1_000_000L)
                        + ", writeMs=" + (writeNanos / 1_000_000L)
                        + ", flushMs=" + (flushNanos / 1_000_000L));
                Log.i(LOG_TAG, "Download saved: downloadedBytes=" + saved
                        + ", elapsedMs=" + (SystemClock.elapsedRealtime() - startTimeMs));
                return true;
            }
        } finally {
            if (!success) {
                try {
                    DocumentsContract.deleteDocument(appContext.getContentResolver(), outputUri);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * OkHttp event hooks for one single-file call. Each line carries the start time as its id and
     * the time elapsed since then, so the logs show where the wait went: DNS, connect, TLS or
     * response headers.
     */
    public class TraceEventListener extends EventListener {

        public final long sequence;

        public TraceEventListener(long sequence) {
            this.sequence = sequence;
        }

        @Override
        public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
            log("connect start: address=" + inetSocketAddress + ", proxy=" + proxy.type());
        }

        @Override
        public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
            log("connect end: protocol=" + protocol);
        }

        @Override
        public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
            log("connect failed: address=" + inetSocketAddress + ", error=" + ioe);
        }

        @Override
        public void dnsStart(Call call, String domainName) {
            log("DNS start: host=" + domainName);
        }

        @Override
        public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
            log("DNS end: addresses=" + inetAddressList);
        }

        @Override
        public void secureConnectStart(Call call) {
            log("TLS start");
        }

        @Override
        public void secureConnectEnd(Call call, Handshake handshake) {
            log("TLS end");
        }

        @Override
        public void connectionAcquired(Call call, Connection connection) {
            // Logs the socket address actually used, which after DNS and proxy selection can
            // differ from the URL host.
            log("connection acquired: address=" + connection.route().socketAddress()
                    + ", protocol=" + connection.protocol());
        }

        @Override
        public void requestHeadersEnd(Call call, Request request) {
            log("request sent: host=" + request.url().host());
        }

        @Override
        public void responseHeadersEnd(Call call, Response response) {
            // header returns null for absent headers, so missing ones are logged as "null".
            log("response headers: host=" + response.request().url().host()
                    + ", code=" + response.code()
                    + ", protocol=" + response.protocol()
                    + ", length=" + response.header("Content-Length")
                    + ", type=" + response.header("Content-Type")
                    + ", encoding=" + response.header("Content-Encoding")
                    + ", ranges=" + response.header("Accept-Ranges")
                    + ", server=" + response.header("Server"));
        }

        @Override
        public void callFailed(Call call, IOException ioe) {
            log("request failed: " + ioe);
        }

        /**
         * The elapsed time counts from the sequence value, which downloadSingle took just before
         * building the client.
         */
        public final void log(String event) {
            android.util.Log.i(LOG_TAG, "Single#" + sequence + " " + event
                    + ", elapsedMs=" + (SystemClock.elapsedRealtime() - sequence));
        }
    }

    /**
     * Tries to keep write access to the document. A provider or Uri without a persistable grant
     * throws SecurityException, which is only logged, and the download continues.
     */
    public final void runDownload(Observable<Boolean> download, Uri outputUri) {
        try {
            appContext.getContentResolver().takePersistableUriPermission(outputUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (SecurityException ignored) {
            Log.w(LOG_TAG, "Destination provider does not support persistent write access");
        }
        // The counters are reset before the reporter is posted, so its first tick does not show
        // the previous download's numbers.
        startTimeMs = SystemClock.elapsedRealtime();
        savedBytes = 0;
        receivedBytes = 0;
        totalBytes = -1;
        writeNanos = 0;
        readNanos = 0;
        lastActivityMs = startTimeMs;
        phase = "waiting_response";
        Log.i(LOG_TAG, "Download started; waiting for server response (ZIP may require server-side preparation)");
        // The instance is added before subscribing, so even a fast completion finds itself in the
        // set.
        activeDownloads.add(this);
        if (callback != null) {
            callback.onRunningChanged(true);
        }
        showProgressDialog();
        mainHandler.post(progressReporter);
        // doOnError sits before observeOn, so deletion runs on the IO thread. doFinally comes
        // after observeOn and runs finish once either handler has returned.
        disposable.add(download
                .doOnError(error -> deleteDestination(outputUri, error))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::finishOnMainThread)
                .subscribe(this::onDownloadComplete, this::onDownloadFailed));
    }

    /**
     * With no callback there is no UI, so no dialog appears. Any previous owner loses its active
     * flag, so its reporter stops writing the message. Back presses go to onDialogCancel.
     */
    public final void showProgressDialog() {
        if (callback == null) {
            return;
        }
        if (activeDownload != null && activeDownload != this) {
            activeDownload.active = false;
        }
        activeDownload = this;
        active = true;
        WaitDialog.show(buildProgressTitle())
                .setCancelable(false)
                .setOnBackPressedListener(this::onDialogCancel);
    }

    /**
     * 重新绑定回调
     */
    public void attachCallback(DownloadCallback callback) {
        // Reports the current running state to the new callback at once, and takes the dialog back
        // while a download is running. A null argument throws NullPointerException here.
        this.callback = callback;
        callback.onRunningChanged(running);
        if (running) {
            showProgressDialog();
        }
    }

    /**
     * 取消下载
     */
    public void cancel() {
        Log.i(LOG_TAG, "Cancel cloud drive download");
        // Disposes the subscription, which cancels the OkHttp call through the emitter. doFinally
        // still runs finish.
        disposable.clear();
    }

    /**
     * 解除回调绑定
     */
    public void detachCallback() {
        // The download keeps running. Only the UI link and the dialog ownership are dropped.
        this.callback = null;
        clearActive();
    }

    /**
     * Does nothing unless this instance had claimed the dialog. It dismisses the dialog only if
     * this instance still owns it.
     */
    public final void clearActive() {
        if (!active) {
            return;
        }
        active = false;
        if (activeDownload == this) {
            activeDownload = null;
            WaitDialog.dismiss();
        }
    }

    /**
     * Only releases ownership of the dialog. The download keeps running, and progressReporter
     * stops writing to the dialog.
     */
    public final boolean onDialogCancel(WaitDialog dialog) {
        active = false;
        if (activeDownload == this) {
            activeDownload = null;
        }
        return true;
    }

    /**
     * 下载回调接口
     */
    public interface DownloadCallback {
        /**
         * Receives true from runDownload, and the current state from attachCallback. finish sends
         * false.
         */
        void onRunningChanged(boolean running);

        /**
         * Called on the main thread after the success toast check.
         */
        void onSuccess();

        /**
         * Called on the main thread after the document has been deleted.
         */
        void onFailure(Throwable error);
    }
}
