/*
 * Gathers the invite and reward requests. These cover the invite index, scroll data and links, the
 * copywriting and points rules, invited accounts and level rules. They also cover materials,
 * reward detail and pages, package commission, Alipay binding and rebinding, and withdrawal
 * applications with their pages. Each method takes a service from RetrofitManager, forwards its
 * arguments unchanged and composes the reply with RxSchedulers.ioToMainTransformer. The service is
 * CloudApi, or CloudPhoneApi for dictionary data. No fields are declared here, so the calls carry
 * no shared state and need no order between them.
 */
package repository;

import account.api.CloudApi;
import account.api.CloudPhoneApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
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
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import okhttp3.RequestBody;

/**
 * The requests PromotionViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class PromotionApi extends BaseRepository {

    /**
     * Token only; the index arrives as one AccountInviteIndexBean.
     */
    public Observable<Results<AccountInviteIndexBean>> getAccountInviteIndex(String token) {
        return RetrofitManager.createService(CloudApi.class).getInviteIndex(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<List<InviteScrollDataBean>>> getInviteScrollData(String token) {
        return RetrofitManager.createService(CloudApi.class).getInviteScrollData(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Reads the binding state only; bindAlipay and rebindAlipay below post to separate endpoints.
     */
    public Observable<Results<AlipayBindStatusBean>> getAlipayBindStatus(String token) {
        return RetrofitManager.createService(CloudApi.class).getAlipayBindStatus(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<String>> bindAlipay(String token, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).bindAlipay(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Served by listCopywriting: the links arrive as a plain list of strings.
     */
    public Observable<Results<List<String>>> getInviteLinks(String token) {
        return RetrofitManager.createService(CloudApi.class).listCopywriting(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Served by getCopywritingRule and returned as a single string.
     */
    public Observable<Results<String>> getInviteToken(String token) {
        return RetrofitManager.createService(CloudApi.class).getCopywritingRule(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Served by getPointsRule and returned as a single string.
     */
    public Observable<Results<String>> getInviteNotice(String token) {
        return RetrofitManager.createService(CloudApi.class).getPointsRule(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The only call in this class on CloudPhoneApi; PayOrderApi and RedemptionCodeApi declare the
     * same dictionary call.
     */
    public Observable<Results<List<DictDataByTypeBean>>> getDictDataByType(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).getDictDataByType(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Invited accounts arrive one page at a time from pageInvitedAccounts.
     */
    public Observable<Results<InvitedAccountPageResult>> getInvitedAccountPage(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).pageInvitedAccounts(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<List<LevelRulesBean>>> getLevelRules(String token) {
        return RetrofitManager.createService(CloudApi.class).getLevelRules(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<GetMaterialBean>> getMaterial(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).getMaterial(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Reward detail and the reward page below are distinct endpoints with distinct result types.
     */
    public Observable<Results<InviteRewardDetailBean>> getInviteRewardDetail(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).getInviteRewardDetail(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<InviteRewardPageResult>> getInviteRewardPage(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).pageInviteRewards(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Token only; the commission arrives as a PackageCommissionResult.
     */
    public Observable<Results<PackageCommissionResult>> getPackageCommission(String token) {
        return RetrofitManager.createService(CloudApi.class).getPackageCommission(token)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<String>> rebindAlipay(String token, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).rebindAlipay(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * The application replies with a plain string; getWithdrawalApplyPage reads applications back
     * one page at a time.
     */
    public Observable<Results<String>> applyWithdrawal(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).applyWithdrawal(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<Results<WithdrawalApplyPageResult>> getWithdrawalApplyPage(String token, RequestBody request) {
        return RetrofitManager.createService(CloudApi.class).pageWithdrawalApplies(token, request)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
