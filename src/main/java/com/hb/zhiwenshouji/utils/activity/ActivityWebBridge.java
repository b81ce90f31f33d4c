/*
 * Forwards JSON request descriptions from worker threads into the WebView page, where a generated
 * script runs fetch() and reports back through the page's ActivityNative interface into
 * onBrowserResult. send registers a PendingCall under a random id, posts the script to the main
 * thread and blocks on the call's latch. The latch is released by the result, by a rejected page
 * state, or by close. The nonce tags every script and result, so only this bridge's calls are
 * matched and aborted, and the closed flag makes later sends fail and later results be dropped.
 */
package com.hb.zhiwenshouji.utils.activity;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

import org.json.JSONObject;

/**
 * Runs activity API requests through the page's own fetch() inside the WebView,
 * so the browser's cookies are used, and hands the results back to a worker thread.
 */
public final class ActivityWebBridge implements ActivityContainerService.ActivityProxy {
    public final WebView webView;
    /**
     * Written into every generated script and required back in each result; results carrying
     * another nonce are ignored.
     */
    public final String nonce;
    /**
     * Scripts run and aborts happen only while the WebView's current URL equals this string
     * exactly.
     */
    public final String pageUrl;
    public final String baseUrl;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by UUID string; an entry lives only for one send, which removes it in its finally
     * block.
     */
    public final ConcurrentHashMap<String, PendingCall> pendingCalls = new ConcurrentHashMap<>();
    /**
     * Volatile because close may set it on any thread while workers and the main thread read it.
     */
    public volatile boolean closed;

    public ActivityWebBridge(WebView webView, String pageUrl, String nonce, String baseUrl) {
        this.webView = webView;
        this.pageUrl = pageUrl;
        this.nonce = nonce;
        // Only parseability is checked here; isAllowedUrl normalizes the base on every request and
        // throws IllegalArgumentException if it is not a plain http(s) URL.
        if (HttpUrl.parse(baseUrl) == null) throw new IllegalArgumentException("Invalid activity base URL");
        this.baseUrl = baseUrl;
    }

    /** Accepts only plain URLs on the same origin that lie below the activity API path. */
    public static boolean isAllowedUrl(String baseUrl, String value) {
        // A base ending in "/h5-api" yields an origin whose path ends in "/app-api/activit/".
        HttpUrl origin = HttpUrl.parse(ActivityUrls.normalizeBaseUrl(baseUrl) + "/activit/");
        HttpUrl url = HttpUrl.parse(value);
        // The URL must have no user name, password or fragment, the origin's scheme, host and port,
        // and a path that starts with the origin's; a failed parse of either gives false.
        return origin != null && url != null && url.username().isEmpty() && url.password().isEmpty()
                && url.fragment() == null && url.scheme().equals(origin.scheme()) && url.host().equals(origin.host())
                && url.port() == origin.port() && url.encodedPath().startsWith(origin.encodedPath());
    }

    @Override
    public JSONObject send(JSONObject request) throws Exception {
        // The script only runs when mainHandler executes it, which could never happen while the
        // main thread waited on the latch below.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IOException("Browser request must run on worker");
        }
        HttpUrl.parse(request.getString("url"));
        if (!isAllowedUrl(baseUrl, request.getString("url"))) {
            throw new IOException("Activity browser URL rejected");
        }
        String id = UUID.randomUUID().toString();
        PendingCall call = new PendingCall();
        // Checked before registering; a call registered while close runs still fails after the
        // wait, because closed is read again there.
        if (closed) throw new IOException("Activity browser closed");
        pendingCalls.put(id, call);
        String script = buildScript(id, request);
        // evaluateScript releases the latch at once if the bridge is closed or the page has
        // navigated away, leaving response null so the check below reports closed.
        mainHandler.post(() -> evaluateScript(call, script));
        try {
            // The page aborts its fetch after 20000 ms, so a stalled request normally comes back
            // as an error result before this 25 s wait ends.
            if (!call.latch.await(25L, TimeUnit.SECONDS)) {
                throw new IOException("Activity browser timeout");
            }
            if (closed || call.response == null) throw new IOException("Activity browser closed");
            // The HTTP status is not checked, so non-2xx replies are returned with their status
            // and body.
            if (call.response.has("error")) throw new IOException("Activity browser fetch failed");
            return call.response;
        } finally {
            // Once removed, a late reply for this id finds no entry and is dropped.
            pendingCalls.remove(id);
        }
    }

    public void close() {
        if (closed) return;
        closed = true;
        // Wake every waiting worker; they see the closed flag and fail.
        for (PendingCall call : pendingCalls.values()) {
            call.latch.countDown();
        }
        pendingCalls.clear();
        // evaluateJavascript runs on the main thread, so the abort runs inline there and is posted
        // from any other thread.
        Runnable abort = this::abortPageCalls;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            abort.run();
        } else {
            mainHandler.post(abort);
        }
    }

    /** Aborts the page's in-flight fetches that belong to this bridge. */
    public final void abortPageCalls() {
        try {
            if (!pageUrl.equals(webView.getUrl())) return;
            webView.evaluateJavascript("(function(){const calls=window.__qtActivityRequests;"
                    + "if(!calls)return;calls.forEach((entry,id)=>{"
                    + "if(entry.nonce===" + JSONObject.quote(nonce) + "){entry.controller.abort();"
                    + "calls.delete(id);}});})();", null);
        } catch (RuntimeException ignored) {
        }
    }

    public final void evaluateScript(PendingCall call, String script) {
        if (closed || !pageUrl.equals(webView.getUrl())) {
            call.latch.countDown();
            return;
        }
        webView.evaluateJavascript(script, null);
    }

    /** Called from the page's JavaScript interface with the JSON result of a fetch. */
    public void onBrowserResult(String raw) {
        // Null input, anything after close, or more than 8 * 1024 * 1024 = 8,388,608 characters is
        // dropped without waking the worker, which then hits its 25 s timeout.
        if (closed || raw == null || raw.length() > 8 * 1024 * 1024) return;
        try {
            JSONObject result = new JSONObject(raw);
            if (!nonce.equals(result.optString("nonce"))) return;
            PendingCall call = pendingCalls.get(result.optString("id"));
            // Ids that are unknown or already removed, such as a reply after a timeout, are
            // ignored.
            if (call == null) return;
            // response is written before countDown, so the worker sees it once await returns.
            call.response = result;
            call.latch.countDown();
        } catch (Exception ignored) {
        }
    }

    public final String buildScript(String id, JSONObject request) {
        // Escape characters that could break out of the inline script literal.
        String json = request.toString()
                .replace("<", "\\u003c")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
        // r is the request JSON: GET data becomes query parameters with null values skipped, while
        // other methods send it as a JSON body. Content-Type is then set on r.headers, so a
        // request without headers ends as an error result. The result is posted in every case,
        // including failures.
        return "(async function(r){const controller=new AbortController();"
                + "const calls=window.__qtActivityRequests||(window.__qtActivityRequests=new Map());"
                + "calls.set(" + JSONObject.quote(id) + ",{controller,nonce:" + JSONObject.quote(nonce) + "});"
                + "const timer=setTimeout(()=>controller.abort(),20000);"
                + "let result={id:" + JSONObject.quote(id) + ",nonce:" + JSONObject.quote(nonce) + "};"
                + "try{const u=new URL(r.url);const options={method:r.method,headers:r.headers,"
                + "credentials:'include',redirect:'error',signal:controller.signal};"
                + "if(r.method==='GET'){Object.entries(r.data||{}).forEach(([k,v])=>{"
                + "if(v!==null)u.searchParams.set(k,String(v));});}"
                + "else{options.body=JSON.stringify(r.data||{});"
                + "options.headers['Content-Type']='application/json; charset=utf-8';}"
                + "const response=await fetch(u.href,options);result.status=response.status;"
                + "result.body=await response.text();}"
                + "catch(e){result.error=true;result.errorName=e&&e.name||'Error';}"
                + "finally{clearTimeout(timer);calls.delete(" + JSONObject.quote(id) + ");}"
                + "window.ActivityNative.browserResult(JSON.stringify(result));"
                + "})(" + json + ");";
    }

    /**
     * One-shot handoff for a single send; the latch counts down once.
     */
    public static final class PendingCall {
        public final CountDownLatch latch = new CountDownLatch(1);
        public volatile JSONObject response;
    }
}
