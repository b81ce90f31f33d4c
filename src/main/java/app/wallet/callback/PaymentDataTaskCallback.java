/*
 * Passes the reply to a payment-data request, a status and a possibly null PaymentData, to c_2.c
 * with the task completion source supplied at construction; the trailing Bundle is unused.
 */
package app.wallet.callback;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.c_2;

public final class PaymentDataTaskCallback extends DefaultWalletCallbacks {
    public final TaskCompletionSource taskCompletionSource;

    public PaymentDataTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onPaymentData(Status status, @Nullable PaymentData paymentData, Bundle data) {
        c_2.c(status, paymentData, this.taskCompletionSource);
    }
}
