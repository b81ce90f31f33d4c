package app.api;

import com.hb.common.net.Results;

import account.api.CloudPhoneApi;
import app.base.BaseApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;

import lc.g0_2;

import okhttp3.RequestBody;

/**
 * On CloudPhoneApi, bindAction calls sendEmail, unbindAction calls sendSms and updateBinding calls
 * transferTeam. Each returns only a String.
 */
public class BindService extends BaseApi {

    public g0_2<Results<String>> bindAction(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).sendEmail(token, body)
                .w0(RxSchedulers.ioToMainTransformer());
    }

    public g0_2<Results<String>> unbindAction(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).sendSms(token, body)
                .w0(RxSchedulers.ioToMainTransformer());
    }

    public g0_2<Results<String>> updateBinding(String token, RequestBody body) {
        return RetrofitManager.createService(CloudPhoneApi.class).transferTeam(token, body)
                .w0(RxSchedulers.ioToMainTransformer());
    }
}
