package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.pm.PackageInfoCompat;

import java.util.Locale;

/**
 * Facts about this device and this build: the maker's brand (lower case, e.g. "huawei"), the
 * device id (ANDROID_ID), the distribution channel the build was published through and the
 * build's version code.
 */
public class DeviceUtils {
    private static String deviceId;

    /**
     * Reads the device id once the user has agreed to the terms (the agreement dialog calls it);
     * getDeviceId then answers from it.
     */
    public static void initDevice(Context context) {
        deviceId = CommonUtils.getAndroidId();
    }

    public static String getBrand(Context context) {
        return Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
    }

    public static String getDeviceId() {
        return deviceId != null ? deviceId : CommonUtils.getAndroidId();
    }

    public static String getAppId(Context context) {
        return CommonUtils.getPassChannel(context);
    }

    public static String getCpuInfo(Context context) {
        return CommonUtils.getPassChannel(context);
    }

    /**
     * The version code, shown after the version name (1.2.0 and code 7 show 1.2.0.7).
     */
    public static long getVersionSuffix(Context context) {
        try {
            return PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
