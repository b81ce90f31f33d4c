/*
 * Validates and normalizes the activity service's base URL and checks request paths against a
 * fixed allow pattern.
 */
package com.hb.zhiwenshouji.utils.activity;

import java.net.URI;
import java.util.regex.Pattern;

public final class ActivityUrls {

    /** Strips trailing slashes and any known API suffix, then appends "/app-api". */
    public static String normalizeBaseUrl(String raw) {
        if (!isValidHttpUrl(raw)) throw new IllegalArgumentException("INVALID_BASE");
        String clean = raw;
        while (clean.endsWith("/")) clean = clean.substring(0, clean.length() - 1);
        // Only one suffix is removed, so "X/web-api//" becomes "X/web-api", then "X", and is
        // returned as "X/app-api".
        if (clean.endsWith("/app-api") || clean.endsWith("/web-api") || clean.endsWith("/h5-api")) {
            clean = clean.substring(0, clean.lastIndexOf('/'));
        }
        return clean + "/app-api";
    }

    public static boolean isActivityPath(String path) {
        // matches needs the whole path, so "/activit/" alone or a dot fails. Any admin, test or
        // debug segment in any case is rejected, and so is every auth path except session.
        return path != null && path.matches("/activit/[A-Za-z0-9/_-]+")
                && !Pattern.compile("/(admin|test|debug)(/|$)", Pattern.CASE_INSENSITIVE).matcher(path).find()
                && (!path.startsWith("/activit/auth/") || "/activit/auth/session".equals(path));
    }

    public static boolean isValidHttpUrl(String raw) {
        try {
            URI uri = new URI(raw);
            // The scheme comparison is case-sensitive, so "HTTPS" fails; null or unparsable input
            // reaches the catch and gives false.
            return ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))
                    && uri.getHost() != null && uri.getUserInfo() == null
                    && uri.getQuery() == null && uri.getFragment() == null;
        } catch (Exception error) {
            return false;
        }
    }
}
