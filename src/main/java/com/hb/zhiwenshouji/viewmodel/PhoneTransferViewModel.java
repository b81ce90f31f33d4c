/*
 * Handles moving cloud phones to another account: sendEmailCode and sendPhoneCode request a
 * verification code, and transferTeam submits a code with the target account and the container
 * ids. All three requests go through TransferModel with the session access token. Code-send
 * results land on codeResult and a completed transfer on transferResult. One specific transfer
 * error code is published on errorCode so the screen can react to it, while every other failure
 * becomes a toast. No wait dialog is used.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.R;
import app.util.UserSession;
import com.hjq.toast.Toaster;

import model.TransferModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.RequestBodies;
import network.ResultCallback;

import app.prefs.Logger;

public class PhoneTransferViewModel extends BaseViewModel<TransferModel> {
    public SingleLiveData<String> transferResult;
    /**
     * Set only for the single error code singled out in transferTeam; other transfer failures go
     * to a toast instead.
     */
    public SingleLiveData<Integer> errorCode;
    /**
     * Both code-sending methods write here, so this value alone does not tell an observer whether
     * the email or the phone request succeeded.
     */
    public SingleLiveData<String> codeResult;

    public PhoneTransferViewModel(@NonNull Application application){
        super(application);
        transferResult = new SingleLiveData<>();
        errorCode = new SingleLiveData<>();
        codeResult = new SingleLiveData<>();
        model = new TransferModel();
    }

    /**
     * 发送邮箱验证码
     */
    public void sendEmailCode(Context context, int type, String account) {
        Map<String, Object> data = new HashMap<>();
        data.put("type", type);
        data.put("email", account);
        String token = UserSession.getInstance().getAccessToken();
        model.sendEmailCode(token, RequestBodies.fromMap(data))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onError(int errorCode, String message) {
                        // The context is used only to read the localized failure prefix, which is
                        // joined to the server message with a full-width colon.
                        Logger.d("cccccc", "sendUserEmailCode-onFailError-------------->"+message);
                        //发送验证码失败
                        Toaster.show(context.getResources().getString(R.string.send_code_fail)+"："+message);
                    }

                    @Override
                    public void onSuccess(String result) {
                        Logger.d("cccccc", "sendUserEmailCode-onSuccessResult-------------->"+result);
                        codeResult.setValue(result);
                    }
                });
    }

    /**
     * 发送手机验证码
     */
    public void sendPhoneCode(Context context, int type, String account, String areacode) {
        Map<String, Object> data = new HashMap<>();
        data.put("type", type);
        // Any plus sign is removed from the area code, so "+86" is sent as "86"; a null areacode
        // throws here before any request is made.
        data.put("areaCode", areacode.replace("+", ""));
        data.put("mobile", account);
        String token = UserSession.getInstance().getAccessToken();
        model.sendPhoneCode(token, RequestBodies.fromMap(data))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onError(int errorCode, String message) {
                        Logger.d("cccccc", "sendUserPhoneCode-onFailError-------------->"+message);
                        //发送验证码失败
                        Toaster.show(context.getResources().getString(R.string.send_code_fail)+"："+message);
                    }

                    @Override
                    public void onSuccess(String result) {
                        Logger.d("cccccc", "sendUserPhoneCode-onSuccessResult-------------->"+result);
                        codeResult.setValue(result);
                    }
                });
    }

    /**
     * 转移云手机
     */
    public void transferTeam(int type, String code, String account, List<String> ctrIds){
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("type", type);
        data.put("code",code);
        data.put("account", account);
        // The id list is converted to a String array and sent under the key sids; a null list
        // throws before the request is built.
        data.put("sids", ctrIds.toArray(new String[]{}));

        String token = UserSession.getInstance().getAccessToken();

        model.transferTeam(token, RequestBodies.fromMap(data))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onError(int errorCode, String message) {
                        Logger.d("cccccc", "transferTeam-onFailError-------------->"+message);
                        // Only this one code is published on errorCode for the screen to handle;
                        // the qualified this is needed because the callback's errorCode parameter
                        // hides the field.
                        if(errorCode==1004001014)
                            PhoneTransferViewModel.this.errorCode.setValue(errorCode);
                        else
                            Toaster.show(message);
                    }

                    @Override
                    public void onSuccess(String result) {
                        Logger.d("cccccc", "transferTeam-onSuccessResult-------------->");
                        transferResult.setValue(result);
                    }
                });
    }
}
