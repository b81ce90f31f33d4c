/*
 * Declares the callbacks a wallet client implements to receive results from a wallet service. As
 * an IInterface, every method can be invoked across a binder and declares RemoteException. Most
 * methods carry a Status, an optional result object and a Bundle. Six methods take a bare int in
 * place of a Status. Among the result objects, only the client token and buy flow token responses
 * are marked non-null.
 */
package app.wallet.callback;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;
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

public interface WalletCallbacks extends IInterface {

    /**
     * Reports an outcome that has no result object, so the Status alone tells success from
     * failure.
     */
    public abstract void onStatus(@NonNull Status status, @NonNull Bundle bundle) throws RemoteException;

    /**
     * The availability response is nullable, so implementations must check it before use,
     * typically after reading the Status.
     */
    public abstract void onInstrumentAvailability(@NonNull Status status, @Nullable GetInstrumentAvailabilityResponse getinstrumentavailabilityresponse, @NonNull Bundle bundle) throws RemoteException;

    /**
     * Unlike most callbacks here, the response is annotated non-null, so implementations may read
     * it without a null check.
     */
    public abstract void onClientToken(@NonNull Status status, @NonNull GetClientTokenResponse getclienttokenresponse, @NonNull Bundle bundle) throws RemoteException;

    public abstract void onWarmUpUiProcess(@NonNull Status status, @Nullable WarmUpUiProcessResponse warmupuiprocessresponse, @NonNull Bundle bundle) throws RemoteException;

    /**
     * The token response is annotated non-null, like the one in onClientToken.
     */
    public abstract void onBuyFlowInitializationToken(@NonNull Status status, @NonNull GetBuyFlowInitializationTokenResponse getbuyflowinitializationtokenresponse, @NonNull Bundle bundle) throws RemoteException;

    public abstract void onBiometricAuthenticationSetUp(@NonNull Status status, @Nullable SetUpBiometricAuthenticationKeysResponse setupbiometricauthenticationkeysresponse, @NonNull Bundle bundle) throws RemoteException;

    public abstract void onSaveInstrumentDetails(@NonNull Status status, @Nullable GetSaveInstrumentDetailsResponse getsaveinstrumentdetailsresponse, @NonNull Bundle bundle) throws RemoteException;

    /**
     * Carries an int code and a boolean instead of a Status, so success must be judged from the
     * int.
     */
    public abstract void onIsReadyToPay(int i, boolean newFlag, @NonNull Bundle bundle) throws RemoteException;

    /**
     * Pairs a Status with a plain boolean answer; the boolean should be read together with the
     * Status.
     */
    public abstract void onBooleanResult(@NonNull Status status, boolean newFlag, @NonNull Bundle bundle) throws RemoteException;

    public abstract void onSaveStatus(@NonNull Status status, @NonNull Bundle bundle) throws RemoteException;

    public abstract void onVerifyStatus(@NonNull Status status, @NonNull Bundle bundle) throws RemoteException;

    /**
     * Shares the int-plus-boolean shape of onIsReadyToPay.
     */
    public abstract void onPreloadResult(int i, boolean newFlag, @NonNull Bundle bundle) throws RemoteException;

    /**
     * Only an int and a Bundle arrive, with no Status or result object.
     */
    public abstract void onError(int i, @NonNull Bundle bundle) throws RemoteException;

    public abstract void onEvent(int i, @NonNull Bundle bundle) throws RemoteException;

    /**
     * The int code replaces a Status, and the masked wallet may be null, so check both.
     */
    public abstract void onMaskedWallet(int i, @Nullable MaskedWallet maskedwallet, @NonNull Bundle bundle) throws RemoteException;

    /**
     * Same shape as onMaskedWallet: an int code and a nullable full wallet.
     */
    public abstract void onFullWallet(int i, @Nullable FullWallet fullwallet, @NonNull Bundle bundle) throws RemoteException;

    /**
     * The payment data is nullable, so read the Status first and check the object before use.
     */
    public abstract void onPaymentData(@NonNull Status status, @Nullable PaymentData paymentdata, @NonNull Bundle bundle) throws RemoteException;

    public abstract void onWebPaymentData(@NonNull Status status, @Nullable WebPaymentData webpaymentdata, @NonNull Bundle bundle) throws RemoteException;

    public abstract void onPaymentCardRecognitionIntent(@NonNull Status status, @Nullable PaymentCardRecognitionIntentResponse paymentcardrecognitionintentresponse, @NonNull Bundle bundle) throws RemoteException;

    public abstract void onPaymentMetadata(@NonNull Status status, @Nullable PaymentMetadata paymentmetadata, @NonNull Bundle bundle) throws RemoteException;

}
