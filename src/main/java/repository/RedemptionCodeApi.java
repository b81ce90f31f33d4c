/*
 * Collects the redemption-code requests. These include checking codes through checkCreateCdkeys
 * and checkRenewalCdkey, reading a code's detail and its record pages, and posting to
 * exchangeCdkey and renewCdkey. They also include loading the brand-model, container package,
 * mirror-and-OS and SKU resource lists. Each method takes a service for CloudApi, CloudPhoneApi or
 * CloudPhoneBuyApi from RetrofitManager, passes its arguments through and composes the reply with
 * RxSchedulers.ioToMainTransformer. The class holds no fields of its own.
 */
package repository;

import account.api.CloudApi;
import account.api.CloudPhoneApi;
import account.api.CloudPhoneBuyApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.MirrorAndOsResult;
import com.hb.zhiwenshouji.bean.mine.CheckCreateCdkeyBean;
import com.hb.zhiwenshouji.bean.mine.ExchangeRenewPhoneBean;
import com.hb.zhiwenshouji.bean.redemption_code.CdKeyDetailBean;
import com.hb.zhiwenshouji.bean.redemption_code.CdKeyRecordResult;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import okhttp3.RequestBody;

/**
 * The requests RedemptionCodeViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class RedemptionCodeApi extends BaseRepository {

    public Observable<Results<List<BrandModelBean>>> getBrandModels(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listBrandModels(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The only call here that sends its code as a plain string rather than inside a request body.
     */
    public Observable<Results<CdKeyDetailBean>> getCdKeyDetail(String token, String cdkey) {
        return RetrofitManager.createService(CloudApi.class).getCdkeyDetail(token, cdkey)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Posts to exchangeCdkey; the reply is a plain string.
     */
    public Observable<Results<String>> exchangeNewPhone(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).exchangeCdkey(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<CdKeyRecordResult>> getCdKeyRecords(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).pageCdkeyRecords(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Posts the request to the renewCdkey endpoint.
     */
    public Observable<Results<String>> bindContainers(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).renewCdkey(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * checkCreateCdkeys replies with a list, while checkCreateCdKey below uses checkRenewalCdkey
     * and replies with a single bean.
     */
    public Observable<Results<List<CheckCreateCdkeyBean>>> checkCdKeys(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).checkCreateCdkeys(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<CheckCreateCdkeyBean>> checkCreateCdKey(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).checkRenewalCdkey(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<ContainerPackageResult>> getContainerPackage(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listContainerPackages(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<List<DictDataByTypeBean>>> getDictDataByType(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getDictDataByType(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Token only; the mirror and OS list needs no body.
     */
    public Observable<Results<List<MirrorAndOsResult>>> getMirrorAndOs(String token) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listMirrorAndOs(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Token only; SKU resources come from CloudApi, whereas getExchangeRenewPhones reads
     * getSkuResourceTree on CloudPhoneBuyApi.
     */
    public Observable<Results<List<SkuResourceListBean>>> getSkuResourceList(String token) {
        return RetrofitManager.createService(CloudApi.class).listSkuResources(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<List<ExchangeRenewPhoneBean>>> getExchangeRenewPhones(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).getSkuResourceTree(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
