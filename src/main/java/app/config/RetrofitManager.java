/*
 * Builds Retrofit service proxies backed by an OkHttp client with header injection, body logging
 * and persistent cookies, and caches them in a two-slot static array. Slot 1 holds the service
 * built against the environment base URL and is reused while it matches the requested interface.
 * Slot 2 holds the service for an explicit URL and is replaced on every such call. setBaseUrls
 * must run before the first default-URL service is built so a base URL exists. The static helpers
 * turn files, objects, JSON strings and maps into request bodies.
 */
package app.config;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import json.GsonProvider;
import app.prefs.KvStore;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hb.common.application.CommonApplication;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

//Retrofit管理器  根据传入的接口 生成该接口实例对象 并缓存起来
public class RetrofitManager<E> {
    /**
     * Base URLs for the three environments, filled by setBaseUrls; resolveBaseUrl picks one by the
     * stored environment value.
     */
    public static String testUrl = "";
    public static String betaUrl = "";
    public static String onlineUrl = "";
    /**
     * Keyed 1 for the default-URL service and 2 for the explicit-URL service.
     */
    public static final SparseArray<RetrofitManager> instances = new SparseArray<RetrofitManager>(2);
    public Retrofit retrofit;
    public E service;
    public OkHttpClient client;
    public static final int SHORT_TIMEOUT_MS = 2 * 60 * 1000;
    public static final int LONG_TIMEOUT_MS = 4 * 60 * 1000;
    public static void setBaseUrls(String testUrl, String betaUrl, String onlineUrl) {
        Log.e("RetrofitManager","getUrl:"+testUrl+
                "  beta_url:"+betaUrl+
                "    online_url"+onlineUrl);
        RetrofitManager.testUrl = testUrl;
        RetrofitManager.betaUrl = betaUrl;
        RetrofitManager.onlineUrl = onlineUrl;
    }

    public static <E> E createService(Class<E> clz) {

        return createServiceWithUrl(clz, null);
    }

    public static <E> E createServiceWithUrl(Class<E> clz, String url) {
        RetrofitManager<E> instance;
        if (!TextUtils.isEmpty(url)) {
            instance = RetrofitManager.instances.get(2);
            instance = new RetrofitManager<E>(clz, url);
            instances.put(2, instance);
        } else {
            instance = RetrofitManager.instances.get(1);
            if (instance != null) {
                E resultService = instance.service;
                // Only one default-URL service is cached. Asking for a different interface
                // replaces it, so alternating between two interfaces builds a new client and
                // Retrofit on each switch.
                if (clz.isInstance(resultService)) {
                    return resultService;
                }
                instance = new RetrofitManager<E>(clz, url);
                instances.put(1, instance);
            } else {
                instance = new RetrofitManager<E>(clz, url);
                instances.put(1, instance);
            }
        }


        return instance.service;
    }

    public RetrofitManager(Class<E> service, String URL) {

        //手动创建一个OkHttpClient并设置超时时间

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new LogCollector());
        // BODY level logs headers and full bodies. As a network interceptor it runs after the
        // application-level HeaderInterceptor, so the logged requests include the added headers;
        // LogCollector groups the lines per exchange.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();


        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(),
                new SharedPrefsCookiePersistor(CommonApplication.instance));

        client = new OkHttpClient
                .Builder()
                .readTimeout(LONG_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .connectTimeout(SHORT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(logging)
                .addInterceptor(headerInterceptor)
                .cookieJar(cookieJar)
                .build();

        //创建retrofit对象
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonProvider.provide()))
                .baseUrl(resolveBaseUrl(URL))
                .build();

        // Converters are tried in the order they were registered. Scalars takes String and
        // primitive types as plain text, and everything else goes to Retrofit's own
        // GsonConverterFactory, which is imported here instead of the one in this package.
        this.service = retrofit.create(service);
    }

    /**
     * 发送包含图片File的part
     *
     * @param image 图片
     * @return 图片对应的 part
     */
    public static MultipartBody.Part createImagePart(String image) {
        // A null or empty path gives null instead of a part. The file's existence is not checked
        // here, so a missing file fails only when the body is written. The part is always named
        // file.
        if (TextUtils.isEmpty(image)) {
            return null;
        }
        File file = new File(image);

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }


    /**
     * 将对象转为 RequestBody 对象
     *
     * @param src: 源对象
     * @return 对象对应的 RequestBody
     */
    public static <T> RequestBody beanToRequestBody(T src) {
        if (src == null) {
            return null;
        }
        // HTML escaping is turned off so characters such as <, >, & and = stay literal in the JSON
        // instead of becoming unicode escapes.
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.disableHtmlEscaping().create();
        String jsonString = gson.toJson(src);
        return jsonToRequestBody(jsonString);
    }

    //json 转成 requestbody
    public static RequestBody jsonToRequestBody(String json) {
        if (json == null) {
            return null;
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * 请求体中添加key-value信息
     *
     * @param map: 键值对关系
     * @return 含有键值对信息的 RequestBody
     */
    public static RequestBody mapToRequestBody(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.disableHtmlEscaping().create();
        String jsonString = gson.toJson(map);
        return jsonToRequestBody(jsonString);
    }

    public static String resolveBaseUrl(String URL) {

        if (TextUtils.isEmpty(URL) || !URL.startsWith("http")) {// not valid
            // url
            int environment = KvStore.getInt("environment", 0);
            if (environment == 1) {// 测试
                URL = ensureTrailingSlash(testUrl);
            } else if (environment == 2) {// 预发布
                URL = ensureTrailingSlash(betaUrl);
            } else {// 正式
                URL = ensureTrailingSlash(onlineUrl);
            }
        } else {
            if (!URL.endsWith("/")) {
                URL += "/";
            }
        }
        return URL;
    }

    public static String ensureTrailingSlash(String url) {
        // Empty or null input is returned as is; otherwise a slash is appended only when it is
        // missing.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if(!url.endsWith("/")){
            url+="/";
        }
        return url;
    }
}
