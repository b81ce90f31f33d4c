/*
 * Sends operations on cloud phone containers to account.api.ContainerOperateApi. These cover proxy
 * checks, connection config, container and model lists, screenshots, and batch renew, model
 * change, reset and restart. Every method except getScreenCap uses RetrofitManager.createService,
 * and all of them forward the token and body and compose RxSchedulers.ioToMainTransformer(). The
 * four batch operations share one result shape, a list of PhoneReStartBean.
 */
package app.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.castscreen.ConnectConfigBean;
import com.hb.zhiwenshouji.bean.cloudphone.CheckProxyBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.PhoneReStartBean;
import com.hb.zhiwenshouji.bean.cloudphone.ScreenCapBean;
import com.hb.zhiwenshouji.bean.cloudphone.SubtaskGetBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;

import java.util.List;

import account.api.ContainerOperateApi;
import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * 云手机数据接口
 */
public class CloudPhoneTaskApi extends BaseApi {

    /**
     * 检测代理
     */
    public Observable<Results<CheckProxyBean>> checkProxy(String token,
                                                         RequestBody body) {
        return RetrofitManager.createService(ContainerOperateApi.class).checkProxy(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取容器链接配置
     */
    public Observable<Results<ConnectConfigBean>> getConnectConfig(String token, RequestBody body) {
        return RetrofitManager.createService(ContainerOperateApi.class).getConnectConfig(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取云容器分页列表
     */
    public Observable<Results<List<ContainerBean>>> getContainers(String token, RequestBody body) {
        // Calls listAllContainers and yields a plain List with no page wrapper, so any page limits
        // have to come from the body.
        return RetrofitManager.createService(ContainerOperateApi.class).listAllContainers(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 选择云手机品牌型号
     */
    public Observable<Results<List<BrandModelBean>>> getBrandModels(String token, RequestBody body) {
        return RetrofitManager.createService(ContainerOperateApi.class).listContainerModels(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 抓取截图
     */
    public Observable<Results<ScreenCapBean>> getScreenCap(String url,String token, RequestBody body) {
        // Builds the service with createServiceWithUrl against the caller's url, the only method
        // in this class that takes one, so the screenshot request goes to the address the caller
        // passes in.
        return RetrofitManager.createServiceWithUrl(ContainerOperateApi.class,url).captureScreen(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 快速换新批量接口
     */
    public Observable<Results<List<PhoneReStartBean>>> quickNewBatch(String token, RequestBody body) {
        // Quick renew, model change, reset and restart all return List<PhoneReStartBean>, so one
        // result handler can serve all four batch calls.
        return RetrofitManager.createService(ContainerOperateApi.class).quickNewBatch(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 换新品牌/机型
     */
    public Observable<Results<List<PhoneReStartBean>>> changeModelBatch(String token, RequestBody body) {
        return RetrofitManager.createService(ContainerOperateApi.class).changeModelBatch(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 恢复出厂设置
     */
    public Observable<Results<List<PhoneReStartBean>>> resetPhones(String token, RequestBody body) {
        return RetrofitManager.createService(ContainerOperateApi.class).resetBatch(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 重启
     */
    public Observable<Results<List<PhoneReStartBean>>> restartBatch(String token, RequestBody body) {
        return RetrofitManager.createService(ContainerOperateApi.class).restartBatch(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * 获取修改代理结果通知
     */
    public Observable<Results<SubtaskGetBean>> getSubtask(String token, RequestBody body) {
        // Returns a SubtaskGetBean for the query in the body. Nothing here is cached, so calling
        // it again is the way to see a later state.
        return RetrofitManager.createService(ContainerOperateApi.class).getSubtask(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }


}
