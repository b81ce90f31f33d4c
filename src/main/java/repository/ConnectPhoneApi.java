/*
 * Wraps the container control endpoints of ContainerOperateApi, such as proxy checks, listings,
 * connection config, screenshots and batch restart, reset, model change and quick-new, as
 * Observables delivered on the main thread. Each method passes the token and body through
 * unchanged and keeps no state. All methods use RetrofitManager's default service except
 * getScreenCap, which binds the interface to a base url given by the caller.
 */
package repository;

import account.api.ContainerOperateApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.castscreen.ConnectConfigBean;
import com.hb.zhiwenshouji.bean.cloudphone.CheckProxyBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.PhoneReStartBean;
import com.hb.zhiwenshouji.bean.cloudphone.ScreenCapBean;
import com.hb.zhiwenshouji.bean.cloudphone.SubtaskGetBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import okhttp3.RequestBody;

/**
 * The requests ConnectPhoneViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class ConnectPhoneApi extends BaseRepository {

    /**
     * Calls ContainerOperateApi.checkProxy and returns the result of the proxy check as a
     * CheckProxyBean.
     */
    public Observable<Results<CheckProxyBean>> checkProxy(String token, RequestBody body) {
        return RetrofitManager.createService(ContainerOperateApi.class).checkProxy(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls ContainerOperateApi.listAllContainers and returns a flat List of ContainerBean, with
     * no paging.
     */
    public Observable<Results<List<ContainerBean>>> getAllContainers(String token, RequestBody body) {
        return RetrofitManager.createService(ContainerOperateApi.class).listAllContainers(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls ContainerOperateApi.getConnectConfig. The container to connect is named in the body,
     * and the returned ConnectConfigBean holds the connection settings.
     */
    public Observable<Results<ConnectConfigBean>> getConnectConfig(String token, RequestBody body) {
        return RetrofitManager.createService(ContainerOperateApi.class).getConnectConfig(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls ContainerOperateApi.listContainerModels and returns the models as BrandModelBean
     * entries.
     */
    public Observable<Results<List<BrandModelBean>>> getBrandModels(String token, RequestBody body) {
        return RetrofitManager.createService(ContainerOperateApi.class).listContainerModels(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The url argument comes first and picks the host; the token and body come after it.
     */
    public Observable<Results<ScreenCapBean>> getScreenCap(String url, String token, RequestBody body) {
        // The screenshot service answers on its own host, the url the phone list groups phones by.
        return RetrofitManager.createServiceWithUrl(ContainerOperateApi.class, url).captureScreen(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls ContainerOperateApi.quickNewBatch. Like the other batch calls, it returns a List of
     * PhoneReStartBean.
     */
    public Observable<Results<List<PhoneReStartBean>>> quickNew(String token, RequestBody body) {
        return RetrofitManager.createService(ContainerOperateApi.class).quickNewBatch(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls ContainerOperateApi.changeModelBatch. The target containers and the new model are set
     * in the body.
     */
    public Observable<Results<List<PhoneReStartBean>>> reSetModel(String token, RequestBody body) {
        return RetrofitManager.createService(ContainerOperateApi.class).changeModelBatch(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls ContainerOperateApi.resetBatch, which is a different endpoint from restartBatch used
     * by reStartPhone.
     */
    public Observable<Results<List<PhoneReStartBean>>> reSetPhone(String token, RequestBody body) {
        return RetrofitManager.createService(ContainerOperateApi.class).resetBatch(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls ContainerOperateApi.restartBatch and returns a List of PhoneReStartBean.
     */
    public Observable<Results<List<PhoneReStartBean>>> reStartPhone(String token, RequestBody body) {
        return RetrofitManager.createService(ContainerOperateApi.class).restartBatch(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Calls ContainerOperateApi.getSubtask and returns a single SubtaskGetBean for the subtask
     * named in the body.
     */
    public Observable<Results<SubtaskGetBean>> getSubtask(String token, RequestBody body) {
        return RetrofitManager.createService(ContainerOperateApi.class).getSubtask(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
