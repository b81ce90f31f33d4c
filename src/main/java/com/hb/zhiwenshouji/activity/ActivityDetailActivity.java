/*
 * Loads an activity page from bundled assets into a WebView under a made-up HTTPS host and exposes
 * a JavaScript bridge named ActivityNative, whose calls are dispatched on the handler to an
 * ActivityContainerService and an ActivityPaymentController. Each reload creates a random nonce
 * that is put into the page URL, the start context and every accepted bridge request. Results go
 * back through window.ActivityHost.resolve only while that nonce is current and the request id is
 * still pending. Login and payment calls share one busy flag, and login opens a native screen that
 * resumes through an activity result. showError and onDestroy close the service and session, and
 * reload builds new ones.
 */
package com.hb.zhiwenshouji.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.ActivitListBean;
import com.hb.zhiwenshouji.databinding.ActivityActivityDetailBinding;
import com.hb.zhiwenshouji.utils.activity.ActivityContainerService;
import com.hb.zhiwenshouji.utils.activity.ActivityPaymentController;
import com.hb.zhiwenshouji.utils.activity.ActivityUrls;
import com.hb.zhiwenshouji.viewmodel.MineViewModel;
import com.hjq.bar.TitleBar;

import app.config.HeaderInterceptor;
import app.config.RetrofitManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

import com.hjq.bar.OnTitleBarListener;

/**
 * 活动详情H5
 * 从 assets/activity-container 加载静态页，页面通过 ActivityNative
 * 调用原生接口；登录和支付由 App 原生界面完成。
 */
public class ActivityDetailActivity extends BaseMVVMActivity<ActivityActivityDetailBinding, MineViewModel> {

    /**
     * No network host is contacted for this name: shouldInterceptRequest answers every request to
     * it from the activity-container assets folder.
     */
    private static final String HOST = "activity-container.local";
    private static final String ENTRY_URL = "https://" + HOST + "/index.html";

    private ActivitListBean activity;
    private ActivityContainerService service;
    private ActivityPaymentController session;
    private ActivityContainerService.ResultCallback pendingLoginCallback;
    /**
     * A new random value is set on each reload; pageUrl embeds it, and loadedNonce records the
     * nonce whose start script has already been sent.
     */
    private String nonce;
    private String pageUrl;
    private String loadedNonce;
    private boolean destroyed;
    /**
     * Set by showError and cleared only by reload; while it is set, bridge messages, page events
     * and pending results are all ignored.
     */
    private boolean failed;
    /**
     * One flag covers ensureLogin, choosePayment and payOrder, so at most one of them is in flight
     * per generation.
     */
    private boolean paymentPending;
    private boolean loginPending;
    /**
     * Ids received under the current nonce that have no result delivered yet; add() rejects
     * repeats, and reload, showError and onDestroy clear it.
     */
    private final Set<String> pendingRequestIds = new HashSet<>();

    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED, which the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onLoginResult
    );

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initView() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });

        Serializable value = getIntent().getSerializableExtra("activity");
        // instanceof is also false for a missing extra, so a null value shows the error too; retry
        // is disabled because reload returns while activity is null.
        if (!(value instanceof ActivitListBean)) {
            showError(getString(R.string.activity_container_invalid));
            binding.btnRetry.setEnabled(false);
            return;
        }
        activity = (ActivitListBean) value;
        // 活动 ID 与活动编码缺一不可。
        if (TextUtils.isEmpty(activity.getActivityId()) || TextUtils.isEmpty(activity.getActivityCode())) {
            showError(getString(R.string.activity_container_invalid));
            binding.btnRetry.setEnabled(false);
            return;
        }
        binding.titleBar.setTitle(TextUtils.isEmpty(activity.getName())
                ? getString(R.string.activity_list_title) : activity.getName());

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Storage, file and content access, pop-up windows and mixed content are all turned off,
        // leaving script execution as the only enabled capability.
        settings.setDomStorageEnabled(false);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setSupportMultipleWindows(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // The page sees this object as window.ActivityNative, and only its call method is exposed.
        binding.webView.addJavascriptInterface(new JsBridge(), "ActivityNative");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(
                    WebView view, WebResourceRequest request
            ) {
                Uri uri = request.getUrl();
                // Returning null lets the WebView load any other host through its normal path.
                if (!HOST.equals(uri.getHost())) {
                    return null;
                }
                String path = uri.getPath();
                // 只允许 assets 根目录下的扁平路由资源，避免绝对路径或多级路径越界。
                if (path == null || !path.matches("/[A-Za-z0-9._-]+")) {
                    return createNotFoundResponse();
                }
                // Any name not ending in .js is served as text/html, whatever its extension.
                String mime = path.endsWith(".js") ? "application/javascript" : "text/html";
                try {
                    // The asset stream is handed to the WebView inside the response, and a missing
                    // asset becomes a 404 instead of an error page.
                    InputStream input = getAssets().open("activity-container" + path);
                    return new WebResourceResponse(mime, "UTF-8", input);
                } catch (IOException e) {
                    return createNotFoundResponse();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // 拦截主框架的所有跳转。
                return request.isForMainFrame();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Ignores finish events for an older page URL and repeated finishes for the same
                // generation, so start runs at most once per nonce.
                if (destroyed || failed
                        || !TextUtils.equals(pageUrl, url)
                        || TextUtils.equals(loadedNonce, nonce)) {
                    return;
                }
                // 同一个 nonce 仅触发一次 start。
                String currentNonce = nonce;
                // Marked before the script runs, so a second onPageFinished arriving while the
                // script is pending still sees the nonce as loaded.
                loadedNonce = currentNonce;
                try {
                    JSONObject context = new JSONObject();
                    context.put("nonce", nonce);
                    context.put("activityId", activity.getActivityId());
                    context.put("activityCode", activity.getActivityCode());
                    context.put("entryPageCode", activity.getEntryPageCode());
                    context.put("locale", new HeaderInterceptor().resolveLanguage());
                    context.put("apiBaseUrl", ActivityUrls.normalizeBaseUrl(
                            RetrofitManager.resolveBaseUrl(null)));
                    context.put("clientType", "app");
                    // The JSONObject's string form is inlined as an object literal; the wrapper
                    // returns false when the page has not defined window.ActivityHost.
                    view.evaluateJavascript(
                            "(function(){if(!window.ActivityHost)return false;"
                                    + "window.ActivityHost.start(" + context + ");return true;})()",
                            result -> reportScriptResult(currentNonce, result)
                    );
                } catch (Exception e) {
                    showError(getString(R.string.activity_container_failed));
                }
            }

            private void reportScriptResult(String scriptNonce, String result) {
                // evaluateJavascript reports the value as JSON text, so only the literal "true"
                // counts as started; a result for an older nonce is ignored.
                if (TextUtils.equals(scriptNonce, nonce) && !"true".equals(result)) {
                    showError(getString(R.string.activity_container_failed));
                }
            }

            @Override
            public void onReceivedError(
                    WebView view, WebResourceRequest request, WebResourceError error
            ) {
                // Failures of subresources, or of a page from an earlier generation, do not
                // trigger the error screen.
                if (request.isForMainFrame()
                        && TextUtils.equals(pageUrl, request.getUrl().toString())) {
                    showError(getString(R.string.activity_container_failed));
                }
            }
        });
        binding.btnRetry.setOnClickListener(this::onRetryClick);
        reload();
    }

    @Override
    public void initData() {
        // 页面加载和 JSBridge 初始化由 initView 统一编排。
    }

    @Override
    public void initObserver() {
        // 页面不需要监听 ViewModel 状态。
    }

    private void onRetryClick(View view) {
        reload();
    }

    /**
     * JSBridge
     */
    public final class JsBridge {

        @JavascriptInterface
        public void call(String payload) {
            // Payloads longer than 1,048,576 characters are dropped without a reply.
            if (payload == null || payload.length() > 1024 * 1024) {
                return;
            }
            // WebView 线程只负责接收消息，解析与原生调用统一回到主线程执行。
            handler.post(() -> handleMessage(payload));
        }
    }

    private void handleMessage(String payload) {
        // getUrl must still equal the current generation's URL, so messages sent by a page being
        // replaced are dropped.
        if (destroyed || failed || service == null
                || !TextUtils.equals(pageUrl, binding.webView.getUrl())) {
            return;
        }
        try {
            JSONObject message = new JSONObject(payload);
            // 上下文已切换或序列号不匹配时丢弃旧页面的请求，防止异步结果投递到新页面。
            if (!TextUtils.equals(nonce, message.optString("nonce"))) {
                return;
            }
            String id = message.optString("id");
            // "ac:12" is accepted, while "ac:", "x:12" or a repeated id are silently dropped;
            // because add() runs last, only ids passing both checks are recorded.
            if (!id.matches("ac:[0-9]+") || id.length() > 128 || !pendingRequestIds.add(id)) {
                return;
            }
            // 捕获当前上下文 nonce，确保异步回调无法在登录或重载后投递到新页面。
            String postedNonce = nonce;
            ActivityContainerService.ResultCallback callback =
                    new ActivityContainerService.ResultCallback() {
                        @Override
                        public void onSuccess(Object value) {
                            postResult(id, postedNonce, true, value, null, null);
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                            postResult(id, postedNonce, false, null, code, msg);
                        }
                    };
            // The size already includes this id, so the 65th outstanding request gets BUSY; that
            // failure's resolveJsPromise removes the id again.
            if (pendingRequestIds.size() > 64) {
                callback.onFailure("BUSY", "活动请求过多，请稍后重试");
                return;
            }
            JSONObject arguments = message.optJSONObject("args");
            if (arguments == null) {
                arguments = new JSONObject();
            }
            JSONObject finalArguments = arguments;
            switch (message.optString("method")) {
                case "getSession" -> service.fetchSession(callback);
                // After showError sets failed, the onSuccess below is discarded in
                // resolveJsPromise, so an error status gets no reply.
                case "status" -> {
                    if (!TextUtils.isEmpty(finalArguments.optString("error"))) {
                        showError(getString(R.string.activity_container_failed));
                    } else {
                        binding.progressBar.setVisibility(
                                finalArguments.optBoolean("loading") ? View.VISIBLE : View.GONE);
                        binding.errorLayout.setVisibility(View.GONE);
                    }
                    callback.onSuccess(null);
                }
                case "close" -> {
                    // The reply is posted before finish, but it is dropped if onDestroy runs
                    // before the posted task does.
                    callback.onSuccess(new JSONObject().put("closed", true));
                    finish();
                }
                case "request" -> service.invokeActivity(finalArguments, callback);
                case "ensureLogin", "choosePayment", "payOrder" -> {
                    if (paymentPending) {
                        callback.onFailure("PAYMENT_BUSY", "请先完成当前登录或支付");
                        break;
                    }
                    paymentPending = true;
                    ActivityContainerService.ResultCallback pendingCallback =
                            new ActivityContainerService.ResultCallback() {
                                @Override
                                public void onSuccess(Object value) {
                                    // The flag is cleared only for the generation that set it,
                                    // since reload already reset it and a newer request may have
                                    // set it again.
                                    if (TextUtils.equals(postedNonce, nonce)) {
                                        paymentPending = false;
                                    }
                                    callback.onSuccess(value);
                                }

                                @Override
                                public void onFailure(String code, String msg) {
                                    if (TextUtils.equals(postedNonce, nonce)) {
                                        paymentPending = false;
                                    }
                                    callback.onFailure(code, msg);
                                }
                            };
                    switch (message.optString("method")) {
                        case "ensureLogin" -> startLogin(pendingCallback);
                        case "choosePayment" -> session.requestPayWay(pendingCallback);
                        // payOrder reaches this default branch and passes the page's args through
                        // unchanged.
                        default -> session.pay(finalArguments, pendingCallback);
                    }
                }
                default -> callback.onFailure("UNSUPPORTED", "不支持的容器操作");
            }
        } catch (Exception e) {
            showError(getString(R.string.activity_container_failed));
        }
    }

    private void postResult(
            String id,
            String postedNonce,
            boolean ok,
            Object value,
            String code,
            String message
    ) {
        // Posting again means a result is never resolved while handleMessage is still running,
        // even when the callback fires synchronously, as BUSY does.
        handler.post(() -> resolveJsPromise(postedNonce, id, ok, value, code, message));
    }

    private void resolveJsPromise(
            String postedNonce,
            String id,
            boolean ok,
            Object value,
            String code,
            String message
    ) {
        // remove() fails for ids already answered or cleared by reload or showError, so each id is
        // resolved at most once.
        if (destroyed || failed || !TextUtils.equals(nonce, postedNonce)
                || !pendingRequestIds.remove(id)) {
            return;
        }
        try {
            JSONObject outcome = new JSONObject().put("ok", ok);
            if (ok) {
                // A null success value is sent to the page as JSON null, not omitted.
                outcome.put("value", value == null ? JSONObject.NULL : value);
            } else {
                outcome.put("error", new JSONObject()
                        .put("code", code)
                        .put("message", message));
            }
            // JSONObject.quote escapes the id into a JS string literal, and the outcome is inlined
            // as an object literal.
            binding.webView.evaluateJavascript(
                    "window.ActivityHost.resolve(" + JSONObject.quote(id) + "," + outcome + ");",
                    null
            );
        } catch (Exception e) {
            showError(getString(R.string.activity_container_failed));
        }
    }

    private void startLogin(ActivityContainerService.ResultCallback callback) {
        String expectedNonce = nonce;
        service.fetchSession(new ActivityContainerService.ResultCallback() {
            @Override
            public void onSuccess(Object value) {
                // A session reply arriving after a reload or destroy is discarded, and the
                // caller's callback is not invoked.
                if (destroyed || !TextUtils.equals(expectedNonce, nonce)) {
                    return;
                }
                // Already logged in: succeed with the session object directly and skip the login
                // screen.
                if (value instanceof JSONObject && ((JSONObject) value).optBoolean("loggedIn")) {
                    callback.onSuccess(value);
                } else if (loginPending) {
                    callback.onFailure("LOGIN_PENDING", "请先完成当前登录");
                } else {
                    // 保存调用方回调，登录结果返回后再继续处理。
                    pendingLoginCallback = callback;
                    loginPending = true;
                    try {
                        loginLauncher.launch(new Intent(ActivityDetailActivity.this,
                                QtLoginActivity.class)
                                .putExtra("activityContainerLogin", true));
                    } catch (Exception e) {
                        // Undo the login state if the launch throws, so later ensureLogin calls
                        // are not stuck on LOGIN_PENDING.
                        pendingLoginCallback = null;
                        loginPending = false;
                        callback.onFailure("LOGIN_UNAVAILABLE", "暂时无法打开登录页面");
                    }
                }
            }

            @Override
            public void onFailure(String code, String message) {
                callback.onFailure(code, message);
            }
        });
    }

    private void onLoginResult(ActivityResult result) {
        // reload, showError and onDestroy clear pendingLoginCallback, so a login result arriving
        // after any of them does nothing.
        ActivityContainerService.ResultCallback callback = pendingLoginCallback;
        // 无论登录成功或取消，均立即释放登录互斥锁，避免后续请求被永久阻塞。
        pendingLoginCallback = null;
        loginPending = false;
        if (callback == null || destroyed) {
            return;
        }
        // Any result code other than RESULT_OK, including the user backing out, is reported as
        // LOGIN_CANCELED.
        if (result.getResultCode() != RESULT_OK) {
            callback.onFailure("LOGIN_CANCELED", "登录已取消");
            return;
        }
        // 登录身份可能发生变化，重置服务后重新获取会话。
        service.reset();
        // The wrapper turns a session without loggedIn into a failure and marks a good one with
        // identityChanged.
        service.fetchSession(new IdentityChangedCallback(callback));
    }

    public void reload() {
        if (destroyed || activity == null) {
            return;
        }
        // Closes the old generation's service and session before new instances replace them.
        if (session != null) {
            session.close();
        }
        if (service != null) {
            service.close();
        }
        pendingLoginCallback = null;
        paymentPending = false;
        // Tells the old page to release its state, then stops any load still in progress, before
        // the URL changes.
        binding.webView.evaluateJavascript("window.ActivityHost && window.ActivityHost.dispose();", null);
        binding.webView.stopLoading();
        // 24 random bytes encode to 32 URL-safe base64 characters without padding, so the nonce
        // fits in the query string as is.
        byte[] random = new byte[24];
        new SecureRandom().nextBytes(random);
        nonce = Base64.encodeToString(random, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        // A different URL each reload lets onPageFinished, onReceivedError and handleMessage tell
        // the current page from an earlier one.
        pageUrl = ENTRY_URL + "?generation=" + nonce;
        // 每次重载只接受新 nonce 下的桥接调用，避免旧页面异步回调穿透。
        pendingRequestIds.clear();
        // Built fresh for each generation, and the payment controller is given this same service.
        service = new ActivityContainerService(
                this,
                activity.getActivityId(),
                activity.getActivityCode());
        session = new ActivityPaymentController(this, service);
        // Cleared before loading so the new page's finish event and bridge calls pass the guards.
        failed = false;
        binding.webView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.errorLayout.setVisibility(View.GONE);
        binding.webView.loadUrl(pageUrl);
    }

    private WebResourceResponse createNotFoundResponse() {
        // Uses the status-code constructor so the WebView sees a real 404 with an empty body.
        return new WebResourceResponse("text/plain", "UTF-8", 404, "Not Found", null,
                new ByteArrayInputStream(new byte[0]));
    }

    private void showError(String message) {
        if (destroyed) {
            return;
        }
        // Setting failed first makes all later bridge messages and posted results for this
        // generation drop out until retry calls reload.
        failed = true;
        pendingLoginCallback = null;
        pendingRequestIds.clear();
        if (session != null) {
            session.close();
        }
        if (service != null) {
            service.close();
        }
        binding.webView.setVisibility(View.GONE);
        binding.webView.stopLoading();
        // The page is hidden and stopped, and ActivityHost is told to dispose if it exists.
        binding.webView.evaluateJavascript("window.ActivityHost && window.ActivityHost.dispose();", null);
        binding.progressBar.setVisibility(View.GONE);
        binding.tvError.setText(message);
        binding.errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public ActivityActivityDetailBinding createViewBinding() {
        return ActivityActivityDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MineViewModel.class);
    }

    @Override
    public void onPause() {
        // The binding null check guards this lifecycle call.
        if (binding != null) {
            binding.webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            binding.webView.onResume();
        }
        if (session != null) {
            // Runs on every resume while a payment controller exists, including after returning
            // from the login screen.
            session.onReset();
        }
    }

    @Override
    public void onDestroy() {
        // 先标记销毁并拒绝新的异步结果，再逐层断开服务、桥接和 WebView 资源。
        destroyed = true;
        pendingLoginCallback = null;
        pendingRequestIds.clear();
        if (session != null) {
            session.close();
        }
        if (service != null) {
            service.close();
        }
        // Removing the bridge first stops the page from sending new calls while the WebView is
        // torn down.
        binding.webView.removeJavascriptInterface("ActivityNative");
        binding.webView.stopLoading();
        // 先从父布局移除，再销毁 WebView。
        if (binding.webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
        }
        // destroy is called after the view is detached from its parent, the order the existing
        // comment requires.
        binding.webView.destroy();
        super.onDestroy();
    }
}
