/*
 * Collects a snapshot of device, system, audio, storage, network, telephony and app state through
 * static, stateless helpers that read the platform at call time. Most helpers catch their own
 * exceptions and return a fallback instead of throwing: an empty string, 0, -1, false, "none" or
 * an empty list. getDeviceParams gathers the readings, along with referrer values from
 * InstallReferrerManager and a set of constant entries, into one insertion-ordered map. Because no
 * state is shared between calls, the helpers can run in any order, and two calls may return
 * different figures.
 */
package app.device.info;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class PhoneDataUtils {

    public static final String TAG = "PhoneDataUtils";

    /**
     * Reads ANDROID_ID from secure settings and keeps it only if isValidAndroidId accepts it. A
     * null value, the rejected shared value and any exception all give an empty string, so callers
     * can't tell these cases apart.
     */
    public static String getAndroidId(Context context) {
        try {
            String androidId = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID
            );
            return isValidAndroidId(androidId) ? androidId : "";
        } catch (Exception e) {
            Log.e(TAG, "getAndroidId: " + e.getMessage());
            return "";
        }
    }

    /**
     * Returns the current notification stream volume in the stream's own steps, from 0 up to
     * getNotificationMaxVolume. A missing audio service or a failure also gives 0, which looks the
     * same as a muted stream.
     */
    public static int getNotificationVolume(Context context) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            return audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) : 0;
        } catch (Exception e) {
            Log.e(TAG, "getNotificationCurrentVolume: " + e.getMessage());
            return 0;
        }
    }

    /**
     * Returns the top step of the notification stream, or 0 when the audio service is missing or
     * the call throws.
     */
    public static int getNotificationMaxVolume(Context context) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            return audioManager != null ? audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION) : 0;
        } catch (Exception e) {
            Log.e(TAG, "getNotificationMaxVolume: " + e.getMessage());
            return 0;
        }
    }

    /**
     * Delegates to getRingtoneByType with TYPE_ALARM. getDeviceParams makes the same call directly
     * for its rala key.
     */
    public static String getAlarmRingtone(Context context) {
        return getRingtoneByType(context, RingtoneManager.TYPE_ALARM);
    }

    /**
     * Returns the current system stream volume, or 0 when the audio service is unavailable or the
     * call throws.
     */
    public static int getSystemCurrentVolume(Context context) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            return audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM) : 0;
        } catch (Exception e) {
            Log.e(TAG, "getSystemCurrentVolume: " + e.getMessage());
            return 0;
        }
    }

    /**
     * Returns the ID of the JVM's default time zone, for example "America/New_York".
     * getDeviceParams stores it under both zone and zoneId.
     */
    public static String getTimeZoneId() {
        try {
            return TimeZone.getDefault().getID();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reads the configuration of Resources.getSystem(), not of any app context. The failure value
     * 1.0f is the same as an unscaled font, so a failure looks like the default setting.
     */
    public static float getFontScale() {
        try {
            return Resources.getSystem().getConfiguration().fontScale;
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Fills a fresh MemoryInfo from ActivityManager and returns totalMem in bytes. When the
     * service is null, or an exception is caught, control falls through to the final return of 0.
     */
    public static long getTotalRam(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            if (am != null) {
                am.getMemoryInfo(mi);
                return mi.totalMem;
            }
        } catch (Exception e) {
            Log.e(TAG, "getTotalRam: " + e.getMessage());
        }
        return 0;
    }

    /**
     * Every SIM state other than UNKNOWN and ABSENT counts as present, so states such as
     * PIN_REQUIRED or NOT_READY return true.
     */
    public static boolean hasSimCard(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return false;
            }
            int simState = tm.getSimState();
            return simState != TelephonyManager.SIM_STATE_UNKNOWN &&
                    simState != TelephonyManager.SIM_STATE_ABSENT;
        } catch (Exception e) {
            Log.e(TAG, "hasSimCard: " + e.getMessage());
            return false;
        }
    }

    /**
     * Returns the SIM provider's MCC+MNC string. SecurityException is caught separately only to
     * log a clearer message; both catch paths return an empty string.
     */
    public static String getSimOperator(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm != null ? emptyIfNull(tm.getSimOperator()) : "";
        } catch (SecurityException e) {
            Log.e(TAG, "getSimOperator: no READ_PHONE_STATE granted");
            return "";
        } catch (Exception e) {
            Log.e(TAG, "getSimOperator: " + e.getMessage());
            return "";
        }
    }

    /**
     * Returns the name of the network the device is registered on, which can differ from the SIM
     * provider name that getSimOperatorName returns.
     */
    public static String getOperatorName(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm != null ? emptyIfNull(tm.getNetworkOperatorName()) : "";
        } catch (SecurityException e) {
            Log.e(TAG, "getOperatorName: no READ_PHONE_STATE granted");
            return "";
        } catch (Exception e) {
            Log.e(TAG, "getOperatorName: " + e.getMessage());
            return "";
        }
    }

    /**
     * Computes total minus available. The result is clamped to 0 when available is not smaller
     * than total, which covers a failed total read that returned 0. Example: a total of
     * 64_000_000_000 and an available of 20_000_000_000 give 44_000_000_000 bytes. The two StatFs
     * reads are separate, so they are not one atomic snapshot.
     */
    public static long getSdUsedSize() {
        long total = getSdTotalSize();
        long available = getSdAvailableSize();
        return total > available ? total - available : 0;
    }

    /**
     * Uses StatFs on the path of Environment.getExternalStorageDirectory() and returns its total
     * bytes, or 0 on failure.
     */
    public static long getSdTotalSize() {
        try {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return statFs.getTotalBytes();
        } catch (Exception e) {
            Log.e(TAG, "getSdTotalSize: " + e.getMessage());
            return 0;
        }
    }

    /**
     * Returns totalMem minus availMem from a single MemoryInfo, clamped at 0. Example:
     * 8_000_000_000 total and 3_000_000_000 available give 5_000_000_000 bytes, which bytesToGb
     * later turns into 5.0.
     */
    public static long getUsedRam(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            if (am != null) {
                am.getMemoryInfo(mi);
                long total = mi.totalMem;
                long avail = mi.availMem;
                return total > avail ? total - avail : 0;
            }
        } catch (Exception e) {
            Log.e(TAG, "getUsedRam: " + e.getMessage());
        }
        return 0;
    }

    /**
     * Returns true only when a default accelerometer (TYPE_ACCELEROMETER) is present. A null
     * SensorManager or any exception gives false.
     */
    public static boolean hasGravitySensor(Context context) {
        try {
            SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            return sm != null && sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
        } catch (Exception e) {
            return false;
        }
    }

    // Reads a system property through the hidden android.os.SystemProperties class
    public static String getSystemProperty(String key) {
        try {
            // The class is looked up by reflection on every call. If the class or its get(String)
            // method can't be found or invoked, the exception is caught and an empty string is
            // returned.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            // get is static, so invoke takes null as the receiver.
            Object result = get.invoke(null, key);
            return result != null ? result.toString() : "";
        } catch (Exception e) {
            Log.e(TAG, "getSystemProperty: " + e.getMessage());
            return "";
        }
    }

    /**
     * Reads available bytes from a new StatFs on the same path as getSdTotalSize, so the two
     * figures can be compared.
     */
    public static long getSdAvailableSize() {
        try {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return statFs.getAvailableBytes();
        } catch (Exception e) {
            Log.e(TAG, "getSdAvailableSize: " + e.getMessage());
            return 0;
        }
    }

    public static String getNetworkCountryIso(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The code is upper-cased with Locale.US so that the result doesn't depend on the
            // device locale; "us" becomes "US".
            return tm != null ? emptyIfNull(tm.getNetworkCountryIso()).toUpperCase(Locale.US) : "";
        } catch (Exception e) {
            Log.e(TAG, "getNetworkCountryIso: " + e.getMessage());
            return "";
        }
    }

    public static boolean hasNfc(Context context) {
        try {
            // The NfcAdapter lookup runs only when the feature check returns false, because ||
            // short-circuits.
            return context.getPackageManager().hasSystemFeature("android.hardware.nfc")
                    || NfcAdapter.getDefaultAdapter(context) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the top step of the system stream, or 0 when the audio service is unavailable or the
     * call fails.
     */
    public static int getSystemMaxVolume(Context context) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            return audioManager != null ? audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM) : 0;
        } catch (Exception e) {
            Log.e(TAG, "getSystemMaxVolume: " + e.getMessage());
            return 0;
        }
    }

    /**
     * Returns Build.FINGERPRINT, with null turned into an empty string.
     */
    public static String getBuildFingerprint() {
        try {
            return emptyIfNull(Build.FINGERPRINT);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the current music stream volume, or 0 when the audio service is missing or the call
     * throws.
     */
    public static int getMusicCurrentVolume(Context context) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            return audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : 0;
        } catch (Exception e) {
            Log.e(TAG, "getMusicCurrentVolume: " + e.getMessage());
            return 0;
        }
    }

    /**
     * Returns the SIM's service provider name. SecurityException is caught separately only for its
     * log message.
     */
    public static String getSimOperatorName(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm != null ? emptyIfNull(tm.getSimOperatorName()) : "";
        } catch (SecurityException e) {
            Log.e(TAG, "getSimOperatorName: no READ_PHONE_STATE granted");
            return "";
        } catch (Exception e) {
            Log.e(TAG, "getSimOperatorName: " + e.getMessage());
            return "";
        }
    }

    /**
     * Returns Build.VERSION.RELEASE as a string. getDeviceParams stores it under both osVersion
     * and deviceVersion.
     */
    public static String getOsVersion() {
        try {
            return emptyIfNull(Build.VERSION.RELEASE);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Delegates to getRingtoneByType with TYPE_RINGTONE. getDeviceParams stores the result under
     * rcall.
     */
    public static String getRingtone(Context context) {
        return getRingtoneByType(context, RingtoneManager.TYPE_RINGTONE);
    }

    // Each entry is "type:name"
    public static List<String> getSensorList(Context context) {
        List<String> sensors = new ArrayList<>();
        try {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                for (Sensor sensor : sensorManager.getSensorList(Sensor.TYPE_ALL)) {
                    // The type is the numeric Sensor constant, so an accelerometer named "X" gives
                    // "1:X". Entries added before an exception remain in the returned list.
                    sensors.add(sensor.getType() + ":" + sensor.getName());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getSensorList: " + e.getMessage());
        }
        return sensors;
    }

    /**
     * Returns the densityDpi of the passed context's display metrics, or 0 on failure.
     */
    public static int getDensityDpi(Context context) {
        try {
            return context.getResources().getDisplayMetrics().densityDpi;
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isAdbEnabled(Context context) {
        try {
            // Any non-zero value of the global "adb_enabled" setting counts as enabled. A missing
            // setting defaults to 0, which gives false.
            return Settings.Global.getInt(context.getContentResolver(), "adb_enabled", 0) != 0;
        } catch (Exception e) {
            Log.e(TAG, "isAdbEnabled: " + e.getMessage());
            return false;
        }
    }

    public static String getCpuName() {
        try {
            // Buffers all of /proc/cpuinfo with a newline after each line, so the value search can
            // always find a line end.
            BufferedReader br = new BufferedReader(new FileReader("/proc/cpuinfo"));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line).append("\n");
            }
            br.close();
            String text = sb.toString();
            // Takes the first "Hardware" label and falls back to "model name" only when "Hardware"
            // is absent. For example, a line "Hardware : ABC123" yields "ABC123".
            int start = text.indexOf("Hardware");
            if (start < 0) {
                start = text.indexOf("model name");
            }
            if (start >= 0) {
                int colon = text.indexOf(":", start);
                int end = text.indexOf("\n", colon);
                // colon >= 0 matters because indexOf("\n", -1) searches from the start of the
                // text. end > colon ensures that the value comes from the same line as the colon.
                if (colon >= 0 && end > colon) {
                    return text.substring(colon + 1, end).trim();
                }
            }
            return "";
        } catch (Exception e) {
            Log.e(TAG, "getCpuName: " + e.getMessage());
            return "";
        }
    }

    /**
     * Returns heightPixels from the passed context's display metrics, or 0 if reading them throws.
     */
    public static int getScreenHeight(Context context) {
        try {
            return context.getResources().getDisplayMetrics().heightPixels;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns Build.MODEL, with null turned into an empty string.
     */
    public static String getDeviceModel() {
        try {
            return emptyIfNull(Build.MODEL);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the screen-off timeout setting in milliseconds. -1 means the setting is unset or the
     * read threw.
     */
    public static int getScreenOffTimeout(Context context) {
        try {
            return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1);
        } catch (Exception e) {
            Log.e(TAG, "getScreenOffTimeout: " + e.getMessage());
            return -1;
        }
    }

    /**
     * Reads the JVM "http.proxyPort" property and returns an empty string when it is unset.
     * isProxyEnabled does not consult this value.
     */
    public static String getProxyPort() {
        try {
            String port = System.getProperty("http.proxyPort");
            return port != null ? port : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Uses the default BluetoothAdapter, not the passed context. SecurityException is caught
     * separately only to log the permission message.
     */
    public static String getBluetoothName(Context context) {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            return adapter != null ? emptyIfNull(adapter.getName()) : "";
        } catch (SecurityException e) {
            Log.e(TAG, "getBluetoothName: BLUETOOTH_CONNECT not granted");
            return "";
        } catch (Exception e) {
            Log.e(TAG, "getBluetoothName: " + e.getMessage());
            return "";
        }
    }

    /**
     * Returns widthPixels from the passed context's display metrics, or 0 on failure.
     */
    public static int getScreenWidth(Context context) {
        try {
            return context.getResources().getDisplayMetrics().widthPixels;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the context's package name. getDeviceParams stores it under appChannel.
     */
    public static String getAppPackageName(Context context) {
        try {
            return context.getPackageName();
        } catch (Exception e) {
            Log.e(TAG, "getAppPackageName: " + e.getMessage());
            return "";
        }
    }

    /**
     * Returns the raw brightness setting value. -1 stands for both a missing setting and a failed
     * read.
     */
    public static int getScreenBrightness(Context context) {
        try {
            return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);
        } catch (Exception e) {
            return -1;
        }
    }

    public static int getMusicMaxVolume(Context context) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            return audioManager != null ? audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : 0;
        } catch (Exception e) {
            Log.e(TAG, "getMusicMaxVolume: " + e.getMessage());
            return 0;
        }
    }

    /**
     * Any non-zero "development_settings_enabled" global value gives true. A missing setting
     * defaults to 0, which gives false.
     */
    public static boolean isDeveloperModeOn(Context context) {
        try {
            return Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0;
        } catch (Exception e) {
            Log.e(TAG, "isDeveloperModeOn: " + e.getMessage());
            return false;
        }
    }

    /**
     * Returns 0 for manual and 1 for automatic, following the SCREEN_BRIGHTNESS_MODE constants. -1
     * means unset or failed.
     */
    public static int getScreenBrightnessMode(Context context) {
        try {
            return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, -1);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns the top step of the ring stream, or 0 when the audio service is missing or the call
     * throws.
     */
    public static int getRingMaxVolume(Context context) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            return audioManager != null ? audioManager.getStreamMaxVolume(AudioManager.STREAM_RING) : 0;
        } catch (Exception e) {
            Log.e(TAG, "getRingMaxVolume: " + e.getMessage());
            return 0;
        }
    }

    /**
     * Shared by getRingtone, getNotificationRingtone and getAlarmRingtone. type is one of
     * RingtoneManager's TYPE_* constants. A null URI (no default sound set) and any exception both
     * give an empty string.
     */
    public static String getRingtoneByType(Context context, int type) {
        try {
            Uri uri = RingtoneManager.getActualDefaultRingtoneUri(context, type);
            return uri != null ? emptyIfNull(uri.toString()) : "";
        } catch (Exception e) {
            Log.e(TAG, "getRingtoneByType: " + e.getMessage());
            return "";
        }
    }

    /**
     * Reads the JVM "http.proxyHost" property, returning an empty string when unset. This is the
     * single input to isProxyEnabled.
     */
    public static String getProxyHost() {
        try {
            String host = System.getProperty("http.proxyHost");
            return host != null ? host : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns only the language code of the default locale, such as "en". getDeviceParams stores
     * the full Locale.toString(), such as "en_US", under lage.
     */
    public static String getLanguage() {
        try {
            return Locale.getDefault().getLanguage();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the first entry of SUPPORTED_ABIS, which is the most preferred ABI. A null or empty
     * array falls through to the empty string at the end.
     */
    public static String getCpuAbi() {
        try {
            String[] abis = Build.SUPPORTED_ABIS;
            if (abis != null && abis.length > 0) {
                return emptyIfNull(abis[0]);
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * Looks up this app's own PackageInfo with flags 0. A null versionName and any lookup
     * exception both give an empty string.
     */
    public static String getAppVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (Exception e) {
            Log.e(TAG, "getAppVersionName: " + e.getMessage());
            return "";
        }
    }

    // Rejects null and the well-known shared ID value
    private static boolean isValidAndroidId(String id) {
        return id != null
                && !"9774d56d682e549c".equals(id);
    }

    /**
     * Normalises nullable platform strings so that the getters that pass results through it never
     * return null.
     */
    public static String emptyIfNull(String value) {
        return value != null ? value : "";
    }

    /**
     * Returns milliseconds since boot, including time spent in deep sleep.
     */
    public static long getUptime() {
        try {
            return SystemClock.elapsedRealtime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the current ring stream volume, or 0 when the audio service is missing or the call
     * fails.
     */
    public static int getRingCurrentVolume(Context context) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            return audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_RING) : 0;
        } catch (Exception e) {
            Log.e(TAG, "getRingCurrentVolume: " + e.getMessage());
            return 0;
        }
    }

    /**
     * Returns the radio firmware version string. A null from Build.getRadioVersion becomes an
     * empty string.
     */
    public static String getRadioVersion() {
        try {
            return emptyIfNull(Build.getRadioVersion());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Delegates to getRingtoneByType with TYPE_NOTIFICATION. getDeviceParams stores the result
     * under rsms.
     */
    public static String getNotificationRingtone(Context context) {
        return getRingtoneByType(context, RingtoneManager.TYPE_NOTIFICATION);
    }

    public static int getCameraCount(Context context) {
        try {
            CameraManager cm = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            if (cm == null) {
                return 0;
            }

            // Counts every ID that CameraManager lists. A null service or a thrown exception, such
            // as a CameraAccessException, gives 0.
            return cm.getCameraIdList().length;
        } catch (Exception e) {
            Log.e(TAG, "getCameraCount: " + e.getMessage());
            return 0;
        }
    }

    // Aliases of user-installed CA certificates, without the "user:" prefix
    public static List<String> getUserCaCerts() {
        // Aliases collected before an exception stay in the list, so a failure partway through the
        // enumeration returns a partial result rather than an empty one.
        List<String> result = new ArrayList<>();
        try {
            KeyStore ks = KeyStore.getInstance("AndroidCAStore");
            // AndroidCAStore is loaded with a null parameter before aliases are read; calling
            // aliases() on a KeyStore that hasn't been loaded throws.
            ks.load(null);

            Enumeration<String> aliases = ks.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                if (alias.startsWith("user:")) {
                    // substring(5) removes exactly the five characters of "user:", so "user:abc.0"
                    // becomes "abc.0".
                    result.add(alias.substring(5));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getUserCaCerts: " + e.getMessage());
        }
        return result;
    }

    /**
     * Adds the package name of each enabled input method. A package that provides two input
     * methods therefore appears twice.
     */
    public static List<String> getEnabledInputMethods(Context context) {
        List<String> methods = new ArrayList<>();
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                for (InputMethodInfo info : imm.getEnabledInputMethodList()) {
                    methods.add(info.getPackageName());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getEnabledInputMethods: " + e.getMessage());
        }
        return methods;
    }

    // Decimal gigabytes, rounded down to two places
    public static double bytesToGb(long bytes) {
        // Zero and negative inputs map to 0.0, including the 0 that every size getter returns on
        // failure.
        if (bytes <= 0) return 0.0;

        double gb = bytes / 1_000_000_000.0;
        // Truncates toward zero at two places. Example: 3_456_789_012 bytes becomes 3.456789012,
        // times 100 is 345.6789012, floor gives 345, and dividing by 100 gives 3.45.
        return Math.floor(gb * 100) / 100.0;
    }

    /**
     * Returns package names, not display labels. With onlyUserApps set, it skips any package whose
     * ApplicationInfo is null or has FLAG_SYSTEM set; otherwise it returns every package the
     * PackageManager lists.
     */
    public static List<String> getInstalledAppNames(Context context, boolean onlyUserApps) {
        List<String> list = new ArrayList<>();
        try {
            android.content.pm.PackageManager pm = context.getPackageManager();
            for (PackageInfo pi : pm.getInstalledPackages(0)) {
                if (onlyUserApps && (pi.applicationInfo == null
                        || (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0)) {
                    continue;
                }
                list.add(pi.packageName);
            }
        } catch (Exception e) {
            Log.e(TAG, "getInstalledAppNames: " + e.getMessage());
        }
        return list;
    }

    // Wall-clock time at which the device booted
    public static long getBootTimeOffset() {
        try {
            // Example: a current time of 5_000_000 ms and an uptime of 1_200_000 ms give
            // 3_800_000. The two clocks are read one after the other, and wall time can be
            // changed, so the result can move slightly or jump between calls.
            return System.currentTimeMillis() - SystemClock.elapsedRealtime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns PowerManager.isInteractive(). A null service or an exception gives false.
     */
    public static boolean isScreenInteractive(Context context) {
        try {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            return pm != null && pm.isInteractive();
        } catch (Exception e) {
            return false;
        }
    }

    public static String getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return "none";
            }

            // When there is no active network, the capabilities come back null and the method
            // reports "none".
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (caps == null) {
                return "none";
            }

            // Transports are tested in the order Wi-Fi, cellular, Ethernet, and the first match
            // wins. A network that reports both Wi-Fi and cellular is therefore "wifi"; any other
            // transport gives "none".
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return "wifi";
            } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return "cellular";
            } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return "ethernet";
            } else {
                return "none";
            }
        } catch (Exception e) {
            Log.e(TAG, "getNetworkType: " + e.getMessage());
            return "none";
        }
    }

    /**
     * Builds a LinkedHashMap, so keys iterate in the order they are put here. Each key calls its
     * helper separately, so getTimeZoneId, getAndroidId and getOsVersion each run twice. The
     * values mix Integer, Long, Double (from bytesToGb) and String. Flags are encoded in several
     * ways: 1/0 integers, "1"/"0" strings, and "1"/"2" strings for padb and pkfz.
     */
    public static Map<String, Object> getDeviceParams(Context context) {
        // The referrer map's values are copied into the utm* keys. A key that is absent from that
        // map stores null.
        Map referrerParams = InstallReferrerManager.getReferrerParams();
        // The audio service is fetched once, for the alarm and voice-call streams, which have no
        // helper of their own. The other streams go through helpers that fetch the service
        // themselves.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("appVersion", getAppVersionName(context));
        params.put("vRingCurr", getRingCurrentVolume(context));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Records only whether a default Bluetooth adapter exists, not whether it is switched on.
        params.put("btState", (adapter != null) ? 1 : 0);
        params.put("stdu", getUptime());
        params.put("vMusMax", getMusicMaxVolume(context));
        params.put("calist", android.text.TextUtils.join(",", getUserCaCerts()));
        params.put("utmContent", referrerParams.get("utmContent"));
        params.put("deviceId", getAndroidId(context));
        // This key, like phlock, maca, requestIp, oaid, imei, vmFlag, installTs and clickTs,
        // always carries the constant shown, whatever the device state.
        params.put("wflist", "");
        params.put("vAlaCurr", audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_ALARM) : 0);
        params.put("sewi", getScreenWidth(context));
        params.put("nfcState", hasNfc(context) ? 1 : 0);
        params.put("rsms", getNotificationRingtone(context));
        params.put("zone", getTimeZoneId());
        params.put("simProvider", getSimOperator(context));
        params.put("vSysCurr", getSystemCurrentVolume(context));
        params.put("fingerprint", getBuildFingerprint());
        params.put("zoneId", getTimeZoneId());
        // "1" means ADB is enabled and "2" means it is not, including when the read fails.
        params.put("padb", isAdbEnabled(context) ? "1" : "2");
        params.put("androidId", getAndroidId(context));
        params.put("lage", java.util.Locale.getDefault().toString());
        params.put("utmSource", referrerParams.get("utmSource"));
        params.put("rcall", getRingtone(context));
        params.put("camerasNum", getCameraCount(context));
        params.put("phlock", "");
        params.put("propDesc", getSystemProperty("ro.build.description"));
        params.put("exdu", getScreenOffTimeout(context));
        // "1" when http.proxyHost is set and "0" otherwise.
        params.put("isProxy", isProxyEnabled() ? "1" : "0");
        params.put("utmCampaign", referrerParams.get("utmCampaign"));
        params.put("vAlaMax", audioManager != null ? audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM) : 0);
        params.put("appChannel", getAppPackageName(context));
                params.put("spn", getSimOperatorName(context));
        // Storage and RAM sizes go through bytesToGb, so 128_000_000_000 bytes is stored as 128.0.
        params.put("tast", bytesToGb(getSdTotalSize()));
        params.put("utmMedium", referrerParams.get("utmMedium"));
        params.put("pkfz", isDeveloperModeOn(context) ? "1" : "2");
        params.put("deviceBrand", getDeviceBrand());
        params.put("vmFlag", "0");
        params.put("installTs", 0L);
        params.put("pPort", getProxyPort());
        params.put("maca", "");
        params.put("gravityState", hasGravitySensor(context) ? 1 : 0);
        params.put("usst", bytesToGb(getSdUsedSize()));
        params.put("requestIp", "");
        params.put("vRingMax", getRingMaxVolume(context));
        // Holds the default input method setting string, while twList lists the package names of
        // all enabled input methods.
        params.put("twCurr", getDefaultInputMethod(context));
        params.put("instantApp", "false");
        params.put("vSysMax", getSystemMaxVolume(context));
        // Holds the upper-cased network country code, not a connection type.
        params.put("network", getNetworkCountryIso(context));
        params.put("rala", getRingtoneByType(context, RingtoneManager.TYPE_ALARM));
        params.put("osVersion", getOsVersion());
        params.put("vCallCurr", audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) : 0);
        params.put("osType", "Android");
        params.put("oaid", "");
        params.put("tarm", bytesToGb(getTotalRam(context)));
        params.put("vMusCurr", getMusicCurrentVolume(context));
        params.put("twList",  android.text.TextUtils.join(",", getEnabledInputMethods(context)));
        // The font scale is stored as a string, for example "1.0" for unscaled text.
        params.put("textSize", String.valueOf(getFontScale()));
        // "1" when a SIM is present by hasSimCard's rules, and "0" otherwise.
        params.put("simHave", hasSimCard(context) ? "1" : "0");
        params.put("vCallMax", audioManager != null ? audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) : 0);
        params.put("utmTerm", referrerParams.get("utmTerm"));
        params.put("userAgent", getUserAgent());
        params.put("deviceVersion", getOsVersion());
        params.put("clickTs", 0L);
        params.put("cpuName", getCpuName());
        params.put("usrm", bytesToGb(getUsedRam(context)));
        params.put("cpuAbi", getCpuAbi());
        params.put("gclid", InstallReferrerManager.getGclid());
        params.put("pHost", getProxyHost());
        params.put("imei", "");
        params.put("deviceModel", getDeviceModel());
        params.put("sehe", getScreenHeight(context));
        params.put("avst", bytesToGb(getSdAvailableSize()));
        return params;
    }

    /**
     * Reads the JVM "http.agent" property and returns an empty string when it is unset.
     */
    public static String getUserAgent() {
        try {
            String ua = System.getProperty("http.agent");
            return ua != null ? ua : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns Build.BRAND, with null turned into an empty string.
     */
    public static String getDeviceBrand() {
        try {
            return emptyIfNull(Build.BRAND);
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Checks only the host property, so a port set without a host still reports no proxy.
     */
    public static boolean isProxyEnabled() {
        String host = getProxyHost();
        return !TextUtils.isEmpty(host);
    }

    /**
     * Returns the raw DEFAULT_INPUT_METHOD secure setting, or an empty string when it is unset or
     * the read throws.
     */
    public static String getDefaultInputMethod(Context context) {
        try {
            String defaultIme = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.DEFAULT_INPUT_METHOD
            );
            return defaultIme != null ? defaultIme : "";
        } catch (Exception e) {
            Log.e(TAG, "getDefaultInputMethod: " + e.getMessage());
            return "";
        }
    }
}
