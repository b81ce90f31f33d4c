/*
 * Forwards the reply to a UI-process warm-up request, its status and possibly null
 * WarmUpUiProcessResponse, to c_2.c along with the task completion source held from construction;
 * the Bundle is ignored.
 */
package app.wallet.callback;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.wallet.c_2;
import com.google.android.gms.wallet.firstparty.WarmUpUiProcessResponse;

public final class WarmUpTaskCallback extends DefaultWalletCallbacks {
    public final TaskCompletionSource taskCompletionSource;

    public WarmUpTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onWarmUpUiProcess(Status status, @Nullable WarmUpUiProcessResponse response, Bundle data) {
        c_2.c(status, response, this.taskCompletionSource);
    }
}
