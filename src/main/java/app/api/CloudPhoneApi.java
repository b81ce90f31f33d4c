/*
 * Collects the cloud phone settings calls. Proxy configuration, dictionary lookups and the
 * installed-app list go to account.api.CloudPhoneApi, while the proxy test goes to
 * account.api.ProxyApi. That service is named in full because the simple name CloudPhoneApi inside
 * this class means the class itself. Each method forwards the token and body and composes the
 * scheduler transformer.
 */
package app.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.ConfigureProxyBean;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.cloudphone.PhoneInstallAppBean;
import com.hb.zhiwenshouji.bean.ip.ProxyTestBean;

import java.util.List;

import account.api.ProxyApi;
import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * 云手机设置数据
 */
public class CloudPhoneApi extends BaseApi {

    /**
     * 代理配置信息
     */
    public Observable<Results<ConfigureProxyBean>> getConfigureProxy(String token,
                                                                   RequestBody body) {
        return RetrofitManager.createService(account.api.CloudPhoneApi.class).getConfigureProxy(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 根据type查询字典数据列表
     */
    public Observable<Results<List<DictDataByTypeBean>>> getDictData(String token, RequestBody body) {
        return RetrofitManager.createService(account.api.CloudPhoneApi.class).getDictDataByType(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * 查询安装应用列表
     */
    public Observable<Results<List<PhoneInstallAppBean>>> getInstalledApps(String token, RequestBody body) {
        return RetrofitManager.createService(account.api.CloudPhoneApi.class).getInstallAppList(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 检查代理
     */
    public Observable<Results<ProxyTestBean>> testProxy(String token, RequestBody body) {
        // Tests the proxy through ProxyApi rather than the container service used by
        // CloudPhoneTaskApi.checkProxy, and returns a ProxyTestBean.
        return RetrofitManager.createService(ProxyApi.class).testProxy(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 保存代理配置
     */
    public Observable<Results<String>> saveProxy(String token, RequestBody body) {
        // Saving is sent as the startProxy request, and stopProxy below is its counterpart on the
        // same service.
        return RetrofitManager.createService(account.api.CloudPhoneApi.class).startProxy(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<String>> stopProxy(String token, RequestBody body) {
        return RetrofitManager.createService(account.api.CloudPhoneApi.class).stopProxy(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
