/*
 * Declares one Retrofit GET that returns the user's sign-in statistics as a String, keyed by the
 * X-Token header.
 */
package account.api;

import com.hb.common.net.Results;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * 用户签到
 * */
public interface UserSignApi {
    @GET("app-api/userSign/statistics")
    Observable<Results<String>> getUserSignStatistics(@Header("X-Token") String token);
}
