/*
 * Receives the service's reply to a register request and completes the waiting task with it.
 */
package fido.u2f;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.l6_2;
import com.google.android.gms.internal.fido.m6_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegisterCallback extends m6_2 {
    public final TaskCompletionSource taskSource;

    public RegisterCallback(U2fClient client, TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    /**
     * A success status sets the task result to an l6_2 wrapping the pending intent; any other
     * status fails the task with an ApiException.
     */
    @Override
    public final void o(Status status, PendingIntent pendingIntent) throws RemoteException {
        TaskUtil.setResultOrApiException(status, new l6_2(pendingIntent), this.taskSource);
    }
}
