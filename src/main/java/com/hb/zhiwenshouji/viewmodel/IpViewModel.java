/*
 * Connects the proxy-management screens to IpRepository. Each public method turns its arguments
 * into a HashMap body, reads the current access token from the UserSession singleton, wraps the
 * map with RequestBodies.create and subscribes a ResultCallback to the matching repository call.
 * Most methods open the WaitDialog first, close it in both callbacks, toast the server message on
 * error and post the payload to one public SingleLiveData on success. Screens observe those fields
 * instead of getting return values. Some fields are shared by several methods or chosen by an
 * argument, so the method that ran last decides what an observer sees.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.ip.DynamicAccountInfoHost;
import com.hb.zhiwenshouji.bean.ip.DynamicBalanceBean;
import com.hb.zhiwenshouji.bean.ip.DynamicExtractResult;
import com.hb.zhiwenshouji.bean.ip.DynamicHostsBean;
import com.hb.zhiwenshouji.bean.ip.DynamicOrdersPageResult;
import com.hb.zhiwenshouji.bean.ip.DynamicProductsBean;
import com.hb.zhiwenshouji.bean.ip.GeoLocationPageItem;
import com.hb.zhiwenshouji.bean.ip.IpAggregationBean;
import com.hb.zhiwenshouji.bean.ip.ProxyAreaBean;
import com.hb.zhiwenshouji.bean.ip.ProxyBatchBindBean;
import com.hb.zhiwenshouji.bean.ip.ProxyBindContainersItem;
import com.hb.zhiwenshouji.bean.ip.ProxyCityBean;
import com.hb.zhiwenshouji.bean.ip.ProxyCountryBean;
import com.hb.zhiwenshouji.bean.ip.ProxyDynamicAccountInfoBean;
import com.hb.zhiwenshouji.bean.ip.ProxyDynamicGetBean;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticDurationBean;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticGetBean;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticIntlNodesBean;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticIntlNodesPriceBean;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticResult;
import com.hb.zhiwenshouji.bean.ip.ProxyTestBean;
import com.hb.zhiwenshouji.bean.ip.StaticDurationBean;
import app.util.UserSession;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

import repository.IpRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ResultCallback;
import network.RequestBodies;

/**
 * Keeps no request state of its own. The only shared state is the inherited model and the result
 * fields below, which the callbacks write and the observing screens read.
 */
public class IpViewModel extends BaseViewModel<IpRepository> {

    /**
     * Node list posted by loadStaticIntlNodes; it is left unchanged when that request fails.
     */
    public SingleLiveData<List<ProxyStaticIntlNodesBean>> staticIntlNodesResult = new SingleLiveData<>();

    /**
     * Written only by loadStaticDurations.
     */
    public SingleLiveData<List<ProxyStaticDurationBean>> staticDurationsResult = new SingleLiveData<>();

    /**
     * Product list posted by loadDynamicProducts.
     */
    public SingleLiveData<List<DynamicProductsBean>> dynamicProductsResult = new SingleLiveData<>();

    /**
     * Shared by queryStaticProxyPage and queryStaticProxyPageQuietly, which call different
     * repository methods, so the value alone does not tell an observer which query produced the
     * page.
     */
    public SingleLiveData<ProxyStaticResult> staticProxyPageResult = new SingleLiveData<>();

    /**
     * Order page from queryDynamicOrders; a failure only toasts and leaves this untouched.
     */
    public SingleLiveData<DynamicOrdersPageResult> dynamicOrdersPageResult = new SingleLiveData<>();

    /**
     * Server reply string from addStaticProxy.
     */
    public SingleLiveData<String> addStaticProxyResult = new SingleLiveData<>();

    /**
     * First step of the location chain: countries from loadProxyCountries, whose codes feed
     * loadProxyAreas.
     */
    public SingleLiveData<List<ProxyCountryBean>> proxyCountriesResult = new SingleLiveData<>();

    /**
     * Areas for one country code, posted by loadProxyAreas.
     */
    public SingleLiveData<List<ProxyAreaBean>> proxyAreasResult = new SingleLiveData<>();

    /**
     * Cities for one country and area pair, posted by loadProxyCities.
     */
    public SingleLiveData<List<ProxyCityBean>> proxyCitiesResult = new SingleLiveData<>();

    /**
     * Carries every testProxy outcome except a passing test with toSecondary set. It holds the
     * test bean when the test passed, or null on a failed test or request error, so observers must
     * treat null as failure.
     */
    public SingleLiveData<ProxyTestBean> proxyTestResult = new SingleLiveData<>();

    /**
     * Receives only tests that passed and were started with toSecondary true; this class never
     * posts null here.
     */
    public SingleLiveData<ProxyTestBean> proxyTestSuccessResult = new SingleLiveData<>();

    /**
     * Static proxy detail from loadStaticProxy; nothing is posted when the request fails.
     */
    public SingleLiveData<ProxyStaticGetBean> staticProxyResult = new SingleLiveData<>();
    /**
     * Dynamic proxy detail from loadDynamicProxy. A failure behaves as for staticProxyResult:
     * nothing is posted.
     */
    public SingleLiveData<ProxyDynamicGetBean> dynamicProxyResult = new SingleLiveData<>();


    /**
     * Reply string from createDynamicProxy.
     */
    public SingleLiveData<String> createDynamicProxyResult = new SingleLiveData<>();

    /**
     * Dynamic account info posted by loadDynamicAccountInfo.
     */
    public SingleLiveData<ProxyDynamicAccountInfoBean> dynamicAccountInfoResult = new SingleLiveData<>();

    /**
     * Extraction result bean from extractDynamicProxies; host-based extraction reports through
     * extractHostResult instead.
     */
    public SingleLiveData<DynamicExtractResult> dynamicExtractResult = new SingleLiveData<>();


    /**
     * Reply string of deleteProxy.
     */
    public SingleLiveData<String> deleteProxyResult = new SingleLiveData<>();

    /**
     * Only updateDynamicProxy writes this field.
     */
    public SingleLiveData<String> dynamicUpdateResult = new SingleLiveData<>();


    /**
     * Reply string from updateStaticProxy.
     */
    public SingleLiveData<String> updateStaticProxyResult = new SingleLiveData<>();

    public SingleLiveData<DynamicBalanceBean> dynamicBalanceResult = new SingleLiveData<>();

    /**
     * Per-item results returned by bindProxiesToContainers.
     */
    public SingleLiveData<List<ProxyBatchBindBean>> batchBindResults = new SingleLiveData<>();

    /**
     * Container list for the given proxy uids, posted by loadContainersByUids.
     */
    public SingleLiveData<List<ProxyBindContainersItem>> bindContainersResult = new SingleLiveData<>();

    /**
     * Reply string from unbindContainers.
     */
    public SingleLiveData<String> unbindContainersResult = new SingleLiveData<>();

    /**
     * Price list posted by loadStaticNodePrices.
     */
    public SingleLiveData<List<ProxyStaticIntlNodesPriceBean>> staticNodePricesResult = new SingleLiveData<>();

    /**
     * Catch-all for loadDictData: every dictionary type other than the two with their own fields
     * lands here.
     */
    public SingleLiveData<List<DictDataByTypeBean>> dictDataResult = new SingleLiveData<>();

    /**
     * Aggregation list posted by loadIpAggregations.
     */
    public SingleLiveData<List<IpAggregationBean>> ipAggregationsResult = new SingleLiveData<>();

    /**
     * Single duration bean for one node from loadStaticDuration, separate from the list in
     * staticDurationsResult.
     */
    public SingleLiveData<StaticDurationBean> staticDurationResult = new SingleLiveData<>();

    /**
     * One field per geo level, chosen by the flag argument of loadGeoLocations (1, 2 or 3).
     * Keeping them apart means a reply for one level never overwrites the list of another.
     */
    public SingleLiveData<List<GeoLocationPageItem>> geoLocationsLevel1Result = new SingleLiveData<>();
    public SingleLiveData<List<GeoLocationPageItem>> geoLocationsLevel2Result = new SingleLiveData<>();
    public SingleLiveData<List<GeoLocationPageItem>> geoLocationsLevel3Result = new SingleLiveData<>();

    /**
     * Reply string from extractDynamicProxiesByHost.
     */
    public SingleLiveData<String> extractHostResult = new SingleLiveData<>();
    /**
     * Host list from loadDynamicHosts; its entries are the host argument that
     * extractDynamicProxiesByHost takes.
     */
    public SingleLiveData<List<DynamicHostsBean>> dynamicHostsResult = new SingleLiveData<>();

    /**
     * Filled by loadDictData only for the type proxy_ip_type.
     */
    public SingleLiveData<List<DictDataByTypeBean>> dictIpTypeResult = new SingleLiveData<>();
    /**
     * Filled by loadDictData only for the type proxy_check_provider.
     */
    public SingleLiveData<List<DictDataByTypeBean>> dictCheckProviderResult = new SingleLiveData<>();
    /**
     * Reply string from deleteProxies.
     */
    public SingleLiveData<String> deleteProxiesResult = new SingleLiveData<>();

    /**
     * Puts a new IpRepository into the inherited model field. Every request method below calls
     * through model, so it must be set here before any of them runs.
     */
    public IpViewModel(@NonNull Application application) {
        super(application);
        model = new IpRepository();
    }



    /**
     * Registers a static proxy. All eight arguments go into the body under their own names, with
     * protocol as an int and the port as a string, and the server's string reply is posted to
     * addStaticProxyResult.
     */
    public void addStaticProxy(String resType,String proxyIp,String proxyPort,String account,String password,
                               int protocol,
                               String name,
                               String remark) {
        // The dialog opens before the request starts and every callback closes it, so each new
        // callback path needs its own dismiss call or the dialog stays up.
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("resType", resType);
        params.put("proxyIp", proxyIp);
        params.put("proxyPort", proxyPort);
        params.put("account", account);
        params.put("password", password);
        params.put("protocol", protocol);
        params.put("name", name);
        params.put("remark", remark);
        // The token is read afresh on every call rather than kept, so a change of session between
        // calls applies to the next request.
        String accessToken = UserSession.getInstance().getAccessToken();
        model.addStaticProxy(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<String>() {
                    // The numeric error code is ignored; only the server message reaches the user.
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }

                    @Override
                    public void onSuccess(String data) {
                        WaitDialog.dismiss();
                        addStaticProxyResult.setValue(data);
                    }
                });
    }

    /**
     * Sends resType and renewFlag to getStaticDurations and posts the duration options it returns
     * to staticDurationsResult; this method sends no renewal request itself.
     */
    public void loadStaticDurations(String resType,boolean renewFlag) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("resType", resType);
        params.put("renewFlag", renewFlag);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getStaticDurations(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<List<ProxyStaticDurationBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }
                    @Override
                    public void onSuccess(List<ProxyStaticDurationBean> data) {
                        WaitDialog.dismiss();
                        staticDurationsResult.setValue(data);
                    }
                });
    }

    /**
     * Fetches one static proxy by uid. The error path only closes the dialog, with no toast and no
     * posted value, so a screen waiting on staticProxyResult receives nothing.
     */
    public void loadStaticProxy(String uid) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getStaticProxy(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<ProxyStaticGetBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                    }
                    @Override
                    public void onSuccess(ProxyStaticGetBean data) {
                        WaitDialog.dismiss();
                        staticProxyResult.setValue(data);
                    }
                });
    }


    /**
     * Requests one page of static proxies filtered by resType and name; pageNo and pageSize pass
     * through unchecked. It opens no dialog itself: the error path only toasts, while the success
     * path calls WaitDialog.dismiss before posting the page.
     */
    public void queryStaticProxyPage(String resType, int pageNo, int pageSize, String name) {
        Map<String, Object> body = new HashMap<>();
        body.put("resType", resType);
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        body.put("name", name);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.queryStaticProxyPage(accessToken, RequestBodies.create(body))
                .subscribe(new ResultCallback<ProxyStaticResult>() {
                    @Override
                    public void onError(int code, String msg) {
                        Toaster.show(msg);
                    }

                    @Override
                    public void onSuccess(ProxyStaticResult data) {
                        WaitDialog.dismiss();
                        staticProxyPageResult.setValue(data);
                    }
                });
    }

    /**
     * Takes resType as an int, unlike the String resType of the other static calls, and posts the
     * node list to staticIntlNodesResult.
     */
    public void loadStaticIntlNodes(int resType) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("resType", resType);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getStaticIntlNodes(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<List<ProxyStaticIntlNodesBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }
                    @Override
                    public void onSuccess(List<ProxyStaticIntlNodesBean> data) {
                        WaitDialog.dismiss();
                        staticIntlNodesResult.setValue(data);
                    }
                });
    }

    /**
     * Has the server test a proxy connection. All connection fields are passed as strings and type
     * is sent as given; toSecondary only matters when the test passes.
     */
    public void testProxy(String username,String password,String host,String port,String protocol,String type,boolean toSecondary) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("host", host);
        params.put("port", port);
        params.put("protocol", protocol);
        params.put("type", type);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.testProxy(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<ProxyTestBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();

                        // A request error reaches observers as null on proxyTestResult, with no
                        // toast, which is the same signal as a failed test.
                        proxyTestResult.setValue(null);

                    }
                    @Override
                    public void onSuccess(ProxyTestBean data) {
                        WaitDialog.dismiss();
                        // data.isSuccess() is called directly, so this path needs a non-null
                        // payload. A passed test goes to proxyTestSuccessResult when toSecondary
                        // is true and to proxyTestResult when it is false; a test that did not
                        // pass posts null to proxyTestResult either way.
                        if (data.isSuccess()) {
                            if (toSecondary) {
                                proxyTestSuccessResult.setValue(data);
                            } else {
                                proxyTestResult.setValue(data);
                            }
                        } else {
                            proxyTestResult.setValue(null);
                        }

                    }
                });
    }

    /**
     * The scope argument is sent under the key uid; the price list goes to staticNodePricesResult.
     */
    public void loadStaticNodePrices(String serverCodeScope) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("uid", serverCodeScope);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getStaticNodePrices(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<List<ProxyStaticIntlNodesPriceBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }
                    @Override
                    public void onSuccess(List<ProxyStaticIntlNodesPriceBean> data) {
                        WaitDialog.dismiss();
                        staticNodePricesResult.setValue(data);
                    }
                });
    }

    /**
     * Sends the proxy's uid and nodeId; the single bean returned is posted to
     * staticDurationResult.
     */
    public void loadStaticDuration(String uid, String nodeId) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("nodeId", nodeId);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getStaticDuration(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<StaticDurationBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }
                    @Override
                    public void onSuccess(final StaticDurationBean data) {
                        WaitDialog.dismiss();
                        staticDurationResult.setValue(data);
                    }
                });
    }

    /**
     * Edits a stored static proxy, identified by uid. It sends the same connection and label
     * fields as addStaticProxy but no resType, and posts the reply to updateStaticProxyResult.
     */
    public void updateStaticProxy(String uid,
                                  int protocol,
                                  String proxyIp,
                                  String proxyPort,
                                  String account,
                                  String password,
                                  String name,
                                  String remark) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("protocol", protocol);
        params.put("proxyIp", proxyIp);
        params.put("proxyPort", proxyPort);
        params.put("account", account);
        params.put("password", password);
        params.put("name", name);
        params.put("remark", remark);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.updateStaticProxy(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }
                    @Override
                    public void onSuccess(String data) {
                        WaitDialog.dismiss();
                        updateStaticProxyResult.setValue(data);
                    }
                });
    }

    /**
     * The whole list goes in as one value under uidList, so an empty list is still sent as a
     * request; the reply string goes to deleteProxiesResult.
     */
    public void deleteProxies(List<String> uidList) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("uidList", uidList);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.deleteProxies(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }
                    @Override
                    public void onSuccess(String data) {
                        WaitDialog.dismiss();
                        deleteProxiesResult.setValue(data);
                    }
                });
    }

    /**
     * Builds the same body as queryStaticProxyPage but sends it through model.queryProxyPage and
     * never touches the dialog, so it can refresh a list in the background. Errors are still
     * toasted, and the page goes to the shared staticProxyPageResult.
     */
    public void queryStaticProxyPageQuietly(String resType, int pageNo, int pageSize, String name) {
        Map<String, Object> body = new HashMap<>();
        body.put("resType", resType);
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        body.put("name", name);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.queryProxyPage(accessToken, RequestBodies.create(body))
                .subscribe(new ResultCallback<ProxyStaticResult>() {
                    @Override
                    public void onError(int code, String msg) {
                        Toaster.show(msg);
                    }

                    @Override
                    public void onSuccess(ProxyStaticResult data) {
                        staticProxyPageResult.setValue(data);
                    }
                });
    }


    /**
     * Sends only the token, with no body map, and posts the account info to
     * dynamicAccountInfoResult.
     */
    public void loadDynamicAccountInfo() {
        WaitDialog.show("");
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getDynamicAccountInfo(accessToken)
                .subscribe(new ResultCallback<ProxyDynamicAccountInfoBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }
                    @Override
                    public void onSuccess(ProxyDynamicAccountInfoBean data) {
                        WaitDialog.dismiss();
                        dynamicAccountInfoResult.setValue(data);
                    }
                });
    }

    /**
     * Sends only the token and posts the dynamic proxy balance to dynamicBalanceResult.
     */
    public void loadDynamicBalance() {
        WaitDialog.show("");
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getDynamicBalance(accessToken)
                .subscribe(new ResultCallback<DynamicBalanceBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }
                    @Override
                    public void onSuccess(DynamicBalanceBean data) {
                        WaitDialog.dismiss();
                        dynamicBalanceResult.setValue(data);
                    }
                });
    }

    /**
     * Second step of the location chain: the countryCode of the chosen country selects its areas.
     */
    public void loadProxyAreas(String countryCode) {
        WaitDialog.show("");

        Map<String, Object> params = new HashMap<>();
        params.put("countryCode", countryCode);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getProxyAreas(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<List<ProxyAreaBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }

                    @Override
                    public void onSuccess(List<ProxyAreaBean> data) {
                        WaitDialog.dismiss();
                        proxyAreasResult.setValue(data);
                    }
                });
    }

    /**
     * Third step of the chain: cities need both the countryCode and the areaCode of the earlier
     * picks.
     */
    public void loadProxyCities(String countryCode,String areaCode) {
        WaitDialog.show("");

        Map<String, Object> params = new HashMap<>();
        params.put("countryCode", countryCode);
        params.put("areaCode", areaCode);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getProxyCities(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<List<ProxyCityBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }

                    @Override
                    public void onSuccess(List<ProxyCityBean> data) {
                        WaitDialog.dismiss();
                        proxyCitiesResult.setValue(data);
                    }
                });
    }

    /**
     * Unlike token-only calls such as loadDynamicAccountInfo, an empty map is still passed through
     * RequestBodies.create. The returned countries start the country, area and city chain.
     */
    public void loadProxyCountries() {
        WaitDialog.show("");

        Map<String, Object> params = new HashMap<>();
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getProxyCountries(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<List<ProxyCountryBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }

                    @Override
                    public void onSuccess(List<ProxyCountryBean> data) {
                        WaitDialog.dismiss();
                        proxyCountriesResult.setValue(data);
                    }
                });
    }

    /**
     * Orders dynamic proxies for a chosen location. Every bean is read while the body is built, so
     * country, area, city and host must all be non-null, and both the name and the code of each
     * location bean are sent.
     */
    public void extractDynamicProxies(ProxyCountryBean country, ProxyAreaBean area, ProxyCityBean city,
                                      DynamicAccountInfoHost host, int duration, int protocol, int count) {
        WaitDialog.show("");

        Map<String, Object> params = new HashMap<>();
        params.put("countryName", country.getCountryName());
        params.put("countryCode", country.getCountryCode());
        params.put("areaName", area.getAreaName());
        params.put("areaCode", area.getAreaCode());
        params.put("cityName", city.getCityName());
        params.put("cityCode", city.getCityCode());
        params.put("duration", duration);
        params.put("protocol", protocol);
        // The host bean's selfIP and selfPort are sent under the keys selfIP and port.
        params.put("selfIP", host.getSelfIP());
        params.put("port", host.getSelfPort());
        params.put("count", count);

        String accessToken = UserSession.getInstance().getAccessToken();
        model.extractDynamicProxies(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<DynamicExtractResult>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }

                    @Override
                    public void onSuccess(DynamicExtractResult data) {
                        WaitDialog.dismiss();
                        dynamicExtractResult.setValue(data);
                    }
                });
    }

    /**
     * Token-only request for the host list that extractDynamicProxiesByHost consumes.
     */
    public void loadDynamicHosts() {
        WaitDialog.show("");

        String accessToken = UserSession.getInstance().getAccessToken();
        model.getDynamicHosts(accessToken)
                .subscribe(new ResultCallback<List<DynamicHostsBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }

                    @Override
                    public void onSuccess(List<DynamicHostsBean> data) {
                        WaitDialog.dismiss();
                        dynamicHostsResult.setValue(data);
                    }
                });
    }

    /**
     * Host-based extraction sends codes without names. region becomes areaCode and city becomes
     * cityCode, plus the host bean's host and port. The reply is a plain string posted to
     * extractHostResult.
     */
    public void extractDynamicProxiesByHost(String countryCode,String region,String city,DynamicHostsBean host,int duration,int protocol,int count) {
        WaitDialog.show("");

        Map<String, Object> params = new HashMap<>();
        params.put("countryCode", countryCode);
        params.put("areaCode", region);
        params.put("cityCode", city);
        params.put("duration", duration);
        params.put("protocol", protocol);
        params.put("host", host.getHost());
        params.put("port", host.getPort());
        params.put("count", count);

        String accessToken = UserSession.getInstance().getAccessToken();
        model.extractDynamicProxiesByHost(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }

                    @Override
                    public void onSuccess(String data) {
                        WaitDialog.dismiss();
                        extractHostResult.setValue(data);
                    }
                });
    }


    /**
     * Reuses the body keys of the static page query: resType, pageNo, pageSize and name. No
     * dialog is shown or dismissed, and errors only toast.
     */
    public void queryDynamicOrders(String resType, int pageNo, int pageSize, String name) {
        Map<String, Object> body = new HashMap<>();
        body.put("resType", resType);
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        body.put("name", name);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.queryDynamicOrders(accessToken, RequestBodies.create(body))
                .subscribe(new ResultCallback<DynamicOrdersPageResult>() {
                    @Override
                    public void onError(int code, String msg) {
                        Toaster.show(msg);
                    }

                    @Override
                    public void onSuccess(DynamicOrdersPageResult data) {
                        dynamicOrdersPageResult.setValue(data);
                    }
                });
    }

    /**
     * Parameter names differ from the body keys. host becomes proxyIp and port
     * becomes proxyPort; areaName and areaCode become countryName and countryCode; districtName
     * and districtCode become areaName and areaCode. uid, cityName, cityCode, duration and remark keep
     * their names, and the reply goes to dynamicUpdateResult.
     */
    public void updateDynamicProxy(String uid, int protocol, String host, String port, String account, String password, int duration, String areaName, String areaCode, String districtName, String districtCode, String cityName, String cityCode, String remark) {
        WaitDialog.show("");

        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("protocol", protocol);
        params.put("proxyIp", host);
        params.put("proxyPort", port);
        params.put("account", account);
        params.put("password", password);
        params.put("duration", duration);
        params.put("countryName", areaName);
        params.put("countryCode", areaCode);
        params.put("areaName", districtName);
        params.put("areaCode", districtCode);
        params.put("cityName", cityName);
        params.put("cityCode", cityCode);
        params.put("remark", remark);

        String accessToken = UserSession.getInstance().getAccessToken();
        model.updateDynamicProxy(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }

                    @Override
                    public void onSuccess(String data) {
                        WaitDialog.dismiss();
                        dynamicUpdateResult.setValue(data);
                    }
                });
    }

    /**
     * Loads one level of the geo tree. No dialog is opened here, though the error path still calls
     * dismiss and toasts.
     */
    public void loadGeoLocations(int flag, String parentCode) {


        Map<String, Object> params = new HashMap<>();
        params.put("flag", flag);
        // parentCode is left out when it is null or empty, so a top-level query sends only flag; a
        // lower level passes the code of an item from the level above.
        if (!TextUtils.isEmpty(parentCode)) {
            params.put("parentCode", parentCode);
        }
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getGeoLocations(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<List<GeoLocationPageItem>>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }

                    // The captured flag picks the target field. For a flag other than 1, 2 or 3
                    // the request is still made, but its result is dropped.
                    @Override
                    public void onSuccess(List<GeoLocationPageItem> data) {
                        // flag selects which location level the result belongs to
                        if (flag == 1) {
                            geoLocationsLevel1Result.setValue(data);
                        } else if (flag == 2) {
                            geoLocationsLevel2Result.setValue(data);
                        } else if (flag == 3) {
                            geoLocationsLevel3Result.setValue(data);
                        }
                    }
                });
    }

    /**
     * Loads one dictionary by type. The type must be non-null, because equals is called on it in
     * the success path.
     */
    public void loadDictData(String type) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getDictData(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<List<DictDataByTypeBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }

                    @Override
                    public void onSuccess(List<DictDataByTypeBean> data) {
                        WaitDialog.dismiss();
                        // Routing by type keeps the IP type and check provider lists apart, so
                        // both can be requested together. For example, loadDictData with
                        // proxy_check_provider ends in dictCheckProviderResult, and any other type
                        // ends in dictDataResult.
                        if (type.equals("proxy_ip_type")) {
                            dictIpTypeResult.setValue(data);
                        } else if (type.equals("proxy_check_provider")) {
                            dictCheckProviderResult.setValue(data);
                        } else {
                            dictDataResult.setValue(data);
                        }
                    }
                });
    }

    /**
     * Sends an empty body map and posts the aggregation list to ipAggregationsResult.
     */
    public void loadIpAggregations() {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getIpAggregations(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<List<IpAggregationBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }

                    @Override
                    public void onSuccess(final List<IpAggregationBean> data) {
                        WaitDialog.dismiss();
                        ipAggregationsResult.setValue(data);
                    }
                });
    }

    /**
     * Sends both lists in one request, uidList under proxyUids and ctrIdList under containerIds,
     * with ipSimulationEnabled passed through; the per-item results go to batchBindResults.
     */
    public void bindProxiesToContainers(List<String> uidList,List<String> ctrIdList, boolean ipSimulationEnabled) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("proxyUids", uidList);
        params.put("containerIds", ctrIdList);
        params.put("ipSimulationEnabled", ipSimulationEnabled);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.bindProxiesToContainers(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<List<ProxyBatchBindBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }
                    @Override
                    public void onSuccess(List<ProxyBatchBindBean> data) {
                        WaitDialog.dismiss();
                        batchBindResults.setValue(data);
                    }
                });
    }

    /**
     * Container ids go under ctrIdList, not the containerIds key used by bindProxiesToContainers.
     */
    public void unbindContainers(List<String> ctrIdList) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("ctrIdList", ctrIdList);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.unbindContainers(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }
                    @Override
                    public void onSuccess(String data) {
                        WaitDialog.dismiss();
                        unbindContainersResult.setValue(data);
                    }
                });

    }

    /**
     * Looks up containers for the given proxy uids, sent under uidList, and posts them to
     * bindContainersResult.
     */
    public void loadContainersByUids(List<String> uidList) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("uidList", uidList);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getContainersByUids(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<List<ProxyBindContainersItem>>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }
                    @Override
                    public void onSuccess(List<ProxyBindContainersItem> data) {
                        WaitDialog.dismiss();
                        bindContainersResult.setValue(data);
                    }
                });
    }

    /**
     * Deletes the proxy of one uid (a list row's delete); the reply string goes to deleteProxyResult.
     */
    public void deleteProxy(String uid) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.deleteProxy(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }
                    @Override
                    public void onSuccess(String data) {
                        WaitDialog.dismiss();
                        deleteProxyResult.setValue(data);
                    }
                });
    }

    /**
     * Works like addStaticProxy but sends duration in place of name and calls
     * createDynamicProxy; the reply is posted to createDynamicProxyResult.
     */
    public void createDynamicProxy(String resType,String proxyIp,String proxyPort,String account,String password,int protocol,int duration,String remark) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("resType", resType);
        params.put("proxyIp", proxyIp);
        params.put("proxyPort", proxyPort);
        params.put("account", account);
        params.put("password", password);
        params.put("duration", duration);
        params.put("protocol", protocol);
        params.put("remark", remark);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.createDynamicProxy(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }
                    @Override
                    public void onSuccess(String data) {
                        WaitDialog.dismiss();
                        createDynamicProxyResult.setValue(data);
                    }
                });

    }
    /**
     * Fetches one dynamic proxy by uid. As in loadStaticProxy, an error closes the dialog with no
     * toast and no posted value.
     */
    public void loadDynamicProxy(String uid) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getDynamicProxy(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<ProxyDynamicGetBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                    }
                    @Override
                    public void onSuccess(ProxyDynamicGetBean data) {
                        WaitDialog.dismiss();
                        dynamicProxyResult.setValue(data);
                    }
                });
    }

    /**
     * Token-only request; the products go to dynamicProductsResult.
     */
    public void loadDynamicProducts() {
        WaitDialog.show("");
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getDynamicProducts(accessToken)
                .subscribe(new ResultCallback<List<DynamicProductsBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }
                    @Override
                    public void onSuccess(List<DynamicProductsBean> data) {
                        WaitDialog.dismiss();
                        dynamicProductsResult.setValue(data);
                    }
                });
    }

    /**
     * Sends orderNo and orderType as the body; a failure reaches the user only as a toast.
     */
    public void refundOrder(String orderNo,int orderType) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("orderType", orderType);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.refundOrder(accessToken, RequestBodies.create(params))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        WaitDialog.dismiss();
                        Toaster.show(msg);
                    }
                    @Override
                    public void onSuccess(String data) {
                        WaitDialog.dismiss();

                    }
                });
    }
}
