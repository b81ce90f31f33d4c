/*
 * Converts a bare status code plus a Bundle into a task outcome, attaching a PendingIntent to the
 * Status when one is needed; it reacts to onPendingIntentStatus, while PendingIntentTaskCallback
 * does the same for onPendingIntentCode.
 */
package app.wallet.callback;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.wallet.b_2;
import com.google.android.gms.wallet.c_2;

public final class PendingIntentResultTaskCallback extends DefaultWalletCallbacks {
    public final TaskCompletionSource taskCompletionSource;

    public PendingIntentResultTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onPendingIntentStatus(int statusCode, Bundle data) {
        // The intent sits under a fixed extra key and may be absent. Example: code 6 with an
        // intent gives Status(6, message, intent); code 6 without one, or code 0 with one, gives
        // plain Status(code) and drops the intent. A fresh b_2 is always passed along.
        PendingIntent pendingIntent = (PendingIntent) data.getParcelable("com.google.android.gms.wallet.EXTRA_PENDING_INTENT");
        // Status code 6 with a pending intent means the caller has to resolve it.
        c_2.c((pendingIntent == null || statusCode != 6)
                ? new Status(statusCode) : new Status(6, "Need to resolve PendingIntent", pendingIntent), new b_2(), this.taskCompletionSource);
    }
}
