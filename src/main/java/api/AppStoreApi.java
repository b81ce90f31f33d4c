/*
 * Each method wraps one app-store call: it gets a service for CloudApi or CloudPhoneApi from
 * RetrofitManager, passes the token and request body through unchanged, and applies
 * RxSchedulers.ioToMainTransformer to the returned Observable. No method holds state or builds a
 * body. Callers therefore prepare the RequestBody and read the Results wrapper themselves. Several
 * method names differ from the endpoint they reach, as noted on each.
 */
package api;

import account.api.CloudApi;
import account.api.CloudPhoneApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.mine.app_store.AppPageResult;
import com.hb.zhiwenshouji.bean.mine.app_store.AppTagBean;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import okhttp3.RequestBody;
import repository.BaseRepository;

/**
 * The requests AppStoreViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class AppStoreApi extends BaseRepository {

    public Observable<Results<List<AppTagBean>>> getAppTags(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).listAppTags(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<AppPageResult>> getTagAppPage(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).pageApplications(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * This is the only call here that goes to CloudPhoneApi; every other method in this class uses
     * CloudApi.
     */
    public Observable<Results<List<DictDataByTypeBean>>> getDictDataByType(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getDictDataByType(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * This call sends no body, only the token. The count comes back as a String inside Results, so
     * parsing it is left to the caller.
     */
    public Observable<Results<String>> getPreInstallCount(String token) {
        return RetrofitManager.createService(CloudApi.class).getPreInstallCount(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Searching uses the team application paging endpoint, not pageApplications as getTagAppPage
     * does, though both yield an AppPageResult.
     */
    public Observable<Results<AppPageResult>> searchApp(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).pageTeamApplications(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<String>> installApp(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).batchInstallPackage(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Pushing uploads files to containers through uploadContainersFilesAsync, and the result is a
     * String in Results.
     */
    public Observable<Results<String>> pushApp(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).uploadContainersFilesAsync(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<String>> uninstallApp(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).uninstallApp(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * An update reaches the single installPackage endpoint, while installApp uses
     * batchInstallPackage.
     */
    public Observable<Results<String>> updateApp(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).installPackage(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Deleting maps to batchDeleteFiles, a file endpoint, rather than to uninstallApp.
     */
    public Observable<Results<String>> deleteApp(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).batchDeleteFiles(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
