/*
 * Collects the purchase, renewal, upgrade and smart-purchase requests of the VIP screen. Each
 * method gets a service from RetrofitManager and forwards its arguments unchanged, then applies
 * RxSchedulers.ioToMainTransformer. Most use CloudPhoneBuyApi; the two dictionary calls and the
 * two unfiltered SKU resource lists use CloudPhoneApi. No method keeps state or builds a request
 * body, and the methods do not depend on each other, so the caller decides the order of calls.
 */
package api;

import account.api.CloudPhoneApi;
import account.api.CloudPhoneBuyApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphonebuy.containerAllPackageListBean;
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
import com.hb.zhiwenshouji.bean.mine.ExchangeRenewPhoneBean;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.List;
import okhttp3.RequestBody;
import repository.BaseRepository;

/**
 * The requests PhoneVipViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class PhoneVipApi extends BaseRepository {

    public Observable<Results<List<BrandModelBean>>> brandModelList(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listBrandModels(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Lists every container package, unlike containerPackage, which returns one
     * ContainerPackageResult from listContainerPackages.
     */
    public Observable<Results<List<containerAllPackageListBean>>> containerAllPackageList(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listAllContainerPackages(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Reaches getContainerBuyData with only the token. mirrorAndOsList returns the same type from
     * listMirrorAndOs, so the two differ by endpoint, not by result shape.
     */
    public Observable<Results<List<MirrorAndOsResult>>> userMirrorAndOsList(String token) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).getContainerBuyData(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<ContainerPackageResult>> containerPackage(String token, RequestBody body) {
        // Returns one package result for the body's selection, compared with the full list from
        // containerAllPackageList.
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listContainerPackages(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<ContainerSkuListResult>> containerSkuList(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listContainerSkus(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The quota is the answer of the container stock endpoint, an Integer inside Results.
     */
    public Observable<Results<Integer>> userQuota(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).getContainerStock(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Despite the name, this goes to getAndroidVersionDict, not to the generic getDictDataByType
     * that dictDataByType uses; both return DictDataByTypeBean lists.
     */
    public Observable<Results<List<DictDataByTypeBean>>> dictDataByCustomizeType(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getAndroidVersionDict(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The renew-and-exchange list comes from getContainerTree with only the token.
     */
    public Observable<Results<List<ExchangeRenewPhoneBean>>> exchangeRenewPhoneList(String token) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).getContainerTree(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<List<DictDataByTypeBean>>> dictDataByType(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getDictDataByType(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<List<MirrorAndOsResult>>> mirrorAndOsList(String token) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listMirrorAndOs(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * A token-only call to CloudPhoneApi. Unlike most lists here it yields an ArrayList, as
     * skuResourceList and skuResourceListByOs also do.
     */
    public Observable<Results<ArrayList<SkuResourceListBean>>> noExpireSkuResourceList(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getNoExpireSkuResourceList(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calculates the purchase price. renewalPrice and upgradePrice use their own endpoints and
     * result types, so each kind of price is requested separately.
     */
    public Observable<Results<PriceCalcBean>> priceCalc(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).calcPrice(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Refresh-count packages take no body, only the token.
     */
    public Observable<Results<RefreshCountPackageListBean>> refreshCountPackageList(String token) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listRefreshCountPackages(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<PhoneRenewPriceBean>> renewalPrice(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).calcRenewalPrice(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns unfiltered SKU resources from CloudPhoneApi with no body. skuResourceListByOs
     * instead sends a filter body to CloudPhoneBuyApi's listSkuResourcesFiltered.
     */
    public Observable<Results<ArrayList<SkuResourceListBean>>> skuResourceList(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getSkuResourceList(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<ArrayList<SkuResourceListBean>>> skuResourceListByOs(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listSkuResourcesFiltered(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * This is the only method that takes plain arguments instead of a RequestBody. sceneId and
     * keyword go to searchSmartPurchaseApps as they are, so a null sceneId or keyword is passed on
     * unchanged.
     */
    public Observable<Results<List<SmartPurchaseAppBean>>> smartPurchaseAppList(String token, Long sceneId, String keyword) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).searchSmartPurchaseApps(token, sceneId, keyword)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The paged search sends its criteria in a body and returns a
     * SmartPurchaseAppSearchPageResult, whereas smartPurchaseAppList returns a plain list.
     */
    public Observable<Results<SmartPurchaseAppSearchPageResult>> smartPurchaseAppSearch(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).searchSmartPurchaseAppPage(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The recommendation comes back as a SmartPurchaseRecommendBean for whatever criteria the body
     * holds.
     */
    public Observable<Results<SmartPurchaseRecommendBean>> smartPurchaseRecommend(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).getSmartPurchaseRecommend(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<List<SmartPurchaseSceneBean>>> smartPurchaseSceneList(String token) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listSmartPurchaseScenes(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The upgrade price has its own endpoint, calcUpgradePrice, and its own result type,
     * UpgradePriceBean.
     */
    public Observable<Results<UpgradePriceBean>> upgradePrice(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).calcUpgradePrice(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
