package com.hb.zhiwenshouji.activity;

import app.util.ResultCallback;

/**
 * SelectFileActivity hands this to startUpload and keeps the starting activity in it.
 */
public class UploadResultCallback implements ResultCallback<Integer> {
    public final SelectFileActivity activity;

    public UploadResultCallback(SelectFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Integer result) {
    }
}
