/*
 * Forwards the reply to a payment-metadata request to c_2.c: the status, the possibly null
 * PaymentMetadata and the task completion source set at construction. The extra Bundle argument is
 * not read.
 */
package app.wallet.callback;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.wallet.PaymentMetadata;
import com.google.android.gms.wallet.c_2;

public final class PaymentMetadataTaskCallback extends DefaultWalletCallbacks {
    public final TaskCompletionSource taskCompletionSource;

    public PaymentMetadataTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onPaymentMetadata(Status status, @Nullable PaymentMetadata metadata, Bundle data) {
        c_2.c(status, metadata, this.taskCompletionSource);
    }
}
