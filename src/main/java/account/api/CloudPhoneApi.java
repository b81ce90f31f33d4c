/*
 * Declares the Retrofit interface through which the app reaches its cloud-phone backend. It covers
 * paging and operating on containers singly or in batches, teams, resource groups, roles and
 * authorisations, transfers, sharing, file pushes, dictionaries, countries and account details.
 * Retrofit turns each abstract method into an HTTP request: the annotation gives the method and
 * path, and the parameters supply the token header, query values, a caller-built body or a whole
 * URL. Nothing is stored here, so any order between calls is left to the callers. The interface
 * only works when the Retrofit instance that creates it has an RxJava 3 call adapter and a
 * converter able to decode Results.
 */
package account.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.ChangePhoneOsBean;
import com.hb.zhiwenshouji.bean.cloudphone.AccountListBean;
import com.hb.zhiwenshouji.bean.cloudphone.ChangePhoneMaxCountBean;
import com.hb.zhiwenshouji.bean.cloudphone.CheckEmailBean;
import com.hb.zhiwenshouji.bean.cloudphone.ConfigureProxyBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerAccountListBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerAuthOrderPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerAuthOrderRecordsDetail;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerInfoBean;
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
import com.hb.zhiwenshouji.bean.cloudphone.PhoneInstallAppBean;
import com.hb.zhiwenshouji.bean.cloudphone.PhoneReStartBean;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.bean.cloudphone.ScreenCapBean;
import com.hb.zhiwenshouji.bean.cloudphone.ScreenHotBean;
import com.hb.zhiwenshouji.bean.cloudphone.SetDisplayResult;
import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;
import com.hb.zhiwenshouji.bean.cloudphone.TransferOutPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.TransferPageDetailResult;
import com.hb.zhiwenshouji.bean.cloudphone.UserAccreditPageBean;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditPageBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.login.InvitationInfoBean;
import com.hb.zhiwenshouji.bean.login.TeamListBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.setting.VersionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Every call returns an Observable wrapping Results<T>, and every call except reportAppDevice takes the
 * caller's token under the name X-Token.
 */
public interface CloudPhoneApi {

    /**
     * The paging and filter fields travel inside params, which the caller builds together with its
     * media type, because nothing here sets a content type. The Observable is cold, so no request
     * is sent until something subscribes.
     */
    @POST("app-api/container/page")
    Observable<Results<PageContainerBean>> getContainerPage(@Header("X-Token") String token,@Body  RequestBody params);

    /**
     * The path has no leading slash, so Retrofit appends it to the path of the base URL. Every
     * app-api and web-api path in this interface resolves the same way.
     */
    @POST("app-api/container/updateTopFlag")
    Observable<Results<String>> updateTopFlag(@Header("X-Token") String token, @Body RequestBody params);

    /**
     * The data field is decoded as a list of SetDisplayResult rather than a single object, so a
     * caller gets one entry for each element the server returns.
     */
    @POST("app-api/container/operate/setDisplay")
    Observable<Results<List<SetDisplayResult>>> setDisplay(@Header("X-Token") String token, @Body RequestBody params);

    @POST("app-api/container/changePhoneOsList")
    Observable<Results<ChangePhoneOsBean>> getChangePhoneOsList(
            @Header("X-Token") String token,@Query("ctrId")
            String ctrId);
    /**
     * Batch counterpart of stopProxy further down; both read only params, so which containers are
     * affected is decided entirely by the body the caller builds.
     */
    @POST("app-api/container/operate/batch/stopProxy")
    Observable<Results<String>> batchStopProxy(@Header("X-Token") String token, @Body RequestBody params);

    /**
     * The leading slash makes this path resolve from the host root. For a base URL whose path is
     * /a/b/, app-api/x becomes /a/b/app-api/x, while this becomes /bapi/v1/cloud-phone/screencap,
     * and the /a/b/ part is discarded.
     */
    @POST("/bapi/v1/cloud-phone/screencap")
    Observable<Results<ScreenCapBean>> screencap(@Header("X-Token") String token,
                                      @Body RequestBody params);
    @POST("app-api/container/operate/startGps")
    Observable<Results<String>> startGps(@Header("X-Token") String token,
                                       @Body RequestBody params);

    /**
     * Shares its path with batchChangeModelResult. The two differ only in how the data field is
     * decoded: here as a list of PhoneReStartBean, there as a plain String.
     */
    @POST("app-api/container/operate/batch/changeModel")
    Observable<Results<List<PhoneReStartBean>>> batchChangeModel(
            @Header("X-Token") String token, @Body RequestBody params);

    /**
     * No body and no query, so Retrofit sends an empty POST body and the token header is the only
     * input the server sees.
     */
    @POST("app-api/container/getChangePhoneMaxCount")
    Observable<Results<ChangePhoneMaxCountBean>> getChangePhoneMaxCount(
            @Header("X-Token") String token
    );

    @POST("app-api/container/changePhone")
    Observable<Results<String>> changePhone(@Header("X-Token") String token, @Body RequestBody params);

    /**
     * The data is decoded as a list of PhoneInstallAppBean; which device to query is carried in
     * params.
     */
    @POST("app-api/application/getInstallAppList")
    Observable<Results<List<PhoneInstallAppBean>>> getInstallAppList(
            @Header("X-Token") String token, @Body RequestBody params);

    @POST("app-api/container/operate/startProxy")
    Observable<Results<String>> startProxy(@Header("X-Token") String token, @Body RequestBody params);

    /**
     * Unlike startProxy and stopProxy, which read back only a String, this call decodes a
     * structured ConfigureProxyBean from the data field.
     */
    @POST("app-api/container/operate/getConfigureProxy")
    Observable<Results<ConfigureProxyBean>> getConfigureProxy(
            @Header("X-Token") String token, @Body RequestBody params);

    @POST("app-api/container/operate/stopProxy")
    Observable<Results<String>> stopProxy(@Header("X-Token") String token, @Body RequestBody params);

    /**
     * Same endpoint as batchResetResult; this declaration reads the data field as a String, while
     * that one reads it as a list of PhoneReStartBean.
     */
    @POST("app-api/container/operate/batch/reset")
    Observable<Results<String>> batchReset(@Header("X-Token") String token, @Body RequestBody params);

    /**
     * Batch variant of updateContainer; both send only params, so the single-or-many distinction
     * lies in the body shape the caller builds.
     */
    @POST("app-api/container/batchUpdateContainerRemark")
    Observable<Results<String>> batchUpdateContainerRemark(@Header("X-Token") String token,
                                                @Body RequestBody params);

    @POST("app-api/container/updateContainer")
    Observable<Results<String>> updateContainer(@Header("X-Token") String token,
                                                @Body RequestBody params);

    /**
     * Decodes the reset response as a list, which gives callers one PhoneReStartBean per returned
     * entry instead of a single string.
     */
    @POST("app-api/container/operate/batch/reset")
    Observable<Results<List<PhoneReStartBean>>> batchResetResult(
            @Header("X-Token") String token, @Body RequestBody params);

    /**
     * Same path as batchRestart below; the two differ only in the decoded type of data, a list
     * here and a String there.
     */
    @POST("app-api/container/operate/batch/restart")
    Observable<Results<List<PhoneReStartBean>>> batchRestartResult(
            @Header("X-Token") String token, @Body RequestBody params);

    @POST("app-api/container/operate/batch/restart")
    Observable<Results<String>> batchRestart(@Header("X-Token") String token, @Body RequestBody params);

    /**
     * Posts to the same changeModel endpoint as batchChangeModel, but decodes the data field as a
     * String instead of a list.
     */
    @POST("app-api/container/operate/batch/changeModel")
    Observable<Results<String>> batchChangeModelResult(@Header("X-Token") String token,@Body RequestBody params);

    /**
     * Returns a list of ScreenHotBean from the batch screenshot path; screencap above uses a
     * different, root-relative path and a different result type.
     */
    @POST("app-api/container/operate/batch/screenshot")
    Observable<Results<List<ScreenHotBean>>> batchScreenshot(
            @Header("X-Token") String token, @Body RequestBody params);

    /**
     * Like the batch restart and reset result calls, this one decodes a list of PhoneReStartBean.
     */
    @POST("app-api/container/operate/batch/quickNew")
    Observable<Results<List<PhoneReStartBean>>> batchQuickNew(
            @Header("X-Token") String token, @Body RequestBody params);

    /**
     * Token-only request; the whole tree comes back as a list of GroupTreeBean.
     */
    @POST("app-api/container/group-tree")
    Observable<Results<List<GroupTreeBean>>> getGroupTree(@Header("X-Token") String token);

    @POST("app-api/userInfo/getUserInfo")
    Observable<Results<UserInfoBean>> getUserInfo(@Header("X-Token") String token);

    /**
     * The container to describe is named inside params; the answer is decoded into a single
     * ContainerInfoBean.
     */
    @POST("app-api/container/operate/getContainerInfo")
    Observable<Results<ContainerInfoBean>> getContainerInfo(
            @Header("X-Token") String token, @Body RequestBody params);

    @POST("app-api/userInfo/safePassword")
    Observable<Results<String>> setSafePassword(
            @Header("X-Token") String token, @Body RequestBody params);
    @POST("app-api/account-team/leaveTeam")
    Observable<Results<String>> leaveTeam(
            @Header("X-Token") String token, @Body RequestBody params);

    @POST("app-api/account-team/getUserTeamList")
    Observable<Results<List<TeamListBean>>> getUserTeamList(@Header("X-Token") String token);

    @POST("app-api/account-team/changeTeam")
    Observable<Results<String>> changeTeam(
            @Header("X-Token") String token, @Body RequestBody params);

    @POST("app-api/account-team/updateUserTeam")
    Observable<Results<String>> updateUserTeam(
            @Header("X-Token") String token, @Body RequestBody params);

    /**
     * Token-only request returning a plain list of ContainerBean, without the paging wrapper that
     * getContainerPage uses.
     */
    @POST("app-api/container/getNotGroupedContainer")
    Observable<Results<List<ContainerBean>>> getNotGroupedContainers(@Header("X-Token") String token);

    /**
     * Returns a paged PageContainerBean, whereas getAllContainers on the next path returns a bare
     * list of ContainerBean.
     */
    @POST("app-api/container/all-container-for-proxy")
    Observable<Results<PageContainerBean>> getAllContainersForProxy(
            @Header("X-Token") String token, @Body RequestBody params);

    @POST("app-api/container/all-container")
    Observable<Results<List<ContainerBean>>> getAllContainers(@Header("X-Token") String token,@Body RequestBody params);

    @POST("app-api/account/getAccountPage")
    Observable<Results<UserAccreditPageBean>> getAccountPage(@Header("X-Token") String token,
                                                  @Body RequestBody params);

    /**
     * The create, update and delete resource-group calls all return only a String, so callers must
     * read getResourceGroupList again to see the new state.
     */
    @POST("app-api/resource-group/createGroup")
    Observable<Results<String>> createResourceGroup(@Header("X-Token") String token,
                                                       @Body  RequestBody params);
    @POST("app-api/resource-group/updateResource")
    Observable<Results<String>> updateResource(@Header("X-Token") String token,
                                         @Body  RequestBody params);
    @POST("app-api/resource-group/delResourceGroup")
    Observable<Results<String>> deleteResourceGroup(@Header("X-Token") String token,
                                              @Body RequestBody params);

    /**
     * Lists groups as GroupBean entries; the filter, if any, lives in params.
     */
    @POST("app-api/resource-group/getGroupList")
    Observable<Results<List<GroupBean>>> getResourceGroupList(@Header("X-Token") String token,
                                                     @Body RequestBody params);

    @POST("app-api/resource-group/editContainer")
    Observable<Results<String>> editResourceGroupContainer(@Header("X-Token") String token,
                                                   @Body RequestBody params);

    /**
     * Sits next to editResourceGroupContainer on the same module path; each sends only params and
     * reads a String.
     */
    @POST("app-api/resource-group/moveContainer")
    Observable<Results<String>> moveContainer(@Header("X-Token") String token,
                                                     @Body RequestBody params);

    /**
     * Token-only request; the roles come back as a list of UserGroupAccreditBean.
     */
    @POST("app-api/role-define/simpleRoleList")
    Observable<Results<List<UserGroupAccreditBean>>> getSimpleRoleList(@Header("X-Token") String token);

    @POST("app-api/account/getWebRoleList")
    Observable<Results<ContainerRoleListBean>> getWebRoleList(
            @Header("X-Token") String token, @Body  RequestBody params);

    @POST("app-api/account/accountBatchAuth")
    Observable<Results<String>> batchAuthAccount(@Header("X-Token") String token, @Body RequestBody params);

    /**
     * The path segment keeps its capital letter as written, since Retrofit sends path strings
     * unchanged.
     */
    @POST("app-api/role-define/ContainerRoleList")
    Observable<Results<ContainerRoleListBean>> getContainerRoleList(
            @Header("X-Token") String token, @Body  RequestBody params);

    /**
     * containerAuth, containerRoleAuth and containerRolesAuth are three distinct paths, each
     * reading only params and returning a String.
     */
    @POST("app-api/container/containerAuth")
    Observable<Results<String>> authContainer(@Header("X-Token") String token,@Body RequestBody params);

    @POST("app-api/container/containerRoleAuth")
    Observable<Results<String>> authContainerRole(@Header("X-Token") String token,@Body RequestBody params);

    @POST("app-api/role-define/pageWebRole")
    Observable<Results<UserGroupAccreditPageBean>> getWebRolePage(@Header("X-Token") String token,
                                               @Body RequestBody params);

    @POST("app-api/role-define/addWebUserGroup")
    Observable<Results<String>> addWebUserGroup(@Header("X-Token") String token, @Body RequestBody params);

    @POST("app-api/container/containerRolesAuth")
    Observable<Results<String>> authContainerRoles(@Header("X-Token") String token,@Body RequestBody params);

    @POST("app-api/userInfo/sendEmail")
    Observable<Results<String>> sendEmail(@Header("X-Token") String token,@Body RequestBody params);

    @POST("app-api/userInfo/sendSms")
    Observable<Results<String>> sendSms(@Header("X-Token") String token,@Body RequestBody params);

    /**
     * Unlike sendEmail and sendSms, this call decodes a structured CheckEmailBean rather than a
     * String.
     */
    @POST("app-api/auth/checkEmail")
    Observable<Results<CheckEmailBean>> checkEmail(@Header("X-Token") String token,@Body RequestBody params);

    /**
     * transferTeamV2 further down posts to a separate v2 path with the same parameter shape; they
     * are different endpoints, not aliases.
     */
    @POST("app-api/container/transferTeam")
    Observable<Results<String>> transferTeam(@Header("X-Token") String token, @Body RequestBody params);

    @POST
    Observable<Results<String>> postToUrl(@Url String url, @Header("X-Token") String token);

    /**
     * Returns the accounts as a list of AccountListBean, chosen by whatever params contains.
     */
    @POST("app-api/role-define/WebRoleCanAuthAccount")
    Observable<Results<List<AccountListBean>>> listWebRoleCanAuthAccount(
            @Header("X-Token") String token, @Body RequestBody params);

    /**
     * A GET, so versionName travels as a query parameter and no body is sent; a null versionName
     * leaves the parameter out.
     */
    @GET("app-api/versionManage/getVersionInfo")
    Observable<Results<VersionInfo>> getVersionInfo(
            @Header("X-Token") String token, @Query("versionName")String versionName);

    @POST("app-api/containerAuth/grant")
    Observable<Results<String>> grantContainerAuth(@Header("X-Token") String token,
                                             @Body RequestBody params);
    @POST("app-api/containerAuth/cancel")
    Observable<Results<String>> cancelContainerAuth(@Header("X-Token") String token,@Body RequestBody params);

    /**
     * Decodes a bare list of ContainerAuthOrderRecordsDetail, unlike the paged order calls that
     * wrap their rows in a result object.
     */
    @POST("app-api/containerAuth/order/records")
    Observable<Results<List<ContainerAuthOrderRecordsDetail>>> getContainerAuthOrderRecords(@Header("X-Token") String token,
                                               @Body RequestBody params);
    /**
     * The data field is decoded as a map from string keys to lists of string-to-string maps, so
     * callers index it by key and then by entry.
     */
    @POST("app-api/auth/list-areaCode")
    Observable<Results<Map<String, List<Map<String,String>>>>> getAreaCodeList(@Header("X-Token") String token);

    /**
     * Returns the same ContainerAuthOrderPageResult type as getContainerAuthOrderTargetPage, so
     * one parser can serve both views.
     */
    @POST("app-api/containerAuth/order/page")
    Observable<Results<ContainerAuthOrderPageResult>> getContainerAuthOrderPage(@Header("X-Token") String token,
                                                                          @Body RequestBody params);

    /**
     * The transfer-in and transfer-out record pages both decode into TransferPageDetailResult, and
     * the two order pages below both decode into TransferOutPageResult.
     */
    @POST("app-api/container/transfer-record/transfer-out-page")
    Observable<Results<TransferPageDetailResult>> getTransferOutPage(@Header("X-Token") String token,
                                                                          @Body RequestBody params);

    /**
     * The country, time-zone and language lookups take only the token; getListWithTimeZones
     * further down returns countries with their zones in one call.
     */
    @POST("app-api/country/list")
    Observable<Results<List<CountryListBean>>> getCountryList(@Header("X-Token") String token);

    @POST("app-api/country/timeZones")
    Observable<Results<List<String>>> getTimeZones(@Header("X-Token") String token);

    @POST("app-api/country/languages")
    Observable<Results<List<LanguageBean>>> getLanguages(@Header("X-Token") String token);

    @POST("app-api/container/transferTeam/v2")
    Observable<Results<String>> transferTeamV2(@Header("X-Token") String token, @Body RequestBody params);

    @POST("app-api/container/transfer-record/transfer-in-page")
    Observable<Results<TransferPageDetailResult>> getTransferInPage(@Header("X-Token") String token,
                                                               @Body RequestBody params);

    /**
     * The result type is shared with getOrderTransferOutPage, despite the in and out direction of
     * the path.
     */
    @POST("app-api/container/transfer-record/order/transfer-in-page")
    Observable<Results<TransferOutPageResult>> getOrderTransferInPage(@Header("X-Token") String token,
                                                               @Body RequestBody params);

    @POST("app-api/container/transfer-record/order/transfer-out-page")
    Observable<Results<TransferOutPageResult>> getOrderTransferOutPage(@Header("X-Token") String token,
                                                                @Body RequestBody params);

    /**
     * Another String-only answer, so a caller that needs the new end time must fetch the auth
     * records again.
     */
    @POST("app-api/containerAuth/extend-duration")
    Observable<Results<String>> extendAuthDuration(@Header("X-Token") String token,@Body RequestBody params);

    @POST("app-api/containerAuth/order/target-page")
    Observable<Results<ContainerAuthOrderPageResult>> getContainerAuthOrderTargetPage(@Header("X-Token") String token,
                                                                                @Body RequestBody params);

    /**
     * The declared type is ArrayList rather than List, so callers can pass the result where an
     * ArrayList is required without copying.
     */
    @POST("app-api/container/skuResourceList")
    Observable<Results<ArrayList<SkuResourceListBean>>> getSkuResourceList(@Header("X-Token") String token);

    /**
     * Same element type as getSkuResourceList, but read from a separate path.
     */
    @POST("app-api/container/noExpireSkuResourceList")
    Observable<Results<ArrayList<SkuResourceListBean>>> getNoExpireSkuResourceList(@Header("X-Token") String token);

    @POST("app-api/country/listWithTimeZones")
    Observable<Results<List<ListWithTimeZonesBean>>> getListWithTimeZones(@Header("X-Token") String token);

    /**
     * The models come back as a list of BrandModelBean.
     */
    @POST("app-api/container/model")
    Observable<Results<List<BrandModelBean>>> getContainerModels(@Header("X-Token") String token,
                                                           @Body RequestBody params);

    /**
     * createContainerShare returns a ContainerShareCreateBean, and getContainerShareDetail reads a
     * share back as a ContainerShareDetailBean; both take their inputs from params.
     */
    @POST("app-api/container-share/create")
    Observable<Results<ContainerShareCreateBean>> createContainerShare(@Header("X-Token") String token,
                                                           @Body RequestBody params);

    @POST("app-api/container-share/detail")
    Observable<Results<ContainerShareDetailBean>> getContainerShareDetail(@Header("X-Token")
                                                                String token,
                                                                @Body RequestBody params);

    @POST("app-api/container/containerAccountList")
    Observable<Results<ContainerAccountListBean>> getContainerAccountList(
            @Header("X-Token") String token,
            @Body RequestBody params);


    /**
     * getAndroidVersionDict on the next path decodes into the same list of DictDataByTypeBean, so
     * both can feed the same handling code.
     */
    @POST("app-api/common/dict/getDictDataByType")
    Observable<Results<List<DictDataByTypeBean>>> getDictDataByType(
            @Header("X-Token") String token, @Body RequestBody params);

    @POST("app-api/common/dict/getAndroidVersion")
    Observable<Results<List<DictDataByTypeBean>>> getAndroidVersionDict(
            @Header("X-Token") String token, @Body RequestBody params);

    /**
     * The report contents are carried entirely in params.
     */
    @POST("app-api/fault-reports/create")
    Observable<Results<String>> createFaultReport(@Header("X-Token") String token,
                                             @Body RequestBody params);

    /**
     * Token-only request whose data is read as a single String.
     */
    @POST("app-api/container/getFpSign")
    Observable<Results<String>> getFpSign(@Header("X-Token") String token);

    /**
     * A GET with no query, decoded as a flat string-to-string map.
     */
    @GET("app-api/order/getCurrencyList")
    Observable<Results<Map<String, String>>> getCurrencyList(@Header("X-Token") String token);

    @POST("app-api/new-user-gift/get-info")
    Observable<Results<NewUserGiftBean>> getNewUserGiftInfo(@Header("X-Token") String token);

    /**
     * No body, so Retrofit sends an empty POST body; the token alone identifies who claims.
     */
    @POST("app-api/new-user-gift/claim")
    Observable<Results<String>> claimNewUserGift(@Header("X-Token") String token);

    @GET()
    Observable<Results<InvitationInfoBean>> getInvitationInfo(@Url String url, @Header("X-Token") String token);


    /**
     * startPushFile and endPushFile bracket a push. The end call takes a primitive int id, so the
     * id query parameter is always present and cannot be left out the way a null String would be.
     */
    @POST("app-api/file-container-push/startPushFile")
    Observable<Results<String>> startPushFile(@Header("X-Token") String token,
                                        @Body RequestBody params);

    @POST("app-api/file-container-push/endPushFile")
    Observable<Results<String>> endPushFile(@Header("X-Token") String token,
                                      @Query("id")
                                      int id);

    /**
     * A GET whose only selector is the ctrId query parameter; a null ctrId drops that parameter.
     */
    @GET("app-api/file-container-push/getPushingVideo")
    Observable<Results<GetPushingVideoBean>> getPushingVideo(@Header("X-Token") String token,
                                                                          @Query("ctrId")
            String ctrId);

    /**
     * Pages the push records into FileContainerPushPageResult using the paging fields in params.
     */
    @POST("app-api/file-container-push/page")
    Observable<Results<FileContainerPushPageResult>> getFileContainerPushPage(
            @Header("X-Token") String token, @Body RequestBody params);

    /**
     * The only method without a token parameter, so anything identifying the caller must travel
     * inside params.
     */
    @POST("app-api/device/app/report")
    Observable<Results<String>> reportAppDevice(@Body RequestBody params);

    /**
     * Unlike the app-api paths above, this one is under web-api, but it is still relative and is
     * appended to the base URL path.
     */
    @POST("web-api/zw/promo-event/track")
    Observable<Results<String>> trackPromoEvent(@Header("X-Token") String token, @Body RequestBody params);

    // The calls below are made by the view models but had no declaration here; their paths follow
    // the neighbouring endpoints of the same module.

    @POST("app-api/container/unbind")
    Observable<Results<String>> unbindContainer(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * Decodes the data as a list of strings, whereas getNoExpireSkuResourceList reads full
     * SkuResourceListBean entries.
     */
    @POST("app-api/container/noExpireSkuList")
    Observable<Results<List<String>>> getNoExpireSkuList(@Header("X-Token") String token);
}
