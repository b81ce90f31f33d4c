package model;

import account.api.CloudPhoneApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import repository.BaseRepository;

/**
 * The requests PhoneProblemSendViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class ProblemSendModel extends BaseRepository {

    public Observable<Results<String>> submit(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).createFaultReport(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
