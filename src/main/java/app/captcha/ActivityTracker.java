/*
 * Tracks the current activity weakly, so it can still be garbage collected; getActivity returns
 * null after collection or after null was set.
 */
package app.captcha;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityTracker {
    public static WeakReference<Activity> activityRef;

    public static void setActivity(Activity activity) {
        activityRef = activity == null ? null : new WeakReference<>(activity);
    }

    public static Activity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }
}
