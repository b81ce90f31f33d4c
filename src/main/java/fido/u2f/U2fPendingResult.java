/*
 * Result type of U2fClient tasks: reports whether a resolution exists and starts it from an
 * activity.
 */
package fido.u2f;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.NonNull;

@Deprecated
public interface U2fPendingResult {
    boolean hasResolution();

    void startResolution(@NonNull Activity activity, int i) throws IntentSender.SendIntentException;
}
