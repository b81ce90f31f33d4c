/*
 * Wraps the app-store endpoints for the client. Each method builds a service from
 * account.api.CloudApi or account.api.CloudPhoneApi through RetrofitManager.createService and
 * forwards the caller's token and request body unchanged. It then composes the returned Observable
 * with RxSchedulers.ioToMainTransformer(). The class keeps no state between calls, so the methods
 * can be called in any order, and the caller subscribes and reads the Results wrapper.
 */
package app.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.mine.app_store.AppPageResult;
import com.hb.zhiwenshouji.bean.mine.app_store.AppTagBean;

import java.util.List;

import account.api.CloudApi;
import account.api.CloudPhoneApi;
import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * 应用商店
 */
public class AppStoreApi extends BaseApi {
    /**
     * 获取应用商店标签分类列表
     */
    public Observable<Results<List<AppTagBean>>> getAppTags(String token,
                                                         RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).listAppTags(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 分页查询应用商店列表
     */
    public Observable<Results<AppPageResult>> getAppPage(String token, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).pageApplications(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 根据type查询字典数据列表
     */
    public Observable<Results<List<DictDataByTypeBean>>> getDictData(String token, RequestBody body) {
        // CloudPhoneApi here resolves to the imported account.api.CloudPhoneApi, because a
        // single-type import shadows the same-package app.api.CloudPhoneApi.
        // app.api.CloudPhoneApi.getDictData sends the same getDictDataByType request.
        return RetrofitManager.createService(CloudPhoneApi.class).getDictDataByType(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取应用信息：获取搜索应用-预装应用数量
     */
    public Observable<Results<String>> getAppInfo(String token) {
        // Takes only the token, and the preinstall count comes back as a String inside Results, so
        // callers have to parse it themselves.
        return RetrofitManager.createService(CloudApi.class).getPreInstallCount(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 搜索应用
     */
    public Observable<Results<AppPageResult>> searchApps(String token, RequestBody body) {
        // Uses pageTeamApplications, an endpoint separate from the pageApplications call in
        // getAppPage, though both yield AppPageResult.
        return RetrofitManager.createService(CloudApi.class).pageTeamApplications(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The install, start, stop and uninstall methods each pass the body straight to the CloudApi
     * method of the same name and get back only a String result.
     */
    public Observable<Results<String>> installPackage(String token, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).installPackage(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<String>> startApp(String token, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).startApp(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<String>> stopApp(String token, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).stopApp(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<String>> uninstallApp(String token, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).uninstallApp(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 取消预装应用
     */
    public Observable<Results<String>> cancelApp(String token, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).updatePreinstalledFlag(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
