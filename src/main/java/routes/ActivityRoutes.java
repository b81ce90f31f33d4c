/*
 * Route path constants, one public String for each screen. Every value has two segments, a group
 * and a screen name, and all use the /activity group except MAIN_ACTIVITY, which uses /app. Each
 * constant is a static final String set to a literal, so javac copies the value into every class
 * that reads it, and a changed path reaches those classes only after they are recompiled. Several
 * names are close to one another, so pick a constant by its exact path value.
 */
package routes;

/**
 * Declares only constants and has no instance state or methods.
 */
public class ActivityRoutes {
    public static final String SPLASH_ACTIVITY = "/activity/SplashActivity";
    /**
     * A separate path from SPLASH_ACTIVITY, not an alias of it.
     */
    public static final String SPLASH_HOT_ACTIVITY = "/activity/SplashHotActivity";
    /**
     * The only path outside the /activity group; its group segment is /app.
     */
    public static final String MAIN_ACTIVITY = "/app/MainActivity";
    public static final String KEFU_ACTIVITY = "/activity/KefuActivity";
    public static final String PERMISSION_MANAGE_ACTIVITY = "/activity/PermissionManageActivity";
    public static final String ABOUT_US_ACTIVITY = "/activity/AboutUsActivity";
    public static final String SIGN_ACTIVITY = "/activity/SignActivity";
    public static final String GOLD_RECORD_ACTIVITY = "/activity/GoldRecordActivity";
    public static final String SETTING_ACTIVITY = "/activity/SettingActivity";
    public static final String AGREEMENT_ACTIVITY = "/activity/AgreementActivity";
    /**
     * Spelled MEMBER_MANAGE here, while MEMBER_MANAGER_DETAIL_ACTIVITY and
     * MEMBER_MANAGER_ADD_ACTIVITY use MANAGER; the values differ accordingly.
     */
    public static final String MEMBER_MANAGE_ACTIVITY = "/activity/MemberManageActivity";
    /**
     * Distinct from MEMBER_MANAGER_ADD_ACTIVITY, which carries a different path.
     */
    public static final String MEMBER_ADD_ACTIVITY = "/activity/MemberAddActivity";
    public static final String MEMBER_CHANGE_ACTIVITY = "/activity/MemberChangeActivity";
    public static final String MEMBER_DETAIL_ACTIVITY = "/activity/MemberDetailActivity";
    /**
     * Shares its prefix with MEMBER_GROUP_DETAIL_ALLOCATE_PHONE_ACTIVITY but is a separate path.
     */
    public static final String MEMBER_GROUP_DETAIL_ACTIVITY = "/activity/MemberGroupDetailActivity";
    public static final String FUNCTION_ACCREDIT_ACTIVITY = "/activity/FunctionAccreditActivity";
    /**
     * Differs from PHONE_ACCREDIT_ACTIVITY only by the ed ending, and the two values are distinct.
     */
    public static final String PHONE_ACCREDITED_ACTIVITY = "/activity/PhoneAccreditedActivity";
    public static final String CLOUD_DRIVE_ACTIVITY = "/activity/CloudDriveActivity";
    public static final String CLOUD_DRIVE_EXPANSION_ACTIVITY = "/activity/CloudDriveExpansionActivity";
    public static final String SELECT_FILE_ACTIVITY = "/activity/SelectFileActivity";
    public static final String FILE_UPLOAD_PROGRESS_ACTIVITY = "/activity/FileUploadProgressActivity";
    public static final String APP_STORE_ACTIVITY = "/activity/AppStoreActivity";
    public static final String MESSAGE_NOTICE_ACTIVITY = "/activity/MessageNoticeActivity";
    /**
     * Uses the Msg prefix while MESSAGE_NOTICE_ACTIVITY spells the word out, and the two paths
     * differ.
     */
    public static final String MSG_NOTICE_LIST_ACTIVITY = "/activity/MsgNoticeListActivity";
    public static final String MSG_MEMBER_JOIN_GROUP_ACTIVITY = "/activity/MsgMemberJoinGroupActivity";
    public static final String MSG_NOTICE_DETAILS_ACTIVITY = "/activity/MsgNoticeDetailsActivity";
    public static final String HELP_CENTER_ACTIVITY = "/activity/HelpCenterActivity";
    public static final String PAY_ORDER_ACTIVITY = "/activity/PayOrderActivity";
    public static final String PROMOTION_COMMISSION_DETAIL_ACTIVITY = "/activity/PromotionCommissionDetailActivity";
    public static final String FEEDBACK_ACTIVITY = "/activity/FeedbackActivity";
    public static final String ORDER_LIST_ACTIVITY = "/activity/OrderListActivity";
    public static final String PROMOTION_MINE_SHARE_ACTIVITY = "/activity/PromotionMineShareActivity";
    public static final String REDEMPTION_CODE_ACTIVITY = "/activity/RedemptionCodeActivity";
    public static final String WAITING_PAYMENT_DETAIL_ACTIVITY = "/activity/WaitingPaymentDetailActivity";
    public static final String BUY_PROXY_ACTIVITY = "/activity/BuyProxyActivity";
    /**
     * Differs from EXCHANGE_RENEW_PHONE_ACTIVITY only in its last word.
     */
    public static final String EXCHANGE_RENEW_SELECT_ACTIVITY = "/activity/ExchangeRenewSelectActivity";
    public static final String MANAGE_AUTO_RENEW_ACTIVITY = "/activity/ManageAutoRenewActivity";
    /**
     * One of several renew paths, alongside CLOUD_DRIVE_RENEW, PHONE_RENEW, RENEW_DEVICE,
     * RENEW_PACKAGE and SELECT_RENEW_PHONE; each has its own value.
     */
    public static final String RENEW_PROXY_ACTIVITY = "/activity/RenewProxyActivity";
    public static final String MINE_WEB_ACTIVITY = "/activity/MineWebActivity";
    /**
     * Distinct from BUY_PHONE_ACTIVITY and BUY_PROXY_ACTIVITY.
     */
    public static final String BUY_ONE_CLICK_DEVICE_ACTIVITY = "/activity/BuyOneClickDeviceActivity";
    public static final String SELECT_PROXY_ACTIVITY = "/activity/SelectProxyActivity";
    public static final String WEB_IMAGE_ACTIVITY = "/activity/WebImageActivity";
    public static final String WX_H5_WEB_ACTIVITY = "/activity/WxH5WebActivity";
    public static final String GENERATION_PROXY_ACTIVITY = "/activity/GenerationProxyActivity";
    public static final String WAIT_DELETE_FILE_ACTIVITY = "/activity/WaitDeleteFileActivity";
    public static final String SELECT_RENEW_PHONE_ACTIVITY = "/activity/SelectRenewPhoneActivity";
    /**
     * The last segment is IpBatchBinding and has no Activity suffix, while
     * IP_BATCH_UN_BIND_ACTIVITY has one; use the value exactly as written.
     */
    public static final String IP_BATCH_BINDING = "/activity/IpBatchBinding";
    public static final String CLOUD_DRIVE_RENEW_ACTIVITY = "/activity/CloudDriveRenewActivity";
    /**
     * Same words as PHONE_UPGRADE_ACTIVITY in reverse order, and the two paths differ.
     */
    public static final String UPGRADE_PHONE_ACTIVITY = "/activity/UpgradePhoneActivity";
    public static final String CHECK_PROXY_DETAIL_ACTIVITY = "/activity/CheckProxyDetailActivity";
    public static final String EXCHANGE_NEW_PHONE_ACTIVITY = "/activity/ExchangeNewPhoneActivity";
    public static final String PHONE_RENEW_ACTIVITY = "/activity/PhoneRenewActivity";
    public static final String ADD_STATIC_PROXY_ACTIVITY = "/activity/AddStaticProxyActivity";
    public static final String EXCHANGE_RENEW_PHONE_ACTIVITY = "/activity/ExchangeRenewPhoneActivity";
    public static final String PHONE_UPGRADE_ACTIVITY = "/activity/PhoneUpgradeActivity";
    public static final String IP_BATCH_UN_BIND_ACTIVITY = "/activity/IpBatchUnBindActivity";
    /**
     * Separate from LOGIN_ACTIVITY; the QT-prefixed register and reset-pass paths likewise pair
     * with unprefixed ones.
     */
    public static final String QT_LOGIN_ACTIVITY = "/activity/QtLoginActivity";
    public static final String SELECT_UPGRADED_ACTIVITY = "/activity/SelectUpgradedActivity";
    public static final String COMMONS_WEB_PAY_ACTIVITY = "/activity/CommonsWebPayActivity";
    public static final String LOGIN_ACTIVITY = "/activity/LoginActivity";
    public static final String SELECT_PACKAGE_ACTIVITY = "/activity/SelectPackageActivity";
    public static final String SELECT_IP_LIST_ACTIVITY = "/activity/SelectIpListActivity";
    /**
     * The last segment starts with Activity and ends with Binding instead of ending with Activity,
     * unlike most values.
     */
    public static final String ACTIVITY_INVITATION_LOGIN_BINDING = "/activity/ActivityInvitationLoginBinding";
    public static final String PAYMENT_DETAIL_ACTIVITY = "/activity/PaymentDetailActivity";
    /**
     * Distinct from ACTIVITY_INVITATION_LOGIN_BINDING even though both names mention invitation
     * login.
     */
    public static final String QT_INVITATION_LOGIN_ACTIVITY = "/activity/QtInvitationLoginActivity";
    public static final String ORDER_DETAIL_ACTIVITY = "/activity/OrderDetailActivity";
    public static final String QT_REGISTER_ACTIVITY = "/activity/QtRegisterActivity";
    public static final String RENEW_DEVICE_ACTIVITY = "/activity/RenewDeviceActivity";
    public static final String REGISTER_ACTIVITY = "/activity/RegisterActivity";
    public static final String RENEW_PACKAGE_ACTIVITY = "/activity/RenewPackageActivity";
    public static final String RESET_PASS_ACTIVITY = "/activity/ResetPassActivity";
    public static final String CONNECT_PHONE_ACTIVITY = "/activity/ConnectPhoneActivity";
    /**
     * Paired with RESET_PASS_ACTIVITY, which has a different path.
     */
    public static final String QT_RESET_PASS_ACTIVITY = "/activity/QtResetPassActivity";
    public static final String SHARE_CLOUD_PHONE_ACTIVITY = "/activity/ShareCloudPhoneActivity";
    public static final String ACCOUNT_SAFE_ACTIVITY = "/activity/AccountSafeActivity";
    public static final String INVITE_MEMBER_ACTIVITY = "/activity/InviteMemberActivity";
    /**
     * One of four change-password paths, alongside the PHONE, EMAIL and PASS variants; each has
     * its own value.
     */
    public static final String CHANGE_PASSWORD_ACTIVITY = "/activity/ChangePasswordActivity";
    public static final String BATCH_SELECT_PHONE_ACTIVITY = "/activity/BatchSelectPhoneActivity";
    public static final String SET_PASSWORD_ACTIVITY = "/activity/SetPasswordActivity";
    public static final String SET_RESOLUTION_ACTIVITY = "/activity/SetResolutionActivity";
    public static final String SET_NICKNAME_ACTIVITY = "/activity/SetNicknameActivity";
    public static final String PROMOTION_ACTIVITY = "/activity/PromotionActivity";
    public static final String PHONE_CHANGE_PASSWORD_ACTIVITY = "/activity/PhoneChangePasswordActivity";
    public static final String PROMOTION_FILTER_ACTIVITY = "/activity/PromotionFilterActivity";
    public static final String EMAIL_CHANGE_PASSWORD_ACTIVITY = "/activity/EmailChangePasswordActivity";
    public static final String PROMOTION_WITHDRAW_ACTIVITY = "/activity/PromotionWithdrawActivity";
    public static final String PASS_CHANGE_PASSWORD_ACTIVITY = "/activity/PassChangePasswordActivity";
    public static final String ADD_ALI_PAY_ACCOUNT_ACTIVITY = "/activity/AddAliPayAccountActivity";
    /**
     * Distinct from CHANGE_CLOUD_PHONE_ACTIVITY.
     */
    public static final String CHANGE_PHONE_ACTIVITY = "/activity/ChangePhoneActivity";
    public static final String WITHDRAW_DURATION_ACTIVITY = "/activity/WithdrawDurationActivity";
    public static final String BOUND_PHONE_ACTIVITY = "/activity/BoundPhoneActivity";
    public static final String INVITED_USER_DETAIL_ACTIVITY = "/activity/InvitedUserDetailActivity";
    public static final String CHANGE_EMAIL_ACTIVITY = "/activity/ChangeEmailActivity";
    public static final String PROMOTION_INCOME_DETAILS_ACTIVITY = "/activity/PromotionIncomeDetailsActivity";
    public static final String BOUND_EMAIL_ACTIVITY = "/activity/BoundEmailActivity";
    public static final String PROMOTION_WITHDRAW_DETAIL_ACTIVITY = "/activity/PromotionWithdrawDetailActivity";
    public static final String UNSUBSCRIBE_ACTIVITY = "/activity/UnsubscribeActivity";
    /**
     * Separate from PHONE_AUTHORIZATION_RECORD_ACTIVITY and AUTHORIZATION_MANAGER_ACTIVITY.
     */
    public static final String PHONE_AUTHORIZATION_ACTIVITY = "/activity/PhoneAuthorizationActivity";
    public static final String UNSUBSCRIBE_VERIFY_ACTIVITY = "/activity/UnsubscribeVerifyActivity";
    public static final String SECURE_PASSWORD_MANAGER_ACTIVITY = "/activity/SecurePasswordManagerActivity";
    public static final String SWITCH_TEAMS_ACTIVITY = "/activity/SwitchTeamsActivity";
    public static final String PHONE_AUTHORIZATION_RECORD_ACTIVITY = "/activity/PhoneAuthorizationRecordActivity";
    /**
     * One of four parameter paths, alongside CHANGE_PARAMETERS, MODIFY_PHONE_PARAMETER and
     * PHONE_PARAM; each has its own value.
     */
    public static final String PHONE_PARAMETERS_ACTIVITY = "/activity/PhoneParametersActivity";
    public static final String AUTHORIZATION_MANAGER_ACTIVITY = "/activity/AuthorizationManagerActivity";
    public static final String CHANGE_PARAMETERS_ACTIVITY = "/activity/ChangeParametersActivity";
    public static final String AUTHORIZATION_RESULT_ACTIVITY = "/activity/AuthorizationResultActivity";
    public static final String GROUP_MANAGE_ACTIVITY = "/activity/GroupManageActivity";
    /**
     * Distinct from PHONE_TRANSFER_ACTIVITY.
     */
    public static final String CLOUD_PHONE_TRANSFER_ACTIVITY = "/activity/CloudPhoneTransferActivity";
    public static final String GROUP_PHONE_ACTIVITY = "/activity/GroupPhoneActivity";
    public static final String TRANSFER_RECORD_ACTIVITY = "/activity/TransferRecordActivity";
    public static final String GROUP_PHONE_ADD_ACTIVITY = "/activity/GroupPhoneAddActivity";
    public static final String TRANSFER_RECORD_DETAIL_ACTIVITY = "/activity/TransferRecordDetailActivity";
    public static final String PHONE_PROBLEM_SEND_ACTIVITY = "/activity/PhoneProblemSendActivity";
    public static final String SELECT_USER_GROUP_ACTIVITY = "/activity/SelectUserGroupActivity";
    public static final String PHONE_TRANSFER_ACTIVITY = "/activity/PhoneTransferActivity";
    public static final String MEMBER_MANAGER_DETAIL_ACTIVITY = "/activity/MemberManagerDetailActivity";
    public static final String PHONE_SELECT_ACTIVITY = "/activity/PhoneSelectActivity";
    public static final String MODIFY_MEMBER_NAME_ACTIVITY = "/activity/ModifyMemberNameActivity";
    /**
     * Adds Vip to PHONE_SELECT_ACTIVITY and is also separate from PHONE_VIP_ACTIVITY.
     */
    public static final String PHONE_SELECT_VIP_ACTIVITY = "/activity/PhoneSelectVipActivity";
    public static final String MODIFY_MEMBER_REMARKS_ACTIVITY = "/activity/ModifyMemberRemarksActivity";
    /**
     * Accredit paths also exist for groups, users and functions, plus PHONE_ACCREDITED; each has
     * its own value.
     */
    public static final String PHONE_ACCREDIT_ACTIVITY = "/activity/PhoneAccreditActivity";
    public static final String MODIFY_MEMBER_IDENTITY_ACTIVITY = "/activity/ModifyMemberIdentityActivity";
    public static final String GROUP_ACCREDIT_ACTIVITY = "/activity/GroupAccreditActivity";
    public static final String MODIFY_MEMBER_GROUP_ACTIVITY = "/activity/ModifyMemberGroupActivity";
    public static final String USER_ACCREDIT_ACTIVITY = "/activity/UserAccreditActivity";
    public static final String BATCH_SELECT_GROUP_ACTIVITY = "/activity/BatchSelectGroupActivity";
    /**
     * Distinct from SELECT_FILE_ACTIVITY.
     */
    public static final String SELECT_PHOTO_ACTIVITY = "/activity/SelectPhotoActivity";
    public static final String MEMBER_MANAGER_ADD_ACTIVITY = "/activity/MemberManagerAddActivity";
    public static final String MODIFY_PHONE_PARAMETER_ACTIVITY = "/activity/ModifyPhoneParameterActivity";
    public static final String MEMBER_GROUP_DETAIL_ALLOCATE_PHONE_ACTIVITY = "/activity/MemberGroupDetailAllocatePhoneActivity";
    public static final String MAP_LOCATION_ACTIVITY = "/activity/MapLocationActivity";
    public static final String CHANGE_CLOUD_PHONE_ACTIVITY = "/activity/ChangeCloudPhoneActivity";
    public static final String LIVE_STREAM_ACTIVITY = "/activity/LiveStreamActivity";
    public static final String INVITE_IMMEDIATELY_ACTIVITY = "/activity/InviteImmediatelyActivity";
    public static final String SELECT_INTERFERING_VIDEO_ACTIVITY = "/activity/SelectInterferingVideoActivity";
    public static final String INVITED_USER_LIST_ACTIVITY = "/activity/InvitedUserListActivity";
    public static final String PHONE_VIP_ACTIVITY = "/activity/PhoneVipActivity";
    public static final String INCOME_STATUS_LIST_ACTIVITY = "/activity/IncomeStatusListActivity";
    public static final String BUY_PHONE_ACTIVITY = "/activity/BuyPhoneActivity";
    public static final String WITHDRAW_STATUS_LIST_ACTIVITY = "/activity/WithdrawStatusListActivity";
    /**
     * Shorter form of PHONE_PARAMETERS_ACTIVITY, with a different value.
     */
    public static final String PHONE_PARAM_ACTIVITY = "/activity/PhoneParamActivity";
    /**
     * One of several withdraw paths, alongside PROMOTION_WITHDRAW, its detail path,
     * WITHDRAW_DURATION and WITHDRAW_STATUS_LIST; each has its own value.
     */
    public static final String COMMISSION_WITHDRAW_RECORD_ACTIVITY = "/activity/CommissionWithdrawRecordActivity";
}
