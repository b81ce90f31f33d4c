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

import lc.g0_2;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints. Paths have no leading slash, so each one resolves under the path of the
 * Retrofit base URL. A leading slash would resolve it from the host root instead. Paths mix camel
 * case, capitalised segments and hyphens, and each must match the server byte for byte.
 */
public interface CloudApi {

    /**
     * Retrofit skips a header whose value is null. A null token therefore sends the request
     * without X-Token rather than failing on the client.
     */
    @POST("app-api/product/cloudDeviceSkuList")
    g0_2<Results<ContainerSkuListResult>> getCloudDeviceSkuList(@Header("X-Token") String token);

    /**
     * A RequestBody parameter is sent as is and bypasses any converter. The caller must set its
     * content type and encoding. Retrofit rejects a null body with IllegalArgumentException before
     * the request is made.
     */
    @POST("app-api/system/notice/page")
    g0_2<Results<NoticePageResult>> getNoticePage(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/file/cloudDisk")
    g0_2<Results<CloudDriveBean>> getCloudDisk(@Header("X-Token") String token);

    @POST("app-api/role-define/batchDelWebUserGroup")
    g0_2<Results<String>> batchDeleteWebUserGroups(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/account/getWebAccountDetail")
    g0_2<Results<WebAccountDetailBean>> getWebAccountDetail(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * Retrofit forbids a body on GET, so the GET calls here take only the token and at most one
     * query parameter.
     */
    @GET("app-api/zw/copywriting/rule")
    g0_2<Results<String>> getCopywritingRule(@Header("X-Token") String token);

    @GET("app-api/zw/copywriting/pointsrule")
    g0_2<Results<String>> getCopywritingPointsRule(@Header("X-Token") String token);

    /**
     * This shares WebAccountMenuAuthBean with getRoleMenuList. A change to that bean affects both
     * replies.
     */
    @POST("app-api/account/getWebAccountMenuAuth")
    g0_2<Results<List<WebAccountMenuAuthBean>>> getWebAccountMenuAuth(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/application/getPreInstallCount")
    g0_2<Results<String>> getPreInstallCount(@Header("X-Token") String token);

    @POST("app-api/role-define/AppRoleAuthAccount")
    g0_2<Results<String>> setAppRoleAuthAccount(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/role-define/GetRoleMenuList")
    g0_2<Results<List<WebAccountMenuAuthBean>>> getRoleMenuList(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/zw/withdrawal-apply/apply")
    g0_2<Results<String>> applyWithdrawal(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/container/cdkey/exchange")
    g0_2<Results<String>> exchangeCdKey(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/wallet/auto-renew/page")
    g0_2<Results<AutoRenewPageResult>> getAutoRenewPage(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/account/WebAccountRole")
    g0_2<Results<String>> setWebAccountRole(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * Retrofit URL-encodes the query value. A null cdkey drops the parameter from the URL
     * entirely.
     */
    @GET("app-api/container/cdkey/detail")
    g0_2<Results<CdKeyDetailBean>> getCdKeyDetail(@Header("X-Token") String token, @Query("cdkey") String cdkey);

    @POST("app-api/system/faq/get")
    g0_2<Results<HelpCenterGetBean>> getHelpCenterFaq(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/account/getInvitedAccountPage")
    g0_2<Results<InvitedAccountPageResult>> getInvitedAccountPage(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/feedback/create")
    g0_2<Results<String>> createFeedback(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/role-define/putWebUserGroup")
    g0_2<Results<String>> putWebUserGroup(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/application/getApplicationPage")
    g0_2<Results<AppPageResult>> getApplicationPage(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/account/addWebAccount")
    g0_2<Results<String>> addWebAccount(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/wallet/auto-renew/update")
    g0_2<Results<String>> updateAutoRenew(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/container/cdkey-record/page")
    g0_2<Results<CdKeyRecordResult>> getCdKeyRecordPage(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/file/move")
    g0_2<Results<String>> moveFile(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/system/faq/list")
    g0_2<Results<List<HelpCenterBean>>> listHelpCenter(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/account/accountBatchContainersAuth")
    g0_2<Results<String>> batchAuthAccountContainers(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/zw/account-invite/bindAlipay")
    g0_2<Results<String>> bindAlipay(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/role-define/WebRoleAuth")
    g0_2<Results<String>> authWebRole(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/zw/invite-reward/page")
    g0_2<Results<InviteRewardPageResult>> getInviteRewardPage(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/container/operate/batch/installPkg")
    g0_2<Results<String>> batchInstallPackage(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * This reply is a single CheckCreateCdkeyBean, while checkCreateCdKey returns a list of the
     * same type. The declared generic type must match the JSON shape the server sends, or the
     * converter fails to parse it.
     */
    @POST("app-api/container/cdkey/checkRenewalCdkey")
    g0_2<Results<CheckCreateCdkeyBean>> checkRenewalCdKey(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/file/folder/rename")
    g0_2<Results<String>> renameFolder(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/role-define/WebRoleAuthAccountList")
    g0_2<Results<List<AccountBean>>> listWebRoleAuthAccounts(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/file/page")
    g0_2<Results<FilePageResult>> getFilePage(@Header("X-Token") String token, @Body RequestBody requestBody);

    @GET("app-api/zw/copywriting/list")
    g0_2<Results<List<String>>> listCopywriting(@Header("X-Token") String token);

    /**
     * SiteApi declares the same path with the same reply type. A change to one declaration needs
     * the matching change in the other.
     */
    @POST("app-api/userInfo/getUserInfo")
    g0_2<Results<UserInfoBean>> getUserInfo(@Header("X-Token") String token);

    @POST("app-api/container/operate/install-pkg")
    g0_2<Results<String>> installPackage(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/container/skuResourceList")
    g0_2<Results<List<SkuResourceListBean>>> getSkuResourceList(@Header("X-Token") String token);

    @GET("app-api/zw/account-invite/alipayBindStatus")
    g0_2<Results<AlipayBindStatusBean>> getAlipayBindStatus(@Header("X-Token") String token);

    @POST("app-api/file/batch/delete")
    g0_2<Results<String>> batchDeleteFiles(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/application/getAppTags")
    g0_2<Results<List<AppTagBean>>> getAppTags(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/account/getAccountPage")
    g0_2<Results<AccountPageBean>> getAccountPage(@Header("X-Token") String token, @Body RequestBody requestBody);

    @GET("app-api/website/getLevelRules")
    g0_2<Results<List<LevelRulesBean>>> getLevelRules(@Header("X-Token") String token);

    /**
     * This uses the same result type as getCloudDevicePackageList, though the two paths differ.
     */
    @POST("app-api/product/containerPackageList")
    g0_2<Results<ContainerPackageResult>> getContainerPackageList(@Header("X-Token") String token, @Body RequestBody requestBody);

    @GET("app-api/zw/account-invite/index")
    g0_2<Results<AccountInviteIndexBean>> getAccountInviteIndex(@Header("X-Token") String token);

    /**
     * A null versionName omits the query parameter, so the server receives no version at all.
     */
    @GET("app-api/versionManage/getVersionInfo")
    g0_2<Results<VersionInfo>> getVersionInfo(@Header("X-Token") String token, @Query("versionName") String versionName);

    @POST("app-api/account/accountBatchMenusAuth")
    g0_2<Results<String>> batchAuthAccountMenus(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/product/price-calc")
    g0_2<Results<PriceCalcBean>> calcPrice(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/zw/withdrawal-apply/page")
    g0_2<Results<WithdrawalApplyPageResult>> getWithdrawalApplyPage(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/team/invitation/approve")
    g0_2<Results<String>> approveInvitation(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/container/operate/uninstallApp")
    g0_2<Results<String>> uninstallApp(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/account/delWebAccount")
    g0_2<Results<String>> deleteWebAccount(@Header("X-Token") String token, @Body RequestBody requestBody);

    @GET("app-api/file/folder/list")
    g0_2<Results<List<FolderListBean>>> listFolders(@Header("X-Token") String token);

    @POST("app-api/file/asyncUploadContainersFiles")
    g0_2<Results<String>> uploadContainersFiles(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/container/getCloudInfo")
    g0_2<Results<CloudInfoBean>> getCloudInfo(@Header("X-Token") String token);

    /**
     * Counts come back as boxed Integer values keyed by name. get on an absent key returns null,
     * which throws if it is unboxed into an int.
     */
    @POST("app-api/system/notice/unread-count")
    g0_2<Results<HashMap<String, Integer>>> getUnreadNoticeCount(@Header("X-Token") String token);

    @POST("app-api/container/operate/stopApp")
    g0_2<Results<String>> stopApp(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/account/accountBatchAuth")
    g0_2<Results<String>> batchAuthAccounts(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/zw/account-invite/get-material")
    g0_2<Results<GetMaterialBean>> getMaterial(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * This uses the same AppPageResult as getApplicationPage. The two lists differ only by path
     * and request body.
     */
    @POST("app-api/application/getTeamApplicationPage")
    g0_2<Results<AppPageResult>> getTeamApplicationPage(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * The reply is a list, unlike checkRenewalCdKey. An empty list is a valid reply distinct from
     * a null data field.
     */
    @POST("app-api/container/cdkey/checkCreateCdkey")
    g0_2<Results<List<CheckCreateCdkeyBean>>> checkCreateCdKey(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/role-define/pageWebRole")
    g0_2<Results<UserGroupAccreditPageBean>> getWebRolePage(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/application/updatePreinstalledFlag")
    g0_2<Results<String>> updatePreinstalledFlag(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/zw/invite-reward/detail")
    g0_2<Results<InviteRewardDetailBean>> getInviteRewardDetail(@Header("X-Token") String token, @Body RequestBody requestBody);

    @GET("app-api/zw/account-invite/scroll-data")
    g0_2<Results<List<InviteScrollDataBean>>> getInviteScrollData(@Header("X-Token") String token);

    @POST("app-api/container/cdkey/renewal")
    g0_2<Results<String>> renewCdKey(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/role-define/WebRoleAuthAccountRemove")
    g0_2<Results<String>> removeWebRoleAuthAccount(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/team/invitation/create")
    g0_2<Results<InvitationCreateBean>> createInvitation(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * This differs from moveFile only by path ("batch-move" vs "move"). The hyphenated spelling is
     * deliberate and must be kept.
     */
    @POST("app-api/file/batch-move")
    g0_2<Results<String>> batchMoveFiles(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/account/updateWebAccount")
    g0_2<Results<String>> updateWebAccount(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/wallet/get")
    g0_2<Results<WalletGetBean>> getWallet(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/role-define/addWebUserGroup")
    g0_2<Results<String>> addWebUserGroup(@Header("X-Token") String token, @Body RequestBody requestBody);

    @GET("app-api/zw/account-invite/package-commission")
    g0_2<Results<PackageCommissionResult>> getPackageCommission(@Header("X-Token") String token);

    @POST("app-api/zw/account-invite/rebindAlipay")
    g0_2<Results<String>> rebindAlipay(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * This shares NoticePageResult with getNoticePage. getNotice returns a single NoticePageItem
     * instead of a page.
     */
    @POST("app-api/system/notice/team-applications")
    g0_2<Results<NoticePageResult>> getTeamApplicationNotices(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/file/folder/create")
    g0_2<Results<String>> createFolder(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/account/batchAccountAuthRole")
    g0_2<Results<String>> batchAuthAccountRoles(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/container/containerRoleAuth")
    g0_2<Results<String>> authContainerRole(@Header("X-Token") String token, @Body RequestBody requestBody);

    /**
     * This lives under a different path root ("file-container-push") than uploadContainersFiles,
     * which sits under "file". Both reply with a plain string result.
     */
    @POST("app-api/file-container-push/asyncUploadContainersPushFiles")
    g0_2<Results<String>> uploadContainerPushFiles(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/wallet/transaction/page")
    g0_2<Results<TransactionPageResult>> getTransactionPage(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/role-define/roleAuthContainer")
    g0_2<Results<List<ContainerBean>>> getRoleAuthContainers(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/file/folder/delete")
    g0_2<Results<String>> deleteFolder(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/role-define/WebRoleAuthContainerRemove")
    g0_2<Results<String>> removeWebRoleAuthContainer(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/container/operate/startApp")
    g0_2<Results<String>> startApp(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/product/cloudDevicePackageList")
    g0_2<Results<ContainerPackageResult>> getCloudDevicePackageList(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/system/notice/get")
    g0_2<Results<NoticePageItem>> getNotice(@Header("X-Token") String token, @Body RequestBody requestBody);

    @POST("app-api/file/overCapacityPage")
    g0_2<Results<OverCapacityResult>> getOverCapacityPage(@Header("X-Token") String token, @Body RequestBody requestBody);
}
