package model;

import account.api.CloudPhoneApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import okhttp3.RequestBody;
import repository.BaseRepository;

/**
 * The requests PhoneSearchViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class ContainerSearchModel extends BaseRepository {

    public Observable<Results<List<ContainerBean>>> getAllContainers(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getAllContainers(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
