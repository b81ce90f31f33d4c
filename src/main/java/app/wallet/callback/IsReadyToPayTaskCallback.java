/*
 * Turns the boolean reply to an is-ready-to-pay query into a task outcome while ignoring the
 * boolean itself: the answer is read from a serialized response in the reply's Bundle and passed
 * with the status to c_2.c.
 */
package app.wallet.callback;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.wallet.c_2;
import com.google.android.gms.wallet.zzp;

public final class IsReadyToPayTaskCallback extends DefaultWalletCallbacks {
    public final TaskCompletionSource taskCompletionSource;

    public IsReadyToPayTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onBooleanStatus(Status status, boolean result, Bundle bundle) {
        Parcelable.Creator creator = zzp.CREATOR;
        // A missing byte array gives a null response rather than an error; a present one is
        // rebuilt by SafeParcelableSerializer using the zzp creator.
        byte[] byteArray = bundle.getByteArray("com.google.android.gms.wallet.IsReadyToPayResponse");
        zzp response = byteArray == null ? null : (zzp) SafeParcelableSerializer.deserializeFromBytes(byteArray, creator);
        c_2.c(status, response, this.taskCompletionSource);
    }
}
