/*
 * Turns the account screens' actions into UserApi requests and reports each outcome through a
 * public SingleLiveData field that the UI observes. The actions cover login by password, code,
 * team key or Google token, registration, password and contact changes, team switching, account
 * deletion and event reporting. Every method follows the same path: build a HashMap body, read the
 * access token from the UserSession singleton where the endpoint needs one, subscribe with a
 * ResultCallback, then post to the matching field on success or usually toast the server message on
 * failure. Calls that return a token store it in UserSession before posting, so an observer that
 * starts the next request already sees the new token. Code-sending requests that carry a
 * captchaVerification go through CaptchaRetry with a function that rebuilds the body from a new
 * captcha string.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.hb.common.application.CommonApplication;
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.net.Results;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.CheckEmailBean;
import com.hb.zhiwenshouji.bean.login.InvitationInfoBean;
import com.hb.zhiwenshouji.bean.login.LoginBean;
import com.hb.zhiwenshouji.bean.login.RegisterBean;
import com.hb.zhiwenshouji.bean.login.TeamListBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.bean.mine.setting.VersionInfo;
import com.hb.zhiwenshouji.utils.UtmSourceUtils;
import app.util.SubstationInfoCache;
import app.util.DeviceUtils;
import com.hb.zhiwenshouji.utils.UriFileUtils;
import com.hb.zhiwenshouji.utils.DeviceInfoLogger;
import app.util.UserSession;
import com.hb.zhiwenshouji.utils.AnalyticsHelper;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

import io.reactivex.rxjava3.core.Observable;

import ia.UserApi;

import io.reactivex.rxjava3.functions.Function;

import app.captcha.CaptchaRetry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


import network.RequestBodies;
import network.ResultCallback;

import app.prefs.Logger;

/**
 * The UserApi type argument sets the type of the inherited model field. Every public method here
 * starts one independent request, and nothing in this class orders or cancels them, so two quick
 * calls can post their results in either order.
 */
public class LoginViewModel extends BaseViewModel<UserApi> {

    public LoginViewModel(@NonNull Application application) {
        super(application);
        // model comes from BaseViewModel and is used by every request method below, so it has to
        // be assigned here before any of them can run.
        model=new UserApi();
    }

    /**
     * Four different senders post here: sendEmailCode, sendPhoneCode, sendEmailCodeWithToken and
     * sendUserPhoneCode. An observer therefore cannot tell which of them fired, only that some
     * code request succeeded.
     */
    public SingleLiveData<String> codeSent= new SingleLiveData<>();//验证码
    public SingleLiveData<String> emailCodeSent= new SingleLiveData<>();//邮箱验证码
    public SingleLiveData<String> phoneCodeSent= new SingleLiveData<>();//手机验证码
    /**
     * Set only by the three CaptchaRetry flows, and only when errCode equals 1002029002. The
     * server message has already been toasted by then, so an observer should not toast it again.
     */
    public SingleLiveData<String> captchaError= new SingleLiveData<>();//验证码校验错误
    /**
     * Shared by phoneRegister and emailRegister. It is posted only for a non-null bean, and only
     * after the bean's access_token has been stored in UserSession.
     */
    public SingleLiveData<RegisterBean> registerResult= new SingleLiveData<>();//注册结果
    /**
     * Shared by passwordLogin, phoneLogin, teamLogin and emailLogin. googleLogin posts to
     * googleLoginResult instead, so a screen that offers both must observe both fields.
     */
    public SingleLiveData<LoginBean> loginResult= new SingleLiveData<>();
    /**
     * Carries the raw server code rather than a message. passwordLogin posts 1002029000, while
     * phoneLogin and emailLogin post 1004001014, and in those cases no toast is shown. An observer
     * must compare against the same numbers.
     */
    public SingleLiveData<Integer> loginErrorCode= new SingleLiveData<>();//登录错误码
    public SingleLiveData<String> nicknameResult= new SingleLiveData<>();//昵称更新结果
    /**
     * Fed by both phoneResetPassword and emailResetPassword, and only when the response string is
     * non-null.
     */
    public SingleLiveData<String> passwordResetResult= new SingleLiveData<>();//密码重置结果
    /**
     * Posted by getUserInfo after the same bean has been written to UserSession, so the session
     * copy and the observed value match.
     */
    public SingleLiveData<UserInfoBean>  userInfo=new SingleLiveData<>();
    public SingleLiveData<String>  passwordByCodeResult=new SingleLiveData<>();//邮箱验证码设置密码
    public SingleLiveData<String>  emailPasswordResult=new SingleLiveData<>();//当前登录用户的邮箱设置密码
    public SingleLiveData<String>  setPasswordResult=new SingleLiveData<>();//设置密码结果
    public SingleLiveData<String>  changePasswordResult=new SingleLiveData<>();//设置/编辑密码
    public SingleLiveData<String>  changeMobileResult=new SingleLiveData<>();//修改手机号结果
    public SingleLiveData<String>  bindMobileResult=new SingleLiveData<>();//绑定手机号结果
    public SingleLiveData<String>  bindEmailResult=new SingleLiveData<>();//绑定邮箱结果
    public SingleLiveData<String>  changeEmailResult=new SingleLiveData<>();//修改邮箱结果
    public SingleLiveData<List<TeamListBean>> teamList=new SingleLiveData<>();//用户所属团队列表
    /**
     * Holds the same string that changeTeam has just stored as the access token.
     */
    public SingleLiveData<String> changeTeamResult=new SingleLiveData<>();//修改用户团队结果
    public SingleLiveData<String> cancelAccountResult=new SingleLiveData<>();//注销账号结果
    public SingleLiveData<String> avatarResult=new SingleLiveData<>();//头像更新结果
    public SingleLiveData<String> leaveTeamResult=new SingleLiveData<>();//离开团队结果
    public SingleLiveData<String> teamNameResult=new SingleLiveData<>();//更新当前用户的团队名称
    public SingleLiveData<InvitationInfoBean> invitationInfo=new SingleLiveData<>();//获取邀请信息
    public SingleLiveData<SubstationGetInfoBean> substationInfo=new SingleLiveData<>();//分站的网站配置信息
    /**
     * The value is exactly the map returned by getAreaCodeList: each key leads to a list of
     * string-to-string maps, which the account screens read as area-code groups.
     */
    public SingleLiveData<Map<String, List<Map<String, String>>>> areaCodeMap=new SingleLiveData<>();//注册、登录页面信息
    public SingleLiveData<VersionInfo> versionInfo=new SingleLiveData<>();//版本信息
    public SingleLiveData<CheckEmailBean> checkEmailResult=new SingleLiveData<>();//检查邮箱结果
    public SingleLiveData<LoginBean> googleLoginResult=new SingleLiveData<>();//google一键登录

    /**
     * 注册于登录页面配置信息
     *
     */
    public void loadAreaCodes(){
        // Each show call here is matched by dismiss in both callbacks of the same request. A new exit
        // path added to a callback must also call dismiss, or the pair stops matching.
        WaitDialog.show("");
        // The token is read once, at call time. A token saved later by a login does not reach a
        // request that is already in flight.
        String token = UserSession.getInstance().getAccessToken();
        model.getAreaCodeList(token).subscribe(new ResultCallback<Map<String, List<Map<String, String>>>>() {
            @Override
            public void onSuccessResult(Map<String, List<Map<String, String>>> data) {
                WaitDialog.dismiss();
                // The map is posted as returned, even when it is null or empty. On failure
                // areaCodeMap gets nothing at all, only a toast.
                areaCodeMap.setValue(data);
            }
            @Override
            public void onFailError(int errCode, String errMsg) {
                WaitDialog.dismiss();
                Toaster.show(errMsg);
                Logger.debug("cccccc","getAccountPage-onFailError-------------->"+errMsg);
            }
        });
    }


    public void  passwordLogin(String username,String areaCode,String password){
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        // The single name field carries whatever the user typed as the account name. The areaCode
        // below decides whether the server reads it as a phone number.
        map.put("name",username);
        // This path always sends the fixed utmSource "officialApk". emailLogin and googleLogin
        // fill their UTM fields through UtmSourceUtils instead.
        map.put("utmSource", "officialApk");
        map.put("password",password);
        // TextUtils.isEmpty treats null and "" alike, and both send areaCode as an empty string
        // rather than leaving the key out. Otherwise the plus sign is stripped, so "+44" is sent
        // as "44".
        if (!TextUtils.isEmpty(areaCode)){
            areaCode=areaCode.replace("+","");
            map.put("areaCode",areaCode);
        }else {
            map.put("areaCode", "");
        }
        model.passwordLogin(RequestBodies.create(map))
                .subscribe(new ResultCallback<LoginBean>() {
                    @Override
                    public void onSuccessResult(LoginBean loginBean) {
                        WaitDialog.dismiss();
                        // When the bean is null, dismiss has already run but nothing is posted and no
                        // toast appears, so the UI receives no signal at all.
                        if (loginBean!=null){
                            // The token is saved before loginResult is posted. Observers that
                            // react by calling getUserInfo or similar then send the new token.
                            UserSession.getInstance().setAccessToken(loginBean.getAccess_token());
                            AnalyticsHelper.logEvent(LoginViewModel.this.getApplication(), "login", "email");
                            loginResult.setValue(loginBean);
                        }
                    }
                    @Override
                    public void onFailError(int errCode, String errMsg) {
                        Logger.debug("cccccc","passLogin-onFailError-------------->"+errCode+"---"+errMsg);
                        WaitDialog.dismiss();
                        // DeviceInfoLogger records every password-login failure, including the one
                        // that is routed to loginErrorCode below.
                        DeviceInfoLogger.logValue("Login button error:" + errMsg);
                        // Only 1002029000 goes to loginErrorCode, and then without a toast. Any
                        // other code, for example 500, shows errMsg through Toaster and posts
                        // nothing.
                        if (errCode==1002029000){
                            loginErrorCode.setValue(errCode);
                        }else {
                            Toaster.show(errMsg);
                        }

                    }
                });
    }

    /**
     * 手机登录
     *
     */
    public void phoneLogin(String mobile,String areaCode, String code) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("mobile",mobile);
        // Unlike passwordLogin, areaCode is not checked for empty here and replace is called on it
        // directly, so the argument must be non-null. For example, "+86" is sent as "86".
        map.put("areaCode",areaCode.replace("+",""));
        map.put("code",code);
        model.phoneLogin(RequestBodies.create(map)).subscribe(new ResultCallback<LoginBean>() {
            @Override
            public void onSuccessResult(LoginBean loginBean) {
                WaitDialog.dismiss();
                if (loginBean!=null){
                    UserSession.getInstance().setAccessToken(loginBean.getAccess_token());
                    AnalyticsHelper.logEvent(LoginViewModel.this.getApplication(), "login", "email");
                    loginResult.setValue(loginBean);
                }
            }
            @Override
            public void onFailError(int errCode, String errMsg) {
                Logger.debug("cccccc","phoneLogin-onFailError-------------->"+errMsg);
                WaitDialog.dismiss();
                // phoneLogin and emailLogin share this special code. passwordLogin watches a
                // different one, although all three post to the same loginErrorCode field.
                if (errCode==1004001014){
                    loginErrorCode.setValue(errCode);
                }else {
                    Toaster.show(errMsg);
                }

            }
        });
    }


    /**
     * 手机注册
     */
    public void phoneRegister(String mobile, String areaCode, String code,String password,String inviteCode) {
        WaitDialog.show("");
        // A raw Map is used here and goes to RequestBodies.createFromStrings, while the typed maps
        // elsewhere go to create. The two builders are not interchangeable without checking what
        // each one accepts.
        Map map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("areaCode",areaCode.replace("+",""));
        map.put("code",code);
        map.put("password",password);
        // inviteCode is put in as given. HashMap accepts a null value, so a missing invite code
        // reaches RequestBodies unchanged.
        map.put("inviteCode",inviteCode);
        model.phoneRegister(RequestBodies.createFromStrings(map)).subscribe(new ResultCallback<RegisterBean>() {
            @Override
            public void onSuccessResult(RegisterBean bean) {
                WaitDialog.dismiss();
                if (bean!=null){
                    // RegisterBean exposes the token as the public field access_token, while
                    // LoginBean uses the getter getAccess_token.
                    UserSession.getInstance().setAccessToken(bean.access_token);
                    AnalyticsHelper.logEvent(LoginViewModel.this.getApplication(), "sign_up", "email");
                    registerResult.setValue(bean);
                }
            }
            @Override
            public void onFailError(int errCode, String errMsg) {
                Logger.debug("cccccc","phoneRegister-onFailError-------------->"+errMsg);
                WaitDialog.dismiss();
                Toaster.show(errMsg);
            }
        });
    }

    /**
     * 手机重置密码
     * @param mobile
     * @param areaCode
     * @param code
     * @param password
     */
    public void phoneResetPassword(String mobile, String areaCode, String code,String password) {
        WaitDialog.show("");
        Map map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("areaCode",areaCode.replace("+",""));
        map.put("code",code);
        map.put("password",password);
        model.phoneResetPassword(RequestBodies.createFromStrings(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccessResult(String res) {
                WaitDialog.dismiss();
                // A null response still runs dismiss but posts nothing, so the reset screen sees
                // neither success nor error.
                if (res!=null){
                    Logger.debug("cccccc","phoneReset-onSuccessResult-------------->"+res);
                    passwordResetResult.setValue(res);
                }
            }

            @Override
            public void onFailError(int errCode, String errMsg) {
                Logger.debug("cccccc","phoneReset-onFailError-------------->"+errMsg);
                WaitDialog.dismiss();
                Toaster.show(errMsg);

            }
        });
    }

    /***
     * 落地页面点击事件上传
     * @param eventId 事件ID
     * @param inviteCode 邀请码
     */
    public void reportLandingEvent(String eventId,String inviteCode){
        // The request is fire-and-forget: there is no wait dialog, and both callbacks are empty,
        // so failures are silently dropped.
        Map<String, Object> map = new HashMap<>();
        map.put("eventId",eventId);
        map.put("deviceId",DeviceUtils.getDeviceId());
        // Only eventId, deviceId and inviteCode change between calls. promoLinkId, eventType,
        // utmSource and eventTarget are fixed literals for this registration-button event.
        map.put("promoLinkId",1);
        map.put("inviteCode",inviteCode);
        map.put("eventType","landing");
        map.put("utmSource", "android端注册页");
        map.put("eventTarget","android端注册页注册按钮点击");
        // The current token, possibly from no session yet, is sent with the event. The request is
        // made whether or not the user is logged in.
        String token = UserSession.getInstance().getAccessToken();
        model.reportLandingEvent(token, RequestBodies.create(map))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onSuccessResult(String res) {}
                    @Override
                    public void onFailError(int errCode, String errMsg) {}

                });
    }

    /**
     * 修改/编辑密码
     */
    public void changePassword(String oldPassword,String newPassword){
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("oldPassword",oldPassword);
        map.put("newPassword",newPassword);
        String token = UserSession.getInstance().getAccessToken();
        model.changePassword(token, RequestBodies.create(map))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onSuccessResult(String res) {
                        Logger.debug("cccccc","putPassword-onSuccessResult-------------->");
                        WaitDialog.dismiss();
                        // The result is posted even when it is null. Unlike the reset methods,
                        // there is no non-null check here.
                        changePasswordResult.setValue(res);
                    }

                    @Override
                    public void onFailError(int errCode, String errMsg) {
                        Logger.debug("cccccc","putPassword-onFailError-------------->"+errMsg);
                        WaitDialog.dismiss();
                        Toaster.show(errMsg);
                    }
                });
    }

    /**
     * 修改注册后的昵称
     */
    public void updateNickname(String nickname){
        // There is no wait dialog in this method, so the nickname screen gets no blocking
        // indicator and learns the outcome only through nicknameResult or a toast.
        Map map = new HashMap<>();
        map.put("nickname",nickname);
        String token = UserSession.getInstance().getAccessToken();
        model.updateUserInfo(token, RequestBodies.createFromStrings(map))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onSuccessResult(String res) {
                        Logger.debug("cccccc","putUserInfo-onSuccessResult-------------->"+res);
                        // The server's response string is posted as is, not the nickname that was
                        // sent, so an observer that wants the new name must keep its own copy.
                        nicknameResult.setValue(res);
                    }
                    @Override
                    public void onFailError(int errCode, String errMsg) {
                        Logger.debug("cccccc","putUserInfo-onFailError-------------->"+errMsg);
                        Toaster.show(errMsg);
                    }
                });

    }

    /**
     * 发送邮箱验证码
     *
     */
    public void sendEmailCode(int type, String email,String captchaVerification) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("email", email);
        // The captchaVerification argument is used only in this first body. The parameter of apply
        // below shadows it, so each rebuilt request carries the new captcha string instead.
        map.put("captchaVerification", captchaVerification);
        // eventId is filled with the device id, not with an event identifier from the caller. It
        // is read again for each rebuilt request.
        map.put("eventId",DeviceUtils.getDeviceId());

        // CaptchaRetry.retry takes the first request, a function that turns a new
        // captchaVerification string into a replacement request, and a callback for the final
        // outcome. Results<String> is the response type of that replacement request.
        CaptchaRetry.retry(model.sendEmailCode(RequestBodies.create(map)),
                new Function<String, Observable<Results<String>>>() {
                    @Override
                    public Observable<Results<String>> apply(String captchaVerification) throws Throwable {
                        // This map must stay field-for-field the same as the first one, apart from
                        // the captcha value. A key added to only one of the two would make the
                        // first request and the rebuilt request differ.
                        Map<String, Object> map = new HashMap<>();
                        map.put("type", type);
                        map.put("email", email);
                        map.put("captchaVerification", captchaVerification);
                        map.put("eventId",DeviceUtils.getDeviceId());
                        return model.sendEmailCode(RequestBodies.create(map));
                    }
                }, new CaptchaRetry.RetryCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        WaitDialog.dismiss();
                        codeSent.setValue(result);

                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        WaitDialog.dismiss();
                        Toaster.show(errMsg);
                        // For 1002029002 the message is both toasted and posted to captchaError.
                        // Every other code is only toasted.
                        if (errCode==1002029002){
                            captchaError.setValue(errMsg);
                        }
                    }
                });
    }

    /**绑定和修改邮箱/手机时发送邮箱验证码**/
    public void sendEmailCodeToTarget(int type, String email,String captchaVerification,int sendType) {
        // The request body is the same as in sendEmailCode. The methods differ only in which field
        // the success result is posted to.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("email", email);
        map.put("captchaVerification", captchaVerification);
        map.put("eventId",DeviceUtils.getDeviceId());
        CaptchaRetry.retry(model.sendEmailCode(RequestBodies.create(map)),
                new Function<String, Observable<Results<String>>>() {
                    @Override
                    public Observable<Results<String>> apply(String captchaVerification) throws Throwable {
                        Map<String, Object> map = new HashMap<>();
                        map.put("type", type);
                        map.put("email", email);
                        map.put("captchaVerification", captchaVerification);
                        map.put("eventId",DeviceUtils.getDeviceId());
                        return model.sendEmailCode(RequestBodies.create(map));
                    }
                }, new CaptchaRetry.RetryCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        WaitDialog.dismiss();
                        // sendType 1 posts to emailCodeSent and sendType 2 to phoneCodeSent. Any
                        // other value runs dismiss but posts nothing, and codeSent is never used by
                        // this method.
                        if (sendType==1){
                            emailCodeSent.setValue(result);
                        }else if (sendType==2){
                            phoneCodeSent.setValue(result);
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        WaitDialog.dismiss();
                        Toaster.show(errMsg);
                        if (errCode==1002029002){
                            captchaError.setValue(errMsg);
                        }
                    }
                });
    }

    /**
     *
     *  发送手机验证码
     */
    public void sendPhoneCode(int type, String mobile,String areaCode) {
        // There is no captcha and no wait dialog in this path. Failure only toasts errMsg, so
        // codeSent is the single success signal.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // areaCode must be non-null because replace is called on it directly. The plus sign is
        // removed, as in the other phone methods.
        map.put("areaCode", areaCode.replace("+",""));
        map.put("mobile", mobile);
        model.sendPhoneCode(RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccessResult(String result) {
                Logger.debug("cccccc","sendPhoneCode-onSuccessResult-------------->"+result);
                codeSent.setValue(result);
            }

            @Override
            public void onFailError(int errCode, String errMsg) {
                Logger.debug("cccccc","sendPhoneCode-onFailError-------------->"+errMsg);
                Toaster.show(errMsg);
            }
        });
    }

    /**
     *
     *  发送检验邮箱验证
     */
    public void sendEmailCodeWithToken(Context context, int type, String email,String captchaVerification) {
        WaitDialog.show("");
        // Unlike sendEmailCode, this body has no eventId, and the request goes to
        // sendUserEmailCode with the session token.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("email", email);
        map.put("captchaVerification",captchaVerification);

        // The token is read once and captured by the retry function below. Every rebuilt request
        // therefore reuses the token from the original call, even if UserSession changes in
        // between.
        String token = UserSession.getInstance().getAccessToken();
        CaptchaRetry.retry(model.sendUserEmailCode(token, RequestBodies.create(map)),
                new Function<String, Observable<Results<String>>>() {
                    @Override
                    public Observable<Results<String>> apply(String captchaVerification) throws Throwable {
                        Map<String, Object> map = new HashMap<>();
                        map.put("type", type);
                        map.put("email", email);
                        map.put("captchaVerification", captchaVerification);
                        return model.sendUserEmailCode(token, RequestBodies.create(map));
                    }
                }, new CaptchaRetry.RetryCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        WaitDialog.dismiss();
                        codeSent.setValue(result);
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        WaitDialog.dismiss();
                        Toaster.show(errMsg);
                        if (errCode==1002029002){
                            captchaError.setValue(errMsg);
                        }
                    }
                });
    }


    /**
     *
     *  发送手机验证码
     */
    public void sendUserPhoneCode(Context context, int type, String mobile,String areaCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("areaCode", areaCode.replace("+",""));
        map.put("mobile", mobile);
        // The token is sent so that the code goes to the logged-in user's context rather than
        // through the public sendPhoneCode endpoint.
        String token = UserSession.getInstance().getAccessToken();
        model.sendUserPhoneCode(token, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccessResult(String result) {
                Logger.debug("cccccc","sendUserPhoneCode-onSuccessResult-------------->"+result);
                codeSent.setValue(result);
            }

            @Override
            public void onFailError(int errCode, String errMsg) {
                Logger.debug("cccccc","sendUserPhoneCode-onFailError-------------->"+errMsg);
                // The toast on failure is the localized login_send_code_fail string, not errMsg.
                // context is used only here, so it must still resolve resources when the failure
                // arrives.
                Toaster.show(context.getResources().getString(R.string.login_send_code_fail));
            }
        });
    }

    /**
     * 设置密码
     */
    public void setUpPassword(String password){
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        // The body holds only the new password. Which account it applies to comes entirely from
        // the token.
        map.put("password",password);
        String token = UserSession.getInstance().getAccessToken();
        model.setUpPassword(token, RequestBodies.create(map))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onSuccessResult(String res) {
                        Logger.debug("cccccc","setUpPassword-onSuccessResult-------------->");
                        WaitDialog.dismiss();
                        setPasswordResult.setValue(res);
                    }
                    @Override
                    public void onFailError(int errCode, String errMsg) {
                        Logger.debug("cccccc","setUpPassword-onFailError-------------->"+errMsg);
                        WaitDialog.dismiss();
                        Toaster.show(errMsg);
                    }
                });
    }

    /**
     * 团队登录
     */
    public void teamLogin(String teamId,String authKey){
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        // teamLogin sends no access token. authKey and teamId alone identify the login, and a
        // successful bean then follows the same save-and-post path as the other logins.
        map.put("authKey",authKey);
        map.put("teamId",teamId);
        model.teamLogin(RequestBodies.create(map))
                .subscribe(new ResultCallback<LoginBean>() {
                    @Override
                    public void onSuccessResult(LoginBean bean) {
                        WaitDialog.dismiss();
                        if (bean!=null){
                            Logger.debug("cccccc","teamLogin-onSuccessResult-------------->");
                            UserSession.getInstance().setAccessToken(bean.getAccess_token());
                            AnalyticsHelper.logEvent(LoginViewModel.this.getApplication(), "login", "email");
                            loginResult.setValue(bean);
                        }
                    }

                    @Override
                    public void onFailError(int errCode, String errMsg) {
                        Logger.debug("cccccc","teamLogin-onFailError-------------->"+errMsg);
                        WaitDialog.dismiss();
                        Toaster.show(errMsg);
                    }
                });
    }

    /**
     * 更新头像
     */
    public void updateAvatar(String filePath){
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        // The file at filePath is read into the request body before subscribe. Deleting it is left
        // to the callbacks, so the file stays in place until the response arrives.
        model.updateAvatar(token, RequestBodies.createFilePart(filePath))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onSuccessResult(String res) {
                        Logger.debug("cccccc","updateAvatar-onSuccessResult-------------->");
                        // The file is deleted whether the upload succeeds or fails. The caller
                        // hands ownership of filePath to this method and must not need that file
                        // afterwards.
                        UriFileUtils.deleteTempFile(CommonApplication.instance,filePath);
                        WaitDialog.dismiss();
                        avatarResult.setValue(res);
                    }
                    @Override
                    public void onFailError(int errCode, String errMsg) {
                        Logger.debug("cccccc","updateAvatar-onFailError-------------->"+errMsg);
                        UriFileUtils.deleteTempFile(CommonApplication.instance,filePath);
                        WaitDialog.dismiss();
                        Toaster.show(errMsg);
                    }
                });
    }

    /**
     * google 一键登录
     * @param idToken
     */
    public void googleLogin(String idToken) {
        Map map = new HashMap<>();
        map.put("idToken", idToken);
        // UtmSourceUtils receives the same map together with a default string and the
        // UtmSourceUtils::getUtmSource reference. It has to run before RequestBodies.create, because
        // the body is built from the map afterwards.
        UtmSourceUtils.putUtmParams(map,
                "official_web", UtmSourceUtils::getUtmSource);
        map.put("appVersion", "1.0.27");
        // The current session token is sent alongside idToken, so a Google login started while
        // already signed in carries the existing token.
        String token = UserSession.getInstance().getAccessToken();
        model.googleLogin(token, RequestBodies.create(map)).subscribe(new ResultCallback<LoginBean>() {
            @Override
            public void onSuccessResult(LoginBean bean) {
                Logger.debug("cccccc","updateUserTeam-onSuccessResult-------------->");
                // As with the other logins, the token is saved first. The bean then goes to
                // googleLoginResult rather than loginResult.
                if (bean!=null){
                    UserSession.getInstance().setAccessToken(bean.getAccess_token());
                    AnalyticsHelper.logEvent(LoginViewModel.this.getApplication(), "login", "google");
                    googleLoginResult.setValue(bean);
                }
            }

            @Override
            public void onFailError(int errCode, String errMsg) {
                Logger.debug("cccccc","updateUserTeam-onFailError-------------->"+errMsg);
                Toaster.show(errMsg);
            }
        });
    }

    /**
     * 用户修改了当前的团队
     * @param teamName
     */
    public void updateUserTeam(String teamName) {
        Map<String, Object> map = new HashMap<>();
        // Only the name is sent. The team that gets renamed is the current one, resolved by the
        // server from the token.
        map.put("teamName",teamName);
        String token = UserSession.getInstance().getAccessToken();
        model.updateUserTeam(token, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccessResult(String res) {
                Logger.debug("cccccc","updateUserTeam-onSuccessResult-------------->");
                teamNameResult.setValue(res);
            }


            @Override
            public void onFailError(int errCode, String errMsg) {
                Logger.debug("cccccc","updateUserTeam-onFailError-------------->"+errMsg);
                Toaster.show(errMsg);
            }
        });
    }



    /**
     * 邮箱注册
     */
    public void emailRegister(String email,String code,String password,String inviteCode){
        WaitDialog.show("");
        Map map = new HashMap<>();
        map.put("email",email);
        map.put("code",code);
        map.put("password",password);
        map.put("inviteCode",inviteCode);
        // channel, client and utmSource are fixed literals on this path. utmSource is always the
        // empty string here, unlike emailLogin, which fills UTM data through UtmSourceUtils.
        map.put("channel","official_web");
        map.put("client","android");
        map.put("utmSource","");
        model.emailRegister(RequestBodies.createFromStrings(map))
                .subscribe(new ResultCallback<RegisterBean>() {
                    @Override
                    public void onSuccessResult(RegisterBean bean) {
                        WaitDialog.dismiss();
                        if (bean!=null){
                            // The token is stored before registerResult is posted, matching
                            // phoneRegister, so the registration screen can make follow-up calls
                            // right away.
                            UserSession.getInstance().setAccessToken(bean.access_token);
                            AnalyticsHelper.logEvent(LoginViewModel.this.getApplication(), "sign_up", "email");
                            registerResult.setValue(bean);
                        }
                    }

                    @Override
                    public void onFailError(int errCode, String errMsg) {
                        Logger.debug("cccccc","emailRegister-onFailError-------------->"+errMsg);
                        WaitDialog.dismiss();
                        Toaster.show(errMsg);
                    }
                });
    }

    /**
     * 邮箱重置密码
     */
    public void emailResetPassword(String email,String code, String password) {
        WaitDialog.show("");
        Map map = new HashMap<>();
        map.put("email",email);
        map.put("code",code);
        map.put("password",password);
        model.emailResetPassword(RequestBodies.createFromStrings(map))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onSuccessResult(String res) {
                        WaitDialog.dismiss();
                        // Same rule as phoneResetPassword: a null response posts nothing to
                        // passwordResetResult.
                        if (res!=null){
                            Logger.debug("cccccc","emailReset-onSuccessResult-------------->"+res);
                            passwordResetResult.setValue(res);
                        }
                    }

                    @Override
                    public void onFailError(int errCode, String errMsg) {
                        Logger.debug("cccccc","emailReset-onFailError-------------->"+errMsg);
                        WaitDialog.dismiss();
                        Toaster.show(errMsg);

                    }
                });
    }

    /**
     * 获取用户团队列表
     */
    public void getUserTeamList(){
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        model.getUserTeamList(token)
                .subscribe(new ResultCallback<List<TeamListBean>>() {
                    @Override
                    public void onSuccessResult(List<TeamListBean> list) {
                        Logger.debug("cccccc","getUserTeamList-onSuccessResult-------------->");
                        WaitDialog.dismiss();
                        // The list is posted as returned, so observers must handle a null or empty
                        // list. There is no check here.
                        teamList.setValue(list);
                    }
                    @Override
                    public void onFailError(int errCode, String errMsg) {
                        Logger.debug("cccccc","getUserTeamList-onFailError-------------->"+errMsg);
                        WaitDialog.dismiss();
                        Toaster.show(errMsg);

                    }
                });
    }

    /**
     * 邮箱登录
     */
    public void emailLogin(String email,String code,String inviteCode){
        WaitDialog.show("");
        Map map = new HashMap<>();
        map.put("email",email);
        map.put("code",code);
        // areaCode is always sent as an empty string on this path, and inviteCode is passed
        // through as given.
        map.put("areaCode","");
        map.put("inviteCode",inviteCode);
        UtmSourceUtils.putUtmParams(map,
                "official_web", UtmSourceUtils::getUtmSource);
        map.put("appVersion", "1.0.27");
        model.emailLogin(RequestBodies.create(map))
                .subscribe(new ResultCallback<LoginBean>() {
                    @Override
                    public void onSuccessResult(LoginBean bean) {
                        WaitDialog.dismiss();
                        if (bean!=null){
                            UserSession.getInstance().setAccessToken(bean.getAccess_token());
                            AnalyticsHelper.logEvent(LoginViewModel.this.getApplication(), "login", "email");
                            loginResult.setValue(bean);
                        }
                    }

                    @Override
                    public void onFailError(int errCode, String errMsg) {
                        Logger.debug("cccccc","emailLogin-onFailError-------------->"+errMsg);
                        WaitDialog.dismiss();
                        // This is the same special code as phoneLogin. It reaches loginErrorCode
                        // without a toast, while every other failure is toasted.
                        if (errCode==1004001014){
                            loginErrorCode.setValue(errCode);
                        }else {
                            Toaster.show(errMsg);
                        }

                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // There is no show call before this request, although both callbacks call dismiss. Callers that
        // want the pair balanced have to call show themselves first.
        String token = UserSession.getInstance().getAccessToken();
        model.getUserInfo(token)
                .subscribe(new ResultCallback<UserInfoBean>() {
                    @Override
                    public void onSuccessResult(UserInfoBean bean) {
                        WaitDialog.dismiss();
                        if (bean!=null){
                            // UserSession is updated before userInfo is posted, so code run by an
                            // observer already reads the fresh user data from the session.
                            UserSession.getInstance().setUserInfo(bean);
                            userInfo.setValue(bean);
                        }
                    }
                    @Override
                    public void onFailError(int errCode, String errMsg) {
                        Logger.debug("cccccc","getUserInfo-onFailError-------------->"+errMsg);
                        // DeviceInfoLogger records this failure in addition to the debug log and
                        // the toast.
                        DeviceInfoLogger.logValue("getUserInfo error:" + errMsg);
                        WaitDialog.dismiss();
                        Toaster.show(errMsg);
                    }
                });
    }

    /**
     * 通过验证码修改密码
     */
    public void editPasswordByCode(String code, String newPassword) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        // The keys here are the same as in emailSetUpPassword, but the endpoint and the result
        // field differ. passwordByCodeResult is the only field this method posts to.
        map.put("code",code);
        map.put("newPassword",newPassword);
        String token = UserSession.getInstance().getAccessToken();
        model.editPasswordByCode(token, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccessResult(String result) {
                Logger.debug("cccccc","editPasswordByCode-onSuccessResult-------------->");
                WaitDialog.dismiss();
                passwordByCodeResult.setValue(result);
            }

            @Override
            public void onFailError(int errCode, String errMsg) {
                Logger.debug("cccccc","editPasswordByCode-onFailError-------------->"+errMsg);
                WaitDialog.dismiss();
                Toaster.show(errMsg);
            }
        });
    }


    /**
     * 检查邮箱
     */
    public void checkEmail(String email,String eventId) {
        Map<String, Object> map = new HashMap<>();
        // eventId comes from the caller here. The code-sending methods fill it with the device id
        // instead.
        map.put("eventId",eventId);
        map.put("email", email);
        String token = UserSession.getInstance().getAccessToken();
        model.checkEmail(token, RequestBodies.create(map)).subscribe(new ResultCallback<CheckEmailBean>() {
            @Override
            public void onSuccessResult(CheckEmailBean result) {
                checkEmailResult.setValue(result);
            }

            @Override
            public void onFailError(int errCode, String errMsg) {
                // A failure only toasts, so checkEmailResult never carries an error value. An
                // observer waiting on it gets nothing when the request fails.
                Toaster.show(errMsg);
            }
        });
    }


    /**
     * 更换手机号
     */
    public void changeBindMobile(String code,String changeCode,String mobile,String areaCode) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        // The new number is sent under newMobile. Two separate codes are sent: code and
        // changeCode, in parameter order code, changeCode, mobile, areaCode.
        map.put("newMobile",mobile);
        map.put("areaCode",areaCode.replace("+",""));
        map.put("code",code);
        map.put("changeCode",changeCode);
        String token = UserSession.getInstance().getAccessToken();
        model.changeBindMobile(token, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccessResult(String result) {
                Logger.debug("cccccc","changeBindMobile-onSuccessResult-------------->");
                WaitDialog.dismiss();
                changeMobileResult.setValue(result);
            }
            @Override
            public void onFailError(int errCode, String errMsg) {
                Logger.debug("cccccc","changeBindMobile-onFailError-------------->"+errMsg);
                WaitDialog.dismiss();
                Toaster.show(errMsg);
            }
        });
    }


    /**
     * 绑定手机号
     *
     */
    public void bindMobile(String code, String mobile,String area) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("mobile",mobile);
        // The area parameter must be non-null, and its plus sign is stripped before sending. Note
        // that code comes first in this method's parameter list.
        map.put("areaCode",area.replace("+",""));
        map.put("code",code);
        String token = UserSession.getInstance().getAccessToken();
        model.bindMobile(token, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccessResult(String result) {
                Logger.debug("cccccc","bindMobile-onSuccessResult-------------->");
                WaitDialog.dismiss();
                bindMobileResult.setValue(result);
            }

            @Override
            public void onFailError(int errCode, String errMsg) {
                Logger.debug("cccccc","bindMobile-onFailError-------------->"+errMsg);
                WaitDialog.dismiss();
                Toaster.show(errMsg);
            }
        });
    }

    /**
     * 获取邀请信息
     * @param eventId
     */
    public void  getInvitationInfo(String eventId){
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        // eventId is passed to the model together with the token rather than in a request body.
        model.getInvitationInfo(token,eventId)
                .subscribe(new ResultCallback<InvitationInfoBean>() {
                    @Override
                    public void onSuccessResult(InvitationInfoBean data) {
                        WaitDialog.dismiss();
                        invitationInfo.setValue(data);
                    }
                    @Override
                    public void onFailError(int errCode, String errMsg) {
                        WaitDialog.dismiss();
                        Toaster.show(errMsg);
                        Logger.debug("cccccc","getAccountPage-onFailError-------------->"+errMsg);
                    }
                });
    }

    /**
     * 分站的网站配置信息
     */
    public void loadSubstationInfo(){
        WaitDialog.show("");
        model.getSubstationInfo().subscribe(new ResultCallback<SubstationGetInfoBean>() {
            @Override
            public void onSuccessResult(SubstationGetInfoBean bean) {
                WaitDialog.dismiss();
                // The bean is saved through SubstationInfoCache before it is posted, so observers and
                // later readers of that store see the same data.
                SubstationInfoCache.getInstance().saveInfo(bean);
                substationInfo.setValue(bean);
            }
            @Override
            public void onFailError(int errCode, String errMsg) {
                // A failure is silent: there is no toast and nothing is posted to substationInfo.
                // Screens must not block on that field.
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * 获取版本信息
     */
    public void getVersionInfo(String version){

        String token = UserSession.getInstance().getAccessToken();
        model.getVersionInfo(token,version).subscribe(new ResultCallback<VersionInfo>() {
            @Override
            public void onSuccessResult(VersionInfo info) {
                Logger.debug("cccccc","getVersionInfo-onSuccessResult-------------->");
                versionInfo.setValue(info);
            }

            @Override
            public void onFailError(int errCode, String errMsg) {
                // A failure is only written to the debug log. There is no toast and no dialog, so
                // versionInfo simply stays unset.
                Logger.debug("cccccc","getVersionInfo-onFailError-------------->"+errMsg);
            }
        });

    }

    /**
     * 离开团队
     */
    public void leaveTeam(String teamId){
        Map map = new HashMap<>();
        map.put("teamId",teamId);
        String token = UserSession.getInstance().getAccessToken();
        model.leaveTeam(token,RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccessResult(String res) {
                Logger.debug("cccccc","leaveTeam-onSuccessResult-------------->");
                // leaveTeam uses no wait dialog and does not change the session token. Any switch
                // to another team is left to the observer.
                leaveTeamResult.setValue(res);
            }
            @Override
            public void onFailError(int errCode, String errMsg) {
                Logger.debug("cccccc","leaveTeam-onFailError-------------->"+errMsg);
                Toaster.show(errMsg);
            }
        });
    }


    /**
     * 修改绑定邮箱
     * @param code
     * @param newEmail
     */
    public void changeBindEmail(String code,String changeCode,String newEmail) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        // The new address goes under newEmail. Like changeBindMobile, this method needs both code
        // and changeCode.
        map.put("newEmail",newEmail);
        map.put("code",code);
        map.put("changeCode",changeCode);
        String token = UserSession.getInstance().getAccessToken();
        model.changeBindEmail(token, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccessResult(String result) {
                Logger.debug("cccccc","changeBindEmail-onSuccessResult-------------->");
                WaitDialog.dismiss();
                changeEmailResult.setValue(result);
            }

            @Override
            public void onFailError(int errCode, String errMsg) {
                Logger.debug("cccccc","changeBindEmail-onFailError-------------->"+errMsg);
                WaitDialog.dismiss();
                Toaster.show(errMsg);
            }
        });
    }


    /**
     * 绑定邮箱
     */
    public void bindEmail(String code,String email) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        // The email and its verification code are the whole body. The account being changed comes
        // from the token.
        map.put("email",email);
        map.put("code",code);
        String token = UserSession.getInstance().getAccessToken();
        model.bindEmail(token, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccessResult(String result) {
                Logger.debug("cccccc","bindEmail-onSuccessResult-------------->");
                WaitDialog.dismiss();
                bindEmailResult.setValue(result);
            }

            @Override
            public void onFailError(int errCode, String errMsg) {
                Logger.debug("cccccc","bindEmail-onFailError-------------->"+errMsg);
                WaitDialog.dismiss();
                Toaster.show(errMsg);
            }
        });
    }

    /**
     * 设置登录用户邮箱密码
     * @param code
     * @param newPassword
     */
    public void emailSetUpPassword(String code, String newPassword) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("code",code);
        // The same body keys as editPasswordByCode are sent here, but to the emailSetUpPassword
        // endpoint, and the result goes to emailPasswordResult.
        map.put("newPassword",newPassword);
        String token = UserSession.getInstance().getAccessToken();
        model.emailSetUpPassword(token, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccessResult(String result) {
                Logger.debug("cccccc","emailSetUpPassword-onSuccessResult-------------->");
                WaitDialog.dismiss();
                emailPasswordResult.setValue(result);
            }

            @Override
            public void onFailError(int errCode, String errMsg) {
                Logger.debug("cccccc","emailSetUpPassword-onFailError-------------->"+errMsg);
                WaitDialog.dismiss();
                Toaster.show(errMsg);
            }
        });
    }

    /**
     * 修改用户所属团队
     * @param teamId
     */
    public void changeTeam(String teamId){
        WaitDialog.show("");
        Map map = new HashMap<>();
        map.put("teamId",teamId);
        String token = UserSession.getInstance().getAccessToken();
        model.changeTeam(token,RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccessResult(String res) {
                // the result is the new access token, so it is not written to the log
                Logger.debug("cccccc","changeTeam-onSuccessResult-------------->");
                WaitDialog.dismiss();
                // The response string replaces the access token before changeTeamResult is posted,
                // so any request an observer starts afterwards runs under the new team's token.
                UserSession.getInstance().setAccessToken(res);
                changeTeamResult.setValue(res);
            }
            @Override
            public void onFailError(int errCode, String errMsg) {
                Logger.debug("cccccc","changeTeam-onFailError-------------->"+errMsg);
                WaitDialog.dismiss();
                Toaster.show(errMsg);
            }
        });
    }

    /**
     * 注销账号
     */
    public void cancelAccount(String code){
        WaitDialog.show("");
        Map map = new HashMap<>();
        // Only the verification code is sent. UserSession is left untouched, so any sign-out after
        // account deletion is up to the observer of cancelAccountResult.
        map.put("code",code);
        String token = UserSession.getInstance().getAccessToken();
        model.cancelAccount(token,RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccessResult(String res) {
                Logger.debug("cccccc","cancelAccount-onSuccessResult-------------->");
                WaitDialog.dismiss();
                cancelAccountResult.setValue(res);
            }
            @Override
            public void onFailError(int errCode, String errMsg) {
                Logger.debug("cccccc","cancelAccount-onFailError-------------->"+errMsg);
                WaitDialog.dismiss();
                Toaster.show(errMsg);
            }
        });
    }

    /**
     * 事件上传
     * @param event
     */
    public void reportAppEvent(Map<String, Object> event) {
        // The caller's map is turned into the body as is, without a token and without extra
        // fields, so the caller decides every key. Both outcomes are written through
        // android.util.Log at error level under the appReport tag, and nothing is posted to
        // observers.
        model.appReport(RequestBodies.create(event)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccessResult(String s) {
                Log.e("appReport","success:"+new com.google.gson.Gson().toJson(s));
            }
            @Override
            public void onFailError(int errCode, String errMsg) {
                Log.e("appReport","error:"+errMsg);
            }

        });
    }

}
