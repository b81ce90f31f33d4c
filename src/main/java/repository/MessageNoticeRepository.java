/*
 * Turns notice endpoints into Observables, one method per call. Each method builds a CloudApi
 * service per call, passes the token and an optional prebuilt body, and composes the shared
 * scheduler transformer. It keeps no fields, so calls are independent.
 */
package repository;

import account.api.CloudApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.mine.message.NoticePageItem;
import com.hb.zhiwenshouji.bean.mine.message.NoticePageResult;
import io.reactivex.rxjava3.core.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

/**
 * The requests MessageNoticeViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class MessageNoticeRepository extends BaseRepository {

    public Observable<Results<NoticePageResult>> getNoticePage(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).pageNotices(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<String>> markNoticeRead(String token, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).markNoticeRead(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<NoticePageItem>> getNoticeDetail(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).getNotice(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The map is keyed by String with Integer counts; MineRepository.getUnreadCount calls the same
     * endpoint.
     */
    public Observable<Results<HashMap<String, Integer>>> getUnreadCounts(String token) {
        return RetrofitManager.createService(CloudApi.class).getUnreadNoticeCount(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns the same NoticePageResult type as getNoticePage but pages team-application notices
     * through a separate endpoint.
     */
    public Observable<Results<NoticePageResult>> getNoticeListPage(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).pageTeamApplicationNotices(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
