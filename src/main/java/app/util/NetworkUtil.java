package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import app.config.RetrofitManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network checks before a connection is made: the quick ones ask the system whether a network is
 * connected; checkNetwork also reaches the app's server on a background thread and reports the
 * outcome there (callers move it to the UI thread).
 */
public class NetworkUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface NetworkCallback {
        void onResult(boolean isSuccess);
    }

    public interface NetworkCheckCallback extends NetworkCallback {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * Any HTTP answer from the server's base URL counts as reachable; no network or no answer
     * does not.
     */
    public static void checkNetwork(Context context, NetworkCallback callback) {
        if (!isNetworkAvailable(context)) {
            callback.onResult(false);
            return;
        }
        new Thread(() -> {
            boolean reachable;
            Request request = new Request.Builder().url(RetrofitManager.resolveBaseUrl("")).head().build();
            try (Response ignored = CLIENT.newCall(request).execute()) {
                reachable = true;
            } catch (IOException | IllegalArgumentException e) {
                reachable = false;
            }
            callback.onResult(reachable);
        }, "network-check").start();
    }
}
