/*
 * Fetches the cloud phone list: fetchContainers hands the token and request body to
 * getAllContainers on CloudPhoneApi. The reply comes back as Results wrapping a List of
 * ContainerBean.
 */
package app.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;

import java.util.List;

import account.api.CloudPhoneApi;
import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * 云手机列表查询 API Service
 */
public class ContainerListService extends BaseApi {

    /**
     * 获取云机列表
     */
    public Observable<Results<List<ContainerBean>>> fetchContainers(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class)
                .getAllContainers(token, body).compose(RxSchedulers.ioToMainTransformer());
    }
}
