/*
 * Loads the current user's profile and the substation information. Each success result is stored
 * in its app-wide singleton before it is published, so an observer that reads UserSession or
 * SubstationInfoCache already sees the new value. Neither method shows a dialog or toast; failures
 * surface only through errorCode or errorMessage.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import app.util.SubstationInfoCache;
import app.util.UserSession;

import app.api.UserInfoApi;

import network.ResultCallback;

/**
 * @desc : 获取用户信息VM
 */
public class SplashViewModel extends BaseViewModel<UserInfoApi> {

    public SingleLiveData<UserInfoBean> userInfo = new SingleLiveData<>();
    public SingleLiveData<Integer> errorCode = new SingleLiveData<>();
    public SingleLiveData<SubstationGetInfoBean> substationInfo = new SingleLiveData<>();
    public SingleLiveData<String> errorMessage = new SingleLiveData<>();

    public SplashViewModel(@NonNull Application application) {
        super(application);
        model = new UserInfoApi();
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        String token = UserSession.getInstance().getAccessToken();
        model.getUserInfo(token).subscribe(new ResultCallback<UserInfoBean>() {
            @Override
            public void onFailError(int code, String msg) {
                // Only the numeric code is published and the message is dropped.
                errorCode.setValue(code);
            }

            @Override
            public void onSuccessResult(UserInfoBean result) {
                // A null success result publishes nothing and leaves UserSession untouched, so
                // neither userInfo nor errorCode fires.
                if (result != null) {
                    UserSession.getInstance().setUserInfo(result);
                    userInfo.setValue(result);
                }
            }
        });
    }

    /**
     * 获取分站信息
     */
    public void loadSubstationInfo() {
        // Unlike loadUserInfo, this call passes no session token.
        model.getSubstationInfo().subscribe(new ResultCallback<SubstationGetInfoBean>() {
            @Override
            public void onFailError(int code, String msg) {
                errorMessage.setValue(msg);
            }

            @Override
            public void onSuccessResult(SubstationGetInfoBean result) {
                // The result is saved before it is published, so observers reading
                // SubstationInfoCache see the new data.
                SubstationInfoCache.getInstance().saveInfo(result);
                substationInfo.setValue(result);
            }
        });
    }

}
