/*
 * Base binder that registers itself under an interface descriptor and routes incoming
 * transactions. Codes above 0xFFFFFF go to Binder's own handling first, other codes must carry the
 * matching interface token, and the rest reach dispatchTransaction for subclasses to override.
 */
package app.signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinderStub extends Binder implements IInterface {
	public InterfaceBinderStub(String name) {
        attachInterface(this, name);
    }

	// Codes above 0xFFFFFF are system transactions handled by Binder itself
	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		if(code > 0xFFFFFF){
	        if(super.onTransact(code, data, reply, flags)) {
				return true;
	        }
	    }else{
	        // A mismatched interface token throws SecurityException here.
	        data.enforceInterface(getInterfaceDescriptor());
	    }
		
	    return dispatchTransaction(code, data, reply, flags);

	}

	public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Subclasses handle their own transaction codes
		throw null;
	}

	@Override
	public final IBinder asBinder() {
    	return this;
    }

}
