/*
 * Drives the account screens: profile, unread counts, cloud info, invitations, cloud drive, orders
 * and payment methods, recharge tiers, wallet, transactions, activities, auto-renewal and purchase
 * verification. Each method reads the access token from the UserSession singleton, optionally
 * wraps parameters with RequestBodies.fromMap, and subscribes to one MineRepository call. Each
 * success result is published on a dedicated SingleLiveData field. User-triggered actions show a
 * WaitDialog and report failures with a Toaster message, while background loads mostly just log
 * failures. loadUserInfo is the one method that also writes back into shared state, by storing the
 * profile in UserSession.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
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
import app.util.UserSession;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

import repository.MineRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ResultCallback;
import network.RequestBodies;

import app.prefs.Logger;

public class MineViewModel extends BaseViewModel<MineRepository> {

    /**
     * Published only when the server returns a non-null profile. The same object is also stored in
     * UserSession.
     */
    public SingleLiveData<UserInfoBean> userInfo = new SingleLiveData<>();

    public SingleLiveData<HashMap<String, Integer>> unreadCounts = new SingleLiveData<>();

    public SingleLiveData<CloudInfoBean> cloudInfo = new SingleLiveData<>();
    public SingleLiveData<AccountInviteIndexBean> inviteIndex = new SingleLiveData<>();
    public SingleLiveData<InvitedAccountPageResult> invitedAccountPage = new SingleLiveData<>();
    public SingleLiveData<InviteRewardPageResult> inviteRewardPage = new SingleLiveData<>();
    public SingleLiveData<CloudDriveBean> cloudDrive = new SingleLiveData<>();
    public SingleLiveData<List<PayWayBean>> payWays = new SingleLiveData<>();
    /**
     * Shared by createOrder and createPackageOrder, so an observer receives orders from both
     * without knowing which method produced them.
     */
    public SingleLiveData<OrderCreateBean> orderCreate = new SingleLiveData<>();
    public SingleLiveData<WalletGetBean> wallet = new SingleLiveData<>();
    public SingleLiveData<TransactionPageResult> transactionPage = new SingleLiveData<>();
    public SingleLiveData<AutoRenewPageResult> autoRenewPage = new SingleLiveData<>();
    public SingleLiveData<String> autoRenewResult = new SingleLiveData<>();
    public SingleLiveData<ActivitListResult> activityList = new SingleLiveData<>();

    /**
     * Set only by verifyPurchase, and only on a successful reply.
     */
    public SingleLiveData<String> purchaseResult = new SingleLiveData<>();

    public SingleLiveData<List<RechargeTiersBean>> rechargeTiers = new SingleLiveData<>();

    public SingleLiveData<Integer> pendingCount = new SingleLiveData<>();

    /**
     * Assigns the inherited model field used by every request method; nothing can be loaded before
     * this runs.
     */
    public MineViewModel(@NonNull Application application) {
        super(application);
        model = new MineRepository();
    }

    /**
     * Fetches the profile and, on a non-null reply, caches it in UserSession before publishing it.
     * Because of that order, code reacting to userInfo can read the session copy and already see
     * the new values.
     */
    public void loadUserInfo() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getUserInfo(accessToken).subscribe(new ResultCallback<UserInfoBean>() {
            @Override
            public void onFailError(int code, String msg) {
                Logger.log("cccccc", "getUserInfo-onFailError-------------->" + msg);
            }

            @Override
            public void onSuccessResult(UserInfoBean result) {
                // A null success body is ignored entirely, so neither the session nor userInfo
                // changes.
                if (result != null) {
                    Logger.log("cccccc", "getUserInfo-onSuccessResult-------------->" + result.getEmail() + "---" + result.getMobile());
                    UserSession.getInstance().setUserInfo(result);
                    userInfo.setValue(result);
                }
            }
        });
    }

    /**
     * Sends only the token. The map is logged and then published unchanged to unreadCounts.
     */
    public void loadUnreadCounts() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getUnreadCount(accessToken).subscribe(new ResultCallback<HashMap<String, Integer>>() {
            @Override
            public void onFailError(int code, String msg) {
                Logger.log("cccccc", "unreadCount-onFailError-------------->" + msg);
            }

            @Override
            public void onSuccessResult(HashMap<String, Integer> result) {
                Logger.log("unreadCount", "unreadCount-onSuccessResult-------------->" + result);
                unreadCounts.setValue(result);
            }
        });
    }

    /**
     * Token-only request whose reply goes straight to cloudInfo. A failure is only logged.
     */
    public void loadCloudInfo() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getCloudInfo(accessToken).subscribe(new ResultCallback<CloudInfoBean>() {
            @Override
            public void onFailError(int code, String msg) {
                Logger.log("cccccc", "getCloudInfo-onFailError-------------->" + msg);
            }

            @Override
            public void onSuccessResult(CloudInfoBean result) {
                Logger.log("cccccc", "getCloudInfo-onSuccessResult-------------->");
                cloudInfo.setValue(result);
            }
        });
    }

    //获取用户邀请码
    public void loadInviteIndex() {
        // Only the access token is sent. The reply is published unchanged to inviteIndex, and a
        // failure is only logged.
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getInviteIndex(accessToken).subscribe(new ResultCallback<AccountInviteIndexBean>() {
            @Override
            public void onFailError(int code, String msg) {
                Logger.log("cccccc", "getCloudInfo-onFailError-------------->" + msg);
            }

            @Override
            public void onSuccessResult(AccountInviteIndexBean result) {
                Logger.log("cccccc", "getCloudInfo-onSuccessResult-------------->");
                inviteIndex.setValue(result);
            }
        });
    }

    //绑定邀请码
    public void bindAccount(String inviterCode, String token) {
        // Sends the inviter code and the caller-supplied token as separate arguments, alongside
        // the session access token. Failures are shown as a toast. Success only dismisses the
        // dialog and publishes nothing, so observers get no LiveData signal when a bind succeeds.
        WaitDialog.show("");
        String accessToken = UserSession.getInstance().getAccessToken();
        model.bindAccount(accessToken, inviterCode, token).subscribe(new ResultCallback<String>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(String result) {
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Body keys differ from the parameter names: accountType is sent as "inviterType", accountId
     * as "account" and time as "registerTime". The long array is put into the map as passed,
     * whatever its length. A null accountId or time is still added, and its encoding is left to
     * RequestBodies.fromMap.
     */
    public void loadInvitedAccounts(int pageNo, int pageSize, int accountType, String accountId, long[] time) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("account", accountId);
        params.put("inviterType", accountType);
        params.put("registerTime", time);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getInvitedAccountPage(accessToken, RequestBodies.fromMap(params)).subscribe(new ResultCallback<InvitedAccountPageResult>() {
            @Override
            public void onFailError(int code, String msg) {
                Logger.log("cccccc", "getCloudInfo-onFailError-------------->" + msg);
            }

            @Override
            public void onSuccessResult(InvitedAccountPageResult result) {
                Logger.log("cccccc", "getCloudInfo-onSuccessResult-------------->");
                invitedAccountPage.setValue(result);
            }
        });
    }

    /**
     * Plain pageNo/pageSize query. For example, (1, 10) sends {pageNo=1, pageSize=10}, and the
     * page goes to inviteRewardPage.
     */
    public void loadInviteRewards(int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getInviteRewardPage(accessToken, RequestBodies.fromMap(params)).subscribe(new ResultCallback<InviteRewardPageResult>() {
            @Override
            public void onFailError(int code, String msg) {
                Logger.log("cccccc", "getCloudInfo-onFailError-------------->" + msg);
            }

            @Override
            public void onSuccessResult(InviteRewardPageResult result) {
                Logger.log("cccccc", "getCloudInfo-onSuccessResult-------------->");
                inviteRewardPage.setValue(result);
            }
        });
    }

    /**
     * Token-only fetch. The reply goes to cloudDrive, and a failure message is both toasted and
     * logged.
     */
    public void loadCloudDrive() {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getCloudDrive(accessToken).subscribe(new ResultCallback<CloudDriveBean>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
                Logger.log("cccccc", "getAccountPage-onFailError-------------->" + msg);
            }

            @Override
            public void onSuccessResult(CloudDriveBean result) {
                cloudDrive.setValue(result);
            }
        });
    }

    /**
     * The body carries payCode, providerCode, productCode and amount. amount is a double placed
     * as-is, so 9.9 stays 9.9 in the map. The dialog closes on either outcome, and errors are
     * toasted.
     */
    public void createOrder(String payCode, String providerCode, String productCode, double amount) {
        WaitDialog.show("");
        String accessToken = UserSession.getInstance().getAccessToken();
        Map<String, Object> params = new HashMap<>();
        params.put("payCode", payCode);
        params.put("providerCode", providerCode);
        params.put("productCode", productCode);
        params.put("amount", amount);
        model.createOrder(accessToken, RequestBodies.fromMap(params)).subscribe(new ResultCallback<OrderCreateBean>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(OrderCreateBean orderCreateBean) {
                WaitDialog.dismiss();
                orderCreate.setValue(orderCreateBean);
            }
        });
    }
    /**
     * Uses the same repository call and publishes to the same orderCreate field as createOrder.
     * The only difference in the request is the extra packageCode key.
     */
    public void createPackageOrder(String packageCode, String payCode, String providerCode, String productCode, double amount) {
        WaitDialog.show("");
        String accessToken = UserSession.getInstance().getAccessToken();
        Map<String, Object> params = new HashMap<>();
        params.put("packageCode", packageCode);
        params.put("payCode", payCode);
        params.put("providerCode", providerCode);
        params.put("productCode", productCode);
        params.put("amount", amount);
        model.createOrder(accessToken, RequestBodies.fromMap(params)).subscribe(new ResultCallback<OrderCreateBean>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(OrderCreateBean orderCreateBean) {
                WaitDialog.dismiss();
                orderCreate.setValue(orderCreateBean);
            }
        });
    }

    /**
     * areaCode is the only body field. The returned list is serialized with Gson into the error
     * log before it is published to payWays.
     */
    public void loadPayWays(String areaCode) {
        String accessToken = UserSession.getInstance().getAccessToken();
        Map<String, Object> params = new HashMap<>();
        params.put("areaCode", areaCode);
        model.getPayWays(accessToken, RequestBodies.fromMap(params)).subscribe(new ResultCallback<List<PayWayBean>>() {
            @Override
            public void onFailError(int code, String msg) {
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(List<PayWayBean> payWayBeans) {
                Log.e("PayWayBean", "" + new Gson().toJson(payWayBeans));
                payWays.setValue(payWayBeans);
            }
        });
    }

    /**
     * Unlike loadPayWays, areaCode goes to the repository as a direct argument rather than inside
     * a request body. Failures are toasted, and success publishes the tier list to rechargeTiers.
     */
    public void loadRechargeTiers(String areaCode) {
        String accessToken = UserSession.getInstance().getAccessToken();
        model.getRechargeTiers(accessToken, areaCode).subscribe(new ResultCallback<List<RechargeTiersBean>>() {
            @Override
            public void onFailError(int code, String msg) {
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(List<RechargeTiersBean> tiersBeans) {
                WaitDialog.dismiss();
                rechargeTiers.setValue(tiersBeans);
            }
        });
    }

    /**
     * The empty map still has to be built because getWallet takes a request body. The token is the
     * only real input.
     */
    public void loadWallet() {
        String accessToken = UserSession.getInstance().getAccessToken();
        HashMap<String, Object> map = new HashMap<>();
        model.getWallet(accessToken, RequestBodies.fromMap(map)).subscribe(new ResultCallback<WalletGetBean>() {
            @Override
            public void onFailError(int code, String msg) {
                Logger.log("cccccc", "walletGet-onFailError-------------->" + msg);
            }

            @Override
            public void onSuccessResult(WalletGetBean result) {
                Logger.log("cccccc", "walletGet-onSuccessResult-------------->");
                wallet.setValue(result);
            }
        });
    }

    /**
     * type, pageNo and pageSize go as three body fields. For example, (1, 1, 20) yields {type=1,
     * pageNo=1, pageSize=20}, and the page is published to transactionPage.
     */
    public void loadTransactions(int type, int pageNo, int pageSize) {
        String accessToken = UserSession.getInstance().getAccessToken();
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        model.getTransactionPage(accessToken, RequestBodies.fromMap(params)).subscribe(new ResultCallback<TransactionPageResult>() {
            @Override
            public void onFailError(int code, String msg) {
                Logger.log("cccccc", "transactionPage-onFailError-------------->" + msg);
            }

            @Override
            public void onSuccessResult(TransactionPageResult result) {
                Logger.log("cccccc", "transactionPage-onSuccessResult-------------->");
                transactionPage.setValue(result);
            }
        });
    }

    /**
     * Posts an empty body behind a wait dialog. Both callbacks dismiss the dialog before toasting
     * the error or publishing to activityList.
     */
    public void loadActivityList() {
        WaitDialog.show("");
        String accessToken = UserSession.getInstance().getAccessToken();
        HashMap<String, Object> params = new HashMap<>();
        model.getActivityList(accessToken, RequestBodies.fromMap(params)).subscribe(new ResultCallback<ActivitListResult>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(ActivitListResult result) {
                WaitDialog.dismiss();
                activityList.setValue(result);
            }
        });
    }

    /**
     * Pages auto-renew entries for one resourceType. Failures are dropped silently, leaving
     * autoRenewPage at its previous value.
     */
    public void loadAutoRenewPage(int resourceType, int pageNo, int pageSize) {
        String accessToken = UserSession.getInstance().getAccessToken();
        Map<String, Object> params = new HashMap<>();
        params.put("resourceType", resourceType);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        model.getAutoRenewPage(accessToken, RequestBodies.fromMap(params)).subscribe(new ResultCallback<AutoRenewPageResult>() {
            @Override
            public void onFailError(int code, String msg) {
            }

            @Override
            public void onSuccessResult(AutoRenewPageResult result) {
                autoRenewPage.setValue(result);
            }
        });
    }

    /**
     * Applies one enabled value to every uid in resourceUids in a single request; the list goes
     * into the body unchanged. For example, (t, [a, b], 1) sends both uids with enabled=1. enabled
     * is an int, not a boolean, so callers pass the numeric flag.
     */
    public void updateAutoRenew(int resourceType, List<String> resourceUids, int enabled) {
        WaitDialog.show("");
        String accessToken = UserSession.getInstance().getAccessToken();
        Map<String, Object> params = new HashMap<>();
        params.put("resourceType", resourceType);
        params.put("resourceUids", resourceUids);
        params.put("enabled", enabled);
        model.updateAutoRenew(accessToken, RequestBodies.fromMap(params)).subscribe(new ResultCallback<String>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(String result) {
                WaitDialog.dismiss();
                autoRenewResult.setValue(result);
            }
        });
    }

    /**
     * Sends orderNo and purchaseToken. Only a successful string reply reaches purchaseResult; a
     * failure produces no toast, log or LiveData update.
     */
    public void verifyPurchase(String orderNo, String purchaseToken) {
        String accessToken = UserSession.getInstance().getAccessToken();
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("purchaseToken", purchaseToken);
        model.verifyPurchase(accessToken, RequestBodies.fromMap(params)).subscribe(new ResultCallback<String>() {
            @Override
            public void onFailError(int code, String msg) {

            }

            @Override
            public void onSuccessResult(String result) {
                purchaseResult.setValue(result);
            }
        });
    }
}
