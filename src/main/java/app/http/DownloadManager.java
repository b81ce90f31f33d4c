/*
 * Keeps one DownloadTask per URL in a shared singleton. The enqueue methods fill in a default
 * directory (the app's external Downloads folder) and a default file name (the URL's last
 * segment), build a DownloadTaskInfo and store the task under its URL. pause, resume, cancel and
 * isDownloading look tasks up by URL, skip unknown ones and forward the call. filePath records
 * only the full path from the most recent enqueue.
 */
package app.http;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 下载管理类
 */
public class DownloadManager {
    public static final String TAG = "DownloadManager";

    /**
     * volatile so the double-checked getInstance never hands out a partly built instance.
     */
    public static volatile DownloadManager instance;
    // 保存下载任务集合
    public Map<String, DownloadTask> tasks = new HashMap<>();
    /**
     * Cached by getRootDir after its first call.
     */
    public String rootDir;
    /**
     * Overwritten by each enqueue with the joined directory and file name.
     */
    public String filePath;

    public static DownloadManager getInstance() {
        if (null == instance) {
            synchronized (DownloadManager.class) {
                if (null == instance) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 加入下载任务队列
     *
     * @param url
     */
    public void enqueue(Context context, String url, DownloadListener downloadListener) {
        // Passing null for both directory and name makes enqueueWithName choose both defaults.
        enqueueWithName(context, url, null, null, downloadListener);
    }
    public void enqueueWithPath(Context context, String url, String filePath, DownloadListener downloadListener) {
        enqueueWithName(context, url, filePath, null, downloadListener);
    }

    /**
     * 加入下载任务队列
     *
     * @param url
     */
    public void enqueueWithName(Context context, String url, String filePath, String fileName, DownloadListener downloadListener) {

        // isEmpty treats null and "" alike; getExternalFilesDir can return null, and
        // requireNonNull then throws NullPointerException.
        if (TextUtils.isEmpty(filePath)) {
            File directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            filePath = Objects.requireNonNull(directory).getAbsolutePath();
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = getFileNameFromUrl(url);
        }
        // DownloadTaskInfo receives directory and name separately, while this field keeps the
        // joined path.
        this.filePath = new File(filePath, fileName).getPath();
        DownloadTask task = new DownloadTask(new DownloadTaskInfo(url, filePath, fileName), downloadListener);
        // Enqueuing the same URL again replaces the earlier task in the map.
        tasks.put(url, task);
    }

    /**
     * 暂停下载，根据文件url来定
     *
     * @param urls
     */
    public void pause(String... urls) {
        for (String url : urls) {
            if (tasks.containsKey(url)) {
                tasks.get(url).pause();
            }
        }
    }

    /**
     * 继续下载任务
     *
     * @param urls
     */
    public void resume(String... urls) {
        for (String url : urls) {
            if (tasks.containsKey(url)) {
                tasks.get(url).resume();
            }
        }
    }

    /**
     * 取消下载
     *
     * @param urls
     */
    public void cancel(String... urls) {
        for (String url : urls) {
            if (tasks.containsKey(url)) {
                tasks.get(url).cancel();
            }
        }
    }

    /**
     * 是否正在下载
     *
     * @param urls
     * @return
     */
    public boolean isDownloading(String... urls) {
        boolean isDownloading = false;
        for (String url : urls) {
            if (tasks.containsKey(url)) {
                // The OR makes the result true if any listed task is downloading; it is false with
                // no arguments or no known URLs.
                isDownloading |= tasks.get(url).isDownloading();
            }
        }
        return isDownloading;
    }

    /**
     * 获取文件保存路径
     *
     * @return
     */
    public String getFilePath() {
        // Null until the first enqueue.
        return filePath;
    }

    public final String getRootDir() {
        if (TextUtils.isEmpty(rootDir)) {
            rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "exampleuser" + File.separator;
        }
        return rootDir;
    }

    /**
     * 获取url中文件名
     *
     * @param url
     * @return
     */
    public String getFileNameFromUrl(String url) {
        // With no slash lastIndexOf gives -1, so the whole URL comes back; "x/y/app.apk?v=2" gives
        // "app.apk?v=2", and a trailing slash gives "".
        return url.substring(url.lastIndexOf("/") + 1);
    }
}
