/*
 * Client-side proxy for the ISignInService binder interface. Each method obtains a parcel from the
 * base class, writes the callback binder, then any request object, then any string, and sends it
 * under a fixed transaction code. The service reports results through the written callback rather
 * than a return value. Write order and codes must match what the service reads: 1 begins sign-in,
 * 2 revokes access, 3 gets the sign-in intent and 4 gets the phone number hint intent.
 */
package app.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.common.api.internal.IStatusCallback;

public final class SignInServiceProxy extends ServiceProxyBase implements IInterface {

	public SignInServiceProxy(IBinder iBinder){
	    super(iBinder, "com.google.android.gms.auth.api.identity.internal.ISignInService");
	}

	public final void beginSignIn(BeginSignInCallbacks beginSignInCallbacks, BeginSignInRequest beginSignInRequest) throws RemoteException{
		Parcel parcel = obtainParcel();
		ParcelWriter.writeInterface(parcel, beginSignInCallbacks);
		ParcelWriter.writeParcelable(parcel, beginSignInRequest);
		sendTransaction(1, parcel);

	}

	public final void getPhoneNumberHintIntent(PhoneNumberHintCallbacks phoneNumberHintCallbacks, GetPhoneNumberHintIntentRequest getPhoneNumberHintIntentRequest, String signingPackName) throws RemoteException {
		Parcel parcel = obtainParcel();
		ParcelWriter.writeInterface(parcel, phoneNumberHintCallbacks);
		ParcelWriter.writeParcelable(parcel, getPhoneNumberHintIntentRequest);
		// The package name is written after the request, so it is read last.
		parcel.writeString(signingPackName);
		sendTransaction(4, parcel);

	}

	public final void getSignInIntent(SignInIntentCallbacks signInIntentCallbacks, GetSignInIntentRequest getSignInIntentRequest) throws RemoteException {
		Parcel parcel = obtainParcel();
		ParcelWriter.writeInterface(parcel, signInIntentCallbacks);
		ParcelWriter.writeParcelable(parcel, getSignInIntentRequest);
		sendTransaction(3, parcel);

	}

	public final void revokeAccess(IStatusCallback iSC, String signingPackName) throws RemoteException{
	    Parcel parcel = this.obtainParcel();
	    ParcelWriter.writeInterface(parcel, iSC);
	    // Revoking access sends no request object, only the callback and the package name.
	    parcel.writeString(signingPackName);
	    this.sendTransaction(2, parcel);

	}

}
