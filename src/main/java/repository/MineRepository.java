/*
 * Wraps account, invite, wallet, order and renewal endpoints one call per method, each creating
 * its service and composing RxSchedulers.ioToMainTransformer. Calls go to CloudApi, CloudPhoneApi
 * or CloudPhoneBuyApi as imported, except getRechargeTiers and verifyPurchase. Those two name
 * api.CloudApi in full, a separate interface from the imported account.api.CloudApi. Only
 * bindAccount builds its own body; the rest pass the caller's RequestBody or plain arguments
 * through unchanged.
 */
package repository;

import account.api.CloudApi;
import account.api.CloudPhoneApi;
import account.api.CloudPhoneBuyApi;
import app.config.RetrofitManager;
import java.util.HashMap;
import java.util.Map;
import network.RequestBodies;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.RechargeTiersBean;
import com.hb.zhiwenshouji.bean.cloudphone.AccountInviteIndexBean;
import com.hb.zhiwenshouji.bean.cloudphone.AutoRenewPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.InviteRewardPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.InvitedAccountPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.TransactionPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.WalletGetBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.OrderCreateBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PayWayBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.ActivitListResult;
import com.hb.zhiwenshouji.bean.mine.CloudInfoBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.CloudDriveBean;
import io.reactivex.rxjava3.core.Observable;
import java.util.HashMap;
import java.util.List;
import okhttp3.RequestBody;

/**
 * The requests MineViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class MineRepository extends BaseRepository {

    public Observable<Results<UserInfoBean>> getUserInfo(String token) {
        return RetrofitManager.createService(CloudPhoneApi.class).getUserInfo(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Same endpoint as MessageNoticeRepository.getUnreadCounts, duplicated here for MineViewModel.
     */
    public Observable<Results<HashMap<String, Integer>>> getUnreadCount(String token) {
        return RetrofitManager.createService(CloudApi.class).getUnreadNoticeCount(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<CloudInfoBean>> getCloudInfo(String token) {
        return RetrofitManager.createService(CloudApi.class).getCloudInfo(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<AccountInviteIndexBean>> getInviteIndex(String token) {
        return RetrofitManager.createService(CloudApi.class).getInviteIndex(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Unlike the other methods, the header token here is accessToken. The parameter named token is
     * payload.
     */
    public Observable<Results<String>> bindAccount(String accessToken, String inviterCode, String token) {
        // The inviter code and the caller's token travel in the body, the session token in the header.
        Map<String, Object> map = new HashMap<>();
        // HashMap keeps null values, so a null inviterCode or token is stored under its key rather
        // than dropped.
        map.put("inviterCode", inviterCode);
        map.put("token", token);
        // RequestBodies.fromMap turns the two-entry map into the RequestBody that bindInviter
        // expects.
        return RetrofitManager.createService(CloudApi.class).bindInviter(accessToken, RequestBodies.fromMap(map))
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<InvitedAccountPageResult>> getInvitedAccountPage(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).pageInvitedAccounts(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<InviteRewardPageResult>> getInviteRewardPage(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).pageInviteRewards(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<CloudDriveBean>> getCloudDrive(String token) {
        return RetrofitManager.createService(CloudApi.class).getCloudDrive(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Creates a purchase order via CloudPhoneBuyApi and returns an OrderCreateBean.
     */
    public Observable<Results<OrderCreateBean>> createOrder(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).createOrder(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Lists payment methods for the order context described in the body.
     */
    public Observable<Results<List<PayWayBean>>> getPayWays(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneBuyApi.class).listPayWays(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * providerCode goes to the endpoint as a plain String, not a RequestBody. The call goes
     * through api.CloudApi, not the imported CloudApi.
     */
    public Observable<Results<List<RechargeTiersBean>>> getRechargeTiers(String token, String providerCode) {
        return RetrofitManager.createService(api.CloudApi.class).getRechargeTiers(token, providerCode)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Wallet, transaction, activity and auto-renew calls below all go through the imported
     * account.api.CloudApi.
     */
    public Observable<Results<WalletGetBean>> getWallet(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).getWallet(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<TransactionPageResult>> getTransactionPage(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).pageTransactions(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<ActivitListResult>> getActivityList(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).listActivities(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<AutoRenewPageResult>> getAutoRenewPage(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).pageAutoRenew(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Auto-renew changes return only a String; reread getAutoRenewPage to see the new state.
     */
    public Observable<Results<String>> updateAutoRenew(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).updateAutoRenew(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Posts the body to bindGooglePurchaseToken on the fully qualified api.CloudApi.
     */
    public Observable<Results<String>> verifyPurchase(String token, RequestBody body) {
        return RetrofitManager.createService(api.CloudApi.class).bindGooglePurchaseToken(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
