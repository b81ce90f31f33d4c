/*
 * Stand-in for the customer-service chat SDK (not served; its chat service is a host this machine lacks).
 * It keeps the service URL, shows it in a WebView inside the view the app attaches and reports the window
 * as opened once the app listens for that; with no chat service here, no chat starts and the window stays
 * open until the user leaves.
 */
package chatsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import chatlistener.CloseListener;
import chatlistener.OpenListener;

public final class ChatSdk {
    private static String serviceUrl;
    private static WebView window;

    private ChatSdk() {
    }

    public static void setServiceUrl(Context context, String url) {
        serviceUrl = url;
    }

    public static void attach(Activity host) {
    }

    public static void attachView(ViewGroup container) {
        window = new WebView(container.getContext());
        container.addView(window, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (serviceUrl != null) {
            window.loadUrl(serviceUrl);
        }
    }

    public static void setOnOpenListener(OpenListener listener) {
        if (window != null) {
            new Handler(Looper.getMainLooper()).post(listener::onOpen);
        }
    }

    public static void setOnCloseListener(CloseListener listener) {
    }

    /** The user's id and name, language, contact fields, the subject and the reasons the app passes. */
    public static void startChat(String userId, String userName, String language, String email,
                                 String phone, String subject, String[] reasons) {
    }

    public static void onActivityResult(int requestCode, Intent data) {
    }
}
