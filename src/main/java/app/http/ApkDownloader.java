/*
 * Downloads an APK over HTTP with OkHttp and hands it to the system package installer. downloadApk
 * returns at once; OkHttp's callback then streams the response body into the app's external
 * Downloads directory and calls installApk. installApk wraps the file in a FileProvider content
 * URI and starts an ACTION_VIEW activity on it. Network, HTTP and write failures are reported only
 * as toasts, and one shared instance comes from getInstance.
 */
package app.http;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.hb.common.R;
import com.hjq.toast.Toaster;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApkDownloader {
    /**
     * Shared instance, null until getInstance first creates it.
     */
    public static ApkDownloader instance;
    public String tag = "DownloadUtils";

    // 获取单例实例的静态方法
    public static ApkDownloader getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each building one.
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
     * The file name is fixed before the request as the current millisecond count plus ".apk", e.g.
     * 123456789.apk; each call builds its own client and returns before any data arrives.
     */
    public void downloadApk(Context context, String url) {
        // 获取系统current时间
        String apkName = System.currentTimeMillis() + ".apk";

        // 1. 创建OkHttp客户端
        OkHttpClient client = new OkHttpClient();

        // 2. 创建请求
        Request request = new Request.Builder()
                .url(url)
                .build();

        // 3. 发送请求并处理响应
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败的处理
                e.printStackTrace();
                // Shows the download-failed text with the exception message on a second line.
                Toaster.show(context.getString(R.string.download_fail) + "\n" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only 2xx responses are saved; any other status goes to the else branch.
                if (response.isSuccessful()) {
                    // 将APK保存到应用的外部存储目录
                    File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkName);
                    // Both streams close when the block exits, whether the copy finishes or
                    // throws.
                    try (InputStream inputStream = response.body().byteStream();
                         FileOutputStream outputStream = new FileOutputStream(file)) {

                        byte[] buffer = new byte[4096];
                        int bytesRead;

                        // read returns -1 at end of stream, and only bytesRead bytes are written
                        // because the last chunk may be short, e.g. 10000 bytes arrive as 4096,
                        // 4096 and 1808.
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }

                        // 文件保存完成后进行安装
                        installApk(context, file);

                    } catch (IOException e) {
                        e.printStackTrace();
                        // A write error skips installApk, since the exception leaves the try block
                        // before it is reached.
                        Toaster.show(context.getString(R.string.file_save_failed) + "\n" + e.getMessage());
                    }
                } else {
                    // 下载失败的处理
                    Toaster.show(context.getString(R.string.download_fail) + "\n" + response.message());
                    // The body is never read on this path, so the response is closed here.
                    response.close();
                }
            }
        });
    }

    // 安装APK的方法
    public void installApk(Context context, File apkFile) {
        // Only checks that the file exists; it does not download anything.
        if (apkFile.exists()) {
            // The authority must match a FileProvider declared for this package whose paths cover
            // the file, or getUriForFile throws IllegalArgumentException.
            Uri apkUri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider",
                    apkFile);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // Lets the installer read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Toaster.show(context.getString(R.string.apk_non_existent));
        }
    }
}
