/*
 * Binder interface that delivers a credential-state result or error across processes under a fixed
 * interface descriptor. Stub receives transactions and unpacks them into onStateResponse or
 * onStateError, while Proxy2 packs the same calls into parcels and sends them through the wrapped
 * binder. Both sides use code 1 for a response and code 2 for an error, and the proxy writes
 * arguments in the order the stub reads them.
 */
package identity.provider;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.identitycredentials.SignalCredentialStateResponse;

import identity.internal.AbstractProxy;
import identity.internal.AbstractStub;
import identity.internal.ParcelUtils;

public interface SignalCredentialStateCallbacks extends IInterface {

    void onStateError(@NonNull String str, @NonNull String str2) throws RemoteException;

    void onStateResponse(@NonNull SignalCredentialStateResponse response) throws RemoteException;

    public static abstract class Stub extends AbstractStub implements SignalCredentialStateCallbacks {
        public Stub() {
            super("com.google.android.gms.identitycredentials.provider.ISignalCredentialStateCallbacks");
        }

        @NonNull
        public static SignalCredentialStateCallbacks asInterface(@NonNull IBinder obj) {
            // A null binder gives null. Otherwise, a local object that already implements this
            // interface is returned directly with no parceling, and only a remote binder is
            // wrapped in Proxy2.
            if (obj == null) {
                return null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface("com.google.android.gms.identitycredentials.provider.ISignalCredentialStateCallbacks");
            return queryLocalInterface instanceof SignalCredentialStateCallbacks
                    ? (SignalCredentialStateCallbacks) queryLocalInterface
                    : new Proxy2(obj);
        }

        @Override
        public boolean dispatchTransaction(int code, @NonNull Parcel data, @NonNull Parcel reply, int flags) throws RemoteException {
            // Unknown codes return false without writing a reply. Handled codes read their
            // arguments, call the method, then write a no-exception reply.
            switch (code) {
                case 1:
                    SignalCredentialStateResponse response = (SignalCredentialStateResponse) ParcelUtils.readParcelable(data, SignalCredentialStateResponse.CREATOR);
                    enforceNoDataAvail(data);
                    onStateResponse(response);
                    break;
                case 2:
                    // The two strings are read in the order Proxy2 writes them, the error type
                    // first and then the exception text.
                    String errorType = data.readString();
                    String exception = data.readString();
                    enforceNoDataAvail(data);
                    onStateError(errorType, exception);
                    break;
                default:
                    return false;
            }
            reply.writeNoException();
            return true;
        }

        public static class Proxy2 extends AbstractProxy implements SignalCredentialStateCallbacks {
            public Proxy2(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.identitycredentials.provider.ISignalCredentialStateCallbacks");
            }

            @Override
            public void onStateResponse(@NonNull SignalCredentialStateResponse response) throws RemoteException {
                Parcel data = obtainData();
                ParcelUtils.writeParcelable(data, response);
                transactAndReadException(1, data);
            }

            @Override
            public void onStateError(@NonNull String str, @NonNull String str2) throws RemoteException {
                Parcel data = obtainData();
                data.writeString(str);
                data.writeString(str2);
                transactAndReadException(2, data);
            }
        }
    }
}
