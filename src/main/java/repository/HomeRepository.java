/*
 * Wraps the home screen's endpoints for phones, groups, teams, permissions, transfers, sharing,
 * pushes, dictionaries and the user account as Observables delivered on the main thread. Most
 * methods use CloudPhoneApi. getFilePage and acceptInvitation use CloudApi, and
 * getContainerSkuList, getHotList and getCustomBrandModels use CloudPhoneBuyApi. getScreenCap
 * alone binds its service to a base url given by the caller. Every method passes the token and
 * arguments through unchanged, except acceptInvitation, which builds its own body. Several pairs
 * share an endpoint: applyModel and reSetModel, rebootContainers and reStartPhone, resetContainers
 * and reSetPhone, and updateContainerName and batchUpdateContainerRemark.
 */
package repository;

import account.api.CloudApi;
import account.api.CloudPhoneApi;
import account.api.CloudPhoneBuyApi;
import app.config.RetrofitManager;
import java.util.HashMap;
import java.util.Map;
import network.RequestBodies;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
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
import com.hb.zhiwenshouji.bean.cloudphone.ScreenCapBean;
import com.hb.zhiwenshouji.bean.cloudphone.ScreenHotBean;
import com.hb.zhiwenshouji.bean.cloudphone.SetDisplayResult;
import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;
import com.hb.zhiwenshouji.bean.cloudphone.TransferOutPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.TransferPageDetailResult;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListResult;
import com.hb.zhiwenshouji.bean.login.InvitationInfoBean;
import com.hb.zhiwenshouji.bean.login.TeamListBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.HotListResult;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FilePageResult;
import com.hb.zhiwenshouji.bean.mine.setting.VersionInfo;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * The requests HomeViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class HomeRepository extends BaseRepository {

    /**
     * Calls CloudPhoneApi.updateTopFlag. The container and its flag value travel in the body.
     */
    public Observable<Results<String>> updateTopFlag(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).updateTopFlag(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.cancelContainerAuth. It undoes what grantContainerAuth or containerAuth
     * set up, depending on the body the caller sends.
     */
    public Observable<Results<String>> cancelContainerAuth(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).cancelContainerAuth(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Needs only the token and calls CloudPhoneApi.getSimpleRoleList, the same request as
     * AccountRepository.getRoleDefineList.
     */
    public Observable<Results<List<UserGroupAccreditBean>>> getRoleDefineList(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getSimpleRoleList(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.grantContainerAuth, a different endpoint from authContainer used by
     * containerAuth.
     */
    public Observable<Results<String>> grantContainerAuth(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).grantContainerAuth(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Needs only the token. It returns an ArrayList rather than a List, matching the declaration
     * of CloudPhoneApi.getSkuResourceList.
     */
    public Observable<Results<ArrayList<SkuResourceListBean>>> getSkuResourceList(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getSkuResourceList(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.getContainerAuthOrderPage and returns one page. getAuthOrderAllPage
     * returns the same result type from getContainerAuthOrderTargetPage.
     */
    public Observable<Results<ContainerAuthOrderPageResult>> getAuthOrderPage(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getContainerAuthOrderPage(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Sends the location data in params to CloudPhoneApi.startGps. The endpoint name differs from
     * this method's name.
     */
    public Observable<Results<String>> updateContainerLocation(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).startGps(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.getContainerAuthOrderRecords and returns a flat list of record details.
     */
    public Observable<Results<List<ContainerAuthOrderRecordsDetail>>> getAuthOrderRecords(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getContainerAuthOrderRecords(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Uses the general CloudPhoneApi.updateContainer endpoint. What changes on the container
     * depends only on the fields in params.
     */
    public Observable<Results<String>> setContainerMd5(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).updateContainer(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.authContainerRoles, the plural counterpart of the authContainerRole call
     * in AccountRepository.
     */
    public Observable<Results<String>> containerRolesAuth(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).authContainerRoles(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Needs only the token and returns the SKUs as plain Strings.
     */
    public Observable<Results<List<String>>> getNoExpireSkuList(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getNoExpireSkuList(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.createContainerShare and returns a ContainerShareCreateBean.
     * getShareDetail reads the share back afterwards.
     */
    public Observable<Results<ContainerShareCreateBean>> createShare(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).createContainerShare(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.getOrderTransferOutPage. It shares TransferOutPageResult with
     * getTransferInPage.
     */
    public Observable<Results<TransferOutPageResult>> getTransferOutPage(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getOrderTransferOutPage(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.getContainerShareDetail for the share named in params.
     */
    public Observable<Results<ContainerShareDetailBean>> getShareDetail(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getContainerShareDetail(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Despite its name, this calls CloudPhoneApi.getTransferOutPage and returns the detail as
     * TransferPageDetailResult.
     */
    public Observable<Results<TransferPageDetailResult>> getTransferDetailByOrder(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getTransferOutPage(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Goes through CloudPhoneBuyApi.listContainerSkus with a body. CloudDriveService.fetchSkuList
     * calls CloudApi's endpoint of the same name with only a token.
     */
    public Observable<Results<ContainerSkuListResult>> getContainerSkuList(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listContainerSkus(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.getOrderTransferInPage, the incoming counterpart of getTransferOutPage.
     */
    public Observable<Results<TransferOutPageResult>> getTransferInPage(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getOrderTransferInPage(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Needs only the token and returns a List of CountryListBean.
     */
    public Observable<Results<List<CountryListBean>>> getCountryList(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getCountryList(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.getTransferInPage. getTransferDetailByOrder calls getTransferOutPage
     * with the same result type.
     */
    public Observable<Results<TransferPageDetailResult>> getTransferDetailBySid(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getTransferInPage(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.createResourceGroup and returns a String result, not the new group.
     */
    public Observable<Results<String>> createGroup(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).createResourceGroup(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.transferTeamV2. The containers and the target team are set in the
     * request body.
     */
    public Observable<Results<String>> transferContainers(String token, RequestBody request) {
        return RetrofitManager.createService(CloudPhoneApi.class).transferTeamV2(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.deleteResourceGroup. The group is named in params.
     */
    public Observable<Results<String>> delResourceGroup(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).deleteResourceGroup(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.batchUpdateContainerRemark, the same endpoint the
     * batchUpdateContainerRemark method below uses.
     */
    public Observable<Results<String>> updateContainerName(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).batchUpdateContainerRemark(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The id is sent as a plain int argument of the call, not inside a request body.
     */
    public Observable<Results<String>> endPushFile(String token, int id) {
        // Ends the push of the video with this id.
        return RetrofitManager.createService(CloudPhoneApi.class).endPushFile(token, id)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.updateResource. Adding or removing containers in a group goes through
     * addGroupContainer instead.
     */
    public Observable<Results<String>> updateResourceGroup(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).updateResource(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.extendAuthDuration. The containers and the extension are carried in the
     * body.
     */
    public Observable<Results<String>> renewContainers(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).extendAuthDuration(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.unbindContainer for the containers named in the body.
     */
    public Observable<Results<String>> unbindContainer(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).unbindContainer(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.getFileContainerPushPage and returns one page of push records.
     */
    public Observable<Results<FileContainerPushPageResult>> getPushFilePage(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getFileContainerPushPage(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.updateUserTeam, a different endpoint from changeTeam and leaveTeam.
     */
    public Observable<Results<String>> updateUserTeam(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).updateUserTeam(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Uses CloudApi.pageFiles, the same endpoint as CloudDriveService.fetchFilePage, and returns
     * one FilePageResult page.
     */
    public Observable<Results<FilePageResult>> getFilePage(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).pageFiles(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.getAllContainers and returns a flat List of ContainerBean.
     * getPageContainer is the paged version.
     */
    public Observable<Results<List<ContainerBean>>> getAllContainer(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getAllContainers(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Needs only the token and returns a ChangePhoneMaxCountBean from
     * CloudPhoneApi.getChangePhoneMaxCount.
     */
    public Observable<Results<ChangePhoneMaxCountBean>> getChangePhoneMaxCount(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getChangePhoneMaxCount(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns the currencies as a Map of String to String, exactly as
     * CloudPhoneApi.getCurrencyList declares.
     */
    public Observable<Results<Map<String, String>>> getCurrencyList(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getCurrencyList(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.getDictDataByType. The dictionary type is chosen in params.
     */
    public Observable<Results<List<DictDataByTypeBean>>> getDictDataByType(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getDictDataByType(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Needs only the token. The signature comes back as a plain String.
     */
    public Observable<Results<String>> getFpSign(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getFpSign(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.getResourceGroupList and returns a flat list of groups. getGroupTree
     * returns them nested.
     */
    public Observable<Results<List<GroupBean>>> getGroupList(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getResourceGroupList(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Needs only the token and returns a List of GroupTreeBean from CloudPhoneApi.getGroupTree.
     */
    public Observable<Results<List<GroupTreeBean>>> getGroupTree(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getGroupTree(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.getContainerModels. getCustomBrandModels calls
     * CloudPhoneBuyApi.listBrandModels and returns the same BrandModelBean type.
     */
    public Observable<Results<List<BrandModelBean>>> getModel(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getContainerModels(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.claimNewUserGift. checkNewUserGift reads the gift information without
     * claiming it.
     */
    public Observable<Results<String>> getNewUserGift(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).claimNewUserGift(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Needs only the token and returns the containers from CloudPhoneApi.getNotGroupedContainers.
     */
    public Observable<Results<List<ContainerBean>>> getNoGroupAllContainer(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getNotGroupedContainers(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.getContainerPage. Paging fields go in params, and each call returns one
     * PageContainerBean.
     */
    public Observable<Results<PageContainerBean>> getPageContainer(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getContainerPage(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The container id goes to CloudPhoneApi.getPushingVideo as a plain String argument, not in a
     * body.
     */
    public Observable<Results<GetPushingVideoBean>> getPushingVideo(String token, String ctrId) {
        return RetrofitManager.createService(CloudPhoneApi.class).getPushingVideo(token, ctrId)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.getContainerRoleList and returns a ContainerRoleListBean, the same type
     * getWebRoleList returns.
     */
    public Observable<Results<ContainerRoleListBean>> getContainerRoleList(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getContainerRoleList(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The url argument comes first and picks the host; the token and params come after it.
     */
    public Observable<Results<ScreenCapBean>> getScreenCap(String url, String token, RequestBody params) {
        // The screenshot service answers on its own host, the url the phone list groups phones by.
        return RetrofitManager.createServiceWithUrl(CloudPhoneApi.class, url).screencap(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.listWebRoleCanAuthAccount and returns a List of AccountListBean.
     */
    public Observable<Results<List<AccountListBean>>> getWebRoleCanAuthAccount(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).listWebRoleCanAuthAccount(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.batchScreenshot. Several containers are captured in one request, and the
     * result is a List of ScreenHotBean.
     */
    public Observable<Results<List<ScreenHotBean>>> getScreenHot(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).batchScreenshot(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Needs only the token and returns the current user's UserInfoBean.
     */
    public Observable<Results<UserInfoBean>> getUserInfo(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getUserInfo(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Needs only the token and returns the user's teams as a List of TeamListBean.
     */
    public Observable<Results<List<TeamListBean>>> getUserTeamList(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getUserTeamList(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.getVersionInfo with the version name as a String argument, the same call
     * AccountRepository.getVersionInfo makes.
     */
    public Observable<Results<VersionInfo>> getVersionInfo(String token, String versionName) {
        return RetrofitManager.createService(CloudPhoneApi.class).getVersionInfo(token, versionName)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Goes through CloudPhoneBuyApi.getHotList and returns a HotListResult.
     */
    public Observable<Results<HotListResult>> getHotList(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).getHotList(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.getWebRoleList. It shares ContainerRoleListBean with
     * getContainerRoleList but uses a different endpoint.
     */
    public Observable<Results<ContainerRoleListBean>> getWebRoleList(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getWebRoleList(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.editResourceGroupContainer. The group and its containers travel in
     * params.
     */
    public Observable<Results<String>> addGroupContainer(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).editResourceGroupContainer(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * This is the only method here that builds its own body: a map holding one entry under the key
     * "code", turned into a RequestBody by RequestBodies.fromMap.
     */
    public Observable<Results<String>> acceptInvitation(String token, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        // The call goes to CloudApi.approveTeamInvitation, not CloudPhoneApi.
        return RetrofitManager.createService(CloudApi.class).approveTeamInvitation(token, RequestBodies.fromMap(map))
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.addWebUserGroup, the same endpoint AccountRepository.addWebUserGroup
     * uses.
     */
    public Observable<Results<String>> addWebUserGroup(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).addWebUserGroup(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The url here does not pick the host, unlike getScreenCap. It is passed to
     * CloudPhoneApi.getInvitationInfo as the first argument, ahead of the token, on the default
     * service.
     */
    public Observable<Results<InvitationInfoBean>> getInvitationInfo(String url, String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getInvitationInfo(url, token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.getAllContainersForProxy. It returns the same PageContainerBean type as
     * getPageContainer.
     */
    public Observable<Results<PageContainerBean>> getProxyPageContainer(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getAllContainersForProxy(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Needs only the token and returns a List of LanguageBean.
     */
    public Observable<Results<List<LanguageBean>>> getLanguageList(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getLanguages(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.getContainerAuthOrderTargetPage. It returns the same
     * ContainerAuthOrderPageResult type as getAuthOrderPage.
     */
    public Observable<Results<ContainerAuthOrderPageResult>> getAuthOrderAllPage(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getContainerAuthOrderTargetPage(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.leaveTeam for the team named in params.
     */
    public Observable<Results<String>> leaveTeam(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).leaveTeam(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.batchChangeModel, the same endpoint as reSetModel, and returns a List of
     * PhoneReStartBean.
     */
    public Observable<Results<List<PhoneReStartBean>>> applyModel(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).batchChangeModel(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Needs only the token and returns a List of ListWithTimeZonesBean from
     * CloudPhoneApi.getListWithTimeZones.
     */
    public Observable<Results<List<ListWithTimeZonesBean>>> getTimeZoneList(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getListWithTimeZones(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.batchRestartResult, the same endpoint as reStartPhone.
     */
    public Observable<Results<List<PhoneReStartBean>>> rebootContainers(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).batchRestartResult(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.moveContainer. The container and the target group travel in params.
     */
    public Observable<Results<String>> moveContainer(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).moveContainer(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.batchResetResult, the same endpoint as reSetPhone.
     */
    public Observable<Results<List<PhoneReStartBean>>> resetContainers(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).batchResetResult(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.getNoExpireSkuResourceList. It returns the same ArrayList type as
     * getSkuResourceList but from a different endpoint.
     */
    public Observable<Results<ArrayList<SkuResourceListBean>>> getAllSkuResourceList(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getNoExpireSkuResourceList(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.batchStopProxy for the containers listed in params.
     */
    public Observable<Results<String>> batchStopProxy(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).batchStopProxy(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.batchQuickNew. It returns one List of PhoneReStartBean for the
     * containers in the batch.
     */
    public Observable<Results<List<PhoneReStartBean>>> quickNew(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).batchQuickNew(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Shares the CloudPhoneApi.batchUpdateContainerRemark endpoint with updateContainerName.
     */
    public Observable<Results<String>> batchUpdateContainerRemark(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).batchUpdateContainerRemark(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Goes through CloudPhoneBuyApi.listBrandModels, not CloudPhoneApi.getContainerModels as
     * getModel does.
     */
    public Observable<Results<List<BrandModelBean>>> getCustomBrandModels(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listBrandModels(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.batchChangeModel, the same endpoint applyModel uses.
     */
    public Observable<Results<List<PhoneReStartBean>>> reSetModel(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).batchChangeModel(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.changePhone. The device fields to change are set in params.
     */
    public Observable<Results<String>> changeDeviceInfo(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).changePhone(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.batchResetResult, the same endpoint resetContainers uses.
     */
    public Observable<Results<List<PhoneReStartBean>>> reSetPhone(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).batchResetResult(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The container id goes as a plain String argument to CloudPhoneApi.getChangePhoneOsList, and
     * a single ChangePhoneOsBean comes back.
     */
    public Observable<Results<ChangePhoneOsBean>> getChangePhoneOs(String token, String ctrId) {
        return RetrofitManager.createService(CloudPhoneApi.class).getChangePhoneOsList(token, ctrId)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.batchRestartResult, the same endpoint rebootContainers uses.
     */
    public Observable<Results<List<PhoneReStartBean>>> reStartPhone(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).batchRestartResult(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.changeTeam, which is separate from updateUserTeam and leaveTeam.
     */
    public Observable<Results<String>> changeTeam(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).changeTeam(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.setSafePassword. The password fields travel in params, and only a String
     * result comes back.
     */
    public Observable<Results<String>> setSafePassword(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).setSafePassword(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Needs only the token and calls CloudPhoneApi.getNewUserGiftInfo, which reads the gift
     * information without claiming it.
     */
    public Observable<Results<NewUserGiftBean>> checkNewUserGift(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getNewUserGiftInfo(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.sendSms. sendVerifyCode sends to CloudPhoneApi.sendEmail instead.
     */
    public Observable<Results<String>> sendSmsCode(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).sendSms(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.getContainerAccountList and returns a single ContainerAccountListBean,
     * not a List.
     */
    public Observable<Results<ContainerAccountListBean>> getContainerAccountList(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getContainerAccountList(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.sendEmail, even though the method is named for a verify code.
     */
    public Observable<Results<String>> sendVerifyCode(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).sendEmail(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.authContainer, a different endpoint from grantContainerAuth.
     */
    public Observable<Results<String>> containerAuth(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).authContainer(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls CloudPhoneApi.setDisplay and returns a List of SetDisplayResult for the containers in
     * params.
     */
    public Observable<Results<List<SetDisplayResult>>> setDisplayMode(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).setDisplay(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
