package app.http;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One download of DownloadManager: starts when created, writes the file in pieces, and can be
 * paused (the bytes already written stay), resumed from where it stopped (a Range request; a server
 * that answers with the whole file instead has it written again from the start) or cancelled (the
 * file is deleted).
 */
public class DownloadTask {
    public final DownloadTaskInfo info;
    public final DownloadListener listener;
    public volatile boolean downloading;
    public volatile boolean paused;
    public volatile boolean cancelled;
    public long downloaded;
    public long total;

    public DownloadTask(DownloadTaskInfo info, DownloadListener listener) {
        this.info = info;
        this.listener = listener;
        listener.onStart();
        request();
    }

    private File file() {
        return new File(info.getFilePath(), info.getFileName());
    }

    private void request() {
        downloading = true;
        Callback callback = new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                downloading = false;
                listener.onFailure();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                write(response);
            }
        };
        try {
            if (downloaded > 0 && total > 0) {
                HttpClient.getInstance().enqueueRange(info.getUrl(), downloaded, total - 1, callback);
            } else {
                HttpClient.getInstance().enqueueUrl(info.getUrl(), callback);
            }
        } catch (IOException e) {
            downloading = false;
            listener.onFailure();
        }
    }

    private void write(Response response) {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            downloading = false;
            response.close();
            listener.onFailure();
            return;
        }
        if (response.code() != 206) {
            // not a partial reply: it carries the whole file, so the file starts again from byte 0
            downloaded = 0;
            total = body.contentLength();
        }
        byte[] buffer = new byte[8192];
        int read = 0;
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file(), downloaded > 0)) {
            while (!paused && !cancelled && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                downloaded += read;
                if (total > 0) {
                    listener.onProgress(downloaded * 100f / total);
                }
            }
        } catch (IOException e) {
            downloading = false;
            listener.onFailure();
            return;
        } finally {
            response.close();
        }
        synchronized (this) {
            downloading = false;
            if (cancelled) {
                file().delete();
                listener.onCancel();
            } else if (read == -1 && !paused) {
                listener.onSuccess();
            } else if (!paused) {
                // resumed while this loop was stopping for the pause: go on from where it stopped
                request();
            }
        }
    }

    public void pause() {
        paused = true;
    }

    public synchronized void resume() {
        if (paused && !cancelled) {
            paused = false;
            // a request or write loop still running goes on by itself (or, if it stops, write's end asks again)
            if (!downloading) {
                request();
            }
        }
    }

    public void cancel() {
        cancelled = true;
        if (!downloading) {
            file().delete();
            listener.onCancel();
        }
    }

    public boolean isDownloading() {
        return downloading;
    }
}
