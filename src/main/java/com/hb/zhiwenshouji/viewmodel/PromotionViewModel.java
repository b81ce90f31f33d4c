/*
 * Fetches the signed-in user's invite and promotion data, and submits the identity, verification
 * and withdrawal forms. Every method follows the same path: it reads the access token from
 * UserSession, calls the matching PromotionApi method through the inherited model field, and
 * subscribes a ResultCallback. A method never returns data directly; results are published on the
 * public SingleLiveData field that belongs to that request. Many methods show a WaitDialog before
 * the call and dismiss it in both callbacks. Failures mostly appear as a toast of the server
 * message. The token is read fresh on every call, so session changes only affect requests started
 * afterwards.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.viewmodel.BaseViewModel;
import com.hb.zhiwenshouji.bean.cloudphone.AccountInviteIndexBean;
import com.hb.zhiwenshouji.bean.cloudphone.AlipayBindStatusBean;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.cloudphone.GetMaterialBean;
import com.hb.zhiwenshouji.bean.cloudphone.InviteRewardDetailBean;
import com.hb.zhiwenshouji.bean.cloudphone.InviteRewardPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.InviteScrollDataBean;
import com.hb.zhiwenshouji.bean.cloudphone.InvitedAccountPageResult;
import com.hb.zhiwenshouji.bean.cloudphone.LevelRulesBean;
import com.hb.zhiwenshouji.bean.cloudphone.PackageCommissionResult;
import com.hb.zhiwenshouji.bean.cloudphone.WithdrawalApplyPageResult;
import app.util.UserSession;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

import repository.PromotionApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.RequestBodies;
import network.ResultCallback;

/**
 * @desc : 推广参数获取VM
 */
public class PromotionViewModel extends BaseViewModel<PromotionApi> {

    /**
     * One output channel per request method. In this class each field is set only from the success
     * callback of its own method, for example loadAccountInviteIndex sets accountInviteIndex. A
     * failed request therefore leaves the field's previous value in place.
     */
    public SingleLiveData<AccountInviteIndexBean> accountInviteIndex = new SingleLiveData<>();
    public SingleLiveData<List<InviteScrollDataBean>> inviteScrollData = new SingleLiveData<>();
    public SingleLiveData<InviteRewardPageResult> inviteRewardPage = new SingleLiveData<>();
    public SingleLiveData<WithdrawalApplyPageResult> withdrawalApplyPage = new SingleLiveData<>();
    public SingleLiveData<AlipayBindStatusBean> alipayBindStatus = new SingleLiveData<>();
    /**
     * Carries the raw string returned by submitWithdrawal; it is not parsed here.
     */
    public SingleLiveData<String> withdrawResult = new SingleLiveData<>();
    public SingleLiveData<PackageCommissionResult> packageCommission = new SingleLiveData<>();
    public SingleLiveData<InvitedAccountPageResult> invitedAccountPage = new SingleLiveData<>();
    public SingleLiveData<GetMaterialBean> material = new SingleLiveData<>();
    public SingleLiveData<List<String>> inviteLinks = new SingleLiveData<>();
    public SingleLiveData<String> inviteNotice = new SingleLiveData<>();
    public SingleLiveData<InviteRewardDetailBean> inviteRewardDetail = new SingleLiveData<>();
    /**
     * rebindAlipayResult (from rebindAlipay) and bindAlipayResult (from bindAlipay) are
     * separate channels, even though both forms send the same four account fields.
     */
    public SingleLiveData<String> rebindAlipayResult = new SingleLiveData<>();
    public SingleLiveData<String> bindAlipayResult = new SingleLiveData<>();
    public SingleLiveData<String> inviteToken = new SingleLiveData<>();
    public SingleLiveData<List<LevelRulesBean>> levelRules = new SingleLiveData<>();
    public SingleLiveData<List<DictDataByTypeBean>> dictData = new SingleLiveData<>();


    /**
     * Creates the PromotionApi held in the inherited model field; every load and submit method
     * calls through it, so it must be assigned here before any of them runs.
     */
    public PromotionViewModel(@NonNull Application application) {
        super(application);
        model = new PromotionApi();
    }

    /**
     * 获取账户推广主页信息
     */
    public void loadAccountInviteIndex() {
        // Shown before the request and dismissed in both callbacks, so the dialog closes whether
        // the call succeeds or fails.
        WaitDialog.show("");
        // The token is read at call time from the session singleton and passed unchanged as the
        // only request argument.
        String token = UserSession.getInstance().getAccessToken();
        model.getAccountInviteIndex(token).subscribe(new ResultCallback<AccountInviteIndexBean>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(AccountInviteIndexBean result) {
                WaitDialog.dismiss();
                accountInviteIndex.setValue(result);
            }
        });
    }

    /**
     * 获取邀请数据滚动信息
     */
    public void loadInviteScrollData() {
        String token = UserSession.getInstance().getAccessToken();
        // This method shows no WaitDialog. Its failure callback is empty, so an error gives no
        // toast and leaves inviteScrollData at its previous value.
        model.getInviteScrollData(token).subscribe(new ResultCallback<List<InviteScrollDataBean>>() {
            @Override
            public void onFailError(int code, String message) {
            }

            @Override
            public void onSuccessResult(List<InviteScrollDataBean> inviteScrollDataBean) {
                inviteScrollData.setValue(inviteScrollDataBean);
            }
        });
    }

    /**
     * 获取绑定支付宝状态
     */
    public void loadAlipayBindStatus() {
        String token = UserSession.getInstance().getAccessToken();
        // Unlike loadAccountInviteIndex, this shows no dialog; only a failure is made visible, as
        // a toast.
        model.getAlipayBindStatus(token).subscribe(new ResultCallback<AlipayBindStatusBean>() {
            @Override
            public void onFailError(int code, String msg) {
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(AlipayBindStatusBean result) {
                alipayBindStatus.setValue(result);
            }
        });
    }

    /**
     * 绑定支付宝提现账号
     */
    public void bindAlipay(String name, String alipayAccount, String telephone, String email) {
        String token = UserSession.getInstance().getAccessToken();
        // The map keys become the body field names sent with the request. A null argument is still
        // stored as an entry, because HashMap accepts null values.
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("idCardNumber", alipayAccount);
        map.put("telephone", telephone);
        map.put("email", email);
        model.bindAlipay(token, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onFailError(int code, String msg) {
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(String result) {
                bindAlipayResult.setValue(result);
            }
        });
    }

    /**
     * 获取推广链接列表
     */
    public void loadInviteLinks() {
        String token = UserSession.getInstance().getAccessToken();
        model.getInviteLinks(token).subscribe(new ResultCallback<List<String>>() {
            @Override
            public void onFailError(int code, String msg) {
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(List<String> result) {
                inviteLinks.setValue(result);
            }
        });
    }

    /**
     * 获取邀请码
     */
    public void loadInviteToken() {
        // Same show, call, dismiss pattern as loadAccountInviteIndex; the invite code arrives as a
        // plain String on inviteToken.
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        model.getInviteToken(token).subscribe(new ResultCallback<String>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(String result) {
                WaitDialog.dismiss();
                inviteToken.setValue(result);
            }
        });
    }

    /**
     * 获取推广公告
     */
    public void loadInviteNotice() {
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        model.getInviteNotice(token).subscribe(new ResultCallback<String>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(String result) {
                WaitDialog.dismiss();
                inviteNotice.setValue(result);
            }
        });
    }

    /**
     * 按类型获取字典数据
     */
    public void loadDictData(String type) {
        WaitDialog.show("");
        // The dictionary type travels in the request body under the key "type". In this class the
        // result is published for every type, with no filtering.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        String token = UserSession.getInstance().getAccessToken();
        model.getDictDataByType(token, RequestBodies.create(map)).subscribe(new ResultCallback<List<DictDataByTypeBean>>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(List<DictDataByTypeBean> result) {
                WaitDialog.dismiss();
                dictData.setValue(result);
            }
        });
    }

    /**
     * 获取已邀请账户分页
     */
    public void loadInvitedAccounts(int pageNo, int pageSize) {
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        // Paging values are autoboxed to Integer in the Object map. For example,
        // loadInvitedAccounts(2, 10) sends pageNo 2 and pageSize 10.
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("pageNo", pageNo);
        mapParams.put("pageSize", pageSize);
        model.getInvitedAccountPage(token, RequestBodies.create(mapParams)).subscribe(new ResultCallback<InvitedAccountPageResult>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(InvitedAccountPageResult result) {
                WaitDialog.dismiss();
                // This method keeps no accumulated list; each page result replaces the last value
                // of invitedAccountPage.
                invitedAccountPage.setValue(result);
            }
        });
    }

    /**
     * 获取等级规则
     */
    public void loadLevelRules() {
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        model.getLevelRules(token).subscribe(new ResultCallback<List<LevelRulesBean>>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(List<LevelRulesBean> result) {
                WaitDialog.dismiss();
                levelRules.setValue(result);
            }
        });
    }

    /**
     * 获取推广素材信息
     */
    public void loadMaterial() {
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        // The map stays empty, so the material endpoint is called with a body that has no
        // parameters.
        HashMap<String, Object> mapParams = new HashMap<>();
        model.getMaterial(token, RequestBodies.create(mapParams)).subscribe(new ResultCallback<GetMaterialBean>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(GetMaterialBean result) {
                WaitDialog.dismiss();
                material.setValue(result);
            }
        });
    }

    /**
     * 获取推广奖励详情
     */
    public void loadInviteRewardDetail(String orderNo) {
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> map = new HashMap<>();
        // orderNo is the only body field and selects which reward record is returned.
        map.put("orderNo", orderNo);
        model.getInviteRewardDetail(token, RequestBodies.create(map)).subscribe(new ResultCallback<InviteRewardDetailBean>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(InviteRewardDetailBean result) {
                WaitDialog.dismiss();
                inviteRewardDetail.setValue(result);
            }
        });
    }

    /**
     * 获取推广奖励
     */
    public void loadInviteRewards(int pageNo, int pageSize) {
        // Same paging body as loadInvitedAccounts, but shows no WaitDialog; only failures are
        // surfaced, as a toast.
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("pageNo", pageNo);
        mapParams.put("pageSize", pageSize);
        model.getInviteRewardPage(token, RequestBodies.create(mapParams)).subscribe(new ResultCallback<InviteRewardPageResult>() {
            @Override
            public void onFailError(int code, String msg) {
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(InviteRewardPageResult result) {
                inviteRewardPage.setValue(result);
            }
        });
    }

    /**
     * 获取套餐佣金
     */
    public void loadPackageCommission() {
        // Takes only the token, shows no dialog, and reports failures by toast.
        String token = UserSession.getInstance().getAccessToken();
        model.getPackageCommission(token).subscribe(new ResultCallback<PackageCommissionResult>() {
            @Override
            public void onFailError(int code, String msg) {
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(PackageCommissionResult result) {
                packageCommission.setValue(result);
            }
        });
    }

    /**
     * 换绑支付宝提现账号
     */
    public void rebindAlipay(String name, String alipayAccount, String telephone, String email, String safePassword) {
        // Sends the same four account fields as bindAlipay plus safePassword. Unlike
        // bindAlipay, it shows a WaitDialog for the duration of the call.
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("idCardNumber", alipayAccount);
        map.put("telephone", telephone);
        map.put("email", email);
        map.put("safePassword", safePassword);
        model.rebindAlipay(token, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(String result) {
                WaitDialog.dismiss();
                rebindAlipayResult.setValue(result);
            }
        });
    }

    /**
     * 申请提现
     */
    public void submitWithdrawal(String withdrawalMethod, double withdrawalAmount, String payPalAccount, String payPalName) {
        WaitDialog.show("");
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> map = new HashMap<>();
        map.put("withdrawalMethod", withdrawalMethod);
        // The double is autoboxed to Double and sent as given; for example, 12.5 goes out as 12.5.
        // No rounding or range check is done here.
        map.put("withdrawalAmount", withdrawalAmount);
        // Both PayPal fields are always included, whatever withdrawalMethod holds.
        map.put("payPalAccount", payPalAccount);
        map.put("payPalName", payPalName);
        model.applyWithdrawal(token, RequestBodies.create(map)).subscribe(new ResultCallback<String>() {
            @Override
            public void onFailError(int code, String msg) {
                WaitDialog.dismiss();
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(String result) {
                WaitDialog.dismiss();
                withdrawResult.setValue(result);
            }
        });
    }

    /**
     * 获取提现申请列表
     */
    public void loadWithdrawalApplies(int pageNo, int pageSize) {
        // Same paging body as the other page loaders, with no dialog; each result replaces
        // withdrawalApplyPage.
        String token = UserSession.getInstance().getAccessToken();
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("pageNo", pageNo);
        mapParams.put("pageSize", pageSize);
        model.getWithdrawalApplyPage(token, RequestBodies.create(mapParams)).subscribe(new ResultCallback<WithdrawalApplyPageResult>() {
            @Override
            public void onFailError(int code, String msg) {
                Toaster.show(msg);
            }

            @Override
            public void onSuccessResult(WithdrawalApplyPageResult result) {
                withdrawalApplyPage.setValue(result);
            }
        });
    }
}
