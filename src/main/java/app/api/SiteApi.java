/*
 * Declares two Retrofit endpoints: a token-authenticated user info POST matching the one in
 * CloudApi, and a site info GET that sends no X-Token header, so it needs no session token.
 */
package app.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SiteApi {

    @POST("app-api/userInfo/getUserInfo")
    Observable<Results<UserInfoBean>> getUserInfo(@Header("X-Token") String token);

    @GET("app-api/website/getInfo")
    Observable<Results<SubstationGetInfoBean>> getSubstationInfo();
}
