/*
 * Base RxJava observer that passes a non-null item to onSuccess. A null item and any stream error
 * both go to onFailure, with errors first mapped to a code and message by ExceptionHandle.
 * Subclasses supply the two callbacks and can dispose through the stored subscription.
 */
package app.config;

import com.hb.common.net.exception.ExceptionHandle;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

//逻辑层 和UI交互
public abstract class ErrorHandlingObserver<T> implements Observer<T> {
    public Disposable disposable;
    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        try {
            // 处理异常
            ExceptionHandle.ResponseThrowable responseThrowable = ExceptionHandle.handleException(e);
            onFailure(responseThrowable.code, responseThrowable.message);
        } catch (Throwable throwable) {
            // If the mapping or onFailure itself throws, both throwables go to RxJava's global
            // error handler instead of back into the stream.
            RxJavaPlugins.onError(new CompositeException(e, throwable));
        }

    }

    @Override
    public void onNext(@NonNull T result) {
        if (result != null) {
            onSuccess(result);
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
