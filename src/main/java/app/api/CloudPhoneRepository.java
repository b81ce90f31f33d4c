/*
 * Wraps the app's cloud-phone, purchase and cloud-drive HTTP endpoints as RxJava Observables. Most
 * methods go to the CloudPhoneApi interface. loadContainerSkuList, loadHotList and
 * loadBrandModelsForFilter go to CloudPhoneBuyApi, and loadCloudDriveFiles alone goes to CloudApi.
 * The class has no fields and keeps nothing between calls, so its methods can be called in any
 * order and any number of times. Each method calls RetrofitManager itself rather than keeping a
 * service instance. Several batch actions are split in two: one call returns only a String, and a
 * separate ...Result call returns the PhoneReStartBean list.
 */
package app.api;

import account.api.CloudApi;
import account.api.CloudPhoneApi;
import account.api.CloudPhoneBuyApi;
import app.base.BaseApi;
import app.config.RetrofitManager;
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
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.bean.cloudphone.ScreenCapBean;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * Every method here builds a service from RetrofitManager, calls exactly one endpoint and applies
 * RxSchedulers.ioToMainTransformer() through compose. No method adds checks, retries or caching. The
 * first String argument, the token, goes through unchanged as the endpoint's
 * first argument, so a null or stale value reaches the request as given. Request bodies are
 * forwarded exactly as the caller built them.
 */
public class CloudPhoneRepository extends BaseApi {


    /**
     * First of the three methods that use CloudPhoneBuyApi instead of CloudPhoneApi. Which SKUs
     * listContainerSkus returns is set entirely by the caller's body, which this method neither
     * builds nor reads.
     */
    public Observable<Results<ContainerSkuListResult>> loadContainerSkuList(String token, RequestBody requestBody) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listContainerSkus(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * The String payload inside Results is handed back untouched, with no parsing. updateContainer
     * has the same call shape but reaches a different endpoint.
     */
    public Observable<Results<String>> updateResource(String token, RequestBody requestBody) {
        return RetrofitManager.createService(CloudPhoneApi.class).updateResource(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Takes only the token, so the country list can't be narrowed here; any filtering has to
     * happen on the returned list.
     */
    public Observable<Results<List<CountryListBean>>> loadCountryList(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getCountryList(token).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Whether the flag is set or cleared is carried in the body, not in a parameter of this
     * method.
     */
    public Observable<Results<String>> updateTopFlag(String token, RequestBody requestBody) {
        return RetrofitManager.createService(CloudPhoneApi.class).updateTopFlag(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Creating and deleting groups (deleteResourceGroup below) use separate endpoints, and neither
     * returns the group itself, only a String. A caller that wants the updated groups reads them
     * again through loadGroupList or loadGroupTree.
     */
    public Observable<Results<String>> createResourceGroup(String token, RequestBody requestBody) {
        return RetrofitManager.createService(CloudPhoneApi.class).createResourceGroup(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * updateUserTeam, changeTeam and transferTeamV2 each reach their own endpoint with a
     * caller-built body. Picking the wrong one sends the body to a different action.
     */
    public Observable<Results<String>> updateUserTeam(String token, RequestBody requestBody) {
        return RetrofitManager.createService(CloudPhoneApi.class).updateUserTeam(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Counterpart of createResourceGroup; it also yields only a String result.
     */
    public Observable<Results<String>> deleteResourceGroup(String token, RequestBody requestBody) {
        return RetrofitManager.createService(CloudPhoneApi.class).deleteResourceGroup(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * id is the only numeric argument in this class. It goes to endPushFile with no range or sign
     * check.
     */
    public Observable<Results<String>> endPushFile(String token, int id) {
        // Unlike startPushFile, which takes a body, ending a push needs just the id, passed as
        // endPushFile's second argument after the token.
        return RetrofitManager.createService(CloudPhoneApi.class).endPushFile(token, id).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Every detail of the extension travels inside the body. The method adds nothing of its own
     * and returns only a String result.
     */
    public Observable<Results<String>> extendAuthDuration(String token, RequestBody requestBody) {
        return RetrofitManager.createService(CloudPhoneApi.class).extendAuthDuration(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Any paging parameters travel in the body. The method does no paging itself, so each further
     * page means a new call with a new body.
     */
    public Observable<Results<FileContainerPushPageResult>> loadFileContainerPushPage(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).getFileContainerPushPage(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * The only method that goes to CloudApi. Its pageFiles endpoint yields a FilePageResult rather
     * than a plain list.
     */
    public Observable<Results<FilePageResult>> loadCloudDriveFiles(String token, RequestBody requestBody) {
        return RetrofitManager.createService(CloudApi.class).pageFiles(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Token-only call. The returned ChangePhoneMaxCountBean is not compared with any count here;
     * changePhone sends its request without consulting it.
     */
    public Observable<Results<ChangePhoneMaxCountBean>> loadChangePhoneMaxCount(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getChangePhoneMaxCount(token).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * getCurrencyList is exposed as a Map of String to String rather than a list. A Map holds each
     * key once, so the caller never sees a repeated key.
     */
    public Observable<Results<Map<String, String>>> loadCurrencyMap(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getCurrencyList(token).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * The body selects the dictionary type. The reply is passed on as a list of
     * DictDataByTypeBean, with no caching, so repeated calls repeat the request.
     */
    public Observable<Results<List<DictDataByTypeBean>>> loadDictDataByType(String token, RequestBody requestBody) {
        return RetrofitManager.createService(CloudPhoneApi.class).getDictDataByType(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Token-only. The value comes back as the String inside Results and is passed on unaltered.
     */
    public Observable<Results<String>> fetchFpSign(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getFpSign(token).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Returns a plain list, not a page. loadContainerPage and loadContainerPageByQuery return
     * PageContainerBean pages instead.
     */
    public Observable<Results<List<ContainerBean>>> loadContainerList(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).getAllContainers(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Flat group list chosen by the body. loadGroupTree takes no body and returns GroupTreeBean
     * entries instead.
     */
    public Observable<Results<List<GroupBean>>> loadGroupList(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).getResourceGroupList(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<List<GroupTreeBean>>> loadGroupTree(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getGroupTree(token).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Goes to CloudPhoneApi.getContainerModels. loadBrandModelsForFilter returns the same
     * BrandModelBean list type, but from CloudPhoneBuyApi.listBrandModels.
     */
    public Observable<Results<List<BrandModelBean>>> loadBrandModels(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).getContainerModels(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Posts the claim with only the token. loadNewUserGift is the call that reads the gift into a
     * NewUserGiftBean.
     */
    public Observable<Results<String>> claimNewUserGift(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).claimNewUserGift(token).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Token-only variant of loadContainerList that reads getNotGroupedContainers, so no body
     * filter can be applied.
     */
    public Observable<Results<List<ContainerBean>>> loadUngroupedContainers(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getNotGroupedContainers(token).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Reads getContainerPage. loadContainerPageByQuery returns the same PageContainerBean type
     * from a different endpoint.
     */
    public Observable<Results<PageContainerBean>> loadContainerPage(String token, RequestBody requestBody) {
        return RetrofitManager.createService(CloudPhoneApi.class).getContainerPage(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * ctrId is a separate String after the token, not part of a body, and is not checked for null
     * or emptiness before the call.
     */
    public Observable<Results<GetPushingVideoBean>> loadPushingVideo(String token, String ctrId) {
        return RetrofitManager.createService(CloudPhoneApi.class).getPushingVideo(token, ctrId).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * The first argument is a base URL, not a token. This is the only method that uses
     * createServiceWithUrl, so only this request goes to the host in baseUrl. token is what screencap
     * receives as its first argument, so swapping the two sends the token where the host belongs.
     */
    public Observable<Results<ScreenCapBean>> captureScreen(String baseUrl, String token, RequestBody requestBody) {
        return RetrofitManager.createServiceWithUrl(CloudPhoneApi.class, baseUrl).screencap(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<List<ScreenHotBean>>> loadScreenHotList(String token, RequestBody body) {
        // Calls batchScreenshot. One request carries the whole batch in its body, and the reply is
        // a list of ScreenHotBean rather than a single capture.
        return RetrofitManager.createService(CloudPhoneApi.class).batchScreenshot(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<UserInfoBean>> loadUserInfo(String token) {
        // No user id is sent, only the token, so the UserInfoBean returned depends on that token
        // alone.
        return RetrofitManager.createService(CloudPhoneApi.class).getUserInfo(token).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<List<TeamListBean>>> loadTeamList(String token) {
        // Token-only team list. changeTeam, leaveTeam and transferTeamV2 act on teams through
        // caller-built bodies.
        return RetrofitManager.createService(CloudPhoneApi.class).getUserTeamList(token).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<VersionInfo>> loadVersionInfo(String token, String versionName) {
        // versionName is a separate argument after the token; a null versionName is forwarded to
        // getVersionInfo as null.
        return RetrofitManager.createService(CloudPhoneApi.class).getVersionInfo(token, versionName).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<ContainerRoleListBean>> loadContainerRoleList(String token, RequestBody requestBody) {
        // Reads getWebRoleList. queryContainerRoles returns the same ContainerRoleListBean type
        // from getContainerRoleList, so the two reach different endpoints even though their
        // results share a type.
        return RetrofitManager.createService(CloudPhoneApi.class).getWebRoleList(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<ContainerRoleListBean>> queryContainerRoles(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).getContainerRoleList(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Builds a relative path by appending id to a fixed prefix. For example, id "42" gives
     * "app-api/team/invitation/apply/42", and a null id gives ".../apply/null" because Java string
     * concatenation writes null as text. postToUrl takes the path first and the token second, an
     * order shared only with loadInvitationInfo.
     */
    public Observable<Results<String>> applyTeamInvitation(String token, String id) {
        String path = "app-api/team/invitation/apply/" + id;
        return RetrofitManager.createService(CloudPhoneApi.class).postToUrl(path, token).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<List<AccountListBean>>> loadAccountList(String token, RequestBody body) {
        // Calls listWebRoleCanAuthAccount. The body decides which accounts are listed, and the
        // result is a plain list of AccountListBean.
        return RetrofitManager.createService(CloudPhoneApi.class).listWebRoleCanAuthAccount(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Same path scheme as applyTeamInvitation under the info prefix: id "42" gives
     * "app-api/team/invitation/info/42". getInvitationInfo also takes the path before the token.
     */
    public Observable<Results<InvitationInfoBean>> loadInvitationInfo(String token, String id) {
        String path = "app-api/team/invitation/info/" + id;
        return RetrofitManager.createService(CloudPhoneApi.class).getInvitationInfo(path, token).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<HotListResult>> loadHotList(String token, RequestBody requestBody) {
        // Second of the CloudPhoneBuyApi methods; it returns a single HotListResult rather than a
        // list.
        return RetrofitManager.createService(CloudPhoneBuyApi.class).getHotList(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<List<LanguageBean>>> loadLanguageList(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getLanguages(token).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> editResourceGroupContainer(String token, RequestBody body) {
        // Sends the body to editResourceGroupContainer. moveContainer has the same call shape but
        // reaches a different endpoint.
        return RetrofitManager.createService(CloudPhoneApi.class).editResourceGroupContainer(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> leaveTeam(String token, RequestBody body) {
        // Leaving a team takes a body, whereas loadTeamList needs only the token.
        return RetrofitManager.createService(CloudPhoneApi.class).leaveTeam(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> addWebUserGroup(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).addWebUserGroup(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<List<ListWithTimeZonesBean>>> loadTimeZoneList(String token) {
        // Returns ListWithTimeZonesBean entries. loadTimeZones returns bare Strings from
        // getTimeZones.
        return RetrofitManager.createService(CloudPhoneApi.class).getListWithTimeZones(token).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<PageContainerBean>> loadContainerPageByQuery(String token, RequestBody body) {
        // Goes to getAllContainersForProxy and returns a PageContainerBean page. loadContainerList
        // instead calls getAllContainers and gets a plain list.
        return RetrofitManager.createService(CloudPhoneApi.class).getAllContainersForProxy(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> moveContainer(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).moveContainer(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<ContainerAuthOrderPageResult>> loadAuthOrderPage(String token, RequestBody requestBody) {
        // Reads getContainerAuthOrderTargetPage. queryAuthOrders returns the same
        // ContainerAuthOrderPageResult type from getContainerAuthOrderPage.
        return RetrofitManager.createService(CloudPhoneApi.class).getContainerAuthOrderTargetPage(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<ArrayList<SkuResourceListBean>>> loadSkuResourceList(String token) {
        // Reads getNoExpireSkuResourceList into an ArrayList. loadSkuResourceOptions reads
        // getSkuResourceList into the same type.
        return RetrofitManager.createService(CloudPhoneApi.class).getNoExpireSkuResourceList(token).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> batchChangeModelResult(String token, RequestBody body) {
        // Yields only a String, while batchChangeModel returns a list of PhoneReStartBean.
        return RetrofitManager.createService(CloudPhoneApi.class).batchChangeModelResult(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<List<PhoneReStartBean>>> batchQuickNew(String token, RequestBody requestBody) {
        // Unlike batchReset and batchRestart, which return a String, this returns a list of
        // PhoneReStartBean straight from batchQuickNew.
        return RetrofitManager.createService(CloudPhoneApi.class).batchQuickNew(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> batchReset(String token, RequestBody body) {
        // Yields only a String; the PhoneReStartBean list for a reset comes from batchResetResult.
        return RetrofitManager.createService(CloudPhoneApi.class).batchReset(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Sends the body to batchChangeModel. batchChangeModelResult sends to batchChangeModelResult,
     * which is a separate endpoint.
     */
    public Observable<Results<List<PhoneReStartBean>>> batchChangeModel(String token, RequestBody body) {
        // Returns the PhoneReStartBean list directly, as batchQuickNew does, with no separate
        // result call in between.
        return RetrofitManager.createService(CloudPhoneApi.class).batchChangeModel(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> batchRestart(String token, RequestBody requestBody) {
        // Yields only a String; the PhoneReStartBean list for a restart comes from
        // batchRestartResult.
        return RetrofitManager.createService(CloudPhoneApi.class).batchRestart(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Reads batchResetResult. The matching call is batchReset.
     */
    public Observable<Results<List<PhoneReStartBean>>> batchResetResult(String token, RequestBody body) {
        // Nothing here links this call to an earlier batchReset. Whatever ties the two together
        // has to travel in the body or the token.
        return RetrofitManager.createService(CloudPhoneApi.class).batchResetResult(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> batchStopProxy(String token, RequestBody body) {
        // The single String in Results is the only outcome handed back for the whole batch.
        return RetrofitManager.createService(CloudPhoneApi.class).batchStopProxy(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Reads batchRestartResult. The matching call is batchRestart.
     */
    public Observable<Results<List<PhoneReStartBean>>> batchRestartResult(String token, RequestBody body) {
        // As with batchResetResult, no state from batchRestart is kept here, and each call is an
        // independent request.
        return RetrofitManager.createService(CloudPhoneApi.class).batchRestartResult(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> batchUpdateContainerRemark(String token, RequestBody body) {
        // One caller-built body covers the whole batch, and the reply is a single String rather
        // than a per-container list.
        return RetrofitManager.createService(CloudPhoneApi.class).batchUpdateContainerRemark(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> setSafePassword(String token, RequestBody body) {
        // The password travels only inside the caller's body; this method neither reads nor stores
        // it.
        return RetrofitManager.createService(CloudPhoneApi.class).setSafePassword(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<List<BrandModelBean>>> loadBrandModelsForFilter(String token, RequestBody requestBody) {
        // Third CloudPhoneBuyApi method. loadBrandModels is the CloudPhoneApi variant with the
        // same BrandModelBean list type.
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listBrandModels(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> sendEmail(String token, RequestBody requestBody) {
        // Email and SMS sending (sendSms below) are separate endpoints with the same call shape.
        // Neither method limits how often it can be called.
        return RetrofitManager.createService(CloudPhoneApi.class).sendEmail(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> changePhone(String token, RequestBody requestBody) {
        // The OS options from loadChangePhoneOs and the limit from loadChangePhoneMaxCount are not
        // checked here; the body goes to changePhone as built.
        return RetrofitManager.createService(CloudPhoneApi.class).changePhone(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> sendSms(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).sendSms(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<ChangePhoneOsBean>> loadChangePhoneOs(String token, String ctrId) {
        // ctrId follows the token as a plain String, and the result is a single ChangePhoneOsBean,
        // not a list.
        return RetrofitManager.createService(CloudPhoneApi.class).getChangePhoneOsList(token, ctrId).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<List<SetDisplayResult>>> setDisplay(String token, RequestBody requestBody) {
        // Returns a list of SetDisplayResult rather than a String, so one call can report several
        // outcomes.
        return RetrofitManager.createService(CloudPhoneApi.class).setDisplay(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> changeTeam(String token, RequestBody requestBody) {
        return RetrofitManager.createService(CloudPhoneApi.class).changeTeam(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<List<UserGroupAccreditBean>>> loadRoleDefineList(String token) {
        // Calls getSimpleRoleList with only the token and yields UserGroupAccreditBean entries.
        return RetrofitManager.createService(CloudPhoneApi.class).getSimpleRoleList(token).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<NewUserGiftBean>> loadNewUserGift(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getNewUserGiftInfo(token).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<ArrayList<SkuResourceListBean>>> loadSkuResourceOptions(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getSkuResourceList(token).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<ContainerAccountListBean>> loadContainerAccounts(String token, RequestBody body) {
        // Reads getContainerAccountList into a single ContainerAccountListBean. loadAccountList
        // instead returns a list of AccountListBean from listWebRoleCanAuthAccount.
        return RetrofitManager.createService(CloudPhoneApi.class).getContainerAccountList(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> startGps(String token, RequestBody requestBody) {
        // Whatever startGps needs is in the body; no values are checked or bounded here.
        return RetrofitManager.createService(CloudPhoneApi.class).startGps(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> authContainer(String token, RequestBody body) {
        // authContainer, grantContainerAuth, cancelContainerAuth and authContainerRoles are four
        // distinct endpoints. Each takes a caller-built body and returns a String, so choosing the
        // wrong one sends the body to a different action.
        return RetrofitManager.createService(CloudPhoneApi.class).authContainer(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> startPushFile(String token, RequestBody body) {
        // Starts a push from a body. endPushFile ends one by an int id rather than by a body.
        return RetrofitManager.createService(CloudPhoneApi.class).startPushFile(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> cancelContainerAuth(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).cancelContainerAuth(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<List<String>>> loadTimeZones(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getTimeZones(token).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> grantContainerAuth(String token, RequestBody requestBody) {
        return RetrofitManager.createService(CloudPhoneApi.class).grantContainerAuth(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<TransferOutPageResult>> loadOrderTransferInPage(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).getOrderTransferInPage(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<ContainerAuthOrderPageResult>> queryAuthOrders(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).getContainerAuthOrderPage(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Reads getTransferInPage. loadTransferOutDetail returns the same TransferPageDetailResult
     * type from getTransferOutPage.
     */
    public Observable<Results<TransferPageDetailResult>> loadTransferInDetail(String token, RequestBody requestBody) {
        return RetrofitManager.createService(CloudPhoneApi.class).getTransferInPage(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<List<ContainerAuthOrderRecordsDetail>>> loadAuthOrderRecords(String token, RequestBody requestBody) {
        // Returns a bare list of ContainerAuthOrderRecordsDetail, not a paged result like
        // loadAuthOrderPage and queryAuthOrders.
        return RetrofitManager.createService(CloudPhoneApi.class).getContainerAuthOrderRecords(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Reads getOrderTransferOutPage. loadOrderTransferInPage reads the TransferIn order page into the
     * same type.
     */
    public Observable<Results<TransferOutPageResult>> loadTransferOutRecords(String token, RequestBody requestBody) {
        return RetrofitManager.createService(CloudPhoneApi.class).getOrderTransferOutPage(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> authContainerRoles(String token, RequestBody requestBody) {
        return RetrofitManager.createService(CloudPhoneApi.class).authContainerRoles(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Reads getTransferOutPage. loadTransferInDetail uses getTransferInPage for the same result
     * type.
     */
    public Observable<Results<TransferPageDetailResult>> loadTransferOutDetail(String token, RequestBody requestBody) {
        return RetrofitManager.createService(CloudPhoneApi.class).getTransferOutPage(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<ContainerShareCreateBean>> createContainerShare(String token, RequestBody body) {
        // Returns a ContainerShareCreateBean from createContainerShare. loadContainerShareDetail
        // reads share details through its own endpoint.
        return RetrofitManager.createService(CloudPhoneApi.class).createContainerShare(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> transferTeamV2(String token, RequestBody requestBody) {
        // Sends the body to transferTeamV2, an endpoint separate from changeTeam and
        // updateUserTeam.
        return RetrofitManager.createService(CloudPhoneApi.class).transferTeamV2(token, requestBody).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<ContainerShareDetailBean>> loadContainerShareDetail(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).getContainerShareDetail(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<Results<String>> updateContainer(String token, RequestBody body) {
        // Sends the body to updateContainer. batchUpdateContainerRemark is a separate endpoint
        // that takes one body for several containers.
        return RetrofitManager.createService(CloudPhoneApi.class).updateContainer(token, body).compose(RxSchedulers.ioToMainTransformer());
    }


}
