package com.hb.zhiwenshouji.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.databinding.ActivityWxH5WebBinding;
import com.hb.zhiwenshouji.viewmodel.PayOrderViewModel;
import com.hjq.toast.Toaster;

import java.util.HashMap;
import java.util.Map;

public class WxH5WebActivity extends BaseMVVMActivity<ActivityWxH5WebBinding, PayOrderViewModel> {

    public String payUrl;
    /**
     * Defaults to 0 when the extra is absent, which takes the non-WeChat branch in initView.
     */
    public int payType;
    /**
     * Only the exact values "Lanlatia" and "WallytUs" add a Referer. A null, empty or any other
     * value leaves the header map empty.
     */
    public String payProvider;
    @Override
    public void initView() {
        payUrl = getIntent().getStringExtra("url");
        payType = getIntent().getIntExtra("payType",0);
        payProvider = getIntent().getStringExtra("payProvider");
        if (payType == 1){
            loadWeChatH5(payUrl);
        }else {
            loadAlipayUrl(payUrl);
        }
    }

    @Override
    public void initObservers() {

    }

    // 检测微信是否安装
    public final boolean isWeChatInstalled() {
        // Asks the PackageManager for the WeChat package. NameNotFoundException means the package
        // is absent, so the answer comes from catching that exception rather than from a return
        // value.
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 加载微信H5 URL
     */
    public final void loadWeChatH5(String url){
        Log.e("WxH5WebActivity","微信H5");
        if(!TextUtils.isEmpty(url)){
            Map<String,String> ref = new HashMap<>();
            if (!TextUtils.isEmpty(payProvider)){
                // A header passed to loadUrl goes with that single request only. Later navigations
                // reach the server without it unless it is passed again, as the tenpay branch
                // below does with the same provider rule.
                if (payProvider.equals("Lanlatia")){
                    ref.put("Referer","https://pay.merchant.example/");
                }else if (payProvider.equals("WallytUs")){
                    ref.put("Referer","https://testweb.merchant.example/");
                }
            }
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // 拦截微信H5中间页唤起App
                    if (url.startsWith("weixin://")) {
                        if (!isWeChatInstalled()) {
                            // 提示用户安装微信
                            Toaster.show(getString(R.string.wechat_not_installed));
                            return false;
                        } else {
                            // 将带参数的URL直接传递给微信处理
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            // Finishing after the app is launched closes this page, so returning
                            // from WeChat lands on the screen beneath it.
                            finish();
                            return true;
                        }
                    }
                    // 微信支付页面带Referer加载
                    else if (url.contains("https://wx.tenpay.com")){
                        Map<String,String> refer = new HashMap<>();
                        if (!TextUtils.isEmpty(payProvider)){
                            if (payProvider.equals("Lanlatia")){
                                refer.put("Referer","https://pay.merchant.example/");
                            }else if (payProvider.equals("WallytUs")){
                                refer.put("Referer","https://testweb.merchant.example/");
                            }
                        }
                        // Reloading from inside the callback with the header map, then returning
                        // true, replaces the navigation the WebView would have made without the
                        // header.
                        view.loadUrl(url,refer);
                        return true;
                    }
                    // All other URLs fall through to the default WebViewClient result, which lets
                    // this WebView load them.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
            // JavaScript and the client above are set only for a non-empty URL.
            binding.webView.getSettings().setJavaScriptEnabled(true);
        }
        Map<String ,String> re = new HashMap<>();
        if (!TextUtils.isEmpty(payProvider)){
            if (payProvider.equals("Lanlatia")){
                re.put("Referer","https://pay.merchant.example/");
            }else if (payProvider.equals("WallytUs")){
                re.put("Referer","https://testweb.merchant.example/");
            }
        }
        // Runs whether or not url is empty, with an empty header map when payProvider matches
        // neither value.
        binding.webView.loadUrl(url,re);
    }

    public final void loadAlipayUrl(String url){
        Log.e("WxH5WebActivity","支付宝H5");
        // No WebViewClient is set on this path, so links follow the WebView's default behaviour.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(url);
    }

    @Override
    public ActivityWxH5WebBinding inflateBinding() {
        return ActivityWxH5WebBinding.inflate(getLayoutInflater());
    }

    @Override
    public PayOrderViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PayOrderViewModel.class);
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onResume() {
        // Adds nothing beyond the superclass call.
        super.onResume();
    }
}
