package repository;

import account.api.CloudApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;

/**
 * The requests FeedbackViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class FeedbackApi extends BaseRepository {

    public Observable<Results<String>> submitFeedback(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).createFeedback(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
