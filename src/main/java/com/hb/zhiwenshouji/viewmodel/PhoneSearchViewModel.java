/*
 * Loads every container for the current session for a search screen: loadAllContainers sends an
 * empty parameter map with the access token through ContainerSearchModel and publishes the
 * returned list on containerList. Failures are only logged and publish nothing, so observers keep
 * the list they last received.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import app.util.UserSession;
import com.kongzue.dialogx.dialogs.WaitDialog;

import model.ContainerSearchModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.RequestBodies;
import network.ResultCallback;

import app.prefs.Logger;

public class PhoneSearchViewModel extends BaseViewModel<ContainerSearchModel> {

    /**
     * Holds the list exactly as the last successful load returned it; each new load replaces it as
     * a whole.
     */
    public SingleLiveData<List<ContainerBean>> containerList;

    public PhoneSearchViewModel(@NonNull Application application){
        super(application);
        containerList = new SingleLiveData<>();
        model = new ContainerSearchModel();
    }

    /**
     * 加载所有容器
     */
    public void loadAllContainers(){
        // The body carries no filter fields; the empty map exists only to build a request body in
        // the form the model takes.
        Map<String, Object> data = new HashMap<>();
        String token = UserSession.getInstance().getAccessToken();

        model.getAllContainers(token, RequestBodies.fromMap(data))
                .subscribe(new ResultCallback<List<ContainerBean>>() {
                    @Override
                    public void onError(int errorCode, String message) {
                        Logger.d("cccccc", "getAllContainer-onFailError-------------->"+message);
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(List<ContainerBean> result) {
                        WaitDialog.dismiss();
                        Logger.d("cccccc", "getAllContainer-onSuccessResult-------------->");
                        containerList.setValue(result);
                    }
                });
    }
}
