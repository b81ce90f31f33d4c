package com.hb.zhiwenshouji.activity;

import app.util.ResultCallback;

/**
 * Upload callback tied to the feedback screen. The reported count is ignored.
 */
public class SendResultCallback implements ResultCallback<Integer> {

  public final FeedbackActivity feedbackActivity;

  public SendResultCallback(FeedbackActivity feedbackActivity) {

    this.feedbackActivity = feedbackActivity;
  }

  @Override
  public void onResult(Integer count) {

  }
}
