/*
 * Wraps the proxy and device calls of the parameter screen: each method gets a service from
 * RetrofitManager, forwards the token and body unchanged, and applies
 * RxSchedulers.ioToMainTransformer. The methods share no state and enforce no order, so any
 * sequence, such as testing a proxy before starting it, is up to the caller.
 */
package api;

import account.api.CloudPhoneApi;
import account.api.ProxyApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.ConfigureProxyBean;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.cloudphone.PhoneInstallAppBean;
import com.hb.zhiwenshouji.bean.ip.ProxyTestBean;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import okhttp3.RequestBody;
import repository.BaseRepository;

/**
 * The requests ChangeParametersViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class ChangeParametersApi extends BaseRepository {

    public Observable<Results<ConfigureProxyBean>> getProxyConfig(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getConfigureProxy(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<List<DictDataByTypeBean>>> getDictDataByType(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getDictDataByType(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Installed apps come back as a list of PhoneInstallAppBean, selected by what the body holds.
     */
    public Observable<Results<List<PhoneInstallAppBean>>> getInstalledApps(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getInstallAppList(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * This is the only call sent through ProxyApi; every other method here uses CloudPhoneApi, and
     * the test result arrives as a ProxyTestBean.
     */
    public Observable<Results<ProxyTestBean>> testProxy(String token, RequestBody body) {
        return RetrofitManager.createService(ProxyApi.class).testProxy(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Starting and stopping return only a String inside Results, not a ConfigureProxyBean;
     * getProxyConfig is the call here that returns the configuration.
     */
    public Observable<Results<String>> startProxy(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).startProxy(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<String>> stopProxy(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).stopProxy(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
