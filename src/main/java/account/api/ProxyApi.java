/*
 * Declares the Retrofit endpoints for dynamic and static proxies. These cover the dynamic account,
 * products, and the creating, paging, extracting and updating of orders; country, area and city
 * lookups; binding and unbinding proxies to containers; paging static and user-defined proxies;
 * and testing, deleting, static durations, nodes, renewal price configs, geo-locations and IP
 * aggregation. Each call carries the token in X-Token and returns a cold Observable of a Results
 * wrapper. The GET endpoints take only the token, while the POST endpoints also take a
 * caller-built RequestBody. The create, update, unbind and delete calls decode their payload as a
 * String rather than a bean.
 */
package account.api;

import com.hb.common.net.Results;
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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ProxyApi {
    /**
     * A GET with no body, so the token header alone decides which account's info comes back.
     */
    @GET("app-api/proxy/dynamic/account/info")
    Observable<Results<ProxyDynamicAccountInfoBean>> getDynamicAccountInfo(@Header("X-Token") String token);

    /**
     * Product list is fetched by GET with no body, unlike the dynamic order calls below.
     */
    @GET("app-api/proxy/dynamic/products")
    Observable<Results<List<DynamicProductsBean>>> listDynamicProducts(@Header("X-Token") String token);

    /**
     * The create result is carried as a String payload, so callers get no decoded order object
     * from this call.
     */
    @POST("app-api/proxy/dynamic/create")
    Observable<Results<String>> createDynamicProxy(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    /**
     * Paged dynamic orders come back as one DynamicOrdersPageResult, so the caller's body must
     * supply whatever paging fields the server reads.
     */
    @POST("app-api/proxy/dynamic/page")
    Observable<Results<DynamicOrdersPageResult>> pageDynamicOrders(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    /**
     * Extraction decodes DynamicExtractResult. The getExtractLink call on the geo-location path
     * returns only a String.
     */
    @POST("app-api/proxy/dynamic/extract")
    Observable<Results<DynamicExtractResult>> extractDynamicProxies(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    @POST("app-api/proxy/dynamic/update")
    Observable<Results<String>> updateDynamicProxy(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    /**
     * The country, area and city lookups each post their own body and decode their own bean type.
     * Nothing in this interface chains them, so callers pass any parent selection themselves.
     */
    @POST("app-api/proxy/dynamic/country/list")
    Observable<Results<List<ProxyCountryBean>>> listDynamicCountries(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    @POST("app-api/proxy/dynamic/area/list")
    Observable<Results<List<ProxyAreaBean>>> listDynamicAreas(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    @POST("app-api/proxy/dynamic/city/list")
    Observable<Results<List<ProxyCityBean>>> listDynamicCities(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    // 账户获取
    @GET("app-api/proxy-account/get")
    Observable<Results<DynamicBalanceBean>> getProxyAccount(@Header("X-Token") String token);

    // 批量绑定
    @POST("app-api/proxy/batch-bind")
    Observable<Results<List<ProxyBatchBindBean>>> bindProxies(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    // 批量取消绑定
    @POST("app-api/proxy/batch-unbind")
    Observable<Results<String>> unbindProxies(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    // 绑定的容器
    @POST("app-api/proxy/bind-containers")
    Observable<Results<List<ProxyBindContainersItem>>> listBindContainers(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    // 静态分页获取
    @POST("app-api/proxy/static/page")
    Observable<Results<ProxyStaticResult>> pageStaticProxies(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    // 自定义分页获取
    @POST("app-api/proxy/define/page")
    Observable<Results<ProxyStaticResult>> pageDefinedProxies(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    // 提取动态链接
    @POST("app-api/zw/geo-location/dynamic-ip/extract-link")
    Observable<Results<String>> getExtractLink(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    // 提取获取动态链接-产品列表请求
    @GET("app-api/proxy/dynamic/hosts/list")
    Observable<Results<List<DynamicHostsBean>>> listDynamicHosts(@Header("X-Token") String token);

    // 代理检查
    @POST("app-api/proxy/test")
    Observable<Results<ProxyTestBean>> testProxy(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    /**
     * The single delete and the batch delete use separate paths. Both return a String payload, and
     * the shape of each body is up to the caller.
     */
    @POST("app-api/proxy/delete")
    Observable<Results<String>> deleteProxy(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    @POST("app-api/proxy/batch-delete")
    Observable<Results<String>> deleteProxies(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    // 静态时长请求
    @POST("app-api/product/staticDurationList")
    Observable<Results<StaticDurationBean>> listStaticDurations(@Header("X-Token") String token, @Body RequestBody body);

    // 静态创建
    @POST("app-api/proxy/static/create")
    Observable<Results<String>> createStaticProxy(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    // 静态更新
    @POST("app-api/proxy/static/update")
    Observable<Results<String>> updateStaticProxy(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    // 静态时长获取
    @POST("app-api/proxy/static/duration")
    Observable<Results<List<ProxyStaticDurationBean>>> listStaticDurationOptions(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    // 静态节点获取
    @POST("app-api/proxy/static/nodes")
    Observable<Results<List<ProxyStaticIntlNodesBean>>> listStaticNodes(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    // 静态续费价格配置
    @POST("app-api/proxy/static/orders/renew/price-configs")
    Observable<Results<List<ProxyStaticIntlNodesPriceBean>>> listStaticRenewPriceConfigs(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    // 获取地理数据
    @POST("app-api/zw/geo-location/list")
    Observable<Results<List<GeoLocationPageItem>>> listGeoLocations(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    // 订单详情
    @POST("app-api/proxy/orders/detail")
    Observable<Results<String>> getProxyOrderDetail(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    // 静态获取
    @POST("app-api/proxy/static/get")
    Observable<Results<ProxyStaticGetBean>> getStaticProxy(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    // 动态获取
    @POST("app-api/proxy/dynamic/get")
    Observable<Results<ProxyDynamicGetBean>> getDynamicProxy(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    /**
     * Lives under the product path, not proxy, and decodes a list of IpAggregationBean.
     */
    @POST("app-api/product/ipAggregation")
    Observable<Results<List<IpAggregationBean>>> listIpAggregations(
            @Header("X-Token") String token,
            @Body RequestBody body
    );
}
