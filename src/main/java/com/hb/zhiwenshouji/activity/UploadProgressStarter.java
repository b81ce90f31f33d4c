/*
 * Callback handed to UploadFileManager.startUpload that opens FileUploadProgressActivity from the
 * owning activity on the UI thread, unless that activity is finishing or destroyed.
 */
package com.hb.zhiwenshouji.activity;

import com.hb.zhiwenshouji.utils.Callback2;
import com.hb.zhiwenshouji.utils.IntentBuilder;

public class UploadProgressStarter implements Callback2<Integer> {
    private final CloudDriveFolderDetailActivity activity;

    public UploadProgressStarter(CloudDriveFolderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Integer ignored) {
        // The result value is ignored; only the call itself matters.
        this.activity.runOnUiThread(this::openProgress);
    }

    private void openProgress() {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        IntentBuilder.create(FileUploadProgressActivity.class)
                .withContext2(this.activity)
                .start();
    }
}
