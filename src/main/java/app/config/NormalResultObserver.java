/*
 * Base RxJava observer that screens each item for a logged-out code before passing it on, and maps
 * stream errors through ExceptionHandle to a code and message for onFailure. Subclasses supply
 * onSuccess and onFailure; the subscription is kept in disposable so callers can cancel it.
 */
package app.config;

import app.prefs.Logger;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.common.net.NormalResults;
import com.hb.common.net.exception.ExceptionHandle;

import keyvalue.KeyValue;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;

//逻辑层 和UI交互
public abstract class NormalResultObserver<T> implements Observer<T> {
    public Disposable disposable;
    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NonNull Throwable e) {
        Logger.logTrace("-main-", "onError请求网络异常");
        e.printStackTrace();
        try {
            // 处理异常
            ExceptionHandle.ResponseThrowable responseThrowable = ExceptionHandle.handleException(e);
            onFailure(responseThrowable.code, responseThrowable.message);
        } catch (Throwable throwable) {
            // Failures inside the mapping or inside onFailure are reported to RxJava's global
            // handler together with the original error.
            RxJavaPlugins.onError(new CompositeException(e, throwable));
        }

    }

    @Override
    public void onNext(@NonNull T result) {
        // The result is turned into JSON and back into NormalResults only to read its code. With
        // code 401, onFailure runs instead of onSuccess, and then a "login_out" KeyValue is passed on.
        if (result != null) {
            // T is erased at runtime, so the TypeToken captures NormalResults with an unresolved
            // type variable and any data inside is not rebuilt as T. Only getCode and getMsg are
            // used from the copy, and onSuccess still receives the original result object.
            NormalResults<T> normalResult = new Gson().fromJson(new Gson().toJson(result), new TypeToken<NormalResults<T>>(){}.getType());
            Logger.logTrace("-main--normal-", "result===>" + normalResult.getCode());
            if (normalResult.getCode() != 401) {
                onSuccess(result);
            } else {
                onFailure(normalResult.getCode(), normalResult.getMsg());
                EventBus.getDefault().post(new KeyValue("login_out"));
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
