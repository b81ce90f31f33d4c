/*
 * Wraps the order and payment calls: browsing areas, SKUs and pay options, creating orders of
 * several kinds, paying, cancelling, checking payment status and reading order details and pages.
 * Each method builds a service for one interface with RetrofitManager.createService, forwards the
 * token and body unchanged and composes the Observable with RxSchedulers.ioToMainTransformer().
 * Most calls go to CloudPhoneBuyApi; fetchDictByType uses CloudPhoneApi and fetchWalletBalance
 * uses CloudApi. placeOrder, submitOrder, payOrder and the renewal and upgrade variants return
 * OrderCreateBean, while createPrepareOrder and reorder have their own result beans. No fields are
 * declared, so calls share no state.
 */
package app.api;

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

import account.api.CloudApi;
import account.api.CloudPhoneApi;
import account.api.CloudPhoneBuyApi;
import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * 订单/交易 API Service
 */
public class OrderService extends BaseApi {

    /**
     * 获取地区列表
     */
    public Observable<Results<List<AreaBean>>> fetchAreas(String token) {
        // Token-only call to CloudPhoneBuyApi.listAreas, returning a List of AreaBean.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .listAreas(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The call goes to CloudPhoneBuyApi.checkChannelPayStatus, and the answer is a Boolean inside
     * Results.
     */
    public Observable<Results<Boolean>> verifyOrder(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .checkChannelPayStatus(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 提交订单（续费网盘发起订单）
     */
    public Observable<Results<OrderCreateBean>> submitOrder(String token, RequestBody body) {
        // Posts to createCloudDiskRenewalOrder, a path separate from createRenewalOrder and
        // createIpRenewalOrder.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .createCloudDiskRenewalOrder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Same CloudPhoneBuyApi.listContainerSkus endpoint as SmartPurchaseService.fetchSkuListResult.
     */
    public Observable<Results<ContainerSkuListResult>> fetchContainerSkuList(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .listContainerSkus(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls createPrePareOrder and returns a CreatePrePareOrderBean.
     */
    public Observable<Results<CreatePrePareOrderBean>> createPrepareOrder(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .createPrePareOrder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Only method here on CloudPhoneApi; it makes the same getDictDataByType call as
     * InviteService.fetchDictByType.
     */
    public Observable<Results<List<DictDataByTypeBean>>> fetchDictByType(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class)
                .getDictDataByType(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }
    /**
     * fetchOrderDetail and fetchOrderDetailById hit different endpoints, getOrderDetail and
     * getOrderDetails, and return different beans, GetOrderDetailBean and OrderDetailBean.
     */
    public Observable<Results<GetOrderDetailBean>> fetchOrderDetail(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .getOrderDetail(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Token-only call; the user info comes from CloudPhoneBuyApi.getUserInfo.
     */
    public Observable<Results<UserInfoBean>> fetchUserInfo(String token) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .getUserInfo(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The body goes to createIpRenewalOrder and the reply is an OrderCreateBean.
     */
    public Observable<Results<OrderCreateBean>> createIpRenewalOrder(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .createIpRenewalOrder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Forwards the body to cancelOrder; the reply is only a String.
     */
    public Observable<Results<String>> cancelOrder(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .cancelOrder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Same CloudPhoneBuyApi.createOrder endpoint as MineService.createOrder.
     */
    public Observable<Results<OrderCreateBean>> placeOrder(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .createOrder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 根据订单ID获取订单信息
     */
    public Observable<Results<OrderDetailBean>> fetchOrderDetailById(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .getOrderDetails(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 订单分页获取
     */
    public Observable<Results<OrderPageResult>> fetchOrderPage(String token, RequestBody body) {
        // Two paged order queries exist: fetchOrderPage calls listOrders for an OrderPageResult,
        // and fetchPageOrders calls pageOrders for a PageOrderResult.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .listOrders(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns an OrderCreateBean, the same type the creation calls return, from
     * CloudPhoneBuyApi.payOrder.
     */
    public Observable<Results<OrderCreateBean>> payOrder(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .payOrder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Its PageOrderResult is a different type from the OrderPageResult of fetchOrderPage, so
     * results from the two calls cannot be swapped.
     */
    public Observable<Results<PageOrderResult>> fetchPageOrders(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .pageOrders(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Pay regions come back as dictionary entries (DictDataByTypeBean), like fetchPayTypes, with
     * only the token sent.
     */
    public Observable<Results<List<DictDataByTypeBean>>> fetchPayRegions(String token) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .listPayRegions(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取支付方式列表
     */
    public Observable<Results<List<DictDataByTypeBean>>> fetchPayTypes(String token) {
        // Returns dictionary entries from listPayTypes, whereas fetchPayWays returns PayWayBean
        // items and needs a body.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .listPayTypes(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取支付通道列表
     */
    public Observable<Results<List<PayWayBean>>> fetchPayWays(String token, RequestBody body) {
        // Same listPayWays call as MineService.fetchPayWays.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .listPayWays(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 再次订购创建新订单
     */
    public Observable<Results<ReOrderBean>> reorder(String token, RequestBody body) {
        // Calls reOrder and returns a ReOrderBean.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .reOrder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Generic renewal order through createRenewalOrder; submitOrder and createIpRenewalOrder each
     * call their own renewal endpoint.
     */
    public Observable<Results<OrderCreateBean>> createRenewalOrder(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .createRenewalOrder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 再次订购时获取可订购商品列表
     */
    public Observable<Results<ArrayList<SkuGroupsBean>>> fetchSkuGroups(String token, RequestBody body) {
        // The endpoint is reOrderRenewal, and the reply is an ArrayList of SkuGroupsBean rather
        // than a List.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .reOrderRenewal(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls createUpgradeOrder; the upgrade price itself is computed by
     * SmartPurchaseService.fetchUpgradePrice through calcUpgradePrice.
     */
    public Observable<Results<OrderCreateBean>> createUpgradeOrder(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .createUpgradeOrder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 查询用户钱包余额
     */
    public Observable<Results<WalletGetBean>> fetchWalletBalance(String token, RequestBody body) {
        // Only CloudApi call here; it uses the same getWallet endpoint as MineService.fetchWallet.
        return RetrofitManager.createService(CloudApi.class)
                .getWallet(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
