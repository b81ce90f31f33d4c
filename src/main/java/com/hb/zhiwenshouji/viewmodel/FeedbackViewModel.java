/*
 * Submits user feedback. submitFeedback shows a wait dialog, then sends the contact, the
 * attachment list, the feedback text and workType with the session token through FeedbackApi. On
 * success the server's string reply goes to feedbackResult; on failure the message is toasted and
 * logged. Either way the dialog is dismissed.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import app.util.UserSession;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

import repository.FeedbackApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.RequestBodies;
import network.ResultCallback;

import app.prefs.Logger;

public class FeedbackViewModel extends BaseViewModel<FeedbackApi> {
    public SingleLiveData<String> feedbackResult = new SingleLiveData<>();

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
        model = new FeedbackApi();
    }

    public void submitFeedback(String contact, List<String> attachmentList, String feedback, int workType) {
        // The dialog is shown before the request is sent, so each callback path must dismiss it;
        // both handlers below do, otherwise it would stay on screen.
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("contact", contact);
        // attachmentList is put into the map as the list itself, and workType is boxed to an
        // Integer.
        params.put("attachmentList", attachmentList);
        params.put("feedback", feedback);
        params.put("workType", workType);

        String accessToken = UserSession.getInstance().getAccessToken();
        model.submitFeedback(accessToken, RequestBodies.fromMap(params))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onFailError(int code, String msg) {
                        Logger.log("cccccc", "feedback-onFailError-------------->" + msg);
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }

                    @Override
                    public void onSuccessResult(String result) {
                        WaitDialog.dismiss();
                        Logger.log("cccccc", "feedback-onSuccessResult-------------->");
                        feedbackResult.setValue(result);
                    }
                });
    }

}
