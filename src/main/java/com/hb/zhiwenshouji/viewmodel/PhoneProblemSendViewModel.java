/*
 * Submits a fault report for one or more cloud containers: submitProblem packs the title,
 * container ids, attachments and three step texts into a map, sends it with the session access
 * token through ProblemSendModel, and publishes the server's reply string on createResult. A wait
 * dialog covers the request; on failure it is closed and the server message is shown as a toast,
 * with nothing published.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.bean.cloudphone.FaultReportsBean;
import app.util.UserSession;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

import model.ProblemSendModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.RequestBodies;
import network.ResultCallback;

import app.prefs.Logger;

public class PhoneProblemSendViewModel extends BaseViewModel<ProblemSendModel> {
    public SingleLiveData<String> createResult;

    public PhoneProblemSendViewModel(@NonNull Application application){
        super(application);
        createResult = new SingleLiveData<>();
        model = new ProblemSendModel();
    }

    /**
     * The title goes under the key ctrName and the id list under ctrIdList; both lists are put
     * into the map as given, with no check for null or empty.
     */
    public void submitProblem(String title, List<String> ctrIdList, List<FaultReportsBean> list, String step1, String step2, String step3){
        WaitDialog.show("");
        Map<String, Object> data = new HashMap<>();
        data.put("ctrName", title);
        data.put("ctrIdList", ctrIdList);
        data.put("attachmentList", list);
        data.put("step1", step1);
        data.put("step2", step2);
        data.put("step3", step3);
        String token = UserSession.getInstance().getAccessToken();
        model.submit(token, RequestBodies.fromMap(data))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onError(int errorCode, String message) {
                        Logger.d("cccccc", "create-onFailError-------------->"+message);
                        WaitDialog.dismiss();
                        Toaster.show(message);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The dialog is closed before createResult is set, so an observer reacting
                        // to the result does not run under an open dialog.
                        WaitDialog.dismiss();
                        Logger.d("cccccc", "create-onSuccessResult-------------->");
                        createResult.setValue(result);
                    }
                });
    }
}
