/*
 * Declares the requests a client can send to a wallet service over a binder. Every method returns
 * void, takes a non-null Bundle and declares RemoteException. Most methods also take a
 * WalletCallbacks, so any result can only come back through that object. Three methods take no
 * callback: reportWalletEvent, clearWalletCache and notifyTransactionStatus. Callers of those
 * three get no result beyond a possible RemoteException.
 */
package app.wallet.callback;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.wallet.CreateWalletObjectsRequest;
import com.google.android.gms.wallet.FullWalletRequest;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.MaskedWalletRequest;
import com.google.android.gms.wallet.NotifyTransactionStatusRequest;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentRequest;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentMetadataRequest;
import com.google.android.gms.wallet.WebPaymentDataRequest;
import com.google.android.gms.wallet.firstparty.ExecuteBuyFlowRequest;
import com.google.android.gms.wallet.firstparty.GetBuyFlowInitializationTokenRequest;
import com.google.android.gms.wallet.firstparty.GetClientTokenRequest;
import com.google.android.gms.wallet.firstparty.InitializeBuyFlowRequest;
import com.google.android.gms.wallet.firstparty.SetUpBiometricAuthenticationKeysRequest;
import com.google.android.gms.wallet.firstparty.WarmUpUiProcessRequest;
import com.google.android.gms.wallet.firstparty.saveinstrument.GetSaveInstrumentDetailsRequest;
import com.google.android.gms.wallet.firstparty.saveinstrument.SaveInstrumentRequest;
import com.google.android.gms.wallet.firstparty.setupwizard.GetSetupWizardIntentRequest;

public interface WalletService extends IInterface {

    /**
     * Along with checkWalletState and preloadWallet, this request takes only a Bundle and a
     * callback, with no typed request object.
     */
    public abstract void getWalletState(@NonNull Bundle bundle, @NonNull WalletCallbacks walletcallbacks) throws RemoteException;

    public abstract void checkWalletState(@NonNull Bundle bundle, @NonNull WalletCallbacks walletcallbacks) throws RemoteException;

    /**
     * There is no callback parameter, so the caller gets no result from this call.
     */
    public abstract void reportWalletEvent(@NonNull Bundle bundle) throws RemoteException;

    public abstract void preloadWallet(@NonNull Bundle bundle, @NonNull WalletCallbacks walletcallbacks) throws RemoteException;

    /**
     * Takes no callback, so the caller cannot observe when or whether the cache is cleared.
     */
    public abstract void clearWalletCache(@NonNull Bundle bundle) throws RemoteException;

    /**
     * From here on, most requests take a typed request object, the Bundle and the callback, and
     * all three are annotated non-null.
     */
    public abstract void getClientToken(@NonNull GetClientTokenRequest getclienttokenrequest, @NonNull Bundle bundle, @NonNull WalletCallbacks walletcallbacks) throws RemoteException;

    public abstract void warmUpUiProcess(@NonNull WarmUpUiProcessRequest warmupuiprocessrequest, @NonNull Bundle bundle, @NonNull WalletCallbacks walletcallbacks) throws RemoteException;

    public abstract void setUpBiometricAuthentication(@NonNull SetUpBiometricAuthenticationKeysRequest setupbiometricauthenticationkeysrequest, @NonNull Bundle bundle, @NonNull WalletCallbacks walletcallbacks) throws RemoteException;

    public abstract void getBuyFlowInitializationToken(@NonNull GetBuyFlowInitializationTokenRequest getbuyflowinitializationtokenrequest, @NonNull Bundle bundle, @NonNull WalletCallbacks walletcallbacks) throws RemoteException;

    /**
     * Follows the same three-argument shape; any outcome must come back through walletcallbacks.
     */
    public abstract void executeBuyFlow(@NonNull ExecuteBuyFlowRequest executebuyflowrequest, @NonNull Bundle bundle, @NonNull WalletCallbacks walletcallbacks) throws RemoteException;

    public abstract void getSaveInstrumentDetails(@NonNull GetSaveInstrumentDetailsRequest getsaveinstrumentdetailsrequest, @NonNull Bundle bundle, @NonNull WalletCallbacks walletcallbacks) throws RemoteException;

    public abstract void saveInstrument(@NonNull SaveInstrumentRequest saveinstrumentrequest, @NonNull Bundle bundle, @NonNull WalletCallbacks walletcallbacks) throws RemoteException;

    public abstract void getSetupWizardIntent(@NonNull GetSetupWizardIntentRequest getsetupwizardintentrequest, @NonNull Bundle bundle, @NonNull WalletCallbacks walletcallbacks) throws RemoteException;

    public abstract void initializeBuyFlow(@NonNull InitializeBuyFlowRequest initializebuyflowrequest, @NonNull Bundle bundle, @NonNull WalletCallbacks walletcallbacks) throws RemoteException;

    /**
     * Takes two ids instead of a request object. Only primaryId is required, and secondaryId may
     * be null.
     */
    public abstract void loadFullWalletByIds(@NonNull String primaryId, @Nullable String secondaryId, @NonNull Bundle bundle, @NonNull WalletCallbacks walletcallbacks) throws RemoteException;

    /**
     * The masked wallet request travels with a Bundle and a callback.
     */
    public abstract void loadMaskedWallet(@NonNull MaskedWalletRequest maskedwalletrequest, @NonNull Bundle bundle, @NonNull WalletCallbacks walletcallbacks) throws RemoteException;

    public abstract void loadFullWallet(@NonNull FullWalletRequest fullwalletrequest, @NonNull Bundle bundle, @NonNull WalletCallbacks walletcallbacks) throws RemoteException;

    /**
     * The readiness check returns nothing directly, so its answer must come back through
     * walletcallbacks.
     */
    public abstract void isReadyToPay(@NonNull IsReadyToPayRequest isreadytopayrequest, @NonNull Bundle bundle, @NonNull WalletCallbacks walletcallbacks) throws RemoteException;

    public abstract void loadPaymentData(@NonNull PaymentDataRequest paymentdatarequest, @NonNull Bundle bundle, @NonNull WalletCallbacks walletcallbacks) throws RemoteException;

    public abstract void createWalletObjects(@NonNull CreateWalletObjectsRequest createwalletobjectsrequest, @NonNull Bundle bundle, @NonNull WalletCallbacks walletcallbacks) throws RemoteException;

    public abstract void loadWebPaymentData(@NonNull WebPaymentDataRequest webpaymentdatarequest, @NonNull Bundle bundle, @NonNull WalletCallbacks walletcallbacks) throws RemoteException;

    public abstract void getPaymentCardRecognitionIntent(@NonNull PaymentCardRecognitionIntentRequest paymentcardrecognitionintentrequest, @NonNull Bundle bundle, @NonNull WalletCallbacks walletcallbacks) throws RemoteException;

    /**
     * Like reportWalletEvent and clearWalletCache, this request has no callback, so it gives no
     * result back to the caller.
     */
    public abstract void notifyTransactionStatus(@NonNull NotifyTransactionStatusRequest notifytransactionstatusrequest, @NonNull Bundle bundle) throws RemoteException;

    /**
     * The metadata request follows the usual shape of request, Bundle and callback.
     */
    public abstract void getPaymentMetadata(@NonNull PaymentMetadataRequest paymentmetadatarequest, @NonNull Bundle bundle, @NonNull WalletCallbacks walletcallbacks) throws RemoteException;
}
