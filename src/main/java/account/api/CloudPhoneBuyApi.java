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

import lc.g0_2;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CloudPhoneBuyApi {
    @POST("app-api/pay/area/list")
    public g0_2<Results<List<AreaBean>>> listAreas(@Header("X-Token") String token);

    @POST("app-api/pay/payTypeList")
    public g0_2<Results<List<DictDataByTypeBean>>> listPayTypes(@Header("X-Token") String token);

    @POST("app-api/pay/payRegionList")
    public g0_2<Results<List<DictDataByTypeBean>>> listPayRegions(@Header("X-Token") String token);

    @POST("app-api/container/skuResourceList")
    public g0_2<Results<ArrayList<SkuResourceListBean>>> listSkuResources(@Header("X-Token") String token);

    /**
     * This uses the same endpoint as listSkuResources. This variant posts a body, while
     * listSkuResources posts an empty one.
     */
    @POST("app-api/container/skuResourceList")
    public g0_2<Results<ArrayList<SkuResourceListBean>>> listSkuResourcesFiltered(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/container/noExpireSkuResourceList")
    public g0_2<Results<ArrayList<SkuResourceListBean>>> listNoExpireSkuResources(@Header("X-Token") String token);

    @POST("app-api/container/getContainerTree")
    public g0_2<Results<List<ExchangeRenewPhoneBean>>> getContainerTree(@Header("X-Token") String token);

    @POST("app-api/product/containerPackageList")
    public g0_2<Results<ContainerPackageResult>> listContainerPackages(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/product/containerAllPackageList")
    public g0_2<Results<List<containerAllPackageListBean>>> listAllContainerPackages(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/container/skuResourceTree")
    public g0_2<Results<List<ExchangeRenewPhoneBean>>> getSkuResourceTree(@Header("X-Token") String token,  @Body RequestBody body);

    /**
     * This is a GET, so it cannot carry a body. It returns the same element type as
     * listMirrorAndOs, but from a different endpoint.
     */
    @GET("app-api/product/containerBuyData")
    public g0_2<Results<List<MirrorAndOsResult>>> getContainerBuyData(@Header("X-Token") String token);

    /**
     * createOrder, payOrder, and the renewal, IP renewal, cloud disk renewal and upgrade create
     * calls all return OrderCreateBean. A single result handler can serve all of them.
     */
    @POST("app-api/order/create")
    public g0_2<Results<OrderCreateBean>> createOrder(@Header("X-Token") String token,  @Body RequestBody body);

    @POST("app-api/order/page")
    public g0_2<Results<OrderPageResult>> listOrders(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/order/CreatePrePareOrder")
    public g0_2<Results<CreatePrePareOrderBean>> createPrePareOrder(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/pay/payWayList")
    public g0_2<Results<List<PayWayBean>>> listPayWays(@Header("X-Token") String token, @Body RequestBody body);

    // 检查渠道支付状态
    @POST("app-api/order/checkChannelPayStatus")
    public g0_2<Results<Boolean>> checkChannelPayStatus(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/order/orderPay")
    public g0_2<Results<OrderCreateBean>> payOrder(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/order/renewal/price-calc")
    public g0_2<Results<PhoneRenewPriceBean>> calcRenewalPrice(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * This is separate from reOrder. It uses the renewal path and returns a list of SkuGroupsBean
     * instead of a ReOrderBean.
     */
    @POST("app-api/order/renewal/reOrder")
    public g0_2<Results<ArrayList<SkuGroupsBean>>> reOrderRenewal(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/order/ip/renewal/create")
    public g0_2<Results<OrderCreateBean>> createIpRenewalOrder(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/order/cloudDisk/renewal/create")
    public g0_2<Results<OrderCreateBean>> createCloudDiskRenewalOrder(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/order/renewal/create")
    public g0_2<Results<OrderCreateBean>> createRenewalOrder(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/product/price-calc")
    g0_2<Results<PriceCalcBean>> calcPrice(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/order/upgrade/price-calc")
    g0_2<Results<UpgradePriceBean>> calcUpgradePrice(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/order/upgrade/create")
    g0_2<Results<OrderCreateBean>> createUpgradeOrder(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/product/containerSkuList")
    g0_2<Results<ContainerSkuListResult>> listContainerSkus(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    // 刷取次数购买
    @POST("app-api/product/refreshCountPackageList")
    g0_2<Results<RefreshCountPackageListBean>> listRefreshCountPackages(@Header("X-Token") String token);

    // 获取容器实时库存
    @POST("app-api/product/containerStock")
    g0_2<Results<Integer>> getContainerStock(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    // 镜像和操作系统查询
    @GET("app-api/common/dict/getMirrorAndOsList")
    g0_2<Results<List<MirrorAndOsResult>>> listMirrorAndOs(@Header("X-Token") String token);

    /**
     * This calls order/details and returns OrderDetailBean. getOrderDetail calls
     * order/getOrderDetail and returns GetOrderDetailBean, so the two cannot be swapped.
     */
    @POST("app-api/order/details")
    g0_2<Results<OrderDetailBean>> getOrderDetails(@Header("X-Token") String token, @Body RequestBody body);

    // 重新下单
    @POST("app-api/order/reOrder")
    g0_2<Results<ReOrderBean>> reOrder(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    @POST("app-api/order/getOrderDetail")
    g0_2<Results<GetOrderDetailBean>> getOrderDetail(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    @POST("app-api/activit/hot-list")
    g0_2<Results<HotListResult>> getHotList(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/order/cancel")
    g0_2<Results<String>> cancelOrder(
            @Header("X-Token") String token, @Body RequestBody body
    );

    @POST("app-api/userInfo/getUserInfo")
    g0_2<Results<com.hb.zhiwenshouji.bean.login.UserInfoBean>> getUserInfo(
            @Header("X-Token") String token
    );

    @GET("app-api/smart-purchase/scene/list")
    g0_2<Results<List<SmartPurchaseSceneBean>>> listSmartPurchaseScenes(
            @Header("X-Token") String token
    );

    @GET("app-api/smart-purchase/app/search")
    g0_2<Results<List<SmartPurchaseAppBean>>> searchSmartPurchaseApps(
            @Header("X-Token") String token,
            @Query("sceneId") Long sceneId,
            @Query("keyword") String keyword
    );

    /**
     * This is the paged form of the app search. Its criteria travel in the POST body instead of
     * query parameters.
     */
    @POST("app-api/smart-purchase/app/searchPage")
    g0_2<Results<SmartPurchaseAppSearchPageResult>> searchSmartPurchaseAppPage(
            @Header("X-Token") String token,
            @Body RequestBody body
    );

    @POST("app-api/smart-purchase/recommend")
    g0_2<Results<SmartPurchaseRecommendBean>> getSmartPurchaseRecommend(
            @Header("X-Token") String token,
            @Body RequestBody body
    );
    @POST("app-api/brand-model/list")
    g0_2<Results<List<BrandModelBean>>> listBrandModels(
            @Header("X-Token") String token,
            @Body RequestBody body
    );
    /**
     * This is separate from listOrders. order/pageOrder returns PageOrderResult, while order/page
     * returns OrderPageResult.
     */
    @POST("app-api/order/pageOrder")
    g0_2<Results<PageOrderResult>> pageOrders(@Header("X-Token") String token, @Body RequestBody body);
}
