/*
 * Loads the user's group list through GroupAccreditApi with the session token and publishes the
 * returned page bean on userGroupList; a failure is logged and its message published on groupAccreditError.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditPageBean;
import app.util.UserSession;

import repository.GroupAccreditApi;

import java.util.HashMap;
import java.util.Map;

import network.RequestBodies;
import network.ResultCallback;

import app.prefs.Logger;

public class GroupAccreditViewModel extends BaseViewModel<GroupAccreditApi> {
    public SingleLiveData<String> groupAccreditError = new SingleLiveData<>();
    public SingleLiveData<UserGroupAccreditPageBean> userGroupList = new SingleLiveData<>();

    public GroupAccreditViewModel(@NonNull Application application) {
        super(application);
        model = new GroupAccreditApi();
    }

    /**
     * The request always asks for page 1 with at most 100 entries. No paging argument exists, so
     * groups past the first 100 are never requested by this method.
     */
    public void getUserGroupList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", 1);
        params.put("pageSize", 100);

        String accessToken = UserSession.getInstance().getAccessToken();
        model.getUserGroupList(accessToken, RequestBodies.fromMap(params))
                .subscribe(new ResultCallback<UserGroupAccreditPageBean>() {
                    @Override
                    public void onFailError(int code, String msg) {
                        // A failure is logged and its message is published on groupAccreditError;
                        // userGroupList gets no value.
                        Logger.log("cccccc", "getUserGroupList-onFailError-------------->" + msg);
                        groupAccreditError.setValue(msg);
                    }

                    @Override
                    public void onSuccessResult(UserGroupAccreditPageBean result) {
                        Logger.log("cccccc", "getUserGroupList-onSuccessResult-------------->");
                        userGroupList.setValue(result);
                    }
                });
    }
}
