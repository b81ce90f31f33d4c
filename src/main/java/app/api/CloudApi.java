/*
 * Declares the HTTP endpoints that a Retrofit client turns into calls against the service's
 * app-api routes. The routes cover device and package listings, prices, notices, cloud file
 * storage, web accounts, user groups and role grants, app installs and starts, cdkeys, wallet,
 * withdrawal and invite data. Each method takes the session token, sent as the X-Token header, and
 * most also take a ready-made okhttp RequestBody whose encoding and content type the caller sets.
 * Every method returns an RxJava Observable of a Results wrapper, so the request runs when a
 * caller subscribes and the decoded payload or error arrives through that stream.
 */
package app.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.AccountInviteIndexBean;
import com.hb.zhiwenshouji.bean.cloudphone.AlipayBindStatusBean;
import com.hb.zhiwenshouji.bean.cloudphone.AutoRenewPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.GetMaterialBean;
import com.hb.zhiwenshouji.bean.cloudphone.InviteRewardDetailBean;
import com.hb.zhiwenshouji.bean.cloudphone.InviteRewardPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.InviteScrollDataBean;
import com.hb.zhiwenshouji.bean.cloudphone.InvitedAccountPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.LevelRulesBean;
import com.hb.zhiwenshouji.bean.cloudphone.PackageCommissionResult;
import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;
import com.hb.zhiwenshouji.bean.cloudphone.TransactionPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditPageBean;
import com.hb.zhiwenshouji.bean.cloudphone.WalletGetBean;
import com.hb.zhiwenshouji.bean.cloudphone.WithdrawalApplyPageResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PriceCalcBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.CheckCreateCdkeyBean;
import com.hb.zhiwenshouji.bean.mine.CloudInfoBean;
import com.hb.zhiwenshouji.bean.mine.OverCapacityResult;
import com.hb.zhiwenshouji.bean.mine.app_store.AppPageResult;
import com.hb.zhiwenshouji.bean.mine.app_store.AppTagBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.CloudDriveBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FilePageResult;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FolderListBean;
import com.hb.zhiwenshouji.bean.mine.help.HelpCenterBean;
import com.hb.zhiwenshouji.bean.mine.help.HelpCenterGetBean;
import com.hb.zhiwenshouji.bean.mine.member.AccountBean;
import com.hb.zhiwenshouji.bean.mine.member.AccountPageBean;
import com.hb.zhiwenshouji.bean.mine.member.InvitationCreateBean;
import com.hb.zhiwenshouji.bean.mine.member.WebAccountDetailBean;
import com.hb.zhiwenshouji.bean.mine.member.WebAccountMenuAuthBean;
import com.hb.zhiwenshouji.bean.mine.message.NoticePageItem;
import com.hb.zhiwenshouji.bean.mine.message.NoticePageResult;
import com.hb.zhiwenshouji.bean.mine.setting.VersionInfo;
import com.hb.zhiwenshouji.bean.redemption_code.CdKeyDetailBean;
import com.hb.zhiwenshouji.bean.redemption_code.CdKeyRecordResult;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation of this interface from its annotations through
 * Retrofit.create. The paths have no leading slash, so each one resolves relative to the
 * configured base URL, including any path segment that base ends with.
 */
public interface CloudApi {

    /**
     * A POST with no Body parameter still goes out with an empty request body, because Retrofit
     * supplies one for methods that require a body, so the server sees only the token.
     */
    @POST("app-api/product/cloudDeviceSkuList")
    Observable<Results<ContainerSkuListResult>> getCloudDeviceSkuList(@Header("X-Token") String token);

    /**
     * Paging and filter fields travel inside requestBody, because this interface declares no query
     * parameters for them. Retrofit rejects a null requestBody instead of sending an empty one.
     * getTeamApplicationNotices returns the same NoticePageResult type, so one parsing path serves
     * both lists.
     */
    @POST("app-api/system/notice/page")
    Observable<Results<NoticePageResult>> getNoticePage(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/file/cloudDisk")
    Observable<Results<CloudDriveBean>> getCloudDisk(@Header("X-Token") String token);

    /**
     * Mutations such as this one yield only a String payload, so the response carries no updated
     * group data.
     */
    @POST("app-api/role-define/batchDelWebUserGroup")
    Observable<Results<String>> batchDeleteWebUserGroups(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/account/getWebAccountDetail")
    Observable<Results<WebAccountDetailBean>> getWebAccountDetail(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * A GET with no query parameters; the rule text comes back as a raw String rather than a bean,
     * as it does for getCopywritingPointsRule.
     */
    @GET("app-api/zw/copywriting/rule")
    Observable<Results<String>> getCopywritingRule(@Header("X-Token") String token);

    @GET("app-api/zw/copywriting/pointsrule")
    Observable<Results<String>> getCopywritingPointsRule(@Header("X-Token") String token);

    /**
     * Returns the same List of WebAccountMenuAuthBean type as getRoleMenuList, so menu trees for
     * an account and for a role share one model.
     */
    @POST("app-api/account/getWebAccountMenuAuth")
    Observable<Results<List<WebAccountMenuAuthBean>>> getWebAccountMenuAuth(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/application/getPreInstallCount")
    Observable<Results<String>> getPreInstallCount(@Header("X-Token") String token);

    @POST("app-api/role-define/AppRoleAuthAccount")
    Observable<Results<String>> setAppRoleAuthAccount(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/role-define/GetRoleMenuList")
    Observable<Results<List<WebAccountMenuAuthBean>>> getRoleMenuList(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * The request body is built by the caller. getWithdrawalApplyPage below pages through the
     * resulting applications.
     */
    @POST("app-api/zw/withdrawal-apply/apply")
    Observable<Results<String>> applyWithdrawal(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * Redeems a cdkey sent in the body. getCdKeyDetail reads the same kind of key through a query
     * parameter, and getCdKeyRecordPage pages through records.
     */
    @POST("app-api/container/cdkey/exchange")
    Observable<Results<String>> exchangeCdKey(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * Paired with updateAutoRenew, which changes an entry from this page and returns only a
     * String.
     */
    @POST("app-api/wallet/auto-renew/page")
    Observable<Results<AutoRenewPageResult>> getAutoRenewPage(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/account/WebAccountRole")
    Observable<Results<String>> setWebAccountRole(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * The key goes into the URL as the cdkey query parameter, which Retrofit URL-encodes; a null
     * value drops the parameter from the request.
     */
    @GET("app-api/container/cdkey/detail")
    Observable<Results<CdKeyDetailBean>> getCdKeyDetail(@Header("X-Token") String token, @Query("cdkey") String cdkey);

    @POST("app-api/system/faq/get")
    Observable<Results<HelpCenterGetBean>> getHelpCenterFaq(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/account/getInvitedAccountPage")
    Observable<Results<InvitedAccountPageResult>> getInvitedAccountPage(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/feedback/create")
    Observable<Results<String>> createFeedback(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/role-define/putWebUserGroup")
    Observable<Results<String>> putWebUserGroup(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * getTeamApplicationPage returns the same AppPageResult type, so both app lists share one page
     * model.
     */
    @POST("app-api/application/getApplicationPage")
    Observable<Results<AppPageResult>> getApplicationPage(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/account/addWebAccount")
    Observable<Results<String>> addWebAccount(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/wallet/auto-renew/update")
    Observable<Results<String>> updateAutoRenew(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/container/cdkey-record/page")
    Observable<Results<CdKeyRecordResult>> getCdKeyRecordPage(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/file/move")
    Observable<Results<String>> moveFile(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/system/faq/list")
    Observable<Results<List<HelpCenterBean>>> listHelpCenter(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/account/accountBatchContainersAuth")
    Observable<Results<String>> batchAuthAccountContainers(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/zw/account-invite/bindAlipay")
    Observable<Results<String>> bindAlipay(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/role-define/WebRoleAuth")
    Observable<Results<String>> authWebRole(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/zw/invite-reward/page")
    Observable<Results<InviteRewardPageResult>> getInviteRewardPage(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * The batch variant of installPackage; both return only a String, so the install itself is not
     * reported in the response type.
     */
    @POST("app-api/container/operate/batch/installPkg")
    Observable<Results<String>> batchInstallPackage(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * Returns a single CheckCreateCdkeyBean, while checkCreateCdKey returns a List of the same
     * type.
     */
    @POST("app-api/container/cdkey/checkRenewalCdkey")
    Observable<Results<CheckCreateCdkeyBean>> checkRenewalCdKey(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/file/folder/rename")
    Observable<Results<String>> renameFolder(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * Returns a plain List of AccountBean rather than a page wrapper, so no paging fields come
     * back.
     */
    @POST("app-api/role-define/WebRoleAuthAccountList")
    Observable<Results<List<AccountBean>>> listWebRoleAuthAccounts(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/file/page")
    Observable<Results<FilePageResult>> getFilePage(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * Returns the texts as a List of String with no wrapper bean around each entry.
     */
    @GET("app-api/zw/copywriting/list")
    Observable<Results<List<String>>> listCopywriting(@Header("X-Token") String token);

    /**
     * SiteApi declares the same path and signature, so either interface can load the user info.
     */
    @POST("app-api/userInfo/getUserInfo")
    Observable<Results<UserInfoBean>> getUserInfo(@Header("X-Token") String token);

    @POST("app-api/container/operate/install-pkg")
    Observable<Results<String>> installPackage(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * A bodyless POST whose result is a List of SkuResourceListBean, unlike getCloudDeviceSkuList,
     * which returns a single ContainerSkuListResult.
     */
    @POST("app-api/container/skuResourceList")
    Observable<Results<List<SkuResourceListBean>>> getSkuResourceList(@Header("X-Token") String token);

    @GET("app-api/zw/account-invite/alipayBindStatus")
    Observable<Results<AlipayBindStatusBean>> getAlipayBindStatus(@Header("X-Token") String token);

    @POST("app-api/file/batch/delete")
    Observable<Results<String>> batchDeleteFiles(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/application/getAppTags")
    Observable<Results<List<AppTagBean>>> getAppTags(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/account/getAccountPage")
    Observable<Results<AccountPageBean>> getAccountPage(@Header("X-Token") String token, @Body RequestBody requestBody);

    @GET("app-api/website/getLevelRules")
    Observable<Results<List<LevelRulesBean>>> getLevelRules(@Header("X-Token") String token);

    @POST("app-api/product/containerPackageList")
    Observable<Results<ContainerPackageResult>> getContainerPackageList(@Header("X-Token") String token, @Body RequestBody requestBody);

    @GET("app-api/zw/account-invite/index")
    Observable<Results<AccountInviteIndexBean>> getAccountInviteIndex(@Header("X-Token") String token);

    /**
     * versionName is sent as a URL-encoded query parameter; passing null omits it.
     */
    @GET("app-api/versionManage/getVersionInfo")
    Observable<Results<VersionInfo>> getVersionInfo(@Header("X-Token") String token, @Query("versionName") String versionName);

    @POST("app-api/account/accountBatchMenusAuth")
    Observable<Results<String>> batchAuthAccountMenus(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/product/price-calc")
    Observable<Results<PriceCalcBean>> calcPrice(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/zw/withdrawal-apply/page")
    Observable<Results<WithdrawalApplyPageResult>> getWithdrawalApplyPage(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/team/invitation/approve")
    Observable<Results<String>> approveInvitation(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/container/operate/uninstallApp")
    Observable<Results<String>> uninstallApp(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/account/delWebAccount")
    Observable<Results<String>> deleteWebAccount(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * A GET with no body or query; folders come back as a List rather than a page, so there are no
     * paging fields to send.
     */
    @GET("app-api/file/folder/list")
    Observable<Results<List<FolderListBean>>> listFolders(@Header("X-Token") String token);

    /**
     * One of two asynchronous upload calls; uploadContainerPushFiles uses a separate
     * file-container-push route. Each returns only a String, so the response type holds no upload
     * results.
     */
    @POST("app-api/file/asyncUploadContainersFiles")
    Observable<Results<String>> uploadContainersFiles(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/container/getCloudInfo")
    Observable<Results<CloudInfoBean>> getCloudInfo(@Header("X-Token") String token);

    /**
     * Counts come back as a map from String keys to Integer values. Looking up a key the server
     * omitted gives null, and unboxing that null to int throws NullPointerException, so callers
     * must check before unboxing.
     */
    @POST("app-api/system/notice/unread-count")
    Observable<Results<HashMap<String, Integer>>> getUnreadNoticeCount(@Header("X-Token") String token);

    @POST("app-api/container/operate/stopApp")
    Observable<Results<String>> stopApp(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/account/accountBatchAuth")
    Observable<Results<String>> batchAuthAccounts(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * The only invite-related call here that POSTs a body; the other account-invite reads are
     * bodyless GETs.
     */
    @POST("app-api/zw/account-invite/get-material")
    Observable<Results<GetMaterialBean>> getMaterial(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/application/getTeamApplicationPage")
    Observable<Results<AppPageResult>> getTeamApplicationPage(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * Returns a List of CheckCreateCdkeyBean, one result type shared with checkRenewalCdKey, which
     * returns a single item.
     */
    @POST("app-api/container/cdkey/checkCreateCdkey")
    Observable<Results<List<CheckCreateCdkeyBean>>> checkCreateCdKey(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/role-define/pageWebRole")
    Observable<Results<UserGroupAccreditPageBean>> getWebRolePage(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/application/updatePreinstalledFlag")
    Observable<Results<String>> updatePreinstalledFlag(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/zw/invite-reward/detail")
    Observable<Results<InviteRewardDetailBean>> getInviteRewardDetail(@Header("X-Token") String token, @Body RequestBody requestBody);

    @GET("app-api/zw/account-invite/scroll-data")
    Observable<Results<List<InviteScrollDataBean>>> getInviteScrollData(@Header("X-Token") String token);

    /**
     * Sends the renewal in the body and gets only a String back.
     */
    @POST("app-api/container/cdkey/renewal")
    Observable<Results<String>> renewCdKey(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/role-define/WebRoleAuthAccountRemove")
    Observable<Results<String>> removeWebRoleAuthAccount(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * Creation returns an InvitationCreateBean, while approveInvitation on the same
     * team/invitation route returns only a String.
     */
    @POST("app-api/team/invitation/create")
    Observable<Results<InvitationCreateBean>> createInvitation(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/file/batch-move")
    Observable<Results<String>> batchMoveFiles(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/account/updateWebAccount")
    Observable<Results<String>> updateWebAccount(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/wallet/get")
    Observable<Results<WalletGetBean>> getWallet(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/role-define/addWebUserGroup")
    Observable<Results<String>> addWebUserGroup(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * A bodyless GET that returns a single PackageCommissionResult.
     */
    @GET("app-api/zw/account-invite/package-commission")
    Observable<Results<PackageCommissionResult>> getPackageCommission(@Header("X-Token") String token);

    @POST("app-api/zw/account-invite/rebindAlipay")
    Observable<Results<String>> rebindAlipay(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/system/notice/team-applications")
    Observable<Results<NoticePageResult>> getTeamApplicationNotices(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/file/folder/create")
    Observable<Results<String>> createFolder(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/account/batchAccountAuthRole")
    Observable<Results<String>> batchAuthAccountRoles(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/container/containerRoleAuth")
    Observable<Results<String>> authContainerRole(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/file-container-push/asyncUploadContainersPushFiles")
    Observable<Results<String>> uploadContainerPushFiles(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/wallet/transaction/page")
    Observable<Results<TransactionPageResult>> getTransactionPage(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * Returns a List of ContainerBean, the only call here typed with that bean.
     */
    @POST("app-api/role-define/roleAuthContainer")
    Observable<Results<List<ContainerBean>>> getRoleAuthContainers(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/file/folder/delete")
    Observable<Results<String>> deleteFolder(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/role-define/WebRoleAuthContainerRemove")
    Observable<Results<String>> removeWebRoleAuthContainer(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/container/operate/startApp")
    Observable<Results<String>> startApp(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * Shares ContainerPackageResult with getContainerPackageList, so both package lists decode
     * into one model despite their different paths.
     */
    @POST("app-api/product/cloudDevicePackageList")
    Observable<Results<ContainerPackageResult>> getCloudDevicePackageList(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * Returns a single NoticePageItem chosen by fields in requestBody.
     */
    @POST("app-api/system/notice/get")
    Observable<Results<NoticePageItem>> getNotice(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * A paged read whose filters, like those of the other page calls, travel in requestBody.
     */
    @POST("app-api/file/overCapacityPage")
    Observable<Results<OverCapacityResult>> getOverCapacityPage(@Header("X-Token") String token, @Body RequestBody requestBody);
}
