/*
 * Retrofit endpoints that fetch the logged-in user's info, sent with the X-Token header, and the
 * website info, sent with no token.
 */
package api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * getUserInfo uses the same path as CloudApi.getUserInfo.
 */
public interface UserInfoApi {
    /**
     * 获取登录信息
     * @param token
     * @return
     */
    @POST("app-api/userInfo/getUserInfo")
    Observable<Results<UserInfoBean>> getUserInfo(@Header("X-Token") String token);
    /**
     * 获取子站信息 ？没有token
     * @return
     */
    @GET("app-api/website/getInfo")
    Observable<Results<SubstationGetInfoBean>> getWebsiteInfo();
}
