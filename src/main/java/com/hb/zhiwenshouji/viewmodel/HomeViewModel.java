/*
 * Connects the screens to HomeRepository for cloud-phone containers, groups, roles, teams, orders,
 * transfers, files and verification codes. Each public method reads the current access token from
 * UserSession, builds a parameter map, passes it through RequestBodies.fromMap to one repository
 * call and subscribes a ResultCallback. On success the server value goes into a SingleLiveData
 * field that the screen observes. On failure most methods show a toast, some only log, and a few
 * send particular codes or null to their own fields. The only private mutable state is retryCount,
 * which takeScreenCap and loadFpSign share.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.net.Results;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.ChangePhoneOsBean;
import com.hb.zhiwenshouji.bean.cloudphone.AccountListBean;
import com.hb.zhiwenshouji.bean.cloudphone.ChangePhoneMaxCountBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerAccountListBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerAuthOrderPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerAuthOrderRecordsDetail;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerRoleListBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerShareCreateBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerShareDetailBean;
import com.hb.zhiwenshouji.bean.cloudphone.CountryListBean;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.cloudphone.FileContainerPushPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.GetPushingVideoBean;
import com.hb.zhiwenshouji.bean.cloudphone.GroupBean;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;
import com.hb.zhiwenshouji.bean.cloudphone.LanguageBean;
import com.hb.zhiwenshouji.bean.cloudphone.ListWithTimeZonesBean;
import com.hb.zhiwenshouji.bean.cloudphone.NewUserGiftBean;
import com.hb.zhiwenshouji.bean.cloudphone.PageContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.PhoneReStartBean;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.bean.cloudphone.ScreenCapBean;
import com.hb.zhiwenshouji.bean.cloudphone.ScreenCapParam;
import com.hb.zhiwenshouji.bean.cloudphone.ScreenHotBean;
import com.hb.zhiwenshouji.bean.cloudphone.SetDisplayResult;
import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;
import com.hb.zhiwenshouji.bean.cloudphone.TransferOutPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.TransferPageDetailResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListResult;
import com.hb.zhiwenshouji.bean.login.InvitationInfoBean;
import com.hb.zhiwenshouji.bean.login.TeamListBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.HotListResult;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FilePageResult;
import com.hb.zhiwenshouji.bean.mine.setting.VersionInfo;
import app.util.CommonUtils;
import app.util.UserSession;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

import io.reactivex.rxjava3.core.Observable;

import repository.HomeRepository;

import io.reactivex.rxjava3.functions.Function;

import app.captcha.CaptchaRetry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.RequestBodies;
import network.ResultCallback;

import app.prefs.Logger;
import app.util.DeviceUtils;

/**
 * Every request method follows the same shape and keeps no per-request state, so calls can overlap
 * and the last response to arrive is the value left in a shared field. Methods that call
 * WaitDialog.show call WaitDialog.dismiss in both callback branches. Each show is paired with
 * exactly one dismiss, and dismiss always runs before the value is posted, so the dialog is
 * already closed when observers react.
 */
public class HomeViewModel extends BaseViewModel<HomeRepository> {
    /**
     * Receives the unfiltered list from loadAllContainers. loadGroupContainers uses the same
     * repository call with a groupSid filter but writes to groupContainerList, so the two lists
     * never overwrite each other.
     */
    public SingleLiveData<List<ContainerBean>> containerList = new SingleLiveData<>();
    /**
     * loadPageContainers, loadPageContainersByAuth and loadPageContainersByProxy all write here. A
     * page in this field can therefore come from any of the three queries, and when they overlap
     * the last response to arrive wins.
     */
    public SingleLiveData<PageContainerBean> pageContainers = new SingleLiveData<>();
    /** The reply to updateTopFlag: the container's pin to the top of the list was switched. */
    public SingleLiveData<String> topFlagResult = new SingleLiveData<>();
    /**
     * Carries the failure message from the three paged container loaders. They post here instead
     * of showing a toast, so the observing screen decides how to present the error.
     */
    public SingleLiveData<String> errorMessage = new SingleLiveData<>();
    public SingleLiveData<List<GroupTreeBean>> groupTreeList = new SingleLiveData<>();
    /**
     * Only loadGroupTree writes here, and it posts the raw numeric failure code rather than a
     * message.
     */
    public SingleLiveData<Integer> errorCode = new SingleLiveData<>();
    public SingleLiveData<List<GroupBean>> groupList = new SingleLiveData<>();
    /**
     * Set by updateContainerName on success. Failures there are only logged, so a rejected rename
     * produces no value in this field at all.
     */
    public SingleLiveData<String> containerNameResult = new SingleLiveData<>();
    public SingleLiveData<List<ScreenHotBean>> screenHotList = new SingleLiveData<>();
    public SingleLiveData<String> createGroupResult = new SingleLiveData<>();
    public SingleLiveData<String> deleteGroupResult = new SingleLiveData<>();
    public SingleLiveData<String> updateResourceResult = new SingleLiveData<>();
    public SingleLiveData<String> moveContainerResult = new SingleLiveData<>();
    /**
     * Filled by loadGroupContainers with the containers of the single group that was requested.
     */
    public SingleLiveData<List<ContainerBean>> groupContainerList = new SingleLiveData<>();
    /**
     * Filled by loadNoGroupContainers. Its failures are only logged, so the observer sees nothing
     * when that request fails.
     */
    public SingleLiveData<List<ContainerBean>> noGroupContainerList = new SingleLiveData<>();
    public SingleLiveData<String> addToGroupResult = new SingleLiveData<>();
    /**
     * Posted by reStartPhone with the per-phone results for one container.
     */
    public SingleLiveData<List<PhoneReStartBean>> restartPhoneList = new SingleLiveData<>();
    /**
     * Posted by reSetPhone with the per-phone results for one container.
     */
    public SingleLiveData<List<PhoneReStartBean>> resetPhoneList = new SingleLiveData<>();
    public SingleLiveData<VersionInfo> versionInfo = new SingleLiveData<>();
    public SingleLiveData<List<BrandModelBean>> brandModelList = new SingleLiveData<>();
    /**
     * Shared by quickCreatePhone, which sends one container, and reinstallWithModel, which sends a
     * list. Both use the same quickNew request, so an observer here cannot tell which call
     * produced the value.
     */
    public SingleLiveData<List<PhoneReStartBean>> quickNewList = new SingleLiveData<>();
    /**
     * Written by both loadSkuResourceList and loadAllSkuResources. Whichever of the two completes
     * last leaves its list here.
     */
    public SingleLiveData<ArrayList<SkuResourceListBean>> skuResourceList = new SingleLiveData<>();
    public SingleLiveData<ContainerAccountListBean> containerAccountList = new SingleLiveData<>();
    public SingleLiveData<String> addWebUserGroupResult = new SingleLiveData<>();
    /**
     * Written by loadContainerRoles and loadWebRoles. Both responses use the ContainerRoleListBean
     * shape.
     */
    public SingleLiveData<ContainerRoleListBean> containerRoleList = new SingleLiveData<>();
    public SingleLiveData<String> containerAuthResult = new SingleLiveData<>();
    public SingleLiveData<String> containerRolesAuthResult = new SingleLiveData<>();
    public SingleLiveData<List<AccountListBean>> accountList = new SingleLiveData<>();
    /**
     * Holds the result of takeScreenCap. A failed capture leaves this field untouched.
     */
    public SingleLiveData<ScreenCapBean> screenCap = new SingleLiveData<>();
    /**
     * Set by loadFpSign. takeScreenCap also calls loadFpSign after a 458 failure, so observers
     * here can receive a sign that the screen did not request directly.
     */
    public SingleLiveData<String> fpSignResult = new SingleLiveData<>();
    /**
     * Counts the fp_sign re-fetches started by takeScreenCap. It starts at zero and goes back to
     * zero after a successful capture, so only the first 458 failure after a success triggers a
     * re-fetch.
     */
    private int retryCount;
    public SingleLiveData<NewUserGiftBean> newUserGift = new SingleLiveData<>();
    /**
     * Receives the string returned by loadNewUserGift. checkNewUserGift posts its NewUserGiftBean
     * to newUserGift instead.
     */
    public SingleLiveData<String> newUserGiftCode = new SingleLiveData<>();
    /**
     * Posted by changeModelOfPhone with the results from the reSetModel request.
     */
    public SingleLiveData<List<PhoneReStartBean>> reSetModelList = new SingleLiveData<>();
    public SingleLiveData<List<CountryListBean>> countryList = new SingleLiveData<>();
    public SingleLiveData<List<String>> noExpireSkuList = new SingleLiveData<>();
    /**
     * Set on success by updateContainerLocation and by the team rename in updateUserTeam.
     */
    public SingleLiveData<String> updateUserTeamResult = new SingleLiveData<>();
    public SingleLiveData<List<TeamListBean>> teamList = new SingleLiveData<>();
    public SingleLiveData<String> leaveTeamResult = new SingleLiveData<>();
    public SingleLiveData<String> updateUserTeamName = new SingleLiveData<>();
    /**
     * Set by switchTeam only after the returned string has been saved as the new access token in
     * UserSession.
     */
    public SingleLiveData<String> changeTeamResult = new SingleLiveData<>();
    /**
     * Set by loadUserInfo only when the bean is non-null, and only after the same bean has been
     * stored in UserSession.
     */
    public SingleLiveData<UserInfoBean> userInfo = new SingleLiveData<>();
    public SingleLiveData<List<DictDataByTypeBean>> dictDataList = new SingleLiveData<>();
    /**
     * Posted by loadShareDetail. On failure it receives null, so observers must handle a null
     * value.
     */
    public SingleLiveData<ContainerShareDetailBean> containerShareDetail = new SingleLiveData<>();
    public SingleLiveData<ContainerShareCreateBean> containerShareCreate = new SingleLiveData<>();
    public SingleLiveData<FileContainerPushPageResult> filePushPage = new SingleLiveData<>();
    public SingleLiveData<FilePageResult> filePage = new SingleLiveData<>();
    /**
     * Posted by loadPushingVideo. On failure it receives null, so observers must handle a null
     * value.
     */
    public SingleLiveData<GetPushingVideoBean> pushingVideo = new SingleLiveData<>();
    public SingleLiveData<String> containerMd5Result = new SingleLiveData<>();
    public SingleLiveData<String> endPushFileResult = new SingleLiveData<>();
    public SingleLiveData<InvitationInfoBean> invitationInfo = new SingleLiveData<>();
    /**
     * Receives the InvitationInfoBean that was passed into acceptInvitation once acceptance
     * succeeds. It is not built from the server response.
     */
    public SingleLiveData<InvitationInfoBean> acceptedInvitation = new SingleLiveData<>();
    public SingleLiveData<String> unbindResult = new SingleLiveData<>();
    public SingleLiveData<ContainerSkuListResult> containerSkuList = new SingleLiveData<>();
    public SingleLiveData<List<PhoneReStartBean>> resetContainersResult = new SingleLiveData<>();
    public SingleLiveData<List<PhoneReStartBean>> rebootResult = new SingleLiveData<>();
    /**
     * loadModelsByType chooses between brandModelsA, brandModelsB and customBrandModels using its
     * osType argument, with the values 6, 11 and 0 in that order.
     */
    public SingleLiveData<List<BrandModelBean>> brandModelsA = new SingleLiveData<>();
    public SingleLiveData<List<BrandModelBean>> brandModelsB = new SingleLiveData<>();
    public SingleLiveData<List<PhoneReStartBean>> applyModelResult = new SingleLiveData<>();
    public SingleLiveData<String> stopProxiesResult = new SingleLiveData<>();
    public SingleLiveData<List<SetDisplayResult>> displayModeList = new SingleLiveData<>();
    /**
     * Shared by sendSmsCode and sendVerifyCode, so a value here does not tell which of the two
     * requests succeeded.
     */
    public SingleLiveData<String> verifyCodeResult = new SingleLiveData<>();
    /**
     * Set only by sendSmsCode when the failure code is 1002029002. The toast is shown as well.
     */
    public SingleLiveData<String> captchaError = new SingleLiveData<>();
    public SingleLiveData<String> setSafePasswordResult = new SingleLiveData<>();
    /**
     * loadTransferInPage writes here and loadTransferOutPage writes transferOutAllPage. Both
     * fields carry the TransferOutPageResult type.
     */
    public SingleLiveData<TransferOutPageResult> transferInPage = new SingleLiveData<>();
    public SingleLiveData<TransferOutPageResult> transferOutAllPage = new SingleLiveData<>();
    public SingleLiveData<ContainerAuthOrderPageResult> authOrderPage = new SingleLiveData<>();
    public SingleLiveData<String> createOrderResult = new SingleLiveData<>();
    public SingleLiveData<List<ContainerAuthOrderRecordsDetail>> authOrderRecords = new SingleLiveData<>();
    public SingleLiveData<String> renewResult = new SingleLiveData<>();
    /**
     * Set by cancelContainerAuth on success.
     */
    public SingleLiveData<String> cancelContainerAuthResult = new SingleLiveData<>();
    public SingleLiveData<ContainerAuthOrderPageResult> authOrderAllPage = new SingleLiveData<>();
    public SingleLiveData<String> transferContainersResult = new SingleLiveData<>();
    /**
     * Set by transferContainers only for failure code 1004001014. Every other failure code
     * becomes a toast.
     */
    public SingleLiveData<String> transferContainersError = new SingleLiveData<>();
    public SingleLiveData<TransferPageDetailResult> transferDetailByOrder = new SingleLiveData<>();
    public SingleLiveData<TransferPageDetailResult> transferDetailBySid = new SingleLiveData<>();
    public SingleLiveData<List<UserGroupAccreditBean>> roleDefineList = new SingleLiveData<>();
    public SingleLiveData<String> batchRemarkResult = new SingleLiveData<>();
    public SingleLiveData<String> changeDeviceResult = new SingleLiveData<>();
    public SingleLiveData<ChangePhoneMaxCountBean> changePhoneMaxCount = new SingleLiveData<>();
    public SingleLiveData<List<ListWithTimeZonesBean>> timeZoneList = new SingleLiveData<>();
    public SingleLiveData<List<LanguageBean>> languageList = new SingleLiveData<>();
    public SingleLiveData<ChangePhoneOsBean> changePhoneOs = new SingleLiveData<>();
    public SingleLiveData<List<BrandModelBean>> customBrandModels = new SingleLiveData<>();
    /**
     * Set by loadCustomBrandModels. The similarly named customBrandModels field is fed by
     * loadModelsByType when osType is 0.
     */
    public SingleLiveData<List<BrandModelBean>> customBrandModelsB = new SingleLiveData<>();
    public SingleLiveData<HotListResult> hotList = new SingleLiveData<>();

    /**
     * Creates the repository once, and every request method goes through this single instance.
     * Each method reads the access token from UserSession at call time, so after switchTeam
     * replaces the token the next request already uses the new one.
     */
    public HomeViewModel(@NonNull Application application) {
        super(application);
        model = new HomeRepository();
    }

    /**
     * Cancels the authorization of the listed containers in one request and posts the server's reply to cancelContainerAuthResult, so
     * screens waiting for a cancellation must observe that field. The list is sent unchanged under
     * sids, and an empty list still issues a request.
     */
    public void cancelContainerAuth(List<String> sids) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("sids", sids);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.cancelContainerAuth(accessToken, RequestBodies.fromMap(params)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Dismiss runs before setValue so the dialog is gone by the time observers act on
                // the result.
                WaitDialog.dismiss();
                cancelContainerAuthResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Fetches role definitions while the wait dialog is shown, then posts the list to
     * roleDefineList. On failure it toasts the server message and posts nothing.
     */
    public void loadRoleDefineList() {
        WaitDialog.show("");
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getRoleDefineList(accessToken).subscribe(new ResultCallback<List<UserGroupAccreditBean>>() {
            @Override
            public void onSuccess(List<UserGroupAccreditBean> result) {
                WaitDialog.dismiss();
                roleDefineList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Creates an authorization order for the listed containers. duration is sent as durationHours
     * and safePassword is sent under its own name. For example, ("order", 24, password, [a, b])
     * sends name, durationHours 24, safePassword and sids [a, b].
     */
    public void createOrder(String orderName, int duration, String safePassword, List<String> sids) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("name", orderName);
        params.put("durationHours", duration);
        params.put("safePassword", safePassword);
        params.put("sids", sids);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.grantContainerAuth(accessToken, RequestBodies.fromMap(params)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                WaitDialog.dismiss();
                createOrderResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Loads SKU resources without a wait dialog. A failure is logged and toasted, and
     * skuResourceList keeps its previous value.
     */
    public void loadSkuResourceList() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getSkuResourceList(accessToken).subscribe(new ResultCallback<ArrayList<SkuResourceListBean>>() {
            @Override
            public void onSuccess(ArrayList<SkuResourceListBean> result) {
                Logger.log("cccccc", "skuResourceList-onSuccessResult-------------->");
                skuResourceList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "skuResourceList-onFailError-------------->" + message);
                Toaster.show(message);
            }
        });
    }

    /**
     * Requests one page of authorization orders and posts it to authOrderPage. type picks the
     * status filter: 2 sends orderStatusList [2, 3] and any other value sends [1]. For example,
     * loadAuthOrders(1, 20, 0, "x") asks for page 1 of size 20 with statuses [1] and searchWord
     * "x".
     */
    public void loadAuthOrders(int pageNo, int size, int type, String search) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", size);
        if (type == 2) {
            List<Integer> list = new ArrayList<>();
            list.add(2);
            list.add(3);
            map.put("orderStatusList", list);
        } else {
            List<Integer> list = new ArrayList<>();
            list.add(1);
            map.put("orderStatusList", list);
        }
        // searchWord is put even when search is null or empty. The paged container loaders, by
        // contrast, leave their optional name filter out when it is empty.
        map.put("searchWord", search);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getAuthOrderPage(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<ContainerAuthOrderPageResult>() {
            @Override
            public void onSuccess(ContainerAuthOrderPageResult result) {
                authOrderPage.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Toaster.show(message);
            }
        });
    }

    /**
     * Updates location, timezone and language for several containers and posts the reply to
     * updateUserTeamResult. The container ids go under ctrIdList, and sameLocation is always sent
     * as autoFlag.
     */
    public void updateContainerLocation(List<String> sids, boolean sameLocation, double lng, double lat, String country, String timeZone, String language) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("ctrIdList", sids);
        map.put("autoFlag", sameLocation);
        // Coordinates are sent only when sameLocation is false. When it is true, lng and lat are
        // ignored, so callers can pass any value for them.
        if (!sameLocation) {
            map.put("longitude", lng);
            map.put("latitude", lat);
        }
        // Empty or null optional fields are left out rather than sent blank. For example, country
        // "US", an empty timeZone and a null language, with sameLocation true, send only
        // ctrIdList, autoFlag and country.
        if (!TextUtils.isEmpty(country)) {
            map.put("country", country);
        }
        if (!TextUtils.isEmpty(timeZone)) {
            map.put("timezone", timeZone);
        }
        if (!TextUtils.isEmpty(language)) {
            map.put("language", language);
        }
        String accessToken = UserSession.getInstance().getAccessToken();
        model.updateContainerLocation(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                WaitDialog.dismiss();
                updateUserTeamResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Fetches the authorization order records for one container sid while the wait dialog is
     * shown. On failure it toasts.
     */
    public void loadAuthOrderRecords(String sid) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getAuthOrderRecords(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<List<ContainerAuthOrderRecordsDetail>>() {
            @Override
            public void onSuccess(List<ContainerAuthOrderRecordsDetail> result) {
                WaitDialog.dismiss();
                authOrderRecords.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Sets the md5 value on one container. minorFlag always mirrors currentUse.
     */
    public void setContainerMd5(String ctrId, String md5, boolean currentUse, String minorMd5) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("ctrId", ctrId);
        map.put("md5", md5);
        map.put("minorFlag", currentUse);
        // minorMd5 is sent only when currentUse is true. When currentUse is false, minorMd5 is
        // ignored and absent from the body.
        if (currentUse) {
            map.put("minorMd5", minorMd5);
        }
        String accessToken = UserSession.getInstance().getAccessToken();
        model.setContainerMd5(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                WaitDialog.dismiss();
                containerMd5Result.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Grants the listed roles access to container sid. The list is copied into a String array
     * before sending, so roleSidList must not be null.
     */
    public void authorizeRoles(List<String> roleSidList, String sid) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("roleSidList", roleSidList.toArray(new String[0]));
        params.put("sid", sid);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.containerRolesAuth(accessToken, RequestBodies.fromMap(params)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.log("cccccc", "containerRolesAuth-onSuccessResult-------------->");
                WaitDialog.dismiss();
                containerRolesAuthResult.setValue(result);
            }

            // Failure closes the dialog and logs, but it shows no toast and posts nothing, so the
            // screen receives no feedback.
            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "containerRolesAuth-onFailError-------------->" + message);
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Loads the non-expired SKU identifiers into noExpireSkuList without a dialog. Failure only
     * logs.
     */
    public void loadNoExpireSkus() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getNoExpireSkuList(accessToken).subscribe(new ResultCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> result) {
                Logger.log("cccccc", "noExpireSkuResourceList-onSuccessResult-------------->");
                noExpireSkuList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "noExpireSkuResourceList-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Creates a share link for container sid with the password, an enabled flag and limitTime,
     * which is sent as a string under days. type is never sent to the server.
     */
    public void createShareLink(String pwd, boolean flag, String limitTime, String sid, int type) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("password", pwd);
        map.put("shareEnabled", flag);
        map.put("days", limitTime);
        map.put("sid", sid);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.createShare(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<ContainerShareCreateBean>() {
            @Override
            public void onSuccess(ContainerShareCreateBean result) {
                WaitDialog.dismiss();
                // type is stamped onto the returned bean before it is posted, so observers always
                // see the bean together with the type of the action that requested it.
                result.setType(type);
                containerShareCreate.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Loads one page of outgoing transfers into transferOutAllPage without a wait dialog. On
     * failure it toasts.
     */
    public void loadTransferOutPage(int pageNo, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", size);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getTransferOutPage(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<TransferOutPageResult>() {
            @Override
            public void onSuccess(TransferOutPageResult data) {
                transferOutAllPage.setValue(data);
            }

            @Override
            public void onFailure(int code, String message) {
                Toaster.show(message);
            }
        });
    }

    /**
     * Loads the share settings of a container. On failure it posts null instead of toasting.
     */
    public void loadShareDetail(String ctrId) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("ctrId", ctrId);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getShareDetail(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<ContainerShareDetailBean>() {
            @Override
            public void onSuccess(ContainerShareDetailBean result) {
                WaitDialog.dismiss();
                containerShareDetail.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                // Posting null still gives the observer an event, so its handler has to treat null
                // as a failed lookup.
                containerShareDetail.setValue(null);
            }
        });
    }

    /**
     * Pages through the transfer details of one order number while the wait dialog is shown, and
     * posts the page to transferDetailByOrder.
     */
    public void loadTransferDetailByOrder(int pageNo, int size, String orderNo) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", size);
        map.put("orderNo", orderNo);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getTransferDetailByOrder(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<TransferPageDetailResult>() {
            @Override
            public void onSuccess(TransferPageDetailResult data) {
                WaitDialog.dismiss();
                transferDetailByOrder.setValue(data);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Loads the container SKU list with an empty parameter map, without a dialog. On failure it
     * toasts.
     */
    public void loadContainerSkus() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getContainerSkuList(accessToken, RequestBodies.fromMap(new HashMap<>())).subscribe(new ResultCallback<ContainerSkuListResult>() {
            @Override
            public void onSuccess(ContainerSkuListResult data) {
                containerSkuList.setValue(data);
            }

            @Override
            public void onFailure(int code, String message) {
                Toaster.show(message);
            }
        });
    }

    /**
     * Loads one page of incoming transfers into transferInPage, using the same result type as the
     * outgoing list.
     */
    public void loadTransferInPage(int pageNo, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", size);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getTransferInPage(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<TransferOutPageResult>() {
            @Override
            public void onSuccess(TransferOutPageResult data) {
                transferInPage.setValue(data);
            }

            @Override
            public void onFailure(int code, String message) {
                Toaster.show(message);
            }
        });
    }

    /**
     * Loads the country list without a dialog. Its log lines use the noExpireSkuResourceList text,
     * so a log entry alone does not show which of the two requests produced it.
     */
    public void loadCountryList() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getCountryList(accessToken).subscribe(new ResultCallback<List<CountryListBean>>() {
            @Override
            public void onSuccess(List<CountryListBean> result) {
                Logger.log("cccccc", "noExpireSkuResourceList-onSuccessResult-------------->");
                countryList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "noExpireSkuResourceList-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Same paging as loadTransferDetailByOrder, but keyed by orderSid and posted to
     * transferDetailBySid.
     */
    public void loadTransferDetailBySid(int pageNo, int size, String orderSid) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", size);
        map.put("orderSid", orderSid);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getTransferDetailBySid(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<TransferPageDetailResult>() {
            @Override
            public void onSuccess(TransferPageDetailResult data) {
                WaitDialog.dismiss();
                transferDetailBySid.setValue(data);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Creates a group with a fixed sort value of 1. It shows no wait dialog, and on failure it
     * toasts and logs.
     */
    public void createGroup(String groupName) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupName", groupName);
        map.put("sort", 1);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.createGroup(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.log("cccccc", "createGroup-onSuccessResult-------------->");
                createGroupResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "createGroup-onFailError-------------->" + message);
                Toaster.show(message);
            }
        });
    }

    /**
     * Transfers the listed containers to another account. safePassword is sent under its own name, and
     * retainOriginalGeo is sent as keepProxy.
     */
    public void transferContainers(String account, String safePassword, List<String> containerIds, boolean retainOriginalGeo) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("safePassword", safePassword);
        map.put("sids", containerIds);
        map.put("keepProxy", retainOriginalGeo);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.transferContainers(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                WaitDialog.dismiss();
                transferContainersResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                // Failure code 1004001014 goes to transferContainersError instead of a toast, so the
                // screen can handle it separately. Any other code is toasted.
                if (code == 1004001014) {
                    transferContainersError.setValue(message);
                } else {
                    Toaster.show(message);
                }
            }
        });
    }

    /**
     * Deletes the resource group with the given sid. Success posts to deleteGroupResult, and
     * failure toasts and logs.
     */
    public void deleteResourceGroup(String sid) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.delResourceGroup(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.log("cccccc", "delResourceGroup-onSuccessResult-------------->");
                deleteGroupResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Toaster.show(message);
                Logger.log("cccccc", "delResourceGroup-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Renames a container using the sid read from item, so item must not be null. Failure is only
     * logged.
     */
    public void updateContainerName(String name, ContainerBean item) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", item.getSid());
        map.put("name", name);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.updateContainerName(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.log("cccccc", "updateContainerName-onSuccessResult-------------->");
                containerNameResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "updateContainerName-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Ends the video push with this id; the reply is a raw string. id goes straight to the repository
     * call rather than through a parameter map.
     */
    public void endPushFile(int id) {
        WaitDialog.show("");
        String accessToken = UserSession.getInstance().getAccessToken();
        model.endPushFile(accessToken, id).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                WaitDialog.dismiss();
                endPushFileResult.setValue(data);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
                Logger.log("cccccc", "getAccountPage-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Renames a resource group, again with sort fixed at 1. Failure is only logged, so the user
     * sees no toast.
     */
    public void updateResourceGroup(String sid, String groupName) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupName", groupName);
        map.put("sort", 1);
        map.put("sid", sid);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.updateResourceGroup(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.log("cccccc", "updateResource-onSuccessResult-------------->");
                updateResourceResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "updateResource-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Extends the listed containers by hour hours, sent as durationHours. The reply is posted to
     * renewResult.
     */
    public void renewContainers(int hour, List<String> sids) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("durationHours", hour);
        map.put("sids", sids);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.renewContainers(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                WaitDialog.dismiss();
                renewResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Switches the top pin of the container with the given sid while the wait dialog is shown. The
     * reply is posted to topFlagResult.
     */
    public void updateTopFlag(String sid) {
        // Pins the container to the top of the list, or takes the pin off: the server switches it.
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.updateTopFlag(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                WaitDialog.dismiss();
                topFlagResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    public void unbindContainer(String sid) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.unbindContainer(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                WaitDialog.dismiss();
                unbindResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Pages through the files pushed to the container ctrId and posts the page to filePushPage.
     */
    public void loadPushFiles(String ctrId, int pageNo, int size) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("ctrId", ctrId);
        map.put("pageNo", pageNo);
        map.put("pageSize", size);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getPushFilePage(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<FileContainerPushPageResult>() {
            @Override
            public void onSuccess(FileContainerPushPageResult result) {
                WaitDialog.dismiss();
                filePushPage.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Renames the current team. Success posts to updateUserTeamResult, and failure toasts.
     */
    public void updateUserTeam(String teamName) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamName", teamName);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.updateUserTeam(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.log("cccccc", "updateUserTeam-onSuccessResult-------------->");
                updateUserTeamResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "updateUserTeam-onFailError-------------->" + message);
                Toaster.show(message);
            }
        });
    }

    /**
     * Loads one page of cloud drive files. type is fixed at 3 for every call and only the paging
     * values change.
     */
    public void loadFileList(int pageNo, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        map.put("pageNo", pageNo);
        map.put("pageSize", size);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getFilePage(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<FilePageResult>() {
            @Override
            public void onSuccess(FilePageResult data) {
                filePage.setValue(data);
            }

            @Override
            public void onFailure(int code, String message) {
                Toaster.show(message);
                Logger.log("cccccc", "getAccountPage-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Loads all containers with an empty filter map. It dismisses WaitDialog on both outcomes even
     * though it never shows one, so a dialog opened by the caller before this call closes when the
     * response arrives.
     */
    public void loadAllContainers() {
        HashMap<String, Object> map = new HashMap<>();
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getAllContainer(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<List<ContainerBean>>() {
            @Override
            public void onSuccess(List<ContainerBean> result) {
                WaitDialog.dismiss();
                Logger.log("cccccc", "getAllContainer-onSuccessResult-------------->");
                containerList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "getAllContainer-onFailError-------------->" + message);
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the change-phone maximum count while the wait dialog is shown, and posts it to
     * changePhoneMaxCount.
     */
    public void loadChangePhoneMaxCount() {
        WaitDialog.show("");
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getChangePhoneMaxCount(accessToken).subscribe(new ResultCallback<ChangePhoneMaxCountBean>() {
            @Override
            public void onSuccess(ChangePhoneMaxCountBean data) {
                WaitDialog.dismiss();
                changePhoneMaxCount.setValue(data);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Loads a string-to-string map and installs it globally through CommonUtils.saveCurrencyMap
     * instead of posting to a field, so nothing can observe when this finishes.
     */
    public void loadCurrencyMap() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getCurrencyList(accessToken).subscribe(new ResultCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> map) {
                // A null map is skipped, which leaves whatever map CommonUtils already holds in
                // place.
                if (map != null) {
                    CommonUtils.saveCurrencyMap(map);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                Toaster.show(message);
            }
        });
    }

    /**
     * Loads the dictionary entries of one type while the wait dialog is shown, and posts them to
     * dictDataList.
     */
    public void loadDictData(String type) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getDictDataByType(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<List<DictDataByTypeBean>>() {
            @Override
            public void onSuccess(List<DictDataByTypeBean> result) {
                WaitDialog.dismiss();
                dictDataList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Fetches the fp_sign value that takeScreenCap needs and posts it to fpSignResult. Failure
     * only logs, so a re-fetch that fails after a 458 ends silently.
     */
    public void loadFpSign() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getFpSign(accessToken).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.log("cccccc", "getFpSign-onSuccessResult-------------->");
                fpSignResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "getFpSign-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Uses the same getAllContainer request as loadAllContainers, filtered by groupSid, and writes
     * to groupContainerList. It does not touch any dialog, and failure only logs.
     */
    public void loadGroupContainers(String groupSid) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupSid", groupSid);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getAllContainer(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<List<ContainerBean>>() {
            @Override
            public void onSuccess(List<ContainerBean> result) {
                Logger.log("cccccc", "getGroupAllContainer-onSuccessResult-------------->");
                groupContainerList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "getGroupAllContainer-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Loads groups, sending excludeAuthorized as given. Failure only dismisses the dialog, with
     * no toast and no posted value.
     */
    public void loadGroups(boolean excludeAuthorized) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("excludeAuthorized", excludeAuthorized);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getGroupList(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<List<GroupBean>>() {
            @Override
            public void onSuccess(List<GroupBean> result) {
                WaitDialog.dismiss();
                groupList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Loads the group tree without a dialog. Failure posts the numeric code to errorCode instead
     * of a message.
     */
    public void loadGroupTree() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getGroupTree(accessToken).subscribe(new ResultCallback<List<GroupTreeBean>>() {
            @Override
            public void onSuccess(List<GroupTreeBean> result) {
                Logger.log("cccccc", "getGroupTree-onSuccessResult-------------->");
                groupTreeList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "getGroupTree-onFailError-------------->" + message);
                errorCode.setValue(code);
            }
        });
    }

    /**
     * Loads models for one container by wrapping ctrId in a one-element array under ctrIdList.
     * loadModelsByType fills the same key with a list.
     */
    public void loadModels(String ctrId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ctrIdList", new String[]{ctrId});
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getModel(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<List<BrandModelBean>>() {
            @Override
            public void onSuccess(List<BrandModelBean> list) {
                Logger.log("cccccc", "getModel-onSuccessResult-------------->");
                brandModelList.setValue(list);
            }

            @Override
            public void onFailure(int code, String message) {
                Toaster.show(message);
                Logger.log("cccccc", "getModel-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Loads models for several containers. osType is not sent to the server and only decides which
     * field receives the list.
     */
    public void loadModelsByType(List<String> ctrIdList, int osType) {
        Map<String, Object> map = new HashMap<>();
        map.put("ctrIdList", ctrIdList);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getModel(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<List<BrandModelBean>>() {
            @Override
            public void onSuccess(List<BrandModelBean> list) {
                Logger.log("cccccc", "getModel-onSuccessResult-------------->");
                // osType 6 goes to brandModelsA, 11 to brandModelsB and 0 to customBrandModels.
                // Any other value drops a successful result without posting it.
                if (osType == 6) {
                    brandModelsA.setValue(list);
                } else if (osType == 11) {
                    brandModelsB.setValue(list);
                } else if (osType == 0) {
                    customBrandModels.setValue(list);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                Toaster.show(message);
            }
        });
    }

    /**
     * Calls getNewUserGift and posts the returned string to newUserGiftCode. On failure it toasts
     * and logs.
     */
    public void loadNewUserGift() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getNewUserGift(accessToken).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String code) {
                Logger.log("cccccc", "getNewUserGift-onSuccessResult-------------->");
                newUserGiftCode.setValue(code);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "getNewUserGift-onFailError-------------->" + message);
                Toaster.show(message);
            }
        });
    }

    /**
     * Loads the containers that belong to no group into noGroupContainerList. Failure only logs.
     */
    public void loadNoGroupContainers() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getNoGroupAllContainer(accessToken).subscribe(new ResultCallback<List<ContainerBean>>() {
            @Override
            public void onSuccess(List<ContainerBean> result) {
                Logger.log("cccccc", "getNoGroupAllContainer-onSuccessResult-------------->");
                noGroupContainerList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "getNoGroupAllContainer-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Loads one page of containers from a group. groupSid and aliasCode are sent even when null,
     * and sortType is always sent.
     */
    public void loadPageContainers(String groupSid, String aliasCode, String name, int pageNo, int size, int sortType) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("groupSid", groupSid);
        map.put("aliasCode", aliasCode);
        map.put("pageNo", pageNo);
        map.put("pageSize", size);
        // name is added only when it is non-empty, so an empty search box sends no name filter
        // rather than an empty one.
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        map.put("sortType", sortType);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getPageContainer(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<PageContainerBean>() {
            @Override
            public void onSuccess(PageContainerBean result) {
                Logger.log("cccccc", "getPageContainer-onSuccessResult-------------->");
                WaitDialog.dismiss();
                pageContainers.setValue(result);
            }

            // Failure posts the message to errorMessage instead of toasting.
            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "getPageContainer-onFailError-------------->" + message);
                WaitDialog.dismiss();
                errorMessage.setValue(message);
            }
        });
    }

    /**
     * Same as loadPageContainers, with the extra authFlag sent as authType. It writes to the same
     * pageContainers and errorMessage fields.
     */
    public void loadPageContainersByAuth(String groupSid, String aliasCode, String name, int pageNo, int size, int sortType, int authFlag) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("groupSid", groupSid);
        map.put("aliasCode", aliasCode);
        map.put("pageNo", pageNo);
        map.put("pageSize", size);
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        map.put("sortType", sortType);
        map.put("authType", authFlag);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getPageContainer(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<PageContainerBean>() {
            @Override
            public void onSuccess(PageContainerBean result) {
                Logger.log("cccccc", "getPageContainer-onSuccessResult-------------->");
                WaitDialog.dismiss();
                pageContainers.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "getPageContainer-onFailError-------------->" + message);
                WaitDialog.dismiss();
                errorMessage.setValue(message);
            }
        });
    }

    /**
     * Loads the pushing-video info for ctrId, which is passed directly rather than in a map. On
     * failure it posts null.
     */
    public void loadPushingVideo(String ctrId) {
        WaitDialog.show("");
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getPushingVideo(accessToken, ctrId).subscribe(new ResultCallback<GetPushingVideoBean>() {
            @Override
            public void onSuccess(GetPushingVideoBean bean) {
                WaitDialog.dismiss();
                pushingVideo.setValue(bean);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                pushingVideo.setValue(null);
                Logger.log("cccccc", "getAccountPage-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Loads the roles of a container. The ctrId argument is sent under the key sid, and failure
     * only logs.
     */
    public void loadContainerRoles(String ctrId) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", ctrId);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getContainerRoleList(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<ContainerRoleListBean>() {
            @Override
            public void onSuccess(ContainerRoleListBean result) {
                Logger.log("cccccc", "ContainerRoleList-onSuccessResult-------------->");
                containerRoleList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "ContainerRoleList-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Requests batch screen captures for ctrId. The signature goes under fp_sign and the capture
     * parameters under batch_scrcap, and success posts to screenCap.
     */
    public void takeScreenCap(String ctrId, String fpSign, List<ScreenCapParam> list) {
        Map<String, Object> map = new HashMap<>();
        map.put("fp_sign", fpSign);
        map.put("batch_scrcap", list);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getScreenCap(ctrId, accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<ScreenCapBean>() {
            @Override
            public void onSuccess(ScreenCapBean bean) {
                Logger.log("cccccc", "getScreenCap-onSuccessResult-------------->");
                retryCount = 0;
                screenCap.setValue(bean);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "getScreenCap-onFailError-------------->" + message);
                // This branch does not resend the capture. It only calls loadFpSign, which posts
                // to fpSignResult, so the observer has to call takeScreenCap again with the new
                // sign. Example: the first 458 raises retryCount from 0 to 1 and re-fetches, and a
                // later 458 at count 1, with no successful capture between, does nothing.
                if (code == 458) {
                    // 458 时重新获取 fp_sign，最多一次
                    if (retryCount < 1) {
                        retryCount++;
                        loadFpSign();
                    }
                }
            }
        });
    }

    /**
     * Loads the accounts that can be authorized for web role sid into accountList. Failure only
     * logs.
     */
    public void loadWebRoleAccounts(String sid) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getWebRoleCanAuthAccount(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<List<AccountListBean>>() {
            @Override
            public void onSuccess(List<AccountListBean> result) {
                Logger.log("cccccc", "WebRoleCanAuthAccount-onSuccessResult-------------->");
                accountList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "WebRoleCanAuthAccount-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Requests screen thumbnails only when listData has more than one item. A list of zero or one
     * item sends nothing and leaves screenHotList unchanged, and listData must not be null.
     */
    public void loadScreenHot(List<ContainerBean> listData) {
        if (listData.size() > 1) {
            List<String> list = new ArrayList<>();
            for (ContainerBean item : listData) {
                // Items with a null or empty ctrId are skipped. For example, three items with
                // ctrIds "a", "" and null produce ctrIdList ["a"], and the request is still sent
                // because the size check counts items, not ids.
                if (!TextUtils.isEmpty(item.getCtrId())) {
                    list.add(item.getCtrId());
                }
            }
            Map<String, Object> map = new HashMap<>();
            map.put("ctrIdList", list);
            String accessToken = UserSession.getInstance().getAccessToken();
            model.getScreenHot(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<List<ScreenHotBean>>() {
                @Override
                public void onSuccess(List<ScreenHotBean> result) {
                    Logger.log("cccccc", "getScreenHot-onSuccessResult-------------->");
                    screenHotList.setValue(result);
                }

                @Override
                public void onFailure(int code, String message) {
                    Logger.log("cccccc", "getScreenHot-onFailError-------------->" + message);
                }
            });
        }
    }

    /**
     * Loads the user profile without showing a dialog. It dismisses WaitDialog on both outcomes,
     * so a dialog opened by the caller closes here.
     */
    public void loadUserInfo() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getUserInfo(accessToken).subscribe(new ResultCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                WaitDialog.dismiss();
                // A null bean is ignored, so UserSession keeps the old profile and userInfo gets
                // no value. The session is updated before setValue so observers that read
                // UserSession already see the new profile.
                if (bean != null) {
                    Logger.log("cccccc", "getUserInfo-onSuccessResult-------------->" + bean.getEmail() + "---" + bean.getMobile());
                    UserSession.getInstance().setUserInfo(bean);
                    userInfo.setValue(bean);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "getUserInfo-onFailError-------------->" + message);
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Loads the user's teams into teamList. On failure it toasts and logs.
     */
    public void loadTeams() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getUserTeamList(accessToken).subscribe(new ResultCallback<List<TeamListBean>>() {
            @Override
            public void onSuccess(List<TeamListBean> result) {
                Logger.log("cccccc", "getUserTeamList-onSuccessResult-------------->");
                teamList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "getUserTeamList-onFailError-------------->" + message);
                Toaster.show(message);
            }
        });
    }

    /**
     * Loads the version info for name into versionInfo. Failure only logs.
     */
    public void loadVersionInfo(String name) {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getVersionInfo(accessToken, name).subscribe(new ResultCallback<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo result) {
                Logger.log("cccccc", "getVersionInfo-onSuccessResult-------------->");
                versionInfo.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "getVersionInfo-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Loads the hot list with clientType "app" and this device's id from DeviceUtils.getDeviceId,
     * and posts it to hotList.
     */
    public void loadHotList() {
        Map<String, Object> map = new HashMap<>();
        map.put("clientType", "app");
        map.put("deviceId", DeviceUtils.getDeviceId());
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getHotList(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<HotListResult>() {
            @Override
            public void onSuccess(HotListResult data) {
                hotList.setValue(data);
            }

            // A failure has no effect: there is no toast, no log and no posted value.
            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * Loads web roles, adding sid only when it is non-empty, so an empty or null sid sends an
     * empty map. The result goes to containerRoleList, the same field used by loadContainerRoles.
     */
    public void loadWebRoles(String sid) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(sid)){
            map.put("sid", sid);
        }
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getWebRoleList(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<ContainerRoleListBean>() {
            @Override
            public void onSuccess(ContainerRoleListBean result) {
                Logger.log("cccccc", "getWebRoleList-onSuccessResult-------------->");
                containerRoleList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "getWebRoleList-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Adds containers to a group. groupId is sent under sid and the ids are sent as the List
     * itself, while moveContainers converts its list to an array.
     */
    public void addContainersToGroup(String groupId, List<String> containers) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", groupId);
        map.put("containerIds", containers);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.addGroupContainer(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Logger.log("cccccc", "addGroupContainer-onSuccessResult-------------->");
                addToGroupResult.setValue(data);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "addGroupContainer-onFailError-------------->" + message);
                Toaster.show(message);
            }
        });
    }

    /**
     * Accepts an invitation using the code read from invitation, so invitation must not be null.
     * Success ignores the returned string and posts invitation itself to acceptedInvitation.
     */
    public void acceptInvitation(InvitationInfoBean invitation) {
        WaitDialog.show("");
        String accessToken = UserSession.getInstance().getAccessToken();
        model.acceptInvitation(accessToken, invitation.getCode()).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                WaitDialog.dismiss();
                acceptedInvitation.setValue(invitation);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
                Logger.log("cccccc", "getAccountPage-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Creates a web user group, sending groupName under the key roleName. On failure it toasts.
     */
    public void addWebUserGroup(String groupName) {
        Map<String, Object> map = new HashMap<>();
        map.put("roleName", groupName);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.addWebUserGroup(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Logger.log("cccccc", "addWebUserGroup-onSuccessResult-------------->");
                addWebUserGroupResult.setValue(data);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "addWebUserGroup-onFailError-------------->" + message);
                Toaster.show(message);
            }
        });
    }

    /**
     * Looks up an invitation by code while the wait dialog is shown, and posts it to
     * invitationInfo.
     */
    public void loadInvitationInfo(String code) {
        WaitDialog.show("");
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getInvitationInfo("app-api/team/invitation/info/" + code, accessToken).subscribe(new ResultCallback<InvitationInfoBean>() {
            @Override
            public void onSuccess(InvitationInfoBean data) {
                WaitDialog.dismiss();
                invitationInfo.setValue(data);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
                Logger.log("cccccc", "getAccountPage-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Paged container load that also filters by proxyIpUid, through getProxyPageContainer. It
     * shares pageContainers and errorMessage with the other two paged loaders.
     */
    public void loadPageContainersByProxy(String groupSid, String aliasCode, String name, int pageNo, int size, int sortType, int authFlag, String proxyIpUid) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("groupSid", groupSid);
        map.put("aliasCode", aliasCode);
        map.put("pageNo", pageNo);
        map.put("pageSize", size);
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        map.put("sortType", sortType);
        map.put("authType", authFlag);
        map.put("proxyIpUid", proxyIpUid);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getProxyPageContainer(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<PageContainerBean>() {
            @Override
            public void onSuccess(PageContainerBean result) {
                Logger.log("cccccc", "getPageContainer-onSuccessResult-------------->");
                WaitDialog.dismiss();
                pageContainers.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "getPageContainer-onFailError-------------->" + message);
                WaitDialog.dismiss();
                errorMessage.setValue(message);
            }
        });
    }

    /**
     * Loads the language list into languageList without a dialog. On failure it toasts.
     */
    public void loadLanguages() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getLanguageList(accessToken).subscribe(new ResultCallback<List<LanguageBean>>() {
            @Override
            public void onSuccess(List<LanguageBean> list) {
                languageList.setValue(list);
            }

            @Override
            public void onFailure(int code, String message) {
                Toaster.show(message);
            }
        });
    }

    /**
     * Builds the same filter as loadAuthOrders, with type 2 giving [2, 3] and anything else giving
     * [1]. It calls getAuthOrderAllPage and posts to authOrderAllPage instead.
     */
    public void loadAuthOrderList(int pageNo, int size, int type, String search) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", size);
        if (type == 2) {
            List<Integer> list = new ArrayList<>();
            list.add(2);
            list.add(3);
            map.put("orderStatusList", list);
        } else {
            List<Integer> list = new ArrayList<>();
            list.add(1);
            map.put("orderStatusList", list);
        }
        map.put("searchWord", search);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getAuthOrderAllPage(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<ContainerAuthOrderPageResult>() {
            @Override
            public void onSuccess(ContainerAuthOrderPageResult result) {
                authOrderAllPage.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Toaster.show(message);
            }
        });
    }

    /**
     * Leaves the team with the given id, sent as teamId. Success posts to leaveTeamResult, and
     * failure toasts.
     */
    public void leaveTeam(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", id);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.leaveTeam(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.log("cccccc", "leaveTeam-onSuccessResult-------------->");
                leaveTeamResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "leaveTeam-onFailError-------------->" + message);
                Toaster.show(message);
            }
        });
    }

    /**
     * Applies model modelSid to the listed containers while the wait dialog is shown, and posts
     * the reply to applyModelResult.
     */
    public void applyModel(String modelSid, List<String> ctrIdList) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("modelSid", modelSid);
        map.put("ctrIdList", ctrIdList);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.applyModel(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<List<PhoneReStartBean>>() {
            @Override
            public void onSuccess(List<PhoneReStartBean> result) {
                WaitDialog.dismiss();
                applyModelResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Loads the time zone list while the wait dialog is shown, and posts it to timeZoneList.
     */
    public void loadTimeZones() {
        WaitDialog.show("");
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getTimeZoneList(accessToken).subscribe(new ResultCallback<List<ListWithTimeZonesBean>>() {
            @Override
            public void onSuccess(List<ListWithTimeZonesBean> result) {
                WaitDialog.dismiss();
                timeZoneList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Reboots the listed containers. rebootContainers, resetContainers and stopProxies share
     * this shape but use separate repository calls and result fields.
     */
    public void rebootContainers(List<String> ctrIdList) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("ctrIdList", ctrIdList);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.rebootContainers(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<List<PhoneReStartBean>>() {
            @Override
            public void onSuccess(List<PhoneReStartBean> result) {
                WaitDialog.dismiss();
                rebootResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Moves containers into group groupSid, with the ids copied into a String array. Failure only
     * logs, so the screen gets no feedback.
     */
    public void moveContainers(String groupSid, List<String> containers) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", groupSid);
        map.put("containerIds", containers.toArray(new String[0]));
        String accessToken = UserSession.getInstance().getAccessToken();
        model.moveContainer(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.log("cccccc", "moveContainer-onSuccessResult-------------->");
                moveContainerResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "moveContainer-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Resets the listed containers and posts the reply to resetContainersResult.
     */
    public void resetContainers(List<String> ctrIdList) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("ctrIdList", ctrIdList);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.resetContainers(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<List<PhoneReStartBean>>() {
            @Override
            public void onSuccess(List<PhoneReStartBean> result) {
                WaitDialog.dismiss();
                resetContainersResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Loads every SKU resource into the same skuResourceList used by loadSkuResourceList. A
     * failure is logged and toasted.
     */
    public void loadAllSkuResources() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getAllSkuResourceList(accessToken).subscribe(new ResultCallback<ArrayList<SkuResourceListBean>>() {
            @Override
            public void onSuccess(ArrayList<SkuResourceListBean> result) {
                Logger.log("cccccc", "noExpireSkuResourceList-onSuccessResult-------------->");
                skuResourceList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "noExpireSkuResourceList-onFailError-------------->" + message);
                Toaster.show(message);
            }
        });
    }

    /**
     * Clears the proxy of the listed containers (batch stop-proxy) and posts the reply to
     * stopProxiesResult.
     */
    public void stopProxies(List<String> ctrIdList) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("ctrIdList", ctrIdList);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.batchStopProxy(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                WaitDialog.dismiss();
                stopProxiesResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Calls quickNew for one container by wrapping item's ctrId in a one-element array, so item
     * must not be null. retainOrigin is sent as keepProxy.
     */
    public void quickCreatePhone(ContainerBean item, String modelSid, boolean retainOrigin) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("modelSid", modelSid);
        map.put("keepProxy", retainOrigin);
        map.put("ctrIdList", new String[]{item.getCtrId()});
        String accessToken = UserSession.getInstance().getAccessToken();
        model.quickNew(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<List<PhoneReStartBean>>() {
            @Override
            public void onSuccess(List<PhoneReStartBean> result) {
                Logger.log("cccccc", "quickNew-onSuccessResult-------------->");
                WaitDialog.dismiss();
                quickNewList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "quickNew-onFailError-------------->" + message);
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Renames the given sids in a batch: remarkPrefix plus a sequence number. sequenceStart and
     * sequenceDigits are sent unchanged as strings, with no numeric checks here.
     */
    public void batchUpdateContainerRemark(String remarkPrefix, String sequenceStart, String sequenceDigits, List<String> sids) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("remarkPrefix", remarkPrefix);
        map.put("sequenceStart", sequenceStart);
        map.put("sequenceDigits", sequenceDigits);
        map.put("sids", sids);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.batchUpdateContainerRemark(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.log("cccccc", "quickNew-onSuccessResult-------------->");
                WaitDialog.dismiss();
                batchRemarkResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "quickNew-onFailError-------------->" + message);
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * List form of quickCreatePhone. It uses the same quickNew request and posts to quickNewList,
     * with containers sent as a List.
     */
    public void reinstallWithModel(List<String> containers, String modelSid, boolean retainOrigin) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("modelSid", modelSid);
        map.put("keepProxy", retainOrigin);
        map.put("ctrIdList", containers);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.quickNew(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<List<PhoneReStartBean>>() {
            @Override
            public void onSuccess(List<PhoneReStartBean> result) {
                WaitDialog.dismiss();
                quickNewList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Loads custom brand models filtered by os and customizeType, and posts them to
     * customBrandModelsB.
     */
    public void loadCustomBrandModels(String os, String customizeType) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("os", os);
        map.put("customizeType", customizeType);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getCustomBrandModels(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<List<BrandModelBean>>() {
            @Override
            public void onSuccess(List<BrandModelBean> result) {
                WaitDialog.dismiss();
                customBrandModelsB.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Changes the model of one container without a dialog. Success posts to reSetModelList, and
     * failure only logs.
     */
    public void changeModelOfPhone(ContainerBean item, String modelSid) {
        Map<String, Object> map = new HashMap<>();
        map.put("modelSid", modelSid);
        map.put("ctrIdList", new String[]{item.getCtrId()});
        String accessToken = UserSession.getInstance().getAccessToken();
        model.reSetModel(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<List<PhoneReStartBean>>() {
            @Override
            public void onSuccess(List<PhoneReStartBean> result) {
                Logger.log("cccccc", "reSetModel-onSuccessResult-------------->");
                reSetModelList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "reSetModel-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Changes the device info of one container. ctrId and changeReason are always sent, os is sent
     * only when it is non-zero, and sid is sent as modelSid only when it is non-empty.
     */
    public void changeDeviceInfo(String ctrId, int changeReason, int os, String sid) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("ctrId", ctrId);
        map.put("changeReason", changeReason);
        // For example, ("c1", 2, 0, null) sends just ctrId and changeReason, while ("c1", 2, 6,
        // "m") also sends os 6 and modelSid "m".
        if (os != 0) {
            map.put("os", os);
        }
        if (!TextUtils.isEmpty(sid)){
            map.put("modelSid", sid);
        }
        String accessToken = UserSession.getInstance().getAccessToken();
        model.changeDeviceInfo(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                WaitDialog.dismiss();
                changeDeviceResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Resets one phone by wrapping item's ctrId in an array. Success posts to resetPhoneList, and
     * failure only logs.
     */
    public void reSetPhone(ContainerBean item) {
        Map<String, Object> map = new HashMap<>();
        map.put("ctrIdList", new String[]{item.getCtrId()});
        String accessToken = UserSession.getInstance().getAccessToken();
        model.reSetPhone(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<List<PhoneReStartBean>>() {
            @Override
            public void onSuccess(List<PhoneReStartBean> result) {
                Logger.log("cccccc", "reSetPhone-onSuccessResult-------------->");
                resetPhoneList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "reSetPhone-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Loads change-phone OS data for sid, which is passed directly rather than in a map. On
     * failure it toasts.
     */
    public void loadChangePhoneOs(String sid) {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getChangePhoneOs(accessToken, sid).subscribe(new ResultCallback<ChangePhoneOsBean>() {
            @Override
            public void onSuccess(ChangePhoneOsBean result) {
                changePhoneOs.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Toaster.show(message);
            }
        });
    }

    /**
     * Restarts one phone by wrapping item's ctrId in an array. Success posts to restartPhoneList,
     * and failure only logs.
     */
    public void reStartPhone(ContainerBean item) {
        Map<String, Object> map = new HashMap<>();
        map.put("ctrIdList", new String[]{item.getCtrId()});
        String accessToken = UserSession.getInstance().getAccessToken();
        model.reStartPhone(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<List<PhoneReStartBean>>() {
            @Override
            public void onSuccess(List<PhoneReStartBean> result) {
                Logger.log("cccccc", "reStartPhone-onSuccessResult-------------->");
                restartPhoneList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "reStartPhone-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Switches to team teamId. The returned string becomes the new access token.
     */
    public void switchTeam(String teamId) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("teamId", teamId);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.changeTeam(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.log("cccccc", "changeTeam-onSuccessResult-------------->");
                WaitDialog.dismiss();
                // The token is stored before changeTeamResult is posted, so any request an
                // observer starts in response already uses the new team's token.
                UserSession.getInstance().setAccessToken(result);
                changeTeamResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "changeTeam-onFailError-------------->" + message);
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Sets the safe password together with a code and a type, and posts the reply to
     * setSafePasswordResult.
     */
    public void setSafePassword(String password, String verifyCode, int type) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("password", password);
        map.put("code", verifyCode);
        map.put("type", type);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.setSafePassword(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                WaitDialog.dismiss();
                setSafePasswordResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Checks the new-user gift and posts the bean to newUserGift. Failure only logs.
     */
    public void checkNewUserGift() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.checkNewUserGift(accessToken).subscribe(new ResultCallback<NewUserGiftBean>() {
            @Override
            public void onSuccess(NewUserGiftBean data) {
                Logger.log("cccccc", "checkNewUserGift-onSuccessResult-------------->");
                newUserGift.setValue(data);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "checkNewUserGift-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Sends an SMS code request carrying captchaVerification, wrapped by CaptchaRetry.retry. The
     * retry gets the first request, a function that rebuilds the request from a new verification
     * string, and the callback for the final outcome. areaCode must not be null, and every "+" is
     * removed, so "+44" becomes "44".
     */
    public void sendSmsCode(final int type, final String areaCode, String captchaVerification) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", areaCode.replace("+", ""));
        map.put("type", type);
        map.put("captchaVerification", captchaVerification);
        String accessToken = UserSession.getInstance().getAccessToken();
        CaptchaRetry.retry(
                model.sendSmsCode(accessToken, RequestBodies.fromMap(map)),
                // 用新的 captchaVerification 重新构造请求
                new Function<String, Observable<Results<String>>>() {
                    @Override
                    public Observable<Results<String>> apply(String captchaVerification) throws Throwable {
                        // The rebuilt map repeats areaCode and type from the outer call and
                        // changes only captchaVerification. type and areaCode are final so the
                        // anonymous class can capture them.
                        Map<String, Object> map = new HashMap<>();
                        map.put("areaCode", areaCode.replace("+", ""));
                        map.put("type", type);
                        map.put("captchaVerification", captchaVerification);
                        return model.sendSmsCode(accessToken, RequestBodies.fromMap(map));
                    }
                },
                new CaptchaRetry.RetryCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        WaitDialog.dismiss();
                        verifyCodeResult.setValue(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                        // Code 1002029002 also posts to captchaError after the toast, so the
                        // screen can react to that failure specifically.
                        if (code == 1002029002) {
                            captchaError.setValue(msg);
                        }
                    }
                });
    }

    /**
     * Loads the accounts attached to container sid into containerAccountList. Failure only logs.
     */
    public void loadContainerAccounts(String sid) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getContainerAccountList(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<ContainerAccountListBean>() {
            @Override
            public void onSuccess(ContainerAccountListBean result) {
                Logger.log("cccccc", "containerAccountList-onSuccessResult-------------->");
                containerAccountList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "containerAccountList-onFailError-------------->" + message);
            }
        });
    }

    /**
     * Requests a verification code, posting to the same verifyCodeResult field as sendSmsCode.
     */
    public void sendVerifyCode(int type, String areaCode) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        // areaCode is added only when it contains "+", with the "+" removed. "+44" sends "44",
        // while "44" sends no areaCode at all, and areaCode must not be null.
        if (areaCode.contains("+")) {
            map.put("areaCode", areaCode.replace("+", ""));
        }
        map.put("type", type);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.sendVerifyCode(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                WaitDialog.dismiss();
                verifyCodeResult.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

    /**
     * Authorizes the listed accounts on container sid, with the list copied into a String array.
     * Failure closes the dialog and logs, but shows no toast.
     */
    public void authorizeAccounts(List<String> accountSids, String sid) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("accountSids", accountSids.toArray(new String[0]));
        params.put("sid", sid);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.containerAuth(accessToken, RequestBodies.fromMap(params)).subscribe(new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Logger.log("cccccc", "containerAuth-onSuccessResult-------------->");
                WaitDialog.dismiss();
                containerAuthResult.setValue(data);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.log("cccccc", "containerAuth-onFailError-------------->" + message);
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Sets the display mode for the listed containers using type and modeType. Success posts the
     * per-container results to displayModeList.
     */
    public void setDisplayMode(int type, List<String> ctrIdList, int modeType) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("ctrIdList", ctrIdList);
        map.put("modeType", modeType);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.setDisplayMode(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<List<SetDisplayResult>>() {
            @Override
            public void onSuccess(List<SetDisplayResult> result) {
                WaitDialog.dismiss();
                displayModeList.setValue(result);
            }

            @Override
            public void onFailure(int code, String message) {
                WaitDialog.dismiss();
                Toaster.show(message);
            }
        });
    }

}
