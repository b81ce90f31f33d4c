/*
 * Wraps the proxy endpoints one call per method. Each method builds a service for the interface it
 * needs with RetrofitManager.createService, calls one endpoint with the caller's token and, where
 * it takes one, a prebuilt RequestBody, and applies RxSchedulers.ioToMainTransformer before
 * returning the Observable. IpRepository declares no fields of its own, so its methods can be
 * called in any order. Most calls go to ProxyApi; getDictData uses CloudPhoneApi and refundOrder
 * uses CloudPhoneBuyApi. Bodies pass through unread, so the caller builds their JSON shape.
 */
package repository;

import account.api.CloudPhoneApi;
import account.api.CloudPhoneBuyApi;
import account.api.ProxyApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.ip.DynamicBalanceBean;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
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
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import okhttp3.RequestBody;

/**
 * The requests IpViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class IpRepository extends BaseRepository {

    /**
     * Creates a static proxy from the caller's body. The payload is a plain String inside Results,
     * not a bean.
     */
    public Observable<Results<String>> addStaticProxy(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).createStaticProxy(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Plural form: calls listStaticDurationOptions and yields a list of ProxyStaticDurationBean.
     * Don't confuse it with getStaticDuration below, which reaches a different endpoint and
     * returns a single bean.
     */
    public Observable<Results<List<ProxyStaticDurationBean>>> getStaticDurations(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).listStaticDurationOptions(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Fetches one static proxy as a ProxyStaticGetBean, picked by whatever the body identifies.
     */
    public Observable<Results<ProxyStaticGetBean>> getStaticProxy(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).getStaticProxy(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Pages through static proxies via pageStaticProxies. queryProxyPage returns the same
     * ProxyStaticResult type but calls pageDefinedProxies, so the two page different lists.
     */
    public Observable<Results<ProxyStaticResult>> queryStaticProxyPage(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).pageStaticProxies(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Lists the static nodes the body asks for, one ProxyStaticIntlNodesBean per node.
     */
    public Observable<Results<List<ProxyStaticIntlNodesBean>>> getStaticIntlNodes(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).listStaticNodes(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Runs a proxy check on the server and returns its outcome as a ProxyTestBean.
     */
    public Observable<Results<ProxyTestBean>> testProxy(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).testProxy(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Despite the name, this reads from listStaticRenewPriceConfigs and yields one price bean per
     * entry.
     */
    public Observable<Results<List<ProxyStaticIntlNodesPriceBean>>> getStaticNodePrices(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).listStaticRenewPriceConfigs(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Singular form: calls listStaticDurations and unwraps to one StaticDurationBean rather than a
     * list.
     */
    public Observable<Results<StaticDurationBean>> getStaticDuration(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).listStaticDurations(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<String>> updateStaticProxy(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).updateStaticProxy(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Bulk delete through deleteProxies; deleteProxy further down hits its own endpoint. Pick the
     * one whose body shape the server expects.
     */
    public Observable<Results<String>> deleteProxies(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).deleteProxies(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<ProxyStaticResult>> queryProxyPage(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).pageDefinedProxies(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Takes no body; only the token selects the account. getDynamicBalance also takes only the
     * token but calls getProxyAccount and returns a different bean.
     */
    public Observable<Results<ProxyDynamicAccountInfoBean>> getDynamicAccountInfo(String token) {
        return RetrofitManager.createService(ProxyApi.class).getDynamicAccountInfo(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Area, city and country lookups for dynamic proxies each hit their own list endpoint. Any
     * filtering, such as a parent region, travels in the body.
     */
    public Observable<Results<List<ProxyAreaBean>>> getProxyAreas(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).listDynamicAreas(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<List<ProxyCityBean>>> getProxyCities(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).listDynamicCities(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<List<ProxyCountryBean>>> getProxyCountries(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).listDynamicCountries(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns a structured DynamicExtractResult. The ByHost variant below calls getExtractLink
     * instead and yields only a String.
     */
    public Observable<Results<DynamicExtractResult>> extractDynamicProxies(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).extractDynamicProxies(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Lists dynamic hosts with no body, so the result depends on the token alone.
     */
    public Observable<Results<List<DynamicHostsBean>>> getDynamicHosts(String token) {
        return RetrofitManager.createService(ProxyApi.class).listDynamicHosts(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<String>> extractDynamicProxiesByHost(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).getExtractLink(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Pages dynamic-proxy orders; paging fields are whatever the caller put in the body.
     */
    public Observable<Results<DynamicOrdersPageResult>> queryDynamicOrders(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).pageDynamicOrders(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<String>> updateDynamicProxy(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).updateDynamicProxy(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<List<GeoLocationPageItem>>> getGeoLocations(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).listGeoLocations(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The only lookup here routed through CloudPhoneApi, via getDictDataByType; the body selects
     * the dictionary type.
     */
    public Observable<Results<List<DictDataByTypeBean>>> getDictData(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getDictDataByType(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<List<IpAggregationBean>>> getIpAggregations(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).listIpAggregations(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Binding returns a list of ProxyBatchBindBean. Unbinding returns only a String, so
     * per-container results come back only from the bind call.
     */
    public Observable<Results<List<ProxyBatchBindBean>>> bindProxiesToContainers(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).bindProxies(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<String>> unbindContainers(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).unbindProxies(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls listBindContainers to resolve the uids in the body into ProxyBindContainersItem
     * entries.
     */
    public Observable<Results<List<ProxyBindContainersItem>>> getContainersByUids(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).listBindContainers(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<String>> deleteProxy(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).deleteProxy(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Creates a dynamic proxy; like the other create and update calls, the payload is a String.
     */
    public Observable<Results<String>> createDynamicProxy(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).createDynamicProxy(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<ProxyDynamicGetBean>> getDynamicProxy(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).getDynamicProxy(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Token-only call listing the dynamic products on offer.
     */
    public Observable<Results<List<DynamicProductsBean>>> getDynamicProducts(String token) {
        return RetrofitManager.createService(ProxyApi.class).listDynamicProducts(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Sends the body to CloudPhoneBuyApi.cancelOrder; the Results<String> it returns is passed on
     * unchanged.
     */
    public Observable<Results<String>> refundOrder(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).cancelOrder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Reads the proxy account through getProxyAccount and maps it to DynamicBalanceBean.
     */
    public Observable<Results<DynamicBalanceBean>> getDynamicBalance(String token) {
        return RetrofitManager.createService(ProxyApi.class).getProxyAccount(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
