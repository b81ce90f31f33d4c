package model;

import account.api.CloudPhoneApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import repository.BaseRepository;

/**
 * The requests PhoneSelectViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class GroupTreeModel extends BaseRepository {

    public Observable<Results<List<GroupTreeBean>>> getGroupTree(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getGroupTree(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
