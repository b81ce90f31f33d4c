/*
 * Shows a payment page, taken from the "payUrl" intent extra, in a WebView with JavaScript, DOM
 * storage and zooming enabled. URLs starting with "http" load inside the WebView; any other scheme
 * is handed to the system as an ACTION_VIEW intent so another app can open it, with a toast when
 * none can. A back press steps back through the WebView history before leaving the screen, and the
 * WebView is destroyed together with the activity.
 */
package com.hb.zhiwenshouji.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.databinding.ActivityCommonsWebPayBinding;
import com.hb.zhiwenshouji.viewmodel.PayOrderViewModel;
import com.hjq.toast.Toaster;

public class CommonsWebPayActivity extends BaseMVVMActivity<ActivityCommonsWebPayBinding, PayOrderViewModel> {


    /**
     * Read from the intent in initView; when it is missing or empty nothing is loaded and the page
     * stays blank.
     */
    public String payUrl;

    @Override
    public void observeData() {

    }

    @Override
    public PayOrderViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PayOrderViewModel.class);
    }

    @Override
    public ActivityCommonsWebPayBinding createBinding() {
        return ActivityCommonsWebPayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        payUrl = getIntent().getStringExtra("payUrl");

        WebSettings webSettings = binding.webView.getSettings();

        // 核心设置
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptEnabled(true);

        // 允许 JS 自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 启用 DOM 存储
        webSettings.setDomStorageEnabled(true);
        // Pinch zoom is enabled here while setDisplayZoomControls(false) below hides the on-screen
        // zoom buttons.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        // Together with overview mode, the wide viewport scales pages laid out for wider screens
        // down to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);


        binding.webView.setWebViewClient(new WebViewClient() {

            // URL 拦截回调，用于处理非 HTTP/HTTPS 链接
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Both callback variants delegate to handleUrl, so newer and older WebView
                // versions apply the same scheme rule.
                return handleUrl(url);
            }

            // 兼容旧版本的 URL 拦截（逻辑与上面一致）
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(url);
            }

            /*
             * 统一处理 URL 拦截逻辑：拦截非 HTTP/HTTPS 协议链接
             * @param url 即将加载的 URL 地址
             * @return true：拦截处理；false：允许 WebView 内部继续加载
             */
            public final boolean handleUrl(String url) {
                if (url == null) {
                    // Returning false lets the WebView handle the request as it normally would.
                    return false;
                }

                // 若是 HTTP/HTTPS 普通链接，不拦截，让 WebView 加载
                if (url.startsWith("http")) {
                    return false;
                }

                else {
                    // 处理外部唤起链接（如 weixin://、alipays:// 等）
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // If no installed app handles the scheme, startActivity throws and the
                        // catch shows a toast instead of letting the screen crash.
                        startActivity(intent);  // 唤起目标 APP
                    } catch (Exception e) {
                        // 若未安装对应 APP（如未装微信），弹出提示
                        Toaster.show(getString(R.string.no_app_found_to_open_this_link));
                    }
                    // True is returned even when launching failed, so the WebView itself never
                    // tries to load a non-http scheme.
                    return true;  // 拦截该链接，不让 WebView 加载
                }
            }
        });

        if (!TextUtils.isEmpty(payUrl))
            binding.webView.loadUrl(payUrl);
    }

    // 返回键拦截：处理 WebView 历史栈，栈内可回退则回退 WebView，否则退出 Activity
    @Override
    public void onBackPressed() {
        if (binding.webView != null && binding.webView.canGoBack()) {
            binding.webView.goBack();  // WebView 可回退，执行页面后退
        } else {
            super.onBackPressed();  // WebView 历史栈为空，执行默认退出 Activity 逻辑
        }
    }

    // Activity 销毁时释放 WebView 资源，避免内存泄漏
    @Override
    public void onDestroy() {
        if (binding.webView != null) {
            binding.webView.destroy();  // 销毁 WebView，释放底层资源
        }
        super.onDestroy();
    }
}
