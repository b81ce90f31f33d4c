/*
 * Wraps three CloudPhoneApi calls that each take the token and a body unchanged and compose
 * RxSchedulers.ioToMainTransformer; they share no state and need no order.
 */
package model;

import account.api.CloudPhoneApi;
import app.config.RetrofitManager;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import repository.BaseRepository;

/**
 * The requests PhoneTransferViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class TransferModel extends BaseRepository {

    /**
     * Goes to CloudPhoneApi.sendEmail, not to the AccountApi email-code endpoints that UserApi
     * uses.
     */
    public Observable<Results<String>> sendEmailCode(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).sendEmail(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Goes to CloudPhoneApi.sendSms, the phone counterpart of sendEmailCode.
     */
    public Observable<Results<String>> sendPhoneCode(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).sendSms(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }

    /**
     * Maps to CloudPhoneApi.transferTeam; the Results payload is a plain String.
     */
    public Observable<Results<String>> transferTeam(String token, RequestBody params) {
        return RetrofitManager.createService(CloudPhoneApi.class).transferTeam(token, params)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
