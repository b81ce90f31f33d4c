/*
 * Fetches message-notice data from a MessageNoticeRepository and hands each server reply to the UI
 * through its own SingleLiveData field, one per request type. Every method reads the current
 * access token from the UserSession singleton at call time. Where the repository call takes a
 * request body, the method first builds it from a parameter map with RequestBodies.fromMap. It
 * then subscribes to the repository call, and the success callback sets the matching field. The
 * page and detail loads also show a WaitDialog that both callbacks dismiss. The field setters run
 * only in success callbacks, so failures never reach observers; they are logged or dropped.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.bean.mine.message.NoticePageItem;
import com.hb.zhiwenshouji.bean.mine.message.NoticePageResult;
import app.util.UserSession;
import com.kongzue.dialogx.dialogs.WaitDialog;

import repository.MessageNoticeRepository;

import java.util.HashMap;
import java.util.Map;

import network.ResultCallback;
import network.RequestBodies;

import app.prefs.Logger;

public class MessageNoticeViewModel extends BaseViewModel<MessageNoticeRepository> {

    public SingleLiveData<HashMap<String, Integer>> unreadCounts = new SingleLiveData<>();
    public SingleLiveData<NoticePageResult> noticePage = new SingleLiveData<>();
    public SingleLiveData<NoticePageItem> noticeItem = new SingleLiveData<>();
    public SingleLiveData<NoticePageResult> noticeListPage = new SingleLiveData<>();
    public SingleLiveData<String> submitResult = new SingleLiveData<>();

    /**
     * Assigns the inherited model field that every method below calls through, so it must be set
     * before any load runs.
     */
    public MessageNoticeViewModel(@NonNull Application application) {
        super(application);
        model = new MessageNoticeRepository();
    }

    /**
     * Loads one page of notices behind a wait dialog and publishes it to noticePage. That field is
     * separate from noticeListPage, so observers of the two page queries never receive each
     * other's results.
     */
    public void loadNoticePage(int pageNo, int pageSize) {
        // Both callbacks dismiss this dialog, so it closes whether the request succeeds or fails.
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getNoticePage(accessToken, RequestBodies.fromMap(params)).subscribe(new ResultCallback<NoticePageResult>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Logger.log("cccccc", "getAccountPage-onFailError-------------->" + msg);
            }

            @Override
            public void onSuccessResult(NoticePageResult result) {
                WaitDialog.dismiss();
                noticePage.setValue(result);
            }
        });
    }

    /**
     * Sends the notice sid and the res flag together in one body. The server's string reply goes
     * to submitResult, and a failure leaves submitResult unchanged.
     */
    public void markNoticeRead(String sid, boolean res) {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", sid);
        params.put("res", res);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.markNoticeRead(accessToken, RequestBodies.fromMap(params)).subscribe(new ResultCallback<String>() {
            @Override
            public void onFailError(int code, String msg) {
            }

            @Override
            public void onSuccessResult(String result) {
                submitResult.setValue(result);
            }
        });
    }

    /**
     * Fetches a single notice by sid and publishes it to noticeItem, with the same dialog handling
     * as loadNoticePage.
     */
    public void loadNoticeDetail(String sid) {
        WaitDialog.show("");
        Map<String, Object> params = new HashMap<>();
        params.put("sid", sid);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getNoticeDetail(accessToken, RequestBodies.fromMap(params)).subscribe(new ResultCallback<NoticePageItem>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Logger.log("cccccc", "getAccountPage-onFailError-------------->" + msg);
            }

            @Override
            public void onSuccessResult(NoticePageItem result) {
                WaitDialog.dismiss();
                noticeItem.setValue(result);
            }
        });
    }

    /**
     * Sends only the access token, with no request body, and publishes the returned map unchanged
     * to unreadCounts.
     */
    public void loadUnreadCounts() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getUnreadCounts(accessToken).subscribe(new ResultCallback<HashMap<String, Integer>>() {
            @Override
            public void onFailError(int code, String msg) {
                Logger.log("cccccc", "getAccountPage-onFailError-------------->" + msg);
            }

            @Override
            public void onSuccessResult(HashMap<String, Integer> result) {
                unreadCounts.setValue(result);
            }
        });
    }

    // res is not sent with this request
    public void loadNoticeListPage(boolean res, int pageNo, int pageSize) {
        // Builds the same pageNo/pageSize body as loadNoticePage but calls a different repository
        // method and shows no dialog. For example, pageNo 2 with pageSize 20 gives the map
        // {pageNo=2, pageSize=20}.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getNoticeListPage(accessToken, RequestBodies.fromMap(params)).subscribe(new ResultCallback<NoticePageResult>() {
            @Override
            public void onFailError(int code, String msg) {
            }

            @Override
            public void onSuccessResult(NoticePageResult result) {
                noticeListPage.setValue(result);
            }
        });
    }
}
