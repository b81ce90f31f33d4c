package com.hb.common.net;

/**
 * The same {"code","msg","data"} envelope, read back by Gson where a result arrives untyped.
 */
public class NormalResults<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
