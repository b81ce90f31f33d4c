package network;

import java.util.Map;

import app.config.RetrofitManager;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The request-body and base-URL helpers of RetrofitManager under the names the callers use: a map
 * or bean becomes a JSON body, a file path an image part, and the base URL is the one the stored
 * environment selects.
 */
public class RequestBodies {
    public static RequestBody fromMap(Map<String, ?> map) {
        return RetrofitManager.beanToRequestBody(map);
    }

    public static RequestBody create(Map<String, ?> map) {
        return RetrofitManager.beanToRequestBody(map);
    }

    public static RequestBody createFromStrings(Map<String, ?> map) {
        return RetrofitManager.beanToRequestBody(map);
    }

    public static <T> RequestBody fromObject(T src) {
        return RetrofitManager.beanToRequestBody(src);
    }

    public static MultipartBody.Part createFilePart(String path) {
        return RetrofitManager.createImagePart(path);
    }

    public static String getBaseUrl(String url) {
        return RetrofitManager.resolveBaseUrl(url);
    }
}
