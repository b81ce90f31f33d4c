/*
 * Reads help center content from account.api.CloudApi: a list through listHelpCenterFaqs and one
 * entry's detail through getFaq. Each call forwards the token and body and applies the scheduler
 * transformer.
 */
package app.api;

import com.hb.common.net.Results;
import com.hb.zhiwenshouji.bean.mine.help.HelpCenterBean;
import com.hb.zhiwenshouji.bean.mine.help.HelpCenterGetBean;

import java.util.List;

import account.api.CloudApi;
import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class HelpApi extends BaseApi {

    //根据ID获取帮助中心详情
    public Observable<Results<HelpCenterGetBean>> getHelpDetail(String token, RequestBody body) {
        // Which entry is returned depends only on the body, because the method takes no separate
        // ID argument.
        return RetrofitManager.createService(CloudApi.class).getFaq(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    //获取帮助中心列表
    public Observable<Results<List<HelpCenterBean>>> getHelpList(String token, RequestBody body) {
        return RetrofitManager.createService(CloudApi.class).listHelpCenterFaqs(token, body)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
