package repository;

import account.api.CloudPhoneApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditPageBean;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;

/**
 * The requests GroupAccreditViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class GroupAccreditApi extends BaseRepository {

    public Observable<Results<UserGroupAccreditPageBean>> getUserGroupList(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getWebRolePage(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
