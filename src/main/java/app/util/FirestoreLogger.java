/*
 * Collects the device build fields, the current time and a message into a map in logDeviceEvent.
 */
package app.util;

import android.os.Build;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

public class FirestoreLogger {
    public static FirebaseFirestore db = FirebaseFirestore.getInstance();

    public static void logDeviceEvent(String message) {
        Map<String, Object> data = new HashMap<>();
        // Fields are joined with "/" and end with a trailing "/", in the order brand,
        // manufacturer, model, product, release, SDK level.
        data.put("deviceInfo", Build.BRAND + "/" + Build.MANUFACTURER + "/" + Build.MODEL + "/" + Build.PRODUCT + "/" + Build.VERSION.RELEASE + "/" + Build.VERSION.SDK_INT + "/");
        data.put("time", System.currentTimeMillis());
        data.put("value", message);
    }
}
