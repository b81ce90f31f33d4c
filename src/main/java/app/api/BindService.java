package app.api;

import com.hb.common.net.Results;

import account.api.CloudPhoneApi;
import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * On CloudPhoneApi, bindAction calls sendEmail, unbindAction calls sendSms and updateBinding calls
 * transferTeam. Each returns only a String.
 */
public class BindService extends BaseApi {

    public Observable<Results<String>> bindAction(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).sendEmail(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<String>> unbindAction(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).sendSms(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<String>> updateBinding(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).transferTeam(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
