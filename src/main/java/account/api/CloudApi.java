package account.api;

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
import com.hb.zhiwenshouji.bean.mine.ActivitListResult;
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
 * 云端相关接口
 */
public interface CloudApi {

    /**
     * 云设备规格列表接口
     */
    @POST("app-api/product/cloudDeviceSkuList")
    Observable<Results<ContainerSkuListResult>> listContainerSkus(@Header("X-Token") String token);

    /**
     * 云设备套餐列表
     */
    @POST("app-api/product/cloudDevicePackageList")
    Observable<Results<ContainerPackageResult>> listCloudDevicePackages(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 网盘信息获取
     */
    @POST("app-api/file/cloudDisk")
    Observable<Results<CloudDriveBean>> getCloudDrive(@Header("X-Token") String token);

    /**
     * 超额文件 分页
     */
    @POST("app-api/file/overCapacityPage")
    Observable<Results<OverCapacityResult>> pageOverCapacity(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 活动列表
     */
    @GET("app-api/activit/list")
    Observable<Results<String>> getActivityList(
            @Header("X-Token") String token,
            @Query("activityCode") String activityCode,
            @Query("clientType") String clientType);

    /**
     * 通知列表分页
     */
    @POST("app-api/system/notice/page")
    Observable<Results<NoticePageResult>> pageNotices(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 子账号详情
     */
    @POST("app-api/account/getWebAccountDetail")
    Observable<Results<WebAccountDetailBean>> getWebAccountDetail(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 删除用户组
     */
    @POST("app-api/role-define/batchDelWebUserGroup")
    Observable<Results<String>> batchDeleteWebUserGroups(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 读取积分规则
     */
    @GET("app-api/zw/copywriting/pointsrule")
    Observable<Results<String>> getPointsRule(@Header("X-Token") String token);

    /**
     * 读取文案配置
     */
    @GET("app-api/zw/copywriting/rule")
    Observable<Results<String>> getCopywritingRule(@Header("X-Token") String token);

    /**
     * 获取预装应用数量
     */
    @POST("app-api/application/getPreInstallCount")
    Observable<Results<String>> getPreInstallCount(@Header("X-Token") String token);

    /**
     * 子账号菜单权限
     */
    @POST("app-api/account/getWebAccountMenuAuth")
    Observable<Results<List<WebAccountMenuAuthBean>>> getWebAccountMenuAuth(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 角色菜单列表
     */
    @POST("app-api/role-define/GetRoleMenuList")
    Observable<Results<List<WebAccountMenuAuthBean>>> getRoleMenuList(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 用户角色授权
     */
    @POST("app-api/role-define/AppRoleAuthAccount")
    Observable<Results<String>> authAppRoleAccount(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 兑换激活码
     */
    @POST("app-api/container/cdkey/exchange")
    Observable<Results<String>> exchangeCdkey(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 申请提现
     */
    @POST("app-api/zw/withdrawal-apply/apply")
    Observable<Results<String>> applyWithdrawal(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 子账号权限设置
     */
    @POST("app-api/account/WebAccountRole")
    Observable<Results<String>> setWebAccountRole(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 自动续费分页
     */
    @POST("app-api/wallet/auto-renew/page")
    Observable<Results<AutoRenewPageResult>> pageAutoRenew(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 常见问题详情
     */
    @POST("app-api/system/faq/get")
    Observable<Results<HelpCenterGetBean>> getFaq(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 激活码详情
     */
    @GET("app-api/container/cdkey/detail")
    Observable<Results<CdKeyDetailBean>> getCdkeyDetail(
            @Header("X-Token") String token,
            @Query("cdkey") String cdkey);

    /**
     * 创建意见反馈
     */
    @POST("app-api/feedback/create")
    Observable<Results<String>> createFeedback(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 邀请帐户分页
     */
    @POST("app-api/account/getInvitedAccountPage")
    Observable<Results<InvitedAccountPageResult>> pageInvitedAccounts(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 应用列表分页
     */
    @POST("app-api/application/getApplicationPage")
    Observable<Results<AppPageResult>> pageApplications(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 添加编辑用户组
     */
    @POST("app-api/role-define/putWebUserGroup")
    Observable<Results<String>> putWebUserGroup(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 活动列表
     */
    @POST("app-api/activit/list")
    Observable<Results<ActivitListResult>> listActivities(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 新增子账号
     */
    @POST("app-api/account/addWebAccount")
    Observable<Results<String>> addWebAccount(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 自动续费更新
     */
    @POST("app-api/wallet/auto-renew/update")
    Observable<Results<String>> updateAutoRenew(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 兑换记录分页
     */
    @POST("app-api/container/cdkey-record/page")
    Observable<Results<CdKeyRecordResult>> pageCdkeyRecords(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 文件移动
     */
    @POST("app-api/file/move")
    Observable<Results<String>> moveFile(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 常见问题列表
     */
    @POST("app-api/system/faq/list")
    Observable<Results<List<HelpCenterBean>>> listHelpCenterFaqs(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 子账号容器授权
     */
    @POST("app-api/account/accountBatchContainersAuth")
    Observable<Results<String>> authAccountBatchContainers(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 绑定支付宝
     */
    @POST("app-api/zw/account-invite/bindAlipay")
    Observable<Results<String>> bindAlipay(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 用户组帐号授权
     */
    @POST("app-api/role-define/WebRoleAuth")
    Observable<Results<String>> authWebRole(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 邀请奖励分页
     */
    @POST("app-api/zw/invite-reward/page")
    Observable<Results<InviteRewardPageResult>> pageInviteRewards(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 批量安装APP
     */
    @POST("app-api/container/operate/batch/installPkg")
    Observable<Results<String>> batchInstallPackage(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 续费时检查激活码
     */
    @POST("app-api/container/cdkey/checkRenewalCdkey")
    Observable<Results<CheckCreateCdkeyBean>> checkRenewalCdkey(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 重命名文件夹
     */
    @POST("app-api/file/folder/rename")
    Observable<Results<String>> renameFolder(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 用户组授权列表
     */
    @POST("app-api/role-define/WebRoleAuthAccountList")
    Observable<Results<List<AccountBean>>> listWebRoleAuthAccounts(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 获取用户信息
     */
    @POST("app-api/userInfo/getUserInfo")
    Observable<Results<UserInfoBean>> getUserInfo(@Header("X-Token") String token);

    /**
     * 文件分页
     */
    @POST("app-api/file/page")
    Observable<Results<FilePageResult>> pageFiles(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 容器规格列表
     */
    @POST("app-api/container/skuResourceList")
    Observable<Results<List<SkuResourceListBean>>> listSkuResources(@Header("X-Token") String token);

    /**
     * 文案
     */
    @GET("app-api/zw/copywriting/list")
    Observable<Results<List<String>>> listCopywriting(@Header("X-Token") String token);

    /**
     * 文件删除
     */
    @POST("app-api/file/batch/delete")
    Observable<Results<String>> batchDeleteFiles(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 安装APP
     */
    @POST("app-api/container/operate/install-pkg")
    Observable<Results<String>> installPackage(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 子帐号列表
     */
    @POST("app-api/account/getAccountPage")
    Observable<Results<AccountPageBean>> pageAccounts(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 查询绑定支付宝状态
     */
    @GET("app-api/zw/account-invite/alipayBindStatus")
    Observable<Results<AlipayBindStatusBean>> getAlipayBindStatus(@Header("X-Token") String token);

    /**
     * 容器套餐列表
     */
    @POST("app-api/product/containerPackageList")
    Observable<Results<ContainerPackageResult>> listContainerPackages(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 应用标签列表
     */
    @POST("app-api/application/getAppTags")
    Observable<Results<List<AppTagBean>>> listAppTags(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 获取版本信息
     */
    @GET("app-api/versionManage/getVersionInfo")
    Observable<Results<VersionInfo>> getVersionInfo(
            @Header("X-Token") String token,
            @Query("versionName") String versionName);

    /**
     * 等级规则
     */
    @GET("app-api/website/getLevelRules")
    Observable<Results<List<LevelRulesBean>>> getLevelRules(@Header("X-Token") String token);

    /**
     * 计算价格
     */
    @POST("app-api/product/price-calc")
    Observable<Results<PriceCalcBean>> calculatePrice(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 邀请首页信息
     */
    @GET("app-api/zw/account-invite/index")
    Observable<Results<AccountInviteIndexBean>> getInviteIndex(@Header("X-Token") String token);

    /**
     * 团队邀请审批
     */
    @POST("app-api/team/invitation/approve")
    Observable<Results<String>> approveTeamInvitation(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 子帐号授权菜单
     */
    @POST("app-api/account/accountBatchMenusAuth")
    Observable<Results<String>> authAccountBatchMenus(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 删除子账号
     */
    @POST("app-api/account/delWebAccount")
    Observable<Results<String>> deleteWebAccount(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 提现申请分页
     */
    @POST("app-api/zw/withdrawal-apply/page")
    Observable<Results<WithdrawalApplyPageResult>> pageWithdrawalApplies(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 异步容器文件上传
     */
    @POST("app-api/file/asyncUploadContainersFiles")
    Observable<Results<String>> uploadContainersFilesAsync(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 卸载APP
     */
    @POST("app-api/container/operate/uninstallApp")
    Observable<Results<String>> uninstallApp(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 通知未读数
     */
    @POST("app-api/system/notice/unread-count")
    Observable<Results<HashMap<String, Integer>>> getUnreadNoticeCount(@Header("X-Token") String token);

    /**
     * 文件夹列表
     */
    @GET("app-api/file/folder/list")
    Observable<Results<List<FolderListBean>>> listFolders(@Header("X-Token") String token);

    /**
     * 子帐号批量授权
     */
    @POST("app-api/account/accountBatchAuth")
    Observable<Results<String>> authAccountBatch(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 云端信息获取
     */
    @POST("app-api/container/getCloudInfo")
    Observable<Results<CloudInfoBean>> getCloudInfo(@Header("X-Token") String token);

    /**
     * 团队应用列表分页
     */
    @POST("app-api/application/getTeamApplicationPage")
    Observable<Results<AppPageResult>> pageTeamApplications(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 停止APP
     */
    @POST("app-api/container/operate/stopApp")
    Observable<Results<String>> stopApp(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 用户组分页
     */
    @POST("app-api/role-define/pageWebRole")
    Observable<Results<UserGroupAccreditPageBean>> pageWebRoles(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 获取邀请素材
     */
    @POST("app-api/zw/account-invite/get-material")
    Observable<Results<GetMaterialBean>> getMaterial(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 邀请奖励详情
     */
    @POST("app-api/zw/invite-reward/detail")
    Observable<Results<InviteRewardDetailBean>> getInviteRewardDetail(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 创建激活码时检测
     */
    @POST("app-api/container/cdkey/checkCreateCdkey")
    Observable<Results<List<CheckCreateCdkeyBean>>> checkCreateCdkeys(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 续费
     */
    @POST("app-api/container/cdkey/renewal")
    Observable<Results<String>> renewCdkey(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 更新预装应用
     */
    @POST("app-api/application/updatePreinstalledFlag")
    Observable<Results<String>> updatePreinstalledFlag(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 团队邀请创建
     */
    @POST("app-api/team/invitation/create")
    Observable<Results<InvitationCreateBean>> createTeamInvitation(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 获取邀请滚动数据
     */
    @GET("app-api/zw/account-invite/scroll-data")
    Observable<Results<List<InviteScrollDataBean>>> getInviteScrollData(@Header("X-Token") String token);

    /**
     * 修改子账号
     */
    @POST("app-api/account/updateWebAccount")
    Observable<Results<String>> updateWebAccount(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 用户组帐号移除
     */
    @POST("app-api/role-define/WebRoleAuthAccountRemove")
    Observable<Results<String>> removeWebRoleAuthAccount(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 创建用户组
     */
    @POST("app-api/role-define/addWebUserGroup")
    Observable<Results<String>> addWebUserGroup(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 批量云盘文件移动
     */
    @POST("app-api/file/batch-move")
    Observable<Results<String>> batchMoveFiles(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 重新绑定支付宝
     */
    @POST("app-api/zw/account-invite/rebindAlipay")
    Observable<Results<String>> rebindAlipay(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 钱包信息获取
     */
    @POST("app-api/wallet/get")
    Observable<Results<WalletGetBean>> getWallet(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 文件夹创建
     */
    @POST("app-api/file/folder/create")
    Observable<Results<String>> createFolder(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 套餐佣金
     */
    @GET("app-api/zw/account-invite/package-commission")
    Observable<Results<PackageCommissionResult>> getPackageCommission(@Header("X-Token") String token);

    /**
     * 容器角色授权
     */
    @POST("app-api/container/containerRoleAuth")
    Observable<Results<String>> authContainerRole(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 团队应用通知分页
     */
    @POST("app-api/system/notice/team-applications")
    Observable<Results<NoticePageResult>> pageTeamApplicationNotices(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 钱包变更分页
     */
    @POST("app-api/wallet/transaction/page")
    Observable<Results<TransactionPageResult>> pageTransactions(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 子账号角色授权设置
     */
    @POST("app-api/account/batchAccountAuthRole")
    Observable<Results<String>> batchAuthAccountRoles(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 删除文件夹
     */
    @POST("app-api/file/folder/delete")
    Observable<Results<String>> deleteFolder(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 异步容器推送文件上传
     */
    @POST("app-api/file-container-push/asyncUploadContainersPushFiles")
    Observable<Results<String>> uploadContainersPushFilesAsync(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 启动APP
     */
    @POST("app-api/container/operate/startApp")
    Observable<Results<String>> startApp(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 用户组容器
     */
    @POST("app-api/role-define/roleAuthContainer")
    Observable<Results<List<ContainerBean>>> listRoleAuthContainers(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 通知信息获取
     */
    @POST("app-api/system/notice/get")
    Observable<Results<NoticePageItem>> getNotice(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 用户组容器移除
     */
    @POST("app-api/role-define/WebRoleAuthContainerRemove")
    Observable<Results<String>> removeWebRoleAuthContainer(
            @Header("X-Token") String token,
            @Body RequestBody request);

    // The calls below are made by the view models but had no declaration here; their paths follow
    // the neighbouring endpoints of the same module.

    @POST("app-api/system/notice/read")
    Observable<Results<String>> markNoticeRead(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/zw/account-invite/bindInviter")
    Observable<Results<String>> bindInviter(@Header("X-Token") String token, @Body RequestBody body);
}
