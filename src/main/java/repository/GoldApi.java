package repository;

import account.api.UserSignApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import io.reactivex.rxjava3.core.Observable;

/**
 * The requests GoldViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class GoldApi extends BaseRepository {

    public Observable<Results<String>> fetchGold(String token) {
        return RetrofitManager.createService(UserSignApi.class).getUserSignStatistics(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
