/*
 * Passes any Throwable through ExceptionHandle.handleException and returns the result wrapped by
 * g0_2.p2.
 */
package com.hb.common.net.exception;

import gd.g0_2;

import id.o_2;

public class ThrowableMapper<T> implements o_2<Throwable, g0_2<T>> {
    @Override
    public g0_2<T> apply(Throwable throwable) throws Exception {
        throwable = ExceptionHandle.handleException(throwable);
        return g0_2.p2(throwable);
    }
}
