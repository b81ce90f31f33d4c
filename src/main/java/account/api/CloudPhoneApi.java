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
import com.hb.zhiwenshouji.bean.cloudphone.RoleDefineListBean;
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

import lc.g0_2;

import okhttp3.RequestBody;

import vi.a_2;
import vi.i_2;
import vi.o;
import vi.t;
import vi.y_2;

/**
 * Every call returns g0_2 wrapping Results<T>, and every call except reportAppDevice takes the
 * caller's token under the name X-Token.
 */
public interface CloudPhoneApi {

    @o("app-api/container/page")
    g0_2<Results<PageContainerBean>> getContainerPage(@i_2("X-Token") String token,@a_2  RequestBody params);

    @o("app-api/container/updateTopFlag")
    g0_2<Results<String>> updateTopFlag(@i_2("X-Token") String token, @a_2 RequestBody params);

    /**
     * The reply is a list of SetDisplayResult rather than a single status string, so callers can
     * check each entry.
     */
    @o("app-api/container/operate/setDisplay")
    g0_2<Results<List<SetDisplayResult>>> setDisplay(@i_2("X-Token") String token, @a_2 RequestBody params);

    /**
     * ctrId is passed through its own annotated parameter rather than in a request body, so
     * callers send no body here.
     */
    @o("app-api/container/changePhoneOsList")
    g0_2<Results<ChangePhoneOsBean>> getChangePhoneOsList(
            @i_2("X-Token") String token,@t("ctrId")
            String ctrId);
    @o("app-api/container/operate/batch/stopProxy")
    g0_2<Results<String>> batchStopProxy(@i_2("X-Token") String token, @a_2 RequestBody params);

    /**
     * Only this path starts with a slash and uses the bapi/v1 prefix instead of app-api. Keep it
     * as written when editing the app-api paths around it.
     */
    @o("/bapi/v1/cloud-phone/screencap")
    g0_2<Results<ScreenCapBean>> screencap(@i_2("X-Token") String token,
                                      @a_2 RequestBody params);
    @o("app-api/container/operate/startGps")
    g0_2<Results<String>> startGps(@i_2("X-Token") String token,
                                       @a_2 RequestBody params);

    /**
     * A twin declaration of this path, batchChangeModelResult, reads the reply as a String. Keep
     * the two paths in step.
     */
    @o("app-api/container/operate/batch/changeModel")
    g0_2<Results<List<PhoneReStartBean>>> batchChangeModel(
            @i_2("X-Token") String token, @a_2 RequestBody params);

    /**
     * Takes only the token, with no body.
     */
    @o("app-api/container/getChangePhoneMaxCount")
    g0_2<Results<ChangePhoneMaxCountBean>> getChangePhoneMaxCount(
            @i_2("X-Token") String token
    );

    @o("app-api/container/changePhone")
    g0_2<Results<String>> changePhone(@i_2("X-Token") String token, @a_2 RequestBody params);

    @o("app-api/application/getInstallAppList")
    g0_2<Results<List<PhoneInstallAppBean>>> getInstallAppList(
            @i_2("X-Token") String token, @a_2 RequestBody params);

    @o("app-api/container/operate/startProxy")
    g0_2<Results<String>> startProxy(@i_2("X-Token") String token, @a_2 RequestBody params);

    @o("app-api/container/operate/getConfigureProxy")
    g0_2<Results<ConfigureProxyBean>> getConfigureProxy(
            @i_2("X-Token") String token, @a_2 RequestBody params);

    @o("app-api/container/operate/stopProxy")
    g0_2<Results<String>> stopProxy(@i_2("X-Token") String token, @a_2 RequestBody params);

    /**
     * The same path is declared again as batchResetResult with a list result type.
     */
    @o("app-api/container/operate/batch/reset")
    g0_2<Results<String>> batchReset(@i_2("X-Token") String token, @a_2 RequestBody params);

    @o("app-api/container/batchUpdateContainerRemark")
    g0_2<Results<String>> batchUpdateContainerRemark(@i_2("X-Token") String token,
                                                @a_2 RequestBody params);

    @o("app-api/container/updateContainer")
    g0_2<Results<String>> updateContainer(@i_2("X-Token") String token,
                                                @a_2 RequestBody params);

    /**
     * This uses the same path as batchReset above, but reads the reply as a list of
     * PhoneReStartBean instead of a String. If the path changes, change both declarations.
     */
    @o("app-api/container/operate/batch/reset")
    g0_2<Results<List<PhoneReStartBean>>> batchResetResult(
            @i_2("X-Token") String token, @a_2 RequestBody params);

    /**
     * This shares its path with batchRestart below. Only the declared result type differs, so
     * callers pick the method whose reply shape they need.
     */
    @o("app-api/container/operate/batch/restart")
    g0_2<Results<List<PhoneReStartBean>>> batchRestartResult(
            @i_2("X-Token") String token, @a_2 RequestBody params);

    @o("app-api/container/operate/batch/restart")
    g0_2<Results<String>> batchRestart(@i_2("X-Token") String token, @a_2 RequestBody params);

    /**
     * This shares its path with batchChangeModel, which reads a List<PhoneReStartBean>. This
     * variant keeps the reply as a String, despite its Result suffix.
     */
    @o("app-api/container/operate/batch/changeModel")
    g0_2<Results<String>> batchChangeModelResult(@i_2("X-Token") String token,@a_2 RequestBody params);

    /**
     * Returns a list with ScreenHotBean entries, unlike the single ScreenCapBean from screencap.
     */
    @o("app-api/container/operate/batch/screenshot")
    g0_2<Results<List<ScreenHotBean>>> batchScreenshot(
            @i_2("X-Token") String token, @a_2 RequestBody params);

    @o("app-api/container/operate/batch/quickNew")
    g0_2<Results<List<PhoneReStartBean>>> batchQuickNew(
            @i_2("X-Token") String token, @a_2 RequestBody params);

    /**
     * Takes only the token and returns the whole tree in one list.
     */
    @o("app-api/container/group-tree")
    g0_2<Results<List<GroupTreeBean>>> getGroupTree(@i_2("X-Token") String token);

    @o("app-api/userInfo/getUserInfo")
    g0_2<Results<UserInfoBean>> getUserInfo(@i_2("X-Token") String token);

    @o("app-api/container/operate/getContainerInfo")
    g0_2<Results<ContainerInfoBean>> getContainerInfo(
            @i_2("X-Token") String token, @a_2 RequestBody params);

    @o("app-api/userInfo/safePassword")
    g0_2<Results<String>> setSafePassword(
            @i_2("X-Token") String token, @a_2 RequestBody params);
    @o("app-api/account-team/leaveTeam")
    g0_2<Results<String>> leaveTeam(
            @i_2("X-Token") String token, @a_2 RequestBody params);

    @o("app-api/account-team/getUserTeamList")
    g0_2<Results<List<TeamListBean>>> getUserTeamList(@i_2("X-Token") String token);

    @o("app-api/account-team/changeTeam")
    g0_2<Results<String>> changeTeam(
            @i_2("X-Token") String token, @a_2 RequestBody params);

    @o("app-api/account-team/updateUserTeam")
    g0_2<Results<String>> updateUserTeam(
            @i_2("X-Token") String token, @a_2 RequestBody params);

    @o("app-api/container/getNotGroupedContainer")
    g0_2<Results<List<ContainerBean>>> getNotGroupedContainers(@i_2("X-Token") String token);

    /**
     * Returns a paged PageContainerBean, while getAllContainers returns a plain list. The two are
     * not interchangeable for callers.
     */
    @o("app-api/container/all-container-for-proxy")
    g0_2<Results<PageContainerBean>> getAllContainersForProxy(
            @i_2("X-Token") String token, @a_2 RequestBody params);

    @o("app-api/container/all-container")
    g0_2<Results<List<ContainerBean>>> getAllContainers(@i_2("X-Token") String token,@a_2 RequestBody params);

    @o("app-api/account/getAccountPage")
    g0_2<Results<UserAccreditPageBean>> getAccountPage(@i_2("X-Token") String token,
                                                  @a_2 RequestBody params);

    @o("app-api/resource-group/createGroup")
    g0_2<Results<String>> createResourceGroup(@i_2("X-Token") String token,
                                                       @a_2  RequestBody params);
    @o("app-api/resource-group/updateResource")
    g0_2<Results<String>> updateResource(@i_2("X-Token") String token,
                                         @a_2  RequestBody params);
    @o("app-api/resource-group/delResourceGroup")
    g0_2<Results<String>> deleteResourceGroup(@i_2("X-Token") String token,
                                              @a_2 RequestBody params);

    @o("app-api/resource-group/getGroupList")
    g0_2<Results<List<GroupBean>>> getResourceGroupList(@i_2("X-Token") String token,
                                                     @a_2 RequestBody params);

    @o("app-api/resource-group/editContainer")
    g0_2<Results<String>> editResourceGroupContainer(@i_2("X-Token") String token,
                                                   @a_2 RequestBody params);

    @o("app-api/resource-group/moveContainer")
    g0_2<Results<String>> moveContainer(@i_2("X-Token") String token,
                                                     @a_2 RequestBody params);

    @o("app-api/role-define/simpleRoleList")
    g0_2<Results<List<RoleDefineListBean>>> getSimpleRoleList(@i_2("X-Token") String token);

    @o("app-api/account/getWebRoleList")
    g0_2<Results<ContainerRoleListBean>> getWebRoleList(
            @i_2("X-Token") String token, @a_2  RequestBody params);

    @o("app-api/account/accountBatchAuth")
    g0_2<Results<String>> batchAuthAccount(@i_2("X-Token") String token, @a_2 RequestBody params);

    @o("app-api/role-define/ContainerRoleList")
    g0_2<Results<ContainerRoleListBean>> getContainerRoleList(
            @i_2("X-Token") String token, @a_2  RequestBody params);

    @o("app-api/container/containerAuth")
    g0_2<Results<String>> authContainer(@i_2("X-Token") String token,@a_2 RequestBody params);

    @o("app-api/container/containerRoleAuth")
    g0_2<Results<String>> authContainerRole(@i_2("X-Token") String token,@a_2 RequestBody params);

    @o("app-api/role-define/pageWebRole")
    g0_2<Results<UserGroupAccreditPageBean>> getWebRolePage(@i_2("X-Token") String token,
                                               @a_2 RequestBody params);

    @o("app-api/role-define/addWebUserGroup")
    g0_2<Results<String>> addWebUserGroup(@i_2("X-Token") String token, @a_2 RequestBody params);

    @o("app-api/container/containerRolesAuth")
    g0_2<Results<String>> authContainerRoles(@i_2("X-Token") String token,@a_2 RequestBody params);

    @o("app-api/userInfo/sendEmail")
    g0_2<Results<String>> sendEmail(@i_2("X-Token") String token,@a_2 RequestBody params);

    @o("app-api/userInfo/sendSms")
    g0_2<Results<String>> sendSms(@i_2("X-Token") String token,@a_2 RequestBody params);

    @o("app-api/auth/checkEmail")
    g0_2<Results<CheckEmailBean>> checkEmail(@i_2("X-Token") String token,@a_2 RequestBody params);

    @o("app-api/container/transferTeam")
    g0_2<Results<String>> transferTeam(@i_2("X-Token") String token, @a_2 RequestBody params);

    /**
     * No path is given in the annotation. The target address is whatever the caller passes in url,
     * so callers must supply a complete address.
     */
    @o
    g0_2<Results<String>> postToUrl(@y_2 String url, @i_2("X-Token") String token);

    @o("app-api/role-define/WebRoleCanAuthAccount")
    g0_2<Results<List<AccountListBean>>> listWebRoleCanAuthAccount(
            @i_2("X-Token") String token, @a_2 RequestBody params);

    /**
     * versionName goes as its own parameter alongside the token, with no body.
     */
    @vi.f_2("app-api/versionManage/getVersionInfo")
    g0_2<Results<VersionInfo>> getVersionInfo(
            @i_2("X-Token") String token, @t("versionName")String versionName);

    @o("app-api/containerAuth/grant")
    g0_2<Results<String>> grantContainerAuth(@i_2("X-Token") String token,
                                             @a_2 RequestBody params);
    @o("app-api/containerAuth/cancel")
    g0_2<Results<String>> cancelContainerAuth(@i_2("X-Token") String token,@a_2 RequestBody params);

    @o("app-api/containerAuth/order/records")
    g0_2<Results<List<ContainerAuthOrderRecordsDetail>>> getContainerAuthOrderRecords(@i_2("X-Token") String token,
                                               @a_2 RequestBody params);
    /**
     * The reply is a map from a string key to lists of string maps. Callers must handle absent
     * keys and empty lists themselves.
     */
    @o("app-api/auth/list-areaCode")
    g0_2<Results<Map<String, List<Map<String,String>>>>> getAreaCodeList(@i_2("X-Token") String token);

    @o("app-api/containerAuth/order/page")
    g0_2<Results<ContainerAuthOrderPageResult>> getContainerAuthOrderPage(@i_2("X-Token") String token,
                                                                          @a_2 RequestBody params);

    /**
     * Returns TransferPageDetailResult, the same type as getTransferInPage. The
     * TransferOutPageResult type is used by the order/ variants further down, not by this method.
     */
    @o("app-api/container/transfer-record/transfer-out-page")
    g0_2<Results<TransferPageDetailResult>> getTransferOutPage(@i_2("X-Token") String token,
                                                                          @a_2 RequestBody params);

    @o("app-api/country/list")
    g0_2<Results<List<CountryListBean>>> getCountryList(@i_2("X-Token") String token);

    @o("app-api/country/timeZones")
    g0_2<Results<List<String>>> getTimeZones(@i_2("X-Token") String token);

    @o("app-api/country/languages")
    g0_2<Results<List<LanguageBean>>> getLanguages(@i_2("X-Token") String token);

    /**
     * transferTeam and this v2 path both stay declared. Each caller chooses which server route it
     * targets.
     */
    @o("app-api/container/transferTeam/v2")
    g0_2<Results<String>> transferTeamV2(@i_2("X-Token") String token, @a_2 RequestBody params);

    @o("app-api/container/transfer-record/transfer-in-page")
    g0_2<Results<TransferPageDetailResult>> getTransferInPage(@i_2("X-Token") String token,
                                                               @a_2 RequestBody params);

    /**
     * The order/ transfer pages return TransferOutPageResult for both the in and out directions,
     * despite the type's name.
     */
    @o("app-api/container/transfer-record/order/transfer-in-page")
    g0_2<Results<TransferOutPageResult>> getOrderTransferInPage(@i_2("X-Token") String token,
                                                               @a_2 RequestBody params);

    @o("app-api/container/transfer-record/order/transfer-out-page")
    g0_2<Results<TransferOutPageResult>> getOrderTransferOutPage(@i_2("X-Token") String token,
                                                                @a_2 RequestBody params);

    @o("app-api/containerAuth/extend-duration")
    g0_2<Results<String>> extendAuthDuration(@i_2("X-Token") String token,@a_2 RequestBody params);

    @o("app-api/containerAuth/order/target-page")
    g0_2<Results<ContainerAuthOrderPageResult>> getContainerAuthOrderTargetPage(@i_2("X-Token") String token,
                                                                                @a_2 RequestBody params);

    /**
     * Declared with ArrayList rather than List, as is getNoExpireSkuResourceList. Callers that
     * store the result may rely on the concrete type.
     */
    @o("app-api/container/skuResourceList")
    g0_2<Results<ArrayList<SkuResourceListBean>>> getSkuResourceList(@i_2("X-Token") String token);

    @o("app-api/container/noExpireSkuResourceList")
    g0_2<Results<ArrayList<SkuResourceListBean>>> getNoExpireSkuResourceList(@i_2("X-Token") String token);

    @o("app-api/country/listWithTimeZones")
    g0_2<Results<List<ListWithTimeZonesBean>>> getListWithTimeZones(@i_2("X-Token") String token);

    @o("app-api/container/model")
    g0_2<Results<List<BrandModelBean>>> getContainerModels(@i_2("X-Token") String token,
                                                           @a_2 RequestBody params);

    @o("app-api/container-share/create")
    g0_2<Results<ContainerShareCreateBean>> createContainerShare(@i_2("X-Token") String token,
                                                           @a_2 RequestBody params);

    @o("app-api/container-share/detail")
    g0_2<Results<ContainerShareDetailBean>> getContainerShareDetail(@i_2("X-Token")
                                                                String token,
                                                                @a_2 RequestBody params);

    @o("app-api/container/containerAccountList")
    g0_2<Results<ContainerAccountListBean>> getContainerAccountList(
            @i_2("X-Token") String token,
            @a_2 RequestBody params);


    @o("app-api/common/dict/getDictDataByType")
    g0_2<Results<List<DictDataByTypeBean>>> getDictDataByType(
            @i_2("X-Token") String token, @a_2 RequestBody params);

    @o("app-api/common/dict/getAndroidVersion")
    g0_2<Results<List<DictDataByTypeBean>>> getAndroidVersionDict(
            @i_2("X-Token") String token, @a_2 RequestBody params);

    @o("app-api/fault-reports/create")
    g0_2<Results<String>> createFaultReport(@i_2("X-Token") String token,
                                             @a_2 RequestBody params);

    /**
     * The signature comes back as a plain String inside Results, not a bean.
     */
    @o("app-api/container/getFpSign")
    g0_2<Results<String>> getFpSign(@i_2("X-Token") String token);

    /**
     * Returns a plain string-to-string map, so entries have no guaranteed order.
     */
    @vi.f_2("app-api/order/getCurrencyList")
    g0_2<Results<Map<String, String>>> getCurrencyList(@i_2("X-Token") String token);

    @o("app-api/new-user-gift/get-info")
    g0_2<Results<NewUserGiftBean>> getNewUserGiftInfo(@i_2("X-Token") String token);

    /**
     * Takes only the token, with no body. Which gift is claimed is not chosen by the caller.
     */
    @o("app-api/new-user-gift/claim")
    g0_2<Results<String>> claimNewUserGift(@i_2("X-Token") String token);

    /**
     * Like postToUrl, this carries no fixed path. The address comes from url on each call.
     */
    @vi.f_2()
    g0_2<Results<InvitationInfoBean>> getInvitationInfo(@y_2 String url, @i_2("X-Token") String token);


    @o("app-api/file-container-push/startPushFile")
    g0_2<Results<String>> startPushFile(@i_2("X-Token") String token,
                                        @a_2 RequestBody params);

    /**
     * id is a primitive int, so a value is always sent and cannot be null. Callers holding a boxed
     * id must unbox it first.
     */
    @o("app-api/file-container-push/endPushFile")
    g0_2<Results<String>> endPushFile(@i_2("X-Token") String token,
                                      @t("id")
                                      int id);

    /**
     * Takes ctrId as its own parameter, like getChangePhoneOsList, and sends no body.
     */
    @vi.f_2("app-api/file-container-push/getPushingVideo")
    g0_2<Results<GetPushingVideoBean>> getPushingVideo(@i_2("X-Token") String token,
                                                                          @t("ctrId")
            String ctrId);

    @o("app-api/file-container-push/page")
    g0_2<Results<FileContainerPushPageResult>> getFileContainerPushPage(
            @i_2("X-Token") String token, @a_2 RequestBody params);

    /**
     * The only call in this interface without a token parameter. Adding one would change every
     * caller's signature.
     */
    @o("app-api/device/app/report")
    g0_2<Results<String>> reportAppDevice(@a_2 RequestBody params);

    /**
     * The only path here under web-api rather than app-api.
     */
    @o("web-api/zw/promo-event/track")
    g0_2<Results<String>> trackPromoEvent(@i_2("X-Token") String token, @a_2 RequestBody params);
}
