/*
 * Forwards account-binding and team-transfer requests to the server. Every method takes the
 * caller's token and a prepared RequestBody, passes both unchanged to a service built by
 * RetrofitManager.createService, and returns the Observable after composing it with
 * RxSchedulers.ioToMainTransformer(). The class declares no fields, so calls share no state and
 * need no particular order.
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
 * Each method calls the CloudPhoneApi endpoint of the same name (sendEmail, sendSms,
 * transferTeam) and returns only a String.
 */
public class BindService extends BaseApi {

    public Observable<Results<String>> sendEmail(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).sendEmail(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<String>> sendSms(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).sendSms(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<String>> transferTeam(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).transferTeam(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
