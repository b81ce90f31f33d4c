/*
 * Fetches the configuration of one cloud container for display: loadContainerInfo shows a wait
 * dialog, posts the container's ctrId with the session access token through ParametersModel, and
 * publishes the returned ContainerInfoBean on containerInfo. Both callbacks close the dialog, but
 * only success publishes a value, so observers receive nothing when the request fails.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerInfoBean;
import app.util.UserSession;
import com.kongzue.dialogx.dialogs.WaitDialog;

import model.ParametersModel;

import java.util.HashMap;
import java.util.Map;

import network.RequestBodies;
import network.ResultCallback;

import app.prefs.Logger;

public class PhoneParametersViewModel extends BaseViewModel<ParametersModel> {

    /**
     * Receives one ContainerInfoBean for each successful load and gets no value after a failure.
     */
    public SingleLiveData<ContainerInfoBean> containerInfo;

    public PhoneParametersViewModel(@NonNull Application application){
        super(application);
        containerInfo = new SingleLiveData<>();
        // The model must exist before loadContainerInfo runs, because every request goes through
        // it.
        model = new ParametersModel();
    }

    /**
     * 加载容器配置
     */
    public void loadContainerInfo(ContainerBean item){
        // Only the two callbacks below close this dialog, so it stays up until the request either
        // succeeds or fails.
        WaitDialog.show("");
        Map<String, Object> data = new HashMap<>();
        data.put("ctrId", item.getCtrId());
        String token = UserSession.getInstance().getAccessToken();
        model.getContainerInfo(token, RequestBodies.fromMap(data))
                .subscribe(new ResultCallback<ContainerInfoBean>() {
                    @Override
                    public void onError(int errorCode, String message) {
                        Logger.d("cccccc", "getContainerInfo-onFailError-------------->"+message);
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(ContainerInfoBean result) {
                        Logger.d("cccccc", "getContainerInfo-onSuccessResult-------------->");
                        WaitDialog.dismiss();
                        containerInfo.setValue(result);
                    }
                });
    }
}
