/*
 * Passes any Throwable through ExceptionHandle.handleException and returns the result wrapped by
 * Observable.error.
 */
package com.hb.common.net.exception;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class ThrowableMapper<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        throwable = ExceptionHandle.handleException(throwable);
        return Observable.error(throwable);
    }
}
