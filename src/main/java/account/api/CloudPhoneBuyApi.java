/*
 * Declares the Retrofit endpoints for buying cloud phones and for the lookups that feed a
 * purchase: areas, pay types, SKU resources, packages, mirrors, smart-purchase scenes and brand
 * models. It also covers pricing, creating, paying, renewing, upgrading, listing and cancelling
 * orders. Retrofit generates the implementation and resolves each relative path against the
 * client's base URL. Every call sends the session token in the X-Token header and yields a cold
 * Observable of a Results wrapper, so nothing is sent until a caller subscribes, and each
 * subscription issues a fresh request. Callers build and encode any RequestBody; this interface
 * only routes it.
 */
package account.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;
import com.hb.zhiwenshouji.bean.cloudphone.SmartPurchaseAppBean;
import com.hb.zhiwenshouji.bean.cloudphone.SmartPurchaseAppSearchPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.SmartPurchaseRecommendBean;
import com.hb.zhiwenshouji.bean.cloudphone.SmartPurchaseSceneBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.AreaBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.CreatePrePareOrderBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.GetOrderDetailBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.MirrorAndOsResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCreateBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderDetailBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderPageResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PageOrderResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PayWayBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PhoneRenewPriceBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PriceCalcBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ReOrderBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.RefreshCountPackageListBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.SkuGroupsBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.UpgradePriceBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.containerAllPackageListBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.ExchangeRenewPhoneBean;
import com.hb.zhiwenshouji.bean.mine.HotListResult;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CloudPhoneBuyApi {
    @POST("app-api/pay/area/list")
    public Observable<Results<List<AreaBean>>> listAreas(@Header("X-Token") String token);

    @POST("app-api/pay/payTypeList")
    public Observable<Results<List<DictDataByTypeBean>>> listPayTypes(@Header("X-Token") String token);

    /**
     * Uses the same DictDataByTypeBean element type as listPayTypes, so both lists can go through
     * one handler; only the path tells them apart.
     */
    @POST("app-api/pay/payRegionList")
    public Observable<Results<List<DictDataByTypeBean>>> listPayRegions(@Header("X-Token") String token);

    /**
     * Shares its path with listSkuResourcesFiltered. The two differ only in whether a caller-built
     * body is posted, so either one can be used without changing how the result is parsed.
     */
    @POST("app-api/container/skuResourceList")
    public Observable<Results<ArrayList<SkuResourceListBean>>> listSkuResources(@Header("X-Token") String token);

    @POST("app-api/container/skuResourceList")
    public Observable<Results<ArrayList<SkuResourceListBean>>> listSkuResourcesFiltered(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * Uses a different path from listSkuResources but returns the same
     * ArrayList<SkuResourceListBean> shape, so its result can feed the same code.
     */
    @POST("app-api/container/noExpireSkuResourceList")
    public Observable<Results<ArrayList<SkuResourceListBean>>> listNoExpireSkuResources(@Header("X-Token") String token);

    /**
     * Returns the same List<ExchangeRenewPhoneBean> as getSkuResourceTree. This one posts no body,
     * while that one takes a caller-built body.
     */
    @POST("app-api/container/getContainerTree")
    public Observable<Results<List<ExchangeRenewPhoneBean>>> getContainerTree(@Header("X-Token") String token);

    /**
     * Decodes a single ContainerPackageResult object, whereas listAllContainerPackages decodes a
     * list of containerAllPackageListBean. Swapping the two paths would break parsing.
     */
    @POST("app-api/product/containerPackageList")
    public Observable<Results<ContainerPackageResult>> listContainerPackages(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/product/containerAllPackageList")
    public Observable<Results<List<containerAllPackageListBean>>> listAllContainerPackages(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/container/skuResourceTree")
    public Observable<Results<List<ExchangeRenewPhoneBean>>> getSkuResourceTree(@Header("X-Token") String token,  @Body RequestBody body);

    /**
     * A GET that takes only the token. It returns the same List<MirrorAndOsResult> as
     * listMirrorAndOs, but from the product path rather than the common dictionary path.
     */
    @GET("app-api/product/containerBuyData")
    public Observable<Results<List<MirrorAndOsResult>>> getContainerBuyData(@Header("X-Token") String token);

    /**
     * OrderCreateBean is also the result of payOrder and of the IP, cloud disk, phone-renewal and
     * upgrade create calls, so one response handler can serve all of them.
     */
    @POST("app-api/order/create")
    public Observable<Results<OrderCreateBean>> createOrder(@Header("X-Token") String token,  @Body RequestBody body);

    /**
     * order/page decodes OrderPageResult, while pageOrders at order/pageOrder decodes
     * PageOrderResult. The similar names hide two distinct payload shapes.
     */
    @POST("app-api/order/page")
    public Observable<Results<OrderPageResult>> listOrders(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * Retrofit sends the path exactly as written, so the mixed-case CreatePrePareOrder segment
     * must match the server's casing.
     */
    @POST("app-api/order/CreatePrePareOrder")
    public Observable<Results<CreatePrePareOrderBean>> createPrePareOrder(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * Unlike listPayTypes and listPayRegions, this pay-method list takes a caller-built body.
     */
    @POST("app-api/pay/payWayList")
    public Observable<Results<List<PayWayBean>>> listPayWays(@Header("X-Token") String token, @Body RequestBody body);

    // 检查渠道支付状态
    @POST("app-api/order/checkChannelPayStatus")
    public Observable<Results<Boolean>> checkChannelPayStatus(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/order/orderPay")
    public Observable<Results<OrderCreateBean>> payOrder(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * Each of the three price-calc paths has its own result type: PhoneRenewPriceBean here,
     * PriceCalcBean for calcPrice and UpgradePriceBean for calcUpgradePrice.
     */
    @POST("app-api/order/renewal/price-calc")
    public Observable<Results<PhoneRenewPriceBean>> calcRenewalPrice(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * Not the same call as reOrder. This one hits order/renewal/reOrder and decodes
     * ArrayList<SkuGroupsBean>, while reOrder hits order/reOrder and decodes ReOrderBean.
     */
    @POST("app-api/order/renewal/reOrder")
    public Observable<Results<ArrayList<SkuGroupsBean>>> reOrderRenewal(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * The IP, cloud disk and phone renewal creates use three separate paths but share the
     * OrderCreateBean result.
     */
    @POST("app-api/order/ip/renewal/create")
    public Observable<Results<OrderCreateBean>> createIpRenewalOrder(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/order/cloudDisk/renewal/create")
    public Observable<Results<OrderCreateBean>> createCloudDiskRenewalOrder(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/order/renewal/create")
    public Observable<Results<OrderCreateBean>> createRenewalOrder(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * Interface methods are implicitly public, so leaving off the modifier here changes nothing
     * for callers.
     */
    @POST("app-api/product/price-calc")
    Observable<Results<PriceCalcBean>> calcPrice(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/order/upgrade/price-calc")
    Observable<Results<UpgradePriceBean>> calcUpgradePrice(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/order/upgrade/create")
    Observable<Results<OrderCreateBean>> createUpgradeOrder(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/product/containerSkuList")
    Observable<Results<ContainerSkuListResult>> listContainerSkus(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    // 刷取次数购买
    @POST("app-api/product/refreshCountPackageList")
    Observable<Results<RefreshCountPackageListBean>> listRefreshCountPackages(@Header("X-Token") String token);

    // 获取容器实时库存
    @POST("app-api/product/containerStock")
    Observable<Results<Integer>> getContainerStock(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    // 镜像和操作系统查询
    @GET("app-api/common/dict/getMirrorAndOsList")
    Observable<Results<List<MirrorAndOsResult>>> listMirrorAndOs(@Header("X-Token") String token);

    /**
     * order/details decodes OrderDetailBean, while getOrderDetail at order/getOrderDetail decodes
     * GetOrderDetailBean. Each path needs its own bean.
     */
    @POST("app-api/order/details")
    Observable<Results<OrderDetailBean>> getOrderDetails(@Header("X-Token") String token, @Body RequestBody body);

    // 重新下单
    @POST("app-api/order/reOrder")
    Observable<Results<ReOrderBean>> reOrder(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    @POST("app-api/order/getOrderDetail")
    Observable<Results<GetOrderDetailBean>> getOrderDetail(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    /**
     * The path segment activit is sent exactly as written.
     */
    @POST("app-api/activit/hot-list")
    Observable<Results<HotListResult>> getHotList(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * The cancel result is carried as a String payload, not as a decoded bean.
     */
    @POST("app-api/order/cancel")
    Observable<Results<String>> cancelOrder(
            @Header("X-Token") String token, @Body RequestBody body
    );

    /**
     * The fully qualified UserInfoBean names the same class as the import above.
     */
    @POST("app-api/userInfo/getUserInfo")
    Observable<Results<com.hb.zhiwenshouji.bean.login.UserInfoBean>> getUserInfo(
            @Header("X-Token") String token
    );

    @GET("app-api/smart-purchase/scene/list")
    Observable<Results<List<SmartPurchaseSceneBean>>> listSmartPurchaseScenes(
            @Header("X-Token") String token
    );

    /**
     * Retrofit appends sceneId and keyword to the URL, encoding the values, and leaves out any
     * parameter whose value is null. Because sceneId is a boxed Long, passing null drops it from
     * the query.
     */
    @GET("app-api/smart-purchase/app/search")
    Observable<Results<List<SmartPurchaseAppBean>>> searchSmartPurchaseApps(
            @Header("X-Token") String token,
            @Query("sceneId") Long sceneId,
            @Query("keyword") String keyword
    );

    /**
     * The paged search posts a body and decodes a page result, while searchSmartPurchaseApps sends
     * query parameters over GET and decodes a plain list.
     */
    @POST("app-api/smart-purchase/app/searchPage")
    Observable<Results<SmartPurchaseAppSearchPageResult>> searchSmartPurchaseAppPage(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    @POST("app-api/smart-purchase/recommend")
    Observable<Results<SmartPurchaseRecommendBean>> getSmartPurchaseRecommend(
            @Header("X-Token") String token,
            @Body RequestBody body
    );
    /**
     * Decodes the same BrandModelBean as ContainerOperateApi.listContainerModels, but from the
     * brand-model path.
     */
    @POST("app-api/brand-model/list")
    Observable<Results<List<BrandModelBean>>> listBrandModels(
            @Header("X-Token") String token,
            @Body RequestBody body
    );
    @POST("app-api/order/pageOrder")
    Observable<Results<PageOrderResult>> pageOrders(@Header("X-Token") String token, @Body RequestBody body);

    // The calls below are made by the view models but had no declaration here; their paths follow
    // the neighbouring endpoints of the same module.

    @POST("app-api/order/google-iap/purchase-result")
    Observable<Results<String>> queryPurchaseResult(@Header("X-Token") String token, @Body RequestBody body);
}
