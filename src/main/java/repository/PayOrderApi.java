/*
 * Groups the purchase-flow requests: creating new, upgrade, cloud-disk and createIpRenewalOrder
 * orders, paying, cancelling and reordering, listing orders and their details, looking up SKUs,
 * areas, pay types, pay regions and pay ways, and reading the wallet, user info and purchase
 * results. Every method has the same shape. It obtains a service for one of three endpoint
 * interfaces from RetrofitManager, forwards the token and body unchanged, and composes the reply
 * with RxSchedulers.ioToMainTransformer. The class declares no fields, so these calls share no
 * state here, and any order between creating, paying and checking an order is left to the caller.
 */
package repository;

import account.api.CloudApi;
import account.api.CloudPhoneApi;
import account.api.CloudPhoneBuyApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.cloudphone.WalletGetBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.AreaBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.CreatePrePareOrderBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.GetOrderDetailBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCreateBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderDetailBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderPageResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PageOrderResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PayWayBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ReOrderBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.SkuGroupsBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.List;
import okhttp3.RequestBody;

/**
 * The requests PayOrderViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class PayOrderApi extends BaseRepository {

    /**
     * The order comes back as an OrderCreateBean inside Results; createOrderWithOptions below
     * makes this identical call.
     */
    public Observable<Results<OrderCreateBean>> createOrder(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).createOrder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The SKU groups come from the reOrderRenewal endpoint and are typed as an ArrayList rather
     * than a List.
     */
    public Observable<Results<ArrayList<SkuGroupsBean>>> getSkuGroups(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).reOrderRenewal(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Upgrade orders have their own endpoint but reply with the same OrderCreateBean as a new
     * order.
     */
    public Observable<Results<OrderCreateBean>> createUpgradeOrder(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).createUpgradeOrder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Reads the wallet from CloudApi, not CloudPhoneBuyApi.
     */
    public Observable<Results<WalletGetBean>> walletGet(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).getWallet(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Takes no body: the token alone is sent.
     */
    public Observable<Results<List<AreaBean>>> getAreaList(String token) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listAreas(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Goes through api.CloudApi, a different interface from the imported account.api.CloudApi,
     * which is why the name is fully qualified; the endpoint binds a Google purchase token and
     * replies with a plain string.
     */
    public Observable<Results<String>> verifyPurchase(String token, RequestBody body) {
        return RetrofitManager.createService(api.CloudApi.class).bindGooglePurchaseToken(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The channel pay status arrives as a Boolean payload inside Results.
     */
    public Observable<Results<Boolean>> queryOrderStatus(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).checkChannelPayStatus(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Cloud-disk renewal orders reply with the same OrderCreateBean type as ordinary orders.
     */
    public Observable<Results<OrderCreateBean>> createCloudDiskOrder(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).createCloudDiskRenewalOrder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Container SKUs arrive as one ContainerSkuListResult, not as a list.
     */
    public Observable<Results<ContainerSkuListResult>> getContainerSkuList(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listContainerSkus(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Replies with CreatePrePareOrderBean, not the OrderCreateBean of the create calls.
     */
    public Observable<Results<CreatePrePareOrderBean>> createPrepareOrder(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).createPrePareOrder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Dictionary data by type is served by CloudPhoneApi; PromotionApi and RedemptionCodeApi
     * declare the same call.
     */
    public Observable<Results<List<DictDataByTypeBean>>> getDictDataByType(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getDictDataByType(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Uses getOrderDetail and GetOrderDetailBean; queryOrderDetail below uses getOrderDetails with
     * OrderDetailBean, so the two replies are not interchangeable.
     */
    public Observable<Results<GetOrderDetailBean>> getOrderDetail(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).getOrderDetail(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<UserInfoBean>> getUserInfo(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getUserInfo(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Unlike verifyPurchase, this goes through CloudPhoneBuyApi; both reply with a plain string.
     */
    public Observable<Results<String>> queryPurchaseResult(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).queryPurchaseResult(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Posts the body to the createIpRenewalOrder endpoint.
     */
    public Observable<Results<OrderCreateBean>> createUidOrder(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).createIpRenewalOrder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<String>> cancelOrder(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).cancelOrder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Same endpoint, arguments and reply type as createOrder above.
     */
    public Observable<Results<OrderCreateBean>> createOrderWithOptions(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).createOrder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<OrderDetailBean>> queryOrderDetail(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).getOrderDetails(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Pages of orders come from listOrders as OrderPageResult; getPageOrders reads pageOrders into
     * PageOrderResult instead.
     */
    public Observable<Results<OrderPageResult>> getOrderPage(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listOrders(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<OrderCreateBean>> payOrder(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).payOrder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<PageOrderResult>> getPageOrders(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).pageOrders(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Token only: pay types come from listPayTypes in the dictionary-entry shape.
     */
    public Observable<Results<List<DictDataByTypeBean>>> getDictList(String token) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listPayTypes(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Pay regions come from listPayRegions, in the same shape as getDictList.
     */
    public Observable<Results<List<DictDataByTypeBean>>> getSecondDictList(String token) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listPayRegions(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<List<PayWayBean>>> getPayWays(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listPayWays(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Reorder replies with ReOrderBean rather than OrderCreateBean.
     */
    public Observable<Results<ReOrderBean>> reOrder(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).reOrder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
