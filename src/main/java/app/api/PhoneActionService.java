/*
 * Sends authorization requests for cloud phones. batchAuthAccount and authContainerRole each
 * forward the token and body to the CloudPhoneApi endpoint of the same name, compose the
 * Observable with RxSchedulers.ioToMainTransformer() and return the server's Results<String>
 * reply.
 */
package app.api;

import com.hb.common.net.Results;

import account.api.CloudPhoneApi;
import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * 云手机授权 API Service
 */
public class PhoneActionService extends BaseApi {

    /**
     * 批量授权
     */
    public Observable<Results<String>> batchAuthAccount(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class)
                .batchAuthAccount(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 授权容器角色
     */
    public Observable<Results<String>> authContainerRole(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class)
                .authContainerRole(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
