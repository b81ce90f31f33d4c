/*
 * Holds the SelectFileActivity that started an upload and serves as UploadFileManager's callback;
 * onResult takes no action.
 */
package com.hb.zhiwenshouji.activity;

import com.hb.zhiwenshouji.utils.Callback2;

public class UploadResultCallback implements Callback2<Integer> {
    public final SelectFileActivity activity;

    public UploadResultCallback(SelectFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Integer result) {
    }
}
