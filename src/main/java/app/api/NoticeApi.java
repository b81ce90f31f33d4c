/*
 * Turns notice requests into RxJava streams. Each wrapper gets a CloudApi service from
 * RetrofitManager.createService and calls a method with a different name on it, so searching for a
 * wrapper's name will not find the service method. No state is shared between calls.
 */
package app.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.mine.message.NoticePageItem;
import com.hb.zhiwenshouji.bean.mine.message.NoticePageResult;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import account.api.CloudApi;

/**
 * Wrappers over CloudApi for notices. Arguments pass through unchanged, and each stream goes
 * through compose with RxSchedulers.ioToMainTransformer().
 */
public class NoticeApi extends BaseApi {

    /**
     * Delegates to CloudApi.markNoticeRead.
     */
    public Observable<Results<String>> requestNoticeRead(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).markNoticeRead(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Delegates to CloudApi.getNotice and yields one NoticePageItem.
     */
    public Observable<Results<NoticePageItem>> fetchNoticeItem(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).getNotice(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Delegates to CloudApi.pageNotices.
     */
    public Observable<Results<NoticePageResult>> fetchNoticePage(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).pageNotices(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns the same NoticePageResult type as fetchNoticePage, but from
     * pageTeamApplicationNotices.
     */
    public Observable<Results<NoticePageResult>> fetchTeamApplicationNotices(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).pageTeamApplicationNotices(authorization, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Takes only authorization. The counts come back as a HashMap from String keys to Integer
     * values, and the service decides the key names.
     */
    public Observable<Results<HashMap<String, Integer>>> fetchNoticeCount(String authorization) {
        return RetrofitManager.createService(CloudApi.class).getUnreadNoticeCount(authorization).compose(RxSchedulers.ioToMainTransformer());
    }
}
