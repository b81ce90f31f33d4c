/*
 * Submits a fault report: createFaultReport forwards the token and the report body to the
 * CloudPhoneApi endpoint of the same name and yields the server's Results<String> reply.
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
 * 云手机故障上报 API Service
 */
public class ContainerWriteService extends BaseApi {

    public Observable<Results<String>> createFaultReport(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class)
                .createFaultReport(token, body).compose(RxSchedulers.ioToMainTransformer());
    }
}
