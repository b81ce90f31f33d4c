package com.hb.common.net.exception;

/**
 * An error the server reported with its own code and message; ExceptionHandle passes both on.
 */
public class ServerException extends RuntimeException {
    public int code;
    public String message;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
