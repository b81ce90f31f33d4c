/*
 * Sends user feedback to account.api.CloudApi.createFeedback with the caller's token and body, and
 * composes the scheduler transformer.
 */
package app.api;

import com.hb.common.net.Results;

import account.api.CloudApi;
import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class ConfigApi extends BaseApi {
    public Observable<Results<String>> createFeedback(String token, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).createFeedback(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
