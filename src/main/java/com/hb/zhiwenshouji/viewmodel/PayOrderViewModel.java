/*
 * Turns the app's order and payment screens' actions into authenticated server calls through a
 * PayOrderApi model, and hands each reply to the UI by setting one of its public SingleLiveData
 * fields. Every request follows the same path: read the current access token from UserSession, put
 * the arguments into a HashMap, convert it with RequestBodies.fromMap, subscribe a ResultCallback,
 * and on success set the matching LiveData. Several requests publish to the same field, so one
 * observer handles them all; for example, the four create-order variants all end in
 * createOrderResultData. Requests started from a user action show a WaitDialog first and dismiss
 * it in both callbacks.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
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
import com.hb.zhiwenshouji.bean.cloudphonebuy.RenewalPriceBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.SkuGroupsBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import app.util.UserSession;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

import repository.PayOrderApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ResultCallback;
import network.RequestBodies;

import app.prefs.Logger;

public class PayOrderViewModel extends BaseViewModel<PayOrderApi> {

    public PayOrderViewModel(@NonNull Application application) {
        super(application);
        // Every request method calls through model, so the PayOrderApi instance is created here,
        // before any request can be made.
        model = new PayOrderApi();
    }

    /**
     * Each field below carries exactly one reply type; a field is only written inside a
     * ResultCallback, so a failed request leaves its previous value untouched unless the method
     * says otherwise.
     */
    public SingleLiveData<List<AreaBean>> areaListData = new SingleLiveData<>();
    public SingleLiveData<List<PayWayBean>> payWayListData = new SingleLiveData<>();
    /**
     * Shared by createOrderWithOptions and payOrder, so one observer sees both a newly created
     * order and a payment started for an existing order.
     */
    public SingleLiveData<OrderCreateBean> orderResultData = new SingleLiveData<>();
    public SingleLiveData<OrderPageResult> orderPageData = new SingleLiveData<>();
    public SingleLiveData<String> cancelOrderResult = new SingleLiveData<>();
    /**
     * This field and the next are both filled by getOrderDetailByType; the type argument picks
     * which one, so two screens or panes can load details without seeing each other's results.
     */
    public SingleLiveData<OrderDetailBean> orderDetailFirstData = new SingleLiveData<>();
    public SingleLiveData<OrderDetailBean> orderDetailSecondData = new SingleLiveData<>();
    public SingleLiveData<ContainerSkuListResult> containerSkuListData = new SingleLiveData<>();
    public SingleLiveData<ReOrderBean> reOrderData = new SingleLiveData<>();
    public SingleLiveData<PageOrderResult> pageOrderData = new SingleLiveData<>();
    /**
     * Filled by both getOrderDetail and refreshOrderDetail, which call the same endpoint, so an
     * observer cannot tell a first load from a silent refresh.
     */
    public SingleLiveData<GetOrderDetailBean> orderDetailData = new SingleLiveData<>();
    /**
     * Shared by createOrder, upgradeOrder, createCloudDiskOrder and createUidOrder, which all
     * return an OrderCreateBean.
     */
    public SingleLiveData<OrderCreateBean> createOrderResultData = new SingleLiveData<>();
    public SingleLiveData<ArrayList<SkuGroupsBean>> skuGroupsData = new SingleLiveData<>();
    /**
     * Filled only by getDictDataByType; the no-argument dictionary loads use dictDataFirstData and
     * dictDataSecondData instead, so their results never overwrite this one.
     */
    public SingleLiveData<List<DictDataByTypeBean>> dictDataListData = new SingleLiveData<>();
    public SingleLiveData<CreatePrePareOrderBean> prePareOrderData = new SingleLiveData<>();

    public SingleLiveData<List<DictDataByTypeBean>> dictDataFirstData = new SingleLiveData<>();
    public SingleLiveData<List<DictDataByTypeBean>> dictDataSecondData = new SingleLiveData<>();

    /**
     * Set from queryOrderStatus with the Boolean the server returns for the order.
     */
    public SingleLiveData<Boolean> orderStateData = new SingleLiveData<>();

    /**
     * Unlike the other fields, this one is also written on failure, with the literal "ERROR", so
     * an observer learns every outcome of queryPurchaseResult from it.
     */
    public SingleLiveData<String> purchaseResultData = new SingleLiveData<>();

    public SingleLiveData<WalletGetBean> walletInfoData = new SingleLiveData<>();
    public SingleLiveData<Integer> pageStatusData = new SingleLiveData<>();
    /**
     * Written by verifyPurchase on success only.
     */
    public SingleLiveData<String> purchaseOrderData = new SingleLiveData<>();

    /**
     * 创建订单
     * @param payCode 支付类型code
     * @param providerCode 渠道商code
     * @param skuGroups 商品信息
     * @param payParams 第三方支付参数，为空时不传
     * @param autoRenew 是否自动续费
     * @param walletPayAmount 钱包支付抵扣金额
     */
    public void createOrder(String payCode, String providerCode, List<SkuGroupsBean> skuGroups, Map<String, Object> payParams, int autoRenew, long walletPayAmount) {

        // The dialog is shown before the request and dismissed in both callbacks, so it closes
        // whether the call succeeds or fails.
        WaitDialog.show("");
        // The token is read on every call rather than cached, so a login or token change made
        // between calls is picked up by the next request.
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("payCode", payCode);
        paramsMap.put("providerCode", providerCode);
        paramsMap.put("skuGroups", skuGroups);
        // When payParams is null the key is left out of the map entirely instead of being sent
        // with no value.
        if (payParams != null) {
            paramsMap.put("payParams", payParams);
        }
        // autoRenew and walletPayAmount are always sent, so a caller that does not renew or use
        // the wallet must pass its own values for those cases.
        paramsMap.put("autoRenew", autoRenew);
        paramsMap.put("walletPayAmount", walletPayAmount);
        model.createOrder(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<OrderCreateBean>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        WaitDialog.dismiss();
                        Toaster.show(errorMessage);
                    }

                    @Override
                    public void onSuccessResult(OrderCreateBean result) {
                        WaitDialog.dismiss();
                        // Shown only to observers of createOrderResultData; orderResultData is not
                        // touched by this path.
                        createOrderResultData.setValue(result);
                    }
                });
    }

    /**
     * The sid argument is sent under the key "orderNo", so callers pass an order number here; no
     * dialog is shown, so this can run in the background.
     */
    public void getSkuGroups(String sid) {
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderNo", sid);
        model.getSkuGroups(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<ArrayList<SkuGroupsBean>>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        // On failure the server message is toasted and logged and skuGroupsData
                        // keeps its previous value.
                        Toaster.show(errorMessage);
                        Logger.log("cccccc", "getAccountPage-onFailError-------------->" + errorMessage);
                    }

                    @Override
                    public void onSuccessResult(ArrayList<SkuGroupsBean> result) {
                        skuGroupsData.setValue(result);
                    }
                });
    }

    /**
     * 创建升级订单
     * @param payCode 支付类型code
     * @param providerCode 渠道商code
     * @param upgradeSkuGroups 商品信息
     * @param walletPayAmount 钱包支付抵扣金额
     */
    public void upgradeOrder(String payCode,String providerCode,List<RenewalPriceBean> upgradeSkuGroups,long walletPayAmount){
        // Unlike createOrder there is no autoRenew or payParams; the list of RenewalPriceBean goes
        // under "upgradeSkuGroups", and the reply lands in the same createOrderResultData so the
        // payment step after creation is shared.
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("payCode", payCode);
        paramsMap.put("providerCode", providerCode);
        paramsMap.put("upgradeSkuGroups", upgradeSkuGroups);
        paramsMap.put("walletPayAmount", walletPayAmount);

        model.createUpgradeOrder(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<OrderCreateBean>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        WaitDialog.dismiss();
                        Toaster.show(errorMessage);
                    }

                    @Override
                    public void onSuccessResult(OrderCreateBean result) {
                        WaitDialog.dismiss();
                        createOrderResultData.setValue(result);
                    }
                });

    }

    /**
     * wallet账户余额
     */
    public void getWalletInfo() {
        // The map is empty, so only the token identifies whose wallet is read.
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> paramsMap = new HashMap<>();
        model.walletGet(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<WalletGetBean>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        // Failure is only logged, with no toast and no LiveData update, so the
                        // screen keeps any balance it already shows.
                        Logger.log("cccccc", "walletGet-onFailError-------------->" + errorMessage);
                    }

                    @Override
                    public void onSuccessResult(WalletGetBean data) {
                        Logger.log("cccccc", "walletGet-onSuccessResult-------------->");
                        walletInfoData.setValue(data);
                    }
                });
    }

    //获取区域码列表
    public void getAreaList() {
        String token = UserSession.getInstance().getAccessToken();
        // This endpoint takes only the token and no request body.
        model.getAreaList(token)
                .subscribe(new ResultCallback<List<AreaBean>>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        Toaster.show(errorMessage);
                        Logger.log("cccccc", "getAccountPage-onFailError-------------->" + errorMessage);
                    }

                    @Override
                    public void onSuccessResult(List<AreaBean> result) {
                        areaListData.setValue(result);
                    }
                });
    }

    /**
     * 校验PurchaseToken
     * @param orderNo 订单号
     * @param purchaseToken 产品凭证
     */
    public void verifyPurchase(String orderNo, String purchaseToken) {
        // Sends the order number together with the purchase token so the server can check that
        // purchase against the order.
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderNo", orderNo);
        paramsMap.put("purchaseToken", purchaseToken);
        model.verifyPurchase(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<String>() {
                    // A failure publishes nothing and shows nothing; purchaseOrderData changes
                    // only when the server accepts the check.
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {

                    }

                    @Override
                    public void onSuccessResult(String data) {
                        purchaseOrderData.setValue(data);
                    }
                });
    }

    /**
     * queryOrderStatus:查询订单状态. <br/>
     *
     * @param orderNo 订单号
     */
    public void queryOrderStatus(String orderNo) {
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderNo", orderNo);
        // No dialog is shown, so this can be called repeatedly while waiting on a payment without
        // blocking the screen.
        model.queryOrderStatus(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<Boolean>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        Toaster.show(errorMessage);
                    }

                    @Override
                    public void onSuccessResult(Boolean data) {
                        orderStateData.setValue(data);
                    }
                });
    }

    /**
     * 创建云盘订单
     * @param payCode 支付类型code
     * @param providerCode 渠道商code
     * @param cloudDiskHistorySid 云盘上一个订单sid
     * @param skuCode 规格code
     * @param packageCode 套餐代码
     * @param autoRenew 是否自动续费
     * @param walletPayAmount 钱包支付抵扣金额
     */
    public void createCloudDiskOrder(String payCode,String providerCode,String cloudDiskHistorySid,
                                     String skuCode,String packageCode,int autoRenew,long walletPayAmount) {
        // All seven keys are always put into the map with no emptiness check, so
        // cloudDiskHistorySid is added even when it is null or empty, unlike modelSid in the
        // order-with-options path.
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("payCode", payCode);
        paramsMap.put("providerCode", providerCode);
        paramsMap.put("cloudDiskHistorySid", cloudDiskHistorySid);
        paramsMap.put("skuCode", skuCode);
        paramsMap.put("packageCode", packageCode);
        paramsMap.put("autoRenew", autoRenew);
        paramsMap.put("walletPayAmount", walletPayAmount);
        model.createCloudDiskOrder(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<OrderCreateBean>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        WaitDialog.dismiss();
                        Toaster.show(errorMessage);
                    }

                    @Override
                    public void onSuccessResult(OrderCreateBean data) {
                        WaitDialog.dismiss();
                        // Shares createOrderResultData with the other create paths, so one
                        // observer continues to payment for cloud-disk, upgrade, uid and plain
                        // orders alike.
                        createOrderResultData.setValue(data);
                    }
                });
    }

    /**
     * 获取容器规格列表
     */
    public void getContainerSkuList() {
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> paramsMap = new HashMap<>();
        // Sent with an empty map; the list does not depend on any argument.
        model.getContainerSkuList(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<ContainerSkuListResult>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        Toaster.show(errorMessage);
                        Logger.log("cccccc", "getAccountPage-onFailError-------------->" + errorMessage);
                    }

                    @Override
                    public void onSuccessResult(ContainerSkuListResult result) {
                        containerSkuListData.setValue(result);
                    }
                });
    }

    /**
     * 创建预下单
     */
    public void createPrePareOrder(String productCode, String packageCode, String skuCode, int quantity, String modelSid) {
        // A prepare step that returns a CreatePrePareOrderBean rather than an order, through its
        // own prePareOrderData field.
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("productCode", productCode);
        paramsMap.put("packageCode", packageCode);
        paramsMap.put("skuCode", skuCode);
        paramsMap.put("quantity", quantity);
        // TextUtils.isEmpty is true for both null and "", so either one drops the modelSid key
        // instead of sending a blank value.
        if (!TextUtils.isEmpty(modelSid)) {
            paramsMap.put("modelSid", modelSid);
        }
        model.createPrepareOrder(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<CreatePrePareOrderBean>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        WaitDialog.dismiss();
                        Toaster.show(errorMessage);
                    }

                    @Override
                    public void onSuccessResult(CreatePrePareOrderBean result) {
                        WaitDialog.dismiss();
                        prePareOrderData.setValue(result);
                    }
                });
    }

    /**
     * 根据字典类型获取字典数据列表
     */
    public void getDictDataByType(String type) {
        // The dialog here distinguishes this user-triggered lookup from getDictList and
        // getDictDataSecond, which load quietly.
        WaitDialog.show("");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", type);
        String token = UserSession.getInstance().getAccessToken();
        model.getDictDataByType(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<List<DictDataByTypeBean>>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        WaitDialog.dismiss();
                        Toaster.show(errorMessage);
                    }

                    @Override
                    public void onSuccessResult(List<DictDataByTypeBean> result) {
                        WaitDialog.dismiss();
                        dictDataListData.setValue(result);
                    }
                });
    }

    /**
     * 获取订单详情
     * @param orderNo 订单号
     */
    public void getOrderDetail(String orderNo) {
        // Same endpoint as refreshOrderDetail; this version adds the dialog and debug logging for
        // the first load.
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderNo", orderNo);
        model.getOrderDetail(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<GetOrderDetailBean>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        WaitDialog.dismiss();
                        Toaster.show(errorMessage);
                        Logger.log("cccccc", "getAccountPage-onFailError-------------->" + errorMessage);
                    }

                    @Override
                    public void onSuccessResult(GetOrderDetailBean result) {
                        WaitDialog.dismiss();
                        // The whole result is serialized with Gson and written to the error log
                        // level on every success.
                        Log.e("getOrderDetail", "" + new Gson().toJson(result));
                        orderDetailData.setValue(result);
                    }
                });
    }

    //刷新获取订单详情
    public void refreshOrderDetail(String orderNo) {
        // No dialog, so a screen can re-query an order it already shows without interrupting the
        // user; failures still toast.
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderNo", orderNo);
        model.getOrderDetail(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<GetOrderDetailBean>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        Toaster.show(errorMessage);
                    }

                    @Override
                    public void onSuccessResult(GetOrderDetailBean result) {
                        orderDetailData.setValue(result);
                    }
                });
    }

    //刷新获取个人信息
    public void refreshUserInfo() {
        String token = UserSession.getInstance().getAccessToken();
        // No dialog is shown here, yet both callbacks dismiss one, so calling this also closes any
        // WaitDialog a caller left open.
        model.getUserInfo(token)
                .subscribe(new ResultCallback<UserInfoBean>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        Logger.log("cccccc", "getUserInfo-onFailError-------------->" + errorMessage);
                        WaitDialog.dismiss();
                        Toaster.show(errorMessage);
                    }

                    @Override
                    public void onSuccessResult(UserInfoBean data) {
                        WaitDialog.dismiss();
                        // A null reply leaves the stored user info as it was instead of clearing
                        // it.
                        if (data != null) {
                            Logger.log("cccccc", "getUserInfo-onSuccessResult-------------->" + data.getEmail() + "---" + data.getMobile());
                            // Writes the fresh profile into the UserSession singleton rather than
                            // a LiveData, so every later reader of the session sees it.
                            UserSession.getInstance().setUserInfo(data);
                        }
                    }
                });
    }

    /**
     * 查询订单是否成功 purchaseToken
     * @param orderNo 订单号
     * @param purchaseToken 产品凭证
     */
    public void queryPurchaseResult(String orderNo, String purchaseToken) {
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderNo", orderNo);
        paramsMap.put("purchaseToken", purchaseToken);
        model.queryPurchaseResult(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        // On failure the literal "ERROR" is published instead of a toast, so the
                        // observer must compare the value to tell a failed query from server data.
                        purchaseResultData.setValue("ERROR");
                    }

                    @Override
                    public void onSuccessResult(String data) {
                        purchaseResultData.setValue(data);
                    }
                });
    }

    /**
     * 根据uid创建订单
     * @param payCode 支付类型code
     * @param providerCode 渠道商code
     * @param autoRenew 是否自动续费
     * @param walletPayAmount 钱包支付抵扣金额
     */
    public void createUidOrder(String payCode, String providerCode, String uid, String packageCode, int autoRenew, long walletPayAmount) {
        // Orders by uid and packageCode instead of by SKU list; autoRenew and walletPayAmount are
        // always sent.
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("payCode", payCode);
        paramsMap.put("providerCode", providerCode);
        paramsMap.put("uid", uid);
        paramsMap.put("packageCode", packageCode);
        paramsMap.put("autoRenew", autoRenew);
        paramsMap.put("walletPayAmount", walletPayAmount);
        model.createUidOrder(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<OrderCreateBean>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        WaitDialog.dismiss();
                        Toaster.show(errorMessage);
                    }

                    @Override
                    public void onSuccessResult(OrderCreateBean result) {
                        WaitDialog.dismiss();
                        createOrderResultData.setValue(result);
                    }
                });
    }

    /**
     * 取消订单
     * @param orderNo 订单号
     */
    public void cancelOrder(String orderNo) {
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderNo", orderNo);
        // The reply is a plain String, passed to cancelOrderResult unchanged.
        model.cancelOrder(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        Toaster.show(errorMessage);
                        Logger.log("cccccc", "getAccountPage-onFailError-------------->" + errorMessage);
                    }

                    @Override
                    public void onSuccessResult(String data) {
                        cancelOrderResult.setValue(data);
                    }
                });
    }

    /**
     * 创建订单
     *
     * @param payCode       支付类型code
     * @param providerCode  渠道商code
     * @param productCode   产品编码
     * @param skuCode       规格码
     * @param packageCode   套餐码
     * @param quantity      购买数量
     * @param modelSid      机型，为空时不传
     * @param walletPayAmount 钱包支付抵扣金额
     * @param autoRenew       是否自动续费
     * @param countryCode     国家code，为空时不传
     */
    public void createOrderWithOptions(String payCode, String providerCode, String productCode, String skuCode, String packageCode, int quantity, String modelSid, long walletPayAmount, int autoRenew, String countryCode) {
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("payCode", payCode);
        paramsMap.put("providerCode", providerCode);
        paramsMap.put("productCode", productCode);
        paramsMap.put("packageCode", packageCode);
        paramsMap.put("skuCode", skuCode);
        paramsMap.put("quantity", quantity);
        // Both optional keys are dropped when null or "", e.g. modelSid "" with countryCode "US"
        // sends countryCode only.
        if (!TextUtils.isEmpty(modelSid)) {
            paramsMap.put("modelSid", modelSid);
        }
        if (!TextUtils.isEmpty(countryCode)) {
            paramsMap.put("countryCode", countryCode);
        }
        // walletPayAmount is a long and is always sent; zero is sent as zero, not omitted.
        paramsMap.put("walletPayAmount", walletPayAmount);
        paramsMap.put("autoRenew", autoRenew);
        model.createOrderWithOptions(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<OrderCreateBean>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        WaitDialog.dismiss();
                        Toaster.show(errorMessage);
                        Logger.log("cccccc", "getAccountPage-onFailError-------------->" + errorMessage);
                    }

                    @Override
                    public void onSuccessResult(OrderCreateBean result) {
                        WaitDialog.dismiss();
                        // Goes to orderResultData, not createOrderResultData, so observers of the
                        // other create paths do not see orders made here.
                        orderResultData.setValue(result);
                    }
                });
    }

    /**
     * 获取订单详情
     * @param orderNo 订单号
     * @param type 1 或 2，决定结果发往哪个数据源
     */
    public void getOrderDetailByType(String orderNo, int type) {
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderNo", orderNo);

        // Uses queryOrderDetail, a different endpoint from getOrderDetail, and returns an
        // OrderDetailBean.
        model.queryOrderDetail(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<OrderDetailBean>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        WaitDialog.dismiss();
                        Toaster.show(errorMessage);
                        Logger.log("cccccc", "getAccountPage-onFailError-------------->" + errorMessage);
                    }

                    @Override
                    public void onSuccessResult(OrderDetailBean result) {
                        WaitDialog.dismiss();
                        // type 1 fills orderDetailFirstData and type 2 fills
                        // orderDetailSecondData; any other value, e.g. 3, still dismisses the
                        // dialog but publishes the result nowhere.
                        if (type == 1) {
                            orderDetailFirstData.setValue(result);
                        } else if (type == 2) {
                            orderDetailSecondData.setValue(result);
                        }
                    }
                });
    }

    /**
     * 获取订单列表
     *
     * @param orderStatus 订单状态
     * @param pageNo      当前页码
     * @param pageSize    每页显示条数
     */
    public void getOrderPage(int orderStatus, int pageNo, int pageSize) {
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> paramsMap = new HashMap<>();
        // orderStatus is always sent, including 0, unlike payStatus in getPageOrders.
        paramsMap.put("orderStatus", orderStatus);
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("pageSize", pageSize);

        model.getOrderPage(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<OrderPageResult>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        Toaster.show(errorMessage);
                        Logger.log("cccccc", "getAccountPage-onFailError-------------->" + errorMessage);
                    }

                    @Override
                    public void onSuccessResult(OrderPageResult result) {
                        orderPageData.setValue(result);
                    }
                });
    }

    /**
     * 支付订单
     * @param orderNo 订单号
     * @param payCode 支付类型code
     * @param providerCode 渠道商code
     */
    public void payOrder(String orderNo, String payCode, String providerCode) {
        // Pays an order that already exists, identified by orderNo, with the chosen pay type and
        // provider.
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderNo", orderNo);
        paramsMap.put("payCode", payCode);
        paramsMap.put("providerCode", providerCode);
        model.payOrder(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<OrderCreateBean>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        WaitDialog.dismiss();
                        Toaster.show(errorMessage);
                    }

                    @Override
                    public void onSuccessResult(OrderCreateBean result) {
                        WaitDialog.dismiss();
                        // Shares orderResultData with createOrderWithOptions, so the same observer
                        // handles paying an existing order and creating a new one.
                        orderResultData.setValue(result);
                    }
                });
    }

    /**
     * 获取订单列表
     * @param payStatus 支付状态，为0时不传
     */
    public void getPageOrders(int payStatus, int pageNo, int pageSize) {
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> paramsMap = new HashMap<>();
        // A payStatus of 0 leaves the key out, so getPageOrders(0, 1, 20) sends only pageNo 1 and
        // pageSize 20 and applies no pay-status filter.
        if (payStatus != 0) {
            paramsMap.put("payStatus", payStatus);
        }
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("pageSize", pageSize);

        model.getPageOrders(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<PageOrderResult>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        Toaster.show(errorMessage);
                        Logger.log("cccccc", "getAccountPage-onFailError-------------->" + errorMessage);
                    }

                    @Override
                    public void onSuccessResult(PageOrderResult result) {
                        pageOrderData.setValue(result);
                    }
                });
    }

    // 获取字典列表
    public void getDictList() {
        String token = UserSession.getInstance().getAccessToken();
        // Takes only the token; the result goes to dictDataFirstData so it never replaces the list
        // from getDictDataSecond.
        model.getDictList(token)
                .subscribe(new ResultCallback<List<DictDataByTypeBean>>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        Toaster.show(errorMessage);
                    }

                    @Override
                    public void onSuccessResult(List<DictDataByTypeBean> result) {
                        dictDataFirstData.setValue(result);
                    }
                });
    }

    // 获取字典列表
    public void getDictDataSecond() {
        String token = UserSession.getInstance().getAccessToken();
        // Calls getSecondDictList and fills dictDataSecondData, so the two dictionary lists can be
        // loaded side by side.
        model.getSecondDictList(token)
                .subscribe(new ResultCallback<List<DictDataByTypeBean>>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        Toaster.show(errorMessage);
                    }

                    @Override
                    public void onSuccessResult(List<DictDataByTypeBean> result) {
                        dictDataSecondData.setValue(result);
                    }
                });
    }

    /**
     * 获取支持的支付类型（渠道商）
     * @param areaCode 地域编码
     */
    public void getPayWays(String areaCode) {
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> paramsMap = new HashMap<>();
        // The pay ways returned depend on the areaCode, typically one chosen from getAreaList's
        // results.
        paramsMap.put("areaCode", areaCode);
        model.getPayWays(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<List<PayWayBean>>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        Toaster.show(errorMessage);
                    }

                    @Override
                    public void onSuccessResult(List<PayWayBean> result) {
                        // The full list is written as JSON to the error log level before it is
                        // published.
                        Log.e("PayWayBean", "" + new Gson().toJson(result));
                        payWayListData.setValue(result);
                    }
                });
    }

    /**
     * 重新下单
     * @param orderId 订单号
     */
    public void reOrder(String orderId) {
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> paramsMap = new HashMap<>();
        // The orderId argument is sent under the key "orderNo", the same key the other order calls
        // use.
        paramsMap.put("orderNo", orderId);
        model.reOrder(token, RequestBodies.fromMap(paramsMap))
                .subscribe(new ResultCallback<ReOrderBean>() {
                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        WaitDialog.dismiss();
                        Toaster.show(errorMessage);
                        Logger.log("cccccc", "getAccountPage-onFailError-------------->" + errorMessage);
                    }

                    @Override
                    public void onSuccessResult(ReOrderBean data) {
                        WaitDialog.dismiss();
                        reOrderData.setValue(data);
                    }
                });
    }
}
