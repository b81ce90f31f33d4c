/*
 * Forwards the reply to a payment-card recognition intent request, a status plus a possibly null
 * PaymentCardRecognitionIntentResponse, to c_2.c with the task completion source given at
 * construction.
 */
package app.wallet.callback;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse;
import com.google.android.gms.wallet.c_2;

public final class CardRecognitionTaskCallback extends DefaultWalletCallbacks {
    public final TaskCompletionSource taskCompletionSource;

    public CardRecognitionTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onCardRecognition(Status status, @Nullable PaymentCardRecognitionIntentResponse response, Bundle data) {
        // A null response is passed on unchanged alongside its status; the Bundle is not read.
        c_2.c(status, response, this.taskCompletionSource);
    }
}
