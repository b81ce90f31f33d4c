package app.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.mine.message.NoticePageItem;
import com.hb.zhiwenshouji.bean.mine.message.NoticePageResult;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import account.api.CloudApi;

/**
 * Wrappers over CloudApi for notices. Arguments pass through unchanged, and each stream goes
 * through w0 with RxSchedulers.ioToMainTransformer().
 */
public class NoticeApi extends BaseApi {

    public Observable<Results<String>> requestNoticeRead(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).requestNoticeRead(authorization, body).w0(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<NoticePageItem>> fetchNoticeItem(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).fetchNoticeItem(authorization, body).w0(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<NoticePageResult>> fetchNoticePage(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).fetchNoticePage(authorization, body).w0(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Returns the same NoticePageResult type as fetchNoticePage. Only the service method differs.
     */
    public Observable<Results<NoticePageResult>> fetchNoticePageByType(String authorization, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).fetchNoticePageByType(authorization, body).w0(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Sends no body and returns a concrete HashMap of String keys to Integer counts.
     */
    public Observable<Results<HashMap<String, Integer>>> fetchNoticeCount(String authorization) {
        return RetrofitManager.createService(CloudApi.class).fetchNoticeCount(authorization).w0(RxSchedulers.ioToMainTransformer());
    }
}
