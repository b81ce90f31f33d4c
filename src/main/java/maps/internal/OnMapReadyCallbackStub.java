/*
 * Receiving side for the map-ready callback: code 1 reads a binder from the parcel, turns it into
 * a GoogleMapDelegate and passes that to the subclass's onMapReady.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import mapscore.Stub;

public abstract class OnMapReadyCallbackStub extends Stub implements OnMapReadyCallback {
    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int messageType, Parcel data, Parcel replyData, int flags) throws RemoteException {
        if (messageType == 1) {
            GoogleMapDelegate wrapper;
            IBinder binder = data.readStrongBinder();
            // A null binder is passed on as a null delegate rather than rejected.
            if (binder == null) wrapper = null;
            else {
                // queryLocalInterface returns the local object when the binder lives in this
                // process under that descriptor, so calls in the same process skip the proxy;
                // otherwise the binder is wrapped in a GoogleMapDelegateProxy.
                IInterface interfaceBinder = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                if (interfaceBinder instanceof GoogleMapDelegate) {
                    wrapper = (GoogleMapDelegate) interfaceBinder;
                } else {
                    wrapper = new GoogleMapDelegateProxy(binder);
                }
            }
            onMapReady(wrapper);

            replyData.writeNoException();

            return true;
        } else {
            return false;
        }
    }
}
