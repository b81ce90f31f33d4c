/*
 * Forwards default-network events from ConnectivityManager to one replaceable Callback, adding a
 * transport label when a network becomes available. start registers the single inner
 * NetworkCallback and stop unregisters it, with the started flag keeping the two paired.
 * setCallback may be called before or after start, because each event reads the current callback
 * and drops the event while it is null.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

/**
 * Reports the default network coming, changing and going while started (the phone stream uses it
 * to reconnect once the network is back).
 */
public class NetworkMonitor {
    public interface Callback {
        /**
         * transport is "wifi", "cellular" or "other".
         */
        void onAvailable(Network network, String transport);

        void onLost(Network network);

        void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities);
    }

    /**
     * Null when the service is unavailable; start then registers nothing and leaves started false,
     * so stop does nothing either.
     */
    private final ConnectivityManager connectivityManager;
    private Callback callback;
    private boolean started;

    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            if (callback != null) {
                callback.onAvailable(network, transportOf(network));
            }
        }

        @Override
        public void onLost(@NonNull Network network) {
            if (callback != null) {
                callback.onLost(network);
            }
        }

        @Override
        public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
            if (callback != null) {
                callback.onCapabilitiesChanged(network, networkCapabilities);
            }
        }
    };

    public NetworkMonitor(Context context) {
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void start() {
        // The flag keeps the same NetworkCallback from being registered twice, which
        // ConnectivityManager rejects with an exception.
        if (!started && connectivityManager != null) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
            started = true;
        }
    }

    public void stop() {
        if (started) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            started = false;
        }
    }

    private String transportOf(Network network) {
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        // No capabilities, for example for a network that is already gone, counts as "other".
        if (capabilities == null) {
            return "other";
        }
        // Wifi is tested first, so a network reporting both wifi and cellular is labelled "wifi".
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cellular";
        }
        return "other";
    }
}
