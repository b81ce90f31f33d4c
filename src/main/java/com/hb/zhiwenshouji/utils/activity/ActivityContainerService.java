/*
 * Runs activity-page requests against the current base URL on one background thread and hands each
 * result back on the main thread through ResultCallback. dispatch copies the payload and queues
 * execute, which clears the per-identity caches when the token or base URL has changed. It then
 * either builds the login state in fetchLoginState or checks path, method, body and activity scope
 * in performRequest before calling request. request attaches a credential from fetchCredential,
 * sends through the optional ActivityProxy or OkHttp, and parseResponse unwraps the code/data
 * envelope. verifyIdentity runs around every network step and deliverSuccess checks again on the
 * main thread, so a reset, close, token change or base-URL change turns a pending result into
 * IDENTITY_CHANGED.
 */
package com.hb.zhiwenshouji.utils.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import network.RequestBodies;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.config.HeaderInterceptor;
import app.util.DeviceUtils;
import app.util.UserSession;

public final class ActivityContainerService {

    public static final String CREDENTIAL_PATH = "/activit/auth/activityCredential";
    /**
     * A cached credential is reused only while more than this margin remains; one with 4 seconds
     * left is fetched again.
     */
    private static final int CREDENTIAL_CACHE_MARGIN_MS = 5000;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread runs requests strictly in order, so requestEpoch and the caches are
     * touched by one request at a time; close shuts it down, and later dispatch calls then report
     * CLOSED.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Incremented by reset and close; execute records it at the start, and verifyIdentity and
     * deliverSuccess compare against that value.
     */
    public final AtomicLong epoch = new AtomicLong();
    public final OkHttpClient httpClient;
    public final ActivityCookieJar cookieJar = new ActivityCookieJar();
    /**
     * Keyed by resolveActivityKey for scoped requests and by "" for global paths and payment-free
     * session calls.
     */
    public final Map<String, CachedCredential> credentials = new ConcurrentHashMap<>();
    /**
     * Maps orderNo to the sanitized order JSON text from order responses; getCachedOrder reads it
     * back.
     */
    public final Map<String, String> orderCache = new ConcurrentHashMap<>();
    public final String activityId;
    public final String activityCode;
    public final String deviceId;
    public final String appId;
    public volatile boolean closed;
    public volatile ActivityProxy proxy;
    // 当前请求开始时的 epoch，用于判断期间身份是否变化
    public long requestEpoch;
    /**
     * The token and base URL the caches currently belong to; execute clears the caches when either
     * differs.
     */
    public volatile String cachedToken;
    public volatile String cachedBaseUrl;

    public ActivityContainerService(Context context, String activityId) {
        this(context, activityId, "");
    }

    /**
     * Null ids become empty strings; when both are empty every request is treated as global and no
     * activity field is injected.
     */
    public ActivityContainerService(Context context, String activityId, String activityCode) {
        this.activityId = activityId == null ? "" : activityId;
        this.activityCode = activityCode == null ? "" : activityCode;
        deviceId = DeviceUtils.getDeviceId();
        appId = DeviceUtils.getAppId(context.getApplicationContext());
        // The client uses this instance's own cookie jar, so cookies are dropped together with the
        // credential and order caches.
        httpClient = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .followRedirects(false)
                .followSslRedirects(false)
                .retryOnConnectionFailure(false)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Gives "" when there is no token, which fetchLoginState treats as logged out and request
     * treats as no X-Token.
     */
    public static String currentToken() {
        String token = UserSession.getInstance().getAccessToken();
        return token != null ? token : "";
    }

    public void setProxy(ActivityProxy proxy) {
        this.proxy = proxy;
    }

    /**
     * An empty payload with the session flag makes execute call fetchLoginState instead of
     * performRequest.
     */
    public void fetchSession(ResultCallback callback) {
        dispatch(new JSONObject(), callback, false, true);
    }

    public void invokeActivity(JSONObject payload, ResultCallback callback) {
        submit(payload, callback, false);
    }

    public void invokePayment(JSONObject payload, ResultCallback callback) {
        submit(payload, callback, true);
    }

    public final void submit(JSONObject payload, ResultCallback callback, boolean allowPayment) {
        dispatch(payload, callback, allowPayment, false);
    }

    /**
     * A null callback drops the request silently. The payload is copied through its JSON text so
     * later edits by the caller cannot reach the queued work; a null or unserializable payload
     * reports INVALID_REQUEST.
     */
    public final void dispatch(JSONObject payload, ResultCallback callback, boolean allowPayment, boolean session) {
        if (callback == null) return;
        JSONObject snapshot;
        try {
            snapshot = new JSONObject(payload.toString());
        } catch (Exception e) {
            postFailure(callback, "INVALID_REQUEST", "活动请求参数无效");
            return;
        }
        try {
            executor.execute(() -> execute(session, snapshot, allowPayment, callback));
        } catch (RejectedExecutionException e) {
            postFailure(callback, "CLOSED", "活动已关闭");
        }
    }

    public final void execute(boolean session, JSONObject payload, boolean allowPayment, ResultCallback callback) {
        try {
            if (closed) throw new Failure("CLOSED", "活动已关闭");
            // Every later identity check compares against this value, so a reset or close during
            // the request is detected.
            requestEpoch = epoch.get();
            String token = currentToken();
            String baseUrl = RequestBodies.getBaseUrl(null);
            if (baseUrl == null || !ActivityUrls.isValidHttpUrl(baseUrl)) throw new Failure("INVALID_BASE", "活动服务地址无效");
            // A different token or base URL means cached credentials, orders and cookies belong to
            // another identity and must not be sent.
            if (!token.equals(cachedToken) || !baseUrl.equals(cachedBaseUrl)) {
                credentials.clear();
                orderCache.clear();
                cookieJar.clear();
                cachedToken = token;
                cachedBaseUrl = baseUrl;
            }
            Object raw = session ? fetchLoginState(token, baseUrl) : performRequest(payload, allowPayment, token, baseUrl);
            // Checked again after all network work, so a change during the last call still fails
            // the request.
            verifyIdentity(token, baseUrl);
            Object value;
            // Objects and arrays are filtered through JsonSanitizer with the request path, so only
            // the slider endpoint may keep a top-level token, and are then parsed back into
            // org.json types; scalar values pass through sanitizeJson unchanged.
            if (raw instanceof JSONObject || raw instanceof JSONArray) {
                String path = session ? "" : payload.optString("path", "");
                value = JsonSanitizer.sanitizeForPath(path, JsonParser.parseString(raw.toString())).toString();
                value = new org.json.JSONTokener((String) value).nextValue();
            } else {
                value = sanitizeJson(raw);
            }
            // Captured now because the next queued request overwrites requestEpoch before the main
            // thread may run this.
            final long epochSnapshot = requestEpoch;
            final Object finalValue = value;
            mainHandler.post(() -> deliverSuccess(epochSnapshot, token, baseUrl, callback, finalValue));
        } catch (Failure e) {
            postFailure(callback, e.code, e.getMessage());
        } catch (Exception e) {
            postFailure(callback, "NETWORK_ERROR", "活动服务请求失败，请检查网络后重试");
        } finally {
            // close can run while this request is in flight and the request may have refilled the
            // caches afterwards, so they are cleared again.
            if (closed) {
                credentials.clear();
                orderCache.clear();
                cookieJar.clear();
            }
        }
    }

    /**
     * Checks run in a fixed order (path, method, path family, data shape, activity scope) before
     * any network call, and each failure has its own code.
     */
    public final Object performRequest(JSONObject payload, boolean allowPayment, String token, String baseUrl)
            throws Exception {
        String path = payload.optString("path", "");
        if (!ActivityRules.isPathAllowed(path, allowPayment, false)) throw new Failure("PAYMENT_UNAVAILABLE", "当前渠道不支持活动付款");
        String method = payload.optString("method", "GET").toUpperCase(Locale.ROOT);
        if (!"GET".equals(method) && !"POST".equals(method)) throw new Failure("INVALID_METHOD", "活动接口只支持GET或POST");
        // Payment calls accept only the four pay/order paths; all other calls must pass
        // ActivityUrls.isActivityPath.
        boolean valid = allowPayment ? isAllowedPayPath(path) : ActivityUrls.isActivityPath(path);
        if (!valid) throw new Failure("INVALID_PATH", "不支持的活动接口");
        Object data = payload.opt("data");
        // data may be missing, null or an object; an array or string is rejected.
        if (data != null && data != JSONObject.NULL && !(data instanceof JSONObject)) throw new Failure("INVALID_DATA", "活动请求参数必须是对象");
        // Working on a copy keeps the injected activity fields out of the payload snapshot.
        JSONObject body = data instanceof JSONObject ? new JSONObject(data.toString()) : new JSONObject();
        // Session and list calls, or a service bound to no activity, are global: they skip scope
        // checks and use the "" credential key.
        boolean global = "/activit/auth/session".equals(path) || "/activit/list".equals(path)
                || (activityId.isEmpty() && activityCode.isEmpty());
        // A page may not aim at another activity. Ids are compared as text, so a numeric 12
        // matches "12"; activityCode is checked only when this service has one. The bound id, or
        // else the code, is then written into the body.
        if (!allowPayment && !global) {
            if (body.has("activityId") && !body.isNull("activityId")
                    && !activityId.equals(String.valueOf(body.get("activityId")))) {
                throw new Failure("ACTIVITY_SCOPE", "页面请求不能切换到其他活动");
            }
            if (body.has("activityCode") && !body.isNull("activityCode") && !activityCode.isEmpty()
                    && !activityCode.equals(String.valueOf(body.get("activityCode")))) {
                throw new Failure("ACTIVITY_SCOPE", "页面请求不能切换到其他活动");
            }
            if (!activityId.isEmpty()) body.put("activityId", activityId);
            else body.put("activityCode", activityCode);
        }
        // Payment calls get the activity credential but no retry and no order caching.
        if (allowPayment) {
            CachedCredential credential = fetchCredential(resolveActivityKey(), token, baseUrl);
            return request(path, method, body, token, baseUrl, credential);
        }
        String credentialKey = global ? "" : resolveActivityKey();
        CachedCredential credential = fetchCredential(credentialKey, token, baseUrl);
        Object response;
        try {
            response = request(path, method, body, token, baseUrl, credential);
        } catch (Failure failure) {
            // Only these two server codes cause a refetch; the stale entry is removed first so
            // fetchCredential cannot return it. One retry is made for GET or isRetryablePath
            // paths, except auth paths not ending in "/session"; a POST to /activit/wheel/quote is
            // retried, a POST to /activit/auth/login is rethrown.
            if (!"1200500108".equals(failure.code) && !"1200500109".equals(failure.code)) throw failure;
            credentials.remove(credentialKey);
            if (("GET".equals(method) || isRetryablePath(path))
                    && (!path.startsWith("/activit/auth/") || path.endsWith("/session"))) {
                response = request(path, method, body, token, baseUrl, fetchCredential(credentialKey, token, baseUrl));
            } else {
                throw failure;
            }
        }
        // After login, logout, team login or invite registration, cached credentials and orders
        // are cleared; cookies are kept.
        if ("/activit/auth/logout".equals(path) || "/activit/auth/login".equals(path)
                || "/activit/auth/team-login".equals(path) || "/activit/invite/register".equals(path)) {
            credentials.clear();
            orderCache.clear();
        }
        // The order may sit under "order" or be the response itself. It is cached only with a
        // non-empty orderNo and when every activityId present at either level equals this
        // service's id, and it is sanitized before storing.
        if (path.matches("/activit/[A-Za-z0-9_-]+/(create-order|create-deduction-order|order-status)")
                && response instanceof JSONObject) {
            JSONObject object = (JSONObject) response;
            JSONObject order = object.optJSONObject("order");
            if (order == null) order = object;
            String orderNo = order.optString("orderNo", "");
            if ((!object.has("activityId") || object.isNull("activityId")
                    || activityId.equals(String.valueOf(object.opt("activityId"))))
                    && (!order.has("activityId") || order.isNull("activityId")
                    || activityId.equals(String.valueOf(order.opt("activityId"))))
                    && !orderNo.isEmpty()) {
                orderCache.put(orderNo, sanitizeJson(order).toString());
            }
        }
        return response;
    }

    /**
     * A blank token gives a logged-out result without any network call. Otherwise user info must
     * carry a non-blank string or numeric userId, and loggedIn is true only when the session call
     * returns state AUTHENTICATED; the user then gets id as text and nickname only when it is a
     * string.
     */
    public final Object fetchLoginState(String token, String baseUrl) throws Exception {
        if (token.trim().isEmpty()) {
            return new JSONObject().put("loggedIn", false).put("user", JSONObject.NULL);
        }
        Object info = request("/userInfo/getUserInfo", "POST", new JSONObject(), token, baseUrl, null);
        if (!(info instanceof JSONObject)) throw new Failure("INVALID_SESSION", "账户信息无效");
        JSONObject user = (JSONObject) info;
        Object userId = user.opt("userId");
        if ((!(userId instanceof String) && !(userId instanceof Number)) || String.valueOf(userId).trim().isEmpty()) {
            throw new Failure("INVALID_SESSION", "账户信息无效");
        }
        JSONObject request = new JSONObject().put("path", "/activit/auth/session").put("method", "GET");
        Object session = performRequest(request, false, token, baseUrl);
        verifyIdentity(token, baseUrl);
        boolean loggedIn = session instanceof JSONObject
                && "AUTHENTICATED".equals(((JSONObject) session).optString("state"));
        return new JSONObject().put("loggedIn", loggedIn).put("user", loggedIn
                ? new JSONObject().put("id", String.valueOf(userId))
                .put("nickname", user.opt("nickname") instanceof String ? user.opt("nickname")
                        : JSONObject.NULL)
                : JSONObject.NULL);
    }

    /**
     * Key "code:" sends this service's activityCode, any other non-empty key is sent as
     * activityId, and "" sends neither. The response must hold a non-empty string credential,
     * cookieIssued exactly true and an expiry of 1 to 31536000 seconds.
     */
    public final CachedCredential fetchCredential(String activityKey, String token, String baseUrl) throws Exception {
        CachedCredential cached = credentials.get(activityKey);
        if (cached != null && cached.expiresAtMillis > System.currentTimeMillis() + CREDENTIAL_CACHE_MARGIN_MS) {
            return cached;
        }
        JSONObject payload = new JSONObject().put("deviceId", deviceId).put("clientType", "app");
        if (activityKey.startsWith("code:")) payload.put("activityCode", activityCode);
        else if (!activityKey.isEmpty()) payload.put("activityId", activityKey);
        Object result = request(CREDENTIAL_PATH, "POST", payload, token, baseUrl, null);
        if (!(result instanceof JSONObject)) throw new Failure("INVALID_CREDENTIAL", "活动凭证响应无效");
        JSONObject item = (JSONObject) result;
        String value = item.optString("credential", "");
        long expires = item.optLong("expiresInSeconds", 0);
        if (!(item.opt("credential") instanceof String) || value.isEmpty()
                || !Boolean.TRUE.equals(item.opt("cookieIssued")) || expires <= 0 || expires > 31536000) {
            throw new Failure("INVALID_CREDENTIAL", "活动凭证响应无效");
        }
        CachedCredential parsed = new CachedCredential(value, expires);
        // Checked before storing so a credential fetched under an old identity is never cached.
        verifyIdentity(token, baseUrl);
        credentials.put(activityKey, parsed);
        return parsed;
    }

    /**
     * Identity is checked before building the request and again after the response, whichever
     * transport is used.
     */
    public final Object request(
            String path, String method, JSONObject body,
            String token, String baseUrl, CachedCredential credential) throws Exception {
        verifyIdentity(token, baseUrl);
        HttpUrl base = HttpUrl.parse(ActivityUrls.normalizeBaseUrl(baseUrl) + path);
        if (base == null) throw new Failure("INVALID_BASE", "活动服务地址无效");
        HttpUrl.Builder url = base.newBuilder();
        if ("GET".equals(method)) {
            Iterator<String> keys = body.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!body.isNull(key)) url.addQueryParameter(key, String.valueOf(body.get(key)));
            }
        }
        Request.Builder request = new Request.Builder().url(url.build()).header("Accept", "application/json")
                .header("tenant", "ROOT");
        if (appId != null) request.header("appId", appId);
        request.header("device-info", deviceId);
        String language = new HeaderInterceptor().resolveLanguage();
        if (language != null && !language.isEmpty()) request.header("Accept-Language", language);
        if (!token.isEmpty()) request.header("X-Token", token);
        if (credential != null) {
            request.header("X-Activity-Credential", credential.token).header("X-Activity-Device", deviceId)
                    .header("X-Activity-Client", "app");
        }
        if ("POST".equals(method)) {
            request.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()));
        } else {
            request.get();
        }
        // Read once so a concurrent setProxy cannot switch transports mid-call; only /activit/
        // paths go through the proxy, which must reply with an integer status and a string body.
        ActivityProxy proxySnapshot = proxy;
        if (proxySnapshot != null && path.startsWith("/activit/")) {
            Request built = request.build();
            JSONObject headers = new JSONObject();
            for (String name : built.headers().names()) headers.put(name, built.header(name));
            JSONObject proxied = proxySnapshot.send(new JSONObject()
                    .put("url", built.url().toString()).put("method", method)
                    .put("data", body).put("headers", headers));
            verifyIdentity(token, baseUrl);
            return parseResponse(proxied.getInt("status"), proxied.getString("body"));
        }
        try (Response response = httpClient.newCall(request.build()).execute()) {
            verifyIdentity(token, baseUrl);
            if (response.isRedirect()) throw new Failure("REDIRECT_REJECTED", "活动服务重定向已拒绝");
            if (response.body() == null) throw new Failure("INVALID_RESPONSE", "活动服务响应为空");
            return parseResponse(response.code(), response.body().string());
        }
    }

    /**
     * Success needs a 2xx status and a code of "0" or "200" compared as text, so 0 and "0" both
     * pass and a missing code ("null") fails. The server code becomes the Failure code, which
     * performRequest uses for its retry; data may be JSONObject.NULL.
     */
    public final Object parseResponse(int status, String text) throws Exception {
        JSONObject object;
        try {
            object = new JSONObject(text);
        } catch (Exception e) {
            throw new Failure("INVALID_RESPONSE", "活动服务返回非JSON数据");
        }
        String code = String.valueOf(object.opt("code"));
        if (status < 200 || status >= 300 || (!"0".equals(code) && !"200".equals(code))) {
            throw new Failure(code, object.optString("msg", "活动请求失败"));
        }
        return object.opt("data");
    }

    public final String resolveActivityKey() {
        // 只有 activityCode 时以 "code:" 作为凭证缓存键
        return activityId.isEmpty() && !activityCode.isEmpty() ? "code:" : activityId;
    }

    /**
     * Paths allowed the single stale-credential retry even when sent by POST.
     */
    public static boolean isRetryablePath(String path) {
        return path.matches("/activit/(bogo|bundle|wheel)/quote")
                || path.matches("/activit/(bogo|free|bundle|wheel|points|pointsDeduct|flash|invite)/results")
                || "/activit/list".equals(path)
                || "/activit/preview/variables".equals(path);
    }

    public static boolean isAllowedPayPath(String path) {
        return "/pay/payWayList".equals(path) || "/order/orderPay".equals(path)
                || "/order/details".equals(path) || "/order/checkChannelPayStatus".equals(path);
    }

    /**
     * When closed this throws CLOSED without clearing; otherwise a changed epoch, token or base
     * URL clears every cache before throwing IDENTITY_CHANGED.
     */
    public final void verifyIdentity(String token, String baseUrl) throws Failure {
        if (closed) throw new Failure("CLOSED", "活动已关闭");
        if (requestEpoch != epoch.get() || !token.equals(currentToken()) || !baseUrl.equals(RequestBodies.getBaseUrl(null))) {
            credentials.clear();
            orderCache.clear();
            cookieJar.clear();
            throw new Failure("IDENTITY_CHANGED", "登录状态已变化，请重试");
        }
    }

    /**
     * Runs on the main thread. Results are dropped after close, and identity is checked again
     * because it may change between the worker finishing and this running; JSONObject.NULL reaches
     * the callback as null.
     */
    public final void deliverSuccess(long targetEpoch, String token, String baseUrl, ResultCallback callback, Object result) {
        if (closed) return;
        if (targetEpoch != epoch.get() || !token.equals(currentToken()) || !baseUrl.equals(RequestBodies.getBaseUrl(null))) {
            callback.onFailure("IDENTITY_CHANGED", "登录状态已变化，请重试");
        } else {
            callback.onSuccess(result == JSONObject.NULL ? null : result);
        }
    }

    public final void postFailure(ResultCallback callback, String code, String message) {
        mainHandler.post(() -> deliverFailure(callback, code, message));
    }

    public final void deliverFailure(ResultCallback callback, String code, String message) {
        // Failures are dropped once closed, matching deliverSuccess.
        if (!closed) callback.onFailure(code, message);
    }

    /**
     * Returns an order only when the caches belong to the current token and base URL; a null
     * orderNo, a miss or unparsable text gives null. Each call parses a new object, so callers
     * cannot change the cache.
     */
    public JSONObject getCachedOrder(String orderNo) {
        JSONObject order = null;
        if (!closed && cachedToken != null && cachedToken.equals(currentToken())
                && cachedBaseUrl != null && cachedBaseUrl.equals(RequestBodies.getBaseUrl(null))) {
            String cached = orderNo == null ? null : orderCache.get(orderNo);
            if (cached != null) {
                try {
                    order = new JSONObject(cached);
                } catch (Exception e) {
                    // 缓存内容无法解析时返回 null
                }
            }
        }
        return order;
    }

    public void reset() {
        // Bumping the epoch makes any in-flight request fail at its next check, and nulling the
        // cached pair forces execute to clear again on the next request.
        epoch.incrementAndGet();
        credentials.clear();
        orderCache.clear();
        cookieJar.clear();
        cachedToken = null;
        cachedBaseUrl = null;
    }

    public void close() {
        // Set first so running work stops at its next check and pending callbacks are suppressed.
        closed = true;
        epoch.incrementAndGet();
        // 取消所有进行中的网络请求
        httpClient.dispatcher().cancelAll();
        cookieJar.clear();
        credentials.clear();
        orderCache.clear();
        // Interrupts the worker and makes later dispatch calls report CLOSED.
        executor.shutdownNow();
    }

    public interface ResultCallback {
        void onSuccess(Object value);
        void onFailure(String code, String message);
    }

    public interface ActivityProxy {
        JSONObject send(JSONObject request) throws Exception;
    }

    // 递归移除凭证、令牌与 Cookie 等敏感字段
    public static Object sanitizeJson(Object value) throws Exception {
        if (value instanceof JSONObject) {
            JSONObject out = new JSONObject();
            JSONObject object = (JSONObject) value;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Keys match case-insensitively at every depth, so "Token" and "SET-COOKIE" are
                // dropped; new objects and arrays are built, leaving the input unchanged.
                if ("credential".equalsIgnoreCase(key) || "credentials".equalsIgnoreCase(key)
                        || "accessToken".equalsIgnoreCase(key) || "browserCookie".equalsIgnoreCase(key)
                        || "token".equalsIgnoreCase(key)
                        || "authorization".equalsIgnoreCase(key)
                        || "set-cookie".equalsIgnoreCase(key) || "cookie".equalsIgnoreCase(key)) continue;
                out.put(key, sanitizeJson(object.get(key)));
            }
            return out;
        }
        if (value instanceof JSONArray) {
            JSONArray out = new JSONArray();
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) out.put(sanitizeJson(array.get(i)));
            return out;
        }
        return value;
    }

    /**
     * The expiry is fixed at construction; 3600 seconds gives the current time plus 3,600,000 ms.
     */
    public static final class CachedCredential {
        public final String token;
        public final long expiresInSeconds;
        public final long expiresAtMillis;

        public CachedCredential(String token, long expiresInSeconds) {
            this.token = token;
            this.expiresInSeconds = expiresInSeconds;
            this.expiresAtMillis = System.currentTimeMillis() + expiresInSeconds * 1000L;
        }
    }

    /**
     * Extends IOException so it travels through request's throws clauses; execute catches it
     * before the generic handler to keep its code.
     */
    public static final class Failure extends IOException {
        final String code;
        public Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * All methods are synchronized so reads, writes and clear on the shared list never overlap.
     */
    public static final class ActivityCookieJar implements CookieJar {
        public final List<Cookie> cookies = new ArrayList<>();

        /**
         * Entries whose expiry is at or before the current time are removed while scanning, so
         * reads also shrink the list.
         */
        @Override public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            Iterator<Cookie> iterator = cookies.iterator();
            while (iterator.hasNext()) {
                Cookie cookie = iterator.next();
                if (cookie.expiresAt() <= System.currentTimeMillis()) {
                    iterator.remove();
                    continue;
                }
                if (cookie.matches(url)) result.add(cookie);
            }
            return result;
        }

        /**
         * Each incoming cookie replaces entries with the same name, domain and path; it is added only when
         * it expires after now, so an incoming one failing that test just removes the old entry.
         */
        @Override public synchronized void saveFromResponse(HttpUrl url, List<Cookie> values) {
            for (Cookie cookie : values) {
                Iterator<Cookie> iterator = cookies.iterator();
                while (iterator.hasNext()) {
                    Cookie old = iterator.next();
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                            && old.path().equals(cookie.path())) {
                        iterator.remove();
                    }
                }
                if (cookie.expiresAt() > System.currentTimeMillis()) cookies.add(cookie);
            }
        }

        public synchronized void clear() {
            cookies.clear();
        }
    }
}
