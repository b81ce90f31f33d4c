/*
 * Routes the reply to a biometric-authentication-key setup into a Tasks completion source:
 * onBiometricKeysSetUp passes the status and the possibly null response to c_2.c, together with
 * the stored source.
 */
package app.wallet.callback;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.wallet.c_2;
import com.google.android.gms.wallet.firstparty.SetUpBiometricAuthenticationKeysResponse;

public final class BiometricKeysTaskCallback extends DefaultWalletCallbacks {
    /**
     * Set once at construction and never replaced, so one callback serves exactly one Task.
     */
    public final TaskCompletionSource taskCompletionSource;

    public BiometricKeysTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onBiometricKeysSetUp(Status status, @Nullable SetUpBiometricAuthenticationKeysResponse response, Bundle data) {
        c_2.c(status, response, this.taskCompletionSource);
    }
}
