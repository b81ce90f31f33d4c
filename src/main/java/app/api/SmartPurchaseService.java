/*
 * Supplies the lookup and pricing calls for choosing and buying a cloud phone: brands and models,
 * images and systems, packages, SKUs, stock, resources, app search, scenes and recommendations,
 * plus purchase, renewal and upgrade prices. Each method builds a service with
 * RetrofitManager.createService, forwards its arguments unchanged and composes the Observable with
 * RxSchedulers.ioToMainTransformer(). All calls go to CloudPhoneBuyApi except the two dictionary
 * queries, which use CloudPhoneApi. Several method names differ from the endpoints they call, so
 * trace a request by its endpoint. No fields are declared.
 */
package app.api;

import com.hb.common.net.Results;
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
import com.hb.zhiwenshouji.bean.cloudphonebuy.UpgradePriceBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.containerAllPackageListBean;
import com.hb.zhiwenshouji.bean.mine.ExchangeRenewPhoneBean;

import java.util.ArrayList;
import java.util.List;

import account.api.CloudPhoneApi;
import account.api.CloudPhoneBuyApi;
import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * 智能购机 API Service
 */
public class SmartPurchaseService extends BaseApi {

    /**
     * 获取品牌及机型分组列表
     */
    public Observable<Results<List<BrandModelBean>>> fetchBrandModels(String token, RequestBody body) {
        // Posts the body to listBrandModels and yields a List of BrandModelBean.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .listBrandModels(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 根据所选的云手机规格查询所有可选的云手机套餐
     */
    public Observable<Results<List<containerAllPackageListBean>>> fetchAllPackages(String token, RequestBody body) {
        // Calls listAllContainerPackages and returns a list whose element type,
        // containerAllPackageListBean, keeps its lower-case name. fetchContainerPackage returns
        // one ContainerPackageResult instead of a list.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .listAllContainerPackages(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 查询所有可选的云手机镜像或系统
     */
    public Observable<Results<List<MirrorAndOsResult>>> fetchMirrorsAndOs(String token) {
        // Token-only call whose endpoint is getContainerBuyData, not listMirrorAndOs;
        // fetchMirrorsOnly calls the latter and has the same return type.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .getContainerBuyData(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 根据所选的云手机镜像查询所有可选的云手机套餐
     */
    public Observable<Results<ContainerPackageResult>> fetchContainerPackage(String token, RequestBody body) {
        // Calls listContainerPackages and returns one ContainerPackageResult rather than a list.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .listContainerPackages(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * SKU 列表查询
     */
    public Observable<Results<ContainerSkuListResult>> fetchSkuListResult(String token, RequestBody body) {
        // Same listContainerSkus endpoint as OrderService.fetchContainerSkuList.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .listContainerSkus(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取云机库存数量
     */
    public Observable<Results<Integer>> fetchContainerStock(String token, RequestBody body) {
        // The stock count comes back as a boxed Integer inside Results; unboxing a null Integer
        // throws NullPointerException.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .getContainerStock(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取云手机梯度树
     */
    public Observable<Results<List<ExchangeRenewPhoneBean>>> fetchExchangeRenewPhones(String token) {
        // The endpoint is getContainerTree. Only the token is sent, and each element is an
        // ExchangeRenewPhoneBean.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .getContainerTree(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取安卓版本字典列表
     */
    public Observable<Results<List<DictDataByTypeBean>>> fetchAndroidVersionDict(String token, RequestBody body) {
        // One of the two CloudPhoneApi calls. It uses getAndroidVersionDict, a separate endpoint
        // from the generic getDictDataByType used by fetchDictListByCode.
        return RetrofitManager.createService(CloudPhoneApi.class)
                .getAndroidVersionDict(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 根据类型查询字典列表
     */
    public Observable<Results<List<DictDataByTypeBean>>> fetchDictListByCode(String token, RequestBody body) {
        // Same getDictDataByType endpoint as InviteService.fetchDictByType and
        // OrderService.fetchDictByType.
        return RetrofitManager.createService(CloudPhoneApi.class)
                .getDictDataByType(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 查询所有可选的云手机镜像
     */
    public Observable<Results<List<MirrorAndOsResult>>> fetchMirrorsOnly(String token) {
        // Calls listMirrorAndOs with only the token.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .listMirrorAndOs(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 查询资源列表（不过期）
     */
    public Observable<Results<ArrayList<SkuResourceListBean>>> fetchSkuResources(String token) {
        // fetchSkuResources, fetchSkuResourcesByType and fetchSkuResourcesPaged all return an
        // ArrayList of SkuResourceListBean, but they call listNoExpireSkuResources,
        // listSkuResources and listSkuResourcesFiltered respectively; only the last takes a body.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .listNoExpireSkuResources(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 云手机价格计算
     */
    public Observable<Results<PriceCalcBean>> calculatePrice(String token, RequestBody body) {
        // The body goes to calcPrice and the reply is a PriceCalcBean. Renewal and upgrade prices
        // use fetchPhoneRenewPrice and fetchUpgradePrice.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .calcPrice(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 刷新次数套餐列表查询
     */
    public Observable<Results<RefreshCountPackageListBean>> fetchRefreshCountPackages(String token) {
        // Token-only call to listRefreshCountPackages, returning one RefreshCountPackageListBean
        // rather than a list.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .listRefreshCountPackages(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 续费价格计算
     */
    public Observable<Results<PhoneRenewPriceBean>> fetchPhoneRenewPrice(String token, RequestBody body) {
        // Calls calcRenewalPrice with the body and yields a PhoneRenewPriceBean.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .calcRenewalPrice(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 查询资源列表
     */
    public Observable<Results<ArrayList<SkuResourceListBean>>> fetchSkuResourcesByType(String token) {
        // Token-only; calls listSkuResources.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .listSkuResources(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 按条件查询资源列表
     */
    public Observable<Results<ArrayList<SkuResourceListBean>>> fetchSkuResourcesPaged(String token, RequestBody body) {
        // The body is forwarded to listSkuResourcesFiltered; the reply is a plain ArrayList, not a
        // page-result type.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .listSkuResourcesFiltered(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 智能购机APP搜索
     */
    public Observable<Results<List<SmartPurchaseAppBean>>> fetchSmartPurchaseApps(String token, Long id, String name) {
        // Unlike the body-based methods, the boxed Long id and the name go to
        // searchSmartPurchaseApps as separate arguments next to the token. The result is an
        // unpaged List of SmartPurchaseAppBean.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .searchSmartPurchaseApps(token, id, name)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * APP搜索（智能购机-支持分页）
     */
    public Observable<Results<SmartPurchaseAppSearchPageResult>> searchSmartPurchaseApps(String token, RequestBody body) {
        // Paged counterpart of fetchSmartPurchaseApps: the query travels in the body to
        // searchSmartPurchaseAppPage, and the reply is a SmartPurchaseAppSearchPageResult.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .searchSmartPurchaseAppPage(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取智能购机推荐数据
     */
    public Observable<Results<SmartPurchaseRecommendBean>> fetchSmartRecommend(String token, RequestBody body) {
        // Forwards the body to getSmartPurchaseRecommend and yields one
        // SmartPurchaseRecommendBean.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .getSmartPurchaseRecommend(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 智能购机场景查询
     */
    public Observable<Results<List<SmartPurchaseSceneBean>>> fetchSmartScenes(String token) {
        // Token-only call to listSmartPurchaseScenes, returning a List of SmartPurchaseSceneBean.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .listSmartPurchaseScenes(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 升级价格计算
     */
    public Observable<Results<UpgradePriceBean>> fetchUpgradePrice(String token, RequestBody body) {
        // Calls calcUpgradePrice with the body and returns an UpgradePriceBean.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .calcUpgradePrice(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
