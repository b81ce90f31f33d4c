/*
 * Completes a Task with a Boolean from either of two boolean replies, a Status-based one and a
 * raw-int one; both go through TaskUtil.setResultOrApiException, which sets the value on success
 * and fails the task with an ApiException otherwise.
 */
package app.wallet.callback;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanTaskCallback extends DefaultWalletCallbacks {
    public final TaskCompletionSource taskCompletionSource;

    public BooleanTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onBooleanStatus(Status status, boolean result, Bundle data) {
        TaskUtil.setResultOrApiException(status, Boolean.valueOf(result), this.taskCompletionSource);
    }

    @Override
    public final void onIntBooleanResult(int statusCode, boolean result, Bundle data) {
        // The code arrives bare, so it is wrapped in a Status with no message or resolution before
        // the same success check.
        TaskUtil.setResultOrApiException(new Status(statusCode), Boolean.valueOf(result), this.taskCompletionSource);
    }
}
