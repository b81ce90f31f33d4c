/*
 * Fetches user sign-in statistics from account.api.UserSignApi using only the token, and the
 * result arrives as a String inside Results.
 */
package app.api;

import com.hb.common.net.Results;

import account.api.UserSignApi;
import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import io.reactivex.rxjava3.core.Observable;

public class DeviceApi extends BaseApi {
    public Observable<Results<String>> getUserSignStatistics(String token) {
        return RetrofitManager.createService(UserSignApi.class).getUserSignStatistics(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
