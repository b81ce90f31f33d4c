/*
 * Loads the user's profile with the given token, and the sub-site info, from account.api.SiteApi,
 * composing each call with the scheduler transformer.
 */
package app.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;

import account.api.SiteApi;
import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import io.reactivex.rxjava3.core.Observable;

/**
 * 获取用户信息
 */
public class UserInfoApi extends BaseApi {

    /**
     * 获取用户信息
     */
    public Observable<Results<UserInfoBean>> getUserInfo(String token) {
        return RetrofitManager.createService(SiteApi.class).getUserInfo(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取分站信息
     */
    public Observable<Results<SubstationGetInfoBean>> getSubstationInfo() {
        // getSiteInfo is called without a token, so this call does not depend on a login token
        // being at hand.
        return RetrofitManager.createService(SiteApi.class).getSiteInfo()
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
