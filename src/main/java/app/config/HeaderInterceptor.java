/*
 * Adds headers to every outgoing request: first any caller-supplied pairs from the headers map,
 * then fixed tenant, app id and device id headers, and an Accept-Language value chosen from the
 * app's language setting. resolveLanguage maps the setting type to a server code. When the setting
 * follows the system, it calls mapLanguageCode to translate the device locale. If building the
 * headers throws, the request goes out unchanged.
 */
package app.config;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.NonNull;

import app.locale2.LanguageManager;
import app.util.CommonUtils;

import com.hb.common.application.CommonApplication;

import java.io.IOException;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    /**
     * Optional extra headers set through setHeaders; when null, only the fixed headers are added.
     */
    public ArrayMap<String, String> headers;
    public String language;

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        Request request;

        try {
            if (headers != null) {
                for (String key : headers.keySet()) {
                    // addHeader appends rather than replaces, so an existing header of the same
                    // name is kept alongside this one. requireNonNull makes a null value throw,
                    // and the catch below then sends the untouched request.
                    requestBuilder.addHeader(key, Objects.requireNonNull(headers.get(key)));
                }
            }
            requestBuilder.addHeader("tenant", "ROOT");
            requestBuilder.addHeader("appId", CommonUtils.getPassChannel(CommonApplication.instance.getApplicationContext()));
            requestBuilder.addHeader("device-info", CommonUtils.getAndroidId());
            String language = resolveLanguage();
            // A null or empty result from resolveLanguage still produces an English header, so
            // Accept-Language is present whenever the build succeeds.
            if (!TextUtils.isEmpty(language)) {
                requestBuilder.addHeader("Accept-Language", language);
            } else {
                requestBuilder.addHeader("Accept-Language", "en");
            }
            request = requestBuilder.build();
        } catch (Exception e) {
            e.printStackTrace();
            request = chain.request();
        }

        return chain.proceed(request);
    }

    public ArrayMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(ArrayMap<String, String> headers) {
        this.headers = headers;
    }

    public String resolveLanguage(){
        LanguageManager.getInstance().getLanguageTag();
        int type = LanguageManager.getInstance().getLanguageType();
        String deviceLanguage = Locale.getDefault().getLanguage();
        String deviceCountry = Locale.getDefault().getCountry();
        Log.e("phoneLanguage", deviceLanguage + "---" + type);
        String serverLanguage;
        // Type 1 follows the device locale, and each listed type from 3 to 18 maps to a fixed
        // code. Every other value, including 2, 9, 11 and 15, lands in default and yields en. For
        // example, type 3 gives cn and type 4 gives zh.
        switch (type) {
            case 1:
                // 跟随系统：按手机语言映射
                serverLanguage = mapLanguageCode(deviceLanguage, deviceCountry);
                break;
            default:
                // 英文：英语（通用）
                serverLanguage = "en";
                break;
            case 3:
                // 简体中文
                serverLanguage = "cn";
                break;
            case 4:
                // 繁体中文（保持原样）
                serverLanguage = "zh";
                break;
            case 5:
                // 泰语（保持原样）
                serverLanguage = "th";
                break;
            case 6:
                // 越南语（保持原样）
                serverLanguage = "vi";
                break;
            case 7:
                serverLanguage = "ja";
                break;
            case 8:
                serverLanguage = "ko";
                break;
            case 10:
                serverLanguage = "es";
                break;
            case 12:
                serverLanguage = "id";
                break;
            case 13:
                serverLanguage = "pt";
                break;
            case 14:
                serverLanguage = "ru";
                break;
            case 16:
                serverLanguage = "ar";
                break;
            case 17:
                serverLanguage = "ms";
                break;
            case 18:
                serverLanguage = "fil";
                break;
        }
        return serverLanguage;
    }
    /**
     * 语言转换
     *
     * @param phoneLanguage 当前手机语言
     * @param deviceCountry 当前国家
     */
    @NonNull
    public final String mapLanguageCode(String phoneLanguage, String deviceCountry) {
        String serverLanguage;
        // A null or empty language gives en. Otherwise the ISO language code is matched, and any
        // unlisted language falls to default and also gives en.
        if (TextUtils.isEmpty(phoneLanguage)) {
            serverLanguage = "en";
        } else {
            Log.e("phoneLanguage1",phoneLanguage + "=---"+deviceCountry);
            switch (phoneLanguage){
                case "en":
                default:
                    serverLanguage = "en";
                    break;
                case "ja":
                    serverLanguage = "ja";
                    break;
                case "ko":
                    serverLanguage = "ko";
                    break;
                case "ms":
                    serverLanguage = "ms";
                    break;
                case "zh":
                    // Chinese splits on country: locale zh-CN gives cn, while zh with any other
                    // country, such as TW or HK, gives zh. deviceCountry must be non-null for this
                    // comparison.
                    serverLanguage = deviceCountry.equals("CN") ? "cn" : "zh"; // CN国家用cn，其他用zh
                    break;
                case "ar":
                    serverLanguage = "ar";
                    break;
                case "th":
                    serverLanguage = "th";
                    break;
                case "es":
                    serverLanguage = "es";
                    break;
                case "id":
                    serverLanguage = "id";
                    break;
                case "pt":
                    serverLanguage = "pt";
                    break;
                case "ru":
                    serverLanguage = "ru";
                    break;
                case "vi":
                    serverLanguage = "vi";
                    break;
                case "fil":
                    serverLanguage = "fil";
                    break;
            }
        }
        return serverLanguage;
    }
}
