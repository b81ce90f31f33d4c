/*
 * Passed to UploadFileManager.startUpload by FeedbackActivity.uploadPhotos, and keeps a reference
 * to that activity.
 */
package com.hb.zhiwenshouji.activity;

import com.hb.zhiwenshouji.utils.Callback2;

public class ResultCallback implements Callback2<Integer> {

        public final FeedbackActivity feedbackActivity;

        public ResultCallback(final FeedbackActivity feedbackActivity) {
            this.feedbackActivity = feedbackActivity;
        }

        @Override
        public void onResult(Integer result) {
        }
    }
