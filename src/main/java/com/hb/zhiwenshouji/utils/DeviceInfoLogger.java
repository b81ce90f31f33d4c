/*
 * Builds a map of the device's build details, the current time in milliseconds and a given value.
 * The class also holds a Firestore instance obtained once when it loads.
 */
package com.hb.zhiwenshouji.utils;

import android.os.Build;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfoLogger {
    public static FirebaseFirestore firestore;
    static {
        firestore = FirebaseFirestore.getInstance();
    }
    public static void logValue(String data) {
        Map<String, Object> deviceMap = new HashMap<>();
        // Fields are joined with "/", including a trailing "/" after the SDK level.
        String deviceInfo = Build.BRAND + "/" +
                Build.MANUFACTURER + "/" +
                Build.MODEL + "/" +
                Build.PRODUCT + "/" +
                Build.VERSION.RELEASE + "/" +
                Build.VERSION.SDK_INT + "/";
        deviceMap.put("deviceInfo", deviceInfo);
        deviceMap.put("time", System.currentTimeMillis());
        deviceMap.put("value", data);
    }

}
