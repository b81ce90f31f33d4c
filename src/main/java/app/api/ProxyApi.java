/*
 * Collects proxy requests for static and dynamic proxies, areas, orders, balances and container
 * bindings behind one class that callers use instead of the service interfaces. Each method is
 * independent: it holds no fields, reads no shared state and needs no prior call, so callers may
 * use them in any order. Most methods forward an authorization string plus a RequestBody. A few
 * send authorization alone, and the dictionary lookup goes through CloudPhoneApi.
 */
package app.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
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

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import account.api.CloudPhoneApi;
import service.ProxyService;

/**
 * Thin wrappers over ProxyService: each call gets a service from RetrofitManager.createService,
 * passes the arguments through unchanged and returns that call's stream after compose with
 * RxSchedulers.ioToMainTransformer(). Nothing here checks, caches or retries, so a null
 * authorization or body reaches the service call as is.
 */
public class ProxyApi extends BaseApi {

    /**
     * Yields a ProxyStaticResult. fetchProxyResult below returns the same type from a different
     * ProxyService method, so the two results can be handled by the same code.
     */
    public Observable<Results<ProxyStaticResult>> fetchStaticProxy(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchStaticProxy(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Lists international static nodes. Their prices come from the separate
     * fetchStaticIntlNodesPrice call, so a caller that needs both makes two requests.
     */
    public Observable<Results<List<ProxyStaticIntlNodesBean>>> fetchStaticIntlNodes(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchStaticIntlNodes(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns a ProxyTestBean computed by the service from whatever the body describes. Nothing is
     * tested locally.
     */
    public Observable<Results<ProxyTestBean>> fetchProxyTest(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchProxyTest(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Prices come back as their own list. Nothing here links them to the node list from
     * fetchStaticIntlNodes.
     */
    public Observable<Results<List<ProxyStaticIntlNodesPriceBean>>> fetchStaticIntlNodesPrice(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchStaticIntlNodesPrice(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns a single StaticDurationBean, whereas fetchStaticDurations near the end returns a
     * list of ProxyStaticDurationBean. They are separate endpoints with different types.
     */
    public Observable<Results<StaticDurationBean>> fetchStaticDuration(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchStaticDuration(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * One of several calls typed as Results of String. The wrapper adds nothing, so any structure
     * inside the String is for the caller to interpret.
     */
    public Observable<Results<String>> fetchStaticResultText(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchStaticResultText(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Forwards to ProxyService.fetchProxyMessage and returns its String result unchanged.
     */
    public Observable<Results<String>> fetchProxyMessage(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchProxyMessage(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns the same ProxyStaticResult type as fetchStaticProxy, but from a separate service
     * method.
     */
    public Observable<Results<ProxyStaticResult>> fetchProxyResult(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchProxyResult(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Sends no body, so authorization alone selects the account whose dynamic-proxy info comes
     * back.
     */
    public Observable<Results<ProxyDynamicAccountInfoBean>> fetchDynamicAccountInfo(String authorization) {
        return RetrofitManager.createService(ProxyService.class).fetchDynamicAccountInfo(authorization).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Area entries come back as a List of ProxyAreaBean, filtered only by what the body carries.
     */
    public Observable<Results<List<ProxyAreaBean>>> fetchProxyAreas(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchProxyAreas(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns cities as a List of ProxyCityBean. Any country or area filter has to be placed in
     * the body by the caller.
     */
    public Observable<Results<List<ProxyCityBean>>> fetchProxyCities(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchProxyCities(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns countries as a List of ProxyCountryBean, from the same kind of pass-through as the
     * area and city calls.
     */
    public Observable<Results<List<ProxyCountryBean>>> fetchProxyCountries(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchProxyCountries(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns one DynamicExtractResult for the extraction described in the body.
     */
    public Observable<Results<DynamicExtractResult>> fetchDynamicExtract(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchDynamicExtract(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Sends authorization only and returns the host list.
     */
    public Observable<Results<List<DynamicHostsBean>>> fetchDynamicHosts(String authorization) {
        return RetrofitManager.createService(ProxyService.class).fetchDynamicHosts(authorization).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Forwards to fetchDynamicText. Like the other String-typed calls, the wrapper does not
     * inspect the text.
     */
    public Observable<Results<String>> fetchDynamicText(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchDynamicText(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Orders arrive as a DynamicOrdersPageResult, so paging input has to be in the body.
     */
    public Observable<Results<DynamicOrdersPageResult>> fetchDynamicOrders(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchDynamicOrders(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Forwards to fetchProxyText and returns its String result unchanged.
     */
    public Observable<Results<String>> fetchProxyText(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchProxyText(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns a List of GeoLocationPageItem for the query in the body.
     */
    public Observable<Results<List<GeoLocationPageItem>>> fetchGeoLocations(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchGeoLocations(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The service class here is CloudPhoneApi, not ProxyService, so changes to this endpoint
     * belong in that interface.
     */
    public Observable<Results<List<DictDataByTypeBean>>> fetchDictDataByType(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).fetchDictDataByType(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns IP aggregation entries as a List of IpAggregationBean.
     */
    public Observable<Results<List<IpAggregationBean>>> fetchIpAggregation(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchIpAggregation(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Sends authorization only. The balance comes back as a DynamicBalanceBean.
     */
    public Observable<Results<DynamicBalanceBean>> fetchDynamicBalance(String authorization) {
        return RetrofitManager.createService(ProxyService.class).fetchDynamicBalance(authorization).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The batch-bind outcome is a list of ProxyBatchBindBean, not a single status String.
     */
    public Observable<Results<List<ProxyBatchBindBean>>> fetchProxyBatchBind(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchProxyBatchBind(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Forwards to fetchProxyStatus. The status is only a String inside Results.
     */
    public Observable<Results<String>> fetchProxyStatus(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchProxyStatus(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns the containers bound to a proxy as a List of ProxyBindContainersItem.
     */
    public Observable<Results<List<ProxyBindContainersItem>>> fetchProxyBindContainers(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchProxyBindContainers(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Forwards to fetchProxyOutcome and returns its String result unchanged.
     */
    public Observable<Results<String>> fetchProxyOutcome(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchProxyOutcome(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Forwards to fetchProxyConfirm. Nothing here checks that an earlier call in the flow happened
     * first.
     */
    public Observable<Results<String>> fetchProxyConfirm(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchProxyConfirm(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns a ProxyDynamicGetBean for the dynamic proxy described in the body.
     */
    public Observable<Results<ProxyDynamicGetBean>> fetchDynamicProxy(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchDynamicProxy(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Sends authorization only, with no body, and returns the product list.
     */
    public Observable<Results<List<DynamicProductsBean>>> fetchDynamicProducts(String authorization) {
        return RetrofitManager.createService(ProxyService.class).fetchDynamicProducts(authorization).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Forwards to fetchProxyResponse and returns its String result unchanged.
     */
    public Observable<Results<String>> fetchProxyResponse(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchProxyResponse(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Forwards to fetchProxyReply, a separate method from fetchProxyResponse despite the similar
     * purpose of the name.
     */
    public Observable<Results<String>> fetchProxyReply(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchProxyReply(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns a list of ProxyStaticDurationBean, unlike the single StaticDurationBean from
     * fetchStaticDuration.
     */
    public Observable<Results<List<ProxyStaticDurationBean>>> fetchStaticDurations(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchStaticDurations(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns a ProxyStaticGetBean, a different type from the ProxyStaticResult of the other
     * static-proxy calls.
     */
    public Observable<Results<ProxyStaticGetBean>> fetchStaticProxyInfo(String authorization, RequestBody body) {
        return RetrofitManager.createService(ProxyService.class).fetchStaticProxyInfo(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }
}
