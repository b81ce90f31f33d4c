package com.hb.zhiwenshouji.utils;

import android.text.TextUtils;

import java.util.Map;
import java.util.function.Function;

import app.device.info.InstallReferrerManager;

/**
 * The install source read from the Play install referrer (InstallReferrerManager): Google Play
 * marks the installs it made with utm_source "google-play".
 */
public class UtmSourceUtils {
    public static final String GOOGLE_PLAY = "google-play";

    /**
     * The referrer's utm_source, or defaultSource when no referrer names one.
     */
    public static String getUtmSource(String defaultSource) {
        String source = InstallReferrerManager.getUtmSource();
        return TextUtils.isEmpty(source) ? defaultSource : source;
    }

    public static boolean isGooglePlay(String defaultSource) {
        return GOOGLE_PLAY.equals(getUtmSource(defaultSource));
    }

    /**
     * Puts the stored install-referrer parameters (InstallReferrerManager) into the request map, with
     * utmSource taken from sourceOf applied to defaultSource.
     */
    public static void putUtmParams(Map map, String defaultSource, Function<String, String> sourceOf) {
        map.putAll(InstallReferrerManager.getReferrerParams());
        map.put("utmSource", sourceOf.apply(defaultSource));
    }
}
