/*
 * Declares the Retrofit endpoints the app calls for its user, cloud-phone container, wallet,
 * invite, redemption-code, cloud-drive, app-store, notice, help, version and activity features.
 * Retrofit builds an implementation of this interface at runtime, and each call becomes one HTTP
 * request whose path is resolved against that Retrofit instance's base URL. Every method takes the
 * session token and sends it as the X-Token header. Most also take an okhttp RequestBody that the
 * caller has already serialized, so field names and content type are set at the call site.
 * Responses come back as Observable objects wrapping a Results envelope of the bean type, except the ZIP
 * download.
 */
package api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.RechargeTiersBean;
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
import com.hb.zhiwenshouji.bean.cloudphone.TransactionPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.WalletGetBean;
import com.hb.zhiwenshouji.bean.cloudphone.WithdrawalApplyPageResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PriceCalcBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.ActivitListResult;
import com.hb.zhiwenshouji.bean.mine.CheckCreateCdkeyBean;
import com.hb.zhiwenshouji.bean.mine.CloudInfoBean;
import com.hb.zhiwenshouji.bean.mine.FileDownloadBean;
import com.hb.zhiwenshouji.bean.mine.OverCapacityResult;
import com.hb.zhiwenshouji.bean.mine.app_store.AppPageResult;
import com.hb.zhiwenshouji.bean.mine.app_store.AppTagBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.CloudDriveBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FilePageResult;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FolderListBean;
import com.hb.zhiwenshouji.bean.mine.setting.VersionInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface CloudApi {
//TODO **************************************************************************************User ****************************************************************************************************************
    /**
     * 获取登录信息
     * @param token
     * @return
     */
    @POST("app-api/userInfo/getUserInfo")
    Observable<Results<UserInfoBean>> getUserInfo(@Header("X-Token") String token);



    //TODO **************************************************************************************容器操作****************************************************************************************************************

    /**
     * 获取容器套餐列表
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/product/containerPackageList")
    Observable<Results<ContainerPackageResult>> listContainerPackages(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取云手机设备SKU列表
     * @param token
     * @return
     */
    @POST("app-api/product/cloudDeviceSkuList")
    Observable<Results<ContainerSkuListResult>> listCloudDeviceSkus(@Header("X-Token") String token);

    /**
     * 获取云手机设备套餐列表
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/product/cloudDevicePackageList")
    Observable<Results<ContainerPackageResult>> listCloudDevicePackages(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取SKU资源列表
     * @param token
     * @return
     */
    @POST("app-api/container/skuResourceList")
    Observable<Results<List<com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean>>> listSkuResources(@Header("X-Token") String token);

    /**
     * 获取云端容器信息
     * @param token
     * @return
     */
    @POST("app-api/container/getCloudInfo")
    Observable<Results<CloudInfoBean>> getCloudInfo(@Header("X-Token") String token);

    /**
     * 价格计算器
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/product/price-calc")
    Observable<Results<PriceCalcBean>> calculatePrice(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取充值档位
     * @param token
     * @param providerCode 支付提供商代码
     * @return
     */
    @GET("/app-api/wallet/recharge/tiers")
    Observable<Results<List<RechargeTiersBean>>> getRechargeTiers(@Header("X-Token") String token, @Query("providerCode") String providerCode);

    /**
     * 绑定 Google 内购购买凭证
     *
     * @param token 登录token
     * @param body
     */
    @POST("/app-api/order/google-iap/bind-purchase-token")
    Observable<Results<String>> bindGooglePurchaseToken(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取钱包信息
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/wallet/get")
    Observable<Results<WalletGetBean>> getWallet(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取套餐佣金比例
     * @param token
     * @return
     */
    @GET("app-api/zw/account-invite/package-commission")
    Observable<Results<PackageCommissionResult>> getPackageCommission(@Header("X-Token") String token);

    /**
     * 批量安装应用
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/container/operate/batch/installPkg")
    Observable<Results<String>> batchInstallPackage(@Header("X-Token") String token, @Body okhttp3.RequestBody body);

    //TODO **************************************************************************************云手机****************************************************************************************************************
    /**
     * 启动应用
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/container/operate/startApp")
    Observable<Results<String>> startApp(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 停止应用
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/container/operate/stopApp")
    Observable<Results<String>> stopApp(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 安装应用
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/container/operate/install-pkg")
    Observable<Results<String>> installPackage(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 卸载应用
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/container/operate/uninstallApp")
    Observable<Results<String>> uninstallApp(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 异步上传容器文件
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/file/asyncUploadContainersFiles")
    Observable<Results<String>> uploadContainerFiles(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 异步上传容器推送文件
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/file-container-push/asyncUploadContainersPushFiles")
    Observable<Results<String>> uploadContainerPushFiles(@Header("X-Token") String token, @Body RequestBody body);


    //TODO **************************************************************************************成员****************************************************************************************************************
    /**
     * 获取子账号列表
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/account/getAccountPage")
    Observable<Results<com.hb.zhiwenshouji.bean.mine.member.AccountPageBean>> getAccountPage(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取子账号详情
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/account/getWebAccountDetail")
    Observable<Results<com.hb.zhiwenshouji.bean.mine.member.WebAccountDetailBean>> getWebAccountDetail(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取子账号菜单权限
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/account/getWebAccountMenuAuth")
    Observable<Results<List<com.hb.zhiwenshouji.bean.mine.member.WebAccountMenuAuthBean>>> getWebAccountMenuAuth(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 新增子账号
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/account/addWebAccount")
    Observable<Results<String>> addWebAccount(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 编辑子账号
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/account/updateWebAccount")
    Observable<Results<String>> updateWebAccount(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 创建团队邀请
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/team/invitation/create")
    Observable<Results<com.hb.zhiwenshouji.bean.mine.member.InvitationCreateBean>> createTeamInvitation(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 审核邀请
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/team/invitation/approve")
    Observable<Results<String>> approveTeamInvitation(@Header("X-Token") String token, @Body RequestBody body);




    //TODO **************************************************************************************用户分组****************************************************************************************************************
    /**
     * 获取角色分组列表
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/role-define/pageWebRole")
    Observable<Results<com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditPageBean>> pageWebRoles(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 用户分组新增角色
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/role-define/addWebUserGroup")
    Observable<Results<String>> addWebUserGroup(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 用户分组编辑角色
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/role-define/putWebUserGroup")
    Observable<Results<String>> putWebUserGroup(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 用户分组批量删除角色
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/role-define/batchDelWebUserGroup")
    Observable<Results<String>> batchDeleteWebUserGroup(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取角色对应菜单信息
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/role-define/GetRoleMenuList")
    Observable<Results<List<com.hb.zhiwenshouji.bean.mine.member.WebAccountMenuAuthBean>>> getRoleMenuList(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 用户分组角色授权角色
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/role-define/WebRoleAuth")
    Observable<Results<String>> authorizeWebRole(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 用户分组角色授权账号
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/role-define/AppRoleAuthAccount")
    Observable<Results<String>> appRoleAuthAccount(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取角色对应权限成员
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/role-define/WebRoleAuthAccountList")
    Observable<Results<List<com.hb.zhiwenshouji.bean.mine.member.AccountBean>>> listWebRoleAuthAccounts(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 用户分组角色移除授权账号
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/role-define/WebRoleAuthAccountRemove")
    Observable<Results<String>> removeWebRoleAuthAccount(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 用户分组角色移除授权容器
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/role-define/WebRoleAuthContainerRemove")
    Observable<Results<String>> removeWebRoleAuthContainer(@Header("X-Token") String token, @Body RequestBody body);

    //TODO **************************************************************************************邀请****************************************************************************************************************
    /**
     * 获取邀请列表数据
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/zw/invite-reward/page")
    Observable<Results<InviteRewardPageResult>> pageInviteRewards(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 币种明细
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/wallet/transaction/page")
    Observable<Results<TransactionPageResult>> pageTransactions(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 自动续费列表
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/wallet/auto-renew/page")
    Observable<Results<AutoRenewPageResult>> pageAutoRenew(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 自动续费
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/wallet/auto-renew/update")
    Observable<Results<String>> updateAutoRenew(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取邀请签下账户页数据
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/account/getInvitedAccountPage")
    Observable<Results<InvitedAccountPageResult>> getInvitedAccountPage(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 邀请获取提现账号
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/zw/account-invite/get-material")
    Observable<Results<GetMaterialBean>> getMaterial(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 绑定提现账号
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/zw/account-invite/bindAlipay")
    Observable<Results<String>> bindAlipay(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 重新绑定提现账号
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/zw/account-invite/rebindAlipay")
    Observable<Results<String>> rebindAlipay(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 邀请获取滚动数据
     * @param token
     * @return
     */
    @GET("app-api/zw/account-invite/scroll-data")
    Observable<Results<List<InviteScrollDataBean>>> getInviteScrollData(@Header("X-Token") String token);

    /**
     * 邀请二级明细
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/zw/invite-reward/detail")
    Observable<Results<InviteRewardDetailBean>> getInviteRewardDetail(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 邀请首页
     * @param token
     * @return
     */
    @GET("app-api/zw/account-invite/index")
    Observable<Results<AccountInviteIndexBean>> getAccountInviteIndex(@Header("X-Token") String token);

    /**
     * 获取等级规则
     * @param token
     * @return
     */
    @GET("app-api/website/getLevelRules")
    Observable<Results<List<LevelRulesBean>>> getLevelRules(@Header("X-Token") String token);

    /**
     * 获取提现相关配置
     * @param token
     * @return
     */
    @GET("app-api/zw/copywriting/list")
    Observable<Results<List<String>>> listCopywriting(@Header("X-Token") String token);

    /**
     * 判定是否能提现
     * @param token
     * @return
     */
    @GET("app-api/zw/account-invite/alipayBindStatus")
    Observable<Results<AlipayBindStatusBean>> getAlipayBindStatus(@Header("X-Token") String token);

    /**
     * 余额提现
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/zw/withdrawal-apply/apply")
    Observable<Results<String>> applyWithdrawal(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 提现列表
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/zw/withdrawal-apply/page")
    Observable<Results<WithdrawalApplyPageResult>> pageWithdrawalApplies(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取提现相关规则
     * @param token
     * @return
     */
    @GET("app-api/zw/copywriting/rule")
    Observable<Results<String>> getCopywritingRule(@Header("X-Token") String token);

    /**
     * 获取积分规则
     * @param token
     * @return
     */
    @GET("app-api/zw/copywriting/pointsrule")
    Observable<Results<String>> getPointsRule(@Header("X-Token") String token);


    //TODO **************************************************************************************兑换码管理****************************************************************************************************************
    /**
     * 调用后台接口创建兑换码
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/container/cdkey/checkCreateCdkey")
    Observable<Results<List<CheckCreateCdkeyBean>>> checkCreateCdKey(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 调用后台接口续费兑换码
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/container/cdkey/checkRenewalCdkey")
    Observable<Results<CheckCreateCdkeyBean>> checkRenewalCdKey(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 续费兑换码
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/container/cdkey/renewal")
    Observable<Results<String>> renewCdKey(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取兑换码使用记录列表
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/container/cdkey-record/page")
    Observable<Results<com.hb.zhiwenshouji.bean.redemption_code.CdKeyRecordResult>> pageCdKeyRecords(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取兑换码详情
     * @param token
     * @param cdkey
     * @return
     */
    @GET("app-api/container/cdkey/detail")
    Observable<Results<com.hb.zhiwenshouji.bean.redemption_code.CdKeyDetailBean>> getCdKeyDetail(@Header("X-Token") String token, @Query("cdkey") String cdkey);

    /**
     * 兑换密钥
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/container/cdkey/exchange")
    Observable<Results<String>> exchangeCdKey(@Header("X-Token") String token, @Body RequestBody body);


    //TODO **************************************************************************************文件接口****************************************************************************************************************

    /**
     * 获取文件列表
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/file/page")
    Observable<Results<FilePageResult>> pageFiles(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 重命名文件夹
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/file/folder/rename")
    Observable<Results<String>> renameFolder(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 移动文件
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/file/move")
    Observable<Results<String>> moveFiles(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取文件夹列表
     * @param token
     * @return
     */
    @GET("app-api/file/folder/list")
    Observable<Results<List<FolderListBean>>> listFolders(@Header("X-Token") String token);

    /**
     * 删除文件夹
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/file/folder/delete")
    Observable<Results<String>> deleteFolder(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 创建文件夹
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/file/folder/create")
    Observable<Results<String>> createFolder(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 删除多个文件
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/file/batch/delete")
    Observable<Results<String>> batchDeleteFiles(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取云盘信息
     * @param token
     * @return
     */
    @POST("app-api/file/cloudDisk")
    Observable<Results<CloudDriveBean>> getCloudDisk(@Header("X-Token") String token);

    /**
     * 批量移动文件
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/file/batch-move")
    Observable<Results<String>> batchMoveFiles(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取文件下载地址
     * @param token
     * @param body
     * @return
     */
    @POST("/app-api/file/download")
    Observable<Results<FileDownloadBean>> downloadFile(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取文件下载ZIP流
     * @param token
     * @param body
     * @return ZIP 文件二进制流
     */
    @Streaming
    @POST("/app-api/file/batch/download/zip")
    Observable<okhttp3.ResponseBody> downloadFilesZip(@Header("X-Token") String token, @Body RequestBody body);

    //TODO **************************************************************************************应用商店****************************************************************************************************************
    //TODO **************************************************************************************应用商店****************************************************************************************************************
    /**
     * 获取app标签
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/application/getAppTags")
    Observable<Results<List<AppTagBean>>> listAppTags(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取app分页
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/application/getApplicationPage")
    Observable<Results<AppPageResult>> getApplicationPage(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取团队应用页数据
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/application/getTeamApplicationPage")
    Observable<Results<AppPageResult>> getTeamApplicationPage(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取预置应用数量
     * @param token
     * @return
     */
    @POST("app-api/application/getPreInstallCount")
    Observable<Results<String>> getPreInstallCount(@Header("X-Token") String token);

    /**
     * 更新预置应用标记
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/application/updatePreinstalledFlag")
    Observable<Results<String>> updatePreinstalledFlag(@Header("X-Token") String token, @Body RequestBody body);


    //TODO **************************************************************************************反馈****************************************************************************************************************
    /**
     * 创建反馈
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/feedback/create")
    Observable<Results<String>> createFeedback(@Header("X-Token") String token, @Body RequestBody body);


    //TODO **************************************************************************************消息通知****************************************************************************************************************

    /**
     * 分页查询消息通知
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/system/notice/page")
    Observable<Results<com.hb.zhiwenshouji.bean.mine.message.NoticePageResult>> pageNotices(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 查询团队应用通知
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/system/notice/team-applications")
    Observable<Results<com.hb.zhiwenshouji.bean.mine.message.NoticePageResult>> getTeamApplicationNotices(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取未读通知统计
     * @param token
     * @return
     */
    @POST("app-api/system/notice/unread-count")
    Observable<Results<HashMap<String, Integer>>> getUnreadNoticeCount(@Header("X-Token") String token);

    /**
     * 获取消息通知
     * @param token
     * @return
     */
    @POST("app-api/system/notice/get")
    Observable<Results<com.hb.zhiwenshouji.bean.mine.message.NoticePageItem>> getNotice(@Header("X-Token") String token, @Body RequestBody body);

    //TODO **************************************************************************************版本信息****************************************************************************************************************

    /**
     * 检查版本信息
     * @param token
     * @param versionName 版本名称
     * @return
     */
    @GET("app-api/versionManage/getVersionInfo")
    Observable<Results<VersionInfo>> getVersionInfo(@Header("X-Token") String token, @Query("versionName") String versionName);


    //TODO **************************************************************************************帮助中心****************************************************************************************************************

    /**
     * 获取帮助中心列表
     * @param token
     * @return
     */
    @POST("app-api/system/faq/list")
    Observable<Results<List<com.hb.zhiwenshouji.bean.mine.help.HelpCenterBean>>> listHelpFaqs(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取帮助中心详情
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/system/faq/get")
    Observable<Results<com.hb.zhiwenshouji.bean.mine.help.HelpCenterGetBean>> getHelpFaq(@Header("X-Token") String token, @Body RequestBody body);

    //TODO **************************************************************************************超限****************************************************************************************************************

    /**
     * 获取超限页数据
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/file/overCapacityPage")
    Observable<Results<OverCapacityResult>> pageOverCapacity(@Header("X-Token") String token, @Body RequestBody body);

    //TODO **************************************************************************************活动****************************************************************************************************************
    /**
     * 查询活动列表(分页)
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/activit/list")
    Observable<Results<ActivitListResult>> listActivities(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取指定活动
     * @param token
     * @param activityCode 活动标识
     * @param clientType   客户端类型
     * @return
     */
    @GET("app-api/activit/list")
    Observable<Results<String>> getActivityByCode(@Header("X-Token") String token, @Query("activityCode") String activityCode, @Query("clientType") String clientType);


    /**
     * 用户分组-批量删除用户授权（或单个删除）
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/account/accountBatchAuth")
    Observable<Results<String>> batchAuthAccount(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 用户分组-批量删除菜单授权（或单个删除）
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/account/accountBatchMenusAuth")
    Observable<Results<String>> batchAuthAccountMenus(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 用户分组-批量删除容器授权（或单个删除）
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/account/accountBatchContainersAuth")
    Observable<Results<String>> batchAuthAccountContainers(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 批量授权账号角色
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/account/batchAccountAuthRole")
    Observable<Results<String>> batchAccountAuthRole(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 授权用户角色
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/account/WebAccountRole")
    Observable<Results<String>> assignWebAccountRole(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 删除用户
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/account/delWebAccount")
    Observable<Results<String>> deleteWebAccount(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 获取用户分组角色授权容器
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/role-define/roleAuthContainer")
    Observable<Results<List<ContainerBean>>> authorizeRoleContainers(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * 容器授权角色
     * @param token
     * @param body
     * @return
     */
    @POST("app-api/container/containerRoleAuth")
    Observable<Results<String>> authorizeContainerRole(@Header("X-Token") String token, @Body RequestBody body);

}
