/*
 * Client-side Binder binding for a remote identity credentials service, with eleven operations
 * that each take tracking params, a request object and API metadata. Stub.asInterface turns an
 * IBinder into an implementation, preferring a same-process object and otherwise wrapping the
 * binder in Proxy2. Proxy2 marshals each call into a data parcel in a fixed order (tracking
 * params, then request, then metadata) and sends it under a per-operation transaction code. No
 * method returns a value or reads a reply parcel here, so a caller learns nothing about the
 * outcome from the call itself.
 */
package obdenex;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.identitycredentials.ClearCreationOptionsRequest;
import com.google.android.gms.identitycredentials.ClearCredentialStateRequest;
import com.google.android.gms.identitycredentials.ClearExportRequest;
import com.google.android.gms.identitycredentials.ClearRegistryRequest;
import com.google.android.gms.identitycredentials.CreateCredentialRequest;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.identitycredentials.ImportCredentialsRequest;
import com.google.android.gms.identitycredentials.RegisterCreationOptionsRequest;
import com.google.android.gms.identitycredentials.RegisterExportRequest;
import com.google.android.gms.identitycredentials.RegistrationRequest;
import com.google.android.gms.identitycredentials.SignalCredentialStateRequest;

import ipc.AbstractProxy;
import ipc.AbstractStub;
import ipc.ParcelUtils;

/**
 * Every operation has the same three-argument shape and returns void, so adding one means adding a
 * matching Proxy2 method with its own code, distinct from those already used.
 */
public interface IdentityCredentialService extends IInterface {
   /**
    * Codes Proxy2 sends for these operations: getCredential 1, register 2, clearRegistry 3,
    * importCredentials 4, registerExport 5, createCredential 6, registerCreationOptions 8,
    * clearCredentialState 9, signalCredentialState 10, clearExport 11, clearCreationOptions 15.
    */
   void clearCredentialState(@NonNull TrackingParams params, @NonNull ClearCredentialStateRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException;

   void importCredentials(@NonNull TrackingParams params, @NonNull ImportCredentialsRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException;

   void registerExport(@NonNull TrackingParams params, @NonNull RegisterExportRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException;

   void clearExport(@NonNull TrackingParams params, @NonNull ClearExportRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException;

   void clearCreationOptions(@NonNull TrackingParams params, @NonNull ClearCreationOptionsRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException;

   void register(@NonNull TrackingParams params, @NonNull RegistrationRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException;

   void clearRegistry(@NonNull TrackingParams params, @NonNull ClearRegistryRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException;

   void getCredential(@NonNull TrackingParams params, @NonNull GetCredentialRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException;

   void registerCreationOptions(@NonNull TrackingParams params, @NonNull RegisterCreationOptionsRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException;

   void createCredential(@NonNull TrackingParams params, @NonNull CreateCredentialRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException;

   void signalCredentialState(@NonNull TrackingParams params, @NonNull SignalCredentialStateRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException;

   abstract class Stub extends AbstractStub implements IdentityCredentialService {
      /**
       * Returns the local object when the binder was attached in this process under the service
       * descriptor and implements this interface; otherwise every call goes through a new Proxy2
       * across the process boundary.
       */
      @NonNull
      public static IdentityCredentialService asInterface(@NonNull IBinder iBinder) {
         // A null binder yields null instead of a proxy.
         if (iBinder == null) {
            return null;
         } else {
            // queryLocalInterface gives an object only for a binder in this process attached under
            // this exact descriptor string; for a remote binder it gives null, which falls through
            // to the proxy.
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
            // The instanceof test also means a local object of some other interface type is
            // wrapped in a proxy rather than cast.
            return iInterface instanceof IdentityCredentialService ? (IdentityCredentialService)iInterface : new Proxy2(iBinder);
         }
      }

      // Incoming calls are not handled by this stub.
      @Override
      public boolean dispatchTransaction(int code, @NonNull Parcel data, @NonNull Parcel reply, int flags) throws RemoteException {
         throw null;
      }

      protected Stub() {
         super(null);
      }

      /**
       * Each method takes a fresh parcel from obtainDataParcel, writes the three arguments and
       * passes the parcel to sendTransaction with that method's code.
       */
      public static class Proxy2 extends AbstractProxy implements IdentityCredentialService {
         public Proxy2(IBinder iBinder) {
            // This descriptor must equal the one the remote service expects, the same string
            // asInterface queries; with a different string the remote side would not match these
            // transactions to its interface.
            super(iBinder, "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
         }

         @Override
         public void clearCreationOptions(@NonNull TrackingParams trackingParams, @NonNull ClearCreationOptionsRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException {
            Parcel parcel = obtainDataParcel();
            // Tracking params go first through writeInterface, unlike the request and metadata
            // written as parcelables; the remote side reads in this order, so swapping writes
            // would make it misread every argument.
            ParcelUtils.writeInterface(parcel, trackingParams);
            ParcelUtils.writeParcelable(parcel, requestParams);
            ParcelUtils.writeParcelable(parcel, apiMetadata);
            // Code 15 picks clearCreationOptions; the number must match the remote side's table,
            // or the parcel is read as some other operation's arguments.
            sendTransaction(15, parcel);
         }

         @Override
         public void clearCredentialState(@NonNull TrackingParams trackingParams, @NonNull ClearCredentialStateRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException {
            Parcel parcel = obtainDataParcel();
            ParcelUtils.writeInterface(parcel, trackingParams);
            ParcelUtils.writeParcelable(parcel, requestParams);
            ParcelUtils.writeParcelable(parcel, apiMetadata);
            // Code 9; signalCredentialState uses the same argument order but code 10, so the code
            // alone tells the two apart.
            sendTransaction(9, parcel);
         }

         @Override
         public void clearExport(@NonNull TrackingParams trackingParams, @NonNull ClearExportRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException {
            Parcel parcel = obtainDataParcel();
            ParcelUtils.writeInterface(parcel, trackingParams);
            ParcelUtils.writeParcelable(parcel, requestParams);
            ParcelUtils.writeParcelable(parcel, apiMetadata);
            // Code 11 routes this parcel to clearExport.
            sendTransaction(11, parcel);
         }

         @Override
         public void clearRegistry(@NonNull TrackingParams trackingParams, @NonNull ClearRegistryRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException {
            Parcel parcel = obtainDataParcel();
            ParcelUtils.writeInterface(parcel, trackingParams);
            ParcelUtils.writeParcelable(parcel, requestParams);
            ParcelUtils.writeParcelable(parcel, apiMetadata);
            // Same three writes as the other methods; code 3 routes them to clearRegistry.
            sendTransaction(3, parcel);
         }

         @Override
         public void createCredential(@NonNull TrackingParams trackingParams, @NonNull CreateCredentialRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException {
            Parcel parcel = obtainDataParcel();
            ParcelUtils.writeInterface(parcel, trackingParams);
            ParcelUtils.writeParcelable(parcel, requestParams);
            ParcelUtils.writeParcelable(parcel, apiMetadata);
            // Code 6 selects createCredential.
            sendTransaction(6, parcel);
         }

         @Override
         public void getCredential(@NonNull TrackingParams trackingParams, @NonNull GetCredentialRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException {
            Parcel parcel = obtainDataParcel();
            ParcelUtils.writeInterface(parcel, trackingParams);
            ParcelUtils.writeParcelable(parcel, requestParams);
            ParcelUtils.writeParcelable(parcel, apiMetadata);
            // getCredential is sent with code 1, the lowest code used here.
            sendTransaction(1, parcel);
         }

         @Override
         public void importCredentials(@NonNull TrackingParams trackingParams, @NonNull ImportCredentialsRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException {
            Parcel parcel = obtainDataParcel();
            ParcelUtils.writeInterface(parcel, trackingParams);
            ParcelUtils.writeParcelable(parcel, requestParams);
            ParcelUtils.writeParcelable(parcel, apiMetadata);
            // Code 4 routes to importCredentials.
            sendTransaction(4, parcel);
         }

         @Override
         public void register(@NonNull TrackingParams trackingParams, @NonNull RegistrationRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException {
            Parcel parcel = obtainDataParcel();
            ParcelUtils.writeInterface(parcel, trackingParams);
            ParcelUtils.writeParcelable(parcel, requestParams);
            ParcelUtils.writeParcelable(parcel, apiMetadata);
            // Code 2 selects register.
            sendTransaction(2, parcel);
         }

         @Override
         public void registerCreationOptions(@NonNull TrackingParams trackingParams, @NonNull RegisterCreationOptionsRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException {
            Parcel parcel = obtainDataParcel();
            ParcelUtils.writeInterface(parcel, trackingParams);
            ParcelUtils.writeParcelable(parcel, requestParams);
            ParcelUtils.writeParcelable(parcel, apiMetadata);
            // Code 8 selects registerCreationOptions.
            sendTransaction(8, parcel);
         }

         @Override
         public void registerExport(@NonNull TrackingParams trackingParams, @NonNull RegisterExportRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException {
            Parcel parcel = obtainDataParcel();
            ParcelUtils.writeInterface(parcel, trackingParams);
            ParcelUtils.writeParcelable(parcel, requestParams);
            ParcelUtils.writeParcelable(parcel, apiMetadata);
            // Code 5 selects registerExport.
            sendTransaction(5, parcel);
         }

         @Override
         public void signalCredentialState(@NonNull TrackingParams trackingParams, @NonNull SignalCredentialStateRequest requestParams, @NonNull ApiMetadata apiMetadata) throws RemoteException {
            Parcel parcel = obtainDataParcel();
            ParcelUtils.writeInterface(parcel, trackingParams);
            ParcelUtils.writeParcelable(parcel, requestParams);
            ParcelUtils.writeParcelable(parcel, apiMetadata);
            // Code 10 selects signalCredentialState.
            sendTransaction(10, parcel);
         }
      }
   }
}
