/*
 * Reads the Play install referrer once per install and keeps its parsed campaign fields in
 * KvStore. fetchInstallReferrer connects asynchronously. When the setup callback reports OK, it
 * reads the referrer string and passes it through onReferrerReceived to parseReferrer, which sets
 * the done flag and stores the UTM fields, gclid and raw text. The getters and getReferrerParams
 * only read KvStore, so they return empty strings until a parse has stored values, and they stay
 * empty after an empty referrer. The KEY_READ_DONE flag is what stops later calls from opening a
 * new connection.
 */
package app.device.info;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.HashMap;
import java.util.Map;

import app.prefs.KvStore;

/**
 * 安装来源获取（Install Referrer）
 *
 * 功能：
 * 1. 从 Google Play 获取安装来源信息（referrer）
 * 2. 解析 referrer 中的：
 *    - utm_source / utm_medium / utm_campaign / utm_content / utm_term
 *    - gclid
 * 3. 获取成功后持久化存储，不再重复请求 API
 */
public class InstallReferrerManager {


    public static final String LOG_TAG = "InstallReferrer";

    /**
     * Once this is true, fetchInstallReferrer returns at once. parseReferrer sets it, even for an
     * empty referrer, and so does the not-supported response. A failed read, an unavailable
     * service or any other response code leaves it unset, so those cases are retried on the next
     * call.
     */
    public static final String KEY_READ_DONE = "referrer_read_done";
    public static final String KEY_RAW = "referrer_raw";
    public static final String KEY_UTM_SOURCE = "referrer_utm_source";
    public static final String KEY_UTM_MEDIUM = "referrer_utm_medium";
    public static final String KEY_UTM_CAMPAIGN = "referrer_utm_campaign";
    public static final String KEY_UTM_CONTENT = "referrer_utm_content";
    public static final String KEY_UTM_TERM = "referrer_utm_term";
    public static final String KEY_GCLID = "referrer_gclid";

    /**
     * 获取并存储 referrer 信息。
     * 如果已经读取过则直接返回。
     */
    public static void fetchInstallReferrer(Context context) {
        // The check reads only the flag, so an install whose referrer was empty still counts as
        // done and logs an empty raw value.
        if (KvStore.getBoolean(KEY_READ_DONE, false)) {
            Log.e(LOG_TAG, "referrer cached, raw=" + KvStore.getString(KEY_RAW, ""));
            return;
        }

        // The listener below captures this client and runs after this method has returned, so the
        // stored values are not yet available when fetchInstallReferrer returns.
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        try {
                            // If this throws, parseReferrer never runs and KEY_READ_DONE stays
                            // false, so the next call asks again. The finally block ends the
                            // connection whether or not the read succeeds.
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            String referrerUrl = response.getInstallReferrer();
                            // 解析 referrer 参数
                            onReferrerReceived(referrerUrl);
                        } catch (Exception e) {
                            Log.e(LOG_TAG, "getInstallReferrer error: " + e.getMessage());
                        } finally {
                            referrerClient.endConnection();
                        }
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        KvStore.putBoolean(KEY_READ_DONE, true); // 不支持，标记已完成避免反复重试
                        Log.e(LOG_TAG, "referrer not supported");
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Google Play 服务不可用，但不标记 KEY_READ_DONE 以便下次重试
                        Log.e(LOG_TAG, "play service unavailable, retry next launch");
                        break;
                    // Other response codes are only logged and leave the flag unset, the same as
                    // the unavailable case.
                    default:
                        Log.e(LOG_TAG, "referrer response: " + responseCode);
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                Log.e(LOG_TAG, "referrer service disconnected");
            }
        });
    }

    /**
     * 收到 referrer 数据后，解析其中的 gclid 等参数。
     */
    public static void onReferrerReceived(String referrerUrl) {
        parseReferrer(referrerUrl);
    }

    /**
     * 返回从 referrer 中提取的 gclid（Google Click ID）。
     */
    public static String getGclid() {
        return KvStore.getString(KEY_GCLID, "");
    }

    public static String getRawReferrer() {
        return KvStore.getString(KEY_RAW, "");
    }

    public static String getUtmCampaign() {
        return KvStore.getString(KEY_UTM_CAMPAIGN, "");
    }

    public static String getUtmSource() {
        return KvStore.getString(KEY_UTM_SOURCE, "");
    }

    /**
     * The flag is written before the input is checked, so null or empty input still ends further
     * fetches without writing any field.
     */
    public static void parseReferrer(String referrer) {
        KvStore.putBoolean(KEY_READ_DONE, true);
        if (referrer == null || referrer.isEmpty()) {
            Log.e(LOG_TAG, "referrer empty (organic install)");
            return;
        }
        // Prefixing a scheme, host and '?' makes Uri parse the whole referrer as a query string,
        // so getQueryParameter can decode each key. For example,
        // "utm_source=google&utm_medium=cpc" yields source "google" and medium "cpc", while
        // campaign, content, term and gclid come back null and are stored as "".
        Uri uri = Uri.parse("http://placeholder/?" + referrer);
        KvStore.putString(KEY_UTM_SOURCE, emptyIfNull(uri.getQueryParameter("utm_source")));
        KvStore.putString(KEY_UTM_MEDIUM, emptyIfNull(uri.getQueryParameter("utm_medium")));
        KvStore.putString(KEY_UTM_CAMPAIGN, emptyIfNull(uri.getQueryParameter("utm_campaign")));
        KvStore.putString(KEY_UTM_CONTENT, emptyIfNull(uri.getQueryParameter("utm_content")));
        KvStore.putString(KEY_UTM_TERM, emptyIfNull(uri.getQueryParameter("utm_term")));
        KvStore.putString(KEY_GCLID, emptyIfNull(uri.getQueryParameter("gclid")));
        // The raw text is stored unparsed, so getRawReferrer returns exactly the string passed in.
        KvStore.putString(KEY_RAW, referrer);

        Log.e(LOG_TAG, "referrer captured: " + referrer);
    }

    /**
     * Maps a missing query parameter to "" so each field is written as a string even when the
     * referrer lacks that key.
     */
    public static String emptyIfNull(String val) {
        return val == null ? "" : val;
    }

    /**
     * Builds a new map on each call with seven fixed keys, each read from KvStore and "" when not
     * yet stored. Medium, content and term are read directly because they have no getter of their
     * own.
     */
    public static Map<String, Object> getReferrerParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("referrerRaw",  getRawReferrer());
        params.put("utmSource", getUtmSource());
        params.put("utmMedium", KvStore.getString(KEY_UTM_MEDIUM, ""));
        params.put("utmCampaign", getUtmCampaign());
        params.put("utmContent", KvStore.getString(KEY_UTM_CONTENT, ""));
        params.put("utmTerm", KvStore.getString(KEY_UTM_TERM, ""));
        params.put("gclid", getGclid());
        return params;
    }
}
