/*
 * Gates Firebase Analytics and the advertising-ID lookup on isAnalyticsAllowed, which requires
 * both UtmSourceUtils.isGooglePlay and the "agreement" preference check to pass. initAnalytics
 * copies the gate into the collection flag and starts the lookup. getGaidAsync starts at most one
 * background lookup and returns whatever gaid holds at that moment; resolveGaid fills gaid in from
 * that thread.
 */
package com.hb.zhiwenshouji.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.atomic.AtomicBoolean;

import app.prefs.KvStore;
import app.util.CommonUtils;

public final class AnalyticsHelper {
    public static final String USER_GAID_KEY = "user_gaid";
    /**
     * volatile so that a value written on the lookup thread is seen by callers on other threads;
     * it stays empty until a valid ID has been resolved.
     */
    public static volatile String gaid = "";
    public static final AtomicBoolean attributionStarted = new AtomicBoolean();

    public static boolean isAnalyticsAllowed() {
        return UtmSourceUtils.isGooglePlay("official_web") && KvStore.getBoolean("agreement", false);
    }

    public static void initAnalytics(Context context) {
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(isAnalyticsAllowed());
        if (isAnalyticsAllowed()) {
            getGaidAsync(context);
        }
    }

    public static void logEvent(Context context, String eventName, String method) {
        if (!isAnalyticsAllowed()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("method", method);
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
    }

    public static String getDeviceId(Context context) {
        return CommonUtils.getAndroidId();
    }

    public static String getGaidAsync(Context context) {
        if (!isAnalyticsAllowed()) {
            return "";
        }
        if (attributionStarted.compareAndSet(false, true)) {
            // Nothing here clears the flag, so a lookup that ends without a valid ID is not
            // started again. The first call usually returns the still-empty gaid.
            new Thread(() -> resolveGaid(context), "google-attribution").start();
        }
        return gaid;
    }

    public static void resolveGaid(Context context) {
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
            String value = advertisingIdInfo.getId();
            // The gate is checked again, so a gate that turned false during the lookup also clears
            // the stored ID. An ID made only of dashes and zeros is rejected: for "0000-00" the
            // two replacements leave "", whose length is 0.
            boolean valid = isAnalyticsAllowed()
                    && !advertisingIdInfo.isLimitAdTrackingEnabled()
                    && value != null
                    && value.replace("-", "").replace("0", "").length() > 0;
            if (valid) {
                gaid = value;
                KvStore.putString(USER_GAID_KEY, value);
            } else {
                gaid = "";
                KvStore.remove(USER_GAID_KEY);
            }
        } catch (Exception ignored) {
            gaid = "";
            KvStore.remove(USER_GAID_KEY);
        }
    }
}
