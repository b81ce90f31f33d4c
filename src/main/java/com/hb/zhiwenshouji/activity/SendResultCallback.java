/*
 * Receives an Integer result through Callback2 for a given FeedbackActivity, whose reference is
 * kept in a public final field.
 */
package com.hb.zhiwenshouji.activity;

import com.hb.zhiwenshouji.utils.Callback2;

public class SendResultCallback implements Callback2<Integer> {

  public final FeedbackActivity feedbackActivity;

  public SendResultCallback(FeedbackActivity feedbackActivity) {

    this.feedbackActivity = feedbackActivity;
  }

  @Override
  public void onResult(Integer count) {

  }
}
