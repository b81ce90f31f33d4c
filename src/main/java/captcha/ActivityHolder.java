/*
 * Holds the current Activity through a weak reference, so the static field does not keep it alive.
 */
package captcha;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class ActivityHolder {
    public static WeakReference<Activity> currentActivity;

    public static Activity getCurrentActivity() {
        Reference<Activity> reference = currentActivity;
        if (reference == null) {
            // Returns null if never set, set to null, or already collected.
            return null;
        }
        return reference.get();
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity == null ? null : new WeakReference<>(activity);
    }
}
