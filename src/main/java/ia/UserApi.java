/*
 * Wraps the account, team and site HTTP calls as Observables. Each method asks RetrofitManager for
 * an AccountApi, CloudPhoneApi or SiteApi service, calls the one endpoint method it maps to, and
 * composes RxSchedulers.ioToMainTransformer onto what comes back. Arguments go through unchanged,
 * except that getInvitationInfo builds a path from the code and googleLogin adds the language
 * code. No method reads or writes a field, so calls share no state and need no order, and the
 * Results envelope is not inspected here.
 */
package ia;

import account.api.AccountApi;
import account.api.CloudPhoneApi;
import account.api.SiteApi;
import app.config.RetrofitManager;
import app.util.CommonUtils;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.CheckEmailBean;
import com.hb.zhiwenshouji.bean.login.InvitationInfoBean;
import com.hb.zhiwenshouji.bean.login.LoginBean;
import com.hb.zhiwenshouji.bean.login.RegisterBean;
import com.hb.zhiwenshouji.bean.login.TeamListBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.bean.mine.setting.VersionInfo;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import repository.BaseRepository;

/**
 * The requests LoginViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class UserApi extends BaseRepository {

    /**
     * Only the token is sent; the reply maps each key to a list of string maps and is returned
     * unread.
     */
    public Observable<Results<Map<String, List<Map<String,String>>>>> getAreaCodeList(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getAreaCodeList(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Maps to AccountApi.loginByWeb and sends no token, only the body the caller built.
     */
    public Observable<Results<LoginBean>> passwordLogin(RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).loginByWeb(requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Maps to AccountApi.smsLogin; like passwordLogin it sends no token and yields a LoginBean
     * envelope.
     */
    public Observable<Results<LoginBean>> phoneLogin(RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).smsLogin(requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Maps to AccountApi.webRegister without a token and yields a RegisterBean rather than a
     * LoginBean.
     */
    public Observable<Results<RegisterBean>> phoneRegister(RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).webRegister(requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Maps to AccountApi.forgetPassword without a token; the email variant, emailResetPassword,
     * calls emailForgetPassword.
     */
    public Observable<Results<String>> phoneResetPassword(RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).forgetPassword(requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Maps to CloudPhoneApi.trackPromoEvent and sends the token and params unchanged.
     */
    public Observable<Results<String>> reportLandingEvent(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).trackPromoEvent(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Maps to AccountApi.putPassword; editPasswordByCode and setUpPassword take the same arguments
     * but reach different endpoints.
     */
    public Observable<Results<String>> changePassword(String token, RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).putPassword(token, requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Maps to AccountApi.putUserInfo; the Results payload is a plain String.
     */
    public Observable<Results<String>> updateUserInfo(String token, RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).putUserInfo(token, requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls AccountApi.sendAuthEmail without a token; sendUserEmailCode is the variant that sends
     * one.
     */
    public Observable<Results<String>> sendEmailCode(RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).sendAuthEmail(requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls AccountApi.sendAuthSms without a token; sendUserPhoneCode is the variant that sends
     * one.
     */
    public Observable<Results<String>> sendPhoneCode(RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).sendAuthSms(requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Sends the token to AccountApi.sendUserEmail, where sendEmailCode sends none.
     */
    public Observable<Results<String>> sendUserEmailCode(String token, RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).sendUserEmail(token, requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Sends the token to AccountApi.sendUserSms, where sendPhoneCode sends none.
     */
    public Observable<Results<String>> sendUserPhoneCode(String token, RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).sendUserSms(token, requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Maps to AccountApi.setUpPassword; emailSetUpPassword reaches a separate endpoint with the
     * same arguments.
     */
    public Observable<Results<String>> setUpPassword(String token, RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).setUpPassword(token, requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Maps to AccountApi.teamLogin without a token and yields a LoginBean, as the other log-in
     * calls do.
     */
    public Observable<Results<LoginBean>> teamLogin(RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).teamLogin(requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The part is forwarded as the caller built it; nothing here reads or checks the file.
     */
    public Observable<Results<String>> updateAvatar(String token, MultipartBody.Part file) {
        return RetrofitManager.createService(AccountApi.class).updateAvatar(token, file)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Unlike the other log-in methods it sends a token, and the endpoint gets three arguments, the
     * middle one computed here on each call.
     */
    public Observable<Results<LoginBean>> googleLogin(String token, RequestBody requestBody) {
        // The lang header carries the app's language code, as the other requests send it.
        return RetrofitManager.createService(AccountApi.class).googleLogin(token, CommonUtils.getCurrentLanguageCode(), requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Maps to CloudPhoneApi.updateUserTeam; changeTeam and leaveTeam use the same
     * token-plus-params shape for other endpoints.
     */
    public Observable<Results<String>> updateUserTeam(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).updateUserTeam(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls AccountApi.emailRegister without a token and yields a RegisterBean, like
     * phoneRegister.
     */
    public Observable<Results<RegisterBean>> emailRegister(RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).emailRegister(requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls AccountApi.emailForgetPassword without a token; the phone counterpart is
     * phoneResetPassword.
     */
    public Observable<Results<String>> emailResetPassword(RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).emailForgetPassword(requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Only the token is sent; the TeamListBean list in the envelope is not inspected here.
     */
    public Observable<Results<List<TeamListBean>>> getUserTeamList(String token) {
        return RetrofitManager.createService(AccountApi.class).getUserTeamList(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Maps to AccountApi.emailSmsLogin without a token.
     */
    public Observable<Results<LoginBean>> emailLogin(RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).emailSmsLogin(requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Only the token is sent; the UserInfoBean comes back inside the Results envelope.
     */
    public Observable<Results<UserInfoBean>> getUserInfo(String token) {
        return RetrofitManager.createService(AccountApi.class).getUserInfo(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Maps to AccountApi.editPasswordByCode with the token and body.
     */
    public Observable<Results<String>> editPasswordByCode(String token, RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).editPasswordByCode(token, requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Goes to CloudPhoneApi rather than AccountApi and yields a CheckEmailBean.
     */
    public Observable<Results<CheckEmailBean>> checkEmail(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).checkEmail(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Maps to AccountApi.changeBindMobile with the token and body.
     */
    public Observable<Results<String>> changeBindMobile(String token, RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).changeBindMobile(token, requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Maps to AccountApi.bindMobile with the token and body.
     */
    public Observable<Results<String>> bindMobile(String token, RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).bindMobile(token, requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Builds the path by appending code to a fixed prefix, so code abc gives
     * app-api/team/invitation/info/abc. The path is passed before the token, the reverse of the
     * other methods' order, and a null code is appended as the text null.
     */
    public Observable<Results<InvitationInfoBean>> getInvitationInfo(String token, String code) {
        return RetrofitManager.createService(CloudPhoneApi.class).getInvitationInfo("app-api/team/invitation/info/" + code, token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Takes no arguments at all: SiteApi.getSiteInfo is called with neither token nor body.
     */
    public Observable<Results<SubstationGetInfoBean>> getSubstationInfo() {
        return RetrofitManager.createService(SiteApi.class).getSiteInfo()
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Sends the token and versionName as given; the version string is not checked or changed here.
     */
    public Observable<Results<VersionInfo>> getVersionInfo(String token, String versionName) {
        return RetrofitManager.createService(CloudPhoneApi.class).getVersionInfo(token, versionName)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Maps to CloudPhoneApi.leaveTeam with the token and params.
     */
    public Observable<Results<String>> leaveTeam(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).leaveTeam(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Maps to AccountApi.changeBindEmail with the token and body.
     */
    public Observable<Results<String>> changeBindEmail(String token, RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).changeBindEmail(token, requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Maps to AccountApi.bindEmail with the token and body.
     */
    public Observable<Results<String>> bindEmail(String token, RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).bindEmail(token, requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Maps to AccountApi.emailSetUpPassword; setUpPassword reaches a separate endpoint.
     */
    public Observable<Results<String>> emailSetUpPassword(String token, RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).emailSetUpPassword(token, requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Maps to CloudPhoneApi.changeTeam; updateUserTeam is a separate endpoint with the same
     * argument shape.
     */
    public Observable<Results<String>> changeTeam(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).changeTeam(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Maps to AccountApi.cancelAccount with the token and body; the result is a String envelope.
     */
    public Observable<Results<String>> cancelAccount(String token, RequestBody requestBody) {
        return RetrofitManager.createService(AccountApi.class).cancelAccount(token, requestBody)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Sends no token, only params, to CloudPhoneApi.reportAppDevice.
     */
    public Observable<Results<String>> appReport(RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).reportAppDevice(params)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
