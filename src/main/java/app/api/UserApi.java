/*
 * Bundles login, registration, profile and team requests for the user. Most login and register
 * calls take only a body and no authorization string; loginWithToken is the exception, and the
 * remaining methods forward an authorization value first. Two methods do local work before
 * delegating: one reads the current language from CommonUtils at call time, and one builds the
 * invitation path from a code. No fields are held, so calls are independent of each other.
 */
package app.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.CheckEmailBean;
import com.hb.zhiwenshouji.bean.login.InvitationInfoBean;
import com.hb.zhiwenshouji.bean.login.LoginBean;
import com.hb.zhiwenshouji.bean.login.RegisterBean;
import com.hb.zhiwenshouji.bean.login.TeamListBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.bean.mine.setting.VersionInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import account.api.CloudPhoneApi;
import account.api.SiteApi;
import service.UserService;
import app.util.CommonUtils;

/**
 * Wrappers over UserService, plus a few calls routed through SiteApi and CloudPhoneApi. Arguments
 * are forwarded unchanged, and each returned stream is passed through compose with
 * RxSchedulers.ioToMainTransformer().
 */
public class UserApi extends BaseApi {

    /**
     * Authorization goes first, an order every two-argument service call here keeps except the one
     * in fetchInvitationInfo.
     */
    public Observable<Results<String>> requestUserUpdate(String authorization, RequestBody body) {
        return RetrofitManager.createService(UserService.class).requestUserUpdate(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Bind and unbind send no authorization string, so anything identifying the user must be
     * inside the body.
     */
    public Observable<Results<String>> requestUserBind(RequestBody body) {
        return RetrofitManager.createService(UserService.class).requestUserBind(body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Counterpart of requestUserBind, with the same single-body signature.
     */
    public Observable<Results<String>> requestUserUnbind(RequestBody body) {
        return RetrofitManager.createService(UserService.class).requestUserUnbind(body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The password body is forwarded untouched. No hashing or checks happen in this wrapper.
     */
    public Observable<Results<String>> requestUserPassword(String authorization, RequestBody body) {
        return RetrofitManager.createService(UserService.class).requestUserPassword(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Forwards email data to UserService.requestUserEmail.
     */
    public Observable<Results<String>> requestUserEmail(String authorization, RequestBody body) {
        return RetrofitManager.createService(UserService.class).requestUserEmail(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The result is a plain Results of String.
     */
    public Observable<Results<String>> requestUserCode(String authorization, RequestBody body) {
        return RetrofitManager.createService(UserService.class).requestUserCode(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Logs in from a prepared body with no authorization, and returns a LoginBean like the other
     * login variants.
     */
    public Observable<Results<LoginBean>> requestLoginByBody(RequestBody body) {
        return RetrofitManager.createService(UserService.class).requestLoginByBody(body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Sends a single MultipartBody.Part instead of a RequestBody, so the caller builds the part,
     * including its name and media type, before calling.
     */
    public Observable<Results<String>> uploadUserAvatar(String authorization, MultipartBody.Part part) {
        return RetrofitManager.createService(UserService.class).uploadUserAvatar(authorization, part).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * A separate endpoint from requestUserUpdate, although it has the same signature.
     */
    public Observable<Results<String>> requestUserModify(String authorization, RequestBody body) {
        return RetrofitManager.createService(UserService.class).requestUserModify(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Takes no arguments and goes through SiteApi, so neither authorization nor a body reaches
     * this request.
     */
    public Observable<Results<SubstationGetInfoBean>> fetchSubstationInfo() {
        return RetrofitManager.createService(SiteApi.class).fetchSubstationInfo().compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * A body-only call routed through CloudPhoneApi rather than UserService.
     */
    public Observable<Results<String>> requestUserAgreement(RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).requestUserAgreement(body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Forwards to UserService.requestUserAuthBind with both arguments unchanged.
     */
    public Observable<Results<String>> requestUserAuthBind(String authorization, RequestBody body) {
        return RetrofitManager.createService(UserService.class).requestUserAuthBind(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Forwards to UserService.requestUserReset.
     */
    public Observable<Results<String>> requestUserReset(String authorization, RequestBody body) {
        return RetrofitManager.createService(UserService.class).requestUserReset(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Forwards to UserService.requestUserVerify.
     */
    public Observable<Results<String>> requestUserVerify(String authorization, RequestBody body) {
        return RetrofitManager.createService(UserService.class).requestUserVerify(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Forwards to UserService.requestUserSubmit.
     */
    public Observable<Results<String>> requestUserSubmit(String authorization, RequestBody body) {
        return RetrofitManager.createService(UserService.class).requestUserSubmit(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Forwards to UserService.requestUserCancel.
     */
    public Observable<Results<String>> requestUserCancel(String authorization, RequestBody body) {
        return RetrofitManager.createService(UserService.class).requestUserCancel(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The user status comes back only as a String.
     */
    public Observable<Results<String>> requestUserStatus(String authorization, RequestBody body) {
        return RetrofitManager.createService(UserService.class).requestUserStatus(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns a CheckEmailBean from CloudPhoneApi rather than UserService.
     */
    public Observable<Results<CheckEmailBean>> checkEmail(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).checkEmail(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Forwards settings to UserService.requestUserSetting.
     */
    public Observable<Results<String>> requestUserSetting(String authorization, RequestBody body) {
        return RetrofitManager.createService(UserService.class).requestUserSetting(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Logs in by code from the body alone and returns a LoginBean.
     */
    public Observable<Results<LoginBean>> loginByCode(RequestBody body) {
        return RetrofitManager.createService(UserService.class).loginByCode(body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Registration returns a RegisterBean, not a LoginBean. registerByPhone below uses the same
     * types.
     */
    public Observable<Results<RegisterBean>> registerUser(RequestBody body) {
        return RetrofitManager.createService(UserService.class).registerUser(body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Logout forwards only the body, with no authorization argument.
     */
    public Observable<Results<String>> requestUserLogout(RequestBody body) {
        return RetrofitManager.createService(UserService.class).requestUserLogout(body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Forwards phone data to UserService.requestUserPhone.
     */
    public Observable<Results<String>> requestUserPhone(String authorization, RequestBody body) {
        return RetrofitManager.createService(UserService.class).requestUserPhone(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Authorization alone fetches the user info; no body is built.
     */
    public Observable<Results<UserInfoBean>> fetchUserInfo(String authorization) {
        return RetrofitManager.createService(UserService.class).fetchUserInfo(authorization).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns the teams as a List of TeamListBean, fetched with authorization only.
     */
    public Observable<Results<List<TeamListBean>>> fetchTeamList(String authorization) {
        return RetrofitManager.createService(UserService.class).fetchTeamList(authorization).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The second argument is passed to CloudPhoneApi.fetchVersionInfo as a plain String, whereas
     * AccountApi's version fetch goes through CloudApi.
     */
    public Observable<Results<VersionInfo>> fetchVersionInfo(String authorization, String getForm) {
        return RetrofitManager.createService(CloudPhoneApi.class).fetchVersionInfo(authorization, getForm).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Adds the language as a middle argument, so the service method takes three parameters while
     * this wrapper exposes two.
     */
    public Observable<Results<LoginBean>> loginWithToken(String authorization, RequestBody body) {
        // Read on every call and not stored, so the value sent is whatever getLanguage returns at
        // that moment.
        String language = CommonUtils.getLanguage();
        return RetrofitManager.createService(UserService.class).loginWithToken(authorization, language, body).compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<InvitationInfoBean>> fetchInvitationInfo(String authorization, String extCode) {
        // Builds a relative path by plain concatenation without escaping. For example, extCode
        // "AB12" gives "app-api/team/invitation/info/AB12", and a null extCode becomes the text
        // "null" at the end of the path.
        String url = "app-api/team/invitation/info/" + extCode;
        // The argument order is reversed here: the built path goes first and authorization second.
        return RetrofitManager.createService(CloudPhoneApi.class).fetchInvitationInfo(url, authorization).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Forwards to UserService.requestUserRefresh.
     */
    public Observable<Results<String>> requestUserRefresh(String authorization, RequestBody body) {
        return RetrofitManager.createService(UserService.class).requestUserRefresh(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The result maps String keys to lists of String-to-String maps. The wrapper neither flattens
     * nor converts it.
     */
    public Observable<Results<Map<String, List<Map<String, String>>>>> fetchUserMap(String authorization) {
        return RetrofitManager.createService(CloudPhoneApi.class).fetchUserMap(authorization).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Logs in by password from the body alone.
     */
    public Observable<Results<LoginBean>> loginByPassword(RequestBody body) {
        return RetrofitManager.createService(UserService.class).loginByPassword(body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Logs in by phone from the body alone and returns a LoginBean.
     */
    public Observable<Results<LoginBean>> loginByPhone(RequestBody body) {
        return RetrofitManager.createService(UserService.class).loginByPhone(body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Phone-based registration, with the same body-only signature as registerUser.
     */
    public Observable<Results<RegisterBean>> registerByPhone(RequestBody body) {
        return RetrofitManager.createService(UserService.class).registerByPhone(body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Deletion sends only the body, so the body must identify the user.
     */
    public Observable<Results<String>> requestUserDelete(RequestBody body) {
        return RetrofitManager.createService(UserService.class).requestUserDelete(body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Routed through CloudPhoneApi, not UserService.
     */
    public Observable<Results<String>> requestUserQuota(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).requestUserQuota(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Forwards to UserService.requestUserRole, which is separate from AccountApi's role call on
     * CloudApi.
     */
    public Observable<Results<String>> requestUserRole(String authorization, RequestBody body) {
        return RetrofitManager.createService(UserService.class).requestUserRole(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }
}
