/*
 * Groups the invitation, reward, Alipay binding and withdrawal calls behind one class. Every
 * method builds its service through RetrofitManager.createService, passes the token and any
 * RequestBody through unchanged, and composes the result with RxSchedulers.ioToMainTransformer().
 * All calls target CloudApi except fetchDictByType, which uses CloudPhoneApi. Methods that take
 * only a token send no body, and the page queries return their own PageResult types rather than
 * plain lists. The class declares no fields, so calls share no state.
 */
package app.api;

import com.hb.common.net.Results;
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

import java.util.List;

import account.api.CloudApi;
import account.api.CloudPhoneApi;
import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * 邀请/提现 API Service
 */
public class InviteService extends BaseApi {

    /**
     * 获取用户邀请首页信息
     */
    public Observable<Results<AccountInviteIndexBean>> fetchInviteIndex(String token) {
        // Token-only call to CloudApi.getInviteIndex; MineService.fetchInviteIndex reaches the
        // same endpoint with the same return type.
        return RetrofitManager.createService(CloudApi.class)
                .getInviteIndex(token).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取用户邀请滚动数据
     */
    public Observable<Results<List<InviteScrollDataBean>>> fetchInviteScrollData(String token) {
        // Only the token is sent, and the scrolling invite entries come back as a List of
        // InviteScrollDataBean.
        return RetrofitManager.createService(CloudApi.class)
                .getInviteScrollData(token).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取支付宝绑定状态
     */
    public Observable<Results<AlipayBindStatusBean>> fetchAlipayBindStatus(String token) {
        // Sends only the token to CloudApi.getAlipayBindStatus and yields a single
        // AlipayBindStatusBean.
        return RetrofitManager.createService(CloudApi.class)
                .getAlipayBindStatus(token).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 绑定支付宝
     */
    public Observable<Results<String>> bindAlipay(String token, RequestBody body) {
        // Calls bindAlipay. rebindAlipay below calls the rebind endpoint instead; both reply with
        // only a String.
        return RetrofitManager.createService(CloudApi.class)
                .bindAlipay(token, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取邀请文案
     */
    public Observable<Results<List<String>>> fetchCopywritingList(String token) {
        // The copywriting texts come back as a plain List of String from CloudApi.listCopywriting;
        // no body is sent.
        return RetrofitManager.createService(CloudApi.class)
                .listCopywriting(token).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取云点规则
     */
    public Observable<Results<String>> fetchPointsRule(String token) {
        // The points rule is returned as a single String inside Results rather than as a
        // structured bean.
        return RetrofitManager.createService(CloudApi.class)
                .getPointsRule(token).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取文案规则
     */
    public Observable<Results<String>> fetchCopywritingRule(String token) {
        // Same shape as fetchPointsRule but calls getCopywritingRule, returning the rule as one
        // String.
        return RetrofitManager.createService(CloudApi.class)
                .getCopywritingRule(token).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 根据类型查询字典
     */
    public Observable<Results<List<DictDataByTypeBean>>> fetchDictByType(String token, RequestBody body) {
        // This is the only method here that uses CloudPhoneApi. OrderService.fetchDictByType and
        // SmartPurchaseService.fetchDictListByCode call the same getDictDataByType endpoint.
        return RetrofitManager.createService(CloudPhoneApi.class)
                .getDictDataByType(token, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 用户邀请的用户列表
     */
    public Observable<Results<InvitedAccountPageResult>> fetchInvitedAccounts(String token, RequestBody body) {
        // Calls CloudApi.pageInvitedAccounts, the same endpoint as
        // MineService.fetchInvitedAccountPage; the body is forwarded as given and the reply is an
        // InvitedAccountPageResult.
        return RetrofitManager.createService(CloudApi.class)
                .pageInvitedAccounts(token, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 分销商等级规则列表
     */
    public Observable<Results<List<LevelRulesBean>>> fetchLevelRules(String token) {
        // Token-only call returning the level rules as a List of LevelRulesBean from
        // CloudApi.getLevelRules.
        return RetrofitManager.createService(CloudApi.class)
                .getLevelRules(token).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取市场物料表单数据
     */
    public Observable<Results<GetMaterialBean>> fetchMaterial(String token, RequestBody body) {
        // Forwards the body to CloudApi.getMaterial and yields one GetMaterialBean.
        return RetrofitManager.createService(CloudApi.class)
                .getMaterial(token, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 获取邀请奖励明细
     */
    public Observable<Results<InviteRewardDetailBean>> fetchInviteRewardDetail(String token, RequestBody body) {
        // The body is passed to getInviteRewardDetail and the reply is a single
        // InviteRewardDetailBean, unlike fetchInviteRewards, which returns a page result.
        return RetrofitManager.createService(CloudApi.class)
                .getInviteRewardDetail(token, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 分页查询邀请奖励
     */
    public Observable<Results<InviteRewardPageResult>> fetchInviteRewards(String token, RequestBody body) {
        // Same CloudApi.pageInviteRewards endpoint as MineService.fetchInviteRewardPage; returns
        // an InviteRewardPageResult.
        return RetrofitManager.createService(CloudApi.class)
                .pageInviteRewards(token, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 套餐佣金列表
     */
    public Observable<Results<PackageCommissionResult>> fetchPackageCommission(String token) {
        // Sends only the token; the commission data arrives as a PackageCommissionResult from
        // CloudApi.getPackageCommission.
        return RetrofitManager.createService(CloudApi.class)
                .getPackageCommission(token).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 重新绑定支付宝
     */
    public Observable<Results<String>> rebindAlipay(String token, RequestBody body) {
        // Parameters match bindAlipay; the body is forwarded unchanged to CloudApi.rebindAlipay.
        return RetrofitManager.createService(CloudApi.class)
                .rebindAlipay(token, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 申请提现
     */
    public Observable<Results<String>> applyWithdrawal(String token, RequestBody body) {
        // Forwards the body to CloudApi.applyWithdrawal; the outcome comes back as Results<String>
        // with no structured payload.
        return RetrofitManager.createService(CloudApi.class)
                .applyWithdrawal(token, body).compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * 分页查询用户提现申请表
     */
    public Observable<Results<WithdrawalApplyPageResult>> fetchWithdrawalPage(String token, RequestBody body) {
        // Same CloudApi.pageWithdrawalApplies endpoint as MineService.fetchWithdrawalPage,
        // returning a WithdrawalApplyPageResult.
        return RetrofitManager.createService(CloudApi.class)
                .pageWithdrawalApplies(token, body).compose(RxSchedulers.ioToMainTransformer());
    }
}
