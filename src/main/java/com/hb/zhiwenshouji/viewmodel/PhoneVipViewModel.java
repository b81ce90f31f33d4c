/*
 * Drives the cloud phone purchase, renewal and upgrade screens by sending one network request per
 * public method through the PhoneVipApi held in model. Each result goes into its own
 * SingleLiveData field, which the UI observes. Every method reads the current access token from
 * UserSession at call time, builds a request body from a map or an object through RequestBodies,
 * and subscribes a ResultCallback whose success branch sets the matching field. A failure does one
 * of three things: it shows a toast of the server message, it only logs, or it pushes the message
 * into a dedicated error field. Methods that open the WaitDialog dismiss it in both callback
 * branches, and several fields are written by more than one method, so the response that arrives
 * last wins.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;
import com.hb.zhiwenshouji.bean.cloudphone.SmartPurchaseAppBean;
import com.hb.zhiwenshouji.bean.cloudphone.SmartPurchaseAppSearchPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.SmartPurchaseRecommendBean;
import com.hb.zhiwenshouji.bean.cloudphone.SmartPurchaseSceneBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.MirrorAndOsResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PhoneRenewPriceBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PriceCalcBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.RefreshCountPackageListBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.RenewalPriceBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.UpgradePriceBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.containerAllPackageListBean;
import com.hb.zhiwenshouji.bean.mine.ExchangeRenewPhoneBean;
import app.util.UserSession;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

import api.PhoneVipApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ResultCallback;
import network.RequestBodies;

import app.prefs.Logger;

/**
 * Holds no request state beyond the observable fields; calls may overlap, since each one
 * subscribes on its own and its callbacks write the field they own whenever the response arrives.
 */
public class PhoneVipViewModel extends BaseViewModel<PhoneVipApi> {

    /**
     * Written by both loadContainerSkuList and loadContainerSkuListByType, so an observer receives
     * whichever of those responses arrives last, with nothing marking which request produced it.
     */
    public SingleLiveData<ContainerSkuListResult> containerSkuList = new SingleLiveData<>();
    /**
     * Set by loadContainerPackage on success; a failure only shows a toast and leaves the previous
     * value in place.
     */
    public SingleLiveData<ContainerPackageResult> containerPackage =new SingleLiveData<>();
    /**
     * Set only when calculatePrice succeeds; a failure dismisses the dialog and shows a toast
     * without touching this field.
     */
    public SingleLiveData<PriceCalcBean> priceCalc = new SingleLiveData<>();
    /** Receives the server message when calculatePrice fails; the toast still shows. */
    public SingleLiveData<String> priceCalcError = new SingleLiveData<>();
    public SingleLiveData<RefreshCountPackageListBean> refreshCountPackages = new SingleLiveData<>();
    /**
     * Filled by loadContainerAllPackages, whose failures are only logged, so on error observers
     * get no new value and the user gets no message.
     */
    public SingleLiveData<List<containerAllPackageListBean>> containerAllPackages = new SingleLiveData<>();
    public SingleLiveData<PhoneRenewPriceBean> phoneRenewPrice = new SingleLiveData<>();
    /**
     * Receives the server message when calculateRenewalPrice fails, instead of a toast, so the
     * screen decides how to present the error; phoneRenewPrice is the matching success channel.
     */
    public SingleLiveData<String> renewalPriceError = new SingleLiveData<>();
    public SingleLiveData<UpgradePriceBean> upgradePrice = new SingleLiveData<>();
    /**
     * Receives the server message when calculateUpgradePrice fails, in the same way
     * renewalPriceError does for renewals; upgradePrice carries the success result.
     */
    public SingleLiveData<String> upgradePriceError = new SingleLiveData<>();
    /**
     * Shared by loadSkuResources, loadNoExpireSkuResources and loadSkuResourcesByOs. All three set
     * this one field, so a screen that triggers more than one cannot tell the lists apart and sees
     * the last to arrive.
     */
    public SingleLiveData<ArrayList<SkuResourceListBean>> skuResources = new SingleLiveData<>();
    public SingleLiveData<List<DictDataByTypeBean>> dictDataByType = new SingleLiveData<>();
    public SingleLiveData<List<DictDataByTypeBean>> dictDataByCustomizeType = new SingleLiveData<>();
    public SingleLiveData<List<BrandModelBean>> brandModels = new SingleLiveData<>();
    /**
     * Fed by both loadUserMirrorAndOs and loadMirrorAndOsList, which call different API methods
     * but publish here alike.
     */
    public SingleLiveData<List<MirrorAndOsResult>> mirrorAndOsList = new SingleLiveData<>();
    public SingleLiveData<List<ExchangeRenewPhoneBean>> exchangeRenewPhones = new SingleLiveData<>();
    public SingleLiveData<List<SmartPurchaseSceneBean>> smartPurchaseScenes = new SingleLiveData<>();
    /**
     * Set by loadUserQuota with the Integer returned for a package code and os, published
     * unmodified.
     */
    public SingleLiveData<Integer> userQuota = new SingleLiveData<>();
    public SingleLiveData<List<SmartPurchaseAppBean>> smartPurchaseApps = new SingleLiveData<>();
    public SingleLiveData<SmartPurchaseRecommendBean> smartPurchaseRecommend = new SingleLiveData<>();
    public SingleLiveData<SmartPurchaseAppSearchPageResult> smartPurchaseAppSearchPage = new SingleLiveData<>();
    /**
     * Set only by loadDictDataByType when the requested type is exactly "container_region";
     * responses for any other type are dropped.
     */
    public SingleLiveData<List<DictDataByTypeBean>> regionDictData = new SingleLiveData<>();



    /**
     * Assigns the PhoneVipApi instance to the model field inherited from BaseViewModel. Every load
     * method dereferences model, so this assignment must be in place before any of them runs.
     */
    public PhoneVipViewModel(@NonNull Application application) {
        super(application);

        this.model = new PhoneVipApi();
    }



    /**
     * Sends os, customizeType and the sids list as three keys of one map body. HashMap accepts
     * null values, so a null argument reaches RequestBodies.fromMap as a null entry rather than
     * being dropped here. No wait dialog is shown, and a failure only shows a toast, leaving
     * brandModels unchanged.
     */
    public void loadBrandModels(String os,String customizeType,List<Integer> sids ) {
        Map<String, Object> map = new HashMap<>();
        map.put("os",os);
        map.put("customizeType",customizeType);
        map.put("sids",sids);

        // The token is read at the moment of the call, so a request made after the session changes
        // uses the newer token.
        String token = UserSession.getInstance().getAccessToken();
        model.brandModelList(token, RequestBodies.fromMap(map))
                .subscribe(new ResultCallback<List<BrandModelBean>>(){


                    @Override
                    public void onFailError(int errCode, String message) {
                        Toaster.show(message);

                    }

                    @Override
                    public void onSuccessResult(List<BrandModelBean> result) {
                        brandModels.setValue(result);
                    }
                });


    }


    /**
     * Requests every container package for one os. Errors are only logged, so the user gets no
     * feedback and containerAllPackages keeps its earlier value.
     */
    public void loadContainerAllPackages(String os) {
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> map = new HashMap<>();
        map.put("os",os);
        model.containerAllPackageList(token,RequestBodies.fromMap(map))
                .subscribe(new ResultCallback<List<containerAllPackageListBean>>() {


                    @Override
                    public void onFailError(int errCode, String message) {
                        Logger.log("cccccc","containerAllPackageList-onFailError-------------->"+message);

                    }

                    @Override
                    public void onSuccessResult(List<containerAllPackageListBean> result) {
                        Logger.log("cccccc","containerAllPackageList-onSuccessResult-------------->");
                        containerAllPackages.setValue(result);
                    }
                });
    }


    /**
     * Shows the wait dialog with an empty message, then requests the user's own mirror and os
     * entries using only the token, with no body.
     */
    public void loadUserMirrorAndOs() {

        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        model.userMirrorAndOsList(token)
                .subscribe(new ResultCallback<List<MirrorAndOsResult>>() {


                    @Override
                    public void onFailError(int errCode, String message) {
                        Logger.log("cccccc","getUserInfo-onFailError-------------->"+message);
                        // The dialog is dismissed in both branches before anything else is shown,
                        // so it closes whichever branch runs.
                        WaitDialog.dismiss();
                        Toaster.show(message);

                    }

                    @Override
                    public void onSuccessResult(List<MirrorAndOsResult> result) {
                        WaitDialog.dismiss();
                        mirrorAndOsList.setValue(result);

                    }
                });
    }

    /**
     * The sku argument travels under the key "code", not "sku"; for example,
     * loadContainerPackage("A", "B") sends {code: A, os: B}. There is no wait dialog, and failures
     * only show a toast.
     */
    public void loadContainerPackage(String sku,String os) {

        Map<String, Object> map = new HashMap<>();
        map.put("code",sku);
        map.put("os",os);

        String token = UserSession.getInstance().getAccessToken();
        model.containerPackage(token,RequestBodies.fromMap(map))
                .subscribe(new ResultCallback<ContainerPackageResult>(){


                    @Override
                    public void onFailError(int errCode, String message) {
                        Toaster.show(message);

                    }



                    @Override
                    public void onSuccessResult(ContainerPackageResult result) {
                        containerPackage.setValue(result);

                    }
                });

    }

    /**
     * Sends an empty map as the body, so no os or customizeType filter is applied. This differs
     * from loadContainerSkuListByType, which writes to the same containerSkuList field.
     */
    public void loadContainerSkuList() {
        String token = UserSession.getInstance().getAccessToken();
        HashMap<String, Object> map = new HashMap<>();
        model.containerSkuList(token, RequestBodies.fromMap(map))
                .subscribe(new ResultCallback<ContainerSkuListResult>() {


                    @Override
                    public void onFailError(int errCode, String message) {
                        Logger.log("cccccc","containerSkuList-onFailError-------------->"+message);
                        Toaster.show(message);

                    }

                    @Override
                    public void onSuccessResult(ContainerSkuListResult result) {
                        Logger.log("cccccc","containerSkuList-onSuccessResult-------------->");
                        containerSkuList.setValue(result);
                    }
                });
    }

    /**
     * Hits the same containerSkuList endpoint as loadContainerSkuList, but fills os and
     * customizeType and wraps the request in the wait dialog.
     */
    public void loadContainerSkuListByType(String os,String customizeType) {
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> map = new HashMap<>();
        map.put("os",os);
        map.put("customizeType",customizeType);
        model.containerSkuList(token, RequestBodies.fromMap(map))
                .subscribe(new ResultCallback<ContainerSkuListResult>() {


                    @Override
                    public void onFailError(int errCode, String message) {
                        WaitDialog.dismiss();
                        Toaster.show(message);

                    }

                    @Override
                    public void onSuccessResult(ContainerSkuListResult result) {
                        WaitDialog.dismiss();
                        containerSkuList.setValue(result);
                    }
                });
    }

    /**
     * Uses the same sku-to-"code" and os key mapping as loadContainerPackage. Success passes the
     * returned Integer straight into userQuota, and failure logs and shows a toast.
     */
    public void loadUserQuota(String sku,String os) {
        Map<String, Object> map = new HashMap<>();
        map.put("code",sku);
        map.put("os",os);
        String token = UserSession.getInstance().getAccessToken();
        model.userQuota(token,RequestBodies.fromMap(map))
                .subscribe(new ResultCallback<Integer>() {


                    @Override
                    public void onFailError(int errCode, String message) {
                        Logger.log("cccccc","getUserInfo-onFailError-------------->"+message);
                        Toaster.show(message);

                    }

                    @Override
                    public void onSuccessResult(Integer result) {
                        userQuota.setValue(result);

                    }
                });
    }

    /**
     * Looks up dictionary entries by customizeType under the wait dialog and publishes them into
     * dictDataByCustomizeType; dictDataByType is never written here.
     */
    public void loadDictDataByCustomizeType(String customizeType) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("customizeType",customizeType);
        String token = UserSession.getInstance().getAccessToken();
        model.dictDataByCustomizeType(token,RequestBodies.fromMap(map))
                .subscribe(new ResultCallback<List<DictDataByTypeBean>>() {


                    @Override
                    public void onFailError(int errCode, String message) {
                        WaitDialog.dismiss();
                        Toaster.show(message);

                    }

                    @Override
                    public void onSuccessResult(List<DictDataByTypeBean> result) {
                        WaitDialog.dismiss();
                        dictDataByCustomizeType.setValue(result);

                    }
                });
    }

    /**
     * Takes only the token, with no body, and lists the user's exchange and renew phones; the
     * dialog is dismissed on both outcomes before the list is published or the toast is shown.
     */
    public void loadExchangeRenewPhones() {
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        model.exchangeRenewPhoneList(token)
                .subscribe(new ResultCallback<List<ExchangeRenewPhoneBean>>() {


                    @Override
                    public void onFailError(int errCode, String message) {
                        Logger.log("cccccc","getUserInfo-onFailError-------------->"+message);
                        WaitDialog.dismiss();
                        Toaster.show(message);

                    }

                    @Override
                    public void onSuccessResult(List<ExchangeRenewPhoneBean> result) {
                        WaitDialog.dismiss();
                        exchangeRenewPhones.setValue(result);

                    }
                });
    }

    /**
     * type must be non-null, because the success branch calls type.equals on it.
     */
    public void loadDictDataByType(String type) {
        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("type",type);
        String token = UserSession.getInstance().getAccessToken();
        model.dictDataByType(token,RequestBodies.fromMap(map))
                .subscribe(new ResultCallback<List<DictDataByTypeBean>>() {


                    @Override
                    public void onFailError(int errCode, String message) {
                        WaitDialog.dismiss();
                        Toaster.show(message);

                    }

                    @Override
                    public void onSuccessResult(List<DictDataByTypeBean> result) {
                        WaitDialog.dismiss();
                        // Only the region type is routed anywhere:
                        // loadDictDataByType("container_region") publishes into regionDictData,
                        // while any other type closes the dialog and discards the list. Because
                        // the comparison uses equals, a value that differs only in letter case is
                        // also discarded.
                        if(type.equals("container_region"))
                        regionDictData.setValue(result);

                    }
                });
    }

    /**
     * Lists mirror and os entries through a different API call than loadUserMirrorAndOs, but
     * publishes into the same mirrorAndOsList field under the same dialog and toast handling.
     */
    public void loadMirrorAndOsList() {
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        model.mirrorAndOsList(token)
                .subscribe(new ResultCallback<List<MirrorAndOsResult>>() {


                    @Override
                    public void onFailError(int errCode, String message) {
                        Logger.log("cccccc","getUserInfo-onFailError-------------->"+message);
                        WaitDialog.dismiss();
                        Toaster.show(message);

                    }

                    @Override
                    public void onSuccessResult(List<MirrorAndOsResult> result) {
                        WaitDialog.dismiss();
                        mirrorAndOsList.setValue(result);

                    }
                });
    }

    /**
     * Loads SKU resources that have not expired, with no dialog and log-only failure, and sets the
     * shared skuResources field.
     */
    public void loadNoExpireSkuResources() {
        String token = UserSession.getInstance().getAccessToken();
        model.noExpireSkuResourceList(token)
                .subscribe(new ResultCallback<ArrayList<SkuResourceListBean>>() {



                    @Override
                    public void onFailError(int errCode, String message) {
                        Logger.log("cccccc","noExpireSkuResourceList-onFailError-------------->"+message);

                    }

                    @Override
                    public void onSuccessResult(ArrayList<SkuResourceListBean> result) {
                        Logger.log("cccccc","noExpireSkuResourceList-onSuccessResult-------------->");
                        skuResources.setValue(result);
                    }

                });
    }

    /**
     * Sends each argument under its own name. For example, calculatePrice("A", "B", "C", 2) sends
     * {productCode: A, skuCode: B, packageCode: C, quantity: 2}.
     */
    public void calculatePrice(String productCode,String skuCode,String packageCode,int quantity) {
        WaitDialog.show("");

        Map<String, Object> map = new HashMap<>();
        map.put("productCode",productCode);
        map.put("skuCode",skuCode);
        map.put("packageCode",packageCode);
        // quantity is autoboxed to Integer when stored in the Object-valued map, so it is
        // serialized as a number rather than a string.
        map.put("quantity",quantity);

        String token = UserSession.getInstance().getAccessToken();
        model.priceCalc(token,RequestBodies.fromMap(map))
                .subscribe(new ResultCallback<PriceCalcBean>() {


                    @Override
                    public void onFailError(int errCode, String message) {
                        Logger.log("cccccc","priceCalc-onFailError-------------->"+message);
                        WaitDialog.dismiss();
                        Toaster.show(message);
                        priceCalcError.setValue(message);

                    }

                    @Override
                    public void onSuccessResult(PriceCalcBean result) {
                        Logger.log("cccccc","priceCalc-onSuccessResult-------------->");
                        WaitDialog.dismiss();
                        priceCalc.setValue(result);

                    }
                });

    }

    /**
     * Takes only the token. Failures are logged without a toast or dialog, so the screen receives
     * no signal when the request fails.
     */
    public void loadRefreshCountPackages() {
        String token = UserSession.getInstance().getAccessToken();
        model.refreshCountPackageList(token)
                .subscribe(new ResultCallback<RefreshCountPackageListBean>() {



                    @Override
                    public void onFailError(int errCode, String message) {
                        Logger.log("cccccc","refreshCountPackageList-onFailError-------------->"+message);

                    }

                    @Override
                    public void onSuccessResult(RefreshCountPackageListBean result) {
                        Logger.log("cccccc","refreshCountPackageList-onSuccessResult-------------->");
                        refreshCountPackages.setValue(result);
                    }

                });
    }

    /**
     * Serializes the whole bean list as the body through RequestBodies.fromObject instead of a
     * map, so the request shape follows RenewalPriceBean's fields and list order.
     */
    public void calculateRenewalPrice(List<RenewalPriceBean> beans) {

        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        model.renewalPrice(token,RequestBodies.fromObject(beans))
                .subscribe(new ResultCallback<PhoneRenewPriceBean>() {



                    @Override
                    public void onFailError(int errCode, String message) {
                        Logger.log("cccccc","renewalPrice-onFailError-------------->"+message);
                        WaitDialog.dismiss();
                        // The message is pushed only after the dialog has been dismissed, so an
                        // observer that shows its own error view does not have the wait dialog
                        // over it.
                        renewalPriceError.setValue(message);

                    }

                    @Override
                    public void onSuccessResult(PhoneRenewPriceBean result) {
                        Logger.log("cccccc","renewalPrice-onSuccessResult-------------->");
                        WaitDialog.dismiss();
                        phoneRenewPrice.setValue(result);
                    }

                });
    }

    /**
     * Loads the unfiltered SKU resource list, with no dialog, into the shared skuResources field;
     * a failure is logged and toasted.
     */
    public void loadSkuResources() {
        String token = UserSession.getInstance().getAccessToken();
        model.skuResourceList(token)
                .subscribe(new ResultCallback<ArrayList<SkuResourceListBean>>() {



                    @Override
                    public void onFailError(int errCode, String message) {
                        Logger.log("cccccc","skuResourceList-onFailError-------------->"+message);
                        Toaster.show(message);
                    }

                    @Override
                    public void onSuccessResult(ArrayList<SkuResourceListBean> result) {
                        Logger.log("cccccc","skuResourceList-onSuccessResult-------------->");
                        skuResources.setValue(result);
                    }

                });
    }

    /**
     * Filters SKU resources by os in a map body, under the wait dialog. Failures dismiss the
     * dialog, log and toast, and skuResources keeps its previous list.
     */
    public void loadSkuResourcesByOs(String os) {
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> map = new HashMap<>();
        map.put("os",os);
        model.skuResourceListByOs(token,RequestBodies.fromMap(map))
                .subscribe(new ResultCallback<ArrayList<SkuResourceListBean>>() {



                    @Override
                    public void onFailError(int errCode, String message) {
                        WaitDialog.dismiss();
                        Logger.log("cccccc","skuResourceList-onFailError-------------->"+message);
                        Toaster.show(message);
                    }

                    @Override
                    public void onSuccessResult(ArrayList<SkuResourceListBean> result) {
                        WaitDialog.dismiss();
                        Logger.log("cccccc","skuResourceList-onSuccessResult-------------->");
                        skuResources.setValue(result);
                    }

                });
    }



    /**
     * Passes sceneId and customizeType straight to the API call instead of building a body; no
     * wait dialog is shown, and failures only show a toast.
     */
    public void loadSmartPurchaseApps(Long sceneId,String customizeType) {
        String token = UserSession.getInstance().getAccessToken();
        model.smartPurchaseAppList(token,sceneId,customizeType)
                .subscribe(new ResultCallback<List<SmartPurchaseAppBean>>() {



                    @Override
                    public void onFailError(int errCode, String message) {
                        Toaster.show(message);

                    }

                    @Override
                    public void onSuccessResult(List<SmartPurchaseAppBean> result) {
                        smartPurchaseApps.setValue(result);
                    }

                });
    }

    /**
     * Paging is chosen by the caller: pageNo and pageSize go into the body together with keyword
     * and sceneId.
     * Each call replaces smartPurchaseAppSearchPage with the single page returned, because this
     * method does not merge pages.
     */
    public void searchSmartPurchaseApps(Long sceneId,int pageNo,int pageSize,String keyword) {

        WaitDialog.show("");
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        map.put("keyword",keyword);
        map.put("sceneId",sceneId);
        String token = UserSession.getInstance().getAccessToken();
        model.smartPurchaseAppSearch(token,RequestBodies.fromMap(map))
                .subscribe(new ResultCallback<SmartPurchaseAppSearchPageResult>() {



                    @Override
                    public void onFailError(int errCode, String message) {
                        WaitDialog.dismiss();
                        Toaster.show(message);

                    }

                    @Override
                    public void onSuccessResult(SmartPurchaseAppSearchPageResult result) {
                        WaitDialog.dismiss();
                        smartPurchaseAppSearchPage.setValue(result);
                    }

                });
    }

    /**
     * AppId is sent under the lowercase key "appId" alongside "sceneId"; neither is checked for
     * null before being put in the map.
     */
    public void loadSmartPurchaseRecommend(Long sceneId,Long AppId) {
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> map = new HashMap<>();
        map.put("sceneId",sceneId);
        map.put("appId",AppId);

        model.smartPurchaseRecommend(token,RequestBodies.fromMap(map))
                .subscribe(new ResultCallback<SmartPurchaseRecommendBean>() {



                    @Override
                    public void onFailError(int errCode, String message) {
                        Toaster.show(message);

                    }

                    @Override
                    public void onSuccessResult(SmartPurchaseRecommendBean result) {
                        smartPurchaseRecommend.setValue(result);
                    }

                });
    }

    /**
     * Lists purchase scenes under the wait dialog, taking only the token; the result goes to
     * smartPurchaseScenes.
     */
    public void loadSmartPurchaseScenes() {
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        model.smartPurchaseSceneList(token)
                .subscribe(new ResultCallback<List<SmartPurchaseSceneBean>>() {


                    @Override
                    public void onFailError(int errCode, String message) {
                        WaitDialog.dismiss();
                        Toaster.show(message);

                    }

                    @Override
                    public void onSuccessResult(List<SmartPurchaseSceneBean> result) {
                        WaitDialog.dismiss();
                        smartPurchaseScenes.setValue(result);
                    }




                });
    }

    /**
     * Sends the same RenewalPriceBean list body as calculateRenewalPrice, serialized through
     * RequestBodies.fromObject, but to the upgrade price call, and publishes an UpgradePriceBean.
     */
    public void calculateUpgradePrice(List<RenewalPriceBean> beans) {

        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        model.upgradePrice(token,RequestBodies.fromObject(beans))
                .subscribe(new ResultCallback<UpgradePriceBean>() {



                    @Override
                    public void onFailError(int errCode, String message) {
                        Logger.log("cccccc","upgradePrice-onFailError-------------->"+message);
                        WaitDialog.dismiss();
                        // Routes the failure message to upgradePriceError instead of a toast,
                        // after dismissing the dialog, so the upgrade screen decides how to
                        // present it.
                        upgradePriceError.setValue(message);

                    }

                    @Override
                    public void onSuccessResult(UpgradePriceBean result) {
                        Logger.log("cccccc","upgradePrice-onSuccessResult-------------->");
                        WaitDialog.dismiss();
                        upgradePrice.setValue(result);
                    }

                });
    }


}
