/*
 * Hosts a customer-service chat from ChatSdk inside this activity's container layout. onCreate
 * locks the screen to portrait and fits the layout to the system bars, then reads the cached
 * substation info. If that info has no service URL, or setup throws, it shows a network-error
 * toast and finishes before any SDK listener is registered. Once the SDK is attached, its open
 * callback starts a chat session for the logged-in user and its close callback finishes the
 * activity. Activity results are passed on to the SDK.
 */
package com.hb.zhiwenshouji.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import chatlistener.CloseListener;
import chatlistener.OpenListener;

import chatsdk.ChatSdk;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import app.util.NetworkUtil;
import app.util.UserSession;
import app.util.SubstationInfoCache;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.List;

import permission.PermissionCallback;
import permission.PermissionRequester;

import app.prefs.Logger;

public class KefuActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_kefu);
        RelativeLayout containerLayout = findViewById(R.id.parent);

        // From API 35 the container fits the system windows itself, so its content gets padding
        // that keeps it out from under the bars; older versions colour the status bar instead.
        if (isAndroid15OrLater()) {
            Logger.log("cccccc", "版本------------->");
            setupFitsSystemWindowsForAndroid15(containerLayout);
        } else {
            Window w = getWindow();
            // setStatusBarColor only takes effect while the window draws the system bar
            // backgrounds, so this flag is set first.
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(ContextCompat.getColor(this, R.color.color_primary));
        }

        try {
            SubstationGetInfoBean bean = SubstationInfoCache.getInstance().getInfo();
            // finish() does not stop onCreate, so the return is needed to skip attaching the SDK
            // with no URL.
            if (bean == null || TextUtils.isEmpty(bean.getOnlineCustomerService())) {
                Toaster.show(getString(R.string.network_error));
                finish();
                return;
            }

            if (!TextUtils.isEmpty(bean.getOnlineCustomerService())) {
                ChatSdk.setServiceUrl(this, bean.getOnlineCustomerService());
            }
            // The service URL is set before the activity and then the container view are handed to
            // the SDK.
            ChatSdk.attach(this);
            ChatSdk.attachView(containerLayout);

        } catch (Exception e) {
            Logger.log("cccccc", "SaleSmarty init error: " + e.getMessage());
            Toaster.show(getString(R.string.network_error));
            finish();
            return;
        }

        // The chat session is started only from the SDK's open callback, not directly from
        // onCreate.
        ChatSdk.setOnOpenListener(new OpenListener() {
            @Override
            public void onOpen() {
                Logger.log("cccccc", "打开了窗口------------->");

                onChatOpened(KefuActivity.this);
            }
        });

        ChatSdk.setOnCloseListener(new CloseListener() {
            @Override
            public void onClose() {
                Logger.log("cccccc", "关闭了窗口------------->");

                finish();
            }
        });

        // Being offline only shows a toast here; the activity stays open.
        if (!NetworkUtil.isNetworkConnected(this)) {
            Toaster.show(getString(R.string.network_error));
        }
    }

    /**
     * Static bridge from the anonymous listener to the instance method.
     */
    public static void onChatOpened(KefuActivity activity) {
        activity.startChatSession();
    }

    private void requestStoragePermission() {
        PermissionRequester.with(this).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new PermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                PermissionCallback.super.onDenied(permissions, never);
                Toaster.show(getResources().getString(R.string.please_grant_the_necessary_permissions));
            }
        });
    }

    public final void startChatSession() {
        // Posting to the UI thread means the SDK call and the wait-dialog dismissal both run
        // there, whichever thread calls this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserInfoBean userInfo = UserSession.getInstance().getUserInfo();
                // With no user in the session no chat is started, but the wait dialog is still
                // dismissed. The user id is passed as both of the first two arguments.
                if (userInfo != null) {
                    String reason = "test";
                    String[] array = new String[]{reason};
                    ChatSdk.startChat(userInfo.getUserId(), userInfo.getUserId(), "cn", "", "", "客服咨询", array);
                }
                WaitDialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and the data reach the SDK; the result code is dropped.
        ChatSdk.onActivityResult(requestCode, data);
    }

    public boolean isAndroid15OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
    }
    
    /**
     * Does nothing below API 35.
     */
    public void setupFitsSystemWindowsForAndroid15(View view) {
        if (isAndroid15OrLater()) {
            applyFitsSystemWindows(view, true);
        }
    }

    public final void applyFitsSystemWindows(View view, boolean fitsSystemWindows) {
        view.setFitsSystemWindows(fitsSystemWindows);
        // Relayout so the changed fitsSystemWindows setting is applied to the already-inflated
        // view.
        view.requestLayout();
    }

}
