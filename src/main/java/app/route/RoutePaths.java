/*
 * Holds one shared table of route strings that name the app's screens. Each value has two
 * slash-led segments, a group and a screen name, such as "/activity/SplashActivity". MAIN is the
 * only value in the "/app" group; every other value is in "/activity". There is no state beyond
 * these static final constants and no call order, so reading any constant is all a caller does.
 * Several pairs carry the same descriptive comment but have different strings, for example
 * PHONE_SELECT and PHONE_SELECT_VIP, or RESET_PASS and QT_RESET_PASS, so pick the constant by its
 * exact value rather than by its comment.
 */
package app.route;

/**
 * Each field is a static final String set from a literal, which makes it a compile-time constant
 * under Java rules. The compiler copies the literal into every class that reads it, so changing a
 * value here only reaches those classes once they are rebuilt. Instances of this class carry no
 * fields, so creating one gains nothing over reading the constants through the class name. The
 * segment after the group does not always end in "Activity": IP_BATCH_BINDING maps to
 * "/activity/IpBatchBinding". The screen name in the second segment also need not match the
 * constant's name: ACTIVITY_INVITATION_LOGIN_BINDING maps to
 * "/activity/ActivityInvitationLoginBinding". So a path cannot be rebuilt from a constant's name
 * or an assumed suffix, and the string given here is the one that counts. New entries should keep
 * the two-segment form shown above. A value that repeats another constant's string would give two
 * names for one route.
 */
public class RoutePaths {

    /**
     * 闪屏
     */
    public static final String SPLASH = "/activity/SplashActivity";

    /**
     * 闪屏(热启动时)
     */
    public static final String SPLASH_HOT = "/activity/SplashHotActivity";

    /**
     * 主页
     */
    public static final String MAIN = "/app/MainActivity";

    /**
     * 客服
     */
    public static final String KEFU = "/activity/KefuActivity";
    /**
     * 权限管理
     */
    public static final String PERMISSION_MANAGE = "/activity/PermissionManageActivity";

    /**
     * 关于我们
     */
    public static final String ABOUT_US = "/activity/AboutUsActivity";

    /**
     * 签到
     */
    public static final String SIGN = "/activity/SignActivity";

    /**
     * 光速记录
     */
    public static final String GOLD_RECORD = "/activity/GoldRecordActivity";

    /**
     * 设置
     */
    public static final String SETTING = "/activity/SettingActivity";

    /**
     * 协议
     */
    public static final String AGREEMENT = "/activity/AgreementActivity";
    /**
     * 成员管理
     */
    public static final String MEMBER_MANAGE = "/activity/MemberManageActivity";
    /**
     * 邀请成员
     */
    public static final String MEMBER_ADD = "/activity/MemberAddActivity";

    /**
     * 成员转移
     */
    public static final String MEMBER_CHANGE = "/activity/MemberChangeActivity";

    /**
     * 成员详情
     */
    public static final String MEMBER_DETAIL = "/activity/MemberDetailActivity";

    /**
     * 成员分组详情
     */
    public static final String MEMBER_GROUP_DETAIL = "/activity/MemberGroupDetailActivity";

    /**
     * 功能授权
     */
    public static final String FUNCTION_ACCREDIT = "/activity/FunctionAccreditActivity";
    /**
     * 手机授权
     */
    public static final String PHONE_ACCREDITED = "/activity/PhoneAccreditedActivity";

    /**
     * 云端文件
     */
    public static final String CLOUD_DRIVE = "/activity/CloudDriveActivity";

    /**
     * 云盘扩容
     */
    public static final String CLOUD_DRIVE_EXPANSION = "/activity/CloudDriveExpansionActivity";
    /**
     * 选择文件
     */
    public static final String SELECT_FILE = "/activity/SelectFileActivity";

    /**
     * 文件上传进度
     */
    public static final String FILE_UPLOAD_PROGRESS = "/activity/FileUploadProgressActivity";

    /**
     * 应用商店
     */
    public static final String APP_STORE = "/activity/AppStoreActivity";

    /**
     * 消息通知
     */
    public static final String MESSAGE_NOTICE = "/activity/MessageNoticeActivity";

    /**
     * 消息通知本地
     */
    public static final String MSG_NOTICE_LIST = "/activity/MsgNoticeListActivity";

    /**
     * 消息通知 - 系统消息-日志列表
     */
    public static final String MSG_MEMBER_JOIN_GROUP = "/activity/MsgMemberJoinGroupActivity";

    /**
     * 消息通知本地详情
     */
    public static final String MSG_NOTICE_DETAILS = "/activity/MsgNoticeDetailsActivity";

    /**
     * 帮助中心
     */
    public static final String HELP_CENTER = "/activity/HelpCenterActivity";

    /**
     * 意见反馈
     */
    public static final String FEEDBACK = "/activity/FeedbackActivity";

    /**
     * 兑换码
     */
    public static final String REDEMPTION_CODE = "/activity/RedemptionCodeActivity";

    /**
     * 兑换中心-兑换 续费  新机 选择界面
     */
    public static final String EXCHANGE_RENEW_SELECT = "/activity/ExchangeRenewSelectActivity";

    /**
     * 通用WebView
     */
    public static final String MINE_WEB = "/activity/MineWebActivity";

    /**
     * Unlike the constants around it, this one has no descriptive comment, so its purpose rests
     * only on its value. It keeps the same two-segment form in the "/activity" group, with
     * "WebImageActivity" as the screen segment. It sits between MINE_WEB and WAIT_DELETE_FILE, but
     * order in this class has no effect, because each constant stands alone and is read by name.
     * Like the rest, it is inlined into the classes that use it, so editing the string needs those
     * classes rebuilt as well.
     */
    public static final String WEB_IMAGE = "/activity/WebImageActivity";
    /**
     * 等待删除文件
     */
    public static final String WAIT_DELETE_FILE = "/activity/WaitDeleteFileActivity";

    /**
     * 云盘续费
     */
    public static final String CLOUD_DRIVE_RENEW = "/activity/CloudDriveRenewActivity";

    /**
     * 兑换新机
     */
    public static final String EXCHANGE_NEW_PHONE = "/activity/ExchangeNewPhoneActivity";
    /**
     * 兑换续费
     */
    public static final String EXCHANGE_RENEW_PHONE = "/activity/ExchangeRenewPhoneActivity";

    /**
     * 登录-清测版本
     */
    public static final String QT_LOGIN = "/activity/QtLoginActivity";

    /**
     * 登录
     */
    public static final String LOGIN = "/activity/LoginActivity";

    /**
     * 邀请成员
     */
    public static final String ACTIVITY_INVITATION_LOGIN_BINDING = "/activity/ActivityInvitationLoginBinding";
    /**
     * 邀请登录-清测版本
     */
    public static final String QT_INVITATION_LOGIN = "/activity/QtInvitationLoginActivity";

    /**
     * 注册-清测版本
     */
    public static final String QT_REGISTER = "/activity/QtRegisterActivity";
    /**
     * 注册
     */
    public static final String REGISTER = "/activity/RegisterActivity";

    /**
     * 重置密码
     */
    public static final String RESET_PASS = "/activity/ResetPassActivity";

    /**
     * 重置密码
     */
    public static final String QT_RESET_PASS = "/activity/QtResetPassActivity";

    /**
     * 账号安全
     */
    public static final String ACCOUNT_SAFE = "/activity/AccountSafeActivity";

    /**
     * 修改密码 选择
     */
    public static final String CHANGE_PASSWORD = "/activity/ChangePasswordActivity";

    /**
     * 设置密码
     */
    public static final String SET_PASSWORD = "/activity/SetPasswordActivity";

    /**
     * 设置昵称
     */
    public static final String SET_NICKNAME = "/activity/SetNicknameActivity";

    /**
     * 通过手机号修改密码
     */
    public static final String PHONE_CHANGE_PASSWORD = "/activity/PhoneChangePasswordActivity";

    /**
     * 通过邮箱修改密码
     */
    public static final String EMAIL_CHANGE_PASSWORD = "/activity/EmailChangePasswordActivity";
    /**
     * 通过原密码修改密码
     */
    public static final String PASS_CHANGE_PASSWORD = "/activity/PassChangePasswordActivity";


    /**
     * 更换手机号
     */
    public static final String CHANGE_PHONE = "/activity/ChangePhoneActivity";
    /**
     * 绑定手机号
     */
    public static final String BOUND_PHONE = "/activity/BoundPhoneActivity";

    /**
     * 更换邮箱
     */
    public static final String CHANGE_EMAIL = "/activity/ChangeEmailActivity";
    /**
     * 绑定邮箱
     */
    public static final String BOUND_EMAIL = "/activity/BoundEmailActivity";
    /**
     * 账号注销
     */
    public static final String UNSUBSCRIBE = "/activity/UnsubscribeActivity";
    /**
     * 注销验证
     */
    public static final String UNSUBSCRIBE_VERIFY = "/activity/UnsubscribeVerifyActivity";
    /**
     * 切换团队
     */
    public static final String SWITCH_TEAMS = "/activity/SwitchTeamsActivity";
    /**
     * 手机参数
     */
    public static final String PHONE_PARAMETERS = "/activity/PhoneParametersActivity";
    /**
     * 手机参数-修改参数
     */
    public static final String CHANGE_PARAMETERS = "/activity/ChangeParametersActivity";

    /**
     * 设备分组
     */
    public static final String GROUP_MANAGE = "/activity/GroupManageActivity";

    /**
     * 设备分组- 设备列表
     */
    public static final String GROUP_PHONE = "/activity/GroupPhoneActivity";

    /**
     * 设备分组- 添加手机
     */
    public static final String GROUP_PHONE_ADD = "/activity/GroupPhoneAddActivity";

    /**
     * 本机报问题
     */
    public static final String PHONE_PROBLEM_SEND = "/activity/PhoneProblemSendActivity";

    /**
     * 手机传输
     */
    public static final String PHONE_TRANSFER = "/activity/PhoneTransferActivity";

    /**
     * 手机选择
     */
    public static final String PHONE_SELECT = "/activity/PhoneSelectActivity";

    /**
     * 手机选择
     */
    public static final String PHONE_SELECT_VIP = "/activity/PhoneSelectVipActivity";

    /**
     * 手机授权
     */
    public static final String PHONE_ACCREDIT = "/activity/PhoneAccreditActivity";

    /**
     * 设备分组
     */
    public static final String GROUP_ACCREDIT = "/activity/GroupAccreditActivity";

    /**
     * 用户授权
     */
    public static final String USER_ACCREDIT = "/activity/UserAccreditActivity";

    /**
     * 选择照片
     */
    public static final String SELECT_PHOTO = "/activity/SelectPhotoActivity";
    /**
     * 修改手机参数
     */
    public static final String MODIFY_PHONE_PARAMETER = "/activity/ModifyPhoneParameterActivity";

    /**
     * 地图定位
     */
    public static final String MAP_LOCATION = "/activity/MapLocationActivity";

    /**
     * 直播参数
     */
    public static final String LIVE_STREAM = "/activity/LiveStreamActivity";

    /**
     * 选择视频-干扰视频
     */
    public static final String SELECT_INTERFERING_VIDEO = "/activity/SelectInterferingVideoActivity";
    /**
     * 手机购买
     */
    public static final String PHONE_VIP = "/activity/PhoneVipActivity";
    /**
     * 手机购买
     */
    public static final String BUY_PHONE = "/activity/BuyPhoneActivity";
    /**
     * 手机购买 - 手机参数
     */
    public static final String PHONE_PARAM = "/activity/PhoneParamActivity";
    /**
     * 支付订单
     */
    public static final String PAY_ORDER = "/activity/PayOrderActivity";
    /**
     * 更多-订单列表
     */
    public static final String ORDER_LIST = "/activity/OrderListActivity";
    /**
     * 更多-待支付订单
     */
    public static final String WAITING_PAYMENT_DETAIL = "/activity/WaitingPaymentDetailActivity";

    /**
     * 更多-管理自动续费
     */
    public static final String MANAGE_AUTO_RENEW = "/activity/ManageAutoRenewActivity";

    /**
     * 购买一键连接手机
     */
    public static final String BUY_ONE_CLICK_DEVICE = "/activity/BuyOneClickDeviceActivity";

    /**
     * h5支付
     */
    public static final String WX_H5_WEB = "/activity/WxH5WebActivity";

    /**
     * 本机-选择手机续费
     */
    public static final String SELECT_RENEW_PHONE = "/activity/SelectRenewPhoneActivity";

    /**
     * 本机-选择手机升级
     */
    public static final String UPGRADE_PHONE = "/activity/UpgradePhoneActivity";
    /**
     * 手机续费
     */
    public static final String PHONE_RENEW = "/activity/PhoneRenewActivity";
    /**
     * 手机升级
     */
    public static final String PHONE_UPGRADE = "/activity/PhoneUpgradeActivity";
    /**
     * 本机-选择升级后的规格
     */
    public static final String SELECT_UPGRADED = "/activity/SelectUpgradedActivity";
    /**
     * 本机-选择要升级的套餐
     */
    public static final String SELECT_PACKAGE = "/activity/SelectPackageActivity";

    /**
     * 选择操作设备-支付详情
     */
    public static final String PAYMENT_DETAIL = "/activity/PaymentDetailActivity";
    /**
     * 更多-订单详情
     */
    public static final String ORDER_DETAIL = "/activity/OrderDetailActivity";

    /**
     * 本机--续费界面
     */
    public static final String RENEW_DEVICE = "/activity/RenewDeviceActivity";

    /**
     * 设备分组 - 续费套餐
     */
    public static final String RENEW_PACKAGE = "/activity/RenewPackageActivity";

    /**
     * 连接手机
     */
    public static final String CONNECT_PHONE = "/activity/ConnectPhoneActivity";
    /**
     * 分享云机
     */
    public static final String SHARE_CLOUD_PHONE = "/activity/ShareCloudPhoneActivity";

    /**
     * 邀请成员
     */
    public static final String INVITE_MEMBER = "/activity/InviteMemberActivity";

    /**
     * 批量分配 - 选择手机
     */
    public static final String BATCH_SELECT_PHONE = "/activity/BatchSelectPhoneActivity";

    /**
     * 设置分辨率
     */
    public static final String SET_RESOLUTION = "/activity/SetResolutionActivity";
    /**
     * 推广返利
     */
    public static final String PROMOTION = "/activity/PromotionActivity";

    /**
     * 筛选
     */
    public static final String PROMOTION_FILTER = "/activity/PromotionFilterActivity";

    /**
     * 奖金提现
     */
    public static final String PROMOTION_WITHDRAW = "/activity/PromotionWithdrawActivity";
    /**
     * 添加支付宝账户
     */
    public static final String ADD_ALI_PAY_ACCOUNT = "/activity/AddAliPayAccountActivity";
    /**
     * 提现至支付宝-到账时长
     */
    public static final String WITHDRAW_DURATION = "/activity/WithdrawDurationActivity";

    /**
     * 邀请用户详情
     */
    public static final String INVITED_USER_DETAIL = "/activity/InvitedUserDetailActivity";

    /**
     * 收益明细
     */
    public static final String PROMOTION_INCOME_DETAILS = "/activity/PromotionIncomeDetailsActivity";
    /**
     * 提现详情
     */
    public static final String PROMOTION_WITHDRAW_DETAIL = "/activity/PromotionWithdrawDetailActivity";


    /**
     * 手机授权
     */
    public static final String PHONE_AUTHORIZATION = "/activity/PhoneAuthorizationActivity";

    /**
     * 安全码管理
     */
    public static final String SECURE_PASSWORD_MANAGER = "/activity/SecurePasswordManagerActivity";

    /**
     * 手机授权记录
     */
    public static final String PHONE_AUTHORIZATION_RECORD = "/activity/PhoneAuthorizationRecordActivity";

    /**
     * 授权管理
     */
    public static final String AUTHORIZATION_MANAGER = "/activity/AuthorizationManagerActivity";

    /**
     * 授权结果
     */
    public static final String AUTHORIZATION_RESULT = "/activity/AuthorizationResultActivity";

    /**
     * 云机传输
     */
    public static final String CLOUD_PHONE_TRANSFER = "/activity/CloudPhoneTransferActivity";

    /**
     * 传输记录
     */
    public static final String TRANSFER_RECORD = "/activity/TransferRecordActivity";
    /**
     * 传输详情
     */
    public static final String TRANSFER_RECORD_DETAIL = "/activity/TransferRecordDetailActivity";

    /**
     * 创建、修改分组
     */
    public static final String SELECT_USER_GROUP = "/activity/SelectUserGroupActivity";

    /**
     * 我的团队成员 编辑
     */
    public static final String MEMBER_MANAGER_DETAIL = "/activity/MemberManagerDetailActivity";

    /**
     * 修改成员名称
     */
    public static final String MODIFY_MEMBER_NAME = "/activity/ModifyMemberNameActivity";

    /**
     * 修改成员备注
     */
    public static final String MODIFY_MEMBER_REMARKS = "/activity/ModifyMemberRemarksActivity";

    /**
     * 修改成员身份
     */
    public static final String MODIFY_MEMBER_IDENTITY = "/activity/ModifyMemberIdentityActivity";

    /**
     * 修改成员分组
     */
    public static final String MODIFY_MEMBER_GROUP = "/activity/ModifyMemberGroupActivity";
    /**
     * 选择分组
     */
    public static final String BATCH_SELECT_GROUP = "/activity/BatchSelectGroupActivity";

    /**
     * 邀请成员
     */
    public static final String MEMBER_MANAGER_ADD = "/activity/MemberManagerAddActivity";

    /**
     * 设备分组与成员分组 分配手机
     */
    public static final String MEMBER_GROUP_DETAIL_ALLOCATE_PHONE = "/activity/MemberGroupDetailAllocatePhoneActivity";
    /**
     * 转移云机
     */
    public static final String CHANGE_CLOUD_PHONE = "/activity/ChangeCloudPhoneActivity";

    /**
     * 立即邀请用户
     */
    public static final String INVITE_IMMEDIATELY = "/activity/InviteImmediatelyActivity";
    /**
     * 受邀用户列表
     */
    public static final String INVITED_USER_LIST = "/activity/InvitedUserListActivity";

    /**
     * 累计受邀列表（累计收入、待提现、已提现）
     */
    public static final String INCOME_STATUS_LIST = "/activity/IncomeStatusListActivity";
    /**
     * 已提现列表（审核中、已驳回、已完成、申诉）
     */
    public static final String WITHDRAW_STATUS_LIST = "/activity/WithdrawStatusListActivity";
    /**
     * 我的分销
     */
    public static final String COMMISSION_WITHDRAW_RECORD = "/activity/CommissionWithdrawRecordActivity";

    /**
     * 我的分销 点击规则进入详情
     */
    public static final String PROMOTION_COMMISSION_DETAIL = "/activity/PromotionCommissionDetailActivity";

    /**
     * 我的代理 点击 我要分享 跳转
     */
    public static final String PROMOTION_MINE_SHARE = "/activity/PromotionMineShareActivity";
    /**
     * 购买代理
     */
    public static final String BUY_PROXY = "/activity/BuyProxyActivity";
    /**
     * 续费代理
     */
    public static final String RENEW_PROXY = "/activity/RenewProxyActivity";
    /**
     * 选择代理
     */
    public static final String SELECT_PROXY = "/activity/SelectProxyActivity";
    /**
     * 生成代理
     */
    public static final String GENERATION_PROXY = "/activity/GenerationProxyActivity";
    /**
     * 生成代理 - 购买Ip绑定
     */
    public static final String IP_BATCH_BINDING = "/activity/IpBatchBinding";

    /**
     * 生成代理 - 动态/静态IP 点击查看 跳转实时查看界面
     */
    public static final String CHECK_PROXY_DETAIL = "/activity/CheckProxyDetailActivity";
    /**
     * 生成代理 - 静态IP - IP线路添加
     */
    public static final String ADD_STATIC_PROXY = "/activity/AddStaticProxyActivity";

    /**
     * 生成代理 - 动态IP - IP批量解绑
     */
    public static final String IP_BATCH_UN_BIND = "/activity/IpBatchUnBindActivity";
    /**
     * 通用web支付
     */
    public static final String COMMONS_WEB_PAY = "/activity/CommonsWebPayActivity";
    /**
     * 选择IP列表
     */
    public static final String SELECT_IP_LIST = "/activity/SelectIpListActivity";
}
