/*
 * Fetches the current user's authorization account page and exposes it to observers.
 * loadAccountPage reads the access token from UserSession and sends a fixed paging request through
 * AccreditModel. On success it pushes the returned UserAccreditPageBean into accountPageLiveData;
 * on failure it only logs.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.bean.cloudphone.UserAccreditPageBean;
import app.util.UserSession;

import model.AccreditModel;

import java.util.HashMap;
import java.util.Map;

import network.RequestBodies;
import network.ResultCallback;

import app.prefs.Logger;

public class UserAccreditViewModel extends BaseViewModel<AccreditModel> {

    public SingleLiveData<UserAccreditPageBean> accountPageLiveData = new SingleLiveData<>();

    public UserAccreditViewModel(@NonNull Application application) {
        super(application);
        // The model is created here, so each view model instance talks to its own AccreditModel.
        model = new AccreditModel();
    }

    /**
     * Requests only page 1 with a page size of 100, so this method never fetches accounts beyond
     * the first 100; each call issues a new request.
     */
    public void loadAccountPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", 1);
        params.put("pageSize", 100);
        String token = UserSession.getInstance().getAccessToken();
        model.getAccountPage(token, RequestBodies.create(params))
                .subscribe(new ResultCallback<UserAccreditPageBean>() {
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // A failed request leaves accountPageLiveData untouched, so observers
                        // receive nothing and keep whatever they last showed.
                        Logger.log("cccccc",
                                "getAccountPage-onFailError-------------->" + errorMsg);
                    }

                    @Override
                    public void onSuccess(UserAccreditPageBean pageData) {
                        Logger.log("cccccc",
                                "getAccountPage-onSuccessResult-------------->");
                        accountPageLiveData.setValue(pageData);
                    }
                });

    }

}
