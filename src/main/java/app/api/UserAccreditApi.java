/*
 * Fetches one page of user authorizations through account.api.CloudPhoneApi.getAccountPage,
 * passing the token and body unchanged and composing the scheduler transformer.
 */
package app.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.UserAccreditPageBean;

import account.api.CloudPhoneApi;
import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * 用户授权相关
 */
public class UserAccreditApi extends BaseApi {


    /**
     * 用户授权分页
     */
    public Observable<Results<UserAccreditPageBean>> getAccreditPage(String token,
                                                                   RequestBody body) {
        // The page number and any filters travel in the body, since the method takes no other
        // argument.
        return RetrofitManager.createService(CloudPhoneApi.class).getAccountPage(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }


}
