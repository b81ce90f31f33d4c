package repository;

import account.api.CloudPhoneApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;

/**
 * The requests PhoneAccreditViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class PhoneAccreditApi extends BaseRepository {

    public Observable<Results<String>> accountBatchAuth(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).batchAuthAccount(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<String>> containerRoleAuth(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).authContainerRole(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
