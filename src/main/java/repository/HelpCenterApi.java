package repository;

import account.api.CloudApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.mine.help.HelpCenterBean;
import com.hb.zhiwenshouji.bean.mine.help.HelpCenterGetBean;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import okhttp3.RequestBody;

/**
 * The requests HelpCenterViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class HelpCenterApi extends BaseRepository {

    public Observable<Results<HelpCenterGetBean>> getHelpCenterDetail(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).getFaq(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<List<HelpCenterBean>>> getHelpCenterList(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).listHelpCenterFaqs(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
