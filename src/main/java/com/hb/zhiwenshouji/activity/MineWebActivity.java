/*
 * Shows one help-center article in a WebView. initView reads the item passed in the intent, turns
 * on JavaScript and DOM storage, registers the "JsBridge" interface, and asks the view model for
 * the article by its sid. The observer puts the returned title in the title bar and loads the
 * returned HTML. After each page finishes, PageWebViewClient injects two scripts: one fits images
 * to the page width, and one makes each image call openImage, which opens a photo dialog on the UI
 * thread.
 */
package com.hb.zhiwenshouji.activity;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.bean.mine.help.HelpCenterGetBean;
import com.hb.zhiwenshouji.bean.mine.help.HelpCenterItem;
import com.hb.zhiwenshouji.databinding.ActivityWebBinding;
import com.hb.zhiwenshouji.viewmodel.HelpCenterViewModel;

import app.dialog.DialogManager;

public class MineWebActivity extends BaseMVVMActivity<ActivityWebBinding, HelpCenterViewModel> {
    /**
     * Read from the "data" extra; when it is missing this stays null and no article is requested,
     * so the page stays empty.
     */
    public HelpCenterItem helpItem;

    @Override
    public void initObserver() {
        viewModel.helpCenterDetail.observe(this, new Observer<HelpCenterGetBean>() {
            @Override
            public void onChanged(HelpCenterGetBean data) {
                binding.titleBar.setTitle(data.getTitle());
                // The content is HTML text rather than a URL, so it is loaded as data with no base
                // URL.
                binding.webView.loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8", null);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        helpItem = (HelpCenterItem) getIntent().getSerializableExtra("data");
        WebSettings settings = binding.webView.getSettings();
        // 设置支持JS
        settings.setJavaScriptEnabled(true);
        // 启用DOM存储
        settings.setDomStorageEnabled(true);
        // 设置图片点击
        binding.webView.addJavascriptInterface(new ImageJsInterface(this), "JsBridge");
        binding.webView.setWebViewClient(new PageWebViewClient());
        if (helpItem != null) {
            viewModel.getHelpCenterDetail(helpItem.getSid());
        }
    }

    public class ImageJsInterface {
        public Context context;

        public ImageJsInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(final String imgUrl) {
            Log.e("ImageJavascriptInterface", "imgUrl=  " + imgUrl);
            // JavaScript interface methods are called on a WebView background thread, so the
            // dialog is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogManager.getInstance().showPhotoViewDialog(MineWebActivity.this, imgUrl);
                }
            });
        }
    }

    /**
     * 给图片添加点击事件
     */
    public final void bindImageClicks() {
        // Only images already in the page when this script runs get a click handler; images added
        // later are not bound.
        binding.webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  {" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.JsBridge.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
    }

    /**
     * 缩放图片
     */
    public final void scaleImages() {
        binding.webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }


    @Override
    public HelpCenterViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HelpCenterViewModel.class);
    }


    @Override
    public ActivityWebBinding inflateBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    public class PageWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in this view and returning true keeps followed links inside this
            // WebView.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished load, so pages reached through links also get scaled and
            // clickable images.
            scaleImages();
            bindImageClicks();
        }
    }
}
