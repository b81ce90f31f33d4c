package model;

import account.api.CloudPhoneApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.UserAccreditPageBean;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import repository.BaseRepository;

/**
 * The requests UserAccreditViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class AccreditModel extends BaseRepository {

    public Observable<Results<UserAccreditPageBean>> getAccountPage(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getAccountPage(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
