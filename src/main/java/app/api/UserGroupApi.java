/*
 * Handles user groups on account.api.CloudPhoneApi: adding a group and paging group
 * authorizations. Each call forwards the token and body and composes the scheduler transformer.
 */
package app.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditPageBean;

import account.api.CloudPhoneApi;
import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * 用户分组相关
 */
public class UserGroupApi extends BaseApi {

    /**
     * 添加分组
     */
    public Observable<Results<String>> addWebUserGroup(String token,
                                                   RequestBody body) {
        // Returns only a String result, so seeing the new group takes a later getGroupAccreditPage
        // call.
        return RetrofitManager.createService(CloudPhoneApi.class).addWebUserGroup(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 用户分组授权分页
     */
    public Observable<Results<UserGroupAccreditPageBean>> getGroupAccreditPage(String token,
                                                                             RequestBody body) {
        // Group authorization pages come from the getWebRolePage endpoint and are mapped to
        // UserGroupAccreditPageBean.
        return RetrofitManager.createService(CloudPhoneApi.class).getWebRolePage(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
