/*
 * Exposes member-account operations to callers as RxJava Observable streams. Every public method
 * takes an authorization string, and most also take an OkHttp RequestBody. Each one asks
 * RetrofitManager.createService for a service interface on every call, invokes the method of the
 * same name on it, and returns that stream after compose. No fields are kept, so the methods can
 * be called in any order. None of them subscribes, so handling results and errors is left to
 * whoever subscribes to the returned stream.
 */
package app.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditPageBean;
import com.hb.zhiwenshouji.bean.mine.member.AccountBean;
import com.hb.zhiwenshouji.bean.mine.member.AccountPageBean;
import com.hb.zhiwenshouji.bean.mine.member.InvitationCreateBean;
import com.hb.zhiwenshouji.bean.mine.member.WebAccountDetailBean;
import com.hb.zhiwenshouji.bean.mine.member.WebAccountMenuAuthBean;
import com.hb.zhiwenshouji.bean.mine.setting.VersionInfo;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import account.api.CloudApi;
import account.api.CloudPhoneApi;

/**
 * Wrappers over CloudApi for member accounts. Only fetchRoleDefineList goes through CloudPhoneApi.
 * Arguments pass through unchanged, and each returned stream goes through compose with
 * RxSchedulers.ioToMainTransformer().
 */
public class AccountApi extends BaseApi {

    /**
     * The authorization string and body go straight to CloudApi.requestAccountAdd. Which fields
     * the body must hold is decided by that endpoint and is not checked here.
     */
    public Observable<Results<String>> requestAccountAdd(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).requestAccountAdd(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Has the same shape as the add call: the same two arguments in the same order, and a result
     * typed as Results of String.
     */
    public Observable<Results<String>> requestAccountEdit(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).requestAccountEdit(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The body is passed through untouched, so which accounts are removed depends only on what the
     * caller serialized into it.
     */
    public Observable<Results<String>> requestAccountRemove(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).requestAccountRemove(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Unlike the String-typed mutations around it, this returns the accounts themselves, as a
     * Results wrapping a List of AccountBean.
     */
    public Observable<Results<List<AccountBean>>> fetchAccountList(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).fetchAccountList(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Enable and the disable call below are separate endpoints, not one call with a flag, so the
     * caller chooses the state by choosing the method.
     */
    public Observable<Results<String>> requestAccountEnable(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).requestAccountEnable(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Counterpart of requestAccountEnable, with the same argument order and the same String
     * result.
     */
    public Observable<Results<String>> requestAccountDisable(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).requestAccountDisable(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The outcome of the reset arrives only as the String inside Results.
     */
    public Observable<Results<String>> requestAccountReset(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).requestAccountReset(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Role changes go through CloudApi. The role definitions themselves are read by
     * fetchRoleDefineList from a different service interface.
     */
    public Observable<Results<String>> requestAccountRole(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).requestAccountRole(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Permission data is forwarded exactly as the caller built it. Nothing from the
     * menu-authorization calls is merged into the body here.
     */
    public Observable<Results<String>> requestAccountPermission(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).requestAccountPermission(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Lock and the unlock call below mirror each other. Neither tracks the current lock state, so
     * repeated calls are not deduplicated here.
     */
    public Observable<Results<String>> requestAccountLock(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).requestAccountLock(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Counterpart of requestAccountLock, forwarded to CloudApi.requestAccountUnlock with both
     * arguments unchanged.
     */
    public Observable<Results<String>> requestAccountUnlock(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).requestAccountUnlock(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Forwards the body to CloudApi.requestAccountTransfer without any local check of what it
     * names.
     */
    public Observable<Results<String>> requestAccountTransfer(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).requestAccountTransfer(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns only a status String. createInvitation further down is a separate endpoint that
     * returns an InvitationCreateBean instead.
     */
    public Observable<Results<String>> requestAccountInvite(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).requestAccountInvite(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * A distinct CloudApi method from requestAccountEdit, even though both take the same
     * arguments. Swapping one for the other changes which endpoint is hit.
     */
    public Observable<Results<String>> requestAccountUpdate(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).requestAccountUpdate(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Although named as a query, the result is typed as a String, so any structure has to be read
     * out of that String by the caller.
     */
    public Observable<Results<String>> requestAccountQuery(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).requestAccountQuery(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns one AccountPageBean instead of the flat list from fetchAccountList. Any page
     * selection has to be encoded in the body, which is the only input besides authorization.
     */
    public Observable<Results<AccountPageBean>> fetchAccountPage(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).fetchAccountPage(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Menu authorization comes back as a List of WebAccountMenuAuthBean. fetchWebMenuAuthList
     * below yields the same element type from a separate CloudApi method.
     */
    public Observable<Results<List<WebAccountMenuAuthBean>>> fetchWebMenuAuth(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).fetchWebMenuAuth(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns a UserGroupAccreditPageBean. The unpaged list of UserGroupAccreditBean comes from
     * fetchRoleDefineList, which takes no body.
     */
    public Observable<Results<UserGroupAccreditPageBean>> fetchUserGroupAccredit(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).fetchUserGroupAccredit(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The second argument is a plain String forwarded as the platform, not a RequestBody, so
     * callers pass the value directly instead of serializing it.
     */
    public Observable<Results<VersionInfo>> fetchAccountVersion(String authorization, String platform) {
        return RetrofitManager.createService(CloudApi.class).fetchAccountVersion(authorization, platform).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Reads the detail of one account as a WebAccountDetailBean; which account is read depends on
     * the body.
     */
    public Observable<Results<WebAccountDetailBean>> fetchWebAccountDetail(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).fetchWebAccountDetail(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Has the same element type as fetchWebMenuAuth but calls a different CloudApi method. Callers
     * that switch between the two change endpoints, not parsing.
     */
    public Observable<Results<List<WebAccountMenuAuthBean>>> fetchWebMenuAuthList(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).fetchWebMenuAuthList(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns the created invitation as an InvitationCreateBean rather than a status String.
     */
    public Observable<Results<InvitationCreateBean>> createInvitation(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).createInvitation(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The Results of String is the only feedback the sync request gives back.
     */
    public Observable<Results<String>> requestAccountSync(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).requestAccountSync(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns the containers linked to the request as a List of ContainerBean.
     */
    public Observable<Results<List<ContainerBean>>> fetchAccountContainers(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).fetchAccountContainers(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * No body is sent, so authorization is the only input the role-definition request receives.
     */
    public Observable<Results<List<UserGroupAccreditBean>>> fetchRoleDefineList(String authorization) {
        return RetrofitManager.createService(CloudPhoneApi.class).fetchRoleDefineList(authorization).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Forwarded to CloudApi.requestAccountStatus with both arguments unchanged, like the other
     * String-typed mutations.
     */
    public Observable<Results<String>> requestAccountStatus(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).requestAccountStatus(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }
}
