package account.api;

import com.hb.common.net.Results;

import lc.g0_2;

import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * 用户签到
 * */
public interface UserSignApi {
    /**
     * This GET sends only the token header, and the statistics come back as a plain String.
     */
    @GET("app-api/userSign/statistics")
    g0_2<Results<String>> getUserSignStatistics(@Header("X-Token") String token);
}
