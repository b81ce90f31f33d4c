/*
 * Base RxJava observer for Results-wrapped responses. When the code counts as success, it unwraps
 * the data for onSuccess; otherwise it passes code and message to onFailure. Stream errors are
 * mapped through ExceptionHandle to the same callback.
 */
package app.config;

import app.prefs.Logger;

import com.hb.common.net.Results;
import com.hb.common.net.exception.ExceptionHandle;

import keyvalue.KeyValue;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;

//逻辑层 和UI交互
public abstract class ResultsObserver<T> implements Observer<Results<T>> {
    public Disposable disposable;
    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.logTrace("-main-", "onError请求网络异常");
        e.printStackTrace();
        try {
            // 处理异常
            ExceptionHandle.ResponseThrowable responseThrowable = ExceptionHandle.handleException(e);
            onFailure(responseThrowable.code, responseThrowable.message);
        } catch (Throwable throwable) {
            RxJavaPlugins.onError(new CompositeException(e, throwable));
        }

    }

    @Override
    public void onNext(Results<T> result) {
        if (result != null) {
            Logger.logTrace("-main-", "result===>" + result.getCode());
            // Both 200 and 0 count as success, and onSuccess receives only getData. Any other
            // code, for example 500, goes to onFailure with the server message.
            if (result.getCode() == 200 || result.getCode() == 0) {
                onSuccess(result.getData());
            } else {
                onFailure(result.getCode(), result.getMsg());
                // Codes 455, 401 and 490 also post a login_out event on EventBus after onFailure
                // has run, so these three reach both the subclass and any logout listener.
                if (result.getCode() == 455 || result.getCode() == 401 || result.getCode() == 490) {
                    EventBus.getDefault().post(new KeyValue("login_out"));
                }

            }
        } else {
            onFailure(1, "无效的返回");
        }

    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(int code, String msg);

}
