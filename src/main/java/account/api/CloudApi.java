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

import lc.g0_2;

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
    g0_2<Results<ContainerSkuListResult>> listContainerSkus(@Header("X-Token") String token);

    /**
     * 云设备套餐列表
     */
    @POST("app-api/product/cloudDevicePackageList")
    g0_2<Results<ContainerPackageResult>> listCloudDevicePackages(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 网盘信息获取
     */
    @POST("app-api/file/cloudDisk")
    g0_2<Results<CloudDriveBean>> getCloudDrive(@Header("X-Token") String token);

    /**
     * 超额文件 分页
     */
    @POST("app-api/file/overCapacityPage")
    g0_2<Results<OverCapacityResult>> pageOverCapacity(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 活动列表
     */
    @GET("app-api/activit/list")
    g0_2<Results<String>> getActivityList(
            @Header("X-Token") String token,
            @Query("activityCode") String activityCode,
            @Query("clientType") String clientType);

    /**
     * 通知列表分页
     */
    @POST("app-api/system/notice/page")
    g0_2<Results<NoticePageResult>> pageNotices(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 子账号详情
     */
    @POST("app-api/account/getWebAccountDetail")
    g0_2<Results<WebAccountDetailBean>> getWebAccountDetail(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 删除用户组
     */
    @POST("app-api/role-define/batchDelWebUserGroup")
    g0_2<Results<String>> batchDeleteWebUserGroups(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 读取积分规则
     */
    @GET("app-api/zw/copywriting/pointsrule")
    g0_2<Results<String>> getPointsRule(@Header("X-Token") String token);

    /**
     * 读取文案配置
     */
    @GET("app-api/zw/copywriting/rule")
    g0_2<Results<String>> getCopywritingRule(@Header("X-Token") String token);

    /**
     * 获取预装应用数量
     */
    @POST("app-api/application/getPreInstallCount")
    g0_2<Results<String>> getPreInstallCount(@Header("X-Token") String token);

    /**
     * 子账号菜单权限
     */
    @POST("app-api/account/getWebAccountMenuAuth")
    g0_2<Results<List<WebAccountMenuAuthBean>>> getWebAccountMenuAuth(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 角色菜单列表
     */
    @POST("app-api/role-define/GetRoleMenuList")
    g0_2<Results<List<WebAccountMenuAuthBean>>> getRoleMenuList(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 用户角色授权
     */
    @POST("app-api/role-define/AppRoleAuthAccount")
    g0_2<Results<String>> authAppRoleAccount(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 兑换激活码
     */
    @POST("app-api/container/cdkey/exchange")
    g0_2<Results<String>> exchangeCdkey(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 申请提现
     */
    @POST("app-api/zw/withdrawal-apply/apply")
    g0_2<Results<String>> applyWithdrawal(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 子账号权限设置
     */
    @POST("app-api/account/WebAccountRole")
    g0_2<Results<String>> setWebAccountRole(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 自动续费分页
     */
    @POST("app-api/wallet/auto-renew/page")
    g0_2<Results<AutoRenewPageResult>> pageAutoRenew(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 常见问题详情
     */
    @POST("app-api/system/faq/get")
    g0_2<Results<HelpCenterGetBean>> getFaq(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 激活码详情
     */
    @GET("app-api/container/cdkey/detail")
    g0_2<Results<CdKeyDetailBean>> getCdkeyDetail(
            @Header("X-Token") String token,
            @Query("cdkey") String cdkey);

    /**
     * 创建意见反馈
     */
    @POST("app-api/feedback/create")
    g0_2<Results<String>> createFeedback(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 邀请帐户分页
     */
    @POST("app-api/account/getInvitedAccountPage")
    g0_2<Results<InvitedAccountPageResult>> pageInvitedAccounts(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 应用列表分页
     */
    @POST("app-api/application/getApplicationPage")
    g0_2<Results<AppPageResult>> pageApplications(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 添加编辑用户组
     */
    @POST("app-api/role-define/putWebUserGroup")
    g0_2<Results<String>> putWebUserGroup(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 活动列表
     */
    @POST("app-api/activit/list")
    g0_2<Results<ActivitListResult>> listActivities(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 新增子账号
     */
    @POST("app-api/account/addWebAccount")
    g0_2<Results<String>> addWebAccount(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 自动续费更新
     */
    @POST("app-api/wallet/auto-renew/update")
    g0_2<Results<String>> updateAutoRenew(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 兑换记录分页
     */
    @POST("app-api/container/cdkey-record/page")
    g0_2<Results<CdKeyRecordResult>> pageCdkeyRecords(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 文件移动
     */
    @POST("app-api/file/move")
    g0_2<Results<String>> moveFile(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 常见问题列表
     */
    @POST("app-api/system/faq/list")
    g0_2<Results<List<HelpCenterBean>>> listHelpCenterFaqs(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 子账号容器授权
     */
    @POST("app-api/account/accountBatchContainersAuth")
    g0_2<Results<String>> authAccountBatchContainers(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 绑定支付宝
     */
    @POST("app-api/zw/account-invite/bindAlipay")
    g0_2<Results<String>> bindAlipay(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 用户组帐号授权
     */
    @POST("app-api/role-define/WebRoleAuth")
    g0_2<Results<String>> authWebRole(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 邀请奖励分页
     */
    @POST("app-api/zw/invite-reward/page")
    g0_2<Results<InviteRewardPageResult>> pageInviteRewards(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 批量安装APP
     */
    @POST("app-api/container/operate/batch/installPkg")
    g0_2<Results<String>> batchInstallPackage(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 续费时检查激活码
     */
    @POST("app-api/container/cdkey/checkRenewalCdkey")
    g0_2<Results<CheckCreateCdkeyBean>> checkRenewalCdkey(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 重命名文件夹
     */
    @POST("app-api/file/folder/rename")
    g0_2<Results<String>> renameFolder(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 用户组授权列表
     */
    @POST("app-api/role-define/WebRoleAuthAccountList")
    g0_2<Results<List<AccountBean>>> listWebRoleAuthAccounts(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 获取用户信息
     */
    @POST("app-api/userInfo/getUserInfo")
    g0_2<Results<UserInfoBean>> getUserInfo(@Header("X-Token") String token);

    /**
     * 文件分页
     */
    @POST("app-api/file/page")
    g0_2<Results<FilePageResult>> pageFiles(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 容器规格列表
     */
    @POST("app-api/container/skuResourceList")
    g0_2<Results<List<SkuResourceListBean>>> listSkuResources(@Header("X-Token") String token);

    /**
     * 文案
     */
    @GET("app-api/zw/copywriting/list")
    g0_2<Results<List<String>>> listCopywriting(@Header("X-Token") String token);

    /**
     * 文件删除
     */
    @POST("app-api/file/batch/delete")
    g0_2<Results<String>> batchDeleteFiles(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 安装APP
     */
    @POST("app-api/container/operate/install-pkg")
    g0_2<Results<String>> installPackage(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 子帐号列表
     */
    @POST("app-api/account/getAccountPage")
    g0_2<Results<AccountPageBean>> pageAccounts(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 查询绑定支付宝状态
     */
    @GET("app-api/zw/account-invite/alipayBindStatus")
    g0_2<Results<AlipayBindStatusBean>> getAlipayBindStatus(@Header("X-Token") String token);

    /**
     * 容器套餐列表
     */
    @POST("app-api/product/containerPackageList")
    g0_2<Results<ContainerPackageResult>> listContainerPackages(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 应用标签列表
     */
    @POST("app-api/application/getAppTags")
    g0_2<Results<List<AppTagBean>>> listAppTags(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 获取版本信息
     */
    @GET("app-api/versionManage/getVersionInfo")
    g0_2<Results<VersionInfo>> getVersionInfo(
            @Header("X-Token") String token,
            @Query("versionName") String versionName);

    /**
     * 等级规则
     */
    @GET("app-api/website/getLevelRules")
    g0_2<Results<List<LevelRulesBean>>> getLevelRules(@Header("X-Token") String token);

    /**
     * 计算价格
     */
    @POST("app-api/product/price-calc")
    g0_2<Results<PriceCalcBean>> calculatePrice(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 邀请首页信息
     */
    @GET("app-api/zw/account-invite/index")
    g0_2<Results<AccountInviteIndexBean>> getInviteIndex(@Header("X-Token") String token);

    /**
     * 团队邀请审批
     */
    @POST("app-api/team/invitation/approve")
    g0_2<Results<String>> approveTeamInvitation(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 子帐号授权菜单
     */
    @POST("app-api/account/accountBatchMenusAuth")
    g0_2<Results<String>> authAccountBatchMenus(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 删除子账号
     */
    @POST("app-api/account/delWebAccount")
    g0_2<Results<String>> deleteWebAccount(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 提现申请分页
     */
    @POST("app-api/zw/withdrawal-apply/page")
    g0_2<Results<WithdrawalApplyPageResult>> pageWithdrawalApplies(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 异步容器文件上传
     */
    @POST("app-api/file/asyncUploadContainersFiles")
    g0_2<Results<String>> uploadContainersFilesAsync(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 卸载APP
     */
    @POST("app-api/container/operate/uninstallApp")
    g0_2<Results<String>> uninstallApp(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 通知未读数
     */
    @POST("app-api/system/notice/unread-count")
    g0_2<Results<HashMap<String, Integer>>> getUnreadNoticeCount(@Header("X-Token") String token);

    /**
     * 文件夹列表
     */
    @GET("app-api/file/folder/list")
    g0_2<Results<List<FolderListBean>>> listFolders(@Header("X-Token") String token);

    /**
     * 子帐号批量授权
     */
    @POST("app-api/account/accountBatchAuth")
    g0_2<Results<String>> authAccountBatch(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 云端信息获取
     */
    @POST("app-api/container/getCloudInfo")
    g0_2<Results<CloudInfoBean>> getCloudInfo(@Header("X-Token") String token);

    /**
     * 团队应用列表分页
     */
    @POST("app-api/application/getTeamApplicationPage")
    g0_2<Results<AppPageResult>> pageTeamApplications(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 停止APP
     */
    @POST("app-api/container/operate/stopApp")
    g0_2<Results<String>> stopApp(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 用户组分页
     */
    @POST("app-api/role-define/pageWebRole")
    g0_2<Results<UserGroupAccreditPageBean>> pageWebRoles(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 获取邀请素材
     */
    @POST("app-api/zw/account-invite/get-material")
    g0_2<Results<GetMaterialBean>> getMaterial(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 邀请奖励详情
     */
    @POST("app-api/zw/invite-reward/detail")
    g0_2<Results<InviteRewardDetailBean>> getInviteRewardDetail(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 创建激活码时检测
     */
    @POST("app-api/container/cdkey/checkCreateCdkey")
    g0_2<Results<List<CheckCreateCdkeyBean>>> checkCreateCdkeys(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 续费
     */
    @POST("app-api/container/cdkey/renewal")
    g0_2<Results<String>> renewCdkey(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 更新预装应用
     */
    @POST("app-api/application/updatePreinstalledFlag")
    g0_2<Results<String>> updatePreinstalledFlag(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 团队邀请创建
     */
    @POST("app-api/team/invitation/create")
    g0_2<Results<InvitationCreateBean>> createTeamInvitation(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 获取邀请滚动数据
     */
    @GET("app-api/zw/account-invite/scroll-data")
    g0_2<Results<List<InviteScrollDataBean>>> getInviteScrollData(@Header("X-Token") String token);

    /**
     * 修改子账号
     */
    @POST("app-api/account/updateWebAccount")
    g0_2<Results<String>> updateWebAccount(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 用户组帐号移除
     */
    @POST("app-api/role-define/WebRoleAuthAccountRemove")
    g0_2<Results<String>> removeWebRoleAuthAccount(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 创建用户组
     */
    @POST("app-api/role-define/addWebUserGroup")
    g0_2<Results<String>> addWebUserGroup(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 批量云盘文件移动
     */
    @POST("app-api/file/batch-move")
    g0_2<Results<String>> batchMoveFiles(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 重新绑定支付宝
     */
    @POST("app-api/zw/account-invite/rebindAlipay")
    g0_2<Results<String>> rebindAlipay(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 钱包信息获取
     */
    @POST("app-api/wallet/get")
    g0_2<Results<WalletGetBean>> getWallet(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 文件夹创建
     */
    @POST("app-api/file/folder/create")
    g0_2<Results<String>> createFolder(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 套餐佣金
     */
    @GET("app-api/zw/account-invite/package-commission")
    g0_2<Results<PackageCommissionResult>> getPackageCommission(@Header("X-Token") String token);

    /**
     * 容器角色授权
     */
    @POST("app-api/container/containerRoleAuth")
    g0_2<Results<String>> authContainerRole(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 团队应用通知分页
     */
    @POST("app-api/system/notice/team-applications")
    g0_2<Results<NoticePageResult>> pageTeamApplicationNotices(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 钱包变更分页
     */
    @POST("app-api/wallet/transaction/page")
    g0_2<Results<TransactionPageResult>> pageTransactions(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 子账号角色授权设置
     */
    @POST("app-api/account/batchAccountAuthRole")
    g0_2<Results<String>> batchAuthAccountRoles(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 删除文件夹
     */
    @POST("app-api/file/folder/delete")
    g0_2<Results<String>> deleteFolder(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 异步容器推送文件上传
     */
    @POST("app-api/file-container-push/asyncUploadContainersPushFiles")
    g0_2<Results<String>> uploadContainersPushFilesAsync(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 启动APP
     */
    @POST("app-api/container/operate/startApp")
    g0_2<Results<String>> startApp(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 用户组容器
     */
    @POST("app-api/role-define/roleAuthContainer")
    g0_2<Results<List<ContainerBean>>> listRoleAuthContainers(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 通知信息获取
     */
    @POST("app-api/system/notice/get")
    g0_2<Results<NoticePageItem>> getNotice(
            @Header("X-Token") String token,
            @Body RequestBody request);

    /**
     * 用户组容器移除
     */
    @POST("app-api/role-define/WebRoleAuthContainerRemove")
    g0_2<Results<String>> removeWebRoleAuthContainer(
            @Header("X-Token") String token,
            @Body RequestBody request);
}
