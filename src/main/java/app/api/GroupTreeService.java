/*
 * Loads the group tree with a call that takes only the token and no request body. fetchGroupTree
 * returns Results holding a List of GroupTreeBean from CloudPhoneApi.getGroupTree.
 */
package app.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;

import java.util.List;

import account.api.CloudPhoneApi;
import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;

import io.reactivex.rxjava3.core.Observable;

/**
 * 云机分组树相关 API Service
 */
public class GroupTreeService extends BaseApi {

    /**
     * 获取分组树
     */
    public Observable<Results<List<GroupTreeBean>>> fetchGroupTree(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class)
                .getGroupTree(token).compose(RxSchedulers.ioToMainTransformer());
    }
}
