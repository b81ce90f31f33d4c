/*
 * Copies content picked through a Uri into a private cache folder, giving each copy its own random
 * subfolder, and later deletes those copies. The async helpers run copies on a two-thread pool and
 * post results to the main thread, deleting any copy that can't be delivered. retain and release
 * mark a path as in use, so deleteTempFile defers it into pendingDelete until release. All three
 * methods lock on the class.
 */
package com.hb.zhiwenshouji.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class UriFileUtils {
    public static final String TAG = "UriFileUtils";

    public static final String CACHE_DIR_NAME = "uri_upload";

    /** 正在被占用的缓存文件，清理操作需延迟到释放后再执行。 */
    public static final Set<String> activeFiles = new HashSet<>();

    /** 清理时仍被占用而延迟删除的文件，占用结束后由 {@link #release} 补删。 */
    public static final Set<String> pendingDelete = new HashSet<>();

    /**
     * 将 URI 内容复制到应用缓存目录。调用方必须在主线程之外调用该方法。
     */
    @Nullable
    public static String getPath(Context context, Uri uri) {
        // A limit of 0 means copyToCache applies no size limit.
        return copyToCache(context, uri, 0);
    }

    /**
     * 将 URI 内容复制到缓存目录下的独立子目录中，成功时返回文件路径，失败时返回 null。
     * 调用方必须在主线程之外调用该方法。
     */
    @Nullable
    public static String copyToCache(Context context, Uri uri, long maxBytes) {
        if (context == null || uri == null) {
            return null;
        }
        File targetDirectory = null;
        File file = null;
        boolean success = false;
        try {
            // The check sits inside the try, so a negative limit is logged and returns null
            // instead of reaching the caller.
            if (maxBytes < 0) {
                throw new IllegalArgumentException("maxBytes must not be negative");
            }
            // 先解析并校验来源文件名。
            String fileName = queryFileName(context, uri);
            // Backslashes become slashes before the last name part is taken, so ..\x\a.pdf becomes
            // a.pdf and no directory part of the source name reaches the path.
            File safeName = new File(fileName.replace('\\', '/'));
            String finalName = safeName.getName();
            if (TextUtils.isEmpty(finalName)
                    || ".".equals(finalName)
                    || "..".equals(finalName)) {
                finalName = "temp_file";
            }
            File cacheRoot = new File(context.getCacheDir(), CACHE_DIR_NAME);
            // 并发创建目录时另一个调用方可能已经完成创建，此时仍允许继续写入。
            if (!cacheRoot.isDirectory() && !cacheRoot.mkdirs() && !cacheRoot.isDirectory()) {
                throw new IOException("Unable to create URI cache root");
            }
            // The random subfolder keeps two files with the same name apart, and it is the layout
            // deleteTempFile checks before deleting anything.
            targetDirectory = new File(cacheRoot, UUID.randomUUID().toString());
            if (!targetDirectory.mkdir()) {
                throw new IOException("Unable to create URI cache directory");
            }
            file = new File(targetDirectory, finalName);
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                // Returning here still runs finally, which removes the empty subfolder because
                // success is false.
                if (inputStream == null) {
                    return null;
                }
                try (FileOutputStream outputStream = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int length;
                    long copiedSize = 0;
                    while ((length = inputStream.read(buffer)) != -1) {
                        // The read is compared against the remaining allowance instead of adding
                        // first, so the sum can't overflow. With a 10000-byte limit and 8192 bytes
                        // already copied, a 2000-byte read exceeds the 1808 left and the copy
                        // fails.
                        if (maxBytes > 0 && length > maxBytes - copiedSize) {
                            throw new IOException("Selected file exceeds size limit");
                        }
                        outputStream.write(buffer, 0, length);
                        copiedSize += length;
                    }
                    outputStream.flush();
                }
            }
            success = true;
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, "读取所选文件失败", e);
            return null;
        } finally {
            if (!success) {
                // Any partial file is deleted first, so the subfolder is empty when its own delete
                // runs.
                deleteTempFile(context, file == null ? null : file.getAbsolutePath());
                // 复制失败时也清理临时目录。
                if (targetDirectory != null && targetDirectory.exists() && !targetDirectory.delete()) {
                    Log.w(TAG, "临时目录未能清理");
                }
            }
        }
    }

    public interface UriCopyCallback {
        void onResult(@Nullable String path);
    }

    /**
     * 在后台复制 URI，回调在主线程执行。
     */
    public static void copyUriAsync(Context context, Uri uri, long maxBytes, UriCopyCallback callback) {
        // Without a callback, nothing is copied.
        if (callback == null) {
            return;
        }
        // The queued task holds the application context instead of the context the caller passed.
        final Context appContext = context == null ? null : context.getApplicationContext();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        ExecutorHolder.getExecutor().execute(() ->
                copyAndDeliver(appContext, uri, maxBytes, mainHandler, callback));
    }

    public static void copyUriAsync(Context context, Uri uri, UriCopyCallback callback) {
        copyUriAsync(context, uri, 0, callback);
    }

    public interface UriListCallback {
        void onResult(List<String> paths);
    }

    /**
     * 在后台批量复制 URI，结果在主线程回调。
     */
    public static void copyUrisAsync(Context context, List<Uri> uris, UriListCallback callback) {
        if (callback == null) {
            return;
        }
        final Context appContext = context == null ? null : context.getApplicationContext();
        // The list is copied, so later changes by the caller don't affect the background loop, and
        // a null list becomes an empty one.
        final List<Uri> uriCopies = uris == null ? new ArrayList<>() : new ArrayList<>(uris);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        ExecutorHolder.getExecutor().execute(() ->
                copyUrisAndDeliver(uriCopies, appContext, mainHandler, callback));
    }

    public static class ExecutorHolder {
        /**
         * At most two copies run at once, and further tasks wait in the pool's queue. The pool is
         * created the first time ExecutorHolder is used.
         */
        public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

        public static ExecutorService getExecutor() {
            return EXECUTOR;
        }
    }

    public static synchronized void deleteTempFile(Context context, @Nullable String filePath) {
        // This check comes before the null and empty checks, so an in-use path is only queued here
        // and is deleted later through release.
        if (activeFiles.contains(filePath)) {
            pendingDelete.add(filePath);
            return;
        }
        if (context == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            File cacheRoot = new File(context.getCacheDir(), CACHE_DIR_NAME).getCanonicalFile();
            File candidate = new File(filePath).getCanonicalFile();
            File parent = candidate.getParentFile();
            // Only a regular file whose canonical path lies exactly two levels under the cache
            // root, inside one random subfolder, is deleted; anything else is left alone.
            if (parent == null
                    || !cacheRoot.equals(parent.getParentFile())
                    || !candidate.isFile()) {
                return;
            }
            if (!candidate.delete()) {
                Log.w(TAG, "临时文件未能清理");
                return;
            }
            // Then the subfolder is removed, since copyToCache put only this one file in it.
            if (parent.exists() && !parent.delete()) {
                Log.w(TAG, "临时目录未能清理");
            }
        } catch (Exception e) {
            Log.e(TAG, "清理临时文件失败", e);
        }
    }

    public static String queryFileName(Context context, Uri uri) {
        // Only content Uris are queried for a display name. Other Uris, and content Uris without a
        // name, fall back to the last path segment, then to "temp_file".
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(
                    uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        String name = cursor.getString(index);
                        if (!TextUtils.isEmpty(name)) {
                            return name;
                        }
                    }
                }
            }
        }
        String segment = uri.getLastPathSegment();
        return TextUtils.isEmpty(segment) ? "temp_file" : segment;
    }

    public static void deliverPath(UriCopyCallback callback, String path) {
        callback.onResult(path);
    }

    public static void copyAndDeliver(Context context, Uri uri, long maxBytes,
                                      Handler mainHandler, UriCopyCallback callback) {
        String copied = copyToCache(context, uri, maxBytes);
        // post returns false when the main looper is quitting; the copy then has no receiver, so
        // it is deleted.
        if (!mainHandler.post(() -> deliverPath(callback, copied))) {
            deleteTempFile(context, copied);
        }
    }

    public static void deliverPaths(UriListCallback callback, List<String> paths) {
        callback.onResult(paths);
    }

    public static void copyUrisAndDeliver(List<Uri> uris, Context context,
                                          Handler mainHandler, UriListCallback callback) {
        // Results keep the input order, with null for each Uri that failed, and no size limit
        // applies here.
        List<String> paths = new ArrayList<>(uris.size());
        for (Uri uri : uris) {
            paths.add(getPath(context, uri));
        }
        if (!mainHandler.post(() -> deliverPaths(callback, paths))) {
            for (String path : paths) {
                deleteTempFile(context, path);
            }
        }
    }

    /** 登记正在使用的缓存路径。 */
    public static synchronized void retain(String filePath) {
        // Paths are matched by exact string, so release must get the same string that was
        // retained.
        if (filePath != null) {
            activeFiles.add(filePath);
        }
    }

    /** 释放占用，并补删被延迟删除的文件。 */
    public static synchronized void release(Context context, String filePath) {
        activeFiles.remove(filePath);
        // deleteTempFile takes the same class lock this method already holds, which Java allows
        // because the lock is reentrant.
        if (pendingDelete.remove(filePath)) {
            deleteTempFile(context, filePath);
        }
    }
}
