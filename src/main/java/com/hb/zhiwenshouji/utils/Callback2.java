package com.hb.zhiwenshouji.utils;

/**
 * A callback that receives one result (an upload's outcome, a pre-upload answer).
 */
public interface Callback2<T> {
    void onResult(T result);
}
