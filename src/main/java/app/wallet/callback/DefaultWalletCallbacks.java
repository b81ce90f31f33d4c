/*
 * Gives every wallet callback an empty body, so a concrete callback overrides just the reply it
 * expects and any other invocation does nothing. Four methods are final, so
 * onInstrumentAvailability, onSaveInstrumentDetails, onIntBooleanAck and onStatusNotify stay
 * no-ops in every subclass.
 */
package app.wallet.callback;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentMetadata;
import com.google.android.gms.wallet.WebPaymentData;
import com.google.android.gms.wallet.button.GetInstrumentAvailabilityResponse;
import com.google.android.gms.wallet.firstparty.GetBuyFlowInitializationTokenResponse;
import com.google.android.gms.wallet.firstparty.GetClientTokenResponse;
import com.google.android.gms.wallet.firstparty.SetUpBiometricAuthenticationKeysResponse;
import com.google.android.gms.wallet.firstparty.WarmUpUiProcessResponse;
import com.google.android.gms.wallet.firstparty.saveinstrument.GetSaveInstrumentDetailsResponse;

// No-op base; each subclass overrides only the callback it waits for.
public class DefaultWalletCallbacks extends WalletCallbacks2 {
    /**
     * Overridden by the three boolean callbacks in this package; IsReadyToPayTaskCallback reads
     * its answer from the Bundle instead of the flag.
     */
    @Override
    public void onBooleanStatus(Status status, boolean result, Bundle data) {
    }

    @Override
    public final void onInstrumentAvailability(Status status, @Nullable GetInstrumentAvailabilityResponse response, Bundle data) {
    }

    @Override
    public final void onSaveInstrumentDetails(Status status, @Nullable GetSaveInstrumentDetailsResponse response, Bundle data) {
    }

    @Override
    public void onBuyFlowInitializationToken(Status status, GetBuyFlowInitializationTokenResponse response, Bundle data) {
    }

    @Override
    public void onBiometricKeysSetUp(Status status, @Nullable SetUpBiometricAuthenticationKeysResponse response, Bundle data) {
    }

    /**
     * Carries a raw int code rather than a Status; BooleanTaskCallback wraps it in a Status before
     * use.
     */
    @Override
    public void onIntBooleanResult(int statusCode, boolean result, Bundle bundle) {
    }

    /**
     * Same parameters as onIntBooleanResult but final, so no subclass can react to this reply.
     */
    @Override
    public final void onIntBooleanAck(int statusCode, boolean result, Bundle bundle) {
    }

    @Override
    public void onWebPaymentData(Status status, @Nullable WebPaymentData data, Bundle bundle) {
    }

    @Override
    public void onWarmUpUiProcess(Status status, @Nullable WarmUpUiProcessResponse response, Bundle bundle) {
    }

    /**
     * Like the pending-intent callbacks, this takes a raw int code instead of a Status.
     */
    @Override
    public void onMaskedWallet(int statusCode, @Nullable MaskedWallet maskedWallet, Bundle data) {
    }

    @Override
    public void onFullWallet(int statusCode, @Nullable FullWallet wallet, Bundle data) {
    }

    /**
     * Paired with onPendingIntentStatus: both take a code and a Bundle, and separate subclasses
     * override each, so a callback reacts only to the entry point it overrides.
     */
    @Override
    public void onPendingIntentCode(int statusCode, Bundle data) {
    }

    @Override
    public void onCardRecognition(Status status, @Nullable PaymentCardRecognitionIntentResponse response, Bundle data) {
    }

    @Override
    public void onPaymentMetadata(Status status, @Nullable PaymentMetadata metadata, Bundle data) {
    }

    @Override
    public void onPaymentData(Status status, @Nullable PaymentData data, Bundle bundle) {
    }

    @Override
    public void onClientToken(Status status, GetClientTokenResponse response, Bundle bundle) {
    }

    @Override
    public void onPendingIntentStatus(int statusCode, Bundle data) {
    }

    /**
     * StatusResultHolderCallback overrides this one; onStatusNotify takes the same arguments but
     * is final, while onStatusAck stays overridable.
     */
    @Override
    public void onStatus(Status status, Bundle data) {
    }

    @Override
    public final void onStatusNotify(Status status, Bundle data) {
    }

    @Override
    public void onStatusAck(Status status, Bundle data) {
    }
}
