/*
 * Turns any Throwable raised during a network call into a ResponseThrowable that carries a numeric
 * code and a message from the app's string resources. handleException tests the throwable's type
 * in a fixed order. Retrofit HTTP errors are further split by status code, and a ServerException
 * keeps its own code and message. Parse, SSL, connect and timeout failures get codes in the 1000
 * range, and anything else falls back to 1000. Messages are read through
 * CommonApplication.context, so that context must be set before handleException runs.
 */
package com.hb.common.net.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.hb.common.R;
import com.hb.common.application.CommonApplication;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandle {
    /**
     * These are HTTP status codes matched in the switch below; 401 and 403 have no result code of
     * their own and are reported as 404.
     */
    public static final int HTTP_UNAUTHORIZED = 401;
    public static final int HTTP_FORBIDDEN = 403;
    public static final int HTTP_NOT_FOUND = 404;
    public static final int HTTP_TIMEOUT = 408;
    public static final int HTTP_SERVER_ERROR = 500;
    public static final int HTTP_BAD_GATEWAY = 502;
    public static final int HTTP_UNAVAILABLE = 503;
    public static final int HTTP_GATEWAY_TIMEOUT = 504;

    public static ResponseThrowable handleException(Throwable throwable) {
        ResponseThrowable responseThrowable;
        if (throwable instanceof HttpException) {
            // The 1002 given here is overwritten by every switch branch, including default, which
            // sets 1002 again.
            responseThrowable = new ResponseThrowable(throwable, 1002);
            switch (((HttpException) throwable).code()) {
                // Example: a 403 response comes out as code 404 with the not_found message, so
                // callers cannot tell 401, 403 and 404 apart.
                case HTTP_UNAUTHORIZED:
                case HTTP_FORBIDDEN:
                case HTTP_NOT_FOUND:
                    responseThrowable.code = HTTP_NOT_FOUND;
                    responseThrowable.message = CommonApplication.context.getString(R.string.not_found);
                    break;
                // 500, 502 and 503 all collapse to code 500.
                case HTTP_SERVER_ERROR:
                case HTTP_BAD_GATEWAY:
                case HTTP_UNAVAILABLE:
                    responseThrowable.code = HTTP_SERVER_ERROR;
                    responseThrowable.message = CommonApplication.context.getString(R.string.server_error);
                    break;
                case HTTP_TIMEOUT:
                    responseThrowable.code = HTTP_TIMEOUT;
                    responseThrowable.message = CommonApplication.context.getString(R.string.request_timeout);
                    break;
                // 504 keeps its own code but shares the generic network_error message with several
                // other branches.
                case HTTP_GATEWAY_TIMEOUT:
                    responseThrowable.code = HTTP_GATEWAY_TIMEOUT;
                    responseThrowable.message = CommonApplication.context.getString(R.string.network_error);
                    break;
                default:
                    responseThrowable.code = 1002;
                    responseThrowable.message = CommonApplication.context.getString(R.string.network_error);
                    break;
            }
        } else if (throwable instanceof UnknownHostException) {
            responseThrowable = new ResponseThrowable(throwable, 1007);
            responseThrowable.message = CommonApplication.context.getString(R.string.network_error);
        } else if (throwable instanceof ServerException) {
            ServerException serverException = (ServerException) throwable;
            // The ServerException itself becomes the cause, and its code and message are copied
            // unchanged, with no resource lookup.
            responseThrowable = new ResponseThrowable(serverException, serverException.code);
            responseThrowable.message = serverException.message;
        } else if (
                throwable instanceof JsonParseException
                        || throwable instanceof JSONException
                        || throwable instanceof ParseException
        ) {
            // Gson, org.json and Android parse failures all map to 1001.
            responseThrowable = new ResponseThrowable(throwable, 1001);
            responseThrowable.message = CommonApplication.context.getString(R.string.parse_error);
        } else if (throwable instanceof SSLHandshakeException) {
            responseThrowable = new ResponseThrowable(throwable, 1005);
            responseThrowable.message = CommonApplication.context.getString(R.string.network_error);
        } else if (throwable instanceof ConnectException) {
            // This is the same 1002 as the HTTP default branch, so the code alone does not
            // separate a refused connection from an unlisted HTTP status.
            responseThrowable = new ResponseThrowable(throwable, 1002);
            responseThrowable.message = CommonApplication.context.getString(R.string.network_error);
        } else if (throwable instanceof ConnectTimeoutException) {
            responseThrowable = new ResponseThrowable(throwable, 1006);
            responseThrowable.message = CommonApplication.context.getString(R.string.network_error);
        } else if (throwable instanceof SocketTimeoutException) {
            // Connect and socket timeouts both yield 1006.
            responseThrowable = new ResponseThrowable(throwable, 1006);
            responseThrowable.message = CommonApplication.context.getString(R.string.network_error);
        } else {
            // This is the fallback for any type not matched above, including a null throwable.
            responseThrowable = new ResponseThrowable(throwable, 1000);
            responseThrowable.message = CommonApplication.context.getString(R.string.unknown_error);
        }

        return responseThrowable;
    }

    /**
     * The public message field is separate from Throwable's own message, so getMessage() still
     * reports the cause rather than this field.
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;

        /**
         * The constructor leaves message null, and handleException sets it in every branch after
         * construction.
         */
        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }
}
