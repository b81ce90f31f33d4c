/*
 * Collects the calls behind the user's own area: profile, wallet, transactions, auto-renewal,
 * invitations, notices, account cancellation and order payment. Each method builds a service for
 * one interface through RetrofitManager.createService, forwards its arguments unchanged and
 * composes the Observable with RxSchedulers.ioToMainTransformer(). Most calls go to CloudApi.
 * cancelAccount and sendUserEmail use AccountApi, while createOrder and fetchPayWays use
 * CloudPhoneBuyApi. Several methods wrap endpoints that InviteService and OrderService also wrap.
 * No fields are declared, so calls share no state.
 */
package app.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.cloudphone.AccountInviteIndexBean;
import com.hb.zhiwenshouji.bean.cloudphone.AutoRenewPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.InviteRewardPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.InvitedAccountPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.TransactionPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.WalletGetBean;
import com.hb.zhiwenshouji.bean.cloudphone.WithdrawalApplyPageResult;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCreateBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PayWayBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.ActivitListResult;
import com.hb.zhiwenshouji.bean.mine.CloudInfoBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.CloudDriveBean;

import account.api.AccountApi;
import account.api.CloudApi;
import account.api.CloudPhoneBuyApi;
import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * 我的页面 API Service
 */
public class MineService extends BaseApi {

    /**
     * 获取用户邀请首页信息
     */
    public Observable<Results<AccountInviteIndexBean>> fetchInviteIndex(String token) {
        // Identical to InviteService.fetchInviteIndex: it sends only the token to
        // CloudApi.getInviteIndex.
        return RetrofitManager.createService(CloudApi.class)
                .getInviteIndex(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Unlike the other methods, the first argument is named params rather than token, and it goes
     * with two further Strings, in this order, to CloudApi.getActivityList. The reply is a raw
     * String, while fetchActivityList returns a parsed ActivitListResult.
     */
    public Observable<Results<String>> getActivityList(String params, String value1 , String value2) {
        return RetrofitManager.createService(CloudApi.class)
                .getActivityList(params, value1, value2)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 活动列表查询
     */
    public Observable<Results<ActivitListResult>> fetchActivityList(String token, RequestBody body) {
        // Posts the body to CloudApi.listActivities and returns the typed ActivitListResult.
        return RetrofitManager.createService(CloudApi.class)
                .listActivities(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 到期续费流程表分页查询
     */
    public Observable<Results<AutoRenewPageResult>> fetchAutoRenewPage(String token, RequestBody body) {
        // Paged read of auto-renew records. The matching write is updateAutoRenew, which uses the
        // same CloudApi and returns only a String.
        return RetrofitManager.createService(CloudApi.class)
                .pageAutoRenew(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Sends the body to CloudApi.updateAutoRenew. The String reply carries no updated record, so a
     * caller that needs fresh data has to call fetchAutoRenewPage again.
     */
    public Observable<Results<String>> updateAutoRenew(String token, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class)
                .updateAutoRenew(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * One of two AccountApi calls here; the body is forwarded to cancelAccount and the reply is a
     * String.
     */
    public Observable<Results<String>> cancelAccount(String token, RequestBody body) {
        return RetrofitManager.createService(AccountApi.class)
                .cancelAccount(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取云盘容量和已使用容量
     */
    public Observable<Results<CloudDriveBean>> fetchCloudDrive(String token) {
        // No body is sent; the reply is one CloudDriveBean from CloudApi.getCloudDrive.
        return RetrofitManager.createService(CloudApi.class)
                .getCloudDrive(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取用户云账号统计信息
     */
    public Observable<Results<CloudInfoBean>> fetchCloudInfo(String token) {
        // Token-only call to CloudApi.getCloudInfo, yielding a CloudInfoBean.
        return RetrofitManager.createService(CloudApi.class)
                .getCloudInfo(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取用户邀请的用户列表
     */
    public Observable<Results<InvitedAccountPageResult>> fetchInvitedAccountPage(String token, RequestBody body) {
        // Same endpoint as InviteService.fetchInvitedAccounts.
        return RetrofitManager.createService(CloudApi.class)
                .pageInvitedAccounts(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取用户个人信息
     */
    public Observable<Results<UserInfoBean>> fetchUserInfo(String token) {
        // Uses CloudApi.getUserInfo, whereas OrderService.fetchUserInfo asks
        // CloudPhoneBuyApi.getUserInfo; both return UserInfoBean.
        return RetrofitManager.createService(CloudApi.class)
                .getUserInfo(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 邀请奖励表的分页
     */
    public Observable<Results<InviteRewardPageResult>> fetchInviteRewardPage(String token, RequestBody body) {
        // Same CloudApi.pageInviteRewards call as InviteService.fetchInviteRewards.
        return RetrofitManager.createService(CloudApi.class)
                .pageInviteRewards(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 创建支付订单
     */
    public Observable<Results<OrderCreateBean>> createOrder(String token, RequestBody body) {
        // Goes to CloudPhoneBuyApi.createOrder, the endpoint OrderService.placeOrder also uses,
        // and returns an OrderCreateBean.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .createOrder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取支付方式列表
     */
    public Observable<Results<List<PayWayBean>>> fetchPayWays(String token, RequestBody body) {
        // Same CloudPhoneBuyApi.listPayWays call as OrderService.fetchPayWays, returning a List of
        // PayWayBean.
        return RetrofitManager.createService(CloudPhoneBuyApi.class)
                .listPayWays(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Second AccountApi call. It forwards the body to sendUserEmail, a separate endpoint from
     * BindService.sendEmail on CloudPhoneApi.
     */
    public Observable<Results<String>> sendUserEmail(String token, RequestBody body) {
        return RetrofitManager.createService(AccountApi.class)
                .sendUserEmail(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取用户交易表数据
     */
    public Observable<Results<TransactionPageResult>> fetchTransactionPage(String token, RequestBody body) {
        // Paged transaction query on CloudApi.pageTransactions, returning a TransactionPageResult.
        return RetrofitManager.createService(CloudApi.class).pageTransactions(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取用户未读公告次数
     */

    public Observable<Results<HashMap<String, Integer>>> fetchUnreadNoticeCount(String token) {
        // The unread counts arrive as a HashMap from String keys to Integer counts. get returns
        // null for an absent key, and unboxing that null into an int throws NullPointerException.
        return RetrofitManager.createService(CloudApi.class).getUnreadNoticeCount(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取用户云账户余额和累计收益数据
     */
    public Observable<Results<WalletGetBean>> fetchWallet(String token, RequestBody body) {
        // Same CloudApi.getWallet call as OrderService.fetchWalletBalance; the body is forwarded
        // unchanged.
        return RetrofitManager.createService(CloudApi.class).getWallet(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 分页提现申请
     */
    public Observable<Results<WithdrawalApplyPageResult>> fetchWithdrawalPage(String token, RequestBody body) {
        // Same endpoint as InviteService.fetchWithdrawalPage.
        return RetrofitManager.createService(CloudApi.class).pageWithdrawalApplies(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
