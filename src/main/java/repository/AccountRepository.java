/*
 * Wraps the account, role, menu, container-permission and invitation endpoints of CloudApi and
 * CloudPhoneApi as RxJava Observables for one view model. Each method asks RetrofitManager for the
 * interface and passes the token and request body through unchanged. It then applies
 * RxSchedulers.ioToMainTransformer, so callers get results on the main thread without their own
 * scheduling. No state is kept between calls, so the methods can be called in any order. With
 * Retrofit's RxJava adapter a request goes out only when the returned Observable is subscribed.
 */
package repository;

import account.api.CloudApi;
import account.api.CloudPhoneApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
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
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import okhttp3.RequestBody;

/**
 * The requests MemberManageViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class AccountRepository extends BaseRepository {

    /**
     * Calls CloudApi.pageAccounts. Paging fields travel inside the request body, so each call
     * returns one page wrapped in AccountPageBean rather than the full account list.
     */
    public Observable<Results<AccountPageBean>> getAccountPage(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).pageAccounts(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.deleteWebAccount. The body names the account, and the String result is handed
     * back exactly as the server gives it.
     */
    public Observable<Results<String>> delWebAccount(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).deleteWebAccount(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.addWebAccount with the new account's fields in the body. Only a String result
     * comes back, so callers that need the created account must reload it, for example with
     * getAccountPage.
     */
    public Observable<Results<String>> addWebAccount(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).addWebAccount(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Goes to CloudPhoneApi.getWebRolePage, the same endpoint GroupAccreditApi.getUserGroupList
     * uses, and returns one page of groups as UserGroupAccreditPageBean.
     */
    public Observable<Results<UserGroupAccreditPageBean>> getUserGroupList(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getWebRolePage(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Goes to CloudPhoneApi.addWebUserGroup, the same call HomeRepository.addWebUserGroup makes. A
     * change to that endpoint therefore affects both screens.
     */
    public Observable<Results<String>> addWebUserGroup(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).addWebUserGroup(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.setWebAccountRole. Which account gets which role is decided entirely by the
     * fields the caller puts in the body.
     */
    public Observable<Results<String>> webAccountRole(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).setWebAccountRole(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.getRoleMenuList. It returns the same List of WebAccountMenuAuthBean type as
     * getWebAccountMenuAuth, but from a different endpoint.
     */
    public Observable<Results<List<WebAccountMenuAuthBean>>> getRoleMenuList(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).getRoleMenuList(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.authWebRole and returns the server's String result.
     */
    public Observable<Results<String>> webRoleAuth(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).authWebRole(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.removeWebRoleAuthAccount. The accounts to remove are given in the request
     * body.
     */
    public Observable<Results<String>> webRoleAuthAccountRemove(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).removeWebRoleAuthAccount(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.listWebRoleAuthAccounts and returns the accounts as a plain List of
     * AccountBean, not a paged result.
     */
    public Observable<Results<List<AccountBean>>> webRoleAuthAccountList(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).listWebRoleAuthAccounts(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.putWebUserGroup. This is a CloudApi call, while addWebUserGroup goes through
     * CloudPhoneApi.
     */
    public Observable<Results<String>> putWebUserGroup(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).putWebUserGroup(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.batchDeleteWebUserGroups. Several groups can be listed in the one body.
     */
    public Observable<Results<String>> batchDelWebUserGroup(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).batchDeleteWebUserGroups(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Goes through CloudPhoneApi.authContainerRole, not CloudApi. Its singular name differs from
     * HomeRepository.containerRolesAuth, which calls authContainerRoles.
     */
    public Observable<Results<String>> containerRoleAuth(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).authContainerRole(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.getWebAccountDetail and returns a WebAccountDetailBean for the account named
     * in the body.
     */
    public Observable<Results<WebAccountDetailBean>> getWebAccountDetail(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).getWebAccountDetail(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.updateWebAccount with the changed fields in the body.
     */
    public Observable<Results<String>> updateWebAccount(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).updateWebAccount(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.authAppRoleAccount and returns its String result.
     */
    public Observable<Results<String>> appRoleAuthAccount(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).authAppRoleAccount(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.authAccountBatchMenus. Several menu grants travel in the one body.
     */
    public Observable<Results<String>> accountBatchMenusAuth(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).authAccountBatchMenus(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.authAccountBatchContainers. The body carries a batch of container grants for
     * accounts.
     */
    public Observable<Results<String>> accountBatchContainersAuth(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).authAccountBatchContainers(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.listRoleAuthContainers and returns the containers as a List of ContainerBean.
     */
    public Observable<Results<List<ContainerBean>>> roleAuthContainer(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).listRoleAuthContainers(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.removeWebRoleAuthContainer. The role and containers to remove are given in
     * the body.
     */
    public Observable<Results<String>> webRoleAuthContainerRemove(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).removeWebRoleAuthContainer(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Uses CloudPhoneApi.getVersionInfo with the version name as a plain String argument, the same
     * call HomeRepository.getVersionInfo makes.
     */
    public Observable<Results<VersionInfo>> getVersionInfo(String token, String versionName) {
        return RetrofitManager.createService(CloudPhoneApi.class).getVersionInfo(token, versionName)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Uses CloudPhoneApi.batchAuthAccount, a different endpoint from the CloudApi-based
     * accountBatchMenusAuth and accountBatchContainersAuth.
     */
    public Observable<Results<String>> accountBatchAuth(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).batchAuthAccount(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.getWebAccountMenuAuth. The result type matches getRoleMenuList, so the same
     * list handling can serve both.
     */
    public Observable<Results<List<WebAccountMenuAuthBean>>> getWebAccountMenuAuth(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).getWebAccountMenuAuth(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.createTeamInvitation and returns an InvitationCreateBean describing the new
     * invitation.
     */
    public Observable<Results<InvitationCreateBean>> createInvitation(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).createTeamInvitation(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Takes only the token and calls CloudPhoneApi.getSimpleRoleList, the same request as
     * HomeRepository.getRoleDefineList.
     */
    public Observable<Results<List<UserGroupAccreditBean>>> getRoleDefineList(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getSimpleRoleList(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudApi.batchAuthAccountRoles. Several account and role pairs can be sent in one
     * body.
     */
    public Observable<Results<String>> bindAccountRole(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).batchAuthAccountRoles(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
