/*
 * Grants access on one container through a PhoneAccreditApi model, either to a batch of accounts
 * or to a role, and publishes the server's String reply through roleAuthData or accountAuthData.
 * Each method reads the current token from UserSession, sends the container sid as a one-element
 * array, and on failure only logs, so observers hear nothing when a grant fails.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import app.util.UserSession;

import repository.PhoneAccreditApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ResultCallback;
import network.RequestBodies;

import app.prefs.Logger;

public class PhoneAccreditViewModel extends BaseViewModel<PhoneAccreditApi> {

    public PhoneAccreditViewModel(@NonNull Application application) {
        super(application);
        model = new PhoneAccreditApi();
    }

    public SingleLiveData<String> roleAuthData = new SingleLiveData<>();
    public SingleLiveData<String> accountAuthData = new SingleLiveData<>();

    /**
     *  容器账号的批量授权
     *
     * @param accountIdList 账号ID列表
     * @param sid           容器ID
     */
    public void authorizeAccounts(List<String> accountIdList, String sid) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The list is turned into a String array so the ids go out as an array; an empty list
        // sends an empty array, and a null list throws before any request.
        paramsMap.put("accountId", accountIdList.toArray(new String[]{}));
        // The single container id is wrapped in a one-element array, so the request can carry
        // several containers even though this method only ever sends one.
        paramsMap.put("sid", new String[]{sid});
        String token = UserSession.getInstance().getAccessToken();
        model.accountBatchAuth(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        // Failure is logged only, with no toast and no LiveData update.
                        Logger.log("cccccc", "accountBatchAuth-onFailError-------------->" + errorMessage);
                    }

                    @Override
                    public void onSuccessResult(String data) {
                        Logger.log("cccccc", "accountBatchAuth-onSuccessResult-------------->");
                        accountAuthData.setValue(data);
                    }
                });
    }

    /**
     * 容器角色授权
     * @param sid     容器ID
     * @param roleSid 角色id
     */
    public void authorizeContainerRole(String roleSid, String sid) {
        // Note the argument order: the role id comes first and the container sid second; the role
        // id is sent as a single value under "roleSId", while sid is sent as an array.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("roleSId", roleSid);
        paramsMap.put("sid", new String[]{sid});
        String token = UserSession.getInstance().getAccessToken();
        model.containerRoleAuth(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        Logger.log("cccccc", "containerRoleAuth-onFailError-------------->" + errorMessage);
                    }

                    @Override
                    public void onSuccessResult(String data) {
                        Logger.log("cccccc", "containerRoleAuth-onSuccessResult-------------->");
                        // Written only on success; a failed grant leaves roleAuthData unchanged.
                        roleAuthData.setValue(data);
                    }
                });
    }

}
