/*
 * Central factory for the app's dialogs. Each showX method constructs one dialog from its
 * arguments, attaches the listener and calls show() at once, returning nothing. The class holds no
 * state besides its lazily created singleton, so every call makes a fresh dialog and nothing here
 * stops two of the same kind from being on screen together. Listeners arrive in two ways: through
 * the dialog constructor for most, or through a setter called before show() for the rest. Each
 * call ends in Dialog.show(), so the Context passed must be able to host a window, which in
 * Android means an Activity context.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;

import com.hb.zhiwenshouji.bean.cloudphone.AlipayBindStatusBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.cloudphone.GetPushingVideoBean;
import com.hb.zhiwenshouji.bean.cloudphone.LanguageBean;
import com.hb.zhiwenshouji.bean.cloudphone.LevelRulesBean;
import com.hb.zhiwenshouji.bean.cloudphone.ListWithTimeZonesBean;
import com.hb.zhiwenshouji.bean.cloudphone.NewUserGiftBean;
import com.hb.zhiwenshouji.bean.cloudphone.PhoneInstallAppBean;
import com.hb.zhiwenshouji.bean.cloudphone.ResolutionBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageVoItem;
import com.hb.zhiwenshouji.bean.cloudphonebuy.MirrorAndOsBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PayWayBean;
import com.hb.zhiwenshouji.bean.ip.IpAggregationNode;
import com.hb.zhiwenshouji.bean.ip.ProxyBatchBindBean;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticIntlNodesBean;
import com.hb.zhiwenshouji.bean.login.InvitationInfoBean;
import com.hb.zhiwenshouji.bean.mine.CheckCreateCdkeyBean;
import com.hb.zhiwenshouji.bean.mine.CheckCreateCdkeyErrorBean;
import com.hb.zhiwenshouji.bean.mine.MineServiceItem;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.bean.mine.app_store.AppPageItem;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.CloudDriveBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FilePageItem;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FolderListBean;
import com.hb.zhiwenshouji.bean.mine.member.InvitationCreateBean;
import com.hb.zhiwenshouji.bean.mine.setting.VersionInfo;

import app.model.AreaCodeGroup;

import java.util.List;

public class DialogManager {

    /**
     * volatile so that a thread reading a non-null reference also sees the fully constructed
     * object; the unlocked first check in getInstance relies on this.
     */
    public static volatile DialogManager instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists. The inner
     * check, made under the class lock, stops two threads that both saw null from each creating an
     * instance.
     */
    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    public void showRenameFolderDialog(Context context, String name, RenameFolderDialog.RenameListener listener) {
        new RenameFolderDialog(context, name, listener).show();
    }

    public void showCreateFolderDialog(Context context, CreateFolderDialog.FolderNameListener listener) {
        new CreateFolderDialog(context, listener).show();
    }

    public void showExchangeDurationDialog(Context context, String type) {
        new ExchangeDurationDialog(context, type).show();
    }

    public void showBrandModelDialog(Context context, List<BrandModelBean> data, ChooseBrandModelDialog.ModelSelectCallback callback) {
        new ChooseBrandModelDialog(context, data, callback).show();
    }

    public void showInsufficientInventoryDialog(Context context, String name, InsufficientInventoryDialog.ConfirmListener confirmListener) {
        // The listener is attached after construction but before show(). Android runs a dialog's
        // onCreate on its first show(), so the listener is in place before any view is wired.
        InsufficientInventoryDialog insufficientInventoryDialog = new InsufficientInventoryDialog(context, name);
        insufficientInventoryDialog.setConfirmListener(confirmListener);
        insufficientInventoryDialog.show();
    }

    public void showDeleteMemberDialog(Context context, String memberName, DeleteMemberDialog.DeleteConfirmListener listener) {
        new DeleteMemberDialog(context, memberName, listener).show();
    }

    /**
     * Opens InvitationReviewDialog. showInvitationInfoDialog takes the same InvitationInfoBean
     * type but opens InvitationCodeDialog, so pick by the dialog wanted, not by the bean.
     */
    public void showInvitationDetailDialog(Context context, InvitationInfoBean bean) {
        new InvitationReviewDialog(context, bean).show();
    }

    public void showInterferingVideoDialog(Context context, FilePageItem filePageItem) {
        new InterferingVideoDialog(context, filePageItem).show();
    }

    /**
     * phoneCount goes to the dialog constructor as given; no range check is made here.
     */
    public void showAuthDurationDialog(Context context, int phoneCount, AuthDurationDialog.DurationListener listener) {
        new AuthDurationDialog(context, phoneCount, listener).show();
    }

    public void showNoPermissionDialog(Context context, String message) {
        // message is passed unchanged; this method supplies no default text when it is null or
        // empty.
        NoPermissionDialog noPermissionDialog = new NoPermissionDialog(context, message);
        noPermissionDialog.show();
    }

    public void showInstallAppDialog(Context context, List<String> packageNames, List<PhoneInstallAppBean> phoneInstallAppBeans, InstallAppSelectDialog.InstallAppSelectListener listener) {
        new InstallAppSelectDialog(context, packageNames, phoneInstallAppBeans, listener).show();
    }

    /**
     * No range check is made on duration here; zero or negative values reach the
     * dialog unchanged.
     */
    public void showSetAuthorizationDurationDialog(Context context, int duration, SetAuthorizationDurationDialog.NumberChangeListener listener) {
        new SetAuthorizationDurationDialog(context, duration, listener).show();
    }

    /**
     * quantity is the starting number handed to EditNumberDialog; it is not checked for zero or
     * negative values here.
     */
    public void showQuantityDialog(Context context, int quantity, EditNumberDialog.NumberConfirmListener listener) {
        new EditNumberDialog(context, quantity, listener).show();
    }

    public void showPhotoViewDialog(Context context, String imageUrl) {
        // imageUrl is forwarded without an emptiness check, unlike BigCustomerDialog, which skips
        // loading an empty URL itself.
        PhotoViewDialog dialog = new PhotoViewDialog(context, imageUrl);
        dialog.show();
    }

    public void showAutoRenewalHintDialog(Context context) {
        new AutoRenewalHintDialog(context).show();
    }

    public void showBatchChangeModelDialog(Context context, List<ContainerBean> containers, List<BrandModelBean> dataList, BatchChangeModelDialog.ModelSelectListener listener) {
        new BatchChangeModelDialog(context, containers, dataList, listener).show();
    }

    public void showPromotionShareDialog(Context context) {
        new PromotionShareDialog(context).show();
    }

    public void showBatchCopyIdDialog(Context context, BatchCopyIdDialog.BatchCopyCallback callback) {
        new BatchCopyIdDialog(context, callback).show();
    }

    public void showPendingSettlementDialog(Context context, String amount) {
        new PendingSettlementDialog(context, amount).show();
    }

    public void showNewGroupDialog(Context context, NewGroupDialog3.NameInputListener nameInputListener) {
        // The method name and the dialog class differ (showNewGroupDialog opens NewGroupDialog3),
        // so trace callers by class name as well.
        new NewGroupDialog3(context, nameInputListener).show();
    }

    public void showPromotionRulesDialog(Context context, String content) {
        // Opens PromotionRulesDialog. The similarly named showPromotionRulesDialog2 below opens a
        // separate class, which renders its string as HTML.
        PromotionRulesDialog dialog = new PromotionRulesDialog(context, content);
        dialog.show();
    }

    public void showPromotionRulesDialog2(Context context, String rules) {
        // Opens PromotionRulesDialog2 through its two-argument constructor, the only one of its
        // constructors that stores both the context and the content it displays.
        PromotionRulesDialog2 dialog = new PromotionRulesDialog2(context, rules);
        dialog.show();
    }

    public void showBatchEditNameDialog(Context context, List<String> names, BatchEditNameDialog.BatchEditListener listener) {
        new BatchEditNameDialog(context, names, listener).show();
    }

    public void showProxyBindDialog(Context context, List<ProxyBatchBindBean> bindList, ProxyBindErrorDialog.BindErrorListener listener) {
        // Despite the method name, this opens ProxyBindErrorDialog, built from the list of
        // batch-bind results.
        new ProxyBindErrorDialog(context, bindList, listener).show();
    }

    /**
     * Same argument shape as showBatchChangeModelDialog but a different dialog and listener type, so the
     * two are not interchangeable.
     */
    public void showQuickNewDialog(Context context, List<ContainerBean> containers, List<BrandModelBean> dataList, BatchOneClickDialog.ModelSelectListener listener) {
        new BatchOneClickDialog(context, containers, dataList, listener).show();
    }

    public void showCannotUseCloudDriveDialog(Context context) {
        // Uses CannotUseCloudDriveDialog's one-argument constructor, the one that stores the
        // context its onCreate and buy handler read.
        CannotUseCloudDriveDialog dialog = new CannotUseCloudDriveDialog(context);
        dialog.show();
    }

    public void showDateSelectDialog(Context context, int defaultYear, int defaultMonth, int defaultDay, DateSelectDialog.DateSelectListener dateSelectListener) {
        // The default date travels as three separate ints in year, month, day order; nothing here
        // validates them, and the range for month is left to DateSelectDialog.
        DateSelectDialog dateSelectDialog = new DateSelectDialog(context, defaultYear, defaultMonth, defaultDay, dateSelectListener);
        dateSelectDialog.show();
    }

    public void showChangeCloudPhoneOsDialog(Context context, List<Integer> systemVersions, ChangeCloudPhoneOsDialog.ItemClickListener clickListener) {
        // systemVersions is a list of Integer values passed straight to ChangeCloudPhoneOsDialog;
        // an empty list is not rejected here.
        new ChangeCloudPhoneOsDialog(context, systemVersions, clickListener).show();
    }

    public void showServiceDialog(Context context, MineServiceItem item) {
        new ServiceQrCodeDialog(context, item).show();
    }

    public void showResolutionDialog(Context context, ResolutionBean resolutions, ResolutionDialog.ResolutionSelectListener listener) {
        // Takes a single ResolutionBean, not a list, and hands it with the listener to
        // ResolutionDialog.
        new ResolutionDialog(context, resolutions, listener).show();
    }

    public void showQrCodeDialog(Context context, String content) {
        new QrCodeDialog(context, content).show();
    }

    public void showBrandListDialog(Context context, List<BrandModelBean> dataList, BrandModelDialog.SelectListener selectListener) {
        // Opens BrandModelDialog. showBrandModelDialog above takes the same List<BrandModelBean>
        // but opens ChooseBrandModelDialog with a different callback type.
        new BrandModelDialog(context, dataList, selectListener).show();
    }

    public void showSharingGuideDialog(Context context) {
        new SharingGuideDialog(context).show();
    }

    /**
     * Argument order matters: amount, the bind status bean, methodName, then account.
     * Three of them are Strings, so swapping two of those still compiles.
     */
    public void showWithdrawConfirmDialog(Context context, String amount, AlipayBindStatusBean alipayBindStatusBean, String methodName, String account, WithdrawConfirmDialog.WithdrawConfirmListener listener) {
        WithdrawConfirmDialog withdrawConfirmDialog = new WithdrawConfirmDialog(context, amount, alipayBindStatusBean, methodName, account, listener);
        withdrawConfirmDialog.show();
    }

    public void showCreateUserGroupDialog(Context context, CreateUserGroupDialog.GroupCreateCallback callback) {
        new CreateUserGroupDialog(context, callback).show();
    }

    public void showExitConnectPhoneDialog(Context context, ExitConnectPhoneDialog.ExitConfirmListener listener) {
        // Constructed with the context only; the listener follows through setListener before
        // show(), so it exists before onCreate runs.
        ExitConnectPhoneDialog dialog = new ExitConnectPhoneDialog(context);
        dialog.setListener(listener);
        dialog.show();
    }

    public void showInvitationInfoDialog(Context context, InvitationInfoBean invitationInfoBean, InvitationCodeDialog.OnInvitationConfirmListener callback) {
        // Opens InvitationCodeDialog. The confirm listener is attached by setter after
        // construction and before show().
        InvitationCodeDialog invitationCodeDialog = new InvitationCodeDialog(context, invitationInfoBean);
        invitationCodeDialog.setListener(callback);
        invitationCodeDialog.show();
    }

    public void showAppInstallHintDialog(Context context, String appName, boolean isUninstall, AppInstallHintDialog.ConfirmCallback callback) {
        // isUninstall is fixed at construction, while the callback is attached afterwards through
        // setCallback.
        AppInstallHintDialog dialog = new AppInstallHintDialog(context, appName, isUninstall);
        dialog.setCallback(callback);
        dialog.show();
    }

    public void showDeleteVideoHintDialog(Context context, DeleteVideoHintDialog.OnDeleteConfirmListener callback) {
        DeleteVideoHintDialog deleteVideoHintDialog = new DeleteVideoHintDialog(context);
        deleteVideoHintDialog.setListener(callback);
        deleteVideoHintDialog.show();
    }

    public void showPushingVideoDialog(Context context, GetPushingVideoBean getPushingVideoData, StopStreamDialog.StopStreamListener listener) {
        StopStreamDialog dialog = new StopStreamDialog(context, getPushingVideoData);
        dialog.setListener(listener);
        dialog.show();
    }

    /**
     * Opens CdkeyErrorDialog with CheckCreateCdkeyErrorBean items. showErrorDialog below opens a
     * different dialog built from CheckCreateCdkeyBean items.
     */
    public void showCheckErrorDialog(Context context, List<CheckCreateCdkeyErrorBean> errorData) {
        CdkeyErrorDialog cdkeyErrorDialog = new CdkeyErrorDialog(context, errorData);
        cdkeyErrorDialog.show();
    }

    public void showTimeZoneSearchDialog(Context context, List<String> timeZones, TimeZoneSearchDialog.OnTimeZoneSelectedListener listener) {
        // The selection listener uses its own setter name, setOnTimeZoneSelectedListener. It is
        // set before show().
        TimeZoneSearchDialog dialog = new TimeZoneSearchDialog(context, timeZones);
        dialog.setOnTimeZoneSelectedListener(listener);
        dialog.show();
    }

    public void showFolderDialog(Context context, List<FolderListBean> data, MoveFileDialog.FolderSelectListener listener) {
        new MoveFileDialog(context, data, listener).show();
    }

    public void showWhitelistDialog(Context context, WhitelistDialog.WhitelistConfirmListener whitelistConfirmListener) {
        new WhitelistDialog(context, whitelistConfirmListener).show();
    }


    public void showIpNodeDialog(Context context, IpAggregationNode ipAggregationNode, List<IpAggregationNode> ipRegionVoList, RegionSelectDialog.RegionSelectListener selectListener) {
        // The single node and the node list both go unchanged to RegionSelectDialog, together with
        // the selection listener.
        new RegionSelectDialog(context, ipAggregationNode, ipRegionVoList, selectListener).show();
    }

    public void showDeleteIpDialog(Context context, DeleteIpDialog.DeleteListener listener) {
        new DeleteIpDialog(context, listener).show();
    }

    public void showCancelOrderDialog(Context context, String orderId, CancelOrderDialog.CancelCallback callback) {
        // orderId is fixed at construction. The callback is attached after construction and before
        // show().
        CancelOrderDialog cancelOrderDialog = new CancelOrderDialog(context, orderId);
        cancelOrderDialog.setCallback(callback);
        cancelOrderDialog.show();
    }

    public void showAreaCodeSelectDialog(Context context, List<AreaCodeGroup> groupList, AreaCodeSelectDialog.AreaCodeSelectListener listener) {
        new AreaCodeSelectDialog(context, groupList, listener).show();
    }

    public void showProxyCheckProviderDialog(Context context, List<DictDataByTypeBean> dictDataList, ProxyCheckProviderDialog.ProviderSelectListener listener) {
        new ProxyCheckProviderDialog(context, dictDataList, listener).show();
    }

    public void showCancelAuthorizationDialog(Context context, CancelAuthorizationDialog.CancelListener cancelAuthListener) {
        new CancelAuthorizationDialog(context, cancelAuthListener).show();
    }

    public void showNewUserGiftDialog(Context context, NewUserGiftBean bean) {
        new NewUserGiftDialog(context, bean).show();
    }

    public void showAppStoreOperateDialog(Context context, AppStoreOperateDialog.OnOperateSelectedListener listener) {
        AppStoreOperateDialog appStoreOperateDialog = new AppStoreOperateDialog(context);
        // Built with the context alone. The operation listener is supplied afterwards through
        // setListener.
        appStoreOperateDialog.setListener(listener);
        appStoreOperateDialog.show();
    }

    public void showConfirmDialog(Context context, ConfirmDialog.ConfirmCallback callback) {
        // Builds ConfirmDialog from the context and callback only; no title or message is passed
        // from here.
        ConfirmDialog confirmDialog = new ConfirmDialog(context, callback);
        confirmDialog.show();
    }

    public void showBatchDeleteProxyHintDialog(Context context, BatchDeleteProxyHintDialog.ConfirmListener deleteListener) {
        new BatchDeleteProxyHintDialog(context, deleteListener).show();
    }

    public void showCancelPreInstallDialog(Context context, AppPageItem item, CancelPreInstallDialog.OnCancelConfirmListener deleteListener) {
        // The app item goes to the constructor and the confirm listener through setListener; the
        // parameter is named deleteListener, but its type is
        // CancelPreInstallDialog.OnCancelConfirmListener.
        CancelPreInstallDialog cancelPreInstallDialog = new CancelPreInstallDialog(context, item);
        cancelPreInstallDialog.setListener(deleteListener);
        cancelPreInstallDialog.show();
    }


    public void showPreInstallReminderDialog(Context context, AppPageItem appPageItem, PreInstallReminderDialog.ConfirmListener listener) {
        PreInstallReminderDialog reminderDialog = new PreInstallReminderDialog(context, appPageItem);
        reminderDialog.setListener(listener);
        reminderDialog.show();
    }

    public void showSafetyManagementDialog(Context context, int count, String account, SafetyManagementDialog.ConfirmListener listener) {
        // count and account go to the constructor in that order along with the listener; neither
        // is checked here.
        SafetyManagementDialog dialog = new SafetyManagementDialog(context, count, account, listener);
        dialog.show();
    }

    public void showMirrorDialog(Context context, List<MirrorAndOsBean> data, ExchangeVersionDialog.VersionSelectListener listener) {
        // Method name and class differ: showMirrorDialog opens ExchangeVersionDialog with the
        // MirrorAndOsBean list.
        new ExchangeVersionDialog(context, data, listener).show();
    }


    public void showAgreementDialog(Activity activity, AgreementDialog.AgreeListener listener) {
        // The only method here that takes an Activity rather than a Context; it is handed straight
        // to AgreementDialog, so callers holding only a Context can't use it.
        new AgreementDialog(activity, listener).show();
    }

    public void showTransferSuccessDialog(Context context, String orderNumber, TransferSuccessDialog.OnTransferConfirmListener callback) {
        TransferSuccessDialog transferSuccessDialog = new TransferSuccessDialog(context, orderNumber, callback);
        transferSuccessDialog.show();
    }


    public void showPackageDialog(Context context, List<ContainerPackageVoItem> packageVoList, RenewDurationDialog.DurationSelectListener listener) {
        // Method name and class differ: showPackageDialog opens RenewDurationDialog. Its listener
        // is attached by setter before show().
        RenewDurationDialog dialog = new RenewDurationDialog(context, packageVoList);
        dialog.setListener(listener);
        dialog.show();
    }

    public void showTimeZoneDialog(Context context, List<ListWithTimeZonesBean> list, CountrySelectDialog.CountrySelectListener listener) {
        // Despite its name, this opens CountrySelectDialog built from ListWithTimeZonesBean items.
        // The plain time-zone string search is showTimeZoneSearchDialog.
        CountrySelectDialog dialog = new CountrySelectDialog(context, list);
        dialog.setListener(listener);
        dialog.show();
    }

    public void showLanguageDialog(Context context, List<LanguageBean> list, SelectLanguageDialog.LanguageSelectListener languageSelectListener) {
        // The language listener is attached through setLanguageSelectListener before show().
        SelectLanguageDialog dialog = new SelectLanguageDialog(context, list);
        dialog.setLanguageSelectListener(languageSelectListener);
        dialog.show();
    }

    public void showPhoneResetDialog(Context context, PhoneResetDialog.ConfirmCallback callback) {
        // Opens PhoneResetDialog. showAnnouncementDialog further down builds the same dialog class
        // with the same callback type.
        new PhoneResetDialog(context, callback).show();
    }

    public void showLiveStreamPushVideoHintDialog(Context context) {
        new LiveStreamPushVideoHintDialog(context).show();
    }

    public void showErrorDialog(Context context, List<CheckCreateCdkeyBean> errorData) {
        // Opens ExchangeErrorDialog from CheckCreateCdkeyBean items. showCheckErrorDialog opens
        // CdkeyErrorDialog from CheckCreateCdkeyErrorBean items instead.
        ExchangeErrorDialog exchangeErrorDialog = new ExchangeErrorDialog(context, errorData);
        exchangeErrorDialog.show();
    }

    public void showCdkeyDialog(Context context, List<CheckCreateCdkeyBean> data, CheckCdkeyDialog.CheckCdkeyConfirmListener confirmListener) {
        // Uses the same bean list type as showErrorDialog but opens CheckCdkeyDialog, with the
        // confirm listener attached by setter.
        CheckCdkeyDialog checkCdkeyDialog = new CheckCdkeyDialog(context, data);
        checkCdkeyDialog.setListener(confirmListener);
        checkCdkeyDialog.show();
    }

    public void showExchangeHintDialog(Context context, ExchangeHintDialog.ConfirmListener listener) {
        ExchangeHintDialog exchangeHintDialog = new ExchangeHintDialog(context);
        // The callback goes in through setCallback, although the parameter type is
        // ExchangeHintDialog.ConfirmListener.
        exchangeHintDialog.setCallback(listener);
        exchangeHintDialog.show();
    }

    public void showRestartDialog(Context context, RestartDialog.RestartConfirmCallback callback) {
        RestartDialog dialog = new RestartDialog(context, callback);
        dialog.show();
    }

    public void showReplaceReasonDialog(Context context, ReplaceReasonDialog.ReasonSelectedListener listener) {
        ReplaceReasonDialog replaceReasonDialog = new ReplaceReasonDialog(context, listener);
        replaceReasonDialog.show();
    }

    public void showSubstationDialog(Context context, SubstationGetInfoBean substationInfo, CustomerServiceDialog.OnServiceItemClickListener listener) {
        // Method name and class differ: showSubstationDialog opens CustomerServiceDialog and
        // attaches the item-click listener before show().
        CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(context, substationInfo);
        customerServiceDialog.setListener(listener);
        customerServiceDialog.show();
    }

    public void showStaticNodeDialog(Context context, List<ProxyStaticIntlNodesBean> proxyStaticIntlNodesBeans, SelectProxyNodesDialog.NodesSelectListener selectListener) {
        // Opens SelectProxyNodesDialog with the static node list; the listener goes in through the
        // constructor.
        SelectProxyNodesDialog selectProxyNodesDialog = new SelectProxyNodesDialog(context, proxyStaticIntlNodesBeans, selectListener);
        selectProxyNodesDialog.show();
    }

    /**
     * type and message pass through in that order, and the callback goes in through the
     * constructor rather than a setter.
     */
    public void showTipDialog(Context context, int type, String message, TipDialog.ConfirmCallback callback) {

        TipDialog tipDialog = new TipDialog(context, type, message, callback);
        tipDialog.show();
    }

    public void showCloseAutoRenewDialog(Context context, CloseAutoRenewDialog.ConfirmCallback confirmlistener) {
        // The confirm callback goes in through the constructor; no setter call is needed before
        // show().
        CloseAutoRenewDialog closeAutoRenewDialog = new CloseAutoRenewDialog(context, confirmlistener);
        closeAutoRenewDialog.show();
    }

    public void showAnnouncementDialog(Context context, PhoneResetDialog.ConfirmCallback listener) {
        // Builds PhoneResetDialog, the same class and callback type as showPhoneResetDialog, so
        // both methods show the same dialog.
        PhoneResetDialog phoneResetDialog = new PhoneResetDialog(context, listener);
        phoneResetDialog.show();
    }

    public void showCloudDriveDialog(Context context, CloudDriveBean cloudDriveData) {
        // Method name and class differ: showCloudDriveDialog opens CloudDriveExpiredDialog, and no
        // listener is attached.
        CloudDriveExpiredDialog cloudDriveExpiredDialog = new CloudDriveExpiredDialog(context, cloudDriveData);
        cloudDriveExpiredDialog.show();
    }

    public void showQueryAllPackagesDialog(Context context, QueryAllPackagesDialog.ConfirmListener callback) {
        QueryAllPackagesDialog queryAllPackagesDialog = new QueryAllPackagesDialog(context);
        // Created from the context only; the confirm listener is attached through
        // setConfirmListener before show().
        queryAllPackagesDialog.setConfirmListener(callback);
        queryAllPackagesDialog.show();
    }

    public void showCloudDriveFileOperationDialog(Context context, CloudDriveFileOperationDialog.FileOperationListener listener) {
        CloudDriveFileOperationDialog fileOperationDialog = new CloudDriveFileOperationDialog(context, listener);
        fileOperationDialog.show();
    }

    public void showVersionInfoDialog(Context context, VersionInfo versionInfo, UpdateAppDialog.UpdateCallback listener) {
        // Opens UpdateAppDialog with the VersionInfo and callback, both through the constructor.
        UpdateAppDialog updateAppDialog = new UpdateAppDialog(context, versionInfo, listener);
        updateAppDialog.show();

    }

    public void showPayWayDialog(Context context, List<PayWayBean> payWayBeans, RechargeDialog.OnRechargeListener listener) {
        // Method name and class differ: showPayWayDialog opens RechargeDialog with the pay-way
        // list and recharge listener.
        RechargeDialog rechargeDialog = new RechargeDialog(context, payWayBeans, listener);
        rechargeDialog.show();
    }

    public void showInvitationCreateDialog(Context context, InvitationCreateBean invitationCreateBean, InviteMemberLinkDialog.CopySuccessListener listener) {
        // The copy-success listener is attached by setter after construction and before show().
        InviteMemberLinkDialog inviteMemberLinkDialog = new InviteMemberLinkDialog(context, invitationCreateBean);
        inviteMemberLinkDialog.setListener(listener);
        inviteMemberLinkDialog.show();
    }

    public void showLevelRulesDialog(Context context, List<LevelRulesBean> levelRulesBeans) {
        // Opens PromotionLevelRulesDialog from the level-rules list; no listener is involved.
        PromotionLevelRulesDialog levelRulesDialog = new PromotionLevelRulesDialog(context, levelRulesBeans);
        levelRulesDialog.show();
    }

}
