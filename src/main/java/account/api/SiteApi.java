package account.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 跟站点相关的接口
 */
public interface SiteApi {

    /**
     * 获取用户信息
     */
    @POST("app-api/userInfo/getUserInfo")
    Observable<Results<UserInfoBean>> getUserInfo(@Header("X-Token") String token);

    /**
     * 获取站点信息
     */
    @GET("app-api/website/getInfo")
    Observable<Results<SubstationGetInfoBean>> getSiteInfo();
}
