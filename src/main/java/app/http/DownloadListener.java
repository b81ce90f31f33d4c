/*
 * Callbacks for a download's start, progress, success, failure and cancellation.
 */
package app.http;

public interface DownloadListener {

    void onStart();

    void onProgress(float progress);

    void onSuccess();

    void onFailure();

    void onCancel();
}
