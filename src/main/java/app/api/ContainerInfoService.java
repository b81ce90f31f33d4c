/*
 * Fetches cloud phone instance details by sending the caller's token and request body to
 * getContainerInfo on CloudPhoneApi. The server reply arrives as Results wrapping a
 * ContainerInfoBean.
 */
package app.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerInfoBean;

import account.api.CloudPhoneApi;
import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * 云手机信息查询 API Service
 */
public class ContainerInfoService extends BaseApi {

    /**
     * 获取云手机实例信息
     */
    public Observable<Results<ContainerInfoBean>> fetchContainerInfo(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class)
                .getContainerInfo(token, body).compose(RxSchedulers.ioToMainTransformer());
    }
}
