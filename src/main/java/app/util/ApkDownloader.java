/*
 * Downloads an APK over HTTP into a down folder inside the app's external downloads directory, and
 * starts the system installer for a saved file. getInstance hands out one shared object. download
 * builds a fresh OkHttpClient and keeps the Call it enqueues in the shared call field, which is
 * what cancelDownload cancels. Progress, success and failure reach the caller only through
 * DownloadCallback, and they run on OkHttp's background thread, so UI work inside the callback has
 * to be posted to the main thread. installApk is meant for the file whose path onSuccess reported.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.hb.common.R;
import com.hb.common.application.CommonApplication;
import com.hjq.toast.Toaster;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApkDownloader {

    public static ApkDownloader instance;
    public OkHttpClient client;
    /**
     * Holds only the most recently enqueued download. A second call to download replaces it, so
     * cancelDownload then reaches only that newer call.
     */
    public Call call;

    /**
     * Creates the shared object on the first call. The second null check inside the lock stops two
     * threads from both creating one.
     */
    public static ApkDownloader getInstance() {
        if (instance == null) {
            synchronized (ApkDownloader.class) {
                if (instance == null) {
                    instance = new ApkDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * 取消下载
     */
    public void cancelDownload() {
        // Null until the first download starts. A cancelled call ends in onFailure. If the body is
        // already streaming, the cancel shows up as an IOException in the read loop, which also
        // deletes the partial file.
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * 下载APK文件
     *
     * @param url      APK下载链接
     * @param fileName 保存的文件名
     * @param callback 下载回调
     */
    public void download(String url, String fileName, DownloadCallback callback) {
        // 获取应用私有目录
        File file = CommonApplication.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // 设置下载文件路径
        String filePath = Objects.requireNonNull(file).getAbsolutePath() + "/down/" + fileName;
        // 创建下载目录（如果不存在）
        File downloadDir = new File(file.getAbsolutePath() + "/down/");
        // mkdir creates only this last level. The parent comes from getExternalFilesDir, which
        // creates that directory when it is missing.
        if (!downloadDir.exists()) {
            downloadDir.mkdir();
        }
        // 初始化OkHttpClient
        client = new OkHttpClient();
        // 构建请求
        Request request = new Request.Builder().url(url).build();
        // 发送异步请求
        this.call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any non-2xx code goes to the else branch. try-with-resources closes the file,
                // stream and body in reverse order. An existing file with the same name is
                // truncated when the output stream opens.
                if (response.isSuccessful()) {
                    // 使用try-with-resources确保资源正确关闭
                    try (ResponseBody body = response.body();
                         InputStream inputStream = body.byteStream();
                         // 使用文件输出流写入文件
                         FileOutputStream fos = new FileOutputStream(filePath)) {
                        byte[] buffer = new byte[4096];
                        int bytesRead;
                        long totalBytes = 0;
                        // This is -1 when the server sends no length. In that case the loop still
                        // writes the whole file but never calls onProgress.
                        long contentLength = body.contentLength();
                        // 读取文件内容并回调进度
                        int lastPercent = -1;
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            fos.write(buffer, 0, bytesRead);
                            totalBytes += bytesRead;
                            if (contentLength > 0) {
                                // Multiplying before dividing keeps the precision in long
                                // arithmetic. With contentLength 10000, the first 4096-byte read
                                // gives 409600 / 10000 = 40.
                                int percent = (int) (totalBytes * 100 / contentLength);
                                // 限制进度值在0-100范围内
                                percent = Math.max(0, Math.min(100, percent));
                                // Each percent value is reported once, when it changes, so a large
                                // file does not repeat the same number to the callback for every 4
                                // KB chunk.
                                if (percent != lastPercent) {
                                    callback.onProgress(percent);
                                    lastPercent = percent;
                                }
                            }
                        }
                    } catch (IOException e) {
                        // Removes the partial file so that a truncated APK is not left behind for
                        // installApk. The return skips onSuccess.
                        new File(filePath).delete();
                        callback.onFailure(e);
                        return;
                    }
                    // 文件下载完成
                    callback.onSuccess(filePath);
                } else {
                    // The response is closed here because this branch never enters the
                    // try-with-resources that closes the body on success.
                    response.close();
                    callback.onFailure(new IOException("下载失败，响应码: " + response.code()));
                }
            }
        });
    }

    /**
     * 安装APK文件
     *
     * @param context Context对象
     * @param apkFile 要安装的APK文件
     */
    public void installApk(Context context, File apkFile) {
        // A missing file shows a toast instead of starting the installer.
        if (apkFile.exists()) {
            // The authority must match a FileProvider declared for this package, and the file must
            // lie in a path that provider exposes. Otherwise getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // Lets the installer read the content URI. FLAG_ACTIVITY_NEW_TASK is needed when
            // context is not an Activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Toaster.show(context.getString(R.string.apk_non_existent));
        }
    }

    /**
     * 下载回调接口
     */
    public interface DownloadCallback {
        /**
         * 下载进度回调
         *
         * @param progress 下载进度，0-100
         */
        void onProgress(int progress);

        /**
         * 下载成功回调
         *
         * @param filePath 下载文件保存路径
         */
        void onSuccess(String filePath);

        /**
         * 下载失败回调
         *
         * @param e 异常对象，包含下载失败的原因
         */
        void onFailure(Exception e);
    }

}
